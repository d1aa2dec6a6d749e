/*
 * Holds one field's configuration for a project and issue type as a Realm record keyed by uuid. It
 * links a field uuid to a project uuid and an issue type uuid, and stores the default value,
 * search and filter options, renderer, required flag and position. Gson reads and writes it
 * through FieldConfigAdapter, and plain getters and setters expose each stored value.
 */
package ai.ones.android.ones.models.field;

import ai.ones.android.ones.models.adapter.FieldConfigAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Because of this annotation, Gson hands the whole type to FieldConfigAdapter instead of mapping
 * fields by reflection, so the SerializedName keys take effect only if that adapter relies on
 * them.
 */
@JsonAdapter(FieldConfigAdapter.class)
public class FieldConfig extends RealmObject {
    /**
     * Primary key: Realm keeps one record per uuid, and the key of a managed object cannot be
     * changed after creation.
     */
    @SerializedName("uuid")
    @PrimaryKey
    private String uuid;

    @SerializedName("field_uuid")
    private String fieldUuid;

    @SerializedName("project_uuid")
    private String projectUuid;

    @SerializedName("issue_type_uuid")
    private String issueTypeUuid;

    @SerializedName("default_value")
    private String defaultValue;

    @SerializedName("search_option")
    private int searchOption;

    @SerializedName("filter_option")
    private int filterOption;

    /**
     * Unlike the matching fields in FieldType, generated and position carry no Ignore annotation
     * here, so Realm stores them with the record.
     */
    public boolean generated;

    private int renderer;

    private boolean required;

    public long position;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getFieldUuid() {
        return fieldUuid;
    }

    public void setFieldUuid(String fieldUuid) {
        this.fieldUuid = fieldUuid;
    }

    public String getProjectUuid() {
        return projectUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public String getIssueTypeUuid() {
        return issueTypeUuid;
    }

    public void setIssueTypeUuid(String issueTypeUuid) {
        this.issueTypeUuid = issueTypeUuid;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public int getSearchOption() {
        return searchOption;
    }

    public void setSearchOption(int searchOption) {
        this.searchOption = searchOption;
    }

    public int getFilterOption() {
        return filterOption;
    }

    public void setFilterOption(int filterOption) {
        this.filterOption = filterOption;
    }

    public boolean isGenerated() {
        return generated;
    }

    public void setGenerated(boolean generated) {
        this.generated = generated;
    }

    public int getRenderer() {
        return renderer;
    }

    public void setRenderer(int renderer) {
        this.renderer = renderer;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
