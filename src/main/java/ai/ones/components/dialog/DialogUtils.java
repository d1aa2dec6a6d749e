package ai.ones.components.dialog;

import android.content.Context;

/**
 * Shortcuts for showing the app dialogs.
 */
public class DialogUtils {

    /**
     * Shows a two-button prompt: a NormalDialog without the center button. configureNoCenter
     * shows the dialog itself.
     */
    public static NormalDialog showPromptDialog(Context context,
                                                String title,
                                                String content,
                                                String leftText,
                                                BaseDialog.OnDialogButtonListener leftListener,
                                                String rightText,
                                                BaseDialog.OnDialogButtonListener rightListener) {
        NormalDialog dialog = new NormalDialog(context);
        dialog.configureNoCenter(title, content, leftText, leftListener, rightText, rightListener);
        return dialog;
    }
}
