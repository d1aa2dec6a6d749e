package ai.ones.android.ones.common.ui.dialog;

import ai.ones.project.android.R;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that shows the caller's menu view (a list of actions); the caller wires each action and
 * calls dismiss. gravity places the window on the screen (16 = Gravity.CENTER_VERTICAL).
 */
public class MenuDialog extends Dialog {

    public MenuDialog(Context context, View contentView, int gravity) {
        super(context, R.style.dialogStyle);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
