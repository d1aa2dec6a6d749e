package ai.ones.android.ones.common.ui.chart;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

/**
 * Marker over the touched entry of a report chart: its x label, from the chart's x-axis
 * formatter, and its value (stored multiplied by 10), e.g. "Bug: 3".
 */
public class XYMarkerView extends MarkerView {
    private final ValueFormatter xAxisValueFormatter;
    private final DecimalFormat format = new DecimalFormat("###,###,##0.#");
    private final TextView content;

    public XYMarkerView(Context context, ValueFormatter xAxisValueFormatter) {
        super(context, android.R.layout.simple_list_item_1);
        this.xAxisValueFormatter = xAxisValueFormatter;
        content = (TextView) findViewById(android.R.id.text1);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(0xCC333333);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        content.setText(xAxisValueFormatter.getAxisLabel(e.getX(), null) + ": " + format.format(e.getY() / 10f));
        super.refreshContent(e, highlight);
    }
}
