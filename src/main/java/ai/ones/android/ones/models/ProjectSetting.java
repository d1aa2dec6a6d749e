/*
 * Stores one saved set of task list options as a Realm object keyed by mSettingId. Filtering uses
 * selectType, query and issuTypeUuId. Grouping uses groupType, groupFieldId and mGroupName, and
 * sorting uses sortType, sortFieldId, sortRule and mSortName, plus subtask and customize flags.
 * The static block builds shared lookup tables and menus once per class load, so App.getContext()
 * must return a usable context then. Instance state is read and written through the public fields
 * or the realmGet$/realmSet$ pairs, since the class has no plain getters.
 */
package ai.ones.android.ones.models;

import ai.ones.android.ones.App;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.project.android.R;

import io.realm.ProjectSettingRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * 任务列表的分组、排序和筛选设置
 */
@SuppressWarnings("all")
public class ProjectSetting extends RealmObject implements ProjectSettingRealmProxyInterface {
    public static final String DEFAULT_SORT_FIELD = "field009";
    /**
     * STATUS_CATEGORY and SORT_STATUS_CATEGORY hold the same id. The group menu uses the first and
     * the sort menu the second.
     */
    public static final String STATUS_CATEGORY = "field017";
    public static final String SORT_STATUS_CATEGORY = "field017";
    public static final String SORT_SUBTASK_CATEGORY = "field021";
    /**
     * Id for no grouping. It is also the localFieldMap key and menu id of the default group entry.
     */
    public static final String NO_GROUP = "";
    /**
     * Maps a grouping key to a FieldType pairing a field id with its label. For example,
     * "priority" gives field012 with the group_priority text.
     */
    public static final Map<String, FieldType> localFieldMap = new HashMap<>();
    public static final TaskMenuBean[] HEAD_GROUP_MENU;
    /**
     * Field ids offered for grouping. They match the ids in localFieldMap except for the no-group
     * and field017 entries.
     */
    public static final String[] GROUP_FIELD;
    public static final Integer[] GROUP_FIELD_TYPE;
    public static final Integer[] NOT_CONTAIN_FIELD_TYPE;
    public static final TaskMenuBean[] HEAD_SORT_MENU;
    public static final Integer[] CANT_SORT_FIELD_TYPE;
    public static final String[] CANT_SORT_FIELD;

    @Retention(RetentionPolicy.SOURCE)
    public @interface GroupType {
        String GROUP_BY_FIELD = "field_values";
        String GROUP_BY_NOT_FIELD = "no_field_values";
    }

    static {
        // Labels come from string resources at class load, so these tables keep the text of the
        // locale active at that moment. A later language change does not update them.
        localFieldMap.put(NO_GROUP, new FieldType(NO_GROUP, App.getContext().getString(R.string.group_default)));
        localFieldMap.put("owner", new FieldType("field003", App.getContext().getString(R.string.group_creater)));
        localFieldMap.put("assign", new FieldType("field004", App.getContext().getString(R.string.group_assign)));
        localFieldMap.put("status_uuid", new FieldType("field005", App.getContext().getString(R.string.group_task_state)));
        localFieldMap.put("issue_type_uuid", new FieldType("field007", App.getContext().getString(R.string.group_issue_type)));
        localFieldMap.put("priority", new FieldType("field012", App.getContext().getString(R.string.group_priority)));
        localFieldMap.put("sprint_uuid", new FieldType("field011", App.getContext().getString(R.string.group_sprint)));
        localFieldMap.put("project_uuid", new FieldType("field006", App.getContext().getString(R.string.group_project)));
        // status_category and field017 both map to field017 with the same label, so either key
        // finds the state-type entry.
        localFieldMap.put("status_category", new FieldType("field017", App.getContext().getString(R.string.group_task_state_type)));
        localFieldMap.put("field017", new FieldType("field017", App.getContext().getString(R.string.group_task_state_type)));


        // Fixed group menu. The no-group entry is marked GROUP_BY_NOT_FIELD, then the status
        // category entry is marked GROUP_BY_FIELD.
        HEAD_GROUP_MENU = new TaskMenuBean[]{
                new TaskMenuBean(ProjectSetting.NO_GROUP, App.getContext().getString(R.string.group_default), ProjectSetting.GroupType.GROUP_BY_NOT_FIELD),
                new TaskMenuBean(ProjectSetting.STATUS_CATEGORY, App.getContext().getString(R.string.group_task_state_type), ProjectSetting.GroupType.GROUP_BY_FIELD),};

        GROUP_FIELD = new String[]{"field003", "field004", "field007", "field012",
                "field011", "field006", "field005"};
        GROUP_FIELD_TYPE = new Integer[]{2, 7, 1};
        NOT_CONTAIN_FIELD_TYPE = new Integer[]{40, 41, 42, 44};

        // Fixed sort menu with the status category and subtask category entries, both marked
        // SORT_BY_FIELD.
        HEAD_SORT_MENU = new TaskMenuBean[]{
                new TaskMenuBean(SORT_STATUS_CATEGORY, App.getContext().getString(R.string.group_task_state_type), SortType.SORT_BY_FIELD),
                new TaskMenuBean(SORT_SUBTASK_CATEGORY, App.getContext().getString(R.string.sort_subtask_state_type), SortType.SORT_BY_FIELD),};

        CANT_SORT_FIELD_TYPE = new Integer[]{2, 13,
                15, 16};
        CANT_SORT_FIELD = new String[]{"field002", "field016", "field019",
                "field026", "field020", "field021",
                "field025", "field037"};
    }

    /**
     * Holds SortRule.DESC or ASC. The constructor starts it at DESC.
     */
    @SortRule
    public String sortRule;
    @Retention(RetentionPolicy.SOURCE)
    public @interface SortType {
        String SORT_BY_FIELD = "field_values";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SortRule {
        String DESC = "desc";
        String ASC = "asc";
    }

    /**
     * Holds one of the SelectType codes. The constructor starts it at ALL_TASK (2).
     */
    @SelectType
    public int selectType;
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectType {
        int ONLY_UN_COMPLETE = 0;
        int ONLY_COMPLETE = 1;
        int ALL_TASK = 2;
    }

    /**
     * Primary key. It starts as an empty string, so each setting needs its own id before it is
     * stored.
     */
    @PrimaryKey
    public String mSettingId;

    /**
     * Injects the proxy context, then writes the defaults. Names, id, groupType and groupFieldId
     * start empty, selectType is ALL_TASK, sortType SORT_BY_FIELD, sortRule DESC, and both flags
     * false. query, issuTypeUuId and sortFieldId stay null.
     */
    public ProjectSetting() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mSettingId("");
        realmSet$mSelectName("");
        realmSet$mGroupName("");
        realmSet$mSortName("");
        realmSet$selectType(SelectType.ALL_TASK);
        realmSet$groupType("");
        realmSet$groupFieldId("");
        realmSet$sortType(SortType.SORT_BY_FIELD);
        realmSet$sortRule(SortRule.DESC);
        realmSet$showSubTask(false);
        realmSet$isCustomize(false);
    }

    public String query;
    public String issuTypeUuId;
    public boolean showSubTask;
    public String mGroupName;
    public String mSortName;
    public String mSelectName;
    public boolean isCustomize;
    /**
     * Field id to sort by. The constructor leaves it null even though it sets sortType.
     */
    public String sortFieldId;
    public String groupFieldId;
    /**
     * Expected to hold a GroupType value. It starts empty, which matches neither GroupType
     * constant.
     */
    public String groupType;
    public String sortType;

    @Override
    public String realmGet$groupFieldId() {
        return groupFieldId;
    }

    @Override
    public String realmGet$groupType() {
        return groupType;
    }

    @Override
    public boolean realmGet$isCustomize() {
        return isCustomize;
    }

    @Override
    public String realmGet$issuTypeUuId() {
        return issuTypeUuId;
    }

    @Override
    public String realmGet$mGroupName() {
        return mGroupName;
    }

    @Override
    public String realmGet$mSelectName() {
        return mSelectName;
    }

    @Override
    public String realmGet$mSettingId() {
        return mSettingId;
    }

    @Override
    public String realmGet$mSortName() {
        return mSortName;
    }

    @Override
    public String realmGet$query() {
        return query;
    }

    @Override
    public int realmGet$selectType() {
        return selectType;
    }

    @Override
    public boolean realmGet$showSubTask() {
        return showSubTask;
    }

    @Override
    public String realmGet$sortFieldId() {
        return sortFieldId;
    }

    @Override
    public String realmGet$sortRule() {
        return sortRule;
    }

    @Override
    public String realmGet$sortType() {
        return sortType;
    }

    @Override
    public void realmSet$groupFieldId(String groupFieldId) {
        this.groupFieldId = groupFieldId;
    }

    @Override
    public void realmSet$groupType(String groupType) {
        this.groupType = groupType;
    }

    @Override
    public void realmSet$isCustomize(boolean isCustomize) {
        this.isCustomize = isCustomize;
    }

    @Override
    public void realmSet$issuTypeUuId(String issuTypeUuId) {
        this.issuTypeUuId = issuTypeUuId;
    }

    @Override
    public void realmSet$mGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }

    @Override
    public void realmSet$mSelectName(String mSelectName) {
        this.mSelectName = mSelectName;
    }

    @Override
    public void realmSet$mSettingId(String mSettingId) {
        this.mSettingId = mSettingId;
    }

    @Override
    public void realmSet$mSortName(String mSortName) {
        this.mSortName = mSortName;
    }

    @Override
    public void realmSet$query(String query) {
        this.query = query;
    }

    @Override
    public void realmSet$selectType(int selectType) {
        this.selectType = selectType;
    }

    @Override
    public void realmSet$showSubTask(boolean showSubTask) {
        this.showSubTask = showSubTask;
    }

    @Override
    public void realmSet$sortFieldId(String sortFieldId) {
        this.sortFieldId = sortFieldId;
    }

    @Override
    public void realmSet$sortRule(String sortRule) {
        this.sortRule = sortRule;
    }

    @Override
    public void realmSet$sortType(String sortType) {
        this.sortType = sortType;
    }
}
