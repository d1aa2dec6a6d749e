/*
 * Keeps a project's chat and activity feed in the local Realm and fills them from the server.
 * Queries read the stored messages, and screens built on them follow what fetches store. Fetches
 * page by send time: the newest stored time bounds new messages from below, and the oldest stored
 * chat time bounds older ones from above. Whether older chat remains is kept in preferences for
 * each project. It is set only by chat pages fetched with no lower bound. Sending posts text, or
 * uploads a file and then posts it, and stores the server's copy.
 */
package ai.ones.android.ones.data;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.wrapper.MessageListWrapper;
import ai.ones.android.ones.models.wrapper.ResourceListWrapper;
import ai.ones.android.ones.models.wrapper.SendMessageBodyWrapper;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.PreferenceUtils;
import ai.ones.android.ones.utils.StringUtils;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The messages of a project: its chat (discussion messages) and its activity feed (system
 * messages), as stored locally and as fetched from and sent to the server. Fetched messages are
 * stored; the screens follow the stored ones. Send times are the server's (microseconds).
 */
public class MessageRepository {

    /**
     * The refType value that limits every query and request here to project messages.
     */
    private static final String REF_PROJECT = "project";
    /**
     * Page size for the first fetch of either list and for each page of older chat.
     */
    private static final int PAGE_SIZE = 20;
    /** Most messages a "newer than stored" fetch takes at once. */
    private static final int NEW_LIMIT = 100;

    /** The project's chat, oldest first. */
    public static RealmResults<MessageInfo> queryProjectMessages(Realm realm, String projectId) {
        return projectMessages(realm, projectId, MessageInfo.MsgType.DISCUSSION).findAllSorted("sendTime", Sort.ASCENDING);
    }

    /** The project's activity feed, newest first. */
    public static RealmResults<MessageInfo> findProjectMessages(Realm realm, String projectId) {
        return projectMessages(realm, projectId, MessageInfo.MsgType.SYSTEM).findAllSorted("sendTime", Sort.DESCENDING);
    }

    private static RealmQuery<MessageInfo> projectMessages(Realm realm, String projectId, String type) {
        return realm.where(MessageInfo.class).equalTo("refType", REF_PROJECT).equalTo("refId", projectId).equalTo("type", type);
    }

    /** The stored messages with the given uuids, separated by commas, oldest first. */
    public static RealmResults<MessageInfo> findMessagesByUuids(Realm realm, String messageUuids) {
        String[] uuids = TextUtils.isEmpty(messageUuids) ? new String[0] : messageUuids.split(",");
        for (int i = 0; i < uuids.length; i++) {
            uuids[i] = uuids[i].trim();
        }
        RealmQuery<MessageInfo> query = realm.where(MessageInfo.class);
        // Instead of calling in() with no values, a condition no uuid can meet keeps the result an
        // empty RealmResults.
        if (uuids.length == 0) {
            // Matches no message.
            query.equalTo("uuid", "").not().equalTo("uuid", "");
        } else {
            query.in("uuid", uuids);
        }
        return query.findAllSorted("sendTime", Sort.ASCENDING);
    }

    /**
     * Detached copies of the messages, each marked when it changes the same attribute as the one
     * before it.
     */
    public static List<MessageInfo> toMessageList(Realm realm, RealmResults<MessageInfo> results) {
        // copyFromRealm detaches the list, so setSameName marks only the copies, never the stored
        // messages.
        List<MessageInfo> messages = realm.copyFromRealm(results);
        String previous = null;
        for (MessageInfo message : messages) {
            JSONObject template = getUpdateTemplateJson(message);
            // A message without a template gives null, which matches nothing. For example, the
            // attribute names status, status, title mark only the second message.
            String name = template == null ? null : template.optString("name");
            message.setSameName(name != null && name.equals(previous));
            previous = name;
        }
        return messages;
    }

    /**
     * What a change notice changed: {"name": the attribute, "old_value", "new_value", "type": the
     * field type (-1 unknown)}, completed by the JSON object the message carries, if any; null for
     * a message that changes no attribute.
     */
    public static JSONObject getUpdateTemplateJson(MessageInfo message) {
        // Starts empty, so a message without attached JSON is built from its own fields alone.
        JSONObject template = new JSONObject();
        try {
            if (!TextUtils.isEmpty(message.getAttachJsonStr())) {
                template = new JSONObject(message.getAttachJsonStr());
            }
            if (TextUtils.isEmpty(message.getObjectAttr()) && !template.has("name")) {
                return null;
            }
            // Values already in the attached JSON win; the message's own fields only fill the keys
            // it lacks.
            if (!template.has("name")) {
                template.put("name", message.getObjectAttr());
            }
            if (!template.has("old_value")) {
                template.put("old_value", message.getOldValue());
            }
            if (!template.has("new_value")) {
                template.put("new_value", message.getNewValue());
            }
            if (!template.has("type")) {
                template.put("type", -1);
            }
            return template;
        } catch (JSONException e) {
            // Attached text that is not valid JSON counts as no change.
            return null;
        }
    }

    /** Chat messages newer than the newest stored; the first fetch takes the latest page. */
    public static void fetchProjectNewDiscussionMessages(String projectUuid, ResultCallback2<Boolean> callback) {
        fetchNew(projectUuid, MessageInfo.MsgType.DISCUSSION, callback);
    }

    /** The page of chat messages before the oldest stored, unless the server said none remain. */
    public static void fetchProjectMoreDiscussionMessages(final String projectUuid, final ResultCallback2<Boolean> callback) {
        final String hasNextKey = hasNextKey(projectUuid);
        // Defaults to true, so a project never fetched still tries. A stored false ends paging
        // without a request and answers false, as an empty page would.
        if (!PreferenceUtils.getBoolean(hasNextKey, true)) {
            callback.onSuccess(false);
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        long before;
        try {
            RealmResults<MessageInfo> stored = queryProjectMessages(realm, projectUuid);
            // The oldest stored chat message, first in the ascending query, bounds the page from
            // above. With none stored, before is 0, the same value fetchProjectMessages sends for
            // the latest page.
            before = stored.isEmpty() ? 0 : stored.first().getSendTime();
        } finally {
            // The Realm is closed before the request, so only a plain long is carried into it.
            realm.close();
        }
        fetch(projectUuid, MessageInfo.MsgType.DISCUSSION, 0, before, PAGE_SIZE, hasNextKey, callback);
    }

    /** Feed messages newer than the newest stored. */
    public static void fetchProjectNewMessages(String projectId, ResultCallback2<Boolean> callback) {
        fetchNew(projectId, MessageInfo.MsgType.SYSTEM, callback);
    }

    /** The latest page of the feed. */
    public static void fetchProjectMessages(String projectId, ResultCallback2<Boolean> callback) {
        fetch(projectId, MessageInfo.MsgType.SYSTEM, 0, 0, PAGE_SIZE, null, callback);
    }

    private static void fetchNew(String projectUuid, String type, ResultCallback2<Boolean> callback) {
        Realm realm = Realm.getDefaultInstance();
        long since;
        try {
            RealmResults<MessageInfo> stored = projectMessages(realm, projectUuid, type).findAllSorted("sendTime", Sort.DESCENDING);
            // The newest stored send time, or 0 when nothing is stored; 0 makes this a first-page
            // fetch.
            since = stored.isEmpty() ? 0 : stored.first().getSendTime();
        } finally {
            realm.close();
        }
        // Only the first page of the chat tells whether older messages remain.
        String hasNextKey = since == 0 && MessageInfo.MsgType.DISCUSSION.equals(type) ? hasNextKey(projectUuid) : null;
        // A first fetch asks for PAGE_SIZE (20) messages; later ones ask for at most NEW_LIMIT
        // (100) newer messages.
        fetch(projectUuid, type, since, 0, since == 0 ? PAGE_SIZE : NEW_LIMIT, hasNextKey, callback);
    }

    private static String hasNextKey(String projectUuid) {
        // One key per project; for example, uuid p1 gives "project_p1_has_next".
        return "project_" + projectUuid + "_has_next";
    }

    /** Fetches and stores a page; the callback hears whether it held messages. */
    private static void fetch(String projectUuid, String type, long since, long before, int limit,
                              final String hasNextKey, final ResultCallback2<Boolean> callback) {
        ApiClient.getInstance().getService()
                .getMessages(TeamSession.getTeamUuid(), REF_PROJECT, projectUuid, type, since, before, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageListWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(MessageListWrapper wrapper) {
                        if (hasNextKey != null) {
                            // Stored before the page is saved, so the next call for older chat
                            // sees the server's answer even when the page is empty.
                            PreferenceUtils.putBoolean(hasNextKey, wrapper.hasNext);
                        }
                        List<MessageInfo> messages = wrapper.mMessageInfoList;
                        save(messages);
                        // True only when the page held messages, so a caller can stop paging on
                        // false.
                        callback.onSuccess(!StringUtils.isEmpty(messages));
                    }
                });
    }

    private static void save(final List<MessageInfo> messages) {
        // A null or empty page stores nothing and opens no Realm.
        if (StringUtils.isEmpty(messages)) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    // Inserts or updates by primary key, so a message fetched twice replaces its
                    // stored copy.
                    r.copyToRealmOrUpdate(messages);
                }
            });
        } finally {
            realm.close();
        }
    }

    /** Sends a chat message (mentions already formatted); the stored message joins the chat. */
    public static void sendProjectMessage(String projectUuid, String projectName, String text,
                                          final ResultCallback<FailedResult, Boolean> callback) {
        // send already moves to the main thread, so both handlers of this subscriber run there.
        send(projectUuid, text, null).subscribe(new Subscriber<MessageInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike sendProjectFile, this caller gets the whole FailedResult to report.
                callback.onError(FailedResult.fromThrowable(e));
            }

            @Override
            public void onNext(MessageInfo message) {
                callback.onSuccess(true);
            }
        });
    }

    /** Uploads the file to the project, then sends it as a chat message. */
    public static void sendProjectFile(final String projectUuid, String localPath, final ActionCallback<Boolean> callback) {
        // A missing path, a directory, or a file that does not exist fails at once, before any
        // request.
        if (TextUtils.isEmpty(localPath) || !new File(localPath).isFile()) {
            callback.onFailure();
            return;
        }
        File file = new File(localPath);
        // The type is guessed from the file name's extension; when it cannot be guessed, a generic
        // binary type is used.
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        if (mime == null) {
            mime = "application/octet-stream";
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse(mime), file));
        ApiClient.getInstance().getService().uploadProjectAttachment(TeamSession.getTeamUuid(), projectUuid, part)
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<ResourceListWrapper, Observable<MessageInfo>>() {
                    @Override
                    public Observable<MessageInfo> call(ResourceListWrapper wrapper) {
                        List<ResourceInfo> resources = wrapper.getResourceList();
                        // An upload answer without resources becomes an error, so the caller hears
                        // onFailure rather than a message with no file.
                        if (StringUtils.isEmpty(resources)) {
                            return Observable.error(new IllegalStateException("no file uploaded"));
                        }
                        // Only the first returned resource is sent, with empty text.
                        return send(projectUuid, "", resources.get(0).getUuid());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure();
                    }

                    @Override
                    public void onNext(MessageInfo message) {
                        callback.onSuccess(true);
                    }
                });
    }

    /** Sends a message and stores the server's copy; the answer arrives on the main thread. */
    private static Observable<MessageInfo> send(String projectUuid, String text, String resourceUuid) {
        SendMessageBodyWrapper body = new SendMessageBodyWrapper();
        // The message uuid is the user's uuid followed by a freshly generated uuid.
        body.uuid = UserSession.getUserUuid() + CommonUtils.generateUuid();
        body.text = text;
        body.resourceUuid = resourceUuid;
        return ApiClient.getInstance().getService().sendMessage(TeamSession.getTeamUuid(), REF_PROJECT, projectUuid, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<MessageInfo, MessageInfo>() {
                    @Override
                    public MessageInfo call(MessageInfo message) {
                        // map runs after observeOn, so save opens its Realm on the main thread,
                        // and the message is stored before any subscriber hears of it.
                        save(Collections.singletonList(message));
                        return message;
                    }
                });
    }
}
