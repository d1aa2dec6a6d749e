/*
 * Edits a project's planned start and end dates and saves them through the presenter. onCreate
 * reads the project id, creates the presenter, registers with the event bus, wires click handlers
 * and asks for the current project info. showProjectInfo fills both dates and the project key, the
 * date pickers and the clear action change them, and the confirm menu item or clear action sends
 * them. A successful save arrives through onUpdateProjectItemSuccess, which returns RESULT_OK.
 * Dates are kept as Unix seconds, with 0 meaning not set.
 */
package ai.ones.android.ones.project.info;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.models.project.item.ProjectItemsInfo;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;

import java.util.Calendar;

public class UpdatePorjectLifeCycleDateActivity extends BWBaseActivity implements ProjectInfoView, View.OnClickListener {
    Toolbar mToolbar;
    LinearLayout projectStartTimeView;
    TextView projectStartTime;
    LinearLayout projectEndTimeView;
    TextView projectEndTime;

    LinearLayout clearLifeCycle;
    private ProjectInfoPresenter presenter;
    private long planStartTime;
    private long planEndTime;
    /**
     * Records which row opened the date picker, because one shared picker listener must decide
     * whether to set the start or the end.
     */
    private int clickedViewId = 0;
    private String projectId;
    private String projectKey;
    DatePickerDialog datePickerDialog = null;
    /**
     * Used only for the picker's initial date, taken when the activity is created.
     */
    Calendar calendar = null;

    private void checkForUpdate() {
        projectId = getIntent().getStringExtra("project_id");
        // An empty id shows a toast and calls finish, but onCreate still runs the later setup
        // steps in this same pass.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("\u672a\u77e5\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
            finish();
        }
    }

    private void initToolbar() {
        presenter = new ProjectInfoPresenterImpl(projectId, getRealm());
        presenter.attachView(this);
        // Registered here and unregistered in onDestroy, so the two must stay paired.
        EventBus.getInstance().register(this);
    }

    private void createInstallPermissionDialog() {
        mToolbar.setTitle(getResources().getString(R.string.update_project_lifecycle_title));
        projectStartTimeView.setOnClickListener(this);
        projectEndTimeView.setOnClickListener(this);
        clearLifeCycle.setOnClickListener(this);
        calendar = java.util.Calendar.getInstance();
    }

    private void createPermissionDialog() {
        presenter.loadProjectInfo(projectId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_projectitemstatus);
        ButterKnife.bind(this);
        // The order matters: the id must be read before the presenter is built, and the presenter
        // must exist before the info load is requested.
        checkForUpdate();
        initToolbar();
        createInstallPermissionDialog();
        createPermissionDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_updatesprintstatus, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.confirmSprintStatus) {
            // An invalid range has already shown a toast inside isValidRange, so nothing is sent.
            if (!isValidRange(planStartTime, planEndTime))
                return super.onOptionsItemSelected(item);
            showDefaultEmptyLayout();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        clickedViewId = v.getId();
        switch (v.getId()) {
            case R.id.ll_projectStartTime:
                showDatePickerDialog(this);
                break;
            case R.id.ll_projectEndTime:
                showDatePickerDialog(this);
                break;
            case R.id.ll_clearLifeCycle:
                new AlertDialog.Builder(getActivityContext())
                        .setTitle(R.string.project_delete_warning_title)
                        .setMessage(getResources().getString(R.string.project_dialo_prompt_content))
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clearing sets both dates to 0, which isValidRange accepts, and
                                // saves right away without the confirm menu item.
                                planEndTime = planStartTime = 0;
                                showDate(projectStartTime, planStartTime);
                                showDate(projectEndTime, planEndTime);
                                showDefaultEmptyLayout();
                            }
                        }).setNegativeButton(R.string.cancel, null).create().show();
                break;

        }
    }

    private void showDefaultEmptyLayout() {
        JsonObject jsonObject = new JsonObject();
        // A 0 date goes out as JSON null, since Gson's addProperty stores a null Number as
        // JsonNull; so clearing sends nulls, not zeros.
        jsonObject.addProperty("plan_start_time", planStartTime == 0 ? null : planStartTime);
        jsonObject.addProperty("plan_end_time", planEndTime == 0 ? null : planEndTime);
        this.presenter.updateProjectInfo(TeamSession.getTeamUuid(), projectKey, jsonObject);
    }

    public void showDatePickerDialog(Activity activity) {

        // The dialog is built once and reused, so later openings keep the date last picked in it,
        // not today's date.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(activity, android.R.style.Theme_Material_Dialog_Alert, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker months run 0 to 11, so picking March gives 2, passed on as 3;
                    // dividing by 1000 stores seconds to match the server values.
                    long selectDate = DateUtils.getMillis(year, monthOfYear + 1, dayOfMonth) / 1000;
                    // Any other clicked id changes neither date.
                    switch (clickedViewId) {
                        case R.id.ll_projectEndTime:
                            planEndTime = selectDate;
                            showDate(projectEndTime, planEndTime);
                            break;
                        case R.id.ll_projectStartTime:
                            planStartTime = selectDate;
                            showDate(projectStartTime, planStartTime);
                            break;
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        datePickerDialog.show();

    }

    @Override
    public void showProjectInfo(ProjectItemsInfo projectItemsInfo) {
        projectKey = projectItemsInfo.getKey();
        // A missing item or empty value reads as 0, meaning not set; a non-numeric value makes
        // Long.parseLong throw.
        planStartTime = projectItemsInfo.getPlanStartTimeItem() == null || TextUtils.isEmpty(projectItemsInfo.getPlanStartTimeItem().getItemValue()) ? 0 : Long.parseLong(projectItemsInfo.getPlanStartTimeItem().getItemValue());
        planEndTime = projectItemsInfo.getPlanEndTimeItem() == null || TextUtils.isEmpty(projectItemsInfo.getPlanEndTimeItem().getItemValue()) ? 0 : Long.parseLong(projectItemsInfo.getPlanEndTimeItem().getItemValue());
        showDate(projectStartTime, planStartTime);
        showDate(projectEndTime, planEndTime);
    }

    private void showDate(TextView timeView, long timeStemp) {
        // Values of 0 or below both show the not-set text.
        if (timeStemp <= 0) {
            timeView.setText(getResources().getString(R.string.no_set));
        } else {
            // Stored seconds are multiplied by 1000 because the formatter takes milliseconds, e.g.
            // 1700000000 becomes 1700000000000.
            timeView.setText(DateUtils.formatDate(timeStemp * 1000, "yyyy\u5e74MM\u6708dd\u65e5"));
        }
    }

    @Override
    public void onUpdateProjectItemSuccess() {
        // The launching intent is returned unchanged; the caller only learns that a save
        // succeeded.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    private boolean isValidRange(long startTime, long endTime) {
        // Both dates empty is valid and clears the lifecycle; exactly one empty, or start after
        // end, is rejected with its own toast. Equal dates pass, e.g. start 100 and end 100, while
        // start 100 with end 50 fails.
        if (startTime == 0 && endTime == 0) {
            //为空
            return true;
        } else if (startTime == 0) {
            ToastUtils.show(getResources().getString(R.string.project_starttime_empty_tip));
        } else if (endTime == 0) {
            ToastUtils.show(getResources().getString(R.string.project_endtime_empty_tip));
        } else if (startTime > endTime) {
            ToastUtils.show(getResources().getString(R.string.project_starttime_earlier_endtime_tip));
        } else {
            return true;
        }
        return false;
    }

    public static Intent getStartIntent(Context context, String projectId) {
        Intent intent = new Intent(context, UpdatePorjectLifeCycleDateActivity.class);
        intent.putExtra("project_id", projectId);
        return intent;
    }

    /**
     * The caller gets RESULT_OK only after a successful save, so it can reload the project then.
     */
    public static void start(Activity context, String projectId, int requestCode) {
        context.startActivityForResult(getStartIntent(context, projectId), requestCode);
    }
}
