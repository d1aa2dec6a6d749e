/*
 * loadProjectInfo first shows whatever ProjectItemsInfo Realm already holds for the project. It
 * then asks the server for the project items and passes them through save, which sorts them into
 * slots, writes them in one transaction and hands the managed copy to the view. updateProjectItem
 * and updateProjectInfo send the same request and only report success or an error toast; they
 * neither reload nor touch Realm. Every request is kept in one CompositeSubscription, which
 * onDestroy ends. attachView must come before any load or update, as every path calls the view.
 */
package ai.ones.android.ones.project.info;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.project.item.ProjectItem;
import ai.ones.android.ones.models.project.item.ProjectItemOption;
import ai.ones.android.ones.models.project.item.ProjectItemStatus;
import ai.ones.android.ones.models.project.item.ProjectItemTypeMapping;
import ai.ones.android.ones.models.project.item.ProjectItemsInfo;
import ai.ones.android.ones.models.wrapper.ProjectItemListResponseWrapper;
import ai.ones.android.ones.models.wrapper.ProjectItemUpdateRequestWrapper;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * A project's fields come from the server as project items, one per field, each named by its
 * aliases; the built-in ones fill the slots of a ProjectItemsInfo (keyed by the project uuid) and
 * the rest are its custom items. The set is stored in Realm, where the option and status pickers
 * and the announcement editor read it, and shown.
 */
public class ProjectInfoPresenterImpl implements ProjectInfoPresenter {

    private final Realm realm;
    private ProjectInfoView view;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public ProjectInfoPresenterImpl(String projectId, Realm realm) {
        this.realm = realm;
    }

    @Override
    public void attachView(ProjectInfoView view) {
        this.view = view;
    }

    @Override
    public void loadProjectInfo(final String projectId) {
        ProjectItemsInfo stored = realm.where(ProjectItemsInfo.class).equalTo("uuId", projectId).findFirst();
        // With nothing stored yet, the screen stays empty until the server answers; with a stored
        // copy, that copy is shown first and then replaced by the fresh one.
        if (stored != null) {
            view.showProjectInfo(stored);
        }
        subscriptions.add(ApiClient.getInstance().getService().getProjectItems(TeamSession.getTeamUuid(), projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProjectItemListResponseWrapper>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request leaves any stored copy on screen and only shows the
                        // error message.
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(ProjectItemListResponseWrapper wrapper) {
                        // save returns the Realm-managed object, not the unmanaged one built from
                        // the response.
                        view.showProjectInfo(save(projectId, wrapper.getProjectItems()));
                    }
                }));
    }

    private ProjectItemsInfo save(String projectId, List<ProjectItem> items) {
        final ProjectItemsInfo info = new ProjectItemsInfo();
        info.setUuId(projectId);
        if (items != null) {
            for (ProjectItem item : items) {
                // Set from every item, so the project key of the last item in the list is the one
                // kept.
                info.setKey(item.getProjectKey());
                ProjectItemTypeMapping.displayCalculatedValue(item, realm);
                // The same option or status is offered by several fields, so the stored rows are
                // keyed per field.
                for (ProjectItemOption option : item.getProjectItemOptions()) {
                    // For item key "k1" and option uuid "o2", the stored id becomes "k1o2".
                    option.setOptionUuId(item.getKey() + option.getUuid());
                }
                for (ProjectItemStatus status : item.getProjectItemStatuses()) {
                    status.setStatusUuId(item.getKey() + status.getUuid());
                }
                // Items without aliases get "" because a switch on a null string would throw; ""
                // falls to default, so such items become custom items.
                String alias = item.getAliases() == null || item.getAliases().isEmpty() ? "" : item.getAliases().get(0).realmGet$val();
                switch (alias) {
                    case "name":
                        info.setNameItem(item);
                        break;
                    case "assign":
                        info.setAssignItem(item);
                        break;
                    case "plan_start_time":
                        info.setPlanStartTimeItem(item);
                        break;
                    case "plan_end_time":
                        info.setPlanEndTimeItem(item);
                        break;
                    case "status":
                        info.setStatusItem(item);
                        break;
                    case "announcement":
                        info.setDescriptionItem(item);
                        break;
                    default:
                        info.getCustomeItem().add(item);
                        break;
                }
            }
        }
        // A one-slot array lets the anonymous transaction hand the managed copy back, since
        // captured locals must be effectively final.
        final ProjectItemsInfo[] managed = new ProjectItemsInfo[1];
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The returned managed copy is what the view then receives and what the pickers
                // later query.
                managed[0] = realm.copyToRealmOrUpdate(info);
            }
        });
        return managed[0];
    }

    @Override
    public void updateProjectItem(String teamUuid, String key, JsonObject content) {
        ProjectItemUpdateRequestWrapper body = new ProjectItemUpdateRequestWrapper();
        // The changed values go in as the body's item. Nothing is written to Realm here, so the
        // stored copy stays as it was until the next loadProjectInfo.
        body.item = content;
        subscriptions.add(ApiClient.getInstance().getService().updateProjectItem(teamUuid, key, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(JsonObject result) {
                        view.onUpdateProjectItemSuccess();
                    }
                }));
    }

    @Override
    public void updateProjectInfo(String teamUuid, String key, JsonObject content) {
        // Same request and callbacks, so both screens get onUpdateProjectItemSuccess or a toast.
        updateProjectItem(teamUuid, key, content);
    }

    @Override
    public void onDestroy() {
        // After this, the composite unsubscribes anything added to it at once, so the presenter
        // cannot load or update again. The Realm came from the caller and is not closed here.
        subscriptions.unsubscribe();
    }
}
