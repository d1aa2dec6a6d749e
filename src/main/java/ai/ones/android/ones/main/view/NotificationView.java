package ai.ones.android.ones.main.view;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.Notification;

import android.content.Context;

import java.util.List;

/**
 * The notification page. getNotifications is the list the page shows; getLoadStatus is 1 while
 * refreshing and 2 while loading more.
 */
public interface NotificationView extends BaseView {

    Context getContext();

    void refreshAdapter();

    List<Notification> getNotifications();

    int getLoadStatus();

    void showNoMoreData();

    void finishRefresh();

    void showNotifications(List<Notification> notifications);

    void refresh();
}
