/*
 * Lets the user pick a date and a time of day for a field, or clear it, and returns the choice as
 * the activity result. onCreate first looks up the views, then reads the intent extras and
 * positions three wheels: a date wheel covering one year, loaded through WheelPickerHelper and
 * indexed through TimeCalcHelper, plus an hour wheel and a minute wheel. Listeners store each
 * wheel's position in dateIndex, hourIndex and minuteIndex and refresh the preview text. The date
 * wheel also loads the previous or next year when the user scrolls past either end. Confirm
 * combines the three indices into one moment and writes it into the returned intent.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.picker.WheelPickerHelper;
import ai.ones.android.ones.common.ui.picker.date.TimeCalcHelper;
import ai.ones.android.ones.common.ui.timepick.widget.OnWheelChangedListener;
import ai.ones.android.ones.common.ui.timepick.widget.WheelView;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.db.ProjectFieldUtils;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Context;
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

public class SetTimeActivity extends BWBaseActivity {
    public static final String TAG = SetTimeActivity.class.getSimpleName();

    public static final String TITLE_TEXT = "title_text";
    public static final String ATTRIBUTE_NAME = "attribute_name";

    private WheelView dateWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private TextView timeTextView;
    private View dateSwitchLayout;
    private View timeTextLayout;
    private SwitchCompat timeSwitch;
    private LinearLayout timePickLayout;
    private TextView attributeNameView;

    private int deadlineYear;
    private int deadlineMonth;
    private int deadlineDay;
    private int deadlineHour;
    private int deadlineMinute;

    /**
     * dateIndex is a position within the year currently loaded on the date wheel. hourIndex and
     * minuteIndex equal the hour and minute themselves.
     */
    private int dateIndex;
    private int hourIndex;
    private int minuteIndex;

    private long deadlineMillis;

    private String projectId;
    private String issueTypeId;
    private String fieldId;
    private String fieldTypeFrom = "COMMON_FIELD";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_time);
        // Views must exist before createPermissionDialog, which writes into them and toggles the
        // switch.
        showDefaultEmptyLayout();
        createPermissionDialog();
    }

    private void showDefaultEmptyLayout() {
        timePickLayout = (LinearLayout) findViewById(R.id.time_pick_Layout);
        dateWheel = (WheelView) findViewById(R.id.date);
        hourWheel = (WheelView) findViewById(R.id.hour);
        minuteWheel = (WheelView) findViewById(R.id.min);
        timeSwitch = (SwitchCompat) findViewById(R.id.time_switch);
        timeTextView = (TextView) findViewById(R.id.set_time_text);
        dateSwitchLayout = findViewById(R.id.date_line_switch_layout);
        dateWheel.setVisibleItems(5); // Number of items
        // Switching off hides both the wheels and the preview line; checkForUpdate treats the off
        // state as a cleared value.
        timeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    timePickLayout.setVisibility(View.VISIBLE);
                    timeTextLayout.setVisibility(View.VISIBLE);
                    dateSwitchLayout.setBackgroundResource(R.drawable.white_bg_double_line);
                } else {
                    timePickLayout.setVisibility(View.GONE);
                    timeTextLayout.setVisibility(View.GONE);
                    dateSwitchLayout.setBackgroundResource(R.drawable.white_bg_double_line);
                }
            }
        });
        attributeNameView = (TextView) findViewById(R.id.set_date_attribute_name);
        // This is assigned last, but the switch listener can only run during
        // createPermissionDialog or later, so the field is set by the time it is used.
        timeTextLayout= findViewById(R.id.set_time_text_layout);
    }

    private void createPermissionDialog() {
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

        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        long todayMillis = c.getTimeInMillis();

        deadlineMillis = getIntent().getLongExtra("dead_line", 0L);
        deadlineMillis = DateUtils.fromTimestamp(deadlineMillis);
        Calendar calendarTemp = Calendar.getInstance();
        // Only a zero value unchecks the switch, which triggers the listener and hides the
        // pickers; any other value leaves the switch in its layout state.
        if (deadlineMillis == 0) {
            timeSwitch.setChecked(false);
        }

        // Without a valid deadline the picker starts at the current time
        if (deadlineMillis > 1000000000L) {
            calendarTemp.setTime(new Date(deadlineMillis));
        } else {
            deadlineMillis = DateUtils.calendarToMillis(calendarTemp);
        }

        // These come from the passed moment or from now, and they are split into parts only to
        // position the wheels.
        deadlineYear = calendarTemp.get(Calendar.YEAR);
        deadlineMonth = calendarTemp.get(Calendar.MONTH) + 1;
        deadlineDay = calendarTemp.get(Calendar.DAY_OF_MONTH);
        deadlineHour = calendarTemp.get(Calendar.HOUR_OF_DAY);
        deadlineMinute = calendarTemp.get(Calendar.MINUTE);

        // The date wheel is loaded with the deadline's year, so getDateIndex below resolves within
        // that year.
        WheelPickerHelper.initDateWheel(this, dateWheel, deadlineYear);
        WheelPickerHelper.initHourWheel(this, hourWheel);
        WheelPickerHelper.initMinuteWheel(this, minuteWheel);

        // The hour and minute wheels are indexed by value, so 14:30 puts them at items 14 and 30.
        dateIndex = TimeCalcHelper.getDateIndex(deadlineYear, deadlineMonth, deadlineDay);
        hourIndex = deadlineHour;
        minuteIndex = deadlineMinute;

        dateWheel.setCurrentItem(dateIndex);
        hourWheel.setCurrentItem(hourIndex);
        minuteWheel.setCurrentItem(minuteIndex);

        updateTimeText();

        // Listeners are attached only after the setCurrentItem calls above, so the initial
        // positioning cannot trigger the year-switch logic.
        dateWheel.addOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
                // A jump of more than 300 items means the wheel wrapped around, so switch the year
                if (newValue - oldValue > 300) {
                    dateIndex = newValue;

                    // A forward jump means the user scrolled backward past the first day, for
                    // example from index 0 to 364. The previous year is loaded and the selection
                    // moves to its last day.
                    int newDeadlineYear = TimeCalcHelper.getYear() - 1;
                    WheelPickerHelper.initDateWheel(SetTimeActivity.this, dateWheel, newDeadlineYear);
                    dateIndex = TimeCalcHelper.getDateCount() - 1;

                    // The toast shows the number of the year just loaded.
                    ToastUtils.show(String.valueOf(newDeadlineYear));
                } else if (newValue - oldValue < -300) {
                    // A backward jump, for example from 364 to 0, means the user scrolled past the
                    // last day, so the next year is loaded and the selection moves to its first
                    // day.
                    int newDeadlineYear = TimeCalcHelper.getYear() + 1;
                    WheelPickerHelper.initDateWheel(SetTimeActivity.this, dateWheel, TimeCalcHelper.getYear() + 1);
                    dateIndex = 0;

                    ToastUtils.show(String.valueOf(newDeadlineYear));
                } else {
                    dateIndex = newValue;
                }

                updateTimeText();
            }
        });
        hourWheel.setVisibleItems(5); // Number of items
        hourWheel.addOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
                hourIndex = newValue;
                updateTimeText();

            }
        });
        minuteWheel.setVisibleItems(5); // Number of items
        minuteWheel.addOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
                minuteIndex = newValue;
                updateTimeText();
            }
        });
    }

    private void checkForUpdate() {
        Intent intent = getIntent();
        if (timeSwitch.isChecked()) {
            // The chosen moment is the start of the selected day plus the hour and minute offset,
            // for example day millis + 52,200,000 for 14:30.
            long millisTemp = TimeCalcHelper.getDateMillis(dateIndex) + toMillis(initToolbar(), createInstallPermissionDialog());
            // Only field_value is replaced here; the dead_line extra in the returned intent keeps
            // its incoming value.
            long newDeadlineMillis = DateUtils.toTimestamp(millisTemp);
            intent.putExtra("field_value", String.valueOf(newDeadlineMillis));
        } else {
            // The required-field check runs only when the value is being cleared.
            boolean required;

            switch (fieldTypeFrom) {
                case "SPRINT_FIELD":
                    required = ProjectFieldUtils.isRequired(getRealm(), fieldId, projectId);
                    break;
                default:
                    required = FieldRequirementChecker.isRequired(getRealm(), fieldId, projectId, issueTypeId);
            }

            if (required) {
                ToastUtils.showRes(R.string.alert_msg_field_value_is_required, 0);
                return;
            }
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The arithmetic is in int; the largest input, 23:59, gives 1439 minutes, or 86,340,000 ms,
     * well within int range. For example, 14:30 gives 870 * 60000 = 52,200,000.
     */
    private long toMillis(int hour, int min) {
        return (hour * 60 + min) * 60 * 1000;
    }

    /**
     * Returns the hour, because the hour wheel index equals the hour.
     */
    private int initToolbar() {
        return hourIndex;
    }

    /**
     * Returns the minute, because the minute wheel index equals the minute.
     */
    private int createInstallPermissionDialog() {
        return minuteIndex;
    }

    private void updateTimeText() {
        // The preview uses the same sum as checkForUpdate, so it shows exactly the moment that
        // would be saved, formatted as yyyy-MM-dd HH:mm.
        String currentTime = DateUtils.formatDate(TimeCalcHelper.getDateMillis(dateIndex) + toMillis(initToolbar(), createInstallPermissionDialog()),
                "yyyy-MM-dd HH:mm");
        timeTextView.setText(currentTime);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        menu.findItem(R.id.action_confirm).setEnabled(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_confirm) {
            checkForUpdate();
        }

        return super.onOptionsItemSelected(item);
    }

    public static void start(Activity activity, String fieldName, String fieldId, int requestCode, long fieldValue,
                             String projectId, String issueTypeId, String fieldTypeFrom, int resultCode) {
        activity.startActivityForResult(createIntent(activity, fieldName, fieldId,
                requestCode, fieldValue, projectId, issueTypeId, fieldTypeFrom), resultCode);
    }

    public static void startWithExtra(Activity activity, String fieldName, String fieldId, int requestCode, long fieldValue,
                                      String projectId, String issueTypeId, int resultCode, Bundle bundle) {
        // Passing null for fieldTypeFrom leaves the COMMON_FIELD default unless the bundle
        // supplies field_type_from; bundle keys replace matching keys set by createIntent.
        Intent intent = createIntent(activity, fieldName, fieldId, requestCode, fieldValue, projectId, issueTypeId, null);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, resultCode);
    }

    /**
     * Unlike SetDateActivity, no need_min_year is written, because this activity does not read it.
     * The requestCode parameter is only stored under field_type.
     */
    private static Intent createIntent(Context context, String fieldName, String fieldId, int requestCode,
                                       long fieldValue, String projectId, String issueTypeId, String fieldTypeFrom) {
        Intent intent = new Intent(context, SetTimeActivity.class);
        intent.putExtra(TITLE_TEXT, CommonUtils.getString(R.string.compile) + fieldName);
        intent.putExtra(ATTRIBUTE_NAME, fieldName);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", requestCode);
        intent.putExtra("dead_line", fieldValue);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);
        intent.putExtra("field_type_from", fieldTypeFrom);
        return intent;
    }

    public static void start(android.support.v4.app.Fragment fragment, String fieldName, String fieldId, int requestCode,
                             long fieldValue, String projectId, String issueTypeId, int resultCode) {
        // The last int is the request code given to startActivityForResult; field_type_from is
        // null, so the COMMON_FIELD branch applies.
        fragment.startActivityForResult(createIntent(fragment.getContext(), fieldName, fieldId, requestCode, fieldValue, projectId, issueTypeId, null), resultCode);
    }
}
