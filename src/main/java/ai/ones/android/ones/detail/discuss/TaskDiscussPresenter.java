/*
 * Keeps a task's discussion on screen and in step with the server. loadMessages opens a live Realm
 * query of the task's messages sorted by send time, and each change to it sends a detached copy to
 * the view through showMessages. fetchPage pulls server pages into Realm, moving backward in time.
 * Send, update, delete and upload all end in MessageSubscriber, which writes the server's message
 * into Realm and so triggers the same refresh. The presenter owns one Realm instance and one
 * CompositeSubscription and releases both in onDestroy.
 */
package ai.ones.android.ones.detail.discuss;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.data.MemberLoader;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.wrapper.MessageListWrapper;
import ai.ones.android.ones.models.wrapper.ResourceListWrapper;
import ai.ones.android.ones.models.wrapper.SendMessageBodyWrapper;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.io.File;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A task's discussion: its notices and comments as stored, kept live, and fetched from the server
 * page by page, newest page first, until none remain. Sent, changed and deleted comments come back
 * from the server and are stored; the list follows the store.
 */
public class TaskDiscussPresenter implements BasePresenter {
    private static final String TAG = TaskDiscussPresenter.class.getSimpleName();
    /**
     * Used as the ref type in requests and queries. It is also set on stored messages that arrive
     * without a ref, so they match the live query.
     */
    private static final String REF_TASK = "task";
    /**
     * Largest number of messages asked for per request. Whether another page follows depends on
     * the server's hasNext, not on this size.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * Opened on the constructing thread. Realm instances are bound to their thread, so every
     * request switches to the main thread before its callbacks touch this instance.
     */
    private final Realm realm = Realm.getDefaultInstance();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private TaskDiscussView view;
    private String taskUuid;
    /**
     * Kept as a field so the change listener stays attached to a live result set.
     */
    private RealmResults<MessageInfo> messages;

    public void attachView(TaskDiscussView view) {
        this.view = view;
    }

    public TaskInfo getTask() {
        return MemberLoader.findTask(realm, taskUuid);
    }

    public void loadMessages(String taskUuid) {
        this.taskUuid = taskUuid;
        // A repeated loadMessages call reuses the existing query and listener instead of
        // registering a second listener.
        if (messages == null) {
            messages = realm.where(MessageInfo.class).equalTo("refType", REF_TASK).equalTo("refId", taskUuid)
                    .findAllSorted("sendTime");
            messages.addChangeListener(new RealmChangeListener<RealmResults<MessageInfo>>() {
                @Override
                public void onChange(RealmResults<MessageInfo> results) {
                    showMessages();
                }
            });
        }
        // Shows the stored messages at once, before any network answer.
        showMessages();
        // Starts the backward walk from the newest page.
        fetchPage(0);
    }

    /** One page of messages sent before the given time (0: the newest), then the page before it. */
    private void fetchPage(long before) {
        subscriptions.add(ApiClient.getInstance().getService()
                .getMessages(TeamSession.getTeamUuid(), REF_TASK, taskUuid, MessageInfo.MsgType.ALL, 0, before, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageListWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "loading messages of " + taskUuid + " failed", e);
                        if (view != null) {
                            view.showToast(R.string.load_error);
                        }
                    }

                    @Override
                    public void onNext(MessageListWrapper wrapper) {
                        List<MessageInfo> page = wrapper.mMessageInfoList;
                        // Each page is saved before the next one is requested, so it reaches the
                        // list as soon as it arrives.
                        save(page);
                        // Stops when the server reports no more pages or returns an empty page.
                        // The empty check also guards page.get(0).
                        if (wrapper.hasNext && StringUtils.isNotEmpty(page)) {
                            // The oldest time is found by scanning, not by assuming an order. For
                            // example, send times 300, 100 and 200 give 100, and the next request
                            // asks for messages before 100.
                            long oldest = page.get(0).getSendTime();
                            for (MessageInfo message : page) {
                                oldest = Math.min(oldest, message.getSendTime());
                            }
                            // Each page adds a new subscription to the same composite, so
                            // onDestroy also stops a walk in progress.
                            fetchPage(oldest);
                        }
                    }
                }));
    }

    /** Sends a comment, or a reply to the message with replyUuid; "@name" mentions become tokens. */
    public void sendComment(String text, String replyUuid) {
        SendMessageBodyWrapper body = new SendMessageBodyWrapper();
        // Mentions are matched against every stored user (see members()), not only the task's
        // members.
        body.text = CommonUtils.formatMentions(text, members());
        body.replied_message_uuid = replyUuid;
        // With reset and scroll both set, the input box is cleared and the list jumps to the
        // newest message once the server returns the sent comment.
        subscriptions.add(send(body).subscribe(new MessageSubscriber(true, true)));
    }

    public void updateMessage(String teamUuid, String taskUuid, String messageUuid, String text) {
        // Reset but no scroll: the input box is cleared, but the list stays where the edited
        // message is.
        subscriptions.add(ApiClient.getInstance().getService()
                .updateMessage(team(teamUuid), REF_TASK, taskUuid, messageUuid,
                        Collections.singletonMap("text", CommonUtils.formatMentions(text, members())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageSubscriber(true, false)));
    }

    /** Marks the message deleted; text is what it reads afterwards. */
    public void deleteMessage(String teamUuid, String taskUuid, String messageUuid, String text) {
        // Neither flag is set, so a deletion changes only the stored message and leaves the input
        // box and scroll position alone.
        subscriptions.add(ApiClient.getInstance().getService()
                .deleteMessage(team(teamUuid), REF_TASK, taskUuid, messageUuid, Collections.singletonMap("text", text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageSubscriber(false, false)));
    }

    /** Adds each file to the task's attachments, then sends it as a comment. */
    public void uploadAttachments(String taskUuid, List<String> localPaths) {
        // Paths are handled one by one. For example, with three paths where the second does not
        // exist, one toast is shown and two uploads run.
        for (String path : localPaths) {
            if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
                view.showToast(R.string.operation_failed_and_retry);
                continue;
            }
            File file = new File(path);
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), file));
            subscriptions.add(ApiClient.getInstance().getService()
                    .uploadTaskAttachment(TeamSession.getTeamUuid(), taskUuid, part)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Func1<ResourceListWrapper, Observable<MessageInfo>>() {
                        @Override
                        public Observable<MessageInfo> call(ResourceListWrapper wrapper) {
                            List<ResourceInfo> resources = wrapper.getResourceList();
                            if (StringUtils.isEmpty(resources)) {
                                // An upload that returns no file becomes an error, so
                                // MessageSubscriber shows a toast instead of a comment with no
                                // file being sent.
                                return Observable.error(new IllegalStateException("no file uploaded"));
                            }
                            saveResource(resources.get(0));
                            SendMessageBodyWrapper body = new SendMessageBodyWrapper();
                            body.text = "";
                            body.resourceUuid = resources.get(0).getUuid();
                            return send(body);
                        }
                    })
                    .subscribe(new MessageSubscriber(false, true)));
        }
    }

    @Override
    public void onDestroy() {
        // Requests are cancelled and the listener removed before the Realm is closed, so no
        // callback reads or writes through a closed instance.
        subscriptions.unsubscribe();
        if (messages != null) {
            messages.removeAllChangeListeners();
        }
        realm.close();
        view = null;
    }

    private Observable<MessageInfo> send(SendMessageBodyWrapper body) {
        // Each send gets a new client-made uuid: the user's uuid followed by a freshly generated
        // one.
        body.uuid = UserSession.getUserUuid() + CommonUtils.generateUuid();
        return ApiClient.getInstance().getService().sendMessage(TeamSession.getTeamUuid(), REF_TASK, taskUuid, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void showMessages() {
        // A closed Realm invalidates the results, so isValid keeps showMessages from reading them
        // then.
        if (view != null && messages != null && messages.isValid()) {
            // copyFromRealm gives the view plain objects, which stay readable after later store
            // changes or after the Realm is closed.
            view.showMessageList(realm.copyFromRealm(messages));
        }
    }

    private List<UserInfo> members() {
        return realm.where(UserInfo.class).findAll();
    }

    private static String team(String teamUuid) {
        // For example, null or "" falls back to the session's team, and any other value is used as
        // given.
        return TextUtils.isEmpty(teamUuid) ? TeamSession.getTeamUuid() : teamUuid;
    }

    private void save(final List<MessageInfo> list) {
        if (StringUtils.isEmpty(list)) {
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                for (MessageInfo message : list) {
                    // A message with no refId is given this task's ref, so the live query on
                    // refType and refId includes it. Messages that already have a refId are stored
                    // unchanged.
                    if (TextUtils.isEmpty(message.getRefId())) {
                        message.setRefType(REF_TASK);
                        message.setRefId(taskUuid);
                    }
                    // Overwrites by primary key, so fetched pages and edited messages replace
                    // their stored copies instead of adding duplicates.
                    r.copyToRealmOrUpdate(message);
                }
            }
        });
    }

    private void saveResource(final ResourceInfo resource) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                if (TextUtils.isEmpty(resource.getRefId())) {
                    // As with messages, a file that comes back with no refId is tied to the
                    // current task before it is stored.
                    resource.setRefId(taskUuid);
                }
                r.copyToRealmOrUpdate(resource);
            }
        });
    }

    /**
     * Stores the server's copy of a message; with reset, the input box is cleared after it, with
     * scroll, the list goes to the newest message.
     */
    private class MessageSubscriber extends Subscriber<MessageInfo> {
        private final boolean reset;
        private final boolean scroll;

        MessageSubscriber(boolean reset, boolean scroll) {
            this.reset = reset;
            this.scroll = scroll;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "message of " + taskUuid + " not sent", e);
            if (view != null) {
                view.showToast(R.string.operation_failed_and_retry);
            }
        }

        @Override
        public void onNext(MessageInfo message) {
            // The store is updated even if the view has gone. The change listener then refreshes
            // the list, so the returned message is never added to the view directly.
            save(Collections.singletonList(message));
            if (view != null) {
                if (reset) {
                    view.messageSendOnSuccess();
                }
                if (scroll) {
                    view.scrollToLatestMessage();
                }
            }
        }
    }
}
