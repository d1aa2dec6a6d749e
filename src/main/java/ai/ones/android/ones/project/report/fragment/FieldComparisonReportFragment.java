/*
 * Draws the report as a stacked bar chart: one bar per report label, split into one segment per
 * data set, with a LabelsView legend naming each data set in the palette color of its segments.
 * reportData is handed in by newInstance; createEntries turns the numeric strings into stacks
 * scaled by 10, and the bar label formatter in setChartData divides by 10 again. setupChart runs
 * before data arrives and prepares the axes, legend and the valueFormatter that the bar labels
 * reuse. Landscape enables touch and drag, draws the values and shows at most five labels at a
 * time.
 */
package ai.ones.android.ones.project.report.fragment;

import ai.ones.android.ones.common.ui.chart.LabelAxisFormatter;
import ai.ones.android.ones.common.ui.chart.SuffixValueFormatter;
import ai.ones.android.ones.models.report.ReportData;
import ai.ones.android.ones.models.report.ReportDataSet;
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
import com.github.mikephil.charting.components.Description;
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
     * Created in setupChart, which runs in onViewCreated before the load finishes, and reused by
     * the bar label formatter in setChartData.
     */
    ValueFormatter valueFormatter;
    /**
     * Set only through newInstance; the methods that read it check for null.
     */
    private ReportData reportData;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public List<BarEntry> createEntries() {
        List<BarEntry> entries = new ArrayList<>();
        if (reportData == null) return entries;
        List<ReportDataSet> reportDataSets = reportData.getDatasets();
        Map<Integer, float[]> mapSet = new HashMap<>();

        // one stacked entry per label, one stack value per data set
        for (int index = 0; index < reportData.getLabels().size(); index++) {
            float[] values;
            if (mapSet.containsKey(index)) {
                values = mapSet.get(index);
            } else {
                values = new float[reportData.getDatasets().size()];
                mapSet.put(index, values);
            }
            // Float.valueOf throws on a non-numeric string, and the base class load then shows no
            // data for the whole chart.
            for (int j = 0; j < reportDataSets.size(); j++) {
                // Every data set must have at least as many values as there are labels, stored as
                // number strings (man-hours may have a fraction). Values are multiplied by 10 and
                // divided again in the formatter, so a "3" is stored as 30f and shown as 3.
                values[j] = Float.valueOf(reportDataSets.get(j).getData().get(index)) * 10;
            }
        }
        // Each map key becomes a bar's x position: with labels A and B and data sets ["3","1.5"]
        // and ["2","0"], the entries are x=0 with stack {30, 20} and x=1 with {15, 0}.
        for (Map.Entry<Integer, float[]> entry : mapSet.entrySet()) {
            entries.add(new BarEntry(entry.getKey(), entry.getValue()));
        }
        return entries;
    }

    @Override
    public void showNoData() {
        // Replaces the loading text set in setupChart with the no-data text and redraws.
        getChart().setNoDataText(getResources().getString(R.string.card_no_data));
        getChart().invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setupChart(BarChart chart, boolean landscape) {
        // Chip i uses the same palette index as stack segment i from createColors, so legend
        // colors match the segments.
        this.labelsView.setLabelProvider(new LabelsView.LabelProvider<LinearLayout, ReportDataSet>() {
            @Override
            public LinearLayout createLabelView() {
                return (LinearLayout) layoutInflater.inflate(R.layout.label_item_layout, null);
            }

            @Override
            public void bindLabel(LinearLayout labelLayout, int index, ReportDataSet reportDataSet) {
                TextView colorView = (TextView) labelLayout.findViewById(R.id.tv_tagColor);
                TextView labelView = (TextView) labelLayout.findViewById(R.id.tv_tagName);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                gradientDrawable.setCornerRadius(3F);
                gradientDrawable.setColor(ChartColors.BASE[index % ChartColors.BASE.length]);
                colorView.setBackground(gradientDrawable);
                labelView.setText(reportDataSet.getLabel());
            }
        });
        if (reportData != null) {
            labelsView.setLabels(reportData.getDatasets());
        }

        // Touch and drag are on only in landscape, where the visible x range is limited and the
        // user scrolls through it.
        chart.setTouchEnabled(landscape);
        chart.setDragEnabled(landscape);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);

        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);
        // The formatter is given the labels so an x index is shown as its label text.
        LabelAxisFormatter axisFormatter = new LabelAxisFormatter(chart, landscape);
        if (reportData != null) {
            axisFormatter.setLabels(reportData.getLabels());
        }
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(axisFormatter);
        // Portrait rotates the labels and asks for up to ten; landscape ends the axis at the label
        // count and shows maxVisibleLabels at a time, so 12 labels are viewed five at a time.
        if (!landscape) {
            xAxis.setLabelRotationAngle(-45.0f);
            xAxis.setLabelCount(10);
        } else {
            xAxis.setAxisMaximum(reportData != null ? reportData.getLabels().size() : 0f);
            chart.setVisibleXRange(0, maxVisibleLabels());
        }


        valueFormatter = new SuffixValueFormatter(getResources().getString(R.string.report_card_suffix));
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(6, false);
        leftAxis.setValueFormatter(valueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);
        chart.getAxisRight().setEnabled(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.NONE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        chart.setScaleEnabled(false);
        // scaling can now only be done on x- and y-axis separately
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setFitBars(true);

        // This loading text stays until setChartData or showNoData replaces the chart's content.
        chart.setNoDataText(getResources().getString(R.string.report_data_loading));
        chart.setNoDataTextColor(getResources().getColor(R.color.warm_grey));
    }

    @Override
    public void setChartData(List<BarEntry> barEntries, boolean landscape) {
        // The base class already sends an empty list to showNoData; this guard also covers missing
        // reportData.
        if (reportData == null || barEntries.size() == 0) {
            showNoData();
            return;
        }
        List<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> barDataSetList = new ArrayList<>();
        // A single data set holds every stacked entry; its colors, one per report data set, are
        // applied to the segments of each stack.
        BarDataSet dataSet = new BarDataSet(barEntries, null);
        dataSet.setDrawIcons(false);
        dataSet.setColors(createColors(reportData.getDatasets().size()));
        // Values are drawn on the bars only in landscape.
        dataSet.setDrawValues(landscape);
        dataSet.setStackLabels(new String[reportData.getLabels().size()]);
        barDataSetList.add(dataSet);
        BarData barData = new BarData(barDataSetList);
        // entry values were scaled by 10 in createEntries
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getBarLabel(BarEntry entry) {
                // The whole-bar label divides the entry's y back by 10; zero gives an empty label.
                return entry.getY() > 0 ? valueFormatter.getFormattedValue(entry.getY() / 10) : "";
            }

            @Override
            public String getBarStackedLabel(float value, BarEntry entry) {
                // Each segment is labelled separately: a stored 15f is formatted as 1.5, and a
                // zero segment shows nothing.
                return value > 0 ? valueFormatter.getFormattedValue(value / 10) : "";
            }

        });
        barData.setValueTextSize(10f);
        barData.setValueTypeface(typeface);
        // Bars take 0.9 of each x unit, leaving a gap between neighbours.
        barData.setBarWidth(0.9f);
        getChart().setData(barData);
        getChart().invalidate();
    }

    @Override
    public int getLayoutId(boolean landscape) {
        // Landscape and portrait use different layouts, so both must contain the chart and label
        // view ids used in initViews.
        if (landscape) {
            return R.layout.report_field_comparison_fragment_horizontal;
        }
        return R.layout.report_field_comparison_fragment;
    }


    /**
     * The label count capped at five: 3 labels give 3, 12 give 5, and missing data gives 0.
     */
    public int maxVisibleLabels() {
        int labelSize = reportData != null ? reportData.getLabels().size() : 0;
        return labelSize > 5 ? 5 : labelSize;
    }

    public static FieldComparisonReportFragment newInstance(ReportData reportData) {
        FieldComparisonReportFragment fragment = new FieldComparisonReportFragment();
        // Assigned directly on the new instance; it must be in place before the view is created,
        // since setupChart reads it.
        fragment.reportData = reportData;
        return fragment;
    }

    @Override
    public void initViews(View view) {
        chart = (BarChart) view.findViewById(R.id.bc_fieldComparisonReportChart);
        labelsView = (LabelsView) view.findViewById(R.id.ll_reportLabels);
    }

    @Override
    public BarChart getChart() {
        return chart;
    }
}
