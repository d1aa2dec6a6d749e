/*
 * Shows the ongoing sprints of one project under section titles, with pull-to-refresh and two ways
 * to jump to the full sprint list: a toolbar link and a menu item. onCreate binds views through
 * ButterKnife, reads the project id and creates the presenter, configures the toolbar and list,
 * then shows the spinner and requests the ongoing sprints. The presenter answers through
 * showSprints, which fills the adapter, switches between list and empty text and stops the
 * spinner.
 */
package ai.ones.android.ones.project.sprint;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.common.ui.recycleview.base.ItemAdapter;
import ai.ones.android.ones.common.ui.recycleview.base.ItemClickListener;
import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.common.ui.recycleview.item.SprintTitleViewHolder;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.project.contents.ItemAnimator;
import ai.ones.android.ones.project.sprint.item.SectionItemViewHolder;
import ai.ones.android.ones.project.sprint.item.SprintItemModel;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.security.InvalidParameterException;
import java.util.List;

public class ProjectGoingSprintsActivity extends BWBaseActivity implements ProjectSprintsView {
    private ProjectSprintsPresenter presenter;

    RecyclerView mProjectSprintsRv;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView emptyData;
    private TextView titleView;
    private TextView viewAllView;

    private String projectId;

    private ItemAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Opens the task list of the tapped sprint, using the SprintInfo carried by the row's model
     * together with this screen's project id.
     */
    private ItemClickListener<SprintItemModel> itemClickListener = new ItemClickListener<SprintItemModel>() {
        @Override
        public void onItemClick(ItemViewHolder<SprintItemModel> holder, int position) {
            SprintInfo sprintInfo = holder.getItem().sprintInfo;
            TaskListActivityV2.startFromProjectSprintItem(getActivityContext(), projectId, sprintInfo.getTitle(), sprintInfo.getUuid(), sprintInfo.getStatus());
        }
    };

    public static Intent getStartIntent(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectGoingSprintsActivity.class);
        intent.putExtra("project_id", projectId);
        return intent;
    }

    /**
     * An empty project id extra aborts onCreate with InvalidParameterException; otherwise the
     * presenter is built for that id and this view is attached so results reach showSprints.
     */
    private void checkForUpdate() {
        projectId = getIntent().getStringExtra("project_id");
        if (StringUtils.isEmpty(projectId)) {
            throw new InvalidParameterException("please pass in the specific project id!");
        }
        presenter = new ProjectSprintsPresenterImpl(projectId);
        presenter.attachView(this);
    }

    /**
     * Depends on the ButterKnife-bound fields and the presenter, so it runs after ButterKnife.bind
     * and checkForUpdate.
     */
    private void initToolbar() {
        titleView = toolbar.findViewById(R.id.tv_title);
        titleView.setText(R.string.sprints);
        viewAllView = toolbar.findViewById(R.id.tv_viewallsprint);
        viewAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the all-sprints screen for the same project, matching the
                // view_all_sprints menu item.
                getActivityContext().startActivity(ProjectAllSprintsActivity.getStartIntent(getActivityContext(), projectId));
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh asks only for ongoing sprints; the spinner is stopped in showSprints.
                presenter.loadGoingSprints();
            }
        });
        // When the state reports true for hasTargetScrollPosition(), the extra layout space is raised to at least getHeight().
        layoutManager = new LinearLayoutManager(getActivityContext()){
            @Override protected int getExtraLayoutSpace(RecyclerView.State state) {
                int totalExtraSpace = super.getExtraLayoutSpace(state);
                if (state.hasTargetScrollPosition()) {
                    totalExtraSpace = Math.max(getHeight(), totalExtraSpace);
                }
                return totalExtraSpace;
            }
        };
        mProjectSprintsRv.setLayoutManager(layoutManager);
        mProjectSprintsRv.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mProjectSprintsRv.setHasFixedSize(true);
        ItemAnimator itemAnimator = new ItemAnimator();
        itemAnimator.setChangeDuration(300);
        itemAnimator.setMoveDuration(300);
        mProjectSprintsRv.setItemAnimator(null);

        adapter = new ItemAdapter();
        // Title rows are registered without a click listener, so only sprint summary rows open a
        // task list.
        adapter.registerViewType(new SprintTitleViewHolder.SprintTitleViewHolderFactory(getActivityContext()), null, R.layout.sprint_section_title);
        adapter.registerViewType(new SectionItemViewHolder.SectionItemViewHolderFactory(getActivityContext()), itemClickListener, R.layout.list_item_sprint_summary);
        mProjectSprintsRv.setAdapter(adapter);
    }

    private void createInstallPermissionDialog() {
        // setRefreshing does not trigger onRefresh, so the spinner is shown here and the load is
        // requested explicitly.
        mSwipeRefreshLayout.setRefreshing(true);
        presenter.loadGoingSprints();
    }

    public static void start(Context context, String projectId) {
        context.startActivity(getStartIntent(context, projectId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_going_sprints);
        // Populates mProjectSprintsRv, mSwipeRefreshLayout and emptyData through
        // ProjectGoingSprintsActivity_ViewBinding; the steps after it read those fields.
        ButterKnife.bind(this);
        checkForUpdate();
        initToolbar();
        createInstallPermissionDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_goingsprint, menu);
        MenuItem itemAll = menu.findItem(R.id.view_all_sprints);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the same all-sprints screen as the toolbar link; super is still called, so the
        // selection is not marked as handled here.
        if (id == R.id.view_all_sprints) {
            getActivityContext().startActivity(ProjectAllSprintsActivity.getStartIntent(getActivityContext(), projectId));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSprints(List<ItemModel> models) {
        // 刷新列表显示
        adapter.setItems(models);  // 显示到列表中

        // A null list and an empty list both show emptyData and hide the list; the adapter has
        // already received the null or empty value above.
        if (models != null && !models.isEmpty()) {
            emptyData.setVisibility(View.GONE);
            mProjectSprintsRv.setVisibility(View.VISIBLE);
        } else {
            emptyData.setVisibility(View.VISIBLE);
            mProjectSprintsRv.setVisibility(View.GONE);
        }
        // Only turns the spinner off if it is running, so a result arriving outside a refresh
        // changes nothing here.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
