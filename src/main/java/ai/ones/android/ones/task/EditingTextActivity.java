/*
 * Provides a full-screen editor for a single field value. It is opened for a result and returns
 * the edited text. The static starters pack the title, field identity, initial content, length
 * limit, edit type, empty-allowed flag and optional number-input flags into an Intent. onCreate
 * reads the edit type, initViews picks the visible input and wires its listeners, and
 * loadIntentData fills the views from the same extras. On confirm, the text passes through
 * required, empty, man-hour, length and numeric-range checks in that order. Only if every check
 * passes is it put back on the launching intent and the screen finishes after a short delay.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DecimalKeyListener;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class EditingTextActivity extends BWBaseActivity {
    /**
     * These extra keys are shared by the starters and the readers in onCreate. KEY_TITLE_TEXT is
     * read as a string resource id fallback, but no starter here sets it.
     */
    public static final String KEY_TITLE_TEXT = "title_text";
    public static final String KEY_TITLE_STRING = "title_string";
    public static final String KEY_CONTENT = "key_content";
    public static final String KEY_LIMIT_LENGTH = "limit_length";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_IS_CAN_EMPTY = "isCanEmpty";
    /**
     * single line editing
     */
    public static final int TYPE_EDITING_TITLE = 0;
    /**
     * multi line editing
     */
    public static final int TYPE_EDITING_AREA = 1;
    /**
     * The editors here test for this type, but no starter passes it. Number entry is requested
     * instead through INPUT_NUMBER together with TYPE_EDITING_TITLE.
     */
    public static final int TYPE_EDITING_NUMBER = 2;
    public static final String INPUT_NUMBER = "input_number";
    /**
     * When this flag is true, confirm applies a 0 to 9999 range instead of the ±2^36 range.
     * initViews also passes 2 instead of 5 as the key listener's last argument and sets a hint.
     */
    public static final String IS_TASK_ASSESS_MAN_HOUR = "is_task_assess_man_hour";


    /**
     * initViews makes exactly one input visible, chosen by editType: mTextEditing (single line,
     * with the clear button) or mTextEditingArea (multi line).
     */
    EditText mTextEditingArea;
    EditText mTextEditing;

    ImageView mIvTextClear;

    private MenuItem confirmMenuItem;

    private String projectId, issueTypeId;
    private int editType;
    private boolean canBeEmpty;
    /**
     * A value of -1 means no limit: confirm skips the length check and the counter view stays
     * hidden. The number-input starters never set this extra, so they always get -1.
     */
    private int limitLength;
    private TextView lengthText;
    private String fieldId;

    /**
     * 2^36 is 68,719,476,736. confirm rejects parsed values of field types 3 and 4 outside this
     * closed range, so 70000000000 is refused.
     */
    private static double MAX_VALID_VALUE = Math.pow(2, 36);
    private static double MIN_VALID_VALUE = -Math.pow(2, 36);

    /**
     * Opens the single-line editor (edit type 0). The caller gets the text back in
     * onActivityResult under requestCode.
     */
    public static void start(Activity activity, String title, String fieldId, int fieldType, String content, int limitLength, boolean canBeEmpty, String projectId, String issueTypeId, int requestCode) {
        Intent intent = buildIntent(activity, title, fieldId, fieldType, content, limitLength, 0, canBeEmpty, projectId, issueTypeId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, String title, String fieldId, int fieldType, String content, int limitLength, boolean canBeEmpty, String projectId, String issueTypeId, int requestCode) {
        Intent intent = buildIntent(fragment.getContext(), title, fieldId, fieldType, content, limitLength, 0, canBeEmpty, projectId, issueTypeId);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The non-number starters share this builder. editType is passed explicitly, so only
     * startForTextArea gets the multi-line editor.
     */
    private static Intent buildIntent(Context context, String title, String fieldId, int fieldType, String content, int limitLength, int editType, boolean canBeEmpty, String projectId, String issueTypeId) {
        Intent intent = new Intent(context, EditingTextActivity.class);
        intent.putExtra(EditingTextActivity.KEY_TITLE_STRING, title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", fieldType);
        intent.putExtra(EditingTextActivity.KEY_CONTENT, content);
        intent.putExtra(EditingTextActivity.KEY_LIMIT_LENGTH, limitLength);
        intent.putExtra(EditingTextActivity.KEY_TYPE, editType);
        intent.putExtra(EditingTextActivity.KEY_IS_CAN_EMPTY, canBeEmpty);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);
        return intent;
    }

    /**
     * The bundle's extras are merged after the standard ones, so a key with the same name, such as
     * KEY_CONTENT, overrides the value set here.
     */
    public static void startWithExtra(Activity activity, String title, String fieldId, int fieldType, String content, int limitLength, boolean canBeEmpty, String projectId, String issueTypeId, int requestCode, Bundle extras) {
        Intent intent = buildIntent(activity, title, fieldId, fieldType, content, limitLength, 0, canBeEmpty, projectId, issueTypeId);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Number input always uses the single-line editor and never sets KEY_LIMIT_LENGTH, so no
     * length limit applies. INPUT_NUMBER makes initViews install a DecimalKeyListener and makes
     * loadIntentData select the whole initial value.
     */
    public static void startForNumberInput(Activity activity, String title, String fieldId, int fieldType, String content, boolean canBeEmpty, String projectId, String issueTypeId, int requestCode) {
        Intent intent = new Intent(activity, EditingTextActivity.class);
        intent.putExtra(EditingTextActivity.KEY_TITLE_STRING, title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", fieldType);
        intent.putExtra(EditingTextActivity.KEY_CONTENT, content);
        intent.putExtra(EditingTextActivity.KEY_TYPE, TYPE_EDITING_TITLE);
        intent.putExtra(EditingTextActivity.KEY_IS_CAN_EMPTY, canBeEmpty);
        intent.putExtra(EditingTextActivity.INPUT_NUMBER, true);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForNumberInputWithExtra(Activity activity, String title, String fieldId, int fieldType, String content, boolean canBeEmpty, String projectId, String issueTypeId, int requestCode, Bundle extra) {
        Intent intent = new Intent(activity, EditingTextActivity.class);
        intent.putExtra(EditingTextActivity.KEY_TITLE_STRING, title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", fieldType);
        intent.putExtra(EditingTextActivity.KEY_CONTENT, content);
        intent.putExtra(EditingTextActivity.KEY_TYPE, TYPE_EDITING_TITLE);
        intent.putExtra(EditingTextActivity.KEY_IS_CAN_EMPTY, canBeEmpty);
        intent.putExtra(EditingTextActivity.INPUT_NUMBER, true);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);
        intent.putExtras(extra);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * This Fragment variant can also flag man-hour entry; otherwise it matches the Activity
     * overload below.
     */
    public static void startForNumberInput(Fragment fragment, String title, String fieldId, int fieldType, String content, boolean canBeEmpty, String projectId, String issueTypeId, boolean isAssessManHour, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), EditingTextActivity.class);
        intent.putExtra(EditingTextActivity.KEY_TITLE_STRING, title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", fieldType);
        intent.putExtra(EditingTextActivity.KEY_CONTENT, content);
        intent.putExtra(EditingTextActivity.KEY_TYPE, TYPE_EDITING_TITLE);
        intent.putExtra(EditingTextActivity.KEY_IS_CAN_EMPTY, canBeEmpty);
        intent.putExtra(EditingTextActivity.INPUT_NUMBER, true);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);
        intent.putExtra(IS_TASK_ASSESS_MAN_HOUR,isAssessManHour);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startForNumberInput(Activity activity, String title, String fieldId, int fieldType, String content, boolean canBeEmpty, String projectId, String issueTypeId, boolean isAssessManHour, int requestCode) {
        Intent intent = new Intent(activity, EditingTextActivity.class);
        intent.putExtra(EditingTextActivity.KEY_TITLE_STRING, title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", fieldType);
        intent.putExtra(EditingTextActivity.KEY_CONTENT, content);
        intent.putExtra(EditingTextActivity.KEY_TYPE, TYPE_EDITING_TITLE);
        intent.putExtra(EditingTextActivity.KEY_IS_CAN_EMPTY, canBeEmpty);
        intent.putExtra(EditingTextActivity.INPUT_NUMBER, true);
        intent.putExtra("project_id", projectId);
        intent.putExtra("issue_type_id", issueTypeId);
        intent.putExtra(IS_TASK_ASSESS_MAN_HOUR,isAssessManHour);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Multi-line editing always accepts empty content, because canBeEmpty is fixed to true here.
     */
    public static void startForTextArea(Activity activity, String title, String fieldId, int fieldType, String content, int limitLength, String projectId, String issueTypeId, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, title, fieldId, fieldType, content, limitLength, TYPE_EDITING_AREA, true, projectId, issueTypeId), requestCode);
    }

    /**
     * clearViewAnimation runs on the focused view first, and the real finish is posted 200 ms
     * later. Calling EditingTextActivity.super.finish() from the Runnable skips this override, so
     * it cannot loop back into itself.
     */
    @Override
    public void finish() {
        clearViewAnimation(getCurrentFocus());
        new Handler().postDelayed(new Runnable() {
            public void run() {
                EditingTextActivity.super.finish();
            }
        }, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editing_text);
        // editType must be read before initViews and loadIntentData, because both switch on it.
        // initViews must also find the views before loadIntentData writes into them.
        editType = getIntent().getIntExtra(KEY_TYPE, TYPE_EDITING_TITLE);
        initViews();
        loadIntentData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        confirmMenuItem = menu.findItem(R.id.action_confirm);
        confirmMenuItem.setEnabled(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The confirm item is handled here, but the event still goes to the base class, and its
        // return value is passed back.
        if (id == R.id.action_confirm) {
            confirm();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the text and, if it passes, returns it to the caller. Each failing check shows a
     * toast and returns early, leaving the screen open.
     */
    private void confirm() {
        Intent intent = getIntent();
        String content;
        // Title and number types read the single-line field; the area type and any unknown type
        // read the multi-line area.
        switch (editType) {
            case TYPE_EDITING_TITLE:
                content = mTextEditing.getText().toString();
                break;
            case TYPE_EDITING_NUMBER:
                //input number
                content = mTextEditing.getText().toString();
                break;
            case TYPE_EDITING_AREA:
            default:
                content = mTextEditingArea.getText().toString();
                break;
        }

        //must not be empty(使用<必须填写>的校验)
        if (StringUtils.isEmpty(content) && FieldRequirementChecker.isFieldRequired(getRealm(), fieldId, projectId, issueTypeId)) {
            // Whether the field is required comes from its definition for this project and issue
            // type. This check runs before the caller's canBeEmpty flag, so a required field
            // rejects empty text even when canBeEmpty is true.
            ToastUtils.show(R.string.alert_msg_field_value_is_required, Toast.LENGTH_SHORT);
            return;
        }

        //Can not be empty,use on Different editType
        if (!canBeEmpty) {
            // When canBeEmpty is false, whitespace-only input such as "   " trims to empty and is
            // rejected as well.
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                ToastUtils.show(R.string.editing_empty_warning);
                return;
            }
        }

        if (getIntent().getBooleanExtra(IS_TASK_ASSESS_MAN_HOUR,false)){
            // A lone "." cannot be parsed by Double.parseDouble, so it gets the same toast as an
            // out-of-range value. Any other non-empty text must lie between 0 and 9999: 12.5
            // passes and 10000 is refused.
            if (".".equals(content)){
                ToastUtils.show(R.string.the_asses_man_hour_to_big);
                return;
            }else if (!TextUtils.isEmpty(content)){
                double tem;
                try {
                    tem=Double.parseDouble(content);
                } catch (NumberFormatException e) {
                    ToastUtils.show(R.string.invalid_number_value_warning);
                    return;
                }
                if (tem>9999||tem<0){
                    ToastUtils.show(R.string.the_asses_man_hour_to_big);
                    return;
                }
            }
        }

        // Length is counted in UTF-16 chars. With limitLength 10, an 11-char text is refused, and
        // the limit is formatted into the toast.
        if (limitLength != -1 && content.length() > limitLength) {
            String text = String.format(CommonUtils.getString(R.string.editing_too_length), limitLength);
            ToastUtils.show(text);
            return;
        }

        // judge the content number's validity
        int fieldType = getIntent().getIntExtra("field_type", -1);
        // Field types 3 and 4 get this range check, except in man-hour mode, which ran its own
        // check above. Empty text skips the check, and text that does not parse as a double gets
        // the invalid-number toast.
        if (!getIntent().getBooleanExtra(IS_TASK_ASSESS_MAN_HOUR,false)&& (3 == fieldType || 4 == fieldType)) {
            if (!TextUtils.isEmpty(content)) {
                try {
                    double doubleValue = Double.parseDouble(content);
                    if (doubleValue < MIN_VALID_VALUE || doubleValue > MAX_VALID_VALUE) {
                        ToastUtils.show("超过有效值范围：-2^36 ~ 2^36");
                        return;
                    }
                } catch (Exception e) {
                    Logger.d("EditingTextActivity", "attribute double value parse failed");
                    ToastUtils.show(R.string.invalid_number_value_warning);
                    return;
                }
            }
        }

        // The result is written onto the Intent that started this activity, so all the original
        // extras go back to the caller too. The text is stored under both editing_text_result and
        // field_value.
        intent.putExtra("editing_text_result", content);
        intent.putExtra("field_value", content);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * When the extras are absent, canBeEmpty defaults to true and limitLength to -1. The counter
     * view is shown only when a real limit is set.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        String content = intent.getStringExtra(KEY_CONTENT);
        canBeEmpty = intent.getBooleanExtra(KEY_IS_CAN_EMPTY, true);
        limitLength = intent.getIntExtra(KEY_LIMIT_LENGTH, -1);
        projectId = intent.getStringExtra("project_id");
        issueTypeId = intent.getStringExtra("issue_type_id");
        fieldId = intent.getStringExtra("field_id");
        intent.getStringExtra("field_value");
        if (limitLength != -1) {
            lengthText.setVisibility(View.VISIBLE);
        } else {
            lengthText.setVisibility(View.GONE);
        }

        switch (editType) {
            case TYPE_EDITING_TITLE:
                mTextEditing.setText(content);
                mTextEditing.setSelection(mTextEditing.getText().length());
                // For number input the whole value is then selected, replacing the caret-at-end
                // placement just made, so typing overwrites the old number.
                if (getIntent().getBooleanExtra(INPUT_NUMBER, false)) {
                    mTextEditing.selectAll();

                }
                break;
            case TYPE_EDITING_AREA:
            case TYPE_EDITING_NUMBER:
            default:
                mTextEditingArea.setText(content);
                mTextEditingArea.setSelection(mTextEditingArea.getText().length());
                break;
        }

    }

    private void initViews() {
        // A non-empty string title is used first. Otherwise a string resource id from
        // KEY_TITLE_TEXT is used, and task_editing_desc when neither is given.
        String titleStr = getIntent().getStringExtra(KEY_TITLE_STRING);
        if (!TextUtils.isEmpty(titleStr)) {
            toolbar.setTitle(titleStr);
        } else {
            int titleId = getIntent().getIntExtra(KEY_TITLE_TEXT, -1);
            if (titleId == -1) {
                titleId = R.string.task_editing_desc;
            }
            toolbar.setTitle(titleId);
        }


        mTextEditing = findViewById(R.id.editing_text);
        mIvTextClear = findViewById(R.id.editing_clear);
        mTextEditingArea = findViewById(R.id.editing_area);
        lengthText = findViewById(R.id.editing_length_text);
        if (getIntent().getBooleanExtra(INPUT_NUMBER, false)) {
            // Only field type 3 counts as integer, and the listener receives the negation of that
            // flag. Man-hour entry lowers the last argument from 5 to 2.
            boolean isInteger = getIntent().getIntExtra("field_type", -1) == 3;
            int maxDecimalPlace = 5;
            if(getIntent().getBooleanExtra(IS_TASK_ASSESS_MAN_HOUR,false)){
                maxDecimalPlace =2;
            }
            mTextEditing.setKeyListener(new DecimalKeyListener(true, !isInteger, mTextEditing, 0, maxDecimalPlace));
            mTextEditingArea.setKeyListener(new DecimalKeyListener(true, !isInteger, mTextEditingArea, 0, maxDecimalPlace));
        }
        if (getIntent().getBooleanExtra(IS_TASK_ASSESS_MAN_HOUR,false)){
            mTextEditing.setHint(R.string.assess_man_hour_hint);
        }
        switch (editType) {
            case TYPE_EDITING_TITLE:
                mTextEditing.setVisibility(View.VISIBLE);
                mIvTextClear.setVisibility(View.VISIBLE);
                break;
            case TYPE_EDITING_AREA:
            case TYPE_EDITING_NUMBER:
            default:
                mTextEditingArea.setVisibility(View.VISIBLE);
                break;
        }

        // Only the single-line field is watched. Text longer than limitLength is cut to its first
        // limitLength chars and the caret moves to the end. The counter shows what remains: with
        // limit 20, "hello" shows 15, and empty text shows 20.
        com.jakewharton.rxbinding.widget.RxTextView.textChangeEvents(mTextEditing)
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        String content = textViewTextChangeEvent.text().toString();
                        if (!TextUtils.isEmpty(content)) {
                            if (limitLength != -1 && content.length() > limitLength) {
                                content = content.substring(0, limitLength);
                                mTextEditing.setText(content);
                                mTextEditing.setSelection(content.length());
                            }
                            lengthText.setText(String.valueOf(limitLength - content.length()));
                        } else {
                            lengthText.setText(String.valueOf(limitLength));
                        }
                    }
                });

        // throttleFirst passes the first tap and drops any further taps within 500 ms. Each tap
        // that passes empties the single-line field.
        com.jakewharton.rxbinding.view.RxView.clicks(mIvTextClear)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mTextEditing.setText("");
                    }
                });
    }
}
