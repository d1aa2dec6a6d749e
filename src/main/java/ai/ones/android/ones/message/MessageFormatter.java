package ai.ones.android.ones.message;

import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.utils.text.MySpannableStringBuilder;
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

    /** The icon of a notice, by what it changed. */
    public static int getIconRes(MessageInfo message) {
        String attr = message.getObjectAttr() == null ? "" : message.getObjectAttr();
        switch (attr) {
            case "status":
                return R.drawable.ic_task_status_category_in_progress_black;
            case "related_task":
                return R.drawable.ic_add_attribute_related_task;
            case "sprint":
                return R.drawable.ic_add_attribute_sprint;
            case "manhours":
            case "assess_manhour":
                return R.drawable.black_manhour;
            case "resource":
                return R.drawable.ic_attach;
            default:
                return R.drawable.ic_info;
        }
    }

    /** Who sent the notice: the stored user's name, else the name the message carries. */
    public static CharSequence getTitle(Context context, Realm realm, MessageInfo message, int mode) {
        String name = UserRepository.getUserName(realm, message.getFrom());
        return TextUtils.isEmpty(name) ? message.getFromName() : name;
    }

    /** What the notice says after its sender: its text, or the action on the attribute with the new value. */
    public static CharSequence getSubTitle(Context context, Realm realm, MessageInfo message, int mode) {
        if (!TextUtils.isEmpty(message.getText())) {
            return message.getText();
        }
        if (!TextUtils.isEmpty(message.getObjectAttr())) {
            return message.getAction() + " " + message.getObjectAttr()
                    + (TextUtils.isEmpty(message.getNewValue()) ? "" : ": " + message.getNewValue());
        }
        return context.getString(R.string.system_notice_undefined);
    }

    public static CharSequence getFieldChangeTitle(Context context, Realm realm, MessageInfo message, int mode) {
        return getTitle(context, realm, message, mode);
    }

    /** The action and the changed field: the field's name when the message names it, else the attribute. */
    public static CharSequence getFieldChangeSubTitle(Context context, Realm realm, MessageInfo message, int mode) {
        return message.getAction() + " " + (TextUtils.isEmpty(message.getObjectName()) ? message.getObjectAttr() : message.getObjectName());
    }

    /** The old value struck through, then the new one; empty when the message carries neither. */
    public static MySpannableStringBuilder getFieldChangeContent(Context context, MessageInfo message, float textSize) {
        MySpannableStringBuilder sb = new MySpannableStringBuilder(textSize);
        sb.appendBackground(message.getOldValue(), R.color.check_log_delete_text, R.color.check_log_delete_text_bg, true);
        if (!TextUtils.isEmpty(message.getOldValue()) && !TextUtils.isEmpty(message.getNewValue())) {
            sb.append(" \u2192 ");
        }
        sb.appendBackground(message.getNewValue(), R.color.check_log_insert_text, R.color.check_log_insert_text_bg, false);
        sb.applySpans();
        return sb;
    }
}
