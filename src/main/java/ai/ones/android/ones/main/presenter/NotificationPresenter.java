package ai.ones.android.ones.main.presenter;

import ai.ones.android.ones.base.BasePresenter;

public interface NotificationPresenter extends BasePresenter {

    /** loadStatus 1 loads the first page, 2 the page after the shown ones. */
    void loadNotifications(int loadStatus);

    void markAllRead();
}
