/*
 * Shows the task filters in a swipe-to-refresh list; tapping one opens the task list for that
 * filter. onCreateView binds the views and calls initRecyclerView, which sets up the adapter,
 * animator and listeners, then creates and starts the presenter. The presenter reports back
 * through showFilters and finishRefresh. Each scroll delta is posted as a ListScrollEvent on the
 * event bus.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.base.BaseFragment;
import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.event.ListScrollEvent;
import ai.ones.android.ones.main.holder.FilterViewBinder;
import ai.ones.android.ones.main.presenter.MainFilterPresenter;
import ai.ones.android.ones.main.presenter.impl.MainFilterPresenterImpl;
import ai.ones.android.ones.main.view.MainFilterView;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.android.ones.project.contents.ItemAnimator;
import ai.ones.android.ones.task.list.TaskListActivityV2;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class MainFilterFragment extends BaseFragment<MainFilterPresenter> implements
        MainFilterView {

    SwipeRefreshRecycleView mRvList;

    private MultiTypeAdapter filterAdapter;
    private ArrayList<FilterInfo> filterInfos = new ArrayList<>();

    /**
     * Expects each item view's tag to hold its FilterInfo, and passes an empty string as the first
     * argument when opening the task list.
     */
    private View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FilterInfo filterInfo = (FilterInfo) v.getTag();
            TaskListActivityV2.startFromFilter(getActivity(), "", filterInfo);
        }
    };

    private void initRecyclerView() {

        // Hands the list to the base fragment as its success view.
        setSuccessView(mRvList);

        filterAdapter = new MultiTypeAdapter();
        // FilterViewBinder draws each FilterInfo item and receives the shared click listener.
        filterAdapter.register(FilterInfo.class, new FilterViewBinder(filterClickListener));
        mRvList.setAdapter(filterAdapter);

        ItemAnimator itemAnimator = new ItemAnimator();
        itemAnimator.setChangeDuration(300);
        itemAnimator.setMoveDuration(300);
        mRvList.getRecycleView().setItemAnimator(itemAnimator);

        // Only pull-to-refresh is used; loading more is turned off, so onLoadMore has nothing to
        // do.
        mRvList.setPullLoadMoreEnable(false);

        mRvList.setRefreshLoadMoreListener(new SwipeRefreshRecycleView.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                presenter.loadData();
            }

            @Override
            public Object createItem() {
                return new FilterInfo();
            }

            @Override
            public void onLoadMore() {

            }
        });

        mRvList.setOnScrolllistener(new SwipeRefreshRecycleView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires on every scroll step, not only when scrolling settles.
                EventBus.get().post(new ListScrollEvent(dy));
            }
        });

        // The presenter is created last, after the adapter exists, so any results it delivers find
        // an adapter to fill.
        presenter = new MainFilterPresenterImpl(this);
        presenter.start();
    }

    public static MainFilterFragment newInstance() {

        Bundle args = new Bundle();

        MainFilterFragment fragment = new MainFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onReload() {
        // A reload asks the presenter for fresh filters before the base class handles its own
        // reload.
        presenter.loadData();
        super.onReload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_list_base, container, false);
        ButterKnife.bind(this, rootView);

        initRecyclerView();

        return rootView;
    }

    @Override
    public void showFilters(List<FilterInfo> filterInfos) {
        // Copies the input into the fragment's own list and redraws the whole list; an empty input
        // clears it.
        this.filterInfos.clear();
        this.filterInfos.addAll(filterInfos);
        this.filterAdapter.setItems(this.filterInfos);
        this.filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        this.mRvList.setRefreshCompleted();
    }
}
