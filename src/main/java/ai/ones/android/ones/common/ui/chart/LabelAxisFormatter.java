package ai.ones.android.ones.common.ui.chart;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * X-axis labels of the report charts: the value at x = i is labelled with the i-th report label,
 * any other value with nothing.
 */
public class LabelAxisFormatter extends ValueFormatter {
    private List<String> labels = new ArrayList<>();

    public LabelAxisFormatter(BarLineChartBase chart, boolean landscape) {
    }

    public void setLabels(List<String> labels) {
        this.labels = labels != null ? labels : new ArrayList<String>();
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = Math.round(value);
        if (index != value || index < 0 || index >= labels.size() || labels.get(index) == null) {
            return "";
        }
        return labels.get(index);
    }

    @Override
    public String getFormattedValue(float value) {
        return getAxisLabel(value, null);
    }
}
