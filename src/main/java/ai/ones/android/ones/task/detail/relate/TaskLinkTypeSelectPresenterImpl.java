/*
 * Shows the link types a user can pick when relating tasks, read from Realm through
 * TaskLinkTypeLoader. If none are stored, it runs NetworkSyncer.fetch() and reads them again once
 * the fetch succeeds. While setActive(false) holds, the view receives neither errors nor lists,
 * though the fetch keeps running.
 */
package ai.ones.android.ones.task.detail.relate;

import ai.ones.android.ones.helper.NetworkSyncer;
import ai.ones.android.ones.helper.TaskLinkTypeLoader;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.TaskLinkItem;

import io.realm.Realm;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Link types come from the team sync's store (TaskLinkTypeLoader); a refresh runs the sync.
 */
public class TaskLinkTypeSelectPresenterImpl implements TaskLinkTypeSelectPresenter {
    private static final String TAG = TaskLinkTypeSelectPresenterImpl.class.getSimpleName();

    /**
     * The presenter opens this Realm instance itself, so onDestroy() closes it.
     */
    private final Realm realm = Realm.getDefaultInstance();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private TaskLinkTypeSelectView view;
    /**
     * Starts true, so results reach the view until setActive(false) is called.
     */
    private boolean active = true;

    @Override
    public void attachView(TaskLinkTypeSelectView view) {
        this.view = view;
    }

    @Override
    public void loadTaskLinkTypes() {
        List<TaskLinkItem> items = TaskLinkTypeLoader.loadLinkTypes(realm);
        // With nothing stored, the view gets no list now and waits for the fetch result or an
        // error.
        if (items.isEmpty()) {
            refresh();
        } else {
            view.showTaskLinkTypeList(items);
        }
    }

    @Override
    public void refresh() {
        // Only the delivery thread is set here; results arrive on the main thread, where the Realm
        // instance is used.
        subscriptions.add(NetworkSyncer.fetch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "refreshing link types failed", e);
                        if (active && view != null) {
                            view.showErrorLayout();
                        }
                    }

                    @Override
                    public void onNext(Boolean saved) {
                        if (active && view != null) {
                            view.hideLoadingLayout();
                            // Reads the types again from Realm after the sync has stored them.
                            view.showTaskLinkTypeList(TaskLinkTypeLoader.loadLinkTypes(realm));
                        }
                    }
                }));
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void onDestroy() {
        // Cancelling before closing the Realm keeps a late result from reading a closed instance.
        subscriptions.unsubscribe();
        realm.close();
        view = null;
    }
}
