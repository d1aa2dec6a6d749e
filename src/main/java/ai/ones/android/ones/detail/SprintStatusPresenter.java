/*
 * Edits the description of one status within a sprint. The status is found by walking the stored
 * sprint's status list. Saving sends a detached copy that carries the new rich text and its
 * plain-text rendering, and on the answer writes both into the stored status.
 */
package ai.ones.android.ones.detail;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.SprintStatus;
import ai.ones.android.ones.models.sprint.SprintStatusBodyRequest;

import android.text.Html;

import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.Collections;

import rx.functions.Func1;

/**
 * The description of one status of a sprint, saved as a change of that status (rich and plain
 * text) among the sprint's statuses.
 */
public class SprintStatusPresenter extends DetailPresenter {

    private final String sprintUuid;
    private final String statusUuid;

    public SprintStatusPresenter(Realm realm, String projectId, String sprintUuid, String statusUuid) {
        super(realm);
        this.sprintUuid = sprintUuid;
        this.statusUuid = statusUuid;
    }

    /** The sprint's stored status with that uuid, or null. */
    private SprintStatus getStatus() {
        SprintInfo sprint = realm.where(SprintInfo.class).equalTo("uuid", sprintUuid).findFirst();
        // An unknown sprint, a sprint without statuses or a null statusUuid all give null, so
        // getContent returns null and a save fails at once.
        if (sprint == null || sprint.getStatuses() == null) {
            return null;
        }
        for (SprintStatus status : sprint.getStatuses()) {
            if (statusUuid != null && statusUuid.equals(status.getUuid())) {
                return status;
            }
        }
        return null;
    }

    @Override
    protected String getContent() {
        SprintStatus status = getStatus();
        return status == null ? null : status.getDescRich();
    }

    @Override
    public void updateDetail(final String content) {
        final SprintStatus stored = getStatus();
        // With no stored status there is nothing to copy into the request, so the save reports an
        // empty reason without calling the server.
        if (stored == null) {
            showFailure(new FailedResult(""));
            return;
        }
        // The plain text is the rendered HTML with tags dropped and the ends trimmed; for example
        // "<p>Ship it</p>" becomes "Ship it".
        final String plain = Html.fromHtml(content).toString().trim();
        // A detached copy is changed so the stored status stays as it was until the server
        // answers. Writing to the managed object would also need a transaction.
        SprintStatus changed = realm.copyFromRealm(stored);
        changed.setDescRich(content);
        changed.setDescPlain(plain);
        send(ApiClient.getInstance().getService().updateSprintStatuses(TeamSession.getTeamUuid(), sprintUuid,
                new SprintStatusBodyRequest(Collections.singletonList(changed))),
                new Func1<JsonObject, FailedResult>() {
                    @Override
                    public FailedResult call(JsonObject result) {
                        // The status is looked up again instead of reusing stored, so a status
                        // removed while the request ran is skipped. Returning null reports
                        // success.
                        final SprintStatus status = getStatus();
                        if (status != null) {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    status.setDescRich(content);
                                    status.setDescPlain(plain);
                                }
                            });
                        }
                        return null;
                    }
                });
    }
}
