/*
 * Message dialog with an optional title, content text and up to three buttons (left, center,
 * right), each shown only when given text. Callers use configure or configureNoCenter, which show
 * the dialog first so onCreate builds the views. They then set visibility, texts and backgrounds
 * and finally store the listeners. Every button dismisses the dialog before calling its listener,
 * so a button without a listener just closes it.
 */
package ai.ones.components.dialog;

import ai.ones.components.R;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NormalDialog extends BaseDialog {


    protected TextView rightButton;
    protected TextView centerButton;
    protected TextView leftButton;
    protected View bottomDivider;
    protected View centerDivider;


    protected OnDialogButtonListener leftListener = null;
    protected OnDialogButtonListener centerListener = null;
    protected OnDialogButtonListener rightListener = null;


    /**
     * Applied to the content text in configure; nothing in this class changes it from CENTER.
     */
    private int gravity = Gravity.CENTER;
    /**
     * 0 means no limit: configure calls setMaxLines only for a non-zero value, so otherwise the
     * TextView keeps the line limit from its layout.
     */
    private int maxLines = 0;

    public NormalDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_normal_layout;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.dialog_title);
        contentView = findViewById(R.id.dialog_content);
        //获取支持滚动
        contentView.setMovementMethod(new ScrollingMovementMethod());

        leftButton = findViewById(R.id.dialog_btn_left);
        centerDivider = findViewById(R.id.dialog_btn_diver1);
        centerButton = findViewById(R.id.dialog_btn_center);
        bottomDivider = findViewById(R.id.dialog_btn_diver);
        rightButton = findViewById(R.id.dialog_btn_right);
        // The center button and its divider start hidden; configure shows them only for non-empty
        // center text.
        centerDivider.setVisibility(View.GONE);
        centerButton.setVisibility(View.GONE);


        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (leftListener != null) {
                    leftListener.onClick(v);
                }
            }
        });
        centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (centerListener != null) {
                    centerListener.onClick(v);
                }
            }
        });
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

    /**
     * 设置底部按钮布局极其监听器
     */
    public void configure(String title,
                           String content,
                           String leftBtnText,
                           OnDialogButtonListener leftListener,
                           String centerBtnText,
                           OnDialogButtonListener centerListener,
                           String bottomText,
                           OnDialogButtonListener bottomListener

    ) {
        // show has to come first because it triggers onCreate, which assigns the views used below.
        // A failure in show is only logged and configuration carries on.
        try {
            show();
        } catch (Exception e) {
            Log.i("Dialog", "Dialog info error：" + e.getMessage());
        }

        // TextUtils.isEmpty treats null and "" alike, so passing null for any text hides that
        // element.
        if (TextUtils.isEmpty(title)) {
            this.setTitleVisibility(View.GONE);
        } else {
            this.setTitleVisibility(View.VISIBLE);
            this.setTitleText(title);
        }

        if (TextUtils.isEmpty(content)) {
            this.setContentVisibility(View.GONE);
        } else {
            this.setContentVisibility(View.VISIBLE);
            this.setContentText(content);
        }

        // With no left button the divider is hidden as well and the right button switches to the
        // single-button background. Showing a left button restores both.
        if (TextUtils.isEmpty(leftBtnText)) {
            this.setLeftButtonVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
            this.setRightButtonBackgroundResource(R.drawable.selector_dialog_btn_single);
        } else {
            this.setLeftButtonVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
            this.setRightButtonBackgroundResource(R.drawable.selector_dialog_btn);
            this.setLeftButtonText(leftBtnText);
        }

        // The center button and its divider toggle together; configureNoCenter passes null here,
        // so both stay GONE.
        if (TextUtils.isEmpty(centerBtnText)) {
            this.setCenterButtonVisibility(View.GONE);
            centerDivider.setVisibility(View.GONE);
        } else {
            this.setCenterButtonVisibility(View.VISIBLE);
            centerDivider.setVisibility(View.VISIBLE);
            this.setCenterButtonText(centerBtnText);
        }

        // Hiding the right button leaves bottomDivider and the right button background as the
        // left-button branch above set them.
        if (TextUtils.isEmpty(bottomText)) {
            this.setRightButtonVisibility(View.GONE);
        } else {
            this.setRightButtonVisibility(View.VISIBLE);
            this.setRightButtonText(bottomText);
        }

        // Reapplied on every call, so a dialog configured again keeps the same alignment and line
        // limit.
        contentView.setGravity(this.gravity);
        if (maxLines != 0) {
            contentView.setMaxLines(maxLines);
        }

        // Each call overwrites all three listeners, so a null argument removes a listener set by
        // an earlier configure.
        this.leftListener = leftListener;
        this.centerListener = centerListener;
        this.rightListener = bottomListener;
    }

    /**
     * Like the other button setters, this is ignored while the button is still null, that is,
     * before the first show has run initViews.
     */
    public void setCenterButtonText(String text) {
        if (centerButton != null) {
            centerButton.setText(text);
        }
    }

    public void setCenterButtonVisibility(int visibility) {
        if (centerButton != null) {
            centerButton.setVisibility(visibility);
        }
    }

    public void setLeftButtonText(String text) {
        if (leftButton != null) {
            leftButton.setText(text);
        }
    }

    public void setLeftButtonVisibility(int visibility) {
        if (leftButton != null) {
            leftButton.setVisibility(visibility);
        }
    }

    /**
     * configure uses this to switch between the single and the paired button background; a value
     * set from outside lasts only until the next configure.
     */
    public void setRightButtonBackgroundResource(int resid) {
        if (rightButton != null) {
            rightButton.setBackgroundResource(resid);
        }

    }

    public void setRightButtonText(String text) {
        if (rightButton != null) {
            rightButton.setText(text);
        }

    }

    public void setRightButtonVisibility(int visibility) {
        if (rightButton != null) {
            rightButton.setVisibility(visibility);
        }

    }

    /**
     * 设置底部按钮布局极其监听器无居中按钮
     */
    public void configureNoCenter(String title,
                                  String content,
                                  String leftBtnText,
                                  OnDialogButtonListener leftListener,
                                  String bottomText,
                                  OnDialogButtonListener bottomListener

    ) {
        // Passing null center text and listener keeps the center button and its divider hidden and
        // clears any earlier center listener.
        configure(title, content, leftBtnText, leftListener, null, null, bottomText, bottomListener);
    }
}
