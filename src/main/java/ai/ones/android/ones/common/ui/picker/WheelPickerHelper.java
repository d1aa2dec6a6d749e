package ai.ones.android.ones.common.ui.picker;

import ai.ones.android.ones.common.ui.picker.date.TimeCalcHelper;
import ai.ones.android.ones.common.ui.timepick.widget.WheelView;
import ai.ones.android.ones.utils.DateUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Fills the wheels of the date and time pickers. Each item's index is its value less the first
 * value (years from min, months and days from 1, hours and minutes from 0).
 */
public class WheelPickerHelper {

    /** count years from min on. */
    public static void initYearWheel(Context context, WheelView wheel, int min, int count) {
        wheel.setItems(numbers(min, count, "%d"));
    }

    public static void initMonthWheel(Context context, WheelView wheel) {
        wheel.setItems(numbers(1, 12, "%02d"));
    }

    /** The days of the month (1 to 12) of that year. */
    public static void initDayWheel(Context context, WheelView wheel, int year, int month) {
        Calendar calendar = new GregorianCalendar(year, month - 1, 1);
        wheel.setItems(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d"));
    }

    /** Every day of the year, as month, day and weekday; the wheel goes round. */
    public static void initDateWheel(Context context, WheelView wheel, int year) {
        TimeCalcHelper.setYear(year);
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < TimeCalcHelper.getDateCount(); i++) {
            dates.add(DateUtils.formatDate(TimeCalcHelper.getDateMillis(i), "MM-dd EEE"));
        }
        wheel.setCyclic(true);
        wheel.setItems(dates);
    }

    public static void initHourWheel(Context context, WheelView wheel) {
        wheel.setCyclic(true);
        wheel.setItems(numbers(0, 24, "%02d"));
    }

    public static void initMinuteWheel(Context context, WheelView wheel) {
        wheel.setCyclic(true);
        wheel.setItems(numbers(0, 60, "%02d"));
    }

    private static List<String> numbers(int first, int count, String format) {
        List<String> items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            items.add(String.format(Locale.getDefault(), format, first + i));
        }
        return items;
    }
}
