package ai.ones.android.ones.data;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.wrapper.UrlWrapper;

import io.realm.Realm;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Files (attachments): stored records, and where the server serves a file from.
 */
public class ResourceRepository {

    /** The stored file record with that uuid, or null. */
    public static ResourceInfo getResource(Realm realm, String uuid) {
        return realm.where(ResourceInfo.class).equalTo("uuid", uuid).findFirst();
    }

    /** The address to download the file from (op: an image operation, "" for the file as stored). */
    public static void getDownloadUrl(String resourceUuid, String op, final ActionCallback<String> callback) {
        ApiClient.getInstance().getService().getResourceUrl(TeamSession.getTeamUuid(), resourceUuid, op)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UrlWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure();
                    }

                    @Override
                    public void onNext(UrlWrapper wrapper) {
                        callback.onSuccess(wrapper.getUrl());
                    }
                });
    }
}
