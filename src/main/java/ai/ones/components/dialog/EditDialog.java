/*
 * Dialog with a title, a single text field and left and right buttons. Either button closes the
 * dialog and stores the field's current text as the clicked view's tag. It then calls that
 * button's listener if one is set, so listeners read the input through v.getTag(). The right
 * button starts disabled, and a text watcher enables it only while the field holds at least one
 * character.
 */
package ai.ones.components.dialog;

import ai.ones.components.R;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class EditDialog extends BaseDialog {



    protected EditText editText;




    protected TextView rightButton;
    protected TextView leftButton;

    protected OnDialogButtonListener rightListener;
    protected OnDialogButtonListener leftListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_layout;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.mydialog_title);

        editText = findViewById(R.id.mydialog_edit);


        leftButton = findViewById(R.id.mydialog_btn_left);
        findViewById(R.id.mydialog_btn_diver);
        rightButton = findViewById(R.id.mydialog_btn_right);
        ImageView imageView = findViewById(R.id.mydialog_iv);
        ProgressBar loadingProgress = findViewById(R.id.pb_loading);

        findViewById(R.id.mydialog_img_area);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // OnDialogButtonListener only receives the view, so the typed text is passed along
                // as the tag, copied as a String before the listener runs.
                v.setTag(editText.getText().toString());
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                v.setTag(editText.getText().toString());
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
            }
        });
        // Starts disabled because the field is empty when the dialog opens; the watcher below
        // keeps it in step with the text from then on.
        rightButton.setEnabled(false);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length 0 disables and any longer text enables; whitespace counts, so typing a
                // single space turns the right button on, and deleting it turns the button off
                // again.
                if (s.length() <= 0) {
                    rightButton.setEnabled(false);
                } else {
                    rightButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Protected, so only subclasses and classes in this package can create one.
     */
    protected EditDialog(Context context) {
        super(context);
    }
}
