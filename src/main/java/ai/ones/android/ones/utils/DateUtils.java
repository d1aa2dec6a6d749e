package ai.ones.android.ones.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time conversions in the device's time zone. The server counts time in seconds and
 * messages in microseconds, the app in milliseconds; the formatters take any of the three and tell
 * them apart by size (seconds below 1e11, milliseconds below 1e14, microseconds above).
 */
public class DateUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    private static long toMillis(long time) {
        long abs = Math.abs(time);
        if (abs != 0 && abs < 100000000000L) {
            return time * 1000;
        }
        if (abs >= 100000000000000L) {
            return time / 1000;
        }
        return time;
    }

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(toMillis(time)));
    }

    public static String format(long time, String pattern) {
        return formatDate(time, pattern);
    }

    /**
     * A date given as text: a number is a time as above, anything else a yyyy-MM-dd date.
     * Other text throws IllegalArgumentException.
     */
    public static String format(String date, String pattern) {
        if (date.matches("-?\\d+")) {
            return formatDate(Long.parseLong(date), pattern);
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault())
                    .format(new SimpleDateFormat(DATE, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + date, e);
        }
    }

    public static String formatWithPattern(long time, String pattern) {
        return formatDate(time, pattern);
    }

    /** yyyy-MM-dd */
    public static String formatDate(long time) {
        return formatDate(time, DATE);
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatDateTime(long time) {
        return formatDate(time, DATE_TIME);
    }

    /** The day of a message list section: yyyy-MM-dd. */
    public static String formatDay(long time) {
        return formatDate(time, DATE);
    }

    /** HH:mm today, MM-dd HH:mm earlier this year, yyyy-MM-dd HH:mm before that. */
    public static String formatTime(long time) {
        long millis = toMillis(time);
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (toDayNumber(millis) == toDayNumber(now.getTimeInMillis())) {
            return formatDate(millis, "HH:mm");
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return formatDate(millis, "MM-dd HH:mm");
        }
        return formatDate(millis, DATE_TIME);
    }

    /** The weekday name of the day, in the device's language. */
    public static String formatWeekday(long time) {
        return formatDate(time, "EEEE");
    }

    /** Server seconds to milliseconds. */
    public static long fromTimestamp(long seconds) {
        return seconds * 1000;
    }

    /** Milliseconds to server seconds. */
    public static long toTimestamp(long millis) {
        return millis / 1000;
    }

    public static long calendarToMillis(Calendar calendar) {
        return calendar.getTimeInMillis();
    }

    /** Start of the day; month counts from 1. */
    public static long getMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }

    public static long dateToMillis(int year, int month, int day) {
        return getMillis(year, month, day);
    }

    /** Days since 1970-01-01 in the device's time zone, so two times compare by calendar day. */
    public static long toDayNumber(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        long offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        long day = 24 * 60 * 60 * 1000L;
        long local = millis + offset;
        return local >= 0 ? local / day : (local - day + 1) / day;
    }

    /** Calendar days from the second time to the first: positive when the first is later. */
    public static int getDiffDays(long millis1, long millis2) {
        return (int) (toDayNumber(millis1) - toDayNumber(millis2));
    }
}
