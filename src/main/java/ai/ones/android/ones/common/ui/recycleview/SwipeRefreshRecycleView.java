package ai.ones.android.ones.common.ui.recycleview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.List;

/**
 * A RecyclerView under pull-to-refresh, with load-more when the list is scrolled to its end.
 * Refreshing and loading more report to the RefreshLoadMoreListener; the owner calls
 * setRefreshCompleted / setLoadMoreCompleted when its data has arrived. When the owner has handed
 * over its data list (setDatas), a load-more footer item (the listener's createItem) is appended to
 * that list while more is loading.
 */
public class SwipeRefreshRecycleView extends SwipeRefreshLayout {

    public interface RefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();

        /** The footer item shown in the data list while more is loading. */
        default Object createItem() {
            return null;
        }

        /** Same as createItem. */
        default Object queryLocal() {
            return createItem();
        }

        /** Same as createItem. */
        default Object getExtraData() {
            return queryLocal();
        }
    }

    public interface OnScrollListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    private final RecyclerView recyclerView;
    private RefreshLoadMoreListener refreshLoadMoreListener;
    private OnScrollListener onScrollListener;
    private List datas;
    private boolean pullLoadMoreEnable = true;
    private boolean loadingMore;
    private boolean footerAdded;
    private Object footer;

    public SwipeRefreshRecycleView(Context context) {
        this(context, null);
    }

    public SwipeRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshLoadMoreListener != null) {
                    refreshLoadMoreListener.onRefresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onScrollListener != null) {
                    onScrollListener.onScrolled(recyclerView, dx, dy);
                }
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        if (!pullLoadMoreEnable || loadingMore || isRefreshing() || refreshLoadMoreListener == null) {
            return;
        }
        loadingMore = true;
        if (datas != null) {
            footer = refreshLoadMoreListener.getExtraData();
            datas.add(footer);
            footerAdded = true;
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyItemInserted(datas.size() - 1);
            }
        }
        refreshLoadMoreListener.onLoadMore();
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        initLayout();
        recyclerView.setAdapter(adapter);
    }

    /** A vertical list unless a layout manager was set. */
    public void initLayout() {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    /** Same as initLayout. */
    public void setupView() {
        initLayout();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    /** The list the adapter shows; the load-more footer goes into it. */
    public void setDatas(List datas) {
        this.datas = datas;
    }

    public void setPullRefreshEnable(boolean enable) {
        setEnabled(enable);
    }

    public void setPullLoadMoreEnable(boolean enable) {
        pullLoadMoreEnable = enable;
    }

    public void setRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        refreshLoadMoreListener = listener;
    }

    public void setOnScrolllistener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    /** Shows the refresh spinner and refreshes. */
    public void autoRefresh() {
        setRefreshing(true);
        if (refreshLoadMoreListener != null) {
            refreshLoadMoreListener.onRefresh();
        }
    }

    /** Same as autoRefresh. */
    public void startRefresh() {
        autoRefresh();
    }

    /** Shows the refresh spinner only; the caller loads. */
    public void showRefreshing() {
        setRefreshing(true);
    }

    public void setRefreshCompleted() {
        setRefreshing(false);
    }

    /** Ends loading more and takes the footer out of the data list. */
    public void setLoadMoreCompleted() {
        loadingMore = false;
        if (footerAdded) {
            footerAdded = false;
            int index = datas.size() - 1;
            while (index >= 0 && datas.get(index) != footer) {
                index--;
            }
            if (index >= 0) {
                datas.remove(index);
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyItemRemoved(index);
                }
            }
        }
    }
}
