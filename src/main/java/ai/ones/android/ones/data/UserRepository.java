package ai.ones.android.ones.data;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.common.net.error.ErrorMessageFormatter;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.wrapper.TeamMembersWrapper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Users (the signed-in one and the team's members) as stored in Realm, and the server calls that
 * change or reload them. Every answer from the server is saved in Realm before the callback runs,
 * so live queries (the main screen's header) and avatar lookups by uuid see it.
 */
public class UserRepository {
    private static final String TAG = UserRepository.class.getSimpleName();

    /** The stored user, or null. */
    public static UserInfo getUser(Realm realm, String userUuid) {
        return realm.where(UserInfo.class).equalTo("uuid", userUuid).findFirst();
    }

    public static UserInfo getUserInfo(Realm realm, String userUuid) {
        return getUser(realm, userUuid);
    }

    /** A live query for the user, for a change listener. */
    public static RealmResults<UserInfo> getUserInfos(Realm realm, String userUuid) {
        return realm.where(UserInfo.class).equalTo("uuid", userUuid).findAll();
    }

    /** The user's name, or "" when the user is not stored. */
    public static String getUserName(Realm realm, String userUuid) {
        UserInfo user = getUser(realm, userUuid);
        return user == null ? "" : user.getName();
    }

    public static String getUserName(String userUuid) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return getUserName(realm, userUuid);
        } finally {
            realm.close();
        }
    }

    /** The text a user value is shown as: the user's name. */
    public static String getUnionId(String userUuid) {
        return getUserName(userUuid);
    }

    /** Reloads the current team's members into Realm; true once they are saved. */
    public static void fetchTeamMembers(final ActionCallback<Boolean> callback) {
        ApiClient.getInstance().getService().getTeamMembers(TeamSession.getTeamUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeamMembersWrapper>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "fetchTeamMembers failed", e);
                        callback.onFailure();
                    }

                    @Override
                    public void onNext(TeamMembersWrapper wrapper) {
                        save(wrapper.getMembers());
                        callback.onSuccess(true);
                    }
                });
    }

    /** Reloads the signed-in user into Realm; the callback gets the stored copy. */
    public static void refreshCurrentUser(final ActionCallback callback) {
        ApiClient.getInstance().getService().getUser(UserSession.getUserUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "refreshCurrentUser failed", e);
                        callback.onFailure();
                    }

                    @Override
                    public void onNext(UserInfo user) {
                        save(Collections.singletonList(user));
                        callback.onSuccess(user);
                    }
                });
    }

    /** Renames the user on the server and in Realm; true once saved, else the server's message. */
    public static void updateName(String userUuid, String name, final ResultCallback2<Boolean> callback) {
        Map<String, String> body = Collections.singletonMap("name", name);
        ApiClient.getInstance().getService().updateUserName(userUuid, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(ErrorMessageFormatter.buildErrorMessage(FailedResult.fromThrowable(e)));
                    }

                    @Override
                    public void onNext(UserInfo user) {
                        save(Collections.singletonList(user));
                        callback.onSuccess(true);
                    }
                });
    }

    /** Uploads the image at localPath as the user's avatar; the callback gets the new avatar URL. */
    public static void uploadAvatar(String userUuid, String localPath, final ActionCallback<String> callback) {
        File file = new File(localPath);
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        if (mime == null) {
            mime = "image/jpeg";
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse(mime), file));
        ApiClient.getInstance().getService().uploadAvatar(userUuid, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "uploadAvatar failed", e);
                        callback.onFailure();
                    }

                    @Override
                    public void onNext(UserInfo user) {
                        save(Collections.singletonList(user));
                        callback.onSuccess(user.getAvatar());
                    }
                });
    }

    private static void save(final List<UserInfo> users) {
        if (users == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The signed-in user's row also holds the login token and push channel; an
                    // answer without the team's roles and departments keeps the stored ones.
                    for (UserInfo user : users) {
                        UserInfo stored = getUser(realm, user.getUuid());
                        if (stored != null) {
                            user.setToken(stored.getToken());
                            user.setChannel(stored.getChannel());
                            if (user.getRoles() == null) {
                                user.setRoles(stored.getRoles());
                            }
                            if (user.getDepartmentUuids() == null) {
                                user.setDepartmentUuids(stored.getDepartmentUuids());
                            }
                        }
                    }
                    realm.copyToRealmOrUpdate(users);
                }
            });
        } finally {
            realm.close();
        }
    }
}
