/*
 * Base for the app's dialogs: subclasses name a layout and look up their views, and this class
 * sizes and styles the window around them. onCreate sets the content from getLayoutId and fixes
 * the width to a share of the screen. It then applies the window animation style and a transparent
 * background, and only after that calls initViews. The title and content setters do nothing until
 * a subclass has assigned titleView or contentView, which happens in initViews.
 */
package ai.ones.components.dialog;

import ai.ones.components.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public abstract class BaseDialog extends Dialog {


    protected TextView titleView;
    protected TextView contentView;

    public BaseDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    public interface OnDialogButtonListener {
        public void onClick(View v);
    }

    public abstract int getLayoutId();

    /**
     * Before onCreate has run, contentView is still null and the call is ignored rather than
     * remembered.
     */
    public void setContentVisibility(int visibility) {
        if (contentView != null) {
            contentView.setVisibility(visibility);
        }
    }

    public void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initViews runs, since subclasses find their views in
        // it.
        setContentView(getLayoutId());
        Window dialogWindow = this.getWindow();
        WindowManager manager = dialogWindow.getWindowManager();

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

        // 横屏时宽度取屏幕宽度的47%，竖屏时取84%
        if (manager.getDefaultDisplay().getWidth() > manager.getDefaultDisplay().getHeight()) {
            // For example a 1920 by 1080 display is landscape and gets (int)(1920*0.47) = 902
            // pixels, while a 1080 by 1920 one gets (int)(1080*0.84) = 907; equal sides count as
            // portrait.
            layoutParams.width = (int) (manager.getDefaultDisplay().getWidth() * 0.47);
        } else {
            layoutParams.width = (int) (manager.getDefaultDisplay().getWidth() * 0.84);
        }
        // Only the width is changed here; height and the other attributes keep the window's
        // values.
        dialogWindow.setAttributes(layoutParams);

        dialogWindow.setWindowAnimations(R.style.dialog_alpha);

        dialogWindow.setBackgroundDrawableResource(
                android.R.color.transparent);

        // Runs last, so subclasses find their views in a window that is already sized and styled.
        initViews();
    }


    /**
     * 获取界面元素，初始化界面元素的监听等
     */
    public abstract void initViews();

    public void setContentText(String text) {
        if (contentView != null) {
            contentView.setText(text);
        }
    }

    public void setTitleVisibility(int visibility) {
        if (titleView != null) {
            titleView.setVisibility(visibility);
        }
    }

}
