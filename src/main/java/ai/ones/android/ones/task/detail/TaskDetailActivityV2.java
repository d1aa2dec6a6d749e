package ai.ones.android.ones.task.detail;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.SectionCard;
import ai.ones.android.ones.data.OptionQueries;
import ai.ones.android.ones.data.ProjectQuery;
import ai.ones.android.ones.data.SprintQuery;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.db.TaskStatusQueries;
import ai.ones.android.ones.detail.DetailViewAndEditActivity;
import ai.ones.android.ones.detail.ResourceImageBrowserActivity;
import ai.ones.android.ones.detail.SprintListActivity;
import ai.ones.android.ones.detail.attachment.ResourceActivity;
import ai.ones.android.ones.detail.discuss.TaskDiscussActivity;
import ai.ones.android.ones.detail.member.MembersActivity;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.TaskAddActivity;
import ai.ones.android.ones.main.event.TaskAddedEvent;
import ai.ones.android.ones.models.ManHoursInfo;
import ai.ones.android.ones.models.ResourceInfo;
import ai.ones.android.ones.models.SearchTask;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskLinkItem;
import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.models.field.FieldValue;
import ai.ones.android.ones.project.sprint.detail.SprintDetailActivity;
import ai.ones.android.ones.task.AllManHoursActivity;
import ai.ones.android.ones.task.EditingTextActivity;
import ai.ones.android.ones.task.PriorityChooseActivity;
import ai.ones.android.ones.task.detail.relate.RelatedTaskSelectActivity;
import ai.ones.android.ones.task.field.FieldFragment;
import ai.ones.android.ones.task.list.item.ManHourViewBinder;
import ai.ones.android.ones.task.list.item.MoreManHourViewBinder;
import ai.ones.android.ones.task.list.item.TaskItemViewBinder;
import ai.ones.android.ones.task.list.item.TaskLinkTypeTitleViewBinder;
import ai.ones.android.ones.task.manhour_info.ManHourInfoFragment;
import ai.ones.android.ones.task.status.TaskStatusActivity;
import ai.ones.android.ones.task.view.AddAttributeView;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.FileUtils;
import ai.ones.android.ones.utils.ManHourChecker;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Task detail: name, project, status, assignee, priority, description, sprint, the task's
 * fields, sub-tasks, related tasks, man-hours and attachments, with a way into each editor.
 * Editors that change a single value return here and the presenter sends the change; the field
 * list and the man-hour fields are fragments that edit for themselves.
 */
public class TaskDetailActivityV2 extends BWBaseActivity<TaskDetailPresenter> implements TaskDetailView, View.OnClickListener {
    public static final String TAG = TaskDetailActivityV2.class.getSimpleName();

    public static final String EXTRA_TASK_ID = "task_id";
    public static final String EXTRA_TEAM_UUID = "team_uuid";
    /**
     * false when the screen is opened from a push notification, whose messages are then marked
     * read.
     */
    public static final String EXTRA_NOTIFICATION_HAS_READ = "NOTIFICATION_HAS_READ";

    /**
     * Kept clear of the request codes of the field fragments (12 to 26), whose pickers answer
     * through the same activity.
     */
    private static final int REQ_CODE_STATUS = 0x110;
    private static final int REQ_CODE_ASSIGN = 0x111;
    private static final int REQ_CODE_PRIORITY = 0x112;
    private static final int REQ_CODE_SUMMARY = 0x113;
    private static final int REQ_CODE_SPRINT = 0x114;
    private static final int REQ_CODE_RELATED_TASKS = 0x115;
    private static final int REQ_CODE_FOLLOWERS = 0x116;
    private static final int REQ_CODE_PICK_IMAGE = 0x117;

    private static final String STATE_MAN_HOUR_CONTAINER_ID = "man_hour_container_id";

    View mRootLayout;
    ProgressBar mSyncState;
    TextView mTaskName;
    TextView mProjectName;
    TextView mTaskDescFtv;
    SimpleDraweeView mAssigneeAvatar;
    View mAssignLayout;
    TextView mAssigneeName;
    View mTaskStatusFrame;
    ImageView mTaskStatusIcon;
    TextView mTaskStatusName;
    View mTaskStatusArrow;
    View mTaskPriorityLayout;
    TextView mTaskPriorityText;
    SectionCard mSprintSectionCard;
    SectionCard mSubTaskSection;
    CardView subTaskView;
    RecyclerView subTaskList;
    CardView relatedTaskView;
    RecyclerView relatedTaskList;
    CardView manHourRecordView;
    RecyclerView manHourRecordList;
    RelativeLayout mRelatedTaskSection;
    SectionCard mManHourRecordSection;
    NestedScrollView mScroll;
    ViewStub mTaskResourceVs;
    View mNewMsgBadge;
    RelativeLayout mRlFields;
    RelativeLayout taskSprintOwned;
    TextView taskSprintName;
    ImageView sprintInfoView;

    private String taskId;
    private MultiTypeAdapter subTaskAdapter;
    private MultiTypeAdapter relatedTaskAdapter;
    private MultiTypeAdapter manHourAdapter;
    private MultiTypeAdapter resourceAdapter;
    /**
     * The attachment section, made from the view stub the first time the task has attachments.
     */
    private View resourceLayout;
    private List<ResourceInfo> imageResources = new ArrayList<>();
    private FieldFragment fieldFragment;
    private ManHourInfoFragment manHourInfoFragment;
    private BottomSheetDialog addAttributeDialog;
    private AddAttributeView addAttributeView;
    private boolean registered;
    private int manHourContainerId = View.NO_ID;

    private View.OnClickListener taskClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TaskInfo task = (TaskInfo) v.getTag();
            start(getActivityContext(), task.getUuid());
        }
    };

    private View.OnClickListener manHoursClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivityContext(), AllManHoursActivity.class);
            intent.putExtra("task_id", taskId);
            startActivity(intent);
        }
    };

    public static void start(Context context, String taskUuid) {
        Intent intent = new Intent(context, TaskDetailActivityV2.class);
        intent.putExtra(EXTRA_TASK_ID, taskUuid);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, String taskUuid, int requestCode) {
        Intent intent = new Intent(activity, TaskDetailActivityV2.class);
        intent.putExtra(EXTRA_TASK_ID, taskUuid);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * From a link into the app; the caller has checked that the user is signed in and knows the
     * team.
     */
    public static void startFromExternalURL(Context context, String taskUuid, String teamUuid) {
        context.startActivity(getExternalJumpIntent(context, taskUuid, teamUuid));
    }

    /**
     * Built with the application context (a notification), the intent needs a task of its own.
     */
    public static Intent getExternalJumpIntent(Context context, String taskUuid, String teamUuid) {
        Intent intent = new Intent(context, TaskDetailActivityV2.class);
        intent.putExtra(EXTRA_TASK_ID, taskUuid);
        intent.putExtra(EXTRA_TEAM_UUID, teamUuid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail_v2);
        ButterKnife.bind(this);

        taskId = getIntent().getStringExtra(EXTRA_TASK_ID);
        if (TextUtils.isEmpty(taskId)) {
            ToastUtils.showToast(R.string.unknown_error);
            finish();
            return;
        }
        initViews();
        EventBus.getInstance().register(this);
        registered = true;

        presenter = new TaskDetailPresenterImpl(getRealm(), taskId, getIntent().getStringExtra(EXTRA_TEAM_UUID));
        presenter.attachView(this);
        if (savedInstanceState != null) {
            manHourContainerId = savedInstanceState.getInt(STATE_MAN_HOUR_CONTAINER_ID, View.NO_ID);
        }
        addFieldFragments();
        presenter.loadTask();

        // Opened from a notification: its messages are new to the user until the discussion is
        // opened.
        if (!getIntent().getBooleanExtra(EXTRA_NOTIFICATION_HAS_READ, true)) {
            mNewMsgBadge.setVisibility(View.VISIBLE);
            presenter.markNotificationsRead();
        } else {
            mNewMsgBadge.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        toolbar.setTitle(R.string.task);

        subTaskAdapter = new MultiTypeAdapter();
        subTaskAdapter.register(TaskInfo.class, new TaskItemViewBinder(getRealm(), taskClickListener));
        setupList(subTaskList, subTaskAdapter);

        relatedTaskAdapter = new MultiTypeAdapter();
        relatedTaskAdapter.register(TaskLinkTypeTitleViewBinder.Title.class, new TaskLinkTypeTitleViewBinder());
        relatedTaskAdapter.register(TaskInfo.class, new TaskItemViewBinder(getRealm(), taskClickListener));
        setupList(relatedTaskList, relatedTaskAdapter);

        manHourAdapter = new MultiTypeAdapter();
        manHourAdapter.register(ManHoursInfo.class, new ManHourViewBinder(getRealm(), manHoursClickListener));
        manHourAdapter.register(MoreManHourViewBinder.More.class, new MoreManHourViewBinder(manHoursClickListener));
        setupList(manHourRecordList, manHourAdapter);

        mSprintSectionCard.setSectionTitle(R.string.sprint);
        mSubTaskSection.setSectionTitle(R.string.sub_task);

        mTaskName.setOnClickListener(this);
        mTaskStatusFrame.setOnClickListener(this);
        mAssignLayout.setOnClickListener(this);
        mTaskPriorityLayout.setOnClickListener(this);
        mTaskDescFtv.setOnClickListener(this);
        taskSprintOwned.setOnClickListener(this);
        sprintInfoView.setOnClickListener(this);
        mRelatedTaskSection.setOnClickListener(this);
        findViewById(R.id.task_discuss).setOnClickListener(this);
        findViewById(R.id.task_add_content).setOnClickListener(this);
        findViewById(R.id.task_followers).setOnClickListener(this);
    }

    private void setupList(RecyclerView list, MultiTypeAdapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The lists sit in the scroll view and take their full height.
        list.setNestedScrollingEnabled(false);
        list.setItemAnimator(null);
        list.setAdapter(adapter);
    }

    /**
     * The task's fields go into rl_fields; the man-hour fields go above the man-hour records, in a
     * container made for them in that section.
     */
    private void addFieldFragments() {
        fieldFragment = FieldFragment.newInstance(taskId);
        manHourInfoFragment = ManHourInfoFragment.newInstance(taskId);
        FrameLayout manHourContainer = new FrameLayout(this);
        if (manHourContainerId == View.NO_ID) {
            manHourContainerId = View.generateViewId();
        }
        manHourContainer.setId(manHourContainerId);
        mManHourRecordSection.getContentView().addView(manHourContainer, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mManHourRecordSection.setCardVisible(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rl_fields, fieldFragment)
                .replace(manHourContainer.getId(), manHourInfoFragment)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_MAN_HOUR_CONTAINER_ID, manHourContainerId);
    }

    @Override
    protected void onDestroy() {
        if (registered) {
            EventBus.getInstance().unregister(this);
        }
        if (addAttributeDialog != null) {
            addAttributeDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * A sub-task or related task made from this screen changes the task, so it is fetched again.
     */
    @Subscribe
    public void onTaskAdded(TaskAddedEvent event) {
        presenter.refreshTask();
    }

    @Override
    public void showTask(TaskInfo task) {
        toolbar.setTitle("#" + task.getNumber());
        mTaskName.setText(task.getSummary());
        mProjectName.setText(ProjectQuery.getProjectName(getRealm(), task.getProjectUUID()));

        String desc = task.getDesc();
        if (TextUtils.isEmpty(desc) && !TextUtils.isEmpty(task.getRichDesc())) {
            desc = Html.fromHtml(task.getRichDesc()).toString().trim();
        }
        if (TextUtils.isEmpty(desc)) {
            mTaskDescFtv.setText(R.string.task_describe_normal);
        } else {
            mTaskDescFtv.setText(desc);
        }

        if (TextUtils.isEmpty(task.getAssign())) {
            mAssigneeName.setText(R.string.no_set);
            mAssigneeAvatar.setVisibility(View.GONE);
        } else {
            mAssigneeName.setText(UserRepository.getUserName(getRealm(), task.getAssign()));
            mAssigneeAvatar.setVisibility(View.VISIBLE);
            AvatarLoader.loadAvatar(getRealm(), mAssigneeAvatar, task.getAssign());
        }

        TaskStatus status = TaskStatusQueries.getTaskStatus(getRealm(), task.getStatusUuid());
        mTaskStatusName.setText(TaskStatus.getName(this, status));
        mTaskStatusIcon.setImageResource(TaskStatus.getCategoryIcon(status));
        mTaskStatusArrow.setVisibility(presenter.canEditTask() ? View.VISIBLE : View.GONE);

        mTaskPriorityText.setText(OptionQueries.getPriorityDisplayName(getRealm(), task.getPriority()));

        if (TextUtils.isEmpty(task.getSprintUuid())) {
            mSprintSectionCard.setVisibility(View.GONE);
        } else {
            mSprintSectionCard.setVisibility(View.VISIBLE);
            taskSprintName.setText(SprintQuery.getSprintName(getRealm(), task.getSprintUuid()));
        }
    }

    @Override
    public void showSubTasks(List<TaskInfo> subTasks) {
        mSubTaskSection.setVisibility(subTasks.isEmpty() ? View.GONE : View.VISIBLE);
        subTaskView.setVisibility(subTasks.isEmpty() ? View.GONE : View.VISIBLE);
        subTaskAdapter.setItems(subTasks);
        subTaskAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRelatedTasks(List<Object> items) {
        mRelatedTaskSection.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        relatedTaskView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        relatedTaskAdapter.setItems(items);
        relatedTaskAdapter.notifyDataSetChanged();
    }

    @Override
    public void showManHours(List<Object> items, Object totalManHours) {
        mManHourRecordSection.setSectionTitle(String.format(getString(R.string.task_man_hour_record), totalManHours));
        manHourRecordView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        manHourAdapter.setItems(items);
        manHourAdapter.notifyDataSetChanged();
    }

    @Override
    public void showResources(List<ResourceInfo> resources) {
        imageResources.clear();
        for (ResourceInfo resource : resources) {
            if (resource.isImage()) {
                imageResources.add(resource);
            }
        }
        if (resources.isEmpty()) {
            if (resourceLayout != null) {
                resourceLayout.setVisibility(View.GONE);
            }
            return;
        }
        if (resourceLayout == null) {
            resourceLayout = mTaskResourceVs.inflate();
            RecyclerView resourceList = (RecyclerView) resourceLayout.findViewById(R.id.rv_attachments);
            resourceAdapter = new MultiTypeAdapter();
            // Images open in the image browser with the task's other images.
            resourceAdapter.register(ResourceInfo.class, new ResourceActivity.ResourceViewBinder(getActivityContext()) {
                @Override
                protected void browse(ResourceInfo image) {
                    ResourceImageBrowserActivity.startBrowseImages(getActivityContext(),
                            getRealm().copyFromRealm(imageResources), getRealm().copyFromRealm(image));
                }
            });
            setupList(resourceList, resourceAdapter);
        }
        resourceLayout.setVisibility(View.VISIBLE);
        resourceAdapter.setItems(resources);
        resourceAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSyncing(boolean syncing) {
        mSyncState.setVisibility(syncing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTaskRefreshed() {
        if (fieldFragment != null && fieldFragment.getView() != null) {
            fieldFragment.reloadFields();
        }
        if (manHourInfoFragment != null && manHourInfoFragment.getView() != null) {
            manHourInfoFragment.reloadFields();
        }
    }

    @Override
    public void onTaskNotFound() {
        ToastUtils.showToast(R.string.load_error);
        finish();
    }

    @Override
    public void onClick(View v) {
        TaskInfo task = presenter.getTask();
        if (task == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.task_detail_name:
                if (ManHourChecker.canEdit(this, task, mRootLayout)) {
                    EditingTextActivity.start(this, getString(R.string.lbl_task_title), "field001", 2,
                            task.getSummary(), -1, false, task.getProjectUUID(), task.getIssueTypeUuid(), REQ_CODE_SUMMARY);
                }
                break;
            case R.id.task_status_frame:
                if (ManHourChecker.canEdit(this, task, mRootLayout)) {
                    TaskStatusActivity.start(this, taskId, task.getStatusUuid(), task.getProjectUUID(),
                            task.getIssueTypeUuid(), REQ_CODE_STATUS);
                }
                break;
            case R.id.task_option_assign_layout:
                if (ManHourChecker.canEdit(this, task, mRootLayout)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("field_id", "field004");
                    bundle.putInt("field_type", 8);
                    MembersActivity.startChooseUser(this, task.getProjectUUID(), task.getAssign(),
                            getString(R.string.select_assign), bundle, task.getIssueTypeUuid(), REQ_CODE_ASSIGN);
                }
                break;
            case R.id.task_option_priority:
                if (ManHourChecker.canEdit(this, task, mRootLayout)) {
                    PriorityChooseActivity.start(this, task.getPriority(), REQ_CODE_PRIORITY);
                }
                break;
            case R.id.task_option_flex_tv:
                DetailViewAndEditActivity.startFromTaskDetail(this, task.getProjectUUID(), taskId, presenter.canEditTask());
                break;
            case R.id.task_sprint_owned:
                if (ManHourChecker.canEdit(this, task, mRootLayout)) {
                    openSprintPicker(task);
                }
                break;
            case R.id.iv_sprint_info:
                SprintDetailActivity.start(this, task.getSprintUuid(), task.getProjectUUID());
                break;
            case R.id.related_task_section:
                if (ManHourChecker.canEdit(this, task, mRootLayout)) {
                    RelatedTaskSelectActivity.start(this, null, REQ_CODE_RELATED_TASKS);
                }
                break;
            case R.id.task_discuss:
                mNewMsgBadge.setVisibility(View.GONE);
                TaskDiscussActivity.start(this, taskId);
                break;
            case R.id.task_add_content:
                showAddAttributeSheet(task);
                break;
            case R.id.task_followers:
                MembersActivity.startSelectFollowers(this, getString(R.string.task_followers), taskId, REQ_CODE_FOLLOWERS);
                break;
            default:
                break;
        }
    }

    private void openSprintPicker(TaskInfo task) {
        SprintListActivity.start(this, task.getProjectUUID(), getString(R.string.sprint), task.getSprintUuid(),
                "field011", 7, task.getIssueTypeUuid(), true, REQ_CODE_SPRINT);
    }

    /**
     * The bottom sheet of things to add. Without edit permission only a sub-task and a new
     * related task are offered.
     */
    private void showAddAttributeSheet(TaskInfo task) {
        if (addAttributeDialog == null) {
            addAttributeView = new AddAttributeView(this);
            addAttributeDialog = new BottomSheetDialog(this);
            addAttributeDialog.setContentView(addAttributeView);
            addAttributeView.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addAttributeDialog.dismiss();
                }
            });
            addAttributeView.setOnItemClickListener(new AddAttributeView.OnItemClickListener() {
                @Override
                public void onItemClick(AddAttributeView.MenuItemData item) {
                    addAttributeDialog.dismiss();
                    onAddAttribute(item.titleRes);
                }
            });
        }
        addAttributeView.setMenuOptions(TextUtils.isEmpty(task.getSprintUuid()), task.canAddSubtask(), false,
                presenter.canEditTask());
        addAttributeDialog.show();
    }

    private void onAddAttribute(int titleRes) {
        TaskInfo task = presenter.getTask();
        if (task == null) {
            return;
        }
        // The new task gets this task's sprint, as the task add screen expects it.
        FieldValue sprintValue = TextUtils.isEmpty(task.getSprintUuid()) ? null
                : new FieldValue(null, "field011", 7, task.getSprintUuid());
        if (titleRes == R.string.sprint) {
            openSprintPicker(task);
        } else if (titleRes == R.string.sub_task) {
            TaskAddActivity.startCreateSubTask(this, task.getProjectUUID(), "", task.getSummary(), taskId,
                    sprintValue, task.getPriority());
        } else if (titleRes == R.string.select_related_task_title) {
            RelatedTaskSelectActivity.start(this, null, REQ_CODE_RELATED_TASKS);
        } else if (titleRes == R.string.create_related_task) {
            TaskAddActivity.startCreateNewRelatedTask(this, task.getProjectUUID(), "", taskId, sprintValue);
        } else if (titleRes == R.string.upload_image) {
            FileUtils.pickImage(this, REQ_CODE_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQ_CODE_STATUS:
            case REQ_CODE_FOLLOWERS:
                // Both screens save the change themselves.
                presenter.refreshTask();
                break;
            case REQ_CODE_SUMMARY: {
                String summary = data.getStringExtra("field_value");
                if (!TextUtils.isEmpty(summary)) {
                    presenter.updateFieldValue("field001", 2, summary.trim());
                }
                break;
            }
            case REQ_CODE_ASSIGN:
                presenter.updateFieldValue("field004", 8, data.getStringExtra("assign_id"));
                break;
            case REQ_CODE_PRIORITY:
                presenter.updateFieldValue("field012", 1, data.getStringExtra("task_priority_id"));
                break;
            case REQ_CODE_SPRINT:
                presenter.updateFieldValue("field011", 7, data.getStringExtra("field_value"));
                break;
            case REQ_CODE_RELATED_TASKS: {
                @SuppressWarnings("unchecked")
                List<SearchTask> tasks = (List<SearchTask>) data.getSerializableExtra("search_task_list");
                TaskLinkItem linkItem = (TaskLinkItem) data.getSerializableExtra("select_task_type");
                List<String> uuids = new ArrayList<>();
                if (tasks != null) {
                    for (SearchTask searchTask : tasks) {
                        uuids.add(searchTask.getUuid());
                    }
                }
                presenter.relateTasks(uuids, linkItem);
                break;
            }
            case REQ_CODE_PICK_IMAGE: {
                Uri uri = data.getData();
                if (uri != null) {
                    presenter.uploadAttachment(FileUtils.getPathFromUri(this, uri));
                }
                break;
            }
            default:
                break;
        }
    }
}
