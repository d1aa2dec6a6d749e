package ai.ones.android.ones.utils;

import ai.ones.android.ones.App;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.models.MessageInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.components.span.HightLightClickSpan;
import ai.ones.components.span.SpanClickListener;
import ai.ones.components.span.SpanInfo;
import ai.ones.project.android.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import io.realm.Realm;

/**
 * Small shared helpers: strings, number formatting, input checks, uuids and the clipboard.
 * Man-hours are counted in units of 1/100000 hour.
 */
public class CommonUtils {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final String UUID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new Random();

    public static String getString(int resId) {
        return App.getContext().getString(resId);
    }

    public static String format(int resId) {
        return getString(resId);
    }

    /** At most two decimals, without trailing zeros: 1.5, 2, 0.33. */
    public static String formatNumber(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    public static String formatDouble(double value) {
        return formatNumber(value);
    }

    /** Hours of a man-hour amount. */
    public static String formatManHours(long hours) {
        return formatNumber(hours / 100000d);
    }

    public static String formatHours(long hours) {
        return formatManHours(hours);
    }

    /** Eleven digits starting with 1 (a mainland mobile number without +86). */
    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** A phone number or an email address. */
    public static boolean isValidAccount(String text) {
        return isPhoneNumber(text) || isEmail(text);
    }

    /** 8 to 32 characters. */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 8 && password.length() <= 32;
    }

    /** Exactly length digits. */
    public static boolean isValidCode(String code, int length) {
        return code != null && code.length() == length && TextUtils.isDigitsOnly(code);
    }

    /**
     * True when the text typed before an "@" ends like the local part of an email address, so the
     * "@" belongs to an address rather than starting a mention.
     */
    public static boolean isEmailPrefix(String textBeforeAt) {
        if (TextUtils.isEmpty(textBeforeAt)) {
            return false;
        }
        char last = textBeforeAt.charAt(textBeforeAt.length() - 1);
        return (last < 128 && Character.isLetterOrDigit(last)) || last == '.' || last == '_' || last == '-';
    }

    public static boolean shouldSkipMention(String textBeforeAt) {
        return isEmailPrefix(textBeforeAt);
    }

    public static String join(String separator, List<String> items) {
        return TextUtils.join(separator, items);
    }

    /** The comma-separated parts of the text; empty for empty text. */
    public static List<String> split(String text) {
        if (TextUtils.isEmpty(text)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(text.split(",")));
    }

    /** Eight random letters and digits; appended to the user's uuid it makes a new object's uuid. */
    public static String generateUuid() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(UUID_CHARS.charAt(RANDOM.nextInt(UUID_CHARS.length())));
        }
        return sb.toString();
    }

    /** Prefix of a new image file name. */
    public static String getImageName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Message text as the user reads it: each mention token "<@user_uuid>" becomes "@" and the
     * user's name (a token of a user not stored stays as it is).
     */
    public static String toDisplayText(Realm realm, String text) {
        return mentionText(realm, text, 0, null).toString();
    }

    /** Message text with its mentions in the highlight colour; the context may be null. */
    public static SpannableStringBuilder formatMessageText(Context context, Realm realm, String text) {
        return mentionText(realm, text, ColorUtils.getColor(R.color.blue), null);
    }

    /** Message text as plain text, for a notification; the context may be null. */
    public static String formatMessageContent(Context context, Realm realm, String text) {
        return formatMessageText(context, realm, text).toString();
    }

    /**
     * Shows the text with each mention (a token, or "@" and a stored user's name as typed in an
     * input box) as a highlighted span that tells the listener of a tap.
     */
    public static void setSpannedText(Context context, TextView textView, Realm realm, String text, SpanClickListener listener) {
        textView.setText(mentionText(realm, text, ContextCompat.getColor(context, R.color.blue), listener));
    }

    /**
     * The text to send: each "@" followed by a member's name (the longest that fits; an "@" inside
     * an email address is skipped) becomes the member's token "<@user_uuid>".
     */
    public static String formatMentions(String text, List<UserInfo> members) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            UserInfo user = text.charAt(i) == '@' && !isEmailPrefix(text.substring(0, i)) ? mentionedUser(text, i, members) : null;
            if (user != null) {
                sb.append("<@").append(user.getUuid()).append('>');
                i += 1 + user.getName().length();
            } else {
                sb.append(text.charAt(i++));
            }
        }
        return sb.toString();
    }

    /** The "(edited)" label of an updated or deleted message, with the time of the change. */
    public static String formatUpdateTime(Context context, MessageInfo info) {
        String label = context.getString(R.string.lbl_edited);
        return info.getUpdateTime() == 0 ? label : label + " " + DateUtils.formatTime(info.getUpdateTimeSecs());
    }

    /** Mentions resolved to "@name"; with a colour they are spanned, clickable with a listener. */
    private static SpannableStringBuilder mentionText(Realm realm, String text, int color, SpanClickListener listener) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (text == null) {
            return sb;
        }
        List<UserInfo> users = null;
        int i = 0;
        while (i < text.length()) {
            String uuid = null;
            String name = null;
            int next = i + 1;
            int end = text.startsWith("<@", i) ? text.indexOf('>', i) : -1;
            if (end > 0) {
                uuid = text.substring(i + 2, end);
                name = UserRepository.getUserName(realm, uuid);
                next = end + 1;
            } else if (text.charAt(i) == '@' && !isEmailPrefix(text.substring(0, i))) {
                if (users == null) {
                    users = realm.where(UserInfo.class).findAll();
                }
                UserInfo user = mentionedUser(text, i, users);
                if (user != null) {
                    uuid = user.getUuid();
                    name = user.getName();
                    next = i + 1 + name.length();
                }
            }
            if (TextUtils.isEmpty(name)) {
                sb.append(text, i, next);
            } else {
                int start = sb.length();
                sb.append('@').append(name);
                if (listener != null) {
                    sb.setSpan(new HightLightClickSpan(new SpanInfo(uuid, "@" + name), color, listener), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (color != 0) {
                    sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            i = next;
        }
        return sb;
    }

    /** The user whose name follows the "@" at the index; the longest name wins. */
    private static UserInfo mentionedUser(String text, int at, List<UserInfo> users) {
        UserInfo found = null;
        for (UserInfo user : users) {
            String name = user.getName();
            if (!TextUtils.isEmpty(name) && text.startsWith(name, at + 1)
                    && (found == null || name.length() > found.getName().length())) {
                found = user;
            }
        }
        return found;
    }
}
