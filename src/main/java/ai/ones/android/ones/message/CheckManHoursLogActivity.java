/*
 * Shows one work-hours change-log entry from Intent extras: the user and operation, an optional
 * attribute, the time, and old-versus-new rows for hours, start time and remark. The old and new
 * values arrive as JSON objects. checkForUpdate parses both, hides each row whose two sides match,
 * and fills the other rows through setContrast. onCreate sets the layout and looks up the views
 * before checkForUpdate runs. A JSON parse error is logged, and the header views are already
 * filled by then, but the three comparison rows are left untouched.
 */
package ai.ones.android.ones.message;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.text.MySpannableStringBuilder;
import ai.ones.project.android.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckManHoursLogActivity extends BWBaseActivity {

    private String userName;
    private String operation;
    private String oldValue = "";
    private String newValue = "";
    private String attribute = "";
    private long time;

    private TextView userView;
    private TextView timeView;
    private TextView attributeView;

    private TextView hoursView;
    private TextView startTimeView;
    private TextView remarkView;

    /**
     * Keys for the Intent extras read in checkForUpdate. Callers must put their values under these
     * names.
     */
    public static final String USER_NAME = "user_name";
    public static final String OPERATION = "operation";
    public static final String OLD_VALUE = "old_value";
    public static final String NEW_VALUE = "new_value";
    public static final String TIME = "time";
    public static final String IS_SHOW_DIFF = "is_show_diff";
    public static final String ATTRIBUTE = "attribute";

    private void checkForUpdate() throws JSONException {
        Intent intent = getIntent();
        userName = intent.getStringExtra(USER_NAME);
        operation = intent.getStringExtra(OPERATION);
        oldValue = intent.getStringExtra(OLD_VALUE);
        newValue = intent.getStringExtra(NEW_VALUE);
        time = intent.getLongExtra(TIME, -1L);
        intent.getBooleanExtra(IS_SHOW_DIFF, false);
        attribute = intent.getStringExtra(ATTRIBUTE);
        MySpannableStringBuilder spannableStringBuilder = new MySpannableStringBuilder();
        spannableStringBuilder.appendColor(userName, R.color.message_system_bold_color);
        spannableStringBuilder.append("  ");
        spannableStringBuilder.appendColor(operation, R.color.message_system_dark_color);
        spannableStringBuilder.applySpans();
        userView.setText(spannableStringBuilder);

        if (!TextUtils.isEmpty(attribute)) {
            attributeView.setText(attribute);
            attributeView.setVisibility(View.VISIBLE);
        }

        // time is divided by 1000 before formatting, so 1,700,000,000,000 becomes 1,700,000,000.
        timeView.setText(DateUtils.formatWithPattern(time / 1000, CommonUtils.format(R.string.check_log_time_format)));

        long hours_old;
        String remark_old;
        long start_old;

        long hours_new;
        String remark_new;
        long start_new;

        // optLong and optString return 0 and "" for absent keys, so a missing field counts as
        // unset in the comparisons below.
        JSONObject old = new JSONObject(oldValue);
        hours_old = old.optLong("hours");
        remark_old = old.optString("remark");
        start_old = old.optLong("start_time");

        JSONObject new_ = new JSONObject(newValue);
        hours_new = new_.optLong("hours");
        remark_new = new_.optString("remark");
        start_new = new_.optLong("start_time");



        MySpannableStringBuilder contentStingBuilder = new MySpannableStringBuilder();
        // A row is hidden when both sides are 0 or when they are equal. Hours of 0 and 0, or 5 and
        // 5, hide the row; 0 and 5 show it.
        if ((hours_old == 0L && hours_new== 0L) || hours_old== hours_new) {
            findViewById(R.id.hours_layout).setVisibility(View.GONE);
        }else{
            // Both hour values are formatted by CommonUtils.formatManHours and shown as old,
            // arrow, new.
            setContrast(contentStingBuilder, CommonUtils.formatManHours(hours_old), CommonUtils.formatManHours(hours_new));
            contentStingBuilder.applySpans();
            hoursView.setText(contentStingBuilder);
        }

        if ((start_old == 0L && start_new== 0L) || start_old== start_new) {
            findViewById(R.id.start_time_layout).setVisibility(View.GONE);
        }else{
            MySpannableStringBuilder contentStingBuilder2 = new MySpannableStringBuilder();
            // start_time values are multiplied by 1000 before DateUtils.formatTime, so
            // 1,700,000,000 becomes 1,700,000,000,000.
            setContrast(contentStingBuilder2, String.format(DateUtils.formatTime(start_old*1000)), String.format(DateUtils.formatTime(start_new*1000)));
            contentStingBuilder2.applySpans();
            startTimeView.setText(contentStingBuilder2);
        }

        // Remarks are compared as text: two empty remarks, or two identical ones, hide the row.
        if ((TextUtils.isEmpty(remark_old) && TextUtils.isEmpty(remark_new)) || remark_old.equals(remark_new)) {
            findViewById(R.id.remark_layout).setVisibility(View.GONE);
        }else{
            MySpannableStringBuilder contentStingBuilder3 = new MySpannableStringBuilder();
            setContrast(contentStingBuilder3, remark_old, remark_new);
            contentStingBuilder3.applySpans();
            remarkView.setText(contentStingBuilder3);
        }


    }

    /**
     * Sets the title and looks up the six text views that checkForUpdate fills. It must run after
     * setContentView.
     */
    private void initToolbar() {
        toolbar.setTitle(R.string.check_log_title);

        hoursView = findViewById(R.id.check_log_hours);
        startTimeView = findViewById(R.id.check_log_start_time);
        remarkView = findViewById(R.id.check_log_remark);

        userView = findViewById(R.id.check_log_user);
        timeView = findViewById(R.id.check_log_time);
        attributeView = findViewById(R.id.check_log_attribute);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_man_hours_log);
        initToolbar();
        try {
            checkForUpdate();
        } catch (JSONException e) {
            Logger.error("CheckManHoursLogActivity","initData is error");
            e.printStackTrace();
        }
    }

    /**
     * Appends contrast1 in the delete colours and contrast2 in the insert colours to the given
     * builder. The spaced arrow sits between them only when both are non-empty. Callers must call
     * applySpans afterwards, as each row in checkForUpdate does.
     */
    public void setContrast(MySpannableStringBuilder spannableStringBuilder, String contrast1, String contrast2) {
        spannableStringBuilder.appendBackground(contrast1, R.color.check_log_delete_text, R.color.check_log_delete_text_bg, true);
        if (!TextUtils.isEmpty(contrast1) && (!TextUtils.isEmpty(contrast2))) {
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(CommonUtils.format(R.string.arrow));
            spannableStringBuilder.append(" ");
        }
        spannableStringBuilder.appendBackground(contrast2, R.color.check_log_insert_text, R.color.check_log_insert_text_bg, false);
    }
}
