package ai.ones.android.ones.common.ui.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * A count followed by a suffix, e.g. 3 with " tasks" gives "3 tasks". The report charts store
 * their values multiplied by 10, so an axis label divides the value by 10 first; callers that
 * format a bar value divide it themselves and call getFormattedValue.
 */
public class SuffixValueFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.#");
    private final String suffix;

    public SuffixValueFormatter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + suffix;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value / 10f);
    }
}
