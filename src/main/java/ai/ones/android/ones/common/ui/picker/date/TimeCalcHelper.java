package ai.ones.android.ones.common.ui.picker.date;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The days of the year a date wheel holds (WheelPickerHelper.initDateWheel): item i is day i + 1
 * of that year, at local midnight.
 */
public class TimeCalcHelper {

    private static int year = Calendar.getInstance().get(Calendar.YEAR);

    public static void setYear(int newYear) {
        year = newYear;
    }

    /** The year the date wheel holds. */
    public static int getYear() {
        return year;
    }

    /** How many days that year has. */
    public static int getDateCount() {
        return new GregorianCalendar().isLeapYear(year) ? 366 : 365;
    }

    /** The item of a date (month 1 to 12) within its year. */
    public static int getDateIndex(int year, int month, int day) {
        Calendar calendar = new GregorianCalendar(year, month - 1, day);
        return calendar.get(Calendar.DAY_OF_YEAR) - 1;
    }

    /** Local midnight of the day at this item of the year held. */
    public static long getDateMillis(int index) {
        Calendar calendar = new GregorianCalendar(year, Calendar.JANUARY, 1);
        calendar.add(Calendar.DAY_OF_YEAR, index);
        return calendar.getTimeInMillis();
    }
}
