/*
 * Draws a stacked bar chart that compares several datasets across a shared set of labels, with one
 * bar per label and one segment per dataset. newInstance hands the fragment its ReportCard.
 * initViews finds the chart and legend views, and setupChart configures the legend rows, axes and
 * gestures. createEntries turns the card into stacked BarEntry rows with every value scaled by
 * ten, and setChartData wraps them in bar data whose labels divide by ten again. initViews must
 * run before setupChart, and setupChart before any bar labels are drawn, because each uses a field
 * the earlier one assigns.
 */
package ai.ones.android.ones.dashboard.card.fragment.report;

import ai.ones.android.ones.common.ui.chart.LabelAxisFormatter;
import ai.ones.android.ones.common.ui.chart.SuffixValueFormatter;
import ai.ones.android.ones.models.dashboard.ReportCard;
import ai.ones.android.ones.project.report.fragment.BaseReportFragment;
import ai.ones.components.labels.LabelsView;
import ai.ones.project.android.R;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.formatter.ValueFormatter;
import ai.ones.android.ones.common.ui.chart.ChartColors;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldComparisonReportFragment extends BaseReportFragment<BarChart, BarEntry> {
    BarChart chart;
    LabelsView labelsView;
    /**
     * Set only by newInstance; every method checks it for null and falls back to no entries, zero
     * counts or the no-data text.
     */
    private ReportCard reportCard;
    /**
     * Created in setupChart and read by the bar-label formatter built in setChartData, so
     * setupChart has to run before labels are drawn.
     */
    ValueFormatter valueFormatter;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public List<BarEntry> createEntries() {
        ArrayList<BarEntry> yVals = new ArrayList<>();
        if (reportCard == null) return yVals;
        List<ReportCard.Dataset> datasets = reportCard.getDatasets();
        // Keyed by label index; each array holds one stacked value per dataset, in dataset order.
        Map<Integer, float[]> values = new HashMap<>();
        // The loop walks the labels, not the data lists, so every dataset needs at least as many
        // data items as there are labels or get(i) throws; extra items are ignored.
        for (int i = 0; i < reportCard.getLabels().size(); i++) {
            float[] vals;
            if (values.containsKey(i)) {
                vals = values.get(i);
            } else {
                vals = new float[reportCard.getDatasets().size()];
                values.put(i, vals);
            }

            // values are stored multiplied by 10; the value formatter divides them back
            for (int j = 0; j < datasets.size(); j++) {
                vals[j] = datasets.get(j).getData().get(i) * 10f;
            }
        }

        // Each map entry becomes one stacked bar at x = label index; with datasets [1, 2] and [3,
        // 4] over two labels, label 0 becomes the stack [10, 30] and label 1 becomes [20, 40].
        for (Map.Entry<Integer, float[]> entry : values.entrySet()) {
            yVals.add(new BarEntry(entry.getKey(), entry.getValue()));
        }
        return yVals;
    }

    @Override
    public void showNoData() {
        // Replaces the loading text set in setupChart, and invalidate redraws so the new text
        // appears.
        getChart().setNoDataText(getResources().getString(R.string.card_no_data));
        getChart().invalidate();
    }

    // number of x entries visible at once, at most 5
    public int loadData() {
        // For example, 12 labels give 5, 3 labels give 3 and a null card gives 0.
        int maxCount = reportCard != null ? reportCard.getLabels().size() : 0;
        return maxCount > 5 ? 5 : maxCount;
    }

    public static FieldComparisonReportFragment newInstance(ReportCard reportCard) {
        FieldComparisonReportFragment fragment = new FieldComparisonReportFragment();
        // The card is stored directly on the instance; an instance created any other way keeps a
        // null card and shows no data.
        fragment.reportCard = reportCard;
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // Must run before setupChart, which calls into labelsView straight away.
        chart = view.findViewById(R.id.bc_fieldComparisonReportChart);
        labelsView = view.findViewById(R.id.ll_reportLabels);
    }

    @Override
    public BarChart getChart() {
        return chart;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupChart(BarChart chart, boolean scroll) {
        // Each legend row is a small rounded swatch plus the dataset label; the swatch colour
        // cycles through ChartColors.BASE by position, so with a palette of n colours dataset n
        // reuses the first one.
        labelsView.setLabelProvider(new LabelsView.LabelProvider<LinearLayout, ReportCard.Dataset>() {
            @Override
            public LinearLayout createLabelView() {
                return (LinearLayout) layoutInflater.inflate(R.layout.label_item_layout, null);
            }

            @Override
            public void bindLabelView(LinearLayout view, int position, ReportCard.Dataset data) {
                TextView labelColor = view.findViewById(R.id.tv_tagColor);
                TextView labelText = view.findViewById(R.id.tv_tagName);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setGradientType(0);
                drawable.setCornerRadius(3);
                drawable.setColor(ChartColors.BASE[position % ChartColors.BASE.length]);
                labelColor.setBackground(drawable);
                labelText.setText(data.getLabel());
            }
        });

        // Without a card the legend gets no rows.
        if (reportCard != null)
            labelsView.setLabels(reportCard.getDatasets());


        // Touch and drag follow the scroll flag, so the static layout ignores gestures.
        chart.setTouchEnabled(scroll);
        chart.setDragEnabled(scroll);
        chart.setDrawBarShadow(false);

        chart.getDescription().setEnabled(false);

        chart.setPinchZoom(false);

        chart.setDrawValueAboveBar(false);
        chart.setDrawGridBackground(false);

        // Turns x index values into the card's label text; without a card no labels are set on it.
        LabelAxisFormatter axisFormatter = new LabelAxisFormatter(chart, scroll);
        if (reportCard != null)
            axisFormatter.setLabels(reportCard.getLabels());

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        // Granularity 1 keeps the axis on whole label indexes, one per bar.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(axisFormatter);
        // The static layout fits every bar and tilts up to ten labels; the scrolling layout ends
        // the axis at the label count and shows loadData() indexes at once, so 12 labels give an
        // axis up to 12 with 5 visible.
        if (!scroll) {
            xAxis.setLabelRotationAngle(-45f);
            xAxis.setLabelCount(10);
        } else {
            xAxis.setAxisMaximum(reportCard != null ? reportCard.getLabels().size() : 0f);
            chart.setVisibleXRange(0, loadData());
        }


        valueFormatter = new SuffixValueFormatter(getResources().getString(R.string.report_card_suffix));


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(6, false);
        leftAxis.setValueFormatter(valueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.NONE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);


        // In this charting library setScaleEnabled covers both axes, so the next two calls turn
        // each axis back on and both end up scalable.
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setFitBars(true);

        // Shown until setChartData supplies data or showNoData swaps in the empty-card text.
        chart.setNoDataText(getResources().getString(R.string.report_data_loading));
        chart.setNoDataTextColor(getResources().getColor(R.color.warm_grey));
    }

    @Override
    public void setChartData(List<BarEntry> values, boolean scroll) {
        // A null card, or the empty list createEntries returns for one, shows the no-data text
        // instead of an empty chart.
        if (reportCard == null || values.size() == 0) {
            showNoData();
            return;
        }

        // BarEntry x is label index
        ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet>();
        // One data set carries every stacked entry; createColors is asked for one colour per
        // dataset, the number of segments in each stack.
        BarDataSet set1 = new BarDataSet(values, null);
        set1.setDrawIcons(false);
        set1.setColors(createColors(reportCard.getDatasets().size()));
        // Values are printed on the bars only in the scrolling layout.
        set1.setDrawValues(scroll);
        set1.setStackLabels(new String[reportCard.getLabels().size()]);
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry barEntry) {
                if (barEntry.getY() > 0) {
                    return valueFormatter.getFormattedValue(barEntry.getY() / 10f);
                } else {
                    return "";
                }
            }

            @Override
            public String getBarStackedLabel(float v, BarEntry entry) {
                // Called once per stack segment with that segment's value; a segment stored as 0
                // gets an empty label instead of a printed zero.
                if (v > 0) {
                    return valueFormatter.getFormattedValue(v / 10f);
                } else {
                    return "";
                }
            }
        });
        data.setValueTextSize(10f);
        data.setValueTypeface(typeface);
        // A width of 0.9 leaves a tenth of each x unit as a gap between neighbouring bars.
        data.setBarWidth(0.9f);

        getChart().setData(data);
        getChart().invalidate();
    }

    @Override
    public int getLayoutId(boolean scroll) {
        // The scroll flag picks the horizontal layout; both layouts must hold the chart and legend
        // ids that initViews looks up.
        return scroll ? R.layout.report_field_comparison_fragment_horizontal : R.layout.report_field_comparison_fragment;
    }
}
