package ai.ones.android.ones.utils;

import ai.ones.android.ones.App;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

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
}
