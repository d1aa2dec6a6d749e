/*
 * Draws a single-series bar chart with one bar per label, taken from the first dataset of the
 * ReportCard given to newInstance. createEntries scales each value by ten and places bar i at x =
 * i. setupChart sets up the axes and legend, and in the scrolling mode it adds a marker built on
 * the same label formatter. setChartData wraps the entries in one data set without printed values.
 * A null card leads to no entries and the no-data text, and both modes share one layout.
 */
package ai.ones.android.ones.dashboard.card.fragment.report;

import ai.ones.android.ones.common.ui.chart.XYMarkerView;
import ai.ones.android.ones.common.ui.chart.LabelAxisFormatter;
import ai.ones.android.ones.common.ui.chart.SuffixValueFormatter;
import ai.ones.android.ones.models.dashboard.ReportCard;
import ai.ones.android.ones.project.report.fragment.BaseReportFragment;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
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
    /**
     * Set only by newInstance; methods treat null as no data.
     */
    private ReportCard reportCard;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public List<BarEntry> createEntries() {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        if (reportCard == null) return yVals1;
        // Only the first dataset is charted, so the card needs at least one dataset or get(0)
        // throws; any others are ignored.
        ReportCard.Dataset dataset = reportCard.getDatasets().get(0);
        for (int i = 0; i < dataset.getData().size(); i++) {
            // Bar i sits at the label index the axis formatter reads; data [2, 5] gives bars of 20
            // and 50.
            yVals1.add(new BarEntry(i, dataset.getData().get(i) * 10));
        }
        return yVals1;
    }

    @Override
    public void showNoData() {
        getChart().setNoDataText(getResources().getString(R.string.card_no_data));
        getChart().invalidate();
    }

    // number of x entries visible at once, at most 5
    public int loadData() {
        int maxCount = reportCard != null ? reportCard.getLabels().size() : 0;
        // For example, 8 labels give 5 visible bars and 2 labels give 2.
        return maxCount > 5 ? 5 : maxCount;
    }

    public static FieldReportFragment newInstance(ReportCard reportCard) {
        FieldReportFragment fragment = new FieldReportFragment();
        fragment.reportCard = reportCard;
        return fragment;
    }

    @Override
    public void initViews(View view) {
        chart = view.findViewById(R.id.bc_fieldReportChart);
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
    public void setupChart(BarChart chart, boolean scroll) {
        // Touch stays on in both modes, unlike the comparison chart.
        chart.setTouchEnabled(true);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.getDescription().setEnabled(false);

        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        // Turns x index values into the card's label text.
        LabelAxisFormatter axisFormatter = new LabelAxisFormatter(chart, scroll);
        if (reportCard != null)
            axisFormatter.setLabels(reportCard.getLabels());


        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(axisFormatter);

        // Static mode tilts up to ten labels so all of them fit; scrolling mode ends the axis at
        // the label count and shows up to five bars at a time.
        if (!scroll) {
            xAxis.setLabelRotationAngle(-45f);
            xAxis.setLabelCount(10);
        } else {
            if (reportCard != null)
                xAxis.setAxisMaximum((float) reportCard.getLabels().size());
            chart.setVisibleXRange(0, loadData());
        }


        SuffixValueFormatter valueFormatter = new SuffixValueFormatter(getResources().getString(R.string.report_card_suffix));


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(valueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent headroom above the tallest bar.
        leftAxis.setSpaceTop(15f);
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


        // The marker gets the same axis formatter so it can show the label of the touched bar.
        if (scroll) {
            MarkerView mv = new XYMarkerView(getContext(), axisFormatter);
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart

        }

        // setScaleEnabled(false) is followed by re-enabling each axis, so both axes end up
        // scalable.
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setFitBars(true);

        chart.setNoDataText(getResources().getString(R.string.report_data_loading));
        chart.setNoDataTextColor(getResources().getColor(R.color.warm_grey));
    }

    @Override
    public void setChartData(List<BarEntry> values, boolean scroll) {
        // A null card only swaps the no-data text and returns.
        if (reportCard == null) {
            getChart().setNoDataText(getResources().getString(R.string.card_no_data));
            return;
        }
        BarDataSet set1;

        set1 = new BarDataSet(values, null);
        set1.setDrawIcons(false);
        // One colour is requested per label, that is, per bar.
        set1.setColors(createColors(reportCard.getLabels().size()));
        // Bar values are never printed as text in either mode.
        set1.setDrawValues(false);
        set1.setStackLabels(new String[reportCard.getLabels().size()]);
        ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setValueTypeface(typeface);
        data.setBarWidth(0.9f);

        getChart().setData(data);
        getChart().invalidate();
    }

    @Override
    public int getLayoutId(boolean scroll) {
        // Both modes share this layout; the scroll flag only changes how setupChart configures the
        // chart.
        return R.layout.report_field_fragment;
    }
}
