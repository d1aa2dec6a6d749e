package ai.ones.android.ones.message;

import ai.ones.android.ones.models.MessageInfo;
import ai.ones.project.android.R;

import android.content.Context;
import android.text.TextUtils;

import io.realm.Realm;

/**
 * Turns a message into the text shown for it. mode says where it is shown (1: on a task).
 */
public class MessageFormatter {

    /**
     * A discussion message reads "sender: text"; a system message shows its text, or else the
     * sender, the action and the changed attribute with its new value.
     */
    public static CharSequence format(Context context, Realm realm, MessageInfo message, int mode) {
        if (message.isDiscussionMsg()) {
            return message.getFromName() + ": " + message.getText();
        }
        if (!TextUtils.isEmpty(message.getText())) {
            return message.getText();
        }
        if (!TextUtils.isEmpty(message.getObjectAttr())) {
            return message.getFromName() + " " + message.getAction() + " " + message.getObjectAttr()
                    + (TextUtils.isEmpty(message.getNewValue()) ? "" : ": " + message.getNewValue());
        }
        return context.getString(R.string.system_notice_undefined);
    }
}
