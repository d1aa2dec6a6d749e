/*
 * Describes a field definition stored in Realm by uuid, with name, pinyin name, numeric type code,
 * options, defaults, and step and stay settings. It also carries per-instance display state that
 * Realm ignores: unit text, color, position, required, generated and the attached value, which
 * callers must fill in after loading. Static tables map certain field uuids to unit string
 * resources and group field uuids under issue-type constants. The type code drives
 * isArrayTypeValue and getPlaceholderString through FieldTypeMapping. compareTo puts two pinned
 * uuids first and then orders by position.
 */
package ai.ones.android.ones.models.field;

import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.adapter.FieldTypeAdapter;
import ai.ones.project.android.R;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson delegates this type to FieldTypeAdapter, so the SerializedName keys here apply only if that
 * adapter relies on them.
 */
@JsonAdapter(FieldTypeAdapter.class)
public class FieldType extends RealmObject implements Comparable<FieldType> {
    /**
     * Insertion order is kept, so iteration yields field018, field019, field020, field026,
     * field025 in that order, each mapped to an hour or percent unit string resource.
     */
    @Ignore
    public static final Map<String, Integer> MANHOUR_FIELDS = new LinkedHashMap<>();
    @Ignore
    public static final Map<String, Integer> OTHER_FIELDS = new LinkedHashMap<>();
    /**
     * Each list comes from Arrays.asList, so it is fixed-size: adding or removing ids throws
     * UnsupportedOperationException, though a whole entry can be replaced with put. The
     * DETAILTYEP_PUBLISH entry lists field013, and every other entry lists field035.
     */
    public static Map<Integer, List<String>> externalNotSupportedInSomeIssueFieldIds = new HashMap<>();

    @PrimaryKey
    private String uuid;

    private String name;
    private String desc;

    @SerializedName("name_pinyin")
    private String namePinyin;

    private int type;

    private boolean fixed;

    private RealmList<FieldOption> options;

    @SerializedName("default_value")
    private String defaultValue;

    @SerializedName("search_option")
    private int searchOption;

    @SerializedName("filter_option")
    private int filterOption;

    private int renderer;

    @SerializedName("built_in")
    private boolean builtIn;

    /**
     * transient excludes it from Gson's default reflective mapping, and Ignore keeps Realm from
     * storing it, so the value lives only on this in-memory instance.
     */
    @Ignore
    private transient FieldValue fieldValue;

    /**
     * This field and the Ignore fields below are never persisted: an object read from Realm holds
     * false, 0 or null here until code sets them.
     */
    @Ignore
    public boolean isGenerated;

    @Ignore
    private boolean required;

    @Ignore
    public long position;

    @Ignore
    public String unitTxt;

    @Ignore
    public int colorResourceId;

    @SerializedName("step_settings")
    private StepFiledConfig stepSettings;

    @SerializedName("stay_settings")
    private StepFiled staySettings;

    @SerializedName("create_time")
    private long createTime;


    /**
     * Realm needs this public no-argument constructor to build instances.
     */
    public FieldType() {
    }

    /**
     * Builds an unmanaged instance with only uuid and name set; every other field keeps its
     * default.
     */
    public FieldType(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    static {
        // Fills the static tables once, when the class loads; later changes to these public maps
        // are seen by every caller.
        MANHOUR_FIELDS.put("field018", R.string.field_unit_hour);
        MANHOUR_FIELDS.put("field019", R.string.field_unit_hour);
        MANHOUR_FIELDS.put("field020", R.string.field_unit_hour);
        MANHOUR_FIELDS.put("field026", R.string.field_unit_percent);
        MANHOUR_FIELDS.put("field025", R.string.field_unit_hour);

        externalNotSupportedInSomeIssueFieldIds.put(IssueType.DETAILTYEP_PUBLISH, Arrays.asList("field013"));
        externalNotSupportedInSomeIssueFieldIds.put(IssueType.DETAILTYEP_CUSTOM, Arrays.asList("field035"));
        externalNotSupportedInSomeIssueFieldIds.put(IssueType.DETAILTYEP_DEMAND, Arrays.asList("field035"));
        externalNotSupportedInSomeIssueFieldIds.put(IssueType.DETAILTYEP_TASK, Arrays.asList("field035"));
        externalNotSupportedInSomeIssueFieldIds.put(IssueType.DETAILTYEP_DEFECT, Arrays.asList("field035"));
        externalNotSupportedInSomeIssueFieldIds.put(IssueType.DETAILTYEP_SUBTASK, Arrays.asList("field035"));
        externalNotSupportedInSomeIssueFieldIds.put(IssueType.DETAILTYEP_SUBDEMAND, Arrays.asList("field035"));
        externalNotSupportedInSomeIssueFieldIds.put(IssueType.DETAILTYEP_WORDORDER, Arrays.asList("field035"));
        externalNotSupportedInSomeIssueFieldIds.put(IssueType.DETAILTYEP_USERSTORY, Arrays.asList("field035"));
        externalNotSupportedInSomeIssueFieldIds.put(IssueType.DETAILTYEP_SUBTODO, Arrays.asList("field035"));

        OTHER_FIELDS.put("field035", R.string.field_unit_percent);
        OTHER_FIELDS.put("field033", R.string.field_unit_percent);
    }

    /**
     * The result is decided entirely by FieldTypeMapping from the numeric type code; the instance
     * overload passes this object's stored type.
     */
    public static boolean isArrayTypeValue(int type) {
        return FieldTypeMapping.isArrayTypeValue(type);
    }

    public FieldValue getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(FieldValue fieldValue) {
        this.fieldValue = fieldValue;
    }

    public boolean isArrayTypeValue() {
        return isArrayTypeValue(type);
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RealmList<FieldOption> getOptions() {
        return options;
    }

    public void setOptions(RealmList<FieldOption> options) {
        this.options = options;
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

    public boolean isGenerated() {
        return isGenerated;
    }

    public void setGenerated(boolean generated) {
        isGenerated = generated;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRenderer() {
        return renderer;
    }

    public void setRenderer(int renderer) {
        this.renderer = renderer;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }

    public void setBuiltIn(boolean builtIn) {
        this.builtIn = builtIn;
    }

    public int getFilterOption() {
        return filterOption;
    }

    public void setFilterOption(int filterOption) {
        this.filterOption = filterOption;
    }

    /**
     * A null uuid on either side throws NullPointerException. Example: field013 at position 5
     * against field020 at position 1 gives -1, because only the first side is pinned, so field013
     * sorts first despite its larger position.
     */
    @Override
    public int compareTo(FieldType f) {
        // "field013" and "field011" always sort before other fields; among themselves, and among
        // the other fields, position decides.
        boolean thisFirst = getUuid().equals("field013") || getUuid().equals("field011");
        boolean otherFirst = f.getUuid().equals("field013") || f.getUuid().equals("field011");
        if (thisFirst != otherFirst) {
            return thisFirst ? -1 : 1;
        }
        // Equal positions compare as 0. Position is an ignored field, so a value read fresh from
        // Realm holds the default 0.
        return Long.compare(this.position, f.position);
    }

    public String getUnitTxt() {
        return unitTxt;
    }

    public void setUnitTxt(String unitTxt) {
        this.unitTxt = unitTxt;
    }

    public int getColorResourceId() {
        return colorResourceId;
    }

    public void setColorResourceId(int colorResourceId) {
        this.colorResourceId = colorResourceId;
    }

    /**
     * Returns a string resource id, not text. The uuid checks run before the type checks, so
     * field025 and field026 get placeholder_noneForNow whatever their type. Otherwise a
     * single-option, multi-option or user-list type gets task_please_choose, and any other type
     * gets task_please_input. A null uuid throws NullPointerException.
     */
    public int getPlaceholderString() {
        if (getUuid().equals("field025") || getUuid().equals("field026")) {
            return R.string.placeholder_noneForNow;
        }
        if (FieldTypeMapping.isSingleOptionType(getType()) || FieldTypeMapping.isMultiOptionType(getType()) || FieldTypeMapping.isUserListType(getType())) {
            return R.string.task_please_choose;
        }
        return R.string.task_please_input;
    }

    /**
     * True only for uuid field026. field033 and field035, which OTHER_FIELDS also maps to the
     * percent unit, return false.
     */
    public boolean unitNoSpace() {
        return getUuid().equals("field026");
    }

    public StepFiledConfig getStepSettings() {
        return stepSettings;
    }

    public void setStepSettings(StepFiledConfig stepSettings) {
        this.stepSettings = stepSettings;
    }

    public StepFiled getStaySettings() {
        return staySettings;
    }

    public void setStaySettings(StepFiled staySettings) {
        this.staySettings = staySettings;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
