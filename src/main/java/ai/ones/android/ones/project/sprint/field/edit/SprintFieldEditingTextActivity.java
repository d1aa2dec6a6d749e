/*
 * Full-screen editor for one sprint field value, started for a result by one of the static start
 * methods. onCreate reads the editing mode, then createInstallPermissionDialog sets the title,
 * finds the views and wires input listeners, then initToolbar reads limits and fills the original
 * content; that order matters because initToolbar uses the views found earlier. Tapping confirm
 * runs checkForUpdate, which validates emptiness, length and numeric range and, if all pass,
 * returns the text under "editing_text_result" and "field_value". Any failed check only shows a
 * toast and leaves the screen open.
 */
package ai.ones.android.ones.project.sprint.field.edit;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DecimalKeyListener;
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

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SprintFieldEditingTextActivity extends BWBaseActivity {

    /**
     * Intent extra keys written by the start methods and read back in onCreate, initToolbar and
     * createInstallPermissionDialog; "field_id", "field_type" and "field_value" are used as
     * literal keys instead.
     */
    public static final String KEY_IS_CAN_EMPTY = "isCanEmpty";
    public static final String KEY_LIMIT_LENGTH = "limit_length";
    public static final String KEY_TITLE_TEXT = "title_text";
    public static final String KEY_TITLE_STRING = "title_string";
    public static final String KEY_CONTENT = "key_content";
    public static final String KEY_TYPE = "key_type";
    public static final String INPUT_NUMBER = "input_number";
    /**
     * Inclusive numeric bounds of ±2^36 (±68,719,476,736) checked in checkForUpdate for integer
     * and float fields.
     */
    private static double maxValidValue = Math.pow(2, 36);
    private static double minValidValue = -Math.pow(2, 36);

    /**
     * -1 means no length limit; set from KEY_LIMIT_LENGTH in initToolbar.
     */
    private int limitLength;
    private boolean canEmpty;
    private EditText areaInput;
    private EditText textInput;
    private ImageView clearButton;
    private TextView lengthText;

    private MenuItem confirmItem;

    /**
     * Overwritten from KEY_TYPE in onCreate before any view setup reads it.
     */
    private int inputType = TYPE_EDITING_TITLE;

    public static final int TYPE_EDITING_TITLE = 0;
    public static final int TYPE_EDITING_AREA = 1;
    public static final int TYPE_EDITING_NUMBER = 2;

    private void checkForUpdate() {
        Intent intent = getIntent();
        String newContent;

        // Title and number modes read the single-line field; every other mode, including
        // TYPE_EDITING_AREA, reads the multi-line area.
        switch (inputType) {
            case TYPE_EDITING_TITLE:
                newContent = textInput.getText().toString();
                break;
            case TYPE_EDITING_NUMBER:
                newContent = textInput.getText().toString();
                break;
            default:
                newContent = areaInput.getText().toString();
                break;
        }

        if (!canEmpty && TextUtils.isEmpty(newContent)) {
            ToastUtils.showToast(R.string.editing_empty_warning);
            return;
        }

        // Example: with limit 20, a 25-character entry is rejected with a message built from the
        // limit, and the screen stays open.
        if (limitLength != -1 && newContent.length() > limitLength) {
            ToastUtils.showToast(String.format(CommonUtils.getString(R.string.editing_too_length), limitLength));
            return;
        }

        String fieldType = getIntent().getStringExtra("field_type");

        // The range check runs only for these two field types; an empty value skips parsing, so it
        // passes whenever the emptiness check above allowed it.
        if ("integer".equals(fieldType) || "float".equals(fieldType)) {
            if (!TextUtils.isEmpty(newContent)) {
                try {
                    // Example: "1e11" parses to 1.0E11, which exceeds 2^36 (about 6.87E10), so it
                    // is rejected; text that cannot be parsed lands in the catch below.
                    double newValue = Double.parseDouble(newContent);
                    if (newValue < minValidValue || newValue > maxValidValue) {
                        ToastUtils.showToast("超过有效值范围：-2^36 ~ 2^36");
                        return;
                    }
                } catch (Exception e) {
                    Logger.d("SprintFieldEditingTextActivity", "attribute double value parse failed");
                    ToastUtils.showToast(R.string.invalid_number_value_warning);
                    return;
                }
            }
        }

        // The result is written onto the intent that launched this screen, so its other extras
        // travel back to the caller as well.
        intent.putExtra("editing_text_result", newContent);
        intent.putExtra("field_value", newContent);
        setResult(RESULT_OK, intent);

        finish();
    }

    private void initToolbar() {
        Intent intent = getIntent();
        String originContent = intent.getStringExtra(KEY_CONTENT);
        // Empty input is allowed unless the caller passed false.
        canEmpty = intent.getBooleanExtra(KEY_IS_CAN_EMPTY, true);
        limitLength = intent.getIntExtra(KEY_LIMIT_LENGTH, -1);

        intent.getStringExtra("field_id");
        intent.getStringExtra("field_value");

        // The counter is shown only when a limit exists, so the negative values the text watcher
        // computes with limit -1 are never visible.
        if (limitLength != -1) {
            lengthText.setVisibility(View.VISIBLE);
        } else {
            lengthText.setVisibility(View.GONE);
        }

        if (inputType != TYPE_EDITING_TITLE) {
            areaInput.setText(originContent);
            areaInput.setSelection(areaInput.getText().length());
        } else {
            textInput.setText(originContent);
            textInput.setSelection(textInput.getText().length());
            // For number input the whole value is selected, so the first keystroke replaces the
            // existing number.
            if (getIntent().getBooleanExtra(INPUT_NUMBER, false)) {
                textInput.selectAll();
            }
        }
    }

    private void createInstallPermissionDialog() {
        // Title precedence: a non-empty string extra, then a string resource id extra, then
        // R.string.task_editing_desc.
        String title = getIntent().getStringExtra(KEY_TITLE_STRING);
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        } else {
            int titleRes = getIntent().getIntExtra(KEY_TITLE_TEXT, -1);
            if (titleRes == -1) {
                titleRes = R.string.task_editing_desc;
            }
            toolbar.setTitle(titleRes);
        }

        textInput = findViewById(R.id.editing_text);
        clearButton = findViewById(R.id.editing_clear);
        areaInput = findViewById(R.id.editing_area);
        lengthText = findViewById(R.id.editing_length_text);

        if (getIntent().getBooleanExtra(INPUT_NUMBER, false)) {
            // isFloat is true for every field_type except "integer", including a missing type.
            boolean isFloat = !"integer".equals(getIntent().getStringExtra("field_type"));
            textInput.setKeyListener(new DecimalKeyListener(true, isFloat, textInput, 0, 5));
            areaInput.setKeyListener(new DecimalKeyListener(true, isFloat, areaInput, 0, 5));
        }

        // Only the view for the current mode is made visible; the other stays as the layout
        // declares it.
        if (inputType != TYPE_EDITING_TITLE) {
            areaInput.setVisibility(View.VISIBLE);
        } else {
            textInput.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
        }

        // Truncates input to the length limit and shows the remaining character count
        final EditText watchedInput = inputType != TYPE_EDITING_TITLE ? areaInput : textInput;
        RxTextView.textChangeEvents(watchedInput)
                .subscribe(
                        new Action1<TextViewTextChangeEvent>() {
                            @Override
                            public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                                String inputText = textViewTextChangeEvent.text().toString();

                                // An empty field shows the full limit as the remaining count.
                                if (TextUtils.isEmpty(inputText)) {
                                    lengthText.setText(String.valueOf(limitLength));
                                } else {
                                    if (limitLength != -1 && inputText.length() > limitLength) {
                                        inputText = inputText.substring(0, limitLength);
                                        watchedInput.setText(inputText);
                                        watchedInput.setSelection(inputText.length());
                                    }

                                    lengthText.setText(String.valueOf(limitLength - inputText.length()));
                                }
                            }
                        });

        // throttleFirst passes the first tap and drops further taps within 500 ms.
        RxView.clicks(clearButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(
                        new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                textInput.setText("");
                            }
                        });
    }

    @Override
    public void finish() {
        // Both the delegated and the delayed finish run after clearViewAnimation is called on the
        // focused view, which may be null if nothing has focus.
        clearViewAnimation(getCurrentFocus());
        // The Handler uses the calling thread's looper, so the real finish runs 200 ms later on
        // that thread; calling finish again in that window queues another delayed finish.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                SprintFieldEditingTextActivity.super.finish();
            }
        }, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editing_text);

        // Must be read before createInstallPermissionDialog and initToolbar, since both choose
        // views by this mode.
        inputType = getIntent().getIntExtra(KEY_TYPE, TYPE_EDITING_TITLE);

        createInstallPermissionDialog();
        initToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        confirmItem = menu.findItem(R.id.action_confirm);

        // The confirm item is always enabled; validation happens only when it is tapped.
        confirmItem.setEnabled(true);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_confirm) {
            // The call still falls through to super, so base-class menu handling also runs for
            // confirm.
            checkForUpdate();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shared by start and startForTextArea; unlike startForNumberInput it stores a limit and never
     * sets INPUT_NUMBER.
     */
    private static Intent buildIntent(Context context, String title, String fieldId, String type, String content,
                                      int limitLength, int keyType, boolean isCanEmpty) {
        Intent intent = new Intent(context, SprintFieldEditingTextActivity.class);
        intent.putExtra(KEY_TITLE_STRING, title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", type);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_LIMIT_LENGTH, limitLength);
        intent.putExtra(KEY_TYPE, keyType);
        intent.putExtra(KEY_IS_CAN_EMPTY, isCanEmpty);
        return intent;
    }

    public static void start(Activity context, String title, String fieldId, String type, String content,
                             int limitLength, boolean isCanEmpty, int requestCode) {
        // Single-line text mode with the caller's limit and emptiness rule.
        context.startActivityForResult(buildIntent(context, title, fieldId, type, content, limitLength, TYPE_EDITING_TITLE, isCanEmpty), requestCode);
    }

    /**
     * Number mode is single-line mode plus INPUT_NUMBER; no limit extra is written, so limitLength
     * reads back as -1 and the counter stays hidden.
     */
    public static void startForNumberInput(Activity context, String title, String fieldId, String type, String content, boolean isCanEmpty,
                                           int requestCode) {
        Intent intent = new Intent(context, SprintFieldEditingTextActivity.class);
        intent.putExtra(KEY_TITLE_STRING, title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", type);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_TYPE, TYPE_EDITING_TITLE);
        intent.putExtra(KEY_IS_CAN_EMPTY, isCanEmpty);
        intent.putExtra(INPUT_NUMBER, true);

        context.startActivityForResult(intent, requestCode);
    }

    public static void startForNumberInput(Fragment context, String title, String fieldId, String type, String content,
                                           boolean isCanEmpty, int requestCode) {
        // Same extras as the Activity overload, but the result is delivered to the Fragment
        // through its own startActivityForResult.
        Intent intent = new Intent(context.getContext(), SprintFieldEditingTextActivity.class);
        intent.putExtra(KEY_TITLE_STRING, title);
        intent.putExtra("field_id", fieldId);
        intent.putExtra("field_type", type);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_TYPE, TYPE_EDITING_TITLE);
        intent.putExtra(KEY_IS_CAN_EMPTY, isCanEmpty);
        intent.putExtra(INPUT_NUMBER, true);

        context.startActivityForResult(intent, requestCode);
    }

    public static void startForTextArea(Activity context, String title, String fieldId, String type, String content,
                                        int limitLength, int requestCode) {
        // Area mode always allows an empty value.
        context.startActivityForResult(buildIntent(context, title, fieldId, type, content, limitLength, TYPE_EDITING_AREA, true), requestCode);
    }

}
