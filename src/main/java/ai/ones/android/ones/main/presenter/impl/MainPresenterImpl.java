package ai.ones.android.ones.main.presenter.impl;

import ai.ones.android.ones.core.MessageCountManager;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.TaskAddActivity;
import ai.ones.android.ones.main.event.ListScrollEvent;
import ai.ones.android.ones.main.event.NotificationShownEvent;
import ai.ones.android.ones.main.event.PushMessageReceivedEvent;
import ai.ones.android.ones.main.event.TaskAddedEvent;
import ai.ones.android.ones.main.presenter.MainPresenter;
import ai.ones.android.ones.main.view.MainView;
import ai.ones.android.ones.models.Notification;

import android.content.Context;

import com.hwangjr.rxbus.annotation.Subscribe;

/**
 * The main screen: checks for unread notices when it starts, shows the add button while lists
 * scroll back (hides it while they scroll on), shows the red point for new notices and a snack bar
 * for a created task. (The team's data is synced by the projects tab, shown at start.)
 */
public class MainPresenterImpl implements MainPresenter {

    private MainView view;

    public MainPresenterImpl(MainView view) {
        this.view = view;
        EventBus.get().register(this);
        MessageCountManager.refreshUnreadCount(Notification.QueryType.UN_READ);
    }

    /** The view is the main activity; the task's project is chosen on the add screen. */
    @Override
    public void addTask() {
        TaskAddActivity.start((Context) view, null);
    }

    @Override
    public void onListScroll(int dy) {
        if (dy > 0) {
            view.showOrHideFabAddBtn(false);
        } else if (dy < 0) {
            view.showOrHideFabAddBtn(true);
        }
    }

    @Subscribe
    public void onListScrollEvent(ListScrollEvent event) {
        view.onListScroll(event.dy);
    }

    @Subscribe
    public void onNotificationShown(NotificationShownEvent event) {
        view.showRedPoint();
    }

    @Subscribe
    public void onPushMessageReceived(PushMessageReceivedEvent event) {
        view.showRedPoint();
    }

    @Subscribe
    public void onTaskAdded(TaskAddedEvent event) {
        view.showSnackBar(event.taskUuid);
    }

    @Override
    public void onDestroy() {
        EventBus.get().unregister(this);
    }
}
