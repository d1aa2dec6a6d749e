/*
 * Draws a stacked line chart of how several datasets trend across the card's labels, with a
 * coloured legend row per dataset. createEntries turns the card into one cumulative series per
 * dataset, each point scaled by ten, and setChartData draws each series as a filled, curved line
 * in its own palette colour. setupChart builds the legend rows and axes. The gesture flag switches
 * between a static layout with steeply tilted labels and a scrolling one with a narrow visible
 * window and a touch marker. labelsView is assigned in initViews and used at once in setupChart,
 * so that order is required. A null card gives an empty series list and the no-data text.
 */
package ai.ones.android.ones.dashboard.card.fragment.report;

import ai.ones.android.ones.common.ui.chart.XYMarkerView;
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

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import ai.ones.android.ones.common.ui.chart.ChartColors;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class TaskTrendReportFragment extends BaseReportFragment<LineChart, List<Entry>> {
    LineChart chart;
    LabelsView labelsView;
    /**
     * Set only by newInstance; createEntries and setupChart treat null as no data.
     */
    private ReportCard reportCard;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public List<List<Entry>> createEntries() {
        List<List<Entry>> entryList = new ArrayList<>();
        if (reportCard == null) return entryList;
        List<ReportCard.Dataset> datasets = reportCard.getDatasets();
        // Series i is the running total of datasets 0 through i, so each line sits on the previous
        // one's totals; datasets [1, 2], [3, 4] and [0, 5] give series [10, 20], [40, 60] and [40,
        // 110].
        for (int i = 0; i < datasets.size(); i++) {
            ReportCard.Dataset dataset = datasets.get(i);
            List<Entry> entries = new ArrayList<>();
            if (i >= 1) {
                // stacked: each point sums this dataset and all previous ones
                List<Integer> data = dataset.getData();
                // Points follow this dataset's length, so every earlier dataset needs at least
                // that many values or get(j) throws.
                for (int j = 0; j < data.size(); j++) {
                    int sum = 0;
                    for (int k = 0; k <= i; k++) {
                        sum += datasets.get(k).getData().get(j);
                    }
                    // The running total is an int, multiplied by ten before it becomes the point's
                    // y value.
                    entries.add(new Entry(j, sum * 10));
                }

            } else {
                // The first series is the dataset itself, scaled by ten like the rest.
                List<Integer> data = dataset.getData();
                for (int j = 0; j < data.size(); j++) {
                    entries.add(new Entry(j, data.get(j) * 10));
                }
            }
            entryList.add(entries);
        }
        return entryList;
    }

    @Override
    public void showNoData() {
        getChart().setNoDataText(getResources().getString(R.string.card_no_data));
        getChart().invalidate();
    }

    public int loadData() {
        // A null card counts as one label, so the result is 0; up to four labels give one less
        // than the count, so 3 labels give a window from x 0 to 2 that covers all three points,
        // and more labels cap the window at 4.
        int maxCount = reportCard != null ? reportCard.getLabels().size() : 1;
        return maxCount <= 4 ? maxCount - 1 : 4;
    }

    @Override
    public void initViews(View view) {
        chart = view.findViewById(R.id.bc_taskTrendReportChart);
        labelsView = view.findViewById(R.id.ll_reportLabels);
    }

    @Override
    public LineChart getChart() {
        return chart;
    }

    public static TaskTrendReportFragment newInstance(ReportCard reportCard) {

        TaskTrendReportFragment fragment = new TaskTrendReportFragment();
        fragment.reportCard = reportCard;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupChart(LineChart chart, boolean gesture) {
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
                // Each swatch is outlined in BASE and filled with LIGHT at the dataset's position,
                // the two palettes setChartData uses for line and fill.
                drawable.setStroke(4, ChartColors.BASE[position % ChartColors.BASE.length]);
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setGradientType(0);
                drawable.setCornerRadius(3);
                drawable.setColor(ChartColors.LIGHT[position % ChartColors.BASE.length]);
                labelColor.setBackground(drawable);
                // Reads the label from the card by position rather than from data; both point to
                // the same list because setLabels below is given reportCard.getDatasets().
                labelText.setText(reportCard.getDatasets().get(position).getLabel());
            }
        });

        if (reportCard != null)
            labelsView.setLabels(reportCard.getDatasets());


        chart.setTouchEnabled(true);

        chart.getDescription().setEnabled(false);

        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        // Overridden by the scaling calls at the end of this method, which leave both axes
        // scalable.
        chart.setScaleEnabled(true);
        chart.setDrawBorders(false);

        LabelAxisFormatter axisFormatter = new LabelAxisFormatter(chart, gesture);
        if (reportCard != null)
            axisFormatter.setLabels(reportCard.getLabels());

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(axisFormatter);
        // Static mode tilts labels to -60 degrees; gesture mode ends the axis at the label count,
        // limits the visible window with loadData and adds a touch marker further down.
        if (!gesture) {
            xAxis.setLabelRotationAngle(-60f);
        }
        if (gesture) {
            if (reportCard != null)
                xAxis.setAxisMaximum((float) reportCard.getLabels().size());
            chart.setVisibleXRange(0, loadData());
        }

        SuffixValueFormatter valueFormatter = new SuffixValueFormatter(getResources().getString(R.string.report_card_suffix));


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(valueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Leaves 15 percent headroom above the highest cumulative point.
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

        if (gesture) {
            MarkerView mv = new XYMarkerView(getContext(), axisFormatter);
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart
        }

        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);
        chart.setDoubleTapToZoomEnabled(false);

        chart.setNoDataText(getResources().getString(R.string.report_data_loading));
        chart.setNoDataTextColor(getResources().getColor(R.color.warm_grey));
    }

    @Override
    public void setChartData(List<List<Entry>> values, boolean gesture) {
        // createEntries returns an empty list for a null card, so this check also covers a missing
        // card; a card with no datasets lands here too.
        if (values.size() == 0) {
            showNoData();
            return;
        }

        ArrayList<ILineDataSet> dataSetList = new ArrayList<>();

        // Series i takes palette colour i, cycling when there are more series than colours, in the
        // same order as the legend rows.
        for (int i = 0; i < values.size(); i++) {
            List<Entry> entries = values.get(i);
            LineDataSet dataSet = new LineDataSet(entries, "");

            dataSet.setDrawCircleHole(false);

            dataSet.setLineWidth(2.5f);
            dataSet.setCircleRadius(4.5f);
            dataSet.setDrawValues(false);

            dataSet.setColor(ChartColors.BASE[i % ChartColors.BASE.length]);
            dataSet.setCircleColor(ChartColors.BASE[i % ChartColors.BASE.length]);

            dataSet.setFillColor(ChartColors.LIGHT[i % ChartColors.LIGHT.length]);
            // Fill alpha is on a 0 to 255 scale, so 25 gives only a faint tint under each line.
            dataSet.setFillAlpha(25);
            dataSet.setDrawFilled(true);
            // Draws smooth curves between points instead of straight segments.
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSetList.add(dataSet);
        }


        LineData data = new LineData(dataSetList);
        data.setValueTextSize(10f);
        data.setValueTypeface(typeface);
        getChart().setData(data);
        getChart().invalidate();
    }

    @Override
    public int getLayoutId(boolean scroll) {
        // A true scroll flag picks the horizontal layout; both layouts need the chart and legend
        // ids that initViews looks up.
        return scroll ? R.layout.report_task_trend_fragment_horizontal : R.layout.report_task_trend_fragment;
    }
}
