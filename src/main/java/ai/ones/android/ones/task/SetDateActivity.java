/*
 * Lets the user pick a calendar date for a field, or clear it, and returns the choice to the
 * caller as the activity result. The start methods put field ids, the current value and display
 * text into the intent. onCreate builds the views, then reads those extras to position the year,
 * month and day wheels. Wheel listeners keep yearOffset, monthOffset and dayOffset in step with
 * the wheels, and the small offset getters turn them back into a year, month and day for the
 * weekday label and for the result. The confirm menu item runs checkForUpdate, which applies the
 * required-field and past-date rules before finishing with RESULT_OK.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.picker.WheelPickerHelper;
import ai.ones.android.ones.common.ui.timepick.widget.OnWheelChangedListener;
import ai.ones.android.ones.common.ui.timepick.widget.WheelView;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.db.ProjectFieldUtils;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class SetDateActivity extends BWBaseActivity {
    public static final String TAG = SetDateActivity.class.getSimpleName();

    /**
     * Extra keys shared by the start methods and initIntentData; both sides must use the same
     * strings.
     */
    public static final String TITLE_TEXT = "title_text";
    public static final String ATTRIBUTE_NAME = "attribute_name";

    private TextView dayTextView;
    private TextView weekTextView;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView yearWheel;
    private SwitchCompat deadlineSwitch;
    private LinearLayout timePickLayout;
    private TextView attributeNameView;

    /**
     * Captured once in initIntentData; it is the first year on the year wheel when need_min_year
     * is false.
     */
    private int currentYear;
    private int deadlineYear;
    private int deadlineMonth;
    private int deadlineDay;
    /**
     * Item indices last reported by the wheel listeners; they stay zero until a listener fires.
     */
    private int yearOffset;
    private int monthOffset;
    private int dayOffset;

    private long deadlineMillis;
    private long todayMillis;

    /**
     * Defaults to true; none of the start methods set it, so only a bundle passed to
     * startWithExtra can turn the past-date check on.
     */
    public static final String ALLOW_PAST_TIME = "allow_past_time";
    private boolean allowPastTime = true;

    private String projectId;
    private String issueTypeId;
    private String fieldId;
    /**
     * Overwritten only by a non-null extra, so the string switch in checkForUpdate never sees
     * null.
     */
    private String fieldTypeFrom = "COMMON_FIELD";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_line);
        // initViews must run first because initIntentData writes into the views and relies on the
        // switch listener already being registered.
        initViews();
        initIntentData();
        showSuccessContent();
    }

    private void initViews() {
        dayTextView = (TextView) findViewById(R.id.date_pick_day);
        weekTextView = (TextView) findViewById(R.id.date_pick_week);

        timePickLayout = (LinearLayout) findViewById(R.id.time_pick_Layout);
        yearWheel = (WheelView) findViewById(R.id.year);
        monthWheel = (WheelView) findViewById(R.id.month);
        dayWheel = (WheelView) findViewById(R.id.day);
        deadlineSwitch = (SwitchCompat) findViewById(R.id.date_switch);

        yearWheel.setVisibleItems(5); // Number of items
        yearWheel.addOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
                // The number of days depends on both year and month (February changes length), so
                // the day wheel is rebuilt from the offset getters and then returned to the
                // previous day index.
                yearOffset = newValue;
                WheelPickerHelper.initDayWheel(SetDateActivity.this, dayWheel, showDefaultEmptyLayout(),
                        createInstallPermissionDialog());
                dayWheel.setCurrentItem(dayOffset);
                updateDateText();
            }
        });
        monthWheel.setVisibleItems(5); // Number of items
        monthWheel.addOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
                // Same rebuild as for the year wheel; for example monthOffset 1 makes
                // createInstallPermissionDialog return 2, so the day wheel is sized for February
                // of the selected year.
                monthOffset = newValue;
                WheelPickerHelper.initDayWheel(SetDateActivity.this, dayWheel, showDefaultEmptyLayout(),
                        createInstallPermissionDialog());
                dayWheel.setCurrentItem(dayOffset);
                updateDateText();
            }
        });
        dayWheel.setVisibleItems(5); // Number of items
        dayWheel.addOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
                // Changing the day never alters the wheel sizes, so only the offset and the label
                // are updated.
                dayOffset = newValue;
                updateDateText();
            }
        });


        // Hiding the picker is how the user clears the date; checkForUpdate reads this switch to
        // decide between saving and clearing.
        deadlineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    timePickLayout.setVisibility(View.VISIBLE);
                } else {
                    timePickLayout.setVisibility(View.GONE);
                }
            }
        });
        attributeNameView = (TextView) findViewById(R.id.set_date_attribute_name);
    }

    private void initIntentData() {
        projectId = getIntent().getStringExtra("project_id");
        issueTypeId = getIntent().getStringExtra("issue_type_id");
        fieldId = getIntent().getStringExtra("field_id");
        String fieldValueId = getIntent().getStringExtra("field_value");
        if (getIntent().getStringExtra("field_type_from") != null) {
            fieldTypeFrom = getIntent().getStringExtra("field_type_from");
        }

        String title = getIntent().getStringExtra(TITLE_TEXT);
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        }
        String attributeName = getIntent().getStringExtra(ATTRIBUTE_NAME);
        if (!TextUtils.isEmpty(attributeName)) {
            attributeNameView.setText(attributeName);
        }

        // The default of true means the past-date check in checkForUpdate is off unless a caller
        // asks for it.
        allowPastTime = getIntent().getBooleanExtra(ALLOW_PAST_TIME, true);

        Calendar c = Calendar.getInstance();
        currentYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12, matching the month wheel
        // index plus one.
        int currentMonth = c.get(Calendar.MONTH) + 1;
        int currentDay = c.get(Calendar.DAY_OF_MONTH);
        todayMillis = c.getTimeInMillis();

        deadlineMillis = getIntent().getLongExtra("dead_line", 0L);
        // The incoming value passes through DateUtils.fromTimestamp; checkForUpdate uses
        // DateUtils.toTimestamp on the way out.
        deadlineMillis = DateUtils.fromTimestamp(deadlineMillis);
        Calendar calendarTemp = Calendar.getInstance();

        // Only a zero value unchecks the switch; otherwise it keeps its layout state. setChecked
        // notifies the listener only when the state changes, and that listener hides the wheels.
        if (deadlineMillis == 0) {
            deadlineSwitch.setChecked(false);
        }

        // Without a valid deadline the picker starts at the current time
        if (deadlineMillis > 1000000000L) {
            calendarTemp.setTime(new Date(deadlineMillis));
        } else {
            deadlineMillis = DateUtils.calendarToMillis(calendarTemp);
        }
        // These come either from the passed value or from now, and they set the initial wheel
        // positions.
        deadlineYear = calendarTemp.get(Calendar.YEAR);
        deadlineMonth = calendarTemp.get(Calendar.MONTH) + 1;
        deadlineDay = calendarTemp.get(Calendar.DAY_OF_MONTH);

        // The first year on the wheel is 1970 when need_min_year is set, otherwise the current
        // year; showDefaultEmptyLayout makes the same choice, and the two must stay in step or the
        // selected year shifts.
        int min = currentYear;
        if (getIntent().getBooleanExtra("need_min_year", false)) {
            min = 1970;
        }
        // The last argument is 2038 - min, which is 68 when min is 1970.
        WheelPickerHelper.initYearWheel(this, yearWheel, min, 2038 - min);
        WheelPickerHelper.initMonthWheel(this, monthWheel);
        // The day wheel is sized from the deadline's own year and month before any offsets exist.
        WheelPickerHelper.initDayWheel(this, dayWheel, deadlineYear, deadlineMonth);

        // Wheel indices are zero based: the year index is year minus min, and the month and day
        // indices are their values minus one, so the 15th becomes index 14.
        yearWheel.setCurrentItem(deadlineYear - min);
        monthWheel.setCurrentItem(deadlineMonth - 1);
        dayWheel.setCurrentItem(deadlineDay - 1);
    }

    private void checkForUpdate() {
        boolean required;

        // Sprint fields are looked up without the issue type; every other source uses
        // FieldRequirementChecker with it.
        switch (fieldTypeFrom) {
            case "SPRINT_FIELD":
                required = ProjectFieldUtils.isRequired(getRealm(), fieldId, projectId);
                break;
            default:
                required = FieldRequirementChecker.isRequired(getRealm(), fieldId, projectId, issueTypeId);
        }

        // The launch intent is reused as the result, so the caller gets back every extra it sent,
        // with only the updated keys replaced.
        Intent intent = getIntent();
        if (deadlineSwitch.isChecked()) {
            // The selected date is rebuilt from the three offset getters, not from deadlineMillis.
            long millisTemp = DateUtils.dateToMillis(showDefaultEmptyLayout(), createInstallPermissionDialog(),
                    initToolbar());
            // The comparison is by day number, so an earlier time on the current day still passes.
            // Only an earlier calendar day is rejected: a toast shows today's date in
            // day_format_2, and the activity stays open.
            if (!allowPastTime && DateUtils.toDayNumber(todayMillis) > DateUtils.toDayNumber(millisTemp)) {
                ToastUtils.show(String.format(CommonUtils.getString(R.string.invalid_deadline),
                        DateUtils.formatDate(todayMillis, CommonUtils.getString(R.string.day_format_2))));
                return;
            }
            // The same value goes out twice, as a string under field_value and as a long under
            // dead_line.
            long newDeadlineMillis = DateUtils.toTimestamp(millisTemp);
            intent.putExtra("field_value", String.valueOf(newDeadlineMillis));
            intent.putExtra("dead_line", newDeadlineMillis);
            if (StringUtils.isEmpty(String.valueOf(newDeadlineMillis)) && required) {
                ToastUtils.showRes(R.string.alert_msg_field_value_is_required, 0);
                return;
            }
        } else {
            // With the switch off the field counts as cleared. A required field blocks this;
            // otherwise the intent goes back with its incoming values.
            if (required) {
                ToastUtils.showRes(R.string.alert_msg_field_value_is_required, 0);
                return;
            }
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showSuccessContent() {
    }

    /**
     * The day label always shows the fixed day1 string; only the weekday label follows the wheels.
     */
    private void updateDateText() {
        String today = getResources().getString(R.string.day1);
        dayTextView.setText(today);
        weekTextView.setText(createPermissionDialog());
    }

    /**
     * Returns the weekday label for the date built from the three offset getters.
     */
    private String createPermissionDialog() {
        return DateUtils.formatWeekday(DateUtils.toTimestamp(DateUtils.dateToMillis(showDefaultEmptyLayout(),
                createInstallPermissionDialog(), initToolbar())));
    }

    /**
     * Converts the zero-based month index into a month from 1 to 12.
     */
    private int createInstallPermissionDialog() {
        return monthOffset + 1;
    }

    /**
     * Converts the zero-based day index into a day of the month.
     */
    private int initToolbar() {
        return dayOffset + 1;
    }

    /**
     * Turns yearOffset into a year using the same base as initIntentData: with need_min_year,
     * yearOffset 3 maps to 1970 + 3; without it, to the current year + 3.
     */
    private int showDefaultEmptyLayout() {
        if (getIntent().getBooleanExtra("need_min_year", false)) {
            return yearOffset + 1970;
        }
        return currentYear + yearOffset;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        // The confirm item is enabled unconditionally; validation happens only when it is pressed.
        menu.findItem(R.id.action_confirm).setEnabled(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // checkForUpdate may finish the activity or leave it open after a toast; super is called
        // in both cases.
        if (id == R.id.action_confirm) {
            checkForUpdate();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * need_min_year is always set, so the year wheel starts at 1970. The final int is the request
     * code that startActivityForResult receives; requestCode is only stored under field_type,
     * which this class never reads.
     */
    public static void start(Activity activity, String fieldName, String fieldId, int requestCode, long fieldValue,
                             String projectId, String issueTypeId, String fieldTypeFrom, int resultCode) {
        Intent intent = new Intent(activity, SetDateActivity.class);
        intent.putExtra(TITLE_TEXT, CommonUtils.getString(R.string.compile) + fieldName);
        intent.putExtra(ATTRIBUTE_NAME, fieldName);
        intent.putExtra("need_min_year", true);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", requestCode);
        intent.putExtra("dead_line", fieldValue);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);
        intent.putExtra("field_type_from", fieldTypeFrom);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * The bundle is added last, so its keys replace any set above with the same name; it is the
     * only way through this method to pass allow_past_time or field_type_from.
     */
    public static void startWithExtra(Activity activity, String fieldName, String fieldId, int requestCode, long fieldValue,
                                      String projectId, String issueTypeId, int resultCode, Bundle bundle) {
        Intent intent = new Intent(activity, SetDateActivity.class);
        intent.putExtra(TITLE_TEXT, CommonUtils.getString(R.string.compile) + fieldName);
        intent.putExtra(ATTRIBUTE_NAME, fieldName);
        intent.putExtra("need_min_year", true);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", requestCode);
        intent.putExtra("dead_line", fieldValue);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);

        intent.putExtras(bundle);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * No field_type_from is written, so checkForUpdate uses the COMMON_FIELD branch.
     */
    public static void start(android.support.v4.app.Fragment fragment, String fieldName, String fieldId, int requestCode,
                             long fieldValue, String projectId, String issueTypeId, int resultCode) {
        Intent intent = new Intent(fragment.getContext(), SetDateActivity.class);
        intent.putExtra(TITLE_TEXT, CommonUtils.getString(R.string.compile) + fieldName);
        intent.putExtra(ATTRIBUTE_NAME, fieldName);
        intent.putExtra("need_min_year", true);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", requestCode);
        intent.putExtra("dead_line", fieldValue);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);
        fragment.startActivityForResult(intent, resultCode);
    }
}
