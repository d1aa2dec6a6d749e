package ai.ones.android.ones.data;

import ai.ones.android.ones.models.field.FieldConfig;
import ai.ones.android.ones.models.field.FieldType;

import io.realm.Realm;

/**
 * Task fields as a project and issue type configure them: whether a field is required, its
 * default value and position. Configs come with the team sync (field_config).
 */
public class FieldRequirementChecker {

    /** The field's config for this project and issue type, or null. */
    public static FieldConfig findFieldConfig(Realm realm, String fieldId, String projectId, String issueTypeId) {
        return realm.where(FieldConfig.class)
                .equalTo("fieldUuid", fieldId)
                .equalTo("projectUuid", projectId)
                .equalTo("issueTypeUuid", issueTypeId)
                .findFirst();
    }

    /** Whether the project and issue type require a value in this field (false when not configured). */
    public static boolean isFieldRequired(Realm realm, String fieldId, String projectId, String issueTypeId) {
        FieldConfig config = findFieldConfig(realm, fieldId, projectId, issueTypeId);
        return config != null && config.isRequired();
    }

    public static boolean isRequired(Realm realm, String fieldId, String projectId, String issueTypeId) {
        return isFieldRequired(realm, fieldId, projectId, issueTypeId);
    }

    /**
     * A copy of the field with the config of this project and issue type applied (default value,
     * required, position); an unknown field gives a bare one with this uuid, never null.
     */
    public static FieldType findFieldType(Realm realm, String projectUuid, String issueTypeUuid, String fieldUuid) {
        FieldType stored = realm.where(FieldType.class).equalTo("uuid", fieldUuid).findFirst();
        FieldType fieldType = stored == null ? new FieldType(fieldUuid, "") : realm.copyFromRealm(stored);
        FieldConfig config = findFieldConfig(realm, fieldUuid, projectUuid, issueTypeUuid);
        if (config != null) {
            applyConfig(fieldType, config);
        }
        return fieldType;
    }

    /** Puts what the config says onto the field (not stored: the field is a copy). */
    public static void applyConfig(FieldType fieldType, FieldConfig config) {
        fieldType.setDefaultValue(config.getDefaultValue());
        fieldType.setRequired(config.isRequired());
        fieldType.setGenerated(config.isGenerated());
        fieldType.position = config.getPosition();
    }

    /** The stored field with this uuid (zero or one row). */
    public static void queryFieldTypes(Realm realm, String fieldId, RealmResultsCallback<FieldType> callback) {
        callback.onSuccess(realm.where(FieldType.class).equalTo("uuid", fieldId).findAll());
    }
}
