/*
 * Lets the user move a sprint from its current status to a chosen next status and set the date of
 * each change. onCreate reads the sprint uuid extra, creates the presenter and registers on the
 * event bus, wires the click listeners and the shared Calendar, then asks the presenter for sprint
 * info. showSprintInfo binds the current status, and a status picked in SprintStatusSelectActivity
 * comes back through onActivityResult to bind the next one. Both times are held in seconds and
 * edited through one reused date picker. The confirm menu item writes the times onto copies of
 * both statuses and sends the pair to the presenter, whose success callback finishes with
 * RESULT_OK.
 */
package ai.ones.android.ones.project.sprint.detail;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.data.RealmResultsCallback;
import ai.ones.android.ones.database.SprintStatusQuery;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.SprintStatus;
import ai.ones.android.ones.models.sprint.SprintFieldType;
import ai.ones.android.ones.project.sprint.status.SprintStatusSelectActivity;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import io.realm.RealmResults;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UpdateSprintStatusActivity extends BWBaseActivity implements SprintDetailView, View.OnClickListener
{
    /**
     * View fields are package-private so UpdateSprintStatusActivity_ViewBinding can assign them
     * when ButterKnife.bind runs in onCreate.
     */
    Toolbar mToolbar;
    TextView sprintStatus;
    TextView cuttentSprintStatusTitle;
    TextView cuttentSprintStatusTime;
    LinearLayout currentSprintStatusView;
    CardView sprintNextStatusLayout;
    TextView selectStatusTitle;
    LinearLayout selectStatusView;
    TextView nextSprintStatusTitle;
    TextView nextSprintStatusTime;
    RelativeLayout nextSprintStatusView;

    private SprintDetailPresenter sprintDetailPresenter;
    private String sprintUuid;

    /**
     * Unmanaged Realm copies: currentStatus comes from the loaded sprint info and nextStatus from
     * the status picked in the selector. Each stays null until then.
     */
    private SprintStatus currentStatus;
    private SprintStatus nextStatus;
    /**
     * Epoch seconds, not milliseconds. Each is seeded when its status is bound and overwritten by
     * the date picker.
     */
    private long currentStatusTime;
    private long nextStatusTime;
    /**
     * Id of the row that opened the date picker, read by the shared OnDateSetListener to decide
     * which time to change.
     */
    private int clickedViewId = 0;
    /**
     * Both are created lazily: calendar in createInstallPermissionDialog, and the dialog on the
     * first showDatePickerDialog call.
     */
    DatePickerDialog datePickerDialog = null;
    Calendar calendar = null;


    public static Intent getStartIntent(Context context, String sprintUuid){
        Intent it = new Intent(context, UpdateSprintStatusActivity.class);
        // The same sprinnt_uuid key is read back in checkForUpdate and put on the result intent in
        // updateSprintSuccess.
        it.putExtra("sprinnt_uuid", sprintUuid);
        return it;
    }

    @Override
    public void setVisibleAssigns (String[] visibility)
    {

    }

    @Override
    public void showSprintFileds (List<SprintFieldType> visibility_fields)
    {

    }

    private void checkForUpdate(){
        // When the extra is null or empty, a toast is shown and the activity is finished.
        sprintUuid = getIntent().getStringExtra("sprinnt_uuid");
        if (TextUtils.isEmpty(sprintUuid)){
            ToastUtils.show("未知错误，请重试");
            finish();
        }
    }

    private void initToolbar(){
        // The presenter is built with an empty first argument and the sprint uuid. attachView
        // makes this activity receive showSprintInfo and updateSprintSuccess, and the event bus
        // registration is paired with the unregister in onDestroy.
        sprintDetailPresenter = new SprintDetailPresenterImpl("", sprintUuid);
        sprintDetailPresenter.attachView(this);
        EventBus.getInstance().register(this);
    }

    private void createInstallPermissionDialog(){
        mToolbar.setTitle(getResources().getString(R.string.update_sprint_status_title));
        currentSprintStatusView.setOnClickListener(this);
        nextSprintStatusView.setOnClickListener(this);
        selectStatusView.setOnClickListener(this);
        // calendar must exist before createPermissionDialog runs, because bindCurrentStatus and
        // the date picker both use it.
        calendar = Calendar.getInstance();
    }

    private void createPermissionDialog(){
        // The loaded info comes back through showSprintInfo.
        sprintDetailPresenter.loadSprintInfo(sprintUuid);
    }
    
    private void showDefaultEmptyLayout(){
        // Returns quietly while the sprint info has not been bound yet. Without a chosen next
        // status, the user gets a tip instead.
        if (currentStatus == null){
            return;
        }
        if (nextStatus == null){
            ToastUtils.showRes(R.string.select_next_status_tip);
            return;
        }
        // The date for the status being entered becomes its end time when its category is done,
        // and its start time otherwise.
        switch (nextStatus.getCategory()){
            case "done":
                nextStatus.setActualEndTime(nextStatusTime);
                break;
            default:
                nextStatus.setActualStartTime(nextStatusTime);
                break;
        }
        nextStatus.setCurrentStatus(true);

        // For the status being left, to_do gets a start time and any other category an end time.
        // The current flags are swapped before both are sent together.
        switch (currentStatus.getCategory()){
            case "to_do":
                currentStatus.setActualStartTime(currentStatusTime);
                break;
            default:
                currentStatus.setActualEndTime(currentStatusTime);
                break;
        }
        currentStatus.setCurrentStatus(false);

        // Success comes back through updateSprintSuccess.
        sprintDetailPresenter.updateSprintStatuses(Arrays.asList(currentStatus, nextStatus));
    }

    public static void start(Activity activity, String projectUuid, int requestCode)
    {
        // The second argument is stored as the sprint uuid extra.
        activity.startActivityForResult(getStartIntent(activity, projectUuid), requestCode);
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult (requestCode, resultCode, data);

        // Cancelled or failed returns leave the next status unchanged.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode)
        {
            // Request code 0 is the one onClick passes to
            // SprintStatusSelectActivity.startForResult.
            case 0:
                String stringExtra = data.getStringExtra("sprinnt_status_uuid");
                SprintStatusQuery.findByUuid(getRealm(), stringExtra, new RealmResultsCallback<SprintStatus>()
                {
                    @Override
                    public void onSuccess (RealmResults<SprintStatus> results)
                    {
                        if(StringUtils.isNotEmpty(results))
                        {
                            // copyFromRealm detaches the first match, so showDefaultEmptyLayout
                            // can modify it without a write transaction.
                            SprintStatus sprintStatus = getRealm().copyFromRealm(results.first());
                            nextStatus = sprintStatus;
                            selectStatusTitle.setText(sprintStatus.getName());
                            bindNextStatus(sprintStatus);
                        }
                    }

                    // Lookup failures are ignored, leaving any earlier next status in place.
                    @Override
                    public void onError ()
                    {

                    }
                });



                break;

        }
    }

    @Override
    public void onClick(View view){
        // The selector row opens the status selector. Any other registered row (the current or
        // next status row) records its id and opens the date picker.
        switch (view.getId()){
            case R.id.ll_selectStatus:
                SprintStatusSelectActivity.startForResult(this, sprintUuid, 0);
                break;
            default:
                clickedViewId = view.getId();
                showDatePickerDialog(this);
        }
    }

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);
        setContentView(R.layout.activity_update_sprintstatus);
        ButterKnife.bind(this);
        // The order matters: read the uuid, create the presenter, set the listeners and calendar,
        // then load the info.
        checkForUpdate();
        initToolbar();
        createInstallPermissionDialog();
        createPermissionDialog();
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_updatesprintstatus, menu);
        return true;
    }

    @Override
    protected void onDestroy(){
        // Guarded so teardown does not call into a presenter that was never created.
        if (sprintDetailPresenter != null){
            sprintDetailPresenter.onDestroy();
        }
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item)
    {
        int id = item.getItemId();

        // Confirm runs the update, and every item still falls through to the superclass.
        if (id == R.id.confirmSprintStatus)
        {
            showDefaultEmptyLayout();
        }

        return super.onOptionsItemSelected (item);
    }

    public void showDatePickerDialog(Activity activity){
        // The dialog is built once, with its initial date taken from calendar at first use. Later
        // calls reuse the same instance.
        if(datePickerDialog == null){
            datePickerDialog = new DatePickerDialog(activity, android.R.style.Theme_Material_Dialog_Alert, new DatePickerDialog.OnDateSetListener() {
                //在该实现类中实现，点击确定按钮后调用的方法
                @Override
                public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                    // set changes only year, month and day, so the time of day already held in
                    // calendar stays in the result.
                    calendar.set(year,month,dayOfMonth);
                    // Milliseconds are cut to whole seconds, e.g. 12,345 ms becomes 12. The
                    // display multiplies back by 1000, so the sub-second part is dropped.
                    long timeInMills = calendar.getTimeInMillis()/1000;
                    // Ids other than the two status rows change nothing.
                    switch (clickedViewId){
                        case R.id.ll_nextSprintStatus:
                            nextStatusTime = timeInMills;
                            nextSprintStatusTime.setText(DateUtils.formatDate(timeInMills * 1000, "yyyy年MM月dd日"));
                            break;
                        case R.id.ll_currentSprintStatus:
                            currentStatusTime = timeInMills;
                            cuttentSprintStatusTime.setText(DateUtils.formatDate(timeInMills * 1000, "yyyy年MM月dd日"));
                            break;
                    }
                }
            }
                    ,calendar.get(Calendar.YEAR)
                    ,calendar.get(Calendar.MONTH)
                    ,calendar.get(Calendar.DAY_OF_MONTH));
        }
        datePickerDialog.show();
    }

    @Override
    public void showSprintInfo (SprintInfo sprintInfo)
    {
        // The header shows the sprint's status names before the current status is bound.
        sprintStatus.setText(sprintInfo.getStatusesName());

        bindCurrentSprintInfo(sprintInfo);
    }

    @Override
    public void updateSprintSuccess () {
        // The launching intent is reused as the result, carrying the uuid back to the caller.
        Intent it = getIntent();
        it.putExtra("sprinnt_uuid",sprintUuid);
        setResult(Activity.RESULT_OK, it);
        finish();
    }

    private void bindNextStatus(SprintStatus sprintStatus){

        // A done status is labelled with an end time and any other with a start time. A stored
        // time above zero is shown as is; otherwise the current time in seconds is the default.
        switch (sprintStatus.getCategory()){
            case "done":
                nextSprintStatusTitle.setText(R.string.sprint_end_Time_title);
                if (sprintStatus.getActualEndTime() > 0L){
                    nextStatusTime = sprintStatus.getActualEndTime();
                    nextSprintStatusTime.setText(DateUtils.formatDate(sprintStatus.getActualEndTime()*1000,"yyyy年MM月dd日"));
                } else {
                    nextStatusTime = System.currentTimeMillis() / 1000;
                    nextSprintStatusTime.setText(DateUtils.formatDate(nextStatusTime*1000,"yyyy年MM月dd日"));
                }
                break;
            default:
                nextSprintStatusTitle.setText(R.string.sprint_act_start_Time_title);
                if (sprintStatus.getActualStartTime() > 0L){
                    nextStatusTime = sprintStatus.getActualStartTime();
                    nextSprintStatusTime.setText(DateUtils.formatDate(sprintStatus.getActualStartTime()*1000,"yyyy年MM月dd日"));
                } else {
                    nextStatusTime = System.currentTimeMillis() / 1000;
                    nextSprintStatusTime.setText(DateUtils.formatDate(nextStatusTime*1000,"yyyy年MM月dd日"));
                }
                break;
        }
    }

    private void bindCurrentSprintInfo(SprintInfo currentSprintInfo){
        // Copying out of Realm lets showDefaultEmptyLayout change the current status without a
        // write transaction.
        currentStatus = getRealm().copyFromRealm(currentSprintInfo.getCurrentStatues());
        bindCurrentStatus(currentStatus);
    }

    private void bindCurrentStatus(SprintStatus sprintStatus){
        // to_do shows its start time and other categories their end time. A time of zero or less
        // falls back to now, set through the shared calendar, which the date picker also builds
        // on.
        switch (sprintStatus.getCategory()){
            case "to_do":
                cuttentSprintStatusTitle.setText(R.string.sprint_start_time_title);
                if (sprintStatus.getActualStartTime() > 0L){
                    currentStatusTime = sprintStatus.getActualStartTime();
                    cuttentSprintStatusTime.setText(DateUtils.formatDate(sprintStatus.getActualStartTime()*1000,"yyyy年MM月dd日"));
                } else {
                    calendar.setTime(new Date());
                    currentStatusTime = calendar.getTimeInMillis()/1000;
                    cuttentSprintStatusTime.setText(DateUtils.formatDate(currentStatusTime*1000,"yyyy年MM月dd日"));
                }
                break;
            default:
                cuttentSprintStatusTitle.setText(R.string.sprint_act_end_Time_title);
                if (sprintStatus.getActualEndTime() > 0L){
                    currentStatusTime = sprintStatus.getActualEndTime();
                    cuttentSprintStatusTime.setText(DateUtils.formatDate(sprintStatus.getActualEndTime()*1000,"yyyy年MM月dd日"));
                } else {
                    calendar.setTime(new Date());
                    currentStatusTime = calendar.getTimeInMillis()/1000;
                    cuttentSprintStatusTime.setText(DateUtils.formatDate(currentStatusTime*1000,"yyyy年MM月dd日"));
                }
                break;
        }
    }
}
