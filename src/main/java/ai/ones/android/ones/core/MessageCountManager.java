package ai.ones.android.ones.core;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.main.event.NotificationShownEvent;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.wrapper.NotificationWrapper;

import android.text.TextUtils;

import io.realm.Realm;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the user told about unread notices: a refresh asks the server for them and, when there
 * are any, posts NotificationShownEvent (the main screen shows its red point); a pushed message is
 * stored in Realm.
 */
public class MessageCountManager {
    private static final String TAG = "MessageCountManager";

    /**
     * queryType is a Notification.QueryType (1 = unread). Does nothing until a user with a team is
     * signed in.
     */
    public static void refreshUnreadCount(int queryType) {
        String teamUuid = TeamSession.getTeamUuid();
        if (!UserSession.isLoggedIn() || TextUtils.isEmpty(teamUuid)) {
            return;
        }
        ApiClient.getInstance().getService().getNotices(teamUuid, queryType, 0, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotificationWrapper>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "refreshUnreadCount failed", e);
                    }

                    @Override
                    public void onNext(NotificationWrapper wrapper) {
                        if (wrapper.mNotifications != null && wrapper.mNotifications.size() > 0) {
                            EventBus.get().post(new NotificationShownEvent());
                        }
                    }
                });
    }

    /** Stores a pushed message, so the screens that read messages from Realm show it. */
    public static void onNewMessage(final MessageInfo messageInfo) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(messageInfo);
                }
            });
        } finally {
            realm.close();
        }
    }
}
