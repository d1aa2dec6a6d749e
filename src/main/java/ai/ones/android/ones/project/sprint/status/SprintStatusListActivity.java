/*
 * Shows a sprint's statuses in a list and lets the user change a status's planned or actual start
 * or end date. The presenter loads the statuses into showSprintStatus, which builds the adapter
 * once and records the first and last status. Later list changes arrive through the notify
 * methods. A row click copies the status, remembers which date field was tapped and opens a shared
 * date picker. The picked date, in seconds, must pass checkTimeField before applySelectedTime
 * writes it to the copy and sends it to the presenter.
 */
package ai.ones.android.ones.project.sprint.status;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.models.SprintStatus;
import ai.ones.android.ones.project.sprint.status.item.SprintStatusItemViewBinder;
import ai.ones.android.ones.utils.ManHourChecker;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.DatePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class SprintStatusListActivity extends BWBaseActivity implements SprintStatusView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.rv_status)
    RecyclerView mRecyclerView;

    private SprintStatusPresenter presenter;
    private MultiTypeAdapter adapter;
    private String sprintUuid;
    private String projectId;

    /**
     * First and last entries of the loaded list, used as the sprint bounds for to_do and done
     * statuses; they stay null until a list of more than two statuses arrives. selectedStatus is
     * the copy being edited.
     */
    private SprintStatus firstStatus, lastStatus, selectedStatus;

    /**
     * View id of the tapped date field; it picks both the validation branch and the setter used in
     * applySelectedTime.
     */
    private int editingField;


    /**
     * These forward the presenter's range updates; before the first showSprintStatus call the
     * adapter is null and the update is dropped.
     */
    @Override
    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        if (adapter != null) {
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (adapter != null) {
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    private StatusClickListener statusClickListener = new StatusClickListener() {
        @Override
        public void onStatusClick(SprintStatus status, final int viewId) {
            // When editing is not allowed the click is ignored: selectedStatus and editingField
            // keep their old values and no dialog opens.
            if (!ManHourChecker.canEdit(getRealm(), projectId, null)) {
                return;
            }
            // The row's object is passed through getRealm().copyFromRealm before being kept, and that result
            // is what gets changed and sent to the presenter.
            selectedStatus = getRealm().copyFromRealm(status);

            editingField = viewId;
            showDatePickerDialog(SprintStatusListActivity.this);
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprint_status_layout);
        ButterKnife.bind(this);

        // Extras must be read before checkForUpdate, since the presenter is built from sprintUuid
        // and projectId.
        sprintUuid = getIntent().getStringExtra("sprinnt_uuid");
        projectId = getIntent().getStringExtra("project_id");

        checkForUpdate();
    }

    private void checkForUpdate() {
        mToolbar.setTitle(R.string.spring_status_title);

        presenter = new SprintStatusPresenterImpl(getRealm(), sprintUuid, projectId);
        presenter.attachView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(null);
        presenter.loadSprintStatus(sprintUuid);
    }

    /**
     * These keys must match the ones read in onCreate.
     */
    public static void start(Activity activity, String sprintUuid, String projectId) {
        Intent intent = new Intent(activity, SprintStatusListActivity.class);
        intent.putExtra("sprinnt_uuid", sprintUuid);
        intent.putExtra("project_id", projectId);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }


    public void showDatePickerDialog(Activity activity) {
        // The dialog is built once and reused; its listener reads editingField and selectedStatus
        // only when a date is set, so a reopened dialog acts on the most recently tapped field.
        if (datePickerDialog == null) {
            final Calendar calendar = Calendar.getInstance();
            datePickerDialog = new DatePickerDialog(activity, android.R.style.Theme_Material_Dialog_Alert, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // set(year, month, day) changes only the date fields, so the time of day stays
                    // the one from when the calendar was created; month is zero-based as
                    // DatePicker reports it.
                    calendar.set(year, month, dayOfMonth);

                    // times are stored in seconds
                    long selectedTime = calendar.getTimeInMillis() / 1000;
                    // A rejected date leaves the copy unchanged and sends nothing to the
                    // presenter.
                    if (checkTimeField(editingField, selectedTime)) {
                        applySelectedTime(selectedTime);
                    }

                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        datePickerDialog.show();

    }


    /**
     * A null category would throw at hashCode.
     */
    private boolean checkTimeField(int viewId, long newTime) {
        int hashCode;
        boolean result;
        String category = selectedStatus.getCategory();

        // Each case label matches a hash only, and the equals call confirms the string; on a
        // mismatch control falls through to the next check and ends at default with -1.
        switch ((hashCode = category.hashCode())) {
            case 110529743:
                if (category.equals("to_do")) {
                    hashCode = 0;
                    break;
                }
            case 3089282:
                if (category.equals("done")) {
                    hashCode = 1;
                    break;
                }
            default:
                hashCode = -1;
                break;
        }
        // "to_do" and "done" are checked against the sprint's first and last status
        switch (hashCode) {
            case 0:
                result = checkSprintBoundary(viewId, newTime);
                break;

            case 1:
                result = checkSprintBoundary(viewId, newTime);
                break;

            default:
                result = checkTimeOrder(viewId, newTime);
        }

        return result;
    }

    /**
     * Compares the new time with the other end of the same pair in the edited status. An opposite
     * time of zero or less is not compared, and equal times pass. Example: with actual end 1000, a
     * new actual start of 1200 is rejected with a toast, while 1000 is accepted. An unknown view
     * id fails without a message.
     */
    private boolean checkTimeOrder(final int viewId, long newTime) {
        switch (viewId) {
            case R.id.ll_ActualStartTime:

                if (selectedStatus.getActualEndTime() > 0 && newTime > selectedStatus.getActualEndTime()) {
                    ToastUtils.show(R.string.actual_starttime_earlier_endtime_tip, Toast.LENGTH_LONG);
                    return false;
                }
                break;

            case R.id.ll_ActualEndTime:
                if (selectedStatus.getActualStartTime() > 0 && selectedStatus.getActualStartTime() > newTime) {
                    ToastUtils.show(R.string.actual_starttime_earlier_endtime_tip, Toast.LENGTH_LONG);
                    return false;
                }
                break;

            case R.id.ll_PlanStartTime:
                if (selectedStatus.getPlanEndTime() > 0 && newTime > selectedStatus.getPlanEndTime()) {
                    ToastUtils.show(R.string.plan_starttime_earlier_endtime_tip, Toast.LENGTH_LONG);
                    return false;
                }
                break;

            case R.id.ll_PlanEndTime:
                if (selectedStatus.getPlanStartTime() > 0 && selectedStatus.getPlanStartTime() > newTime) {
                    ToastUtils.show(R.string.plan_starttime_earlier_endtime_tip, Toast.LENGTH_LONG);
                    return false;
                }
                break;

            default:
                return false;
        }

        return true;
    }

    /**
     * A start is compared with the last status's end and an end with the first status's start.
     * Example: if the first status's planned start is 500, a new planned end of 400 is rejected.
     * While the bounds are null every date is rejected silently.
     */
    private boolean checkSprintBoundary(final int viewId, long newTime) {
        if (firstStatus == null || lastStatus == null) {
            return false;
        }

        switch (viewId) {
            case R.id.ll_ActualStartTime:

                if (lastStatus.getActualEndTime() > 0 && newTime > lastStatus.getActualEndTime()) {
                    ToastUtils.show(R.string.todo_actual_starttime_earlier_endtime_tip, Toast.LENGTH_LONG);
                    return false;
                }

                break;

            case R.id.ll_ActualEndTime:
                if (firstStatus.getActualStartTime() > 0 && firstStatus.getActualStartTime() > newTime) {
                    ToastUtils.show(R.string.todo_actual_starttime_earlier_endtime_tip, Toast.LENGTH_LONG);
                    return false;
                }

                break;

            case R.id.ll_PlanStartTime:
                if (lastStatus.getPlanEndTime() > 0 && newTime > lastStatus.getPlanEndTime()) {
                    ToastUtils.show(R.string.todo_plan_starttime_earlier_endtime_tip, Toast.LENGTH_LONG);
                    return false;
                }
                break;

            case R.id.ll_PlanEndTime:
                if (firstStatus.getPlanStartTime() > 0 && firstStatus.getPlanStartTime() > newTime) {
                    ToastUtils.show(R.string.todo_plan_starttime_earlier_endtime_tip, Toast.LENGTH_LONG);
                    return false;
                }
                break;

            default:
                return false;
        }

        return true;
    }


    /**
     * An unknown field id sets nothing but still sends the copy to the presenter.
     */
    private void applySelectedTime(long selectedTime) {
        switch (editingField) {

            case R.id.ll_ActualStartTime:
                selectedStatus.setActualStartTime(selectedTime);
                break;
            case R.id.ll_ActualEndTime:
                selectedStatus.setActualEndTime(selectedTime);
                break;

            case R.id.ll_PlanStartTime:
                selectedStatus.setPlanStartTime(selectedTime);
                break;
            case R.id.ll_PlanEndTime:
                selectedStatus.setPlanEndTime(selectedTime);
                break;
        }
        presenter.updateSprintStatus(selectedStatus);
    }

    DatePickerDialog datePickerDialog = null;

    @Override
    public void showSprintStatus(List<SprintStatus> sprintStatusList) {

        // A null list or one of two or fewer entries leaves the earlier bounds in place, which are
        // null on the first load.
        if (sprintStatusList != null && sprintStatusList.size() > 2) {
            firstStatus = sprintStatusList.get(0);
            lastStatus = sprintStatusList.get(sprintStatusList.size() - 1);
        }

        // The adapter is created on the first call only and keeps this list instance; later calls
        // just refresh the bounds, and redraws come through the notify methods.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(sprintStatusList);
            adapter.register(SprintStatus.class, new SprintStatusItemViewBinder(statusClickListener));
            mRecyclerView.setAdapter(adapter);
        }
    }
}
