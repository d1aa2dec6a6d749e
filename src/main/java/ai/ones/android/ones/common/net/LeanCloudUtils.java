/*
 * Connects the app to the LeanCloud push service and turns incoming pushes into local
 * notifications and message updates. initLeanCloud configures the SDK and subscribes the
 * installation to the user's push channel, and unsubscribePush undoes that subscription.
 * PushMessageReceiver decodes each broadcast and hands the payload to handlePushMessage. That
 * method parses a MessageInfo off the main thread, optionally shows a notification, posts events
 * and passes the message to MessageCountManager. Notification ids are kept per tag in a shared
 * static map, which the synchronized static methods guard with the class lock.
 */
package ai.ones.android.ones.common.net;

import ai.ones.android.ones.App;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.core.MessageCountManager;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.android.ones.main.event.NotificationShownEvent;
import ai.ones.android.ones.main.event.PushMessageReceivedEvent;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.android.ones.utils.AppConfig;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.GsonHelper;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.PushService;
import com.avos.avoscloud.SaveCallback;
import com.google.gson.JsonSyntaxException;

import io.realm.Realm;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LeanCloudUtils {
    public static final String TAG = "LeanCloudUtils";
    /**
     * Maps a notification tag to the id of the notification shown for it, so a later push reuses
     * that id and cancelNotification can remove it.
     */
    private static Map<String, Integer> notificationIds = new HashMap<>();
    /**
     * The next id to hand out for a tag with no entry. getNotificationId wraps it to 0 before it
     * can overflow.
     */
    private static int nextNotificationId = 0;

    /**
      * 初始化LeanCloud
     */
    public static void initLeanCloud(Context context) {

        // Credentials come from AppConfig. registerPush runs last, after the SDK is initialized,
        // because it uses PushService and AVInstallation.
        AVOSCloud.initialize(context, AppConfig.getValue("leanCloudApplicationId"), AppConfig.getValue("leanCloudClientKey"));
        AVOSCloud.setLastModifyEnabled(true);
        AVOSCloud.setDebugLogEnabled(false);
        registerPush(context);
    }

    /**
     * Receives LeanCloud push broadcasts. Only messages whose type is "msg" and that carry a
     * payload object reach handlePushMessage; malformed JSON is logged rather than thrown.
     */
    public static class PushMessageReceiver extends BroadcastReceiver {

        private final static String TAG = PushMessageReceiver.class.getSimpleName();

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Bundle pushMessageBundle = intent.getExtras();
                // A broadcast without extras, or without the LeanCloud data string, is ignored
                // without logging.
                if (pushMessageBundle == null) return;
                String pushMessageDataString = pushMessageBundle.getString("com.avos.avoscloud.Data");
                if (TextUtils.isEmpty(pushMessageDataString)) return;

                JSONObject pushMessageDataJson = new JSONObject(pushMessageDataString);
                String type = pushMessageDataJson.optString("type");
                Logger.info(TAG, "Push type is " + type);
                JSONObject payLoadJson = pushMessageDataJson.optJSONObject("payload");
                if (payLoadJson == null) {
                    Logger.warn(TAG, "PayLoadJson is null");
                    return;
                }
                if ("msg".equals(type)) {
                    String notificationTitle, notificationContent;
                    // show_notification defaults to true when absent. When it is false, the title
                    // and content stay empty and only the message handling runs.
                    boolean showNotification = pushMessageDataJson.optBoolean("show_notification", true);
                    if (showNotification) {
                        notificationTitle = pushMessageDataJson.optString("title");
                        String contentKey = pushMessageDataJson.optString("content_key");
                        String contentArgs = pushMessageDataJson.optString("content_args");

                        // The text is looked up by resource name sent in the push; an unknown name
                        // gives id 0, getString then throws NotFoundException, and the generic
                        // "new message" text is used, as it is for arguments that are no string
                        // array or do not fit the text.
                        int resId = App.getContext().getResources().getIdentifier(contentKey, "string", App.getContext().getPackageName());
                        try {
                            String[] contentArgArray = GsonHelper.getInstance().fromJson(contentArgs, String[].class);
                            notificationContent = String.format(App.getContext().getResources().getString(resId), contentArgArray);
                        } catch (Resources.NotFoundException | JsonSyntaxException | IllegalFormatException e) {
                            notificationContent = App.getContext().getResources().getString(R.string.you_have_new_message);
                        }
                    } else {
                        notificationTitle = "";
                        notificationContent = "";
                    }
                    // Only the payload object is forwarded; the title and content were already
                    // resolved here from the outer message.
                    handlePushMessage(payLoadJson.toString(), showNotification, notificationContent, notificationTitle);
                }
            } catch (JSONException e) {
                Logger.infoWithCause(TAG, "invalid push message format: ", e, true);
            }
        }
    }

    /**
      * 注册channel
     */
    public static synchronized void registerPush(Context context) {
        // Without a push channel from UserSession there is nothing to subscribe to, so
        // registration stops here. synchronized keeps concurrent callers from subscribing at the
        // same time.
        final String channel = UserSession.getPushChannel();
        if (TextUtils.isEmpty(channel)) {
            Logger.info(TAG, "registerLeanCloud failed, empty channel!");
            return;
        }
        try {
            // Notifications from this channel open MainActivity. The installation is then saved in
            // the background, and only a successful save is logged.
            PushService.subscribe(context, channel, MainActivity.class);
            AVInstallation.getCurrentInstallation().saveInBackground(new SaveCallback() {
                @Override public void done(AVException e) {
                    if (e == null) {
                        String installationId = AVInstallation.getCurrentInstallation().getInstallationId();
                        Logger.info(TAG, "subscribeLeanCloud succeed,channel = " + channel + ", id= " +installationId);
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "subscribeLeanCloud failed, e=" + e);
        }
    }

    /**
      * 注销Channel
     */
    public static void unsubscribePush() {

        // Mirrors registerPush: with no channel there is nothing to unsubscribe.
        if (StringUtils.isEmpty(UserSession.getPushChannel())) {
            Logger.info(TAG, "unSubscribeLeanCould failed, empty channel");
            return;
        }

        try {

            PushService.unsubscribe(App.getContext(), UserSession.getPushChannel());
            AVInstallation.getCurrentInstallation().saveInBackground(new SaveCallback() {
                @Override public void done(AVException e) {
                    if (e == null)
                        Logger.info(TAG, "unSubscribeLeanCloud succeed");
                }
            });
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "unSubscribeLeanCloud failed, e=" + e);
        }
    }

    /**
      * 发送通知栏通知
     */
    private static void showNotification(final Realm realm, MessageInfo messageInfo, String notificationContent, String notificationTitle) {
        // Stops early when notifications are turned off in AppConfig, the message is missing, or
        // shouldNotify rejects it.
        if (AppConfig.isNotificationDisabled() ||messageInfo == null || !shouldNotify(messageInfo)) {
            Logger.info(TAG, "sendNotification no need to send Notification");
            return;
        }
        Intent jumpIntent;
        String refType = messageInfo.getRefType();
        String refId = messageInfo.getRefId();
        String objectType = messageInfo.getObjectType();
        // The tap target is chosen in order: task objects open that task, then messages referring
        // to a task open the task named by getTo, and anything else opens MainActivity.
        if ("task".equals(objectType)) {
            String targetObjectId;
            // For a subtask change, the subtask id comes from the new value, falling back to the
            // old value when the new one is empty.
            if ("subtask".equals(messageInfo.getObjectAttr())) {
                targetObjectId = TextUtils.isEmpty(messageInfo.getNewValue()) ? messageInfo.getOldValue() : messageInfo.getNewValue();
            } else {
                targetObjectId = messageInfo.getObjectId();
            }
            jumpIntent = TaskDetailActivityV2.getExternalJumpIntent(App.getContext(), targetObjectId, messageInfo.realmGet$teamUUID());
            jumpIntent.putExtra("NOTIFICATION_HAS_READ", false);
        } else if ("task".equals(refType)) {
            jumpIntent = TaskDetailActivityV2.getExternalJumpIntent(App.getContext(), messageInfo.getTo(), messageInfo.realmGet$teamUUID());
            jumpIntent.putExtra("NOTIFICATION_HAS_READ", false);
        } else {
            jumpIntent = new Intent(App.getContext(), MainActivity.class);
            // CLEAR_TOP brings an existing MainActivity to the front by closing the activities
            // above it, instead of stacking another copy.
            jumpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        String notificationTag = TextUtils.isEmpty("") ? "my_task" : "";

        // An empty content or the system_notice_undefined text suppresses the notification. This
        // check runs after the jump intent is built but before any id is taken.
        if (notificationContent.equals(App.getContext().getString(R.string.system_notice_undefined)) ||
                TextUtils.isEmpty(notificationContent)) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) App.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Reuses the id already stored for this tag, so a new push under the same tag replaces the
        // shown notification instead of adding another.
        int id = getNotificationId(notificationTag);
        Notification.Builder notificationBuilder = new Notification.Builder(App.getContext());
        Notification notification;

        // The content text goes through CommonUtils.formatMessageContent with the caller's Realm,
        // so that Realm must still be open here. FLAG_UPDATE_CURRENT refreshes the extras of an
        // existing PendingIntent with request code 0, and newer Android versions require an
        // explicit mutability flag such as FLAG_IMMUTABLE.
        notificationBuilder.setSmallIcon(R.drawable.ones_icon_large)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(false)
                .setAutoCancel(true)
                .setContentTitle(notificationTitle)
                .setContentText(CommonUtils.formatMessageContent(null, realm, notificationContent))
                .setContentIntent(PendingIntent.getActivity(App.getContext(), 0, jumpIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // From Android 8.0, notifications posted without a channel are not shown, so the app's
        // channel is set there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(App.NOTIFICATION_CHANNEL);
        }

        // build() exists from API 16; older releases use the deprecated getNotification().
        if (Build.VERSION.SDK_INT >= 16) {
            notification = notificationBuilder.build();
        } else {
            notification = notificationBuilder.getNotification();
        }
        notificationManager.notify(id, notification);
        // The id is stored only after notify, and saveNotificationId keeps the first id saved for
        // a tag.
        saveNotificationId(notificationTag, id);
    }

    /**
      * 将消息发送给消息模块
     */
    public static void handlePushMessage(String pushedMessage, boolean isShowNotification, String notificationContent, String notificationTitle) {
        // The parsing and notification work runs on the io scheduler, and the Boolean outcome is
        // delivered on the main thread. The subscriber does nothing with the result.
        Observable.just(pushedMessage).map(new Func1<String, Boolean>() {
            @Override
            public Boolean call(String s) {
                // The push is dropped, returning false, while logged out, when there is no current
                // team, or when the payload is empty.
                if (!UserSession.isLoggedIn()) {
                    Logger.info(TAG, "user not login, do not handle the push msg");
                    return false;
                }
                if (TextUtils.isEmpty(TeamSession.getCurrentTeamUuid())) {
                    Logger.error(TAG, "team not exist, do not handle the push msg");
                    return false;
                }
                if (StringUtils.isEmpty(s)) {
                    Logger.warn(TAG, "pushedMessage is empty");
                    return false;
                }
                // A Realm is opened per push for showNotification's content formatting and closed
                // in finally, on the same io thread, on every exit path.
                Realm realm = Realm.getDefaultInstance();
                try {
                    MessageInfo messageInfo = GsonHelper.getInstance().fromJson(s, MessageInfo.class);
                    // The parsed ext object is serialized back to JSON and stored as a string on
                    // the message.
                    String ext = GsonHelper.getInstance().toJson(messageInfo.ext);
                    messageInfo.setAttachJsonStr(ext);
                    if (isShowNotification) {
                        showNotification(realm, messageInfo, notificationContent, notificationTitle);
                        // NotificationShownEvent is posted whenever a notification was requested,
                        // even if showNotification returned without showing one.
                        EventBus.getInstance().post(new NotificationShownEvent());
                    }
                    EventBus.getInstance().post(new PushMessageReceivedEvent());
                    // The message reaches MessageCountManager after both events are posted. A
                    // payload Gson cannot parse returns false before either event is posted.
                    cacheMessage(messageInfo);
                } catch (JsonSyntaxException e) {
                    Logger.errorWithCause(TAG, "parsePushedMessage is error ", e);
                    return false;
                } finally {
                    realm.close();
                }
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Boolean result) {

                    }
                });
    }

    /**
     * Stores an id only when the tag has none, so the first id saved for a tag stays until
     * cancelNotification removes it.
     */
    private static synchronized void saveNotificationId(String notificationTag, int id) {
        Integer notificationId = notificationIds.get(notificationTag);
        if (notificationId == null) {
            notificationIds.put(notificationTag, id);
        }
    }

    public static synchronized void cancelNotification(String notificationTag) {
        // An empty tag means the default "my_task" tag.
        if (TextUtils.isEmpty(notificationTag)) {
            notificationTag = "my_task";
        }
        Integer notificationId = notificationIds.get(notificationTag);
        if (notificationId != null) {
            NotificationManager notificationManager = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        }
        // The entry is removed even when no notification was found, so the next notification for
        // this tag takes a fresh id.
        notificationIds.remove(notificationTag);
    }

    /**
      * 判断消息是否需要通知
     */
    private static boolean shouldNotify(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return false;
        }
        // A message caused by the current user, either as sender or as the user subject, notifies
        // only when it is a deadline notice.
        String userUUID = UserSession.getUserUuid();
        //自己做的动作不需要提示
        if (userUUID.equals(messageInfo.getFrom())
                || ("user".equals(messageInfo.getSubjectType())
                && userUUID.equals(messageInfo.getSubjectId()))) {
            return "deadline".equals(messageInfo.getObjectAttr())
                    && "notice".equals(messageInfo.getAction());
        }

        // Project messages never notify, and neither do task messages that carry a resource.
        if ("project".equals(messageInfo.getObjectType())) {
            return false;
        }
        if ("task".equals(messageInfo.getObjectType()) && messageInfo.getResource() != null) {
            return false;
        }
        return true;
    }

    private static void cacheMessage(MessageInfo messageInfo) {
        MessageCountManager.onNewMessage(messageInfo);
    }

    /**
     * Returns the id stored for the tag, or takes the counter value and advances it. For example,
     * with an empty map and counter 0, "my_task" gets 0 and the counter becomes 1. Once 0 is
     * saved, every later call for "my_task" returns 0 again until it is cancelled.
     */
    private static synchronized int getNotificationId(String notificationTag) {
        int res;
        // Resetting at Integer.MAX_VALUE keeps the post-increment below from overflowing to a
        // negative id; ids may then repeat from 0.
        if (nextNotificationId == Integer.MAX_VALUE) {
            nextNotificationId = 0;
        }
        Integer temp = notificationIds.get(notificationTag);
        if (temp != null) {
            res = temp;
        } else {
            res = nextNotificationId++;
        }

        return res;
    }

}
