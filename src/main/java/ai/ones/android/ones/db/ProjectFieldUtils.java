package ai.ones.android.ones.db;

import ai.ones.android.ones.data.RealmResultsCallback;
import ai.ones.android.ones.models.sprint.SprintFieldType;

import io.realm.Realm;

/**
 * Sprint fields stored on this device. They belong to the team, not to an issue type, and say
 * themselves whether they are required.
 */
public class ProjectFieldUtils {

    /** Whether the sprint field requires a value (false for an unknown field). */
    public static boolean isFieldRequired(Realm realm, String fieldId, String projectId) {
        SprintFieldType fieldType = realm.where(SprintFieldType.class).equalTo("uuid", fieldId).findFirst();
        return fieldType != null && fieldType.isRequired();
    }

    public static boolean isRequired(Realm realm, String fieldId, String projectId) {
        return isFieldRequired(realm, fieldId, projectId);
    }

    /** The stored sprint field with this uuid (zero or one row). */
    public static void getFieldTypes(Realm realm, String fieldId, RealmResultsCallback<SprintFieldType> callback) {
        callback.onSuccess(realm.where(SprintFieldType.class).equalTo("uuid", fieldId).findAll());
    }
}
