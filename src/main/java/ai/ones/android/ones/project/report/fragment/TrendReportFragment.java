/*
 * Draws the data sets of one ReportData as a stacked, filled line chart, with a LabelsView acting
 * as its key. createEntries turns each data set's string values into entries whose y is the
 * running total across sets, multiplied by ten. setChartData wraps each entry list in a styled
 * LineDataSet, or shows the no-data text when there are none. setupChart configures the key, axes
 * and legend. Landscape adds an x-axis maximum, a capped visible range and a tap marker, while
 * portrait tilts the x labels. The key and the lines both pick colors by data-set index, so they
 * match.
 */
package ai.ones.android.ones.project.report.fragment;

import ai.ones.android.ones.common.ui.chart.LabelAxisFormatter;
import ai.ones.android.ones.common.ui.chart.SuffixValueFormatter;
import ai.ones.android.ones.common.ui.chart.XYMarkerView;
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

public class TrendReportFragment extends BaseReportFragment<LineChart, List<Entry>>
{
    LineChart chart;
    LabelsView labelsView;
    /**
     * Set only by newInstance; most methods treat null as no data.
     */
    private ReportData reportData;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public List<List<Entry>> createEntries()
    {
        List<List<Entry>> entityListList = new ArrayList<>();
        // Null data, or data with no data sets, yields an empty list, which setChartData turns
        // into the no-data message.
        if (reportData == null)
        {
            return entityListList;
        }

        List<ReportDataSet> dataSetList = reportData.getDatasets();
        for (int i = 0; i < dataSetList.size(); i++)
        {
            ReportDataSet dataSet = dataSetList.get(i);
            List<Entry> entityList = new ArrayList<>();
            if (i >= 1)
            {
                // Later data sets are stacked on top of all earlier ones
                List<String> dataList = dataSet.getData();
                for (int j = 0; j < dataList.size(); j++)
                {
                    // Example: the sets [1, 2] and [3, 4] give set 0 the entries (0, 10) and (1,
                    // 20), and set 1 the entries (0, 40) and (1, 60). Every earlier set needs at
                    // least as many values as this one, and each value must parse as an int, or
                    // parseInt throws.
                    int oldY = 0;
                    for (int k = 0; k <= i; k++)
                    {
                        ReportDataSet reportDataSet = dataSetList.get(k);
                        List<String> data = reportDataSet.getData();
                        oldY += Integer.parseInt(data.get(j));
                    }
                    Entry entry = new Entry(j, oldY * 10);
                    entityList.add(entry);
                }
            } else
            {
                List<String> dataList = dataSet.getData();
                for (int j = 0; j < dataList.size(); j++)
                {
                    Entry entry = new Entry(j, Integer.parseInt(dataList.get(j)) * 10);
                    entityList.add(entry);
                }
            }
            entityListList.add(entityList);
        }
        return entityListList;
    }

    @Override
    public void showNoData()
    {
        // Replaces the loading text that setupChart installs, and invalidate redraws so the
        // message appears.
        getChart().setNoDataText(getResources().getString(R.string.card_no_data));
        getChart().invalidate();

    }

    // Visible x range: one less than the label count, at most 4
    public int loadData()
    {
        int i = 1;
        if (reportData != null)
        {
            i = reportData.getLabels().size();
        }
        // Example: 3 labels give 2, 7 labels give 4, and null data gives 0.
        return i <= 4 ? i - 1 : 4;
    }

    @Override
    public void initViews(View fragmentView)
    {
        chart = fragmentView.findViewById(R.id.bc_taskTrendReportChart);
        labelsView = fragmentView.findViewById(R.id.ll_reportLabels);
    }

    @Override
    public LineChart getChart()
    {
        return chart;
    }

    public static TrendReportFragment newInstance(ReportData reportData)
    {
        TrendReportFragment trendReportFragment = new TrendReportFragment();
        trendReportFragment.reportData = reportData;
        return trendReportFragment;
    }

    @Override
    public int getLayoutId(boolean landscape)
    {
        if (landscape)
        {
            return R.layout.report_task_trend_fragment_horizontal;
        } else
        {
            return R.layout.report_task_trend_fragment;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupChart(final LineChart chart, boolean landscape)
    {
        // Each key entry gets a swatch bordered in BASE and filled in LIGHT at its index, the same
        // indexes setChartData uses for line and fill colors. Its text is the label of the data
        // set at that index.
        labelsView.setLabelProvider(new LabelsView.LabelProvider<LinearLayout, ReportDataSet>()
        {
            @Override
            public LinearLayout createLabelView()
            {
                LinearLayout labelsLayout = (LinearLayout) layoutInflater.inflate(R.layout.label_item_layout, null);
                return labelsLayout;
            }

            @Override
            public void bindLabelView(LinearLayout labelItemView, int i, ReportDataSet labelItem)
            {
                TextView colorView = labelItemView.findViewById(R.id.tv_tagColor);
                TextView tagNameView = labelItemView.findViewById(R.id.tv_tagName);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setStroke(4, ChartColors.BASE[i % ChartColors.BASE.length]);
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setCornerRadius(3f);
                drawable.setColor(ChartColors.LIGHT[i % ChartColors.BASE.length]);
                colorView.setBackground(drawable);
                tagNameView.setText(reportData.getDatasets().get(i).getLabel());
            }
        });
        // Without data the provider is still installed, but no labels are set.
        if (reportData != null)
        {
            labelsView.setLabels(reportData.getDatasets());
        }
        chart.setTouchEnabled(true);

        chart.getDescription().setEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately

        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);

        chart.setScaleEnabled(true);

        chart.setDrawBorders(false);

        // One formatter serves both the x axis and the landscape marker, so both show the same
        // label for an x index.
        LabelAxisFormatter labelAxisFormatter = new LabelAxisFormatter(chart, landscape);
        if (reportData != null)
        {
            labelAxisFormatter.setLabels(reportData.getLabels());
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Entries use each value's index as x, so a granularity of 1 gives one label per data
        // point.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(labelAxisFormatter);
        if (!landscape)
        {
            xAxis.setLabelRotationAngle(-60f);
        }
        // Example: 10 labels set the axis maximum to 10, and loadData limits the visible window to
        // 4 x units, so the rest must be reached by dragging.
        if (landscape)
        {
            if (reportData != null)
            {
                xAxis.setAxisMaximum((float) reportData.getLabels().size());
            }
            chart.setVisibleXRange(0, loadData());
        }


        // Y-axis labels carry a suffix taken from resources. The axis starts at zero and keeps 15
        // percent of the range as space above the top value.
        SuffixValueFormatter valueFormatter = new SuffixValueFormatter(getResources().getString(R.string.report_card_suffix));
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setValueFormatter(valueFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);


        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // Data sets are created with empty labels and the legend draws no form, so the LabelsView
        // serves as the key for the lines.
        l.setForm(Legend.LegendForm.NONE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);

        if (landscape)
        {
            // Tap markers exist only in landscape.
            MarkerView mv = new XYMarkerView(getContext(), labelAxisFormatter);
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv);
        }


        // setScaleEnabled sets both axis flags, so the two calls after it decide the final state:
        // both axes can scale, and double-tap zoom is off.
        chart.setScaleEnabled(false);

        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(true);
        chart.setDoubleTapToZoomEnabled(false);

        // This text shows until data arrives; showNoData swaps it for the no-data text.
        chart.setNoDataText(getResources().getString(R.string.report_data_loading));
        chart.setNoDataTextColor(getResources().getColor(R.color.warm_grey));

    }

    @Override
    public void setChartData(List<List<Entry>> reportDataList, boolean landscape)
    {
        // An empty list, from null data or from no data sets, shows the no-data text without
        // touching the chart's current data.
        if (reportDataList.size() == 0)
        {
            showNoData();
            return;
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // Colors start over once i passes the palette length, the same wrap the key uses.
        for (int i = 0; i < reportDataList.size(); i++)
        {
            List<Entry> entryList = reportDataList.get(i);
            LineDataSet taskListDataSetLinear = new LineDataSet(entryList, "");
            taskListDataSetLinear.setDrawCircleHole(false);
            taskListDataSetLinear.setLineWidth(2.5f);
            taskListDataSetLinear.setCircleRadius(4.5f);
            taskListDataSetLinear.setDrawValues(false);
            taskListDataSetLinear.setColor(ChartColors.BASE[i % ChartColors.BASE.length]);
            taskListDataSetLinear.setCircleColor(ChartColors.BASE[i % ChartColors.BASE.length]);
            taskListDataSetLinear.setFillColor(ChartColors.LIGHT[i % ChartColors.LIGHT.length]);
            // Fill alpha runs from 0 to 255, so the area under each line is drawn faint.
            taskListDataSetLinear.setFillAlpha(25);
            taskListDataSetLinear.setDrawFilled(true);
            taskListDataSetLinear.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSets.add(taskListDataSetLinear);
        }

        // create a data object with the data sets
        LineData data = new LineData(dataSets);
        data.setValueTextSize(10f);
        data.setValueTypeface(typeface);

        // set data
        getChart().setData(data);
        getChart().invalidate();
    }
}
