package ai.ones.android.ones.data;

import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.utils.StringUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Sprints stored on this device; they come with the team sync.
 */
public class SprintQuery {

    /** The sprint's title, or "" when it is not stored. */
    public static String getSprintName(Realm realm, String sprintUuid) {
        if (StringUtils.isEmpty(sprintUuid)) {
            return "";
        }
        SprintInfo sprint = realm.where(SprintInfo.class).equalTo("uuid", sprintUuid).findFirst();
        return sprint == null || sprint.getTitle() == null ? "" : sprint.getTitle();
    }

    /**
     * The project's sprints whose title holds the name (any case; an empty name gives them all),
     * as copies.
     */
    public static void searchSprints(String projectId, String name, ListCallback<SprintInfo> callback) {
        String keyword = name == null ? "" : name.trim().toLowerCase(Locale.getDefault());
        List<SprintInfo> sprints = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            for (SprintInfo sprint : realm.where(SprintInfo.class).equalTo("projectUuid", projectId).findAll()) {
                String title = sprint.getTitle() == null ? "" : sprint.getTitle();
                if (title.toLowerCase(Locale.getDefault()).contains(keyword)) {
                    sprints.add(realm.copyFromRealm(sprint));
                }
            }
        } finally {
            realm.close();
        }
        callback.onSuccess(sprints);
        callback.onComplete();
    }
}
