/*
 * Fetches one stored file's record from the server and passes its size to the attached
 * FileSizeView. attachView must be called before loadFileSize, because both callbacks call the
 * view. The request runs on the IO scheduler and its result arrives on the main thread, where
 * views may be touched. Every request joins one CompositeSubscription, so onDestroy cancels them
 * all at once.
 */
package ai.ones.android.ones.detail.attachment;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.ResourceInfo;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The size of a file comes from the server's record of it.
 */
public class AttachmentPresenterImpl implements AttachmentPresenter {

    private FileSizeView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void attachView(FileSizeView view) {
        this.view = view;
    }

    @Override
    public void loadFileSize(String resourceUuid, String refId, String refType) {
        subscriptions.add(ApiClient.getInstance().getService().getResource(TeamSession.getTeamUuid(), resourceUuid, refId, refType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResourceInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoadFileSizeFailedView();
                    }

                    @Override
                    public void onNext(ResourceInfo resource) {
                        // Only the size is taken from the returned record.
                        view.showFileSize(resource.getSize());
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Once unsubscribed, the CompositeSubscription also cancels anything added to it later, so
        // this presenter starts no further loads.
        subscriptions.unsubscribe();
    }
}
