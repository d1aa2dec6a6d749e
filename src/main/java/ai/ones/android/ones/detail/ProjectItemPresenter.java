/*
 * Edits a project's announcement. It reads the description item of the project's stored item set,
 * sends the edited text keyed by that item's first alias, and writes the text into the stored item
 * once the server answers. Each read goes through getItem, so the content, the required flag and
 * the save all see the current Realm row.
 */
package ai.ones.android.ones.detail;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.project.item.ProjectItem;
import ai.ones.android.ones.models.project.item.ProjectItemTypeMapping;
import ai.ones.android.ones.models.project.item.ProjectItemsInfo;
import ai.ones.android.ones.models.wrapper.ProjectItemUpdateRequestWrapper;

import com.google.gson.JsonObject;

import io.realm.Realm;

import rx.functions.Func1;

/**
 * A project's announcement: the project item stored as the project's description item, saved as
 * a change of that item under its first alias.
 */
public class ProjectItemPresenter extends DetailPresenter {

    private final String projectId;

    public ProjectItemPresenter(Realm realm, String projectId) {
        super(realm);
        this.projectId = projectId;
    }

    private ProjectItem getItem() {
        // Item sets are keyed by project uuid here. No stored set or no description item gives
        // null, so getContent returns null (shown as empty text) and isContentRequired returns
        // false.
        ProjectItemsInfo info = realm.where(ProjectItemsInfo.class).equalTo("uuId", projectId).findFirst();
        return info == null ? null : info.getDescriptionItem();
    }

    @Override
    protected String getContent() {
        ProjectItem item = getItem();
        return item == null ? null : item.getItemValue();
    }

    @Override
    public boolean isContentRequired() {
        ProjectItem item = getItem();
        return item != null && item.isRequired();
    }

    @Override
    public void updateDetail(final String content) {
        final ProjectItem item = getItem();
        // Without an alias there is no key to send the text under, so the save fails at once with
        // an empty reason and the server is not called.
        if (item == null || item.getAliases() == null || item.getAliases().isEmpty()) {
            showFailure(new FailedResult(""));
            return;
        }
        ProjectItemUpdateRequestWrapper body = new ProjectItemUpdateRequestWrapper();
        body.item = new JsonObject();
        // Only the first alias names the field in the request body; for aliases [a, b] the body
        // item is {"a": content}.
        body.item.addProperty(item.getAliases().get(0).realmGet$val(), content);
        send(ApiClient.getInstance().getService().updateProjectItem(TeamSession.getTeamUuid(), item.getProjectKey(), body),
                new Func1<JsonObject, FailedResult>() {
                    @Override
                    public FailedResult call(JsonObject result) {
                        // The item is a managed object captured before the request and may have
                        // been deleted while it ran, so it is written only if still valid. The
                        // answer body is not read, and returning null reports success.
                        if (item.isValid()) {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    item.setItemValue(content);
                                    // The calculated display value is refreshed on the changed
                                    // item inside the same transaction, so it sees the new value.
                                    ProjectItemTypeMapping.displayCalculatedValue(item, realm);
                                }
                            });
                        }
                        return null;
                    }
                });
    }
}
