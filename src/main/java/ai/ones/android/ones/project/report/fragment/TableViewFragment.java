/*
 * Shows one ReportData as a table. newInstance stores the data and a display mode, initViews finds
 * the TableView, and setChartData builds a TableViewAdapter from the stored data's top headers,
 * row headers and cells. createEntries wraps the stored ReportData in a one-item list, but
 * setChartData reads the field directly and not its list argument.
 */
package ai.ones.android.ones.project.report.fragment;

import ai.ones.android.ones.models.report.ReportData;
import ai.ones.android.ones.project.report.tableadapter.TableViewAdapter;
import ai.ones.components.tableview.TableView;
import ai.ones.components.tableview.adapter.TableAdapter;
import ai.ones.project.android.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TableViewFragment extends BaseReportFragment<TableView, ReportData>
{

    TableView tableView;
    /**
     * Set only by newInstance and compared against "stay_option" in setChartData, so it must be
     * non-null whenever reportData is non-null.
     */
    private String displayMode;
    private ReportData reportData;
    private TableAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public List<ReportData> createEntries()
    {
        // The list always has exactly one element, and that element is null when the fragment was
        // not built through newInstance.
        List<ReportData> reportDataList = new ArrayList<>();
        reportDataList.add(reportData);
        return reportDataList;
    }

    @Override
    public void showNoData()
    {

    }

    public static TableViewFragment newInstance(ReportData reportData, String displayMode)
    {
        TableViewFragment reportTableFragment = new TableViewFragment();
        reportTableFragment.reportData = reportData;
        reportTableFragment.displayMode = displayMode;
        return reportTableFragment;
    }

    @Override
    public void initViews(View fragmentView)
    {
        tableView = fragmentView.findViewById(R.id.tv_TableView);
    }

    @Override
    public TableView getChart()
    {
        return tableView;
    }

    @Override
    public int getLayoutId(boolean landscape)
    {
        return R.layout.report_field_age_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupChart(TableView chart, boolean landscape)
    {

    }

    @Override
    public void setChartData(List<ReportData> reportDataList, boolean landscape)
    {
        // A null reportData leaves the table without an adapter.
        if (reportData != null)
        {
            // In "stay_option" mode the first top header is passed separately and left out of the columns
            List<String> topHeaderData = displayMode.equals("stay_option") ? reportData.getTopHeaderData().subList(1, reportData.getTopHeaderData().size()) : reportData.getTopHeaderData();
            // Example: top headers [Name, A, B] in "stay_option" mode give the header name "Name"
            // and the columns [A, B]. Any other mode keeps all three columns and uses an empty
            // header name. In that mode at least one top header is needed, or get(0) throws.
            String headerName = displayMode.equals("stay_option") ? reportData.getTopHeaderData().get(0) : "";
            // Each call creates a new adapter, attaches it, and only then fills it, replacing any
            // adapter set earlier.
            adapter = new TableViewAdapter(getContext(), displayMode, headerName);
            tableView.setAdapter(adapter);
            adapter.setItems(topHeaderData, reportData.getRowHeaderData(), reportData.getCellData());
        }
    }


}
