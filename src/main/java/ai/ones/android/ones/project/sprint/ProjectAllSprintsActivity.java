/*
 * Lists every sprint of one project under section titles, with pull-to-refresh and a toolbar
 * search icon. onCreate binds views through ButterKnife, reads the project id and creates the
 * presenter, configures the toolbar and list, then shows the spinner and asks the presenter for
 * all sprints. The presenter replies through showSprints, which fills the adapter, toggles the
 * empty text and stops the spinner. Tapping a sprint row opens that sprint's task list.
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
import ai.ones.android.ones.task.SearchActivity;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.security.InvalidParameterException;
import java.util.List;

public class ProjectAllSprintsActivity extends BWBaseActivity implements ProjectSprintsView {
    private ProjectSprintsPresenter presenter;

    RecyclerView mProjectSprintsRv; // 显示迭代列表
    TextView emptyData;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView titleView;
    private ImageView searchView;// 图片View
    private String projectId;
    private ItemAdapter adapter; // 适配器
    private LinearLayoutManager layoutManager; //串行布局

    /**
     * Reads the SprintInfo from the tapped row's model and opens the task list for that sprint,
     * passing the project id and the sprint's title, uuid and status.
     */
    private ItemClickListener<SprintItemModel> itemClickListener = new ItemClickListener<SprintItemModel>() {
        @Override
        public void onItemClick(ItemViewHolder<SprintItemModel> holder, int position) {
            SprintInfo sprintInfo = holder.getItem().sprintInfo;
            TaskListActivityV2.startFromProjectSprintItem(getActivityContext(), projectId, sprintInfo.getTitle(), sprintInfo.getUuid(), sprintInfo.getStatus());
        }
    };// 迭代点击事件

    public static Intent getStartIntent(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectAllSprintsActivity.class);
        intent.putExtra("project_id", projectId);
        return intent;
    }

    /**
     * Throws InvalidParameterException when the project id extra is empty, before any presenter
     * exists; otherwise it creates the presenter for that project and attaches this view so
     * showSprints can receive results.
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
     * Uses mSwipeRefreshLayout and mProjectSprintsRv, which ButterKnife.bind sets, and the
     * presenter from checkForUpdate, so it must run after both.
     */
    private void initToolbar() {
        titleView = toolbar.findViewById(R.id.tv_title);
        titleView.setText(R.string.project_all_sprints);

        searchView = toolbar.findViewById(R.id.tv_search);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SearchActivity in "sprint" mode with an empty query, scoped to this
                // project.
                SearchActivity.startForSprint(ProjectAllSprintsActivity.this, "sprint", "", projectId);
            }
        }); //查找

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads all sprints; showSprints turns the spinner off again.
                presenter.loadAllSprints();
            }
        }); // 刷新列表

        // When the state reports true for hasTargetScrollPosition(), the extra layout space is raised to at least getHeight(),
        // so off-screen items are laid out ahead of time.
        layoutManager = new LinearLayoutManager(getActivityContext()){
            @Override protected int getExtraLayoutSpace(RecyclerView.State state)
            {
                int totalExtraSpace = super.getExtraLayoutSpace(state);
                if (state.hasTargetScrollPosition()) {
                    totalExtraSpace = Math.max(getHeight(), totalExtraSpace);
                }
                return totalExtraSpace;
            }
        };// 串行布局

        mProjectSprintsRv.setLayoutManager(layoutManager); // 串行布局

        mProjectSprintsRv.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mProjectSprintsRv.setHasFixedSize(true); // 设置为定长
        ItemAnimator itemAnimator = new ItemAnimator(); // 动画效果
        itemAnimator.setChangeDuration(300); // 持续时间
        itemAnimator.setMoveDuration(300);
        mProjectSprintsRv.setItemAnimator(null);
        adapter = new ItemAdapter(); // 适配器
        // Section titles get no click listener; only sprint summary rows report taps to
        // itemClickListener.
        adapter.registerViewType(new SprintTitleViewHolder.SprintTitleViewHolderFactory(getActivityContext()), null, R.layout.sprint_section_title);
        adapter.registerViewType(new SectionItemViewHolder.SectionItemViewHolderFactory(getActivityContext()), itemClickListener, R.layout.list_item_sprint_summary);
        mProjectSprintsRv.setAdapter(adapter);
    }

    private void createInstallPermissionDialog() {
        // The spinner is switched on by hand because setRefreshing does not fire onRefresh; the
        // load itself is started on the next line.
        mSwipeRefreshLayout.setRefreshing(true); // 开始刷新
        presenter.loadAllSprints(); // 获取数据
    }

    public static void start(Context context, String projectId) {
        context.startActivity(getStartIntent(context, projectId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_all_sprints);
        // Fills the three package-private view fields through
        // ProjectAllSprintsActivity_ViewBinding, so it must come before initToolbar and
        // createInstallPermissionDialog use them.
        ButterKnife.bind(this);
        checkForUpdate();
        initToolbar();
        createInstallPermissionDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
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
        // Guarded so that a result arriving while no refresh is running leaves the layout's state
        // alone.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
