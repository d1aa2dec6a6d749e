/*
 * Builds a new task in memory from intent extras and Realm defaults, shows its required and
 * optional field rows, and hands the finished draft to TaskAddPresenter to create. checkForUpdate
 * fills the shared taskInfo, creates the presenter and asks it for field lists, assignee
 * candidates and link types. The presenter calls back through the TaskAddView methods, which
 * render rows and seed field values. Tapping a row or a fixed control starts a picker activity
 * with a request code, and onActivityResult writes the returned value into taskInfo before passing
 * the task back to the presenter. Row results reach the right row through clickedFieldIndex and
 * clickedFieldRequired, which are set just before each picker starts.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.App;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.detail.SprintListActivity;
import ai.ones.android.ones.detail.member.MembersActivity;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.data.IssueTypeQuery;
import ai.ones.android.ones.data.OptionQueries;
import ai.ones.android.ones.data.ProjectQuery;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.main.presenter.TaskAddPresenter;
import ai.ones.android.ones.main.presenter.impl.TaskAddPresenterImpl;
import ai.ones.android.ones.main.view.TaskAddView;
import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskLinkItem;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.android.ones.models.field.FieldValue;
import ai.ones.android.ones.project.list.ProjectListActivity;
import ai.ones.android.ones.task.EditingTextActivity;
import ai.ones.android.ones.task.FieldOptionsActivity;
import ai.ones.android.ones.task.PriorityChooseActivity;
import ai.ones.android.ones.task.ProductModuleOptionsActivity;
import ai.ones.android.ones.task.ProductOptionsActivity;
import ai.ones.android.ones.task.SetDateActivity;
import ai.ones.android.ones.task.SetTimeActivity;
import ai.ones.android.ones.task.detail.relate.TaskLinkTypeSelectActivity;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;

import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Acts as the presenter's view through TaskAddView, and as the click listener for the fixed rows
 * (project, issue type, assignee, priority, description, link type).
 */
public class TaskAddActivity extends BWBaseActivity<TaskAddPresenter> implements TaskAddView, View.OnClickListener {

    /**
     * Intent extra keys written by the static start methods and read back in checkForUpdate and
     * initToolbar.
     */
    public static final String DEFAULT_ISSUE_TYPE_ID = "DEFAULT_ISSUE_TYPE_ID";
    /**
     * Per the switch in checkForUpdate, 1 creates a plain task, 2 a subtask and 3 a related task.
     */
    public static final String CREATE_TASK_TYPE = "CREATE_TASK_TYPE";
    public static final String PARENT_TASK_ID = "PARENT_TASK_ID";
    public static final String PARENT_TASK_NAME = "PARENT_TASK_NAME";
    public static final String PARENT_TASK_SPRINT = "PARENT_TASK_SPRINT";
    public static final String DEFAULT_SPRINT_ID = "DEFAULT_SPRINT_ID";
    public static final String DEFAULT_PROJECT_ID = "DEFAULT_PROJECT_ID";
    public static final String CREATE_TASK_PRIORTY = "CREATE_TASK_PRIORTY";

    /**
     * Starts disabled in checkForUpdate and is enabled or disabled together with mTvConfirm and
     * mIvConfirm in notifyUICanCreate.
     */
    View mConfirmView;

    SimpleDraweeView mSdvIcon;
    TextView mTvDescribe;
    TextView mTvAssignName;
    TextView mTvTitle;
    LinearLayout mLlAssign;
    LinearLayout mLlLevel;
    ScrollView mSv;
    EditText mEtTaskName;
    TextView mTvPrority;
    TextView mTvConfirm;
    TextView mTvProjectName;
    LinearLayout mLlSelectProject;
    ImageView mIvIssueIcon;
    TextView mTvIssueTypeName;
    RelativeLayout mLlSelectIssueType;
    ImageView mIvConfirm;
    private TaskAddPresenter taskAddPresenter;

    /**
     * Picks the issue-type selector passed to IssueTypeQuery (1 for subtasks, else 0), locks the
     * project for subtasks, and picks the createTask flag on confirm.
     */
    private int createTaskType = 1;
    private String defaultProjectId = "";

    private String defaultIssueTypeId = "";
    /**
     * Stays null until the presenter calls setAssignUUIDs; the assignee row refuses to open the
     * picker while it is null or empty.
     */
    private String[] assignUuids;


    LinearLayout mLlAttributes;

    LinearLayout mLlNoRequired;
    LinearLayout mLlSeeMore;

    /**
     * The one draft that every step edits; the presenter gets it at construction and again on each
     * notifyTaskChanged call.
     */
    private TaskInfo taskInfo = new TaskInfo();

    LinearLayout taskLinkTypeSelectHeader;
    LinearLayout taskLinkTypeSelectLayout;
    TextView taskLinkTypeNameView;


    /**
     * Set once the optional field list has arrived; the see-more tap does nothing before that.
     */
    private boolean noRequiredLoaded = false;
    private List<FieldType> noRequiredFields = new ArrayList<>();
    private List<FieldType> requiredFields = new ArrayList<>();
    /**
     * Keyed by each field's position in the list given to showAttributes, so keys match indexes
     * into requiredFields and noRequiredFields. Skipped fields leave gaps, which is why a
     * SparseArray is used instead of a list.
     */
    private SparseArray<TextView> requiredValueViews = new SparseArray<>();
    private SparseArray<TextView> noRequiredValueViews = new SparseArray<>();
    /**
     * Written by the row click handler just before a picker starts, and read in onActivityResult
     * through updateFieldView to find which row gets the result.
     */
    private int clickedFieldIndex;
    private boolean clickedFieldRequired;
    private boolean field029HasValue = false;
    /**
     * Row positions of the field029 (product) and field030 (module) rows in their panel; -1 until
     * such a row has been drawn.
     */
    private int field029Index = -1;
    private int field030Index = -1;
    private FieldValue parentSprintValue;
    private String defaultSprintId;
    private String priorityId;
    /**
     * Current product value, passed to the module picker so it opens against the chosen product.
     */
    private String field029Value = "";
    private TaskLinkItem taskLinkItem;

    /**
     * Held in a field so the results object, and the change listener registered on it, stay
     * reachable while the activity lives.
     */
    private RealmResults<IssueType> issueTypeResults;

    /**
     * Sets up the draft and the screen in a fixed order: disable confirm, give the task an id and
     * the current user as assignee, apply priority, resolve project, issue type and sprint, load
     * the description, create the presenter, apply the per-type setup, ask for fields, then attach
     * listeners. The presenter is built before any call that uses it, including the title watcher.
     */
    private void checkForUpdate() {
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mConfirmView.setEnabled(false);
        mTvConfirm.setEnabled(false);
        mIvConfirm.setEnabled(false);
        // The task uuid is the user uuid followed by a generated uuid. It must exist before
        // initToolbar runs below, because updateFieldValue builds each FieldValue id from it.
        taskInfo.setUuid(UserSession.getUserUuid() + CommonUtils.generateUuid());
        taskInfo.setStatusUuid(null);
        taskInfo.setAssign(UserSession.getUserUuid());
        mSdvIcon.setVisibility(View.VISIBLE);
        AvatarLoader.loadAvatar(getRealm(), mSdvIcon, taskInfo.getAssign());
        mTvAssignName.setText(UserRepository.getUserName(getRealm(), taskInfo.getAssign()));

        initToolbar();
        // Reads the defaults passed by whichever start method opened this activity; a missing
        // extra comes back null, which TextUtils.isEmpty treats as empty.
        defaultProjectId = getIntent().getStringExtra(DEFAULT_PROJECT_ID);
        defaultIssueTypeId = getIntent().getStringExtra(DEFAULT_ISSUE_TYPE_ID);
        getIntent().getStringExtra(PARENT_TASK_NAME);
        createTaskType = getIntent().getIntExtra(CREATE_TASK_TYPE, 1);

        // With no project passed, fall back to the Realm default project. If none is found the id
        // stays empty, and field loading is skipped further down.
        if (TextUtils.isEmpty(defaultProjectId)) {
            ProjectInfo projectInfo = ProjectQuery.findDefaultProject(getRealm());
            if (projectInfo != null) {
                defaultProjectId = projectInfo.getUuid();
            }
        }
        taskInfo.setProjectUUID(defaultProjectId);
        if (TextUtils.isEmpty(defaultIssueTypeId)) {
            // With no issue type passed, take the first match for the project, using selector 1
            // for subtasks and 0 otherwise. With no match, the id becomes "" and the icon is
            // hidden.
            IssueType issueType = IssueTypeQuery.findIssueType(getRealm(), defaultProjectId, createTaskType == 2 ? 1 : 0);
            if (issueType != null) {
                defaultIssueTypeId = issueType.getUuid();
                mIvIssueIcon.setImageResource(IssueType.getIssueTypeImageRes(issueType));
                mIvIssueIcon.setVisibility(View.VISIBLE);
            } else {
                defaultIssueTypeId = "";
                mIvIssueIcon.setVisibility(View.GONE);
            }
        } else {
            mIvIssueIcon.setVisibility(View.VISIBLE);
            IssueType issueType = IssueTypeQuery.findIssueTypeByUuid(getRealm(), defaultIssueTypeId, false);
            mIvIssueIcon.setImageResource(IssueType.getIssueTypeImageRes(issueType));
        }
        taskInfo.setIssueTypeUuid(defaultIssueTypeId);
        // Issue type and sub-issue type always hold the same uuid here; the project and issue-type
        // branches of onActivityResult keep them equal too.
        taskInfo.setSubIssueTypeUuid(defaultIssueTypeId);
        defaultSprintId = getIntent().getStringExtra(DEFAULT_SPRINT_ID);
        // A sprint id from the task list is added straight as a field011 value. Later
        // updateFieldValue calls for field011 find this entry by field uuid and overwrite it
        // instead of adding a second one.
        if (!TextUtils.isEmpty(defaultSprintId)) {
            FieldValue fieldValue = new FieldValue();
            fieldValue.setFieldUuid("field011");
            fieldValue.setType(7);
            fieldValue.setValue(defaultSprintId);
            taskInfo.getFieldValues().add(fieldValue);
            taskInfo.setSprintUuid(defaultSprintId);
        }
        // Pulls the field016 default description for the resolved project and issue type into both
        // the view and taskInfo.
        refreshDescribe(true);

        taskAddPresenter = new TaskAddPresenterImpl(this, taskInfo);
        switch (createTaskType) {
            case 1:
                //新建任务
                mTvTitle.setText(getResources().getString(R.string.create_tasks));

                break;
            case 2:
                //新建子任务
                taskInfo.setParentId(getIntent().getStringExtra(PARENT_TASK_ID));
                // For subtasks, the parent's sprint FieldValue is copied into the draft and its
                // value becomes the sprint uuid.
                parentSprintValue = getIntent().getParcelableExtra(PARENT_TASK_SPRINT);
                if (parentSprintValue != null) {
                    taskInfo.getFieldValues().add(parentSprintValue);
                    taskInfo.setSprintUuid(parentSprintValue.getValue());
                }
                break;
            case 3:
                //新建关联任务
                taskInfo.setRelatedTaskUuId(getIntent().getStringExtra(PARENT_TASK_ID));
                mTvTitle.setText(getResources().getString(R.string.create_related_task));
                taskLinkTypeSelectHeader.setVisibility(View.VISIBLE);
                // Link types are requested only for related tasks, the only case that shows the
                // link-type header.
                taskAddPresenter.loadLinkTypes();
                break;
        }

        taskAddPresenter.prepareFields();

        // Field lists need both a project and an issue type. Otherwise the see-more row is hidden,
        // and because it is hidden, any later optional-list load renders straight away through
        // loadNoRequiredAttrComplete.
        if (!TextUtils.isEmpty(defaultProjectId) && !TextUtils.isEmpty(defaultIssueTypeId)) {
            taskAddPresenter.loadRequiredFields(taskInfo);
            taskAddPresenter.loadNoRequiredFields(taskInfo);
        } else {
            mLlSeeMore.setVisibility(View.GONE);
        }
        mTvProjectName.setText(ProjectQuery.getProjectName(getRealm(), defaultProjectId));

        // checkForUpdate never writes mTvIssueTypeName itself; the name is filled in from this
        // listener whenever the issue-type table changes and is non-empty.
        issueTypeResults = IssueTypeQuery.findAllIssueTypes(getRealm());
        issueTypeResults.addChangeListener(new RealmChangeListener<RealmResults<IssueType>>() {
            @Override
            public void onChange(RealmResults<IssueType> element) {
                if (element.size() > 0) {
                    mTvIssueTypeName.setText(IssueTypeQuery.getIssueTypeName(getRealm(), taskInfo.getIssueTypeUuid()));
                }
            }
        });


        taskLinkTypeSelectLayout.setOnClickListener(this);
        mLlAssign.setOnClickListener(this);
        mLlLevel.setOnClickListener(this);
        mTvDescribe.setOnClickListener(this);
        mLlSelectProject.setOnClickListener(this);
        mLlSelectIssueType.setOnClickListener(this);


        mEtTaskName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the trimmed title and passes the task to the presenter, so a
                // title of only spaces is stored as "".
                String summary = mEtTaskName.getText().toString().trim();
                taskInfo.setSummary(summary);
                taskAddPresenter.notifyTaskChanged(taskInfo);
            }
        });

        taskAddPresenter.refreshFields(taskInfo);

    }

    /**
     * Chooses the priority from the CREATE_TASK_PRIORTY extra, or the Realm default when that is
     * empty. It writes the priority both to taskInfo.priority and to the field012 value, and shows
     * its name.
     */
    private void initToolbar() {
        priorityId = getIntent().getStringExtra(CREATE_TASK_PRIORTY);
        if (StringUtils.isEmpty(priorityId)) {
            priorityId = OptionQueries.getDefaultPriorityId(getRealm());
        }

        String defaultPriority = OptionQueries.getPriorityName(getRealm(), priorityId);
        mTvPrority.setText(defaultPriority);
        taskInfo.setPriority(priorityId);
        updateFieldValue("field012", 1, priorityId);
    }

    /**
     * Resets the draft after the project or issue type changes. Clearing all field values also
     * drops sprint, priority and earlier picks; both field lists are requested again and priority
     * and the default description are applied again.
     */
    private void createInstallPermissionDialog() {
        taskInfo.getFieldValues().clear();
        taskAddPresenter.loadRequiredFields(taskInfo);
        taskAddPresenter.loadNoRequiredFields(taskInfo);
        // If the optional panel is still collapsed, put back only the see-more row. If it was
        // already expanded (see-more GONE), the reloaded list renders directly through
        // loadNoRequiredAttrComplete.
        if (mLlSeeMore.getVisibility() != View.GONE) {
            mLlNoRequired.removeAllViews();
            mLlNoRequired.addView(mLlSeeMore);
            mLlSeeMore.setVisibility(View.VISIBLE);
        }
        initToolbar();
        refreshDescribe(true);
    }

    /**
     * Opens a plain task (type 1) in the given project; the issue type comes from the project's
     * default.
     */
    public static void start(Context context, String projectId) {
        Intent intent = new Intent(context, TaskAddActivity.class);
        intent.putExtra(DEFAULT_PROJECT_ID, projectId);
        intent.putExtra(CREATE_TASK_TYPE, 1);
        context.startActivity(intent);
    }

    public static void start(Context context, String projectId, String defaultIssueTypeId) {
        Intent intent = new Intent(context, TaskAddActivity.class);
        intent.putExtra(DEFAULT_PROJECT_ID, projectId);
        intent.putExtra(DEFAULT_ISSUE_TYPE_ID, defaultIssueTypeId);
        intent.putExtra(CREATE_TASK_TYPE, 1);
        context.startActivity(intent);
    }

    //新建子任务
    public static void startCreateSubTask(Context context, String projectId, String defaultIssueTypeId,
                                          String parentTaskName, String parentTaskUuid, FieldValue parentTaskSprint, String priority) {
        Intent intent = new Intent(context, TaskAddActivity.class);
        intent.putExtra(DEFAULT_PROJECT_ID, projectId);
        intent.putExtra(DEFAULT_ISSUE_TYPE_ID, defaultIssueTypeId);
        intent.putExtra(PARENT_TASK_NAME, parentTaskName);
        intent.putExtra(PARENT_TASK_ID, parentTaskUuid);
        // Read back with getParcelableExtra in checkForUpdate and appended to the subtask's field
        // values.
        intent.putExtra(PARENT_TASK_SPRINT, parentTaskSprint);
        intent.putExtra(CREATE_TASK_TYPE, 2);
        // Becomes the starting priority in initToolbar instead of the Realm default.
        intent.putExtra(CREATE_TASK_PRIORTY, priority);
        context.startActivity(intent);
    }

    //新建关联任务
    public static void startCreateNewRelatedTask(Context context, String projectId, String defaultIssueTypeId, String taskUuid, FieldValue parentTaskSprint) {
        Intent intent = new Intent(context, TaskAddActivity.class);
        intent.putExtra(DEFAULT_PROJECT_ID, projectId);
        intent.putExtra(DEFAULT_ISSUE_TYPE_ID, defaultIssueTypeId);
        // For type 3 this uuid becomes the related task uuid, not a parent id.
        intent.putExtra(PARENT_TASK_ID, taskUuid);
        intent.putExtra(PARENT_TASK_SPRINT, parentTaskSprint);
        intent.putExtra(CREATE_TASK_TYPE, 3);
        context.startActivity(intent);
    }

    //迭代中新建任务
    public static void startFromTaskList(Context context, String defaultProjectId, String defaultIssueTypeId, String sprintId) {
        Intent intent = new Intent(context, TaskAddActivity.class);
        intent.putExtra(DEFAULT_PROJECT_ID, defaultProjectId);
        intent.putExtra(DEFAULT_ISSUE_TYPE_ID, defaultIssueTypeId);
        // Becomes the initial field011 sprint value in checkForUpdate.
        intent.putExtra(DEFAULT_SPRINT_ID, sprintId);
        intent.putExtra(CREATE_TASK_TYPE, 1);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_add_base);
        // Binding and setting the layout must come before checkForUpdate, which reads and writes
        // the views at once.
        ButterKnife.bind(this);
        checkForUpdate();

    }
    @Override
    protected void onDestroy() {
        // The presenter is created inside checkForUpdate, so it is checked for null before it is
        // released.
        if (taskAddPresenter != null) {
            taskAddPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void loadNoRequiredAttrComplete(List<FieldType> fieldTypeList) {
        noRequiredLoaded = true;
        noRequiredFields.clear();
        noRequiredFields.addAll(fieldTypeList);
        for (FieldType fieldType : noRequiredFields) {
            this.updateFieldValue(fieldType.getUuid(), fieldType.getType(), fieldType.getDefaultValue());
        }

        if (mLlSeeMore.getVisibility() == View.GONE) {
            onViewClicked();
        }
    }

    @Override
    public void notifyUICanCreate(boolean canCreate) {
        mConfirmView.setEnabled(canCreate);
        mIvConfirm.setEnabled(canCreate);
        mTvConfirm.setEnabled(canCreate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    String projectId = data.getStringExtra("project_id");
                    // Choosing the same project again returns early, with no reset and no
                    // presenter notification.
                    if (TextUtils.equals(taskInfo.getProjectUUID(), projectId)) {
                        return;
                    }
                    taskInfo.setProjectUUID(projectId);
                    String projectName = data.getStringExtra("project_name");
                    mTvProjectName.setText(projectName);
                    // The new project's issue type is picked with the same 1/0 selector as at
                    // start. With no match, every issue-type trace is blanked.
                    IssueType issueType = IssueTypeQuery.findIssueType(getRealm(), projectId, createTaskType == 2 ? 1 : 0);
                    if (issueType != null) {
                        taskInfo.setIssueTypeUuid(issueType.getUuid());
                        taskInfo.setSubIssueTypeUuid(issueType.getUuid());
                        mTvIssueTypeName.setText(issueType.getName());
                        mIvIssueIcon.setImageResource(IssueType.getIssueTypeImageRes(issueType));
                        mIvIssueIcon.setVisibility(View.VISIBLE);
                    } else {
                        taskInfo.setIssueTypeUuid("");
                        taskInfo.setSubIssueTypeUuid("");
                        mTvIssueTypeName.setText("");
                        mIvIssueIcon.setVisibility(View.GONE);
                    }
                    // Any sprint chosen so far is dropped when the project changes.
                    if (!TextUtils.isEmpty(taskInfo.getSprintUuid())) {
                        defaultSprintId = "";
                        taskInfo.setSprintUuid("");
                    }
                    createInstallPermissionDialog();
                    taskAddPresenter.refreshFields(taskInfo);
                    refreshDescribe(true);

                    break;
                case 2:
                    // A null result means nothing was chosen, so a toast says an issue type is
                    // required and the current one is kept. Choosing the current type again
                    // returns early.
                    IssueType selectedIssueType = (IssueType) data.getSerializableExtra("selected_issue_type");
                    if (selectedIssueType != null) {
                        if (taskInfo.getIssueTypeUuid().equals(selectedIssueType.getUuid())) {
                            return;
                        }
                        taskInfo.setIssueTypeUuid(selectedIssueType.realmGet$uuid());
                        taskInfo.setSubIssueTypeUuid(selectedIssueType.realmGet$uuid());
                        mTvIssueTypeName.setText(selectedIssueType.getName());
                        mIvIssueIcon.setImageResource(IssueType.getIssueTypeImageRes(selectedIssueType));
                        createInstallPermissionDialog();
                    } else {
                        ToastUtils.show(R.string.alert_msg_issue_type_is_required, 0);
                    }
                    taskAddPresenter.refreshFields(taskInfo);
                    refreshDescribe(true);
                    break;

                case 7:
                    String priority = data.getStringExtra("task_priority_id");
                    taskInfo.setPriority(priority);
                    // Priority is kept in two places, like in initToolbar, and the label uses the
                    // display name instead of the plain name.
                    updateFieldValue("field012", 1, priority);
                    mTvPrority.setText(OptionQueries.getPriorityDisplayName(getRealm(), priority));
                    break;

                case 5:
                    String assignId = data.getStringExtra("assign_id");
                    // An empty assign_id leaves the current assignee unchanged.
                    if (!TextUtils.isEmpty(assignId)) {
                        taskInfo.setAssign(data.getStringExtra("assign_id"));
                        String assignName = UserRepository.getUserName(getRealm(), assignId);
                        mTvAssignName.setText(assignName);
                        mSdvIcon.setVisibility(View.VISIBLE);
                        AvatarLoader.loadAvatar(getRealm(), mSdvIcon, assignId);
                    }

                    break;
                case 3:
                    // The description is trimmed. A result of only spaces becomes "", and
                    // refreshDescribe(false) then shows the required or optional hint instead of
                    // text.
                    String desc = data.getStringExtra("editing_text_result");
                    if (desc != null) {
                        desc = desc.trim();
                    }
                    taskInfo.setDesc(desc);
                    if (TextUtils.isEmpty(desc)) {
                        refreshDescribe(false);
                    } else {
                        mTvDescribe.setText(desc);
                    }
                    break;
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 21:
                case 22:
                case 23:
                    // The returned string is converted by field type before it is stored, while
                    // the row is drawn from the raw extra. For example, when the product row is
                    // cleared, field030 (type 46) is stored with the converted value too, and
                    // updateFieldView then resets the module row.
                    String value = data.getStringExtra("field_value");
                    String fieldUuid = data.getStringExtra("field_id");
                    int fieldType = data.getIntExtra("field_type", -1);
                    value = FieldTypeMapping.tryToGetInverseValue(fieldType, value);
                    this.updateFieldValue(fieldUuid, fieldType, value);
                    // 产品被清空时，模块一并清空
                    if (clickedFieldIndex == field029Index && StringUtils.isEmpty(data.getStringExtra("field_value"))) {
                        this.updateFieldValue("field030", 46, value);
                    }
                    updateFieldView(fieldUuid, data.getStringExtra("field_value"));
                    break;
                case 9:

                    TaskLinkItem info = (TaskLinkItem) data.getSerializableExtra("select_task_type");
                    showDefaultTaskLinkTypeItem(info);
                default:
                    break;

            }
            taskAddPresenter.notifyTaskChanged(taskInfo);
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_select_project:
                // Subtasks keep the project they were opened with.
                if (createTaskType == 2) {
                    // 子任务不能选择项目
                    showToast(getString(R.string.not_allow_edit_project_in_subtask));
                    return;
                }
                ProjectListActivity.start(this, 1, taskInfo.getProjectUUID());
                break;
            case R.id.ll_select_issue_type:
                if (TextUtils.isEmpty(taskInfo.getProjectUUID())) {
                    showToast(getString(R.string.please_select_project_first));
                    return;
                } else {

                    Bundle bundle = new Bundle();
                    // The issue-type picker gets the same 1/0 selector that checkForUpdate used.
                    bundle.putInt("EXTRA_ISSUETYPE_TYPE", createTaskType == 2 ? 1 : 0);

                    SelectIssueTypeActivity.start(this,
                            taskInfo.getProjectUUID(),
                            taskInfo.getIssueTypeUuid(),
                            2,
                            bundle, false);
                }
                break;

            case R.id.ll_level:
                PriorityChooseActivity.start((Activity) getActivityContext(), taskInfo.getPriority(), 7);

                break;


            case R.id.ll_tasklinktypeselect:
                TaskLinkTypeSelectActivity.start(this, null, 9);
                break;

            case R.id.ll_assign:
                // Needs a non-empty candidate list from setAssignUUIDs and a chosen project, and
                // each case shows its own toast.
                if (assignUuids != null && assignUuids.length != 0) {
                    if (!TextUtils.isEmpty(taskInfo.getProjectUUID())) {
                        MembersActivity.startAssign((Activity) getActivityContext(), taskInfo.getProjectUUID(),
                                taskInfo.getAssign(), getString(R.string.select_assign),
                                5, assignUuids);
                    } else {
                        showToast(R.string.please_select_project_first);
                    }
                } else {
                    showToast(R.string.no_assign_to_select);
                }
                break;

            case R.id.tv_describe:
                // Opens the description editor with the current text; the result comes back under
                // request code 3.
                EditingTextActivity.startForTextArea(this,
                        getActivityContext().getString(R.string.edit_desc), "field002",
                        15, taskInfo.getDesc(), 4096, taskInfo.getProjectUUID(),
                        taskInfo.getIssueTypeUuid(), 3);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.cl_see_more)
    public void onViewClicked() {
        if (noRequiredLoaded) {
            mLlSeeMore.setVisibility(View.GONE);
            showAttributes(noRequiredFields, false);
        }
    }

    @Override
    public void setAssignUUIDs(String[] uuids) {
        assignUuids = uuids;
        if (assignUuids == null || uuids == null) {
            return;
        }
        if (assignUuids.length != 0) {
            String projectUuid = taskInfo.getProjectUUID();
            String issueTypeUuid = taskInfo.getIssueTypeUuid();
            FieldType fieldType = FieldRequirementChecker.findFieldType(getRealm(), projectUuid, issueTypeUuid, "field004");
            if (StringUtils.isNotEmpty(fieldType.getDefaultValue())) {
                taskInfo.setAssign(fieldType.getDefaultValue());
            } else {
                taskInfo.setAssign(UserSession.getUserUuid());
            }
            boolean find = false;
            for (String uuid : uuids) {
                if (uuid.equals(taskInfo.getAssign())) {
                    find = true;
                    break;
                }
            }
            if (!find) {
                taskInfo.setAssign(assignUuids[0]);
            }
            mTvAssignName.setText(UserRepository.getUserName(getRealm(), taskInfo.getAssign()));

            mSdvIcon.setVisibility(View.VISIBLE);
            AvatarLoader.loadAvatar(getRealm(), mSdvIcon, taskInfo.getAssign());

        } else {
            taskInfo.setAssign("");
            mTvAssignName.setText(taskInfo.getAssign());
            mSdvIcon.setVisibility(View.GONE);
        }
        taskAddPresenter.notifyTaskChanged(taskInfo);

    }

    @Override
    public void showAttributes(List<FieldType> fieldTypes, final boolean required) {
        int count = fieldTypes.size();

        final ViewGroup currentLayout;
        if (required) {
            currentLayout = mLlAttributes;
            requiredValueViews.clear();
            requiredFields.clear();
            requiredFields.addAll(fieldTypes);
        } else {
            currentLayout = mLlNoRequired;
            noRequiredValueViews.clear();
        }
        currentLayout.removeAllViews();
        findViewById(R.id.acvitiy_task_add_more_header_tips).setVisibility(View.GONE);
        if (!required) {
            findViewById(R.id.acvitiy_task_add_more_header_tips).setVisibility(View.VISIBLE);
        }

        if (!required && count == 0) {
            View fieldView2 = getLayoutInflater().inflate(R.layout.layout_empty_attr, currentLayout, false);
            currentLayout.addView(fieldView2);
            return;
        }

        int size = count;
        for (int i = 0; i < size; i++) {
            final int index = i;
            final FieldType fieldType = fieldTypes.get(i);
            String fieldUuid = fieldType.getUuid();
            // These ids get no row here. They still use up their index, so later rows keep keys
            // equal to their list positions.
            if (fieldUuid.equals("field002") ||
                    fieldUuid.equals("field015") ||
                    fieldUuid.equals("field016")) {
                continue;
            }

            String displayValue;
            final View fieldView = getLayoutInflater().inflate(R.layout.activity_task_add_field, currentLayout, false);
            View iconView = fieldView.findViewById(R.id.iv_arrow);
            // The panel flag and the index are stored as tags so the click handler can read them
            // back into clickedFieldRequired and clickedFieldIndex.
            fieldView.setTag(required);
            TextView fieldTitleView = fieldView.findViewById(R.id.field_title);
            final TextView valueView = fieldView.findViewById(R.id.field_value);
            valueView.setTag(index);
            if (fieldType.getUuid().equals("field011")) {
                // With no sprint chosen, the field011 default comes from the field definition for
                // the current project and issue type. It is copied onto this row's FieldType so
                // the picker opens at it, and recorded as a value. Otherwise the current sprint is
                // shown and recorded.
                if (StringUtils.isEmpty(taskInfo.getSprintUuid())) {
                    FieldType type = FieldRequirementChecker.findFieldType(getRealm(), taskInfo.getProjectUUID(),
                            taskInfo.getIssueTypeUuid(), "field011");
                    displayValue = FieldTypeMapping.getDisplayCalculatedValue(type, type.getDefaultValue());
                    fieldType.setDefaultValue(type.getDefaultValue());
                    updateFieldValue(type.getUuid(), type.getType(), type.getDefaultValue());
                } else {
                    displayValue = FieldTypeMapping.getDisplayCalculatedValue(fieldType, taskInfo.getSprintUuid());
                    updateFieldValue(fieldType.getUuid(), fieldType.getType(), taskInfo.getSprintUuid());
                }
                if (StringUtils.isNotEmpty(displayValue)) {
                    valueView.setText(displayValue);
                } else {
                    valueView.setText(R.string.no_set);
                }

            } else {
                displayValue = FieldTypeMapping.getDisplayCalculatedValue(fieldType, fieldType.getDefaultValue());
                // Field types outside SUPPORT_FIELD_TYPE show a hint and lose the arrow icon.
                if (!FieldTypeMapping.SUPPORT_FIELD_TYPE.contains(fieldType.getType())) {
                    valueView.setText(R.string.unsupport_field_type_hint_tip);
                    iconView.setVisibility(View.GONE);
                } else if (StringUtils.isNotEmpty(displayValue)) {
                    if (fieldType.getUuid().equals("field018")) {
                        // field018 values are shown with an hours suffix, here and in
                        // updateFieldView.
                        displayValue = displayValue + " " + App.getContext().getString(R.string.duration_hour);
                    }
                    valueView.setText(displayValue);
                    // Only non-empty defaults are recorded as field values when the row is drawn.
                    updateFieldValue(fieldType.getUuid(), fieldType.getType(), fieldType.getDefaultValue());
                } else {
                    valueView.setText(R.string.no_set);
                    // The module row shows the "product not set" text while field029HasValue is
                    // false. That flag is set only when a product row with a value has already
                    // been drawn.
                    if (!field029HasValue && fieldType.getUuid().equals("field030")) {
                        valueView.setText(R.string.product_no_set);
                    }
                }
                if (fieldType.getUuid().equals("field029")) {
                    if (StringUtils.isNotEmpty(fieldType.getDefaultValue())) {
                        field029HasValue = true;
                    }
                    field029Value = fieldType.getDefaultValue();
                    field029Index = index;
                } else if (fieldType.getUuid().equals("field030")) {
                    field030Index = index;
                }
            }
            if (required) {
                requiredValueViews.put(index, valueView);
            } else {
                noRequiredValueViews.put(index, valueView);
            }

            fieldTitleView.setText(fieldType.getName());

            // throttleFirst passes only the first click in each 500 ms window, so a quick double
            // tap starts one picker. The field type picks the picker and the request code that
            // onActivityResult expects.
            RxView.clicks(fieldView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void v) {
                            clickedFieldIndex = (int) valueView.getTag();
                            clickedFieldRequired = (boolean) fieldView.getTag();
                            String value = fieldType.getDefaultValue();
                            switch (fieldType.getType()) {
                                case 5:
                                    // Date and time pickers are given the current time in seconds.
                                    SetDateActivity.start((Activity) getActivityContext(), fieldType.getName(), fieldType.getUuid(), fieldType.getType(), System.currentTimeMillis() / 1000, taskInfo.getProjectUUID(), taskInfo.getIssueTypeUuid(), null, 16);
                                    break;
                                case 46:
                                    ProductModuleOptionsActivity.start((Activity) getActivityContext(), fieldType.getName(), fieldType.getUuid(), fieldType.getType(), value, taskInfo.getProjectUUID(), taskInfo.getIssueTypeUuid(), field029Value, true, 12);

                                    break;
                                case 13:
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("field_type", fieldType.getType());
                                    bundle.putString("field_id", fieldType.getUuid());
                                    bundle.putString("field_value", value);
                                    MembersActivity.startSelectMultiUser((Activity) getActivityContext(), fieldType.getName(),
                                            bundle, taskInfo.getProjectUUID(), taskInfo.getIssueTypeUuid(),
                                            23);

                                    break;
                                case 15:
                                    // Types 15 and 2 open the same text editor under request code
                                    // 15.
                                    EditingTextActivity.start((Activity) getActivityContext(), fieldType.getName(), fieldType.getUuid(), fieldType.getType(), value, -1, true, taskInfo.getProjectUUID(), taskInfo.getIssueTypeUuid(), 15);
                                    break;
                                case 2:
                                    EditingTextActivity.start((Activity) getActivityContext(), fieldType.getName(), fieldType.getUuid(), fieldType.getType(), value, -1, true, taskInfo.getProjectUUID(), taskInfo.getIssueTypeUuid(), 15);
                                    break;
                                case 1:
                                    // Types 1 and 16 open the same options picker and differ only
                                    // in the boolean flag.
                                    FieldOptionsActivity.start((Activity) getActivityContext(), fieldType.getName(), fieldType.getUuid(), fieldType.getType(), value, taskInfo.getProjectUUID(), taskInfo.getIssueTypeUuid(), false, 14);
                                    break;
                                case 16:
                                    FieldOptionsActivity.start((Activity) getActivityContext(), fieldType.getName(), fieldType.getUuid(), fieldType.getType(), value, taskInfo.getProjectUUID(), taskInfo.getIssueTypeUuid(), true, 14);
                                    break;
                                case 44:
                                    ProductOptionsActivity.start((Activity) getActivityContext(), fieldType.getName(), fieldType.getUuid(), fieldType.getType(), value, taskInfo.getProjectUUID(), taskInfo.getIssueTypeUuid(), true, 13);
                                    break;
                                case 6:
                                    SetTimeActivity.start((Activity) getActivityContext(), fieldType.getName(), fieldType.getUuid(), fieldType.getType(), System.currentTimeMillis() / 1000, taskInfo.getProjectUUID(), taskInfo.getIssueTypeUuid(), null, 16);
                                    break;
                                case 3:
                                case 4:
                                    // The last flag is true only for field018.
                                    EditingTextActivity.startForNumberInput((Activity) getActivityContext(), fieldType.getName(), fieldType.getUuid(), fieldType.getType(), value, true, taskInfo.getProjectUUID(), taskInfo.getIssueTypeUuid(), fieldType.getUuid().equals("field018"), 15);
                                    break;
                                case 7:
                                    SprintListActivity.start((Activity) getActivityContext(), taskInfo.getProjectUUID(), fieldType.getName(), value, fieldType.getUuid(), fieldType.getType(), taskInfo.getIssueTypeUuid(), false, 21);
                                    break;
                                case 8:
                                    bundle = new Bundle();
                                    bundle.putInt("field_type", fieldType.getType());
                                    bundle.putString("field_id", fieldType.getUuid());
                                    fieldType.getFieldValue();
                                    // A null or empty current value is passed to the member
                                    // chooser as "".
                                    String curValue = TextUtils.isEmpty(value) ? "" : value;
                                    MembersActivity.startChooseUser(TaskAddActivity.this, taskInfo.getProjectUUID(),
                                            curValue, fieldType.getName(), bundle, taskInfo.getIssueTypeUuid(),
                                            22);
                                    break;
                            }
                        }
                    });
            currentLayout.addView(fieldView);
        }
        // Drawing required rows may have recorded defaults, so the presenter is given the updated
        // task.
        if (required) {
            taskAddPresenter.notifyTaskChanged(taskInfo);
        }
    }

    @Override
    public void showSprintSection(boolean isSprint) {
    }

    @Override
    public void showDefaultTaskLinkTypeItem(TaskLinkItem item) {
        // Stored here and copied into taskInfo only when confirm is pressed.
        taskLinkItem = item;
        taskLinkTypeNameView.setText(item.getLinkTypeName());
    }

    @Override
    public void showNoPermissionSnackBar() {
        Snackbar.make(mSv, R.string.no_permission_to_create_task, Snackbar.LENGTH_LONG)
                .show();
    }

    /**
     * With true, shows the field016 default from the field definition; with false, shows the
     * current description. When the chosen text is empty, the description is set to "" and the
     * hint depends on whether field016 is required. Clearing the text first lets the hint appear.
     */
    private void refreshDescribe(boolean getDefaultValue) {
        mTvDescribe.setText(null);
        String projectUuid = taskInfo.getProjectUUID();
        String issueTypeUuid = taskInfo.getIssueTypeUuid();
        FieldType fieldType = FieldRequirementChecker.findFieldType(getRealm(), projectUuid, issueTypeUuid, "field016");
        String displayValue = getDefaultValue ? fieldType.getDefaultValue() : taskInfo.getDesc();
        boolean required = FieldRequirementChecker.isFieldRequired(getRealm(), "field016", projectUuid, issueTypeUuid);
        if (StringUtils.isEmpty(displayValue)) {
            taskInfo.setDesc("");
            if (required) {
                mTvDescribe.setHint(R.string.task_describe_normal);
            } else {
                mTvDescribe.setHint(R.string.task_describe);
            }
        } else {
            mTvDescribe.setText(displayValue);
            taskInfo.setDesc(displayValue);
        }
    }

    @OnClick({R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Plain and related tasks copy the chosen link type, if any, before creating.
                // Subtasks pass true as the second argument.
                switch (createTaskType) {
                    case 1:
                    case 3:
                        if (taskLinkItem != null) {
                            taskInfo.setLinkTypeUuId(taskLinkItem.getUuid());
                            taskInfo.setLinkType(taskLinkItem.getLinkType());
                        }
                        taskAddPresenter.createTask(taskInfo, false);
                        break;
                    case 2:
                        taskAddPresenter.createTask(taskInfo, true);
                        break;
                }
                break;
        }
    }

    /**
     * Inserts or updates a field value keyed by field uuid. Every stored entry with that uuid gets
     * the new value; only when none matches is a new entry added, with id taskUuid + fieldUuid.
     * For example, "field012" with value p1 replaces an existing priority value instead of adding
     * one.
     */
    private void updateFieldValue(String fieldUuid, int fieldType, String value) {
        FieldValue fieldValue = new FieldValue(taskInfo.getUuid() + fieldUuid, fieldUuid, fieldType, value);

        // Changing field011 also changes the sprint uuid, except for subtasks, whose sprint stays
        // the parent's.
        if (createTaskType != 2 && fieldUuid.equals("field011")) {
            taskInfo.setSprintUuid(value);
        }

        if (fieldUuid.equals("field013")) {
            // field013 must be empty or a decimal long string; empty clears the deadline, and any
            // other text makes Long.parseLong throw NumberFormatException.
            if (StringUtils.isNotEmpty(value)) {
                taskInfo.setDeadline(Long.parseLong(value));
            } else {
                taskInfo.setDeadline(null);
            }
        }

        RealmList<FieldValue> fieldValues = taskInfo.getFieldValues();
        boolean exist = false;
        for (FieldValue storedValue : fieldValues) {
            if (storedValue.getFieldUuid().equals(fieldValue.getFieldUuid())) {
                storedValue.setValue(fieldValue.getValue());
                exist = true;
            }
        }
        if (!exist) {
            fieldValues.add(fieldValue);
        }
    }

    /**
     * Redraws the row that was last tapped, using the clicked state set before the picker started.
     * The raw value is saved as the FieldType's default, so reopening the picker starts from it.
     * An empty display value shows "not set".
     */
    private void updateFieldView(String fieldUuid, String value) {
        TextView valueView;
        FieldType fieldType;
        if (clickedFieldRequired) {
            valueView = requiredValueViews.get(clickedFieldIndex);
            fieldType = requiredFields.get(clickedFieldIndex);
        } else {
            valueView = noRequiredValueViews.get(clickedFieldIndex);
            fieldType = noRequiredFields.get(clickedFieldIndex);
        }
        fieldType.setDefaultValue(value);
        String calculatedValue = FieldTypeMapping.getCalculatedValueForAddTask(fieldType, value);

        if (fieldUuid.equals("field018") && StringUtils.isNotEmpty(calculatedValue)) {
            calculatedValue = calculatedValue + " " + getResources().getString(R.string.duration_hour);
        }
        if (StringUtils.isNotEmpty(calculatedValue)) {
            valueView.setText(calculatedValue);
        } else {
            valueView.setText(R.string.no_set);
        }
        // After a product change with a module row present, clearing the product marks the module
        // as needing a product first. Choosing a product empties the module both on screen and in
        // the stored field values. The module row is looked up in the same panel as the product
        // row that was tapped.
        if (fieldUuid.equals("field029")) {
            if (field030Index >= 0) {
                field029Value = value;
                TextView moduleValueView;
                FieldType moduleFieldType;
                if (clickedFieldRequired) {
                    moduleValueView = requiredValueViews.get(field030Index);
                    moduleFieldType = requiredFields.get(field030Index);
                } else {
                    moduleValueView = noRequiredValueViews.get(field030Index);
                    moduleFieldType = noRequiredFields.get(field030Index);
                }
                if (StringUtils.isEmpty(calculatedValue)) {
                    field029HasValue = false;
                    moduleValueView.setText(R.string.product_no_set);

                } else {
                    field029HasValue = true;
                    moduleValueView.setText(R.string.no_set);
                    moduleFieldType.setDefaultValue("");
                    updateFieldValue("field030", moduleFieldType.getType(), "");

                }
            }
        }
    }
}
