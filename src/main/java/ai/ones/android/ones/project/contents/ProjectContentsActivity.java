/*
 * Shows one project's contents as a single scrolling list made of a sprint section, an issue type
 * section and a filter section, where each row opens a task list or another project screen.
 * onCreate reads the project id and title from the launching intent, creates a
 * ProjectContentsPresenterImpl attached to this activity, wires the list adapter and controls,
 * then asks the presenter to load. The presenter answers through the ProjectContentsView
 * callbacks, and onShowAllItems turns its four lists into row models that replace the adapter
 * contents in one step. Pull-to-refresh, the add button and task-added bus events lead back into
 * the presenter or into other screens, all keyed by the same projectId.
 */
package ai.ones.android.ones.project.contents;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.recycleview.base.ItemAdapter;
import ai.ones.android.ones.common.ui.recycleview.base.ItemClickListener;
import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.common.ui.recycleview.item.SectionTitleItem;
import ai.ones.android.ones.common.ui.recycleview.item.SectionTitleModel;
import ai.ones.android.ones.common.ui.recycleview.item.SectionTitleViewHolder;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.TaskAddActivity;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.android.ones.main.event.TaskAddedEvent;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.project.contents.item.EmptyContentItem;
import ai.ones.android.ones.project.contents.item.EmptyItemViewHolder;
import ai.ones.android.ones.project.contents.item.FilterContentItem;
import ai.ones.android.ones.project.contents.item.FilterItemViewHolder;
import ai.ones.android.ones.project.contents.item.IssueTypeContentItem;
import ai.ones.android.ones.project.contents.item.IssueTypeViewHolder;
import ai.ones.android.ones.project.contents.item.SprintContentItem;
import ai.ones.android.ones.project.contents.item.SprintItemViewHolder;
import ai.ones.android.ones.project.contents.item.ViewAllContentItem;
import ai.ones.android.ones.project.contents.item.ViewAllItemViewHolder;
import ai.ones.android.ones.project.info.ProjectInfoActivity;
import ai.ones.android.ones.project.sprint.ProjectAllSprintsActivity;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectContentsActivity extends BWBaseActivity implements ProjectContentsView {

    /**
     * These four views are assigned by the generated binding during ButterKnife.bind in onCreate,
     * so they are null before that and stay non-private so the binding class can set them.
     */
    View mRootLayout;
    FloatingActionButton mFabAdd;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mProjectContents;

    /**
     * Both are read from intent extras in checkForUpdate; once it returns, projectId is non-empty,
     * while title may still be null.
     */
    private String title;
    private String projectId;

    private ItemAdapter adapter;

    LinearLayoutManager layoutManager;

    /**
     * Created in checkForUpdate, so the refresh listener, the first load and onDestroy all depend
     * on onCreate having reached that call.
     */
    private ProjectContentsPresenter contentsPresenter;

    /**
     * Does nothing on click; the empty-row view type is registered with this same listener, so
     * tapping an empty placeholder also does nothing.
     */
    private ItemClickListener sectionListener = new ItemClickListener<SectionTitleItem>() {
        @Override
        public void onItemClick(ItemViewHolder<SectionTitleItem> holder, int position) {
        }
    };

    private ItemClickListener issueTypeListener = new ItemClickListener<IssueTypeContentItem>() {
        @Override
        public void onItemClick(ItemViewHolder<IssueTypeContentItem> holder, int position) {
            IssueType issueType = holder.getItem().issueType;
            // The synthetic row added in composeIssueTypeItems carries this uuid and opens the
            // unfiltered task list under the "all tasks" title; any other issue type opens a list
            // filtered by its own name and uuid.
            if (issueType.getUuid().equals(String.valueOf(R.string.all_tasks))) {
                getActivityContext().startActivity(TaskListActivityV2.getIntent(getActivityContext(), projectId, getString(R.string.all_tasks)));
            } else {
                TaskListActivityV2.startFromProjectIssueType(getActivityContext(), projectId, issueType.getName(), issueType.getUuid());
            }
        }
    };

    private ItemClickListener viewAllListener = new ItemClickListener<ViewAllContentItem>() {
        @Override
        public void onItemClick(ItemViewHolder<ViewAllContentItem> holder, int position) {
            ViewAllContentItem viewAllItem = holder.getItem();
            // The target screen is whatever intent the item was built with, so the destination is
            // decided where the item is created, not here.
            getActivityContext().startActivity(viewAllItem.intent);
        }
    };

    private ItemClickListener sprintListener = new ItemClickListener<SprintContentItem>() {
        @Override
        public void onItemClick(ItemViewHolder<SprintContentItem> holder, int position) {
            SprintInfo sprintInfo = holder.getItem().sprintInfo;
            // Opens the task list for this sprint, passing the sprint's title, uuid and status
            // together with the project id.
            TaskListActivityV2.startFromProjectSprintItem(getActivityContext(), projectId, sprintInfo.getTitle(), sprintInfo.getUuid(), sprintInfo.getStatus());
        }
    };

    private ItemClickListener filterListener = new ItemClickListener<FilterContentItem>() {
        @Override
        public void onItemClick(ItemViewHolder<FilterContentItem> holder, int position) {
            FilterInfo filterInfo = holder.getItem().filterInfo;
            TaskListActivityV2.startFromProjectFilter(getActivityContext(), projectId, filterInfo);
        }
    };

    /**
     * Reads the launch extras and builds the presenter; a missing or empty project_id throws and
     * aborts onCreate before any view is set up.
     */
    private void checkForUpdate() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        projectId = intent.getStringExtra("project_id");

        if (TextUtils.isEmpty(projectId)) {
            throw new InvalidParameterException("please specify the project id!");
        }

        // One presenter per activity instance, attached to this view before any load or refresh is
        // requested.
        contentsPresenter = new ProjectContentsPresenterImpl(projectId);
        contentsPresenter.attachView(this);
    }

    /**
     * Must run after ButterKnife.bind and checkForUpdate because it uses the bound views, title,
     * projectId and contentsPresenter.
     */
    private void initToolbar() {
        toolbar.setTitle(title);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by the pull gesture is cleared later in onShowAllItems or
                // hideLoadingLayout, not here.
                contentsPresenter.refreshContents();
            }
        });

        layoutManager = new LinearLayoutManager(getActivityContext()) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                int superResult = super.getExtraLayoutSpace(state);
                if (state.hasTargetScrollPosition()) {
                    return Math.max(getHeight(), superResult);
                } else {
                    return superResult;
                }
            }
        };

        mProjectContents.setLayoutManager(layoutManager);
        // Declares that content changes never alter the RecyclerView's own size, which lets it
        // skip relayout of itself when items change.
        mProjectContents.setHasFixedSize(true);
        adapter = new ItemAdapter();
        // Each registration ties a holder factory, a click listener and a layout; every row model
        // created by the compose methods needs a matching registration here.
        adapter.registerViewType(new SectionTitleViewHolder.Factory(getActivityContext()), sectionListener, R.layout.section_title);
        adapter.registerViewType(new IssueTypeViewHolder.IssueTypeViewHolderFactory(getActivityContext()), issueTypeListener, R.layout.issue_type);
        adapter.registerViewType(new ViewAllItemViewHolder.ViewAllItemViewHolderFactory(getActivityContext()), viewAllListener, R.layout.view_all);
        adapter.registerViewType(new SprintItemViewHolder.SprintItemViewHolderFactory(getActivityContext()), sprintListener, R.layout.project_content_item_sprint);
        adapter.registerViewType(new FilterItemViewHolder.FilterItemViewHolderFactory(getActivityContext()), filterListener, R.layout.project_content_item_default);
        adapter.registerViewType(new EmptyItemViewHolder.EmptyItemViewHolderFactory(getActivityContext()), sectionListener, R.layout.project_content_empty_item);

        mProjectContents.setAdapter(adapter);
        // Removing the item animator means the full list swap in onShowAllItems redraws at once
        // instead of animating every changed row.
        mProjectContents.setItemAnimator(null);

        mFabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A successful add comes back as a TaskAddedEvent on the bus and is handled by
                // onAddTaskSuccess.
                TaskAddActivity.start(getActivityContext(), projectId);
            }
        });

        mProjectContents.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // show the add button when scrolling up, hide it when scrolling down
                if (dy <= 0) {
                    mFabAdd.show();
                } else {
                    mFabAdd.hide();
                }
            }
        });
    }

    /**
     * Starts the spinner and asks the presenter for the first load; the adapter must already be
     * attached by initToolbar, since the result is delivered to onShowAllItems.
     */
    private void createInstallPermissionDialog() {
        mSwipeRefreshLayout.setRefreshing(true);
        contentsPresenter.loadContents();
    }

    public static void start(Context context, String projectId, String title) {
        Intent intent = new Intent(context, ProjectContentsActivity.class);
        // These extra keys must match the ones read in checkForUpdate, or the activity throws on
        // create.
        intent.putExtra("project_id", projectId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public ProjectContentsActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_contents);
        ButterKnife.bind(this);

        // Registers for bus events such as TaskAddedEvent; balanced by the unregister call in
        // onDestroy.
        EventBus.getInstance().register(this);

        // Order matters: extras and presenter first, then views and adapter, then the first load
        // that fills the adapter.
        checkForUpdate();
        initToolbar();
        createInstallPermissionDialog();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The info action inflated here is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus deliveries to this destroyed activity before the presenter is
        // told to tear down.
        EventBus.getInstance().unregister(this);

        contentsPresenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_info) {
            ProjectInfoActivity.start(getActivityContext(), projectId,"");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With an empty allsprintInfos the whole section is dropped even if sprintInfos has entries;
     * with three sprints overall and none in sprintInfos the result is a title row plus one empty
     * placeholder, two rows in all.
     */
    public List<ItemModel> composeSprintItems(List<SprintInfo> allsprintInfos, List<SprintInfo> sprintInfos) {
        if (StringUtils.isEmpty(allsprintInfos)) {
            return Collections.emptyList();
        }

        List<ItemModel> itemModels = new ArrayList<>();
        SectionTitleModel sectionTitle = new SectionTitleModel(R.string.sprints, 2);
        sectionTitle.setActionText(getString(R.string.view_all_sprints));
        // The section title's action opens the full sprint list for this project.
        sectionTitle.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityContext().startActivity(ProjectAllSprintsActivity.getStartIntent(getActivityContext(), projectId));
            }
        });
        itemModels.add(new SectionTitleItem(sectionTitle));

        if (StringUtils.isNotEmpty(sprintInfos)) {
            for (int i = 0; i < sprintInfos.size(); i++) {
                itemModels.add(new SprintContentItem(sprintInfos.get(i)));
            }
        } else {
            // The placeholder keeps the sprint header visible with a row under it when the listed
            // sprints are empty.
            itemModels.add(new EmptyContentItem(null));
        }

        return itemModels;
    }

    /**
     * For three issue types the result is five rows: the section title, the synthetic "all tasks"
     * row and the three types, with the third one's divider hidden.
     */
    public List<ItemModel> composeIssueTypeItems(List<IssueType> issueTypeList) {
        if (StringUtils.isEmpty(issueTypeList)) {
            return Collections.emptyList();
        }

        List<ItemModel> itemModels = new ArrayList<>(issueTypeList.size());

        itemModels.add(new SectionTitleItem(new SectionTitleModel(R.string.issue_types, 1)));

        // synthetic "all tasks" entry, recognised by its uuid in the click listener
        IssueType issueType = new IssueType();
        // The issue type click listener compares against exactly this value to recognise the
        // synthetic row.
        issueType.setUuid(String.valueOf(R.string.all_tasks));
        // The team uuid is taken from the first element, which always exists because an empty list
        // returned earlier.
        issueType.setTeamUUID(issueTypeList.get(0).getTeamUUID());
        issueType.setName(getString(R.string.all_tasks));
        issueType.setIcon(15);
        itemModels.add(new IssueTypeContentItem(issueType));

        for (int i = 0; i < issueTypeList.size(); i++) {
            IssueTypeContentItem item = new IssueTypeContentItem(issueTypeList.get(i));
            // Only the last real row hides its divider, so the section ends without a trailing
            // line.
            if (i == issueTypeList.size() - 1) {
                item.setShowDivider(false);
            }
            itemModels.add(item);
        }

        return itemModels;
    }

    /**
     * For two filters the result is three rows, the section title and both filters, with the
     * second one's divider hidden; an empty or missing list yields no section at all.
     */
    public List<ItemModel> composeFilterItems(List<FilterInfo> filterInfos) {
        if (StringUtils.isEmpty(filterInfos)) {
            return Collections.emptyList();
        }

        List<ItemModel> itemModels = new ArrayList<>(filterInfos.size());

        itemModels.add(new SectionTitleItem(new SectionTitleModel(R.string.filters_new, 3)));

        for (int i = 0; i < filterInfos.size(); i++) {
            FilterContentItem item = new FilterContentItem(filterInfos.get(i));
            if (i == filterInfos.size() - 1) {
                item.setShowDivider(false);
            }

            itemModels.add(item);
        }

        return itemModels;
    }


    @Override
    public void onShowAllItems(List<IssueType> issueTypes, List<SprintInfo> allsprints, List<SprintInfo> sprints, List<FilterInfo> filterInfos) {
        // Sections always appear in the order sprints, issue types, filters; a section whose
        // compose method returns an empty list simply vanishes.
        List<ItemModel> allItems = new ArrayList<>();
        allItems.addAll(composeSprintItems(allsprints, sprints));
        allItems.addAll(composeIssueTypeItems(issueTypes));
        allItems.addAll(composeFilterItems(filterInfos));

        // The adapter's whole list is replaced each time, so refresh results overwrite the
        // previous rows rather than merging with them.
        adapter.replaceItems(allItems);

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoadingLayout() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoadingLayout() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showNoPermissionMessage() {
        // The finishing check keeps a late presenter callback from toasting and navigating back on
        // an activity that is already closing.
        if (!isFinishing()) {
            ToastUtils.showToast(R.string.no_Permission_view_project);
            onBackPressed();
        }
    }

    @Subscribe
    public void onAddTaskSuccess(TaskAddedEvent event) {
        // The message is attached to the root layout, and its action opens the newly created task
        // by the uuid carried in the event.
        Snackbar.make(mRootLayout, R.string.create_task_success, Snackbar.LENGTH_LONG)
                .setAction(R.string.open_task, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TaskDetailActivityV2.start(getActivityContext(), event.taskUuid);
                    }
                }).show();
    }
}
