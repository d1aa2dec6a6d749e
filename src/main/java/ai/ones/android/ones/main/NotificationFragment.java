/*
 * Shows the user's notifications in a pull-to-refresh list with load-more paging, driven by a
 * NotificationPresenter that reads the list this fragment owns. onCreateView binds views and runs
 * setupList, which creates the presenter and the adapter over the shared notifications list and
 * starts a first refresh. The loadStatus field tells the presenter and showNotifications whether a
 * page replaces the list (1) or is appended to it (2). The title view comes from the host's
 * toolbar in onBindToolbar and is filled in by setupTitle, and the menu offers a mark-all-read
 * action.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.App;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.BaseFragment;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.android.ones.main.adapter.NotificationListAdapter;
import ai.ones.android.ones.main.event.ListScrollEvent;
import ai.ones.android.ones.main.presenter.NotificationPresenter;
import ai.ones.android.ones.main.presenter.impl.NotificationPresenterImpl;
import ai.ones.android.ones.main.view.NotificationView;
import ai.ones.android.ones.models.Notification;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends BaseFragment<NotificationPresenter>
        implements NotificationView {

    TextView titleView;
    SwipeRefreshRecycleView mRvNotificationList;

    /**
     * The same list instance goes to the adapter, to the list view and, through getNotifications,
     * to the presenter, and showNotifications edits it in place.
     */
    private List<Notification> notifications = new ArrayList<>();
    private NotificationListAdapter adapter;

    // 1：刷新，2：加载更多
    private int loadStatus = 1;

    private void setupList() {
        setSuccessView(mRvNotificationList);

        EventBus.get().post(new ListScrollEvent(1));

        presenter = new NotificationPresenterImpl(this);
        adapter = new NotificationListAdapter(notifications, "NotificationFragment_click_list_item", getRealm());
        mRvNotificationList.setPullLoadMoreEnable(true);
        mRvNotificationList.setAdapter(adapter);
        mRvNotificationList.setDatas(notifications);

        // Refresh resets loadStatus to 1 and turns load-more back on, since a short page or
        // showNoMoreData may have turned it off; load-more sets 2 before asking for the next page.
        mRvNotificationList.setRefreshLoadMoreListener(new SwipeRefreshRecycleView.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadStatus = 1;
                mRvNotificationList.setPullLoadMoreEnable(true);
                presenter.loadNotifications(loadStatus);
            }

            @Override
            public void onLoadMore() {
                loadStatus = 2;
                presenter.loadNotifications(loadStatus);
            }

            @Override
            public Object createItem() {
                return null;
            }
        });
        mRvNotificationList.autoRefresh();
    }

    private void setupTitle() {
        // titleView is set only in onBindToolbar, and only when the toolbar exists, so until then
        // this does nothing; otherwise it leaves a plain title with no icon and no click handler.
        if (titleView != null) {
            titleView.setText(getString(R.string.account_inform_option));
            titleView.setCompoundDrawables(null, null, null, null);
            titleView.setOnClickListener(null);
            titleView.setClickable(false);
        }
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public List<Notification> getNotifications() {
        return notifications;
    }

    @Override
    public int getLoadStatus() {
        return loadStatus;
    }

    @Override
    public void showNoMoreData() {
        mRvNotificationList.setLoadMoreCompleted();
        showToast(App.getContext().getResources().getString(R.string.no_more_data));
        mRvNotificationList.setPullLoadMoreEnable(false);
    }

    @Override
    protected void loadData() {
        presenter.loadNotifications(loadStatus);
        super.loadData();
    }

    @Override
    public void refresh() {
        mRvNotificationList.autoRefresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification_list_base, container, false);
        ButterKnife.bind(this, v);

        setHasOptionsMenu(true);

        setupList();
        return v;
    }

    @Override
    public void onAttachActivity(BWBaseActivity activity) {
        super.onAttachActivity(activity);
        if (isAdded()) {
            setupTitle();
        }

        EventBus.get().post(new ListScrollEvent(1));
    }

    @Override
    public void onBindToolbar(BWBaseActivity activity) {
        super.onBindToolbar(activity);

        ViewGroup toolbar = activity.getToolbar();
        if (toolbar != null) {
            titleView = (TextView) toolbar.findViewById(R.id.tv_title);
        }
        EventBus.get().post(new ListScrollEvent(1));
    }

    @Override
    public void finishRefresh() {
        mRvNotificationList.setRefreshCompleted();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.read_all) {
            presenter.markAllRead();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void showNotifications(List<Notification> notifications) {
        if (notifications.size() < 50) {
            mRvNotificationList.setPullLoadMoreEnable(false);
        }
        if (loadStatus == 1) {
            this.notifications.clear();
            mRvNotificationList.setRefreshCompleted();
        } else if (loadStatus == 2) {
            mRvNotificationList.setLoadMoreCompleted();
        }

        this.notifications.addAll(notifications);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_notification_list, menu);
    }
}
