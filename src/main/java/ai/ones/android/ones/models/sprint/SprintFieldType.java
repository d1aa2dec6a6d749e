/*
 * Describes one sprint field definition stored in Realm under its uuid, with its type, renderer,
 * defaults, flags and selectable options. Fields marked @Ignore are not persisted and carry state
 * for display: the current SprintFieldValue, its display string, a user and a sort position.
 * compareTo orders definitions with two pinned uuids first and the rest by position.
 * getPlaceholderString picks a prompt string resource from the field type.
 */
package ai.ones.android.ones.models.sprint;

import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.project.android.R;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class SprintFieldType extends RealmObject implements Comparable<SprintFieldType> {
    @PrimaryKey
    private String uuid;

    private String name;
    private String type;
    private String desc;
    private int renderer;
    @SerializedName("default_value")
    private String defaultValue;
    @SerializedName("filter_option")
    private int filterOption;
    @SerializedName("search_option")
    private int searchOption;
    private boolean required;
    private boolean fixed;
    private RealmList<SprintFieldOption> options;
    @SerializedName("built_in")
    private boolean builtIn;
    @SerializedName("create_time")
    private long createTime;
    private String projectUuId;
    @Ignore
    private transient SprintFieldValue fieldValue;
    @Ignore
    private String showValueStr;
    @Ignore
    private UserInfo user;
    @Ignore
    public long position;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getRenderer() {
        return renderer;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public int getFilterOption() {
        return filterOption;
    }

    public int getSearchOption() {
        return searchOption;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isFixed() {
        return fixed;
    }

    public RealmList<SprintFieldOption> getOptions() {
        return options;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getProjectUuId() {
        return projectUuId;
    }

    public void setProjectUuId(String projectUuId) {
        this.projectUuId = projectUuId;
    }

    public SprintFieldValue getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(SprintFieldValue fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getShowValueStr() {
        return showValueStr;
    }

    public void setShowValueStr(String showValueStr) {
        this.showValueStr = showValueStr;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public int getPlaceholderString() {
        // Option-type fields, as judged by FieldTypeMapping, get the "please choose" prompt; all
        // other types get the "please input" prompt.
        if (FieldTypeMapping.isSprintOptionType(getType())) {
            return R.string.task_please_choose;
        }
        return R.string.task_please_input;
    }

    /**
     * Fields "field013" and "field011" sort before all other fields; within each group fields order
     * by ascending position.
     */
    @Override
    public int compareTo(SprintFieldType o) {
        // Pinned fields come first; ties are broken by ascending position.
        boolean pinned = getUuid().equals("field013") || getUuid().equals("field011");
        // getUuid() is dereferenced on both sides, so each compared instance needs a non-null
        // uuid.
        boolean otherPinned = o.getUuid().equals("field013") || o.getUuid().equals("field011");
        // Example: this is "field013" at position 5 and o is another field at position 1; the
        // result is -1, so the pinned field sorts first despite its larger position. For
        // "field013" against "field011", both are pinned, so their positions decide.
        if (pinned != otherPinned) {
            return pinned ? -1 : 1;
        } else {
            // Long.compare avoids the overflow that subtracting two long positions and casting to
            // int could cause.
            return Long.compare(position, o.position);
        }
    }

    public void setBuiltIn(boolean builtIn) {
        this.builtIn = builtIn;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFilterOption(int filterOption) {
        this.filterOption = filterOption;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(RealmList<SprintFieldOption> options) {
        this.options = options;
    }

    public void setRenderer(int renderer) {
        this.renderer = renderer;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setSearchOption(int searchOption) {
        this.searchOption = searchOption;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The uuid also decides pinning in compareTo.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
