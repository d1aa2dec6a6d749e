/*
 * Shows one sprint's details and lets a user with edit permission change them by launching editor
 * screens and handling their results. onCreate binds the views, reads the sprint uuid and project
 * id from the launch intent, creates and attaches a SprintDetailPresenterImpl, registers with
 * EventBus and asks the presenter to load the sprint. The SprintDetailView callbacks then fill the
 * screen. showSprintInfo fills the header, dates, description and status list and then sets click
 * handling by permission. showSprintFileds fills the custom field list, and setVisibleAssigns
 * stores the member filter for the assignee picker. Editors return through onActivityResult, which
 * routes each request code to a presenter update, and updateSprintSuccess asks the presenter to
 * reload the sprint.
 */
package ai.ones.android.ones.project.sprint.detail;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.detail.DetailViewAndEditActivity;
import ai.ones.android.ones.detail.member.MembersActivity;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.SprintStatus;
import ai.ones.android.ones.models.sprint.SprintFieldType;
import ai.ones.android.ones.project.sprint.field.FieldItemViewBinder;
import ai.ones.android.ones.project.sprint.field.edit.SprintFieldOptionsActivity;
import ai.ones.android.ones.project.sprint.status.SprintStatusListActivity;
import ai.ones.android.ones.project.sprint.status.item.SprintStatusViewBinder;
import ai.ones.android.ones.task.EditingTextActivity;
import ai.ones.android.ones.task.SetDateActivity;
import ai.ones.android.ones.task.SetTimeActivity;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.ManHourChecker;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as its own click listener for the name, assignee, status and plan-cycle rows and the
 * description, while the two lists use the separate listeners defined further down.
 */
public class SprintDetailActivity extends BWBaseActivity implements SprintDetailView, View.OnClickListener {

    /**
     * Every view field below is filled by SprintDetailActivity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and is null before that.
     */
    View mRootLayout;

    TextView sptintName;

    TextView sprintAssignName;

    SimpleDraweeView sprintAssignIcon;

    TextView sprintStatus;

    TextView sprintProgressDate;

    TextView sprintProgressState;

    LinearLayout sprintPlanCycle1;

    LinearLayout sprintPlanCycle2;

    TextView sprintStartTime;

    TextView sprintEndTime;

    NestedScrollView mNestedScrollView;

    Toolbar mToolbar;

    TextView sprinDesc;

    CardView cvSprintName;

    CardView cvSprintAssignUser;

    CardView cvSprintStatus;

    RecyclerView sprintStatusDesc;

    RecyclerView sprintFields;

    TextView emptyFields;

    ImageView sprintNameArrow;

    ImageView assignNameArrow;

    ImageView startTimeArrow;

    ImageView endTimeArrow;

    ImageView currentStatusArrow;

    SprintDetailPresenter presenter;
    /**
     * Both ids come from the launch intent extras in checkForUpdate and are passed to the
     * presenter and to the editor screens.
     */
    String sprintUuid;
    String projectId;
    /**
     * Latest sprint from showSprintInfo; it is null until the first one arrives, which is why the
     * edit click handlers are only attached once it is set.
     */
    SprintInfo sprintInfo;
    /**
     * Member filter handed to the assignee picker; null until setVisibleAssigns is called.
     */
    private String[] visibleAssigns;
    /**
     * Read from ManHourChecker for this project in checkForUpdate and again on every
     * showSprintInfo, so a changed permission is picked up on reload; it also decides whether the
     * list binders allow editing.
     */
    private boolean editPermission;
    /**
     * Distinct request codes let onActivityResult tell which editor returned; all custom-field
     * editors share REQ_CODE_SPRINT_SUBMIT.
     */
    private static final int REQ_CODE_ASSIGN_UPDATE = 0x02;
    private static final int REQ_CODE_SPRINT_NAME_UPDATE = 0x01;
    private static final int REQ_CODE_SPRINT_SUBMIT = 0x03;
    private static final int REQ_CODE_SPRINT_STATUS_UPDATE = 0x04;

    /**
     * The extra keys here must match the ones read back in checkForUpdate, including the spelling
     * of sprinnt_uuid.
     */
    public static Intent getStartIntent(Context context, String uuid, String project) {
        Intent intent = new Intent(context, SprintDetailActivity.class);
        intent.putExtra("sprinnt_uuid", uuid);
        intent.putExtra("project_id", project);
        return intent;
    }

    private void checkForUpdate() {
        sprintUuid = getIntent().getStringExtra("sprinnt_uuid");
        projectId = getIntent().getStringExtra("project_id");

        // With no sprint uuid there is nothing to load, so a toast is shown and the activity
        // finishes.
        if (TextUtils.isEmpty(sprintUuid)) {
            // 未知错误
            ToastUtils.showToast("未知错误，请重试");
            finish();
            return;
        }
        editPermission = ManHourChecker.hasEditPermission(getRealm(), projectId, null);

    }

    /**
     * Creates the presenter for this project and sprint and attaches this view; it needs the ids
     * set by checkForUpdate, so it must run after that. The EventBus registration is undone in
     * onDestroy.
     */
    private void initToolbar() {
        presenter = new SprintDetailPresenterImpl(projectId, sprintUuid);
        presenter.attachView(this);
        EventBus.getInstance().register(this);
    }

    /**
     * Runs at the end of each showSprintInfo. Without a sprint or without edit permission the
     * editable rows get no click listener and their arrows are hidden; otherwise both are turned
     * on. The description stays clickable either way because its editor gets editPermission and
     * does not read sprintInfo. Both lists also get fresh linear layout managers here.
     */
    private void createInstallPermissionDialog() {
        //编辑权限监听
        if (sprintInfo == null || !editPermission) {
            cvSprintName.setOnClickListener(null);
            cvSprintAssignUser.setOnClickListener(null);
            cvSprintStatus.setOnClickListener(null);
            sprintPlanCycle1.setOnClickListener(null);
            sprintPlanCycle2.setOnClickListener(null);
            sprintNameArrow.setVisibility(View.GONE);
            assignNameArrow.setVisibility(View.GONE);
            startTimeArrow.setVisibility(View.GONE);
            endTimeArrow.setVisibility(View.GONE);
            currentStatusArrow.setVisibility(View.GONE);
        } else {
            cvSprintName.setOnClickListener(this);
            cvSprintAssignUser.setOnClickListener(this);
            cvSprintStatus.setOnClickListener(this);
            sprintPlanCycle1.setOnClickListener(this);
            sprintPlanCycle2.setOnClickListener(this);
            sprintNameArrow.setVisibility(View.VISIBLE);
            assignNameArrow.setVisibility(View.VISIBLE);
            startTimeArrow.setVisibility(View.VISIBLE);
            endTimeArrow.setVisibility(View.VISIBLE);
            currentStatusArrow.setVisibility(View.VISIBLE);
        }
        sprinDesc.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        sprintStatusDesc.setLayoutManager(layoutManager);
        sprintStatusDesc.setItemAnimator(null);

        LinearLayoutManager fieldlayoutManager = new LinearLayoutManager(this);
        sprintFields.setLayoutManager(fieldlayoutManager);
        sprintFields.setItemAnimator(null);

    }

    /**
     * Starts the first load; the results arrive through the SprintDetailView callbacks.
     */
    private void createPermissionDialog() {
        presenter.loadSprintDetail(sprintUuid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled editors change nothing, and the result data is only read past this point.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQ_CODE_ASSIGN_UPDATE:
                String assignId = data.getStringExtra("assign_id");
                presenter.updateSprintAssign(assignId);
                break;

            case REQ_CODE_SPRINT_NAME_UPDATE:
                String title = data.getStringExtra("editing_text_result");
                presenter.updateSprintTitle(title);
                break;
            case REQ_CODE_SPRINT_SUBMIT:
                String fieldId = data.getStringExtra("field_id");
                String fieldValue = data.getStringExtra("field_value");
                // A result without a field_type extra arrives as -1.
                int fieldType = data.getIntExtra("field_type", -1);
                presenter.updateSprintField(fieldId, fieldValue, fieldType);
                break;
            case REQ_CODE_SPRINT_STATUS_UPDATE:
                String sprintId = data.getStringExtra("sprinnt_uuid");
                // Only a non-empty returned uuid triggers a reload; no update is sent to the
                // presenter from this branch.
                if (!TextUtils.isEmpty(sprintId)) {
                    presenter.refreshSprintDetail();
                }
                break;

            default:
                break;
        }
    }

    public static void start(Context activity, String sprintUUID, String projectId) {
        activity.startActivity(getStartIntent(activity, sprintUUID, projectId));
    }

    @Override
    public void onClick(View v) {
        // Only reached for views this activity registered: the editable rows when permission
        // allows, and the description always. The sprintInfo reads below rely on those row
        // listeners being attached only after sprintInfo was set.
        switch (v.getId()) {

            case R.id.cv_spring_name:
                Intent intent = new Intent(this, EditingTextActivity.class);
                // The edited title comes back under REQ_CODE_SPRINT_NAME_UPDATE in the
                // editing_text_result extra.
                intent.putExtra("key_type", 0);
                intent.putExtra("title_text", R.string.task_editing_sprint_title);
                intent.putExtra("key_content", sprintInfo.getTitle());
                intent.putExtra("isCanEmpty", false);
                intent.putExtra("limit_length", 1024);
                startActivityForResult(intent, REQ_CODE_SPRINT_NAME_UPDATE);
                break;

            case R.id.cv_assign_user:
                // A sprint may have no assignee; as in showSprintInfo, an empty uuid is used when
                // getAssignUser() is null.
                MembersActivity.startAssign((Activity) getActivityContext(), sprintInfo.getProjectUuid(), sprintInfo.getAssignUser() == null ? "" : sprintInfo.getAssignUser().getUuid(), getString(R.string.select_assign), REQ_CODE_ASSIGN_UPDATE, visibleAssigns);
                break;

            case R.id.cv_sprintStatus:
                // Its result, under REQ_CODE_SPRINT_STATUS_UPDATE, only triggers a reload.
                UpdateSprintStatusActivity.start(this, sprintInfo.getUuid(),REQ_CODE_SPRINT_STATUS_UPDATE);
                break;
            // Both plan-cycle rows open the same status list for this sprint, and no request code
            // is passed, so nothing comes back to onActivityResult.
            case R.id.cv_sprintPlanCycle1:
            case R.id.cv_sprintPlanCycle2:
                SprintStatusListActivity.start(this, sprintInfo.getUuid(), sprintInfo.getProjectUuid());
                break;

            //文字类的描述点击
            case R.id.tv_sprinDesc:
                // Uses the ids from the intent rather than sprintInfo, so it works before the
                // sprint has loaded.
                DetailViewAndEditActivity.startFromSprintDetail(this, projectId, sprintUuid, editPermission);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprint_detail);
        ButterKnife.bind(this);
        checkForUpdate();
        mToolbar.setTitle(getResources().getString(R.string.spring_detail_title));
        initToolbar();
        createPermissionDialog();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter and the EventBus registration made in initToolbar before the base
        // teardown.
        presenter.onDestroy();
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setVisibleAssigns(String[] visibleAssigns) {
        this.visibleAssigns = visibleAssigns;
    }

    private MultiTypeAdapter statusAdapter;
    private MultiTypeAdapter fieldAdapter;
    /**
     * Each status row carries its SprintStatus as the view tag, and a click opens that status's
     * detail editor with the current permission.
     */
    private View.OnClickListener statusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            SprintStatus sprintStatus = (SprintStatus) view.getTag();
            DetailViewAndEditActivity.startFromSprintStatusDetail(SprintDetailActivity.this, projectId, sprintUuid, sprintStatus.getUuid(), editPermission);
        }
    };
    SprintStatusViewBinder statusViewBinder;
    FieldItemViewBinder fieldViewBinder = null;
    // 根据字段类型打开对应的编辑页面
    private View.OnClickListener fieldClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each field row carries its SprintFieldType as the tag. Every editor is started with
            // REQ_CODE_SPRINT_SUBMIT, so its answer comes back through the field branch of
            // onActivityResult; a type not listed here does nothing.
            SprintFieldType field = (SprintFieldType) view.getTag();
            // value is null when the field has no value yet.
            String value = field.getFieldValue() != null ? field.getFieldValue().getValue() : null;
            switch (field.getType()) {
                case "text":
                case "multi_line_text":
                    EditingTextActivity.start(SprintDetailActivity.this, field.getName(), field.getUuid(), 2, field.getShowValueStr(), -1, !field.isRequired(),projectId,"",REQ_CODE_SPRINT_SUBMIT);
                    break;
                case "date":
                    // An empty value passes 0; otherwise the string is parsed with Long.valueOf,
                    // and a non-numeric string would throw NumberFormatException.
                    SetDateActivity.start(SprintDetailActivity.this, field.getName(), field.getUuid(), 5, StringUtils.isEmpty(value) ? 0 : Long.valueOf(value), projectId, "", "SPRINT_FIELD",REQ_CODE_SPRINT_SUBMIT);
                    break;
                case "time":
                    SetTimeActivity.start(SprintDetailActivity.this, field.getName(), field.getUuid(), 6, StringUtils.isEmpty(value) ? 0 : Long.valueOf(value), projectId, "", "SPRINT_FIELD",REQ_CODE_SPRINT_SUBMIT);
                    break;
                case "float":
                    EditingTextActivity.startForNumberInput(SprintDetailActivity.this, field.getName(), field.getUuid(), 4, field.getShowValueStr(), !field.isRequired(),projectId,"",REQ_CODE_SPRINT_SUBMIT);
                    break;
                case "integer":
                    EditingTextActivity.startForNumberInput(SprintDetailActivity.this, field.getName(), field.getUuid(), 3, field.getShowValueStr(), !field.isRequired(),projectId,"",REQ_CODE_SPRINT_SUBMIT);
                    break;
                case "user":
                    // The bundle carries the field's type and uuid into the picker, along with the
                    // current value or an empty string when there is none.
                    Bundle user = new Bundle();
                    user.putString("field_type", field.getType());
                    user.putString("field_id", field.getUuid());
                    MembersActivity.startChooseUser(SprintDetailActivity.this, projectId, StringUtils.isEmpty(value) ? "" : value, field.getName(), user,REQ_CODE_SPRINT_SUBMIT,"SPRINT_FIELD");
                    break;
                case "option":
                    SprintFieldOptionsActivity.start(SprintDetailActivity.this, field.getName(), field.getUuid(), 1, "SPRINT_FIELD", value, projectId, false,REQ_CODE_SPRINT_SUBMIT);
                    break;
            }
        }
    };

    @Override
    public void showSprintFileds(List<SprintFieldType> fields) {

        // A null or empty list shows the empty label and leaves any existing adapter untouched.
        if (fields != null && fields.size() > 0) {
            emptyFields.setVisibility(View.GONE);
            sprintFields.setVisibility(View.VISIBLE);
            // The adapter and binder are created together on the first non-empty list. Later calls
            // push the current permission to that same binder and swap in the new items.
            if (fieldAdapter == null) {
                fieldViewBinder = new FieldItemViewBinder(editPermission, fieldClickListener);
                fieldAdapter = new MultiTypeAdapter(fields);
                fieldAdapter.register(SprintFieldType.class, fieldViewBinder);
                sprintFields.setAdapter(fieldAdapter);
            } else {
                fieldViewBinder.setEditpermission(editPermission);
                fieldAdapter.setItems(fields);
                fieldAdapter.notifyDataSetChanged();
            }
        } else {
            emptyFields.setVisibility(View.VISIBLE);
            sprintFields.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSprintInfo(SprintInfo sprintInfo) {
        // Recomputed for each sprint so that the status binder and the click setup at the end use
        // the current value.
        editPermission = ManHourChecker.hasEditPermission(getRealm(), projectId, null);
        this.sprintInfo = sprintInfo;
        sptintName.setText(sprintInfo.getTitle());
        // An unassigned sprint shows an empty name and loads the avatar for an empty uuid.
        sprintAssignName.setText(sprintInfo.getAssignUser() == null ? "" : sprintInfo.getAssignUser().getName());
        AvatarLoader.loadAvatar(getRealm(), sprintAssignIcon, sprintInfo.getAssignUser() != null ? sprintInfo.getAssignUser().getUuid() : "");
        long startTime = sprintInfo.getStartTime();
        long endTime = sprintInfo.getEndTime();
        String no_date = getResources().getString(R.string.no_set);
        String their_date = getResources().getString(R.string.no_set);
        String startTimeStr;
        String endTimeStr;
        // Zero means the date is unset and shows the no_set text. Otherwise the value is
        // multiplied by 1000 before formatting, so 1500000000 is passed as 1500000000000.
        if (startTime != 0) {
            startTimeStr = DateUtils.format(startTime * 1000, "yyyy年MM月dd日");
        } else {
            startTimeStr = no_date;
        }
        if (endTime != 0) {
            endTimeStr = DateUtils.format(endTime * 1000, "yyyy年MM月dd日");
        } else {
            endTimeStr = their_date;
        }
        sprintStartTime.setText(startTimeStr);
        sprintEndTime.setText(endTimeStr);
        sprintStatus.setText(sprintInfo.getStatusesName());
        sprintProgressDate.setText(sprintInfo.getProgressDateStr(this));
        if (TextUtils.isEmpty(sprintInfo.getProgressState(this))) {
            sprintProgressState.setVisibility(View.GONE);
        } else {
            sprintProgressState.setVisibility(View.GONE);
            sprintProgressState.setText(sprintInfo.getProgressState(this));
        }

        // An empty description clears the text so the hint shows; otherwise the description is
        // rendered from HTML.
        if (TextUtils.isEmpty(sprintInfo.getDescription())) {
            sprinDesc.setText(null);
            sprinDesc.setHint(R.string.sprint_no_desc_text);
        } else {
            sprinDesc.setGravity(Gravity.NO_GRAVITY);
            sprinDesc.setText(Html.fromHtml(sprintInfo.getDescription()));
        }
        // Statuses are refreshed before the click setup, and both use editPermission as just
        // recomputed.
        updateStatuses(this.sprintInfo);

        createInstallPermissionDialog();
    }


    @Override
    public void updateSprintSuccess() {
        presenter.refreshSprintDetail();
    }

    /**
     * The adapter is created only when the first status list is non-empty; until then the status
     * list is left as it is.
     */
    private void updateStatuses(SprintInfo r) {
        if (r.getStatuses() != null && r.getStatuses().size() > 0) {
            // The binder is made once together with the adapter, so the setEditPermission call
            // below reaches the binder drawing rows.
            if (statusAdapter == null) {
                statusViewBinder = new SprintStatusViewBinder(editPermission, statusClickListener);
                statusAdapter = new MultiTypeAdapter(r.getStatuses());
                statusAdapter.register(SprintStatus.class, statusViewBinder);
                sprintStatusDesc.setAdapter(statusAdapter);
            }
        }
        // Once the adapter exists, every sprint replaces its rows, so a later sprint with fewer
        // statuses shrinks the list.
        if (statusAdapter != null) {
            statusViewBinder.setEditPermission(editPermission);
            statusAdapter.setItems(r.getStatuses());
            statusAdapter.notifyDataSetChanged();
        }
    }

}
