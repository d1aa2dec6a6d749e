/*
 * Lists the user's projects in a pull-to-refresh list with no paging, backed by a
 * ProjectPresenter. setupList creates the presenter and a multi-type adapter that draws each
 * ProjectInfo as either a pinned row or a normal row, chosen by its mType, and then calls
 * presenter.init(). Row clicks go through one listener that reads the ProjectInfo from the view's
 * tag and either pins or opens it. The presenter answers through showProjects, finishRefresh,
 * openProject and the toast methods, while vertical scroll deltas are posted as ListScrollEvent on
 * the event bus.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.base.BaseFragment;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.android.ones.main.event.ListScrollEvent;
import ai.ones.android.ones.main.holder.ProjectItemHolder;
import ai.ones.android.ones.main.holder.ProjectPinnedHolder;
import ai.ones.android.ones.main.presenter.ProjectPresenter;
import ai.ones.android.ones.main.presenter.impl.ProjectPresenterImpl;
import ai.ones.android.ones.main.view.ProjectView;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.project.components.ProjectComponentsActivity;
import ai.ones.android.ones.project.contents.ItemAnimator;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ProjectFragment extends BaseFragment<ProjectPresenter> implements ProjectView {

    private MultiTypeAdapter adapter;
    private ArrayList<ProjectInfo> projects = new ArrayList<>();
    SwipeRefreshRecycleView mRvList;
    TextView emptyPorjectTip;

    /**
     * Rows store their ProjectInfo in the clicked view's tag. The pin icon and the pin container
     * both pin the project, and any other view id opens it.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_pin:
                case R.id.ll_pin: //按钮置顶
                    presenter.pinProject((ProjectInfo) v.getTag());
                    break;
                default:
                    presenter.onProjectClick((ProjectInfo) v.getTag());
                    break;
            }
        }
    };

    private void setupList() {
        setSuccessView(mRvList);

        showSuccessLayout();

        presenter = new ProjectPresenterImpl(this);
        adapter = new MultiTypeAdapter();
        adapter.register(ProjectInfo.class).to(
                new ProjectItemHolder(itemClickListener),
                new ProjectPinnedHolder(itemClickListener)
        ).withClassLinker(new ClassLinker<ProjectInfo>() {
            @Override
            public Class<? extends ItemViewBinder<ProjectInfo, ?>>
            index(int position, ProjectInfo data) {
                // mType 1 selects the pinned layout; every other value gets the normal row.
                if (data.mType == 1) {
                    return ProjectPinnedHolder.class;
                }
                return ProjectItemHolder.class;
            }
        });
        mRvList.setAdapter(adapter);
        ItemAnimator itemAnimator = new ItemAnimator();
        itemAnimator.setChangeDuration(300);
        itemAnimator.setMoveDuration(300);
        mRvList.getRecycleView().setItemAnimator(itemAnimator);
        mRvList.initLayout();
        // Load-more is off, which is why onLoadMore is empty; only pull-to-refresh reloads the
        // whole project list.
        mRvList.setPullLoadMoreEnable(false);
        mRvList.setPullRefreshEnable(true);
        mRvList.setRefreshLoadMoreListener(new SwipeRefreshRecycleView.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                presenter.loadProjects();
            }

            @Override
            public void onLoadMore() {
            }

            @Override
            public Object createItem() {
                return new ProjectInfo();
            }
        });
        mRvList.setOnScrolllistener(new SwipeRefreshRecycleView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Subscribers to ListScrollEvent get every vertical scroll delta; with
                // RecyclerView, dy is positive while scrolling toward the end of the list.
                EventBus.get().post(new ListScrollEvent(dy));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        // init() runs last, after the adapter and listeners exist, so anything it calls back on
        // this view finds the list ready.
        presenter.init();
    }

    public static ProjectFragment newInstance() {
        Bundle args = new Bundle();
        ProjectFragment fragment = new ProjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refreshDelayed() {
        // Waits 300 ms before showing the spinner and reloading; posting on the list view runs the
        // work on the UI thread.
        mRvList.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRvList.showRefreshing();
                presenter.loadProjects();
            }
        }, 300);
    }

    @Override
    protected void loadData() {
        presenter.loadProjects();
        super.loadData();
    }

    @Override
    public void showEmptyLayout() {
        emptyPorjectTip.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_base_list_base, container, false);
        ButterKnife.bind(this, v);
        setupList();
        return v;
    }

    @Override
    public void showProjects(List<ProjectInfo> projectInfoList) {
        // Replaces the shown list wholesale: the fragment's own list is cleared and refilled from
        // the presenter's result, then handed to the adapter again.
        projects.clear();
        projects.addAll(projectInfoList);
        adapter.setItems(projects);
        adapter.notifyDataSetChanged();
        if (!projects.isEmpty()) {
            emptyPorjectTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void finishRefresh() {
        mRvList.setRefreshCompleted();
    }

    @Override
    public void openProject(ProjectInfo projectInfo) {
        ProjectComponentsActivity.start(getContext(), projectInfo.getUuid(), projectInfo.getName());
    }

    @Override
    public void showToastMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastRes(int res) {
        Toast.makeText(getContext(), getResources().getString(res), Toast.LENGTH_SHORT).show();
    }
}
