package ai.ones.android.ones.detail;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.ResourceRepository;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.StringUtils;

import com.google.gson.JsonObject;

import io.realm.Realm;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * One rich text the editor screen shows and saves: a task's description, a sprint's goal, a sprint
 * status's description, a project's announcement or a transition's comment. The editor asks for
 * the stored text once it has rendered, and for the addresses of the images the text embeds;
 * saving sends the edited text to the server, brings the stored copy up to date and tells the
 * view. The Realm is the screen's.
 */
public abstract class DetailPresenter implements BasePresenter {

    protected final Realm realm;
    protected DetailView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    protected DetailPresenter(Realm realm) {
        this.realm = realm;
    }

    public void attachView(DetailView view) {
        this.view = view;
    }

    public void onEditorRendered() {
        String content = getContent();
        view.loadContent(content == null ? "" : content);
    }

    /** The editor names embedded images by their resource uuids. */
    public void loadResources(String[] resourceKeys) {
        JsonObject urls = new JsonObject();
        for (String key : resourceKeys) {
            String uuid = key.trim();
            if (StringUtils.isEmpty(uuid)) {
                continue;
            }
            ResourceInfo resource = realm == null ? null : ResourceRepository.getResource(realm, uuid);
            urls.addProperty(uuid, AvatarLoader.getImageUrl(uuid, resource == null ? null : resource.getHash(), ""));
        }
        view.loadImgaeResources(urls.toString());
    }

    /** Whether an empty text may not be saved. */
    public boolean isContentRequired() {
        return false;
    }

    /** The stored text, or null. */
    protected abstract String getContent();

    public abstract void updateDetail(String content);

    /**
     * Sends a change; onSaved stores the answer and returns why the server refused the change, or
     * null; then the view is told.
     */
    protected <T> void send(Observable<T> request, final Func1<T, FailedResult> onSaved) {
        subscriptions.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showFailure(FailedResult.fromThrowable(e));
                    }

                    @Override
                    public void onNext(T result) {
                        FailedResult refused = onSaved.call(result);
                        if (refused != null) {
                            showFailure(refused);
                        } else if (view != null) {
                            view.updateDetailSuccess();
                        }
                    }
                }));
    }

    protected void showFailure(FailedResult failedResult) {
        if (view == null) {
            return;
        }
        String reason = failedResult.getErrorMessage();
        if (StringUtils.isEmpty(reason)) {
            reason = failedResult.getDesc();
        }
        view.updateDetailFalied(reason == null ? "" : reason);
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
        view = null;
    }
}
