/*
 * Dialog with a title, scrollable content text and one right button. The button dismisses the
 * dialog before calling rightListener. That listener stays unset unless a subclass or a class in
 * this package assigns it.
 */
package ai.ones.components.dialog;

import ai.ones.components.R;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

public class HightDialog extends BaseDialog {


    protected TextView rightButton;

    protected OnDialogButtonListener rightListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hight_layout;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.mydialog_title);

        contentView = findViewById(R.id.mydialog_content);
        // Lets long content text be scrolled inside the content view.
        contentView.setMovementMethod(new ScrollingMovementMethod());

        rightButton = findViewById(R.id.mydialog_btn_right);

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (rightListener != null) {
                    rightListener.onClick(v);
                }
            }
        });
    }

    protected HightDialog(Context context) {
        super(context);
    }
}
