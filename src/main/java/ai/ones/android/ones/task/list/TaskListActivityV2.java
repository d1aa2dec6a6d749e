/*
 * Screen wiring for a task list. Static start helpers pack the list kind and its ids into intent
 * extras, and onCreate hands those extras to TaskListPresenterImpl, which does all querying and
 * paging. The presenter answers through the TaskListView methods: tasks, drawer menu, sub-task
 * switch, component views and the ends of refresh and load-more. The activity sends user actions
 * back: pulls, load-more, drawer taps, switch changes, a view picked from the toolbar popup, and
 * task-added events from the bus. Bus registration and the popup are undone in onDestroy.
 */
package ai.ones.android.ones.task.list;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.common.ui.FABScrollBehavior;
import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.TaskAddActivity;
import ai.ones.android.ones.main.event.TaskAddedEvent;
import ai.ones.android.ones.models.ComponentView;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskMenuBean;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.android.ones.task.list.item.TaskItemViewBinder;
import ai.ones.android.ones.utils.GsonHelper;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A task list, opened on a saved filter, a dashboard card's filter, a sprint, an issue type, a
 * whole project or a project component's view. Pull to refresh, scroll to load more; the drawer
 * groups and sorts and shows or hides sub-tasks; a component's other views are a tap on the
 * toolbar away; the button adds a task to the list's project, issue type and sprint.
 */
public class TaskListActivityV2 extends BWBaseActivity<TaskListPresenter> implements TaskListView {
    /**
     * Also handed to TaskMenuAdapter as its tag.
     */
    public static final String TAG = TaskListActivityV2.class.getSimpleName();

    /**
     * Read back by TaskListPresenterImpl's constructor through these same constants. An extra a
     * start helper does not set arrives there as null or as the given default.
     */
    public static final String EXTRA_LIST_TYPE = "list_type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_PROJECT_ID = "project_id";
    public static final String EXTRA_FILTER_UUID = "filter_uuid";
    public static final String EXTRA_FILTER_QUERY = "filter_query";
    public static final String EXTRA_INCLUDE_SUBTASKS = "include_subtasks";
    public static final String EXTRA_SPRINT_ID = "sprint_id";
    public static final String EXTRA_SPRINT_STATUS = "sprint_status";
    public static final String EXTRA_ISSUE_TYPE_ID = "issue_type_id";
    public static final String EXTRA_COMPONENT_ID = "component_id";
    public static final String EXTRA_VIEW_ID = "view_id";

    /**
     * List kinds stored under EXTRA_LIST_TYPE. The presenter picks its query and setting key by
     * them and falls back to TYPE_PROJECT when the extra is missing.
     */
    public static final int TYPE_FILTER = 1;
    public static final int TYPE_CARD_FILTER = 2;
    public static final int TYPE_SPRINT = 3;
    public static final int TYPE_ISSUE_TYPE = 4;
    public static final int TYPE_PROJECT_FILTER = 5;
    public static final int TYPE_PROJECT = 6;
    public static final int TYPE_COMPONENT = 7;

    SwipeRefreshRecycleView mRvTaskList;
    FloatingActionButton mFabAdd;
    NavigationView mNavigationView;
    DrawerLayout mDrawerLayout;
    CoordinatorLayout mCd;
    Switch showSubTaskSwitch;
    TextView showsubtaskstyleName;

    private String title;
    private MultiTypeAdapter adapter;
    /**
     * The adapter's backing list. showTasks refills it in place, so the adapter keeps the same
     * list object.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * The drawer adapter's backing list, refilled in place by showMenu.
     */
    private ArrayList<TaskMenuBean> menuItems = new ArrayList<>();
    private TaskMenuAdapter menuAdapter;
    private ComponentViewsPopupWindow viewsPopupWindow;
    /**
     * The views and selection the presenter sent last. showViewsPopup reads both.
     */
    private List<ComponentView> componentViews = new ArrayList<>();
    private ComponentView selectedView;
    /**
     * Set only after the bus registration succeeds, so onDestroy unregisters only what was
     * registered.
     */
    private boolean registered;

    private View.OnClickListener taskClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Expects each task row's tag to be its TaskInfo; the detail screen opens by that
            // task's uuid.
            TaskInfo task = (TaskInfo) v.getTag();
            TaskDetailActivityV2.start(getActivityContext(), task.getUuid());
        }
    };

    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Drawer entries carry their TaskMenuBean as tag. The drawer closes and the spinner
            // shows right away; the presenter ends the spinner through finishRefresh when the
            // reload finishes.
            TaskMenuBean bean = (TaskMenuBean) v.getTag();
            mDrawerLayout.closeDrawer(GravityCompat.END);
            mRvTaskList.showRefreshing();
            presenter.selectMenuItem(bean);
        }
    };

    public static void startFromFilter(Activity activity, String projectId, FilterInfo filterInfo) {
        // The filter helpers differ only in the list type they store, which keeps a separate
        // stored setting for each entry point.
        activity.startActivity(createFilterIntent(activity, TYPE_FILTER, projectId, filterInfo));
    }

    public static void startFromCardFilter(Activity activity, String projectId, FilterInfo filterInfo) {
        activity.startActivity(createFilterIntent(activity, TYPE_CARD_FILTER, projectId, filterInfo));
    }

    /**
     * Takes a Context rather than an Activity, so it can start from places that are not
     * activities.
     */
    public static void startFromProjectFilter(Context context, String projectId, FilterInfo filterInfo) {
        context.startActivity(createFilterIntent(context, TYPE_PROJECT_FILTER, projectId, filterInfo));
    }

    /**
     * A filter need not be stored (a dashboard card builds one), so its query travels with the
     * intent.
     */
    private static Intent createFilterIntent(Context context, int type, String projectId, FilterInfo filterInfo) {
        Intent intent = new Intent(context, TaskListActivityV2.class);
        intent.putExtra(EXTRA_LIST_TYPE, type);
        intent.putExtra(EXTRA_TITLE, filterInfo.getName());
        intent.putExtra(EXTRA_PROJECT_ID, projectId);
        intent.putExtra(EXTRA_FILTER_UUID, filterInfo.getUuid());
        // A parsed query object wins over the stored string. Either way the extra is a JSON string
        // the presenter parses again.
        intent.putExtra(EXTRA_FILTER_QUERY, filterInfo.query != null
                ? GsonHelper.getGson().toJson(filterInfo.query) : filterInfo.getQueryStr());
        // Becomes the default of the show-sub-tasks switch while the list has no stored setting of
        // its own.
        intent.putExtra(EXTRA_INCLUDE_SUBTASKS, filterInfo.isIncludeSubtasks());
        return intent;
    }

    public static void startFromCardSprintItem(Context context, String projectUuid, String sprintTitle, String sprintUuid, int status) {
        context.startActivity(createSprintIntent(context, projectUuid, sprintTitle, sprintUuid, status));
    }

    public static void startFromProjectSprintItem(Context context, String projectId, String sprintTitle, String sprintUuid, int status) {
        context.startActivity(createSprintIntent(context, projectId, sprintTitle, sprintUuid, status));
    }

    /**
     * Both sprint helpers build the same intent, keyed by the sprint uuid.
     */
    private static Intent createSprintIntent(Context context, String projectId, String sprintTitle, String sprintUuid, int status) {
        Intent intent = new Intent(context, TaskListActivityV2.class);
        intent.putExtra(EXTRA_LIST_TYPE, TYPE_SPRINT);
        intent.putExtra(EXTRA_TITLE, sprintTitle);
        intent.putExtra(EXTRA_PROJECT_ID, projectId);
        intent.putExtra(EXTRA_SPRINT_ID, sprintUuid);
        intent.putExtra(EXTRA_SPRINT_STATUS, status);
        return intent;
    }

    /**
     * The issue type is also what the add button later presets on a new task.
     */
    public static void startFromProjectIssueType(Context context, String projectId, String issueTypeName, String issueTypeUuid) {
        Intent intent = new Intent(context, TaskListActivityV2.class);
        intent.putExtra(EXTRA_LIST_TYPE, TYPE_ISSUE_TYPE);
        intent.putExtra(EXTRA_TITLE, issueTypeName);
        intent.putExtra(EXTRA_PROJECT_ID, projectId);
        intent.putExtra(EXTRA_ISSUE_TYPE_ID, issueTypeUuid);
        context.startActivity(intent);
    }

    /**
     * All tasks of a project.
     */
    public static Intent getIntent(Context context, String projectId, String title) {
        // Returns the intent instead of starting it, so the caller decides how to launch it.
        Intent intent = new Intent(context, TaskListActivityV2.class);
        intent.putExtra(EXTRA_LIST_TYPE, TYPE_PROJECT);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_PROJECT_ID, projectId);
        return intent;
    }

    /**
     * defaultObjectId is the component's first object, the view shown first.
     */
    public static void startFromComponent(Context context, String projectUuid, String componentUuid,
                                          String defaultObjectId, String componentName) {
        context.startActivity(createComponentIntent(context, projectUuid, componentUuid, componentName, defaultObjectId));
    }

    /**
     * Opens the component on the given view (a dashboard card's filter).
     */
    public static void startFromComponentWithViewId(Activity activity, String projectUuid, String componentUuid,
                                                    String defaultObjectId, String componentName, String viewUuid) {
        // A null or empty viewUuid falls back to defaultObjectId. For example, "" opens the
        // component's first object.
        activity.startActivity(createComponentIntent(activity, projectUuid, componentUuid, componentName,
                viewUuid == null || viewUuid.isEmpty() ? defaultObjectId : viewUuid));
    }

    private static Intent createComponentIntent(Context context, String projectUuid, String componentUuid,
                                                String componentName, String viewUuid) {
        Intent intent = new Intent(context, TaskListActivityV2.class);
        intent.putExtra(EXTRA_LIST_TYPE, TYPE_COMPONENT);
        intent.putExtra(EXTRA_TITLE, componentName);
        intent.putExtra(EXTRA_PROJECT_ID, projectUuid);
        intent.putExtra(EXTRA_COMPONENT_ID, componentUuid);
        // A uuid that matches none of the component's views still opens the list, because the
        // presenter then takes the first view.
        intent.putExtra(EXTRA_VIEW_ID, viewUuid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        ButterKnife.bind(this);

        // Kept in a field because showComponentViews sets the title again each time.
        title = getIntent().getStringExtra(EXTRA_TITLE);
        toolbar.setTitle(title);
        initList();
        initDrawer();
        initFab();

        // Built after the list, drawer and button exist, because start calls back into them at
        // once. For non-component lists showSubTaskSwitch and showMenu run synchronously inside
        // start.
        presenter = new TaskListPresenterImpl(getRealm(), getIntent().getExtras());
        presenter.attachView(this);
        // Registered before start, so a task added while the first load runs still brings a
        // refresh.
        EventBus.getInstance().register(this);
        registered = true;

        // Shown before start; the presenter ends it through finishRefresh.
        mRvTaskList.showRefreshing();
        presenter.start();
    }

    private void initList() {
        setSuccessView(mRvTaskList);
        adapter = new MultiTypeAdapter(items);
        adapter.register(TaskInfo.class, new TaskItemViewBinder(getRealm(), taskClickListener));
        mRvTaskList.setAdapter(adapter);
        // showTasks replaces all rows with notifyDataSetChanged on every update, so no change
        // animations run.
        mRvTaskList.setItemAnimator(null);
        mRvTaskList.setPullRefreshEnable(true);
        // Off until showTasks learns there are more entries to load.
        mRvTaskList.setPullLoadMoreEnable(false);
        mRvTaskList.setRefreshLoadMoreListener(new SwipeRefreshRecycleView.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                presenter.refreshTasks();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMoreTasks();
            }
        });
    }

    private void initDrawer() {
        showsubtaskstyleName.setText(R.string.show_sub_task);
        // Also fires when showSubTaskSwitch sets the switch. The presenter ignores a value equal
        // to its current setting, and any value before a setting is loaded, so that call does not
        // reload.
        showSubTaskSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.setShowSubTask(isChecked);
            }
        });
        // The group and sort list sits inside the navigation view's layout, so it is looked up
        // there.
        RecyclerView menuList = (RecyclerView) mNavigationView.findViewById(R.id.rv_task_menu);
        menuList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        menuAdapter = new TaskMenuAdapter(menuItems, TAG, menuClickListener);
        menuList.setAdapter(menuAdapter);
    }

    private void initFab() {
        ((CoordinatorLayout.LayoutParams) mFabAdd.getLayoutParams()).setBehavior(new FABScrollBehavior(this, null));
        mFabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new task is preset with this list's project, issue type and sprint. An id
                // the list was not opened with is an empty string, because the presenter turns
                // missing extras into "".
                TaskAddActivity.startFromTaskList(getActivityContext(), presenter.getProjectId(),
                        presenter.getIssueTypeId(), presenter.getSprintId());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_task_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The list menu button opens the drawer on the end side, where the group and sort menu
        // sits.
        if (item.getItemId() == R.id.action_task_menu) {
            mDrawerLayout.openDrawer(GravityCompat.END);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a back press with the drawer shut leaves the
        // screen.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (registered) {
            EventBus.getInstance().unregister(this);
        }
        // Dismissed so the popup's window does not outlive the activity.
        if (viewsPopupWindow != null) {
            viewsPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * A task added from here (or elsewhere) may belong to the list.
     */
    @Subscribe
    public void onTaskAdded(TaskAddedEvent event) {
        // Reloads from the first page and drops what was already loaded, since the new task may
        // fall anywhere in the order.
        presenter.refreshTasks();
    }

    @Override
    public void showTasks(List<TaskInfo> tasks, boolean hasMore) {
        // The presenter sends a fresh copy of all tasks loaded so far, so the whole list is
        // replaced rather than appended.
        items.clear();
        items.addAll(tasks);
        adapter.notifyDataSetChanged();
        // hasMore is false once every entry has been asked for, which turns load-more off.
        mRvTaskList.setPullLoadMoreEnable(hasMore);
        // An empty result swaps in the empty layout; a non-empty one brings the list back.
        if (tasks.isEmpty()) {
            showEmptyLayout(R.string.lbl_no_tasks, 0);
        } else {
            showSuccessLayout();
        }
    }

    /**
     * Pulling the empty view asks again.
     */
    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Takes the same path as a pull on the list, and the presenter ends it through
        // finishRefresh.
        presenter.refreshTasks();
    }

    @Override
    public void finishRefresh() {
        mRvTaskList.setRefreshCompleted();
    }

    @Override
    public void finishLoadMore() {
        mRvTaskList.setLoadMoreCompleted();
    }

    @Override
    public void showMenu(ArrayList<TaskMenuBean> menu) {
        menuItems.clear();
        menuItems.addAll(menu);
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubTaskSwitch(boolean checked) {
        showSubTaskSwitch.setChecked(checked);
    }

    @Override
    public void showComponentViews(List<ComponentView> views, ComponentView selected) {
        // Kept for the popup, which shows them with the selected one marked.
        componentViews = views;
        selectedView = selected;
        // The title is set again along with the selected view's name as subtitle; a null selection
        // clears the subtitle.
        toolbar.setTitle(title);
        toolbar.setSubtitle(selected == null ? null : selected.getName());
        // The other views are offered only when there is another.
        toolbar.setOnClickListener(views.size() > 1 ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showViewsPopup();
            }
        } : null);
    }

    private void showViewsPopup() {
        // Built on first use and then reused, so its listener is set only once.
        if (viewsPopupWindow == null) {
            viewsPopupWindow = new ComponentViewsPopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            viewsPopupWindow.setListener(new ComponentViewsPopupWindow.ComponentViewListener<ComponentView>() {
                @Override
                public void onShown() {

                }

                @Override
                public void onDismissed() {

                }

                @Override
                public void onSelected(ComponentView componentView) {
                    // The spinner shows before the presenter switches views. The presenter also
                    // loads that view's own stored group and sort before querying.
                    mRvTaskList.showRefreshing();
                    presenter.selectComponentView(componentView);
                }
            });
        }
        // An empty uuid marks no view as selected.
        viewsPopupWindow.setComponentViews(componentViews, selectedView == null ? "" : selectedView.getUuid());
        viewsPopupWindow.show(toolbar);
    }
}
