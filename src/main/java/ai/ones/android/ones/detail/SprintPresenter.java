/*
 * Edits a sprint's goal, which is stored as the sprint's description. The text is read from the
 * stored sprint and sent as the "goal" attribute, and the stored description is updated once the
 * server answers.
 */
package ai.ones.android.ones.detail;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.SprintInfo;

import com.google.gson.JsonObject;

import io.realm.Realm;

import rx.functions.Func1;

/**
 * A sprint's goal, saved as a change of the sprint's "goal" attribute.
 */
public class SprintPresenter extends DetailPresenter {

    private final String sprintUuid;

    public SprintPresenter(Realm realm, String projectId, String sprintUuid) {
        super(realm);
        this.sprintUuid = sprintUuid;
    }

    private SprintInfo getSprint() {
        return realm.where(SprintInfo.class).equalTo("uuid", sprintUuid).findFirst();
    }

    @Override
    protected String getContent() {
        SprintInfo sprint = getSprint();
        return sprint == null ? null : sprint.getDescription();
    }

    @Override
    public void updateDetail(final String content) {
        JsonObject body = new JsonObject();
        body.addProperty("goal", content);
        send(ApiClient.getInstance().getService().updateSprint(TeamSession.getTeamUuid(), sprintUuid, body),
                new Func1<JsonObject, FailedResult>() {
                    @Override
                    public FailedResult call(JsonObject result) {
                        // The sprint is looked up again when the answer arrives on the main
                        // thread, instead of being kept from before the request, so a sprint
                        // deleted in the meantime is skipped. The answer body is not read, and
                        // returning null reports success.
                        final SprintInfo sprint = getSprint();
                        if (sprint != null) {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    sprint.setDescription(content);
                                }
                            });
                        }
                        return null;
                    }
                });
    }
}
