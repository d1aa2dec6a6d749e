/*
 * Drives a task list in steps. start (for component lists, after loading and storing the
 * component's views and picking one) leads to applySetting, which reads this list's
 * ProjectSetting, pushes the switch state and drawer menu, and calls refreshTasks. refreshTasks
 * sends the query to peekTasks, whose answer holds only task references per group. These are
 * flattened into entries and fetched PAGE_SIZE at a time through getTasks, then appended to tasks
 * and shown. Each request keeps the querySerial current when it began, and answers from an older
 * query are ignored. Drawer choices change setting, save it, rebuild the menu and start a new
 * query.
 */
package ai.ones.android.ones.task.list;

import ai.ones.android.ones.App;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.db.FilterInfoQueries;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.ComponentView;
import ai.ones.android.ones.models.FilterInfo;
import ai.ones.android.ones.models.GroupTaskView;
import ai.ones.android.ones.models.Must;
import ai.ones.android.ones.models.PeekParamsForFilter;
import ai.ones.android.ones.models.ProjectSetting;
import ai.ones.android.ones.models.Query;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskMenuBean;
import ai.ones.android.ones.models.TaskView;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.wrapper.ComponentViewsWrapper;
import ai.ones.android.ones.models.wrapper.GetTaskListBody;
import ai.ones.android.ones.models.wrapper.GroupTaskListWrapper;
import ai.ones.android.ones.models.wrapper.TaskInfoWrapper;
import ai.ones.android.ones.task.detail.TaskDetailPresenterImpl;
import ai.ones.android.ones.utils.GsonHelper;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Builds the query of a task list from where it was opened (a filter, a sprint, an issue type, a
 * project or a component view) and the user's group, sort and sub-task choices, asks the server
 * which tasks it selects, and loads them a page at a time. The choices are kept per list in a
 * ProjectSetting row.
 */
public class TaskListPresenterImpl implements TaskListPresenter {
    private static final String TAG = TaskListPresenterImpl.class.getSimpleName();
    /**
     * Entries fetched per getTasks request. For example, 120 entries take three requests of 50, 50
     * and 20.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * The activity's Realm, passed in; this class never closes it.
     */
    private final Realm realm;
    /**
     * Read once when built, and every request uses this team.
     */
    private final String teamUuid;
    private final int listType;
    private final String projectId;
    private final String filterUuid;
    private final boolean filterIncludeSubtasks;
    private final String sprintId;
    private final String issueTypeId;
    private final String componentId;
    /**
     * Not final because filterQuery() fills it from the saved filter the first time, and later
     * queries reuse it.
     */
    private String filterQuery;
    /**
     * Starts as the view the list was opened on. selectComponentView replaces it, which also
     * changes settingKey.
     */
    private String viewUuid;
    private ComponentView currentView;
    private List<ComponentView> componentViews = new ArrayList<>();
    /**
     * A detached copy, so changes stay in memory until saveSetting writes them.
     */
    private ProjectSetting setting;
    private TaskListView view;

    /**
     * Every task the query selects, in order, with its group's name and count; tasks holds those
     * loaded so far, and loaded counts the entries already asked for.
     */
    private List<TaskView> entries = new ArrayList<>();
    private List<TaskInfo> tasks = new ArrayList<>();
    /**
     * Counts entries asked for, not tasks received, so an entry the server leaves out still moves
     * paging forward.
     */
    private int loaded;
    /**
     * Each new query counts up, so answers to an older one are dropped.
     */
    private int querySerial;
    /**
     * The serial of the query that entries came from, or of a later one that failed.
     */
    private int entriesSerial;
    /**
     * Rebuilt by buildMenu. selectMenuItem tells a group choice from a sort choice by calling
     * contains on these lists.
     */
    private List<TaskMenuBean> groupMenu = new ArrayList<>();
    private List<TaskMenuBean> sortMenu = new ArrayList<>();
    /**
     * Cancelled in onDestroy, so no answer reaches the view afterwards.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public TaskListPresenterImpl(Realm realm, Bundle extras) {
        this.realm = realm;
        this.teamUuid = TeamSession.getTeamUuid();
        // A missing list type means a whole-project list.
        this.listType = extras.getInt(TaskListActivityV2.EXTRA_LIST_TYPE, TaskListActivityV2.TYPE_PROJECT);
        // Missing ids become "", so equalQuery leaves their conditions out and settingKey still
        // builds.
        this.projectId = emptyIfNull(extras.getString(TaskListActivityV2.EXTRA_PROJECT_ID));
        this.filterUuid = emptyIfNull(extras.getString(TaskListActivityV2.EXTRA_FILTER_UUID));
        this.filterQuery = extras.getString(TaskListActivityV2.EXTRA_FILTER_QUERY);
        this.filterIncludeSubtasks = extras.getBoolean(TaskListActivityV2.EXTRA_INCLUDE_SUBTASKS, false);
        this.sprintId = emptyIfNull(extras.getString(TaskListActivityV2.EXTRA_SPRINT_ID));
        this.issueTypeId = emptyIfNull(extras.getString(TaskListActivityV2.EXTRA_ISSUE_TYPE_ID));
        this.componentId = emptyIfNull(extras.getString(TaskListActivityV2.EXTRA_COMPONENT_ID));
        this.viewUuid = emptyIfNull(extras.getString(TaskListActivityV2.EXTRA_VIEW_ID));
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public void attachView(TaskListView view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Only component lists need their views first, because their setting key, default grouping
        // and query depend on the chosen view.
        if (listType != TaskListActivityV2.TYPE_COMPONENT) {
            applySetting();
            return;
        }
        // Read before the request, so an error or no network still falls back to the views stored
        // earlier.
        final List<ComponentView> localViews = queryLocalViews();
        if (!NetworkUtils.isNetworkAvailable()) {
            selectInitialView(localViews);
            return;
        }
        subscriptions.add(ApiClient.getInstance().getService().getComponentViews(teamUuid, componentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ComponentViewsWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(TAG, "loading views of component " + componentId + " failed", e);
                        selectInitialView(localViews);
                    }

                    @Override
                    public void onNext(ComponentViewsWrapper wrapper) {
                        // Saved first, then read back sorted by sortIndex, so the views used are
                        // in the same order as those stored.
                        saveViews(wrapper.mComponentViewList);
                        selectInitialView(queryLocalViews());
                    }
                }));
    }

    private List<ComponentView> queryLocalViews() {
        RealmResults<ComponentView> results = realm.where(ComponentView.class).equalTo("componentUuid", componentId)
                .findAllSorted("sortIndex");
        // Detached copies, which stay readable whatever later changes the Realm sees.
        return new ArrayList<>(realm.copyFromRealm(results));
    }

    /**
     * Realm keeps a view's query and sort only as strings, so the parsed forms are stored as JSON.
     */
    private void saveViews(final List<ComponentView> views) {
        if (views == null) {
            return;
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                // sortIndex keeps the server's order: the i-th view gets i, which queryLocalViews
                // sorts by.
                for (int i = 0; i < views.size(); i++) {
                    ComponentView componentView = views.get(i);
                    // Only a non-null parsed form overwrites; otherwise the object keeps whatever
                    // string it already had.
                    if (componentView.query != null) {
                        componentView.queryStr = GsonHelper.getGson().toJson(componentView.query);
                    }
                    if (componentView.sort != null) {
                        componentView.sortStr = GsonHelper.getGson().toJson(componentView.sort);
                    }
                    // A view without a component uuid is tied to this component so queryLocalViews
                    // finds it.
                    if (TextUtils.isEmpty(componentView.componentUuid)) {
                        componentView.componentUuid = componentId;
                    }
                    componentView.sortIndex = i;
                    // Adds the view or replaces the stored one with the same primary key. Views
                    // the server no longer returns are not deleted here.
                    r.copyToRealmOrUpdate(componentView);
                }
            }
        });
    }

    /**
     * The view the list was opened with, else the component's first view.
     */
    private void selectInitialView(List<ComponentView> views) {
        componentViews = views;
        ComponentView selected = null;
        // The loop runs over every view with no break, so with repeated uuids the last match wins.
        for (ComponentView componentView : views) {
            if (componentView.getUuid().equals(viewUuid)) {
                selected = componentView;
            }
        }
        // No views leaves selected null, and the list then queries the whole project with no view
        // query.
        if (selected == null && !views.isEmpty()) {
            selected = views.get(0);
        }
        selectComponentView(selected);
    }

    @Override
    public void selectComponentView(ComponentView componentView) {
        currentView = componentView;
        // Set before applySetting, so the setting key now names this view.
        viewUuid = componentView == null ? "" : componentView.getUuid();
        // The whole view list goes to the activity each time for its popup.
        view.showComponentViews(componentViews, currentView);
        applySetting();
    }

    private void applySetting() {
        // Must come first, because buildMenu, buildParams and flatten all read setting.
        loadSetting();
        // This sets the activity's switch, whose listener calls setShowSubTask with the same
        // value, and that call is ignored.
        view.showSubTaskSwitch(setting.realmGet$showSubTask());
        view.showMenu(buildMenu());
        refreshTasks();
    }

    private String settingKey() {
        // For example, a sprint list for sprint "s1" keys "3:s1" and a project list for "p1" keys
        // "6:p1". The three filter kinds key by their own type number, so one filter keeps
        // separate choices per entry point.
        switch (listType) {
            case TaskListActivityV2.TYPE_FILTER:
            case TaskListActivityV2.TYPE_CARD_FILTER:
            case TaskListActivityV2.TYPE_PROJECT_FILTER:
                return listType + ":" + filterUuid;
            case TaskListActivityV2.TYPE_SPRINT:
                return listType + ":" + sprintId;
            case TaskListActivityV2.TYPE_ISSUE_TYPE:
                return listType + ":" + projectId + ":" + issueTypeId;
            case TaskListActivityV2.TYPE_COMPONENT:
                return listType + ":" + componentId + ":" + viewUuid;
            default:
                return listType + ":" + projectId;
        }
    }

    /**
     * The stored choices of this list, else the defaults: the view's or the filter's grouping and
     * sub-task choice, newest tasks first.
     */
    private void loadSetting() {
        String key = settingKey();
        ProjectSetting stored = realm.where(ProjectSetting.class).equalTo("mSettingId", key).findFirst();
        if (stored != null) {
            // Detached, so later edits need no transaction and stay local until saveSetting.
            setting = realm.copyFromRealm(stored);
            return;
        }
        // Defaults are not written here. Only selectMenuItem and setShowSubTask call saveSetting.
        setting = new ProjectSetting();
        setting.realmSet$mSettingId(key);
        setting.realmSet$sortFieldId(ProjectSetting.DEFAULT_SORT_FIELD);
        if (currentView != null) {
            // The view's server group key is turned into a field uuid, the form the menu and
            // setting use.
            setting.realmSet$groupFieldId(fieldIdOfGroupKey(currentView.getGroupBy()));
            setting.realmSet$showSubTask(currentView.includeSubtasks);
        } else {
            setting.realmSet$showSubTask(filterIncludeSubtasks);
        }
        // The group type follows the group field: null or empty means no grouping.
        setting.realmSet$groupType(TextUtils.isEmpty(setting.realmGet$groupFieldId())
                ? ProjectSetting.GroupType.GROUP_BY_NOT_FIELD : ProjectSetting.GroupType.GROUP_BY_FIELD);
    }

    private void saveSetting() {
        // A final local, so the transaction's inner class can use it.
        final ProjectSetting toSave = setting;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                // Writes a managed copy, while setting itself stays detached, so every later edit
                // needs another saveSetting.
                r.copyToRealmOrUpdate(toSave);
            }
        });
    }

    /**
     * The server groups by a task attribute name (the keys of ProjectSetting.localFieldMap), the
     * menu by field uuid; a custom field goes by its uuid both ways.
     */
    private static String groupKeyOf(String fieldId) {
        // With no field set, NO_GROUP is sent.
        if (TextUtils.isEmpty(fieldId)) {
            return ProjectSetting.NO_GROUP;
        }
        for (Map.Entry<String, FieldType> entry : ProjectSetting.localFieldMap.entrySet()) {
            String key = entry.getKey();
            // When a field's uuid equals the uuid of the entry under key k, k is sent. Keys
            // starting with "field" are skipped, so those fields go by their uuid.
            if (!TextUtils.isEmpty(key) && !key.startsWith("field") && fieldId.equals(entry.getValue().getUuid())) {
                return key;
            }
        }
        return fieldId;
    }

    private static String fieldIdOfGroupKey(String groupKey) {
        // The reverse of groupKeyOf: a known key maps to its field's uuid, and anything else is
        // taken as a uuid already.
        if (TextUtils.isEmpty(groupKey)) {
            return ProjectSetting.NO_GROUP;
        }
        FieldType fieldType = ProjectSetting.localFieldMap.get(groupKey);
        return fieldType != null ? fieldType.getUuid() : groupKey;
    }

    private ArrayList<TaskMenuBean> buildMenu() {
        // Queried once per build, and both menus draw from it.
        List<FieldType> fields = distinctFields();

        groupMenu = new ArrayList<>();
        for (TaskMenuBean bean : ProjectSetting.HEAD_GROUP_MENU) {
            // Copies, so marking the selection and adding arrows never changes the shared static
            // templates.
            groupMenu.add(new TaskMenuBean(bean.fieldId, bean.mSettingText, bean.actionType));
        }
        for (String fieldId : ProjectSetting.GROUP_FIELD) {
            // Only ids that have a built-in entry in localFieldMap get a menu line.
            String name = builtInFieldName(fieldId);
            if (name != null) {
                groupMenu.add(new TaskMenuBean(fieldId, name, ProjectSetting.GroupType.GROUP_BY_FIELD));
            }
        }
        List<Integer> groupTypes = Arrays.asList(ProjectSetting.GROUP_FIELD_TYPE);
        List<Integer> excludedTypes = Arrays.asList(ProjectSetting.NOT_CONTAIN_FIELD_TYPE);
        for (FieldType field : fields) {
            // Custom fields are added only when their type may group and is not on the excluded
            // list.
            if (!field.isBuiltIn() && groupTypes.contains(field.getType()) && !excludedTypes.contains(field.getType())) {
                groupMenu.add(new TaskMenuBean(field.getUuid(), field.getName(), ProjectSetting.GroupType.GROUP_BY_FIELD));
            }
        }
        for (TaskMenuBean bean : groupMenu) {
            // A null group id is compared as "", so it matches an entry whose id is empty.
            bean.mIsSelected = bean.fieldId.equals(emptyIfNull(setting.realmGet$groupFieldId()));
        }

        sortMenu = new ArrayList<>();
        // Keeps each field id at most once across the head entries and field entries.
        Set<String> sortIds = new HashSet<>();
        for (TaskMenuBean bean : ProjectSetting.HEAD_SORT_MENU) {
            sortMenu.add(new TaskMenuBean(bean.fieldId, bean.mSettingText, bean.actionType));
            sortIds.add(bean.fieldId);
        }
        List<String> cantSortFields = Arrays.asList(ProjectSetting.CANT_SORT_FIELD);
        List<Integer> cantSortTypes = Arrays.asList(ProjectSetting.CANT_SORT_FIELD_TYPE);
        for (FieldType field : fields) {
            if (!sortIds.contains(field.getUuid()) && !cantSortFields.contains(field.getUuid())
                    && !cantSortTypes.contains(field.getType())) {
                sortMenu.add(new TaskMenuBean(field.getUuid(), field.getName(), ProjectSetting.SortType.SORT_BY_FIELD));
                sortIds.add(field.getUuid());
            }
        }
        // Any rule other than ASC, null included, shows the down arrow.
        boolean ascending = ProjectSetting.SortRule.ASC.equals(setting.realmGet$sortRule());
        for (TaskMenuBean bean : sortMenu) {
            bean.mIsSelected = bean.fieldId.equals(setting.realmGet$sortFieldId());
            if (bean.mIsSelected) {
                // For example, a selected entry "X" sorted ascending reads "X ↑".
                bean.mSettingText = bean.mSettingText + (ascending ? " \u2191" : " \u2193");
            }
        }

        // Laid out as the group title, the group entries, the sort title, then the sort entries.
        ArrayList<TaskMenuBean> items = new ArrayList<>();
        items.add(menuTitle(R.string.group_by));
        items.addAll(groupMenu);
        items.add(menuTitle(R.string.sort_by));
        items.addAll(sortMenu);
        return items;
    }

    private static TaskMenuBean menuTitle(int textRes) {
        TaskMenuBean bean = new TaskMenuBean();
        // A title row. It is in neither groupMenu nor sortMenu, so selectMenuItem ignores taps on
        // it.
        bean.holderType = 1;
        bean.mSettingText = App.getContext().getString(textRes);
        return bean;
    }

    /**
     * The name of the built-in field with that uuid, or null. Unlike groupKeyOf, any non-empty key
     * counts.
     */
    private static String builtInFieldName(String fieldId) {
        for (Map.Entry<String, FieldType> entry : ProjectSetting.localFieldMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey()) && fieldId.equals(entry.getValue().getUuid())) {
                return entry.getValue().getName();
            }
        }
        return null;
    }

    /**
     * The team's fields known to this device, one per uuid.
     */
    private List<FieldType> distinctFields() {
        List<FieldType> fields = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (FieldType field : realm.where(FieldType.class).findAll()) {
            // Rows without a uuid are skipped, and only the first row for each uuid is kept.
            if (field.getUuid() != null && seen.add(field.getUuid())) {
                fields.add(field);
            }
        }
        return fields;
    }

    @Override
    public void selectMenuItem(TaskMenuBean item) {
        // Group entries are checked first; an item in neither list (a title) changes nothing.
        if (groupMenu.contains(item)) {
            setting.realmSet$groupFieldId(item.fieldId);
            setting.realmSet$groupType(item.actionType);
            setting.realmSet$mGroupName(item.mSettingText);
        } else if (sortMenu.contains(item)) {
            // A newly chosen sort field starts descending.
            if (item.fieldId.equals(setting.realmGet$sortFieldId())) {
                // The chosen sort entry again turns the order around.
                setting.realmSet$sortRule(ProjectSetting.SortRule.ASC.equals(setting.realmGet$sortRule())
                        ? ProjectSetting.SortRule.DESC : ProjectSetting.SortRule.ASC);
            } else {
                setting.realmSet$sortFieldId(item.fieldId);
                setting.realmSet$sortRule(ProjectSetting.SortRule.DESC);
            }
            setting.realmSet$sortType(item.actionType);
            setting.realmSet$mSortName(item.mSettingText);
            // From now on buildSort uses this choice instead of the view's own sort.
            setting.realmSet$isCustomize(true);
        } else {
            return;
        }
        // The setting is saved, then the menu is rebuilt to move the marks and arrow, then a new
        // query starts from the first page.
        saveSetting();
        view.showMenu(buildMenu());
        refreshTasks();
    }

    @Override
    public void setShowSubTask(boolean showSubTask) {
        // setting is null before applySetting. An equal value also stops the echo from
        // showSubTaskSwitch.
        if (setting == null || setting.realmGet$showSubTask() == showSubTask) {
            return;
        }
        setting.realmSet$showSubTask(showSubTask);
        saveSetting();
        refreshTasks();
    }

    private PeekParamsForFilter buildParams() {
        PeekParamsForFilter params = new PeekParamsForFilter();
        params.query = buildQuery();
        params.sort = buildSort();
        // Converts the menu's field uuid into the key the server groups by.
        params.groupBy = groupKeyOf(setting.realmGet$groupFieldId());
        params.includeSubtasks = setting.realmGet$showSubTask();
        params.isShowDerive = false;
        return params;
    }

    /**
     * Queries have the form {"must": [{"equal": {attribute: value or [values]}}, ...]}; every
     * condition must hold.
     */
    private LinkedHashMap buildQuery() {
        switch (listType) {
            case TaskListActivityV2.TYPE_FILTER:
            case TaskListActivityV2.TYPE_CARD_FILTER:
            case TaskListActivityV2.TYPE_PROJECT_FILTER:
                return filterQuery();
            case TaskListActivityV2.TYPE_SPRINT:
                // For example, project "p" and sprint "s" give
                // {"must":[{"equal":{"project_uuid":"p","sprint_uuid":"s"}}]}.
                return equalQuery(null, "project_uuid", projectId, "sprint_uuid", sprintId);
            case TaskListActivityV2.TYPE_ISSUE_TYPE:
                return equalQuery(null, "project_uuid", projectId, "issue_type_uuid", issueTypeId);
            case TaskListActivityV2.TYPE_COMPONENT:
                // A view's query is kept to the component's project.
                return equalQuery(currentView == null ? null : parseMap(currentView.getQueryStr()),
                        "project_uuid", projectId);
            default:
                return equalQuery(null, "project_uuid", projectId);
        }
    }

    /**
     * The filter's query as it was passed, else as the saved filter holds it.
     */
    private LinkedHashMap filterQuery() {
        // Only when nothing came with the intent. The result is kept in filterQuery for later
        // queries.
        if (TextUtils.isEmpty(filterQuery) && !TextUtils.isEmpty(filterUuid)) {
            RealmResults<FilterInfo> filters = FilterInfoQueries.queryByUuid(realm, filterUuid, false);
            if (filters.size() > 0) {
                FilterInfo filter = filters.first();
                filterQuery = filter.query != null ? GsonHelper.getGson().toJson(filter.query) : filter.getQueryStr();
            }
        }
        LinkedHashMap query = parseMap(filterQuery);
        // A missing or unreadable query becomes an empty map.
        return query != null ? query : new LinkedHashMap();
    }

    /**
     * Returns null for empty or unparsable JSON, and callers treat null as no query.
     */
    private static LinkedHashMap parseMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Parsing into LinkedHashMap keeps key order. Gson reads numbers in such untyped maps
            // as doubles.
            return GsonHelper.getGson().fromJson(json, LinkedHashMap.class);
        } catch (RuntimeException e) {
            Logger.error(TAG, "unreadable query " + json, e);
            return null;
        }
    }

    /**
     * One "equal" condition on the given attribute/value pairs (empty values left out), added to
     * the conditions of base when it has any.
     */
    @SuppressWarnings("unchecked")
    private static LinkedHashMap equalQuery(LinkedHashMap base, String... keyValues) {
        Must must = new Must();
        must.equal = new LinkedHashMap();
        // Reads pairs two at a time, so a last key without a value is ignored.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (!TextUtils.isEmpty(keyValues[i + 1])) {
                must.equal.put(keyValues[i], keyValues[i + 1]);
            }
        }
        Query query = new Query();
        query.must = new ArrayList<>();
        // With every value empty no condition is added. For example, a project list with no
        // project id sends {"must":[]}.
        if (!must.equal.isEmpty()) {
            query.must.add(must);
        }
        // The round trip through JSON turns the Query object into plain maps and lists, so base's
        // conditions can be appended.
        LinkedHashMap result = GsonHelper.getGson().fromJson(GsonHelper.getGson().toJson(query), LinkedHashMap.class);
        // base's conditions go after the equal one, and a base without a "must" list adds nothing.
        // For example, a view query of two conditions plus the project gives three.
        if (base != null && base.get("must") instanceof List) {
            ((List) result.get("must")).addAll((List) base.get("must"));
        }
        return result;
    }

    /**
     * [{field uuid: {"order": "asc" or "desc"}}]. A view the user has not re-sorted keeps its own
     * sort.
     */
    private JsonArray buildSort() {
        // All three must hold. An unreadable view sort falls through to the setting's sort.
        if (currentView != null && !setting.realmGet$isCustomize() && !TextUtils.isEmpty(currentView.getSortStr())) {
            try {
                return GsonHelper.getGson().fromJson(currentView.getSortStr(), JsonArray.class);
            } catch (RuntimeException e) {
                Logger.error(TAG, "unreadable sort " + currentView.getSortStr(), e);
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("order", setting.realmGet$sortRule());
        JsonObject item = new JsonObject();
        // An empty sort field falls back to the default. For example, field "f1" with rule "desc"
        // gives [{"f1":{"order":"desc"}}].
        item.add(TextUtils.isEmpty(setting.realmGet$sortFieldId()) ? ProjectSetting.DEFAULT_SORT_FIELD : setting.realmGet$sortFieldId(), order);
        JsonArray sort = new JsonArray();
        sort.add(item);
        return sort;
    }

    @Override
    public void refreshTasks() {
        // Taking a new serial makes every running query and page load stale, even when this one
        // stops offline.
        final int serial = ++querySerial;
        if (!NetworkUtils.isNetworkAvailable()) {
            // Offline, the old entries stay and are marked current, so load-more keeps paging
            // them.
            entriesSerial = serial;
            view.finishRefresh();
            view.showToast(R.string.network_not_available);
            return;
        }
        subscriptions.add(ApiClient.getInstance().getService().peekTasks(teamUuid, buildParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupTaskListWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An answer to an older query is dropped without touching the view.
                        if (serial != querySerial) {
                            return;
                        }
                        // After a failure the old entries stay and are marked current, so
                        // load-more still pages them.
                        entriesSerial = serial;
                        Logger.error(TAG, "task query failed", e);
                        view.finishRefresh();
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                    }

                    @Override
                    public void onNext(GroupTaskListWrapper wrapper) {
                        if (serial != querySerial) {
                            return;
                        }
                        // A fresh answer resets the loaded tasks. The first page loads as a
                        // refresh, so finishRefresh ends the spinner.
                        entries = flatten(wrapper);
                        entriesSerial = serial;
                        tasks = new ArrayList<>();
                        loaded = 0;
                        loadPage(serial, true);
                    }
                }));
    }

    /**
     * Only a grouped list shows a title over the first task of each group.
     */
    private List<TaskView> flatten(GroupTaskListWrapper wrapper) {
        List<TaskView> list = new ArrayList<>();
        if (wrapper.mGroupTaskViews == null) {
            return list;
        }
        // Headers depend on the stored group field, not on how many groups the server returned.
        boolean grouped = !TextUtils.isEmpty(setting.realmGet$groupFieldId());
        for (GroupTaskView group : wrapper.mGroupTaskViews) {
            if (group.mTaskViews == null) {
                continue;
            }
            boolean first = true;
            for (TaskView entry : group.mTaskViews) {
                // For example, groups of 3 and 2 tasks give headers on entries 0 and 3 when
                // grouped, and on none otherwise.
                entry.mShowHeader = grouped && first;
                entry.mName = group.name;
                entry.count = group.count;
                first = false;
                list.add(entry);
            }
        }
        return list;
    }

    @Override
    public void loadMoreTasks() {
        // Stops when every entry has been asked for, or when a newer query is still running whose
        // answer will replace entries.
        if (loaded >= entries.size() || entriesSerial != querySerial) {
            view.finishLoadMore();
            return;
        }
        loadPage(querySerial, false);
    }

    private void loadPage(final int serial, final boolean refresh) {
        // A copy of the sublist, since entries may be replaced before the answer comes. For
        // example, with 100 of 120 loaded the page is entries 100 to 119.
        final List<TaskView> page = new ArrayList<>(entries.subList(loaded, Math.min(loaded + PAGE_SIZE, entries.size())));
        // With no entries there is nothing to fetch, but the empty list is still shown and the
        // spinner ended.
        if (page.isEmpty()) {
            showLoaded(refresh);
            return;
        }
        String[] ids = new String[page.size()];
        for (int i = 0; i < page.size(); i++) {
            ids[i] = page.get(i).uuid;
        }
        subscriptions.add(ApiClient.getInstance().getService().getTasks(teamUuid, new GetTaskListBody(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TaskInfoWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (serial != querySerial) {
                            return;
                        }
                        Logger.error(TAG, "loading tasks failed", e);
                        view.showToast(FailedResult.fromThrowable(e).getErrorMessage());
                        // loaded does not move on failure, so the next load-more asks for the same
                        // page again.
                        showLoaded(refresh);
                    }

                    @Override
                    public void onNext(TaskInfoWrapper wrapper) {
                        if (serial != querySerial) {
                            return;
                        }
                        // Indexed by uuid, so tasks follow the entries' order whatever order the
                        // server returns them in.
                        Map<String, TaskInfo> byUuid = new HashMap<>();
                        if (wrapper.mTaskInfoList != null) {
                            for (TaskInfo task : wrapper.mTaskInfoList) {
                                byUuid.put(task.getUuid(), task);
                            }
                        }
                        for (TaskView entry : page) {
                            TaskInfo task = byUuid.get(entry.uuid);
                            // A task the server no longer gives is left out.
                            if (task == null) {
                                continue;
                            }
                            // The header, group name and count are copied onto each task for the
                            // row binder.
                            task.mShowHeader = entry.mShowHeader;
                            task.mGroupName = entry.mName;
                            task.mCount = entry.count;
                            tasks.add(task);
                        }
                        // Moves forward by the page size, counting entries skipped above as well.
                        loaded += page.size();
                        // Kept in Realm, so a task's detail opens with what the list knew.
                        TaskDetailPresenterImpl.saveTasks(realm, wrapper.mTaskInfoList);
                        showLoaded(refresh);
                    }
                }));
    }

    private void showLoaded(boolean refresh) {
        // A copy, so later appends do not change the view's list. hasMore is true while entries
        // remain; for example, 50 of 120 loaded gives true.
        view.showTasks(new ArrayList<>(tasks), loaded < entries.size());
        if (refresh) {
            view.finishRefresh();
        } else {
            view.finishLoadMore();
        }
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    @Override
    public String getIssueTypeId() {
        return issueTypeId;
    }

    @Override
    public String getSprintId() {
        return sprintId;
    }

    @Override
    public void onDestroy() {
        // Cancels requests only, because the Realm belongs to the activity.
        subscriptions.unsubscribe();
    }
}
