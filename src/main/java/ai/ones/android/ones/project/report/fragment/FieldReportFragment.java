/*
 * Draws the report's first data set as a plain bar chart, one bar per value at x equal to its
 * index, with the report labels on the x axis. It follows the base class lifecycle: setupChart
 * prepares the axes and, in landscape, a marker before data arrives, createEntries parses the
 * values on an io thread, and setChartData puts all bars into one data set colored per label from
 * the palette. Portrait and landscape share one layout and differ only in axis settings and the
 * marker.
 */
package ai.ones.android.ones.project.report.fragment;

import ai.ones.android.ones.common.ui.chart.XYMarkerView;
import ai.ones.android.ones.common.ui.chart.LabelAxisFormatter;
import ai.ones.android.ones.common.ui.chart.SuffixValueFormatter;
import ai.ones.android.ones.models.report.ReportData;
import ai.ones.android.ones.models.report.ReportDataSet;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class FieldReportFragment extends BaseReportFragment<BarChart, BarEntry> {
    BarChart chart;
    ValueFormatter valueFormatter;
    private ReportData reportData;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public List<BarEntry> createEntries() {
        List<BarEntry> entries = new ArrayList<>();
        if (reportData == null) return entries;
        // Only the first data set is charted; an empty datasets list throws here and the load ends
        // in showNoData.
        ReportDataSet dataSet = reportData.getDatasets().get(0);
        for (int i = 0; i < dataSet.getData().size(); i++) {
            // Values must be whole numbers: "4" becomes a bar of 40f, while "1.5" makes parseInt
            // throw and the whole chart falls back to no data.
            entries.add(new BarEntry(i, Integer.parseInt(dataSet.getData().get(i)) * 10));
        }
        return entries;
    }

    @Override
    public void showNoData() {
        getChart().setNoDataText(getResources().getString(R.string.card_no_data));
        getChart().invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupChart(BarChart chart, boolean landscape) {
        // Touch is on in both orientations, unlike the comparison chart, so the landscape marker
        // can appear for a touched bar.
        chart.setTouchEnabled(true);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);
        LabelAxisFormatter axisFormatter = new LabelAxisFormatter(chart, landscape);
        if (reportData != null) {
            axisFormatter.setLabels(reportData.getLabels());
        }
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(axisFormatter);
        if (!landscape) {
            xAxis.setLabelRotationAngle(-45.0f);
            xAxis.setLabelCount(10);
        } else {
            // The axis maximum is only set when data exists; the visible range is then capped at
            // five labels by maxVisibleLabels.
            if (reportData != null) {
                xAxis.setAxisMaximum((float) reportData.getLabels().size());
            }
            chart.setVisibleXRange(0, maxVisibleLabels());
        }


        valueFormatter = new SuffixValueFormatter(getResources().getString(R.string.report_card_suffix));
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(valueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent of the axis range free above the tallest bar.
        leftAxis.setSpaceTop(15f);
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

        if (landscape) {
            // The marker is built with the same axis formatter that names the x values.
            MarkerView mv = new XYMarkerView(getContext(), axisFormatter);
            mv.setChartView(chart);
            chart.setMarker(mv);
        }

        chart.setScaleEnabled(false);
        // scaling can now only be done on x- and y-axis separately
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setFitBars(true);

        chart.setNoDataText(getResources().getString(R.string.report_data_loading));
        chart.setNoDataTextColor(getResources().getColor(R.color.warm_grey));
    }

    @Override
    public void setChartData(List<BarEntry> barEntries, boolean landscape) {
        // Empty entry lists never reach this method, since the base class sends them to
        // showNoData.
        if (reportData == null) {
            getChart().setNoDataText(getResources().getString(R.string.card_no_data));
            return;
        }
        BarDataSet dataSet = new BarDataSet(barEntries, null);
        dataSet.setDrawIcons(false);
        // One color per label; with as many values as labels each bar gets its own palette color,
        // repeating once the palette runs out.
        dataSet.setColors(createColors(reportData.getLabels().size()));
        dataSet.setDrawValues(false);
        dataSet.setStackLabels(new String[reportData.getLabels().size()]);
        List<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> barDataSetList = new ArrayList<>();
        barDataSetList.add(dataSet);
        BarData barData = new BarData(barDataSetList);
        barData.setValueTextSize(10f);
        barData.setValueTypeface(typeface);
        barData.setBarWidth(0.9f);
        getChart().setData(barData);
        getChart().invalidate();
    }

    @Override
    public int getLayoutId(boolean landscape) {
        // The same layout serves both orientations; the landscape differences come only from
        // setupChart.
        return R.layout.report_field_fragment;
    }


    /**
     * Caps the visible labels at five: 8 labels give 5, 2 give 2, and missing data gives 0.
     */
    public int maxVisibleLabels() {
        int labelSize = reportData != null ? reportData.getLabels().size() : 0;
        return labelSize > 5 ? 5 : labelSize;
    }

    public static FieldReportFragment newInstance(ReportData reportData) {
        FieldReportFragment fragment = new FieldReportFragment();
        // Must be set before the view is created, because setupChart reads it for the axis labels.
        fragment.reportData = reportData;
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // The layout must contain this id for getChart to return a chart in setupChart.
        chart = (BarChart) view.findViewById(R.id.bc_fieldReportChart);
    }

    @Override
    public BarChart getChart() {
        return chart;
    }
}
