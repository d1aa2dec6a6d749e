/*
 * Shows one change-log entry passed in through Intent extras: who did what, an optional attribute
 * label, the time, and the old and new values. onCreate sets the layout, initToolbar looks up the
 * views, and checkForUpdate then reads the extras and fills those views, so the lookups must run
 * first. The values are shown either as a text diff or as old value, arrow, new value.
 */
package ai.ones.android.ones.message;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.text.MySpannableStringBuilder;
import ai.ones.android.ones.utils.text.TextDiffer;
import ai.ones.project.android.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class CheckLogActivity extends BWBaseActivity{

    private String userName;
    private String operation;
    private String oldValue = "";
    private String newValue = "";
    private String attribute = "";
    private long time;
    private boolean showDiff;

    private TextView userView;
    private TextView contentView;
    private TextView timeView;
    private TextView attributeView;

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

    private void checkForUpdate(){
        Intent intent = getIntent();
        userName = intent.getStringExtra(USER_NAME);
        operation = intent.getStringExtra(OPERATION);
        oldValue = intent.getStringExtra(OLD_VALUE);
        newValue = intent.getStringExtra(NEW_VALUE);
        time = intent.getLongExtra(TIME,-1L);
        showDiff = intent.getBooleanExtra(IS_SHOW_DIFF, false);
        attribute = intent.getStringExtra(ATTRIBUTE);
        MySpannableStringBuilder spannableStringBuilder = new MySpannableStringBuilder();
        spannableStringBuilder.appendColor(userName,R.color.message_system_bold_color);
        spannableStringBuilder.append("  ");
        spannableStringBuilder.appendColor(operation,R.color.message_system_dark_color);
        spannableStringBuilder.applySpans();
        userView.setText(spannableStringBuilder);

        // The attribute view keeps its layout visibility unless a non-empty attribute is passed.
        if (!TextUtils.isEmpty(attribute)) {
            attributeView.setText(attribute);
            attributeView.setVisibility(View.VISIBLE);
        }

        // time is divided by 1000 before formatting, so 1,700,000,000,000 becomes 1,700,000,000. A
        // missing extra (-1) becomes 0 by integer division.
        timeView.setText(DateUtils.formatWithPattern(time/1000,CommonUtils.format(R.string.check_log_time_format)));

        MySpannableStringBuilder contentStingBuilder = new MySpannableStringBuilder();
        // In diff mode, TextDiffer splits old and new into runs, and each run's operation is
        // matched by its string name. EQUAL runs are plain, INSERT runs get the insert colours,
        // and DELETE runs get the delete colours with the last flag set to true.
        if (showDiff) {
            TextDiffer differ = new TextDiffer();
            for (TextDiffer.TextDiff diff : differ.diff(oldValue,newValue)) {
                if (diff.operation.toString().equals("EQUAL")) {
                    contentStingBuilder.append(diff.text);
                } else if (diff.operation.toString().equals("INSERT")) {
                    contentStingBuilder.appendBackground(diff.text,R.color.check_log_insert_text,R.color.check_log_insert_text_bg,false);
                } else if (diff.operation.toString().equals("DELETE")) {
                    contentStingBuilder.appendBackground(diff.text,R.color.check_log_delete_text,R.color.check_log_delete_text_bg,true);
                }
            }
        } else {
            // Without diff, the old value gets the delete colours and the new value the insert
            // colours. The arrow appears only when both are non-empty, so old "a" with an empty
            // new value shows only "a".
            contentStingBuilder.appendBackground(oldValue,R.color.check_log_delete_text,R.color.check_log_delete_text_bg,true);
            if (!TextUtils.isEmpty(newValue) && (!TextUtils.isEmpty(oldValue)) ) {
                contentStingBuilder.append(" ");
                contentStingBuilder.append(CommonUtils.format(R.string.arrow));
                contentStingBuilder.append(" ");
            }
            contentStingBuilder.appendBackground(newValue,R.color.check_log_insert_text,R.color.check_log_insert_text_bg,false);
        }

        contentStingBuilder.applySpans();
        contentView.setText(contentStingBuilder);

    }

    /**
     * Sets the title and looks up the four text views that checkForUpdate writes to. It must run
     * after setContentView.
     */
    private void initToolbar(){
        toolbar.setTitle(R.string.check_log_title);
        userView = findViewById(R.id.check_log_user);
        contentView = findViewById(R.id.check_log_content);
        timeView = findViewById(R.id.check_log_time);
        attributeView = findViewById(R.id.check_log_attribute);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_log);
        initToolbar();
        checkForUpdate();
    }
}
