/*
 * Shows one report full screen in forced landscape and switches between a chart view and a table
 * view of its data. onCreate reads the report uuid and title from the intent, binds the views,
 * wires the chart, table and close buttons, and only then creates the presenter, so every view
 * exists before loading starts. Results arrive through the ReportDetailView callbacks: a
 * successful load stores the report info and data and opens the chart tab, and a failure shows the
 * empty tip. Both toggles go through updateSwitchIcons and showFragment, which share currentTabId
 * and reuse fragments tagged with the toggle's view id.
 */
package ai.ones.android.ones.project.report.detail;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.models.report.ReportData;
import ai.ones.android.ones.models.report.ReportInfo;
import ai.ones.android.ones.project.report.fragment.BaseReportFragment;
import ai.ones.android.ones.project.report.fragment.FieldComparisonReportFragment;
import ai.ones.android.ones.project.report.fragment.FieldReportFragment;
import ai.ones.android.ones.project.report.fragment.TableViewFragment;
import ai.ones.android.ones.project.report.fragment.TrendReportFragment;
import ai.ones.project.android.R;
import lib.common.util.activity.ActivityChecker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ReportDetailFullScreenActivity extends BWBaseActivity implements View.OnClickListener, ReportDetailView {
    private TextView titleView;
    private TextView dataCountView;
    private TextView emptyTipView;

    private ImageView chartSwitch;
    private ImageView tableSwitch;
    private LinearLayout switchLayout;
    private RelativeLayout reportContainer;
    private ImageView closeButton;
    private String title;
    /**
     * Id of the toggle whose fragment is in the container, and through String.valueOf also that
     * fragment's tag. It starts at the chart id, so the first showFragment finds no fragment under
     * either tag and builds one.
     */
    private int currentTabId = R.id.iv_chart;
    private ReportDetailPresenter presenter;
    private ReportInfo reportInfo;
    private ReportData reportData;
    private String reportUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, which is why these calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
        // The fragments read this orientation in their onCreateView to choose landscape layouts
        // and chart settings.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_reportdetail_layout);
        // Extras come first because findViews writes the title, and views and listeners must be
        // bound before initPresenter starts the load.
        readIntentExtras();
        findViews();
        initToolbar();
        initPresenter();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        super.onDestroy();
    }

    @Override
    public void showReportInfo(ReportInfo reportInfo) {

    }

    @Override
    public void showReportData(ReportInfo reportInfo, ReportData reportData) {
        // Both fields are stored before the calls below, since updateSwitchIcons returns early
        // without reportInfo and showFragment returns early without reportData. Each successful
        // load resets the toggles to the chart tab.
        this.reportInfo = reportInfo;
        this.reportData = reportData;
        emptyTipView.setVisibility(View.GONE);
        reportContainer.setVisibility(View.VISIBLE);
        // report_count_data is filled with the data's total; loadDataFailed uses the same string
        // with 0.
        dataCountView.setText(getResources().getString(R.string.report_count_data, (reportData.getTotal())));
        switchLayout.setVisibility(View.VISIBLE);
        updateSwitchIcons(R.id.iv_chart);
        showFragment(R.id.iv_chart);
    }

    @Override
    public void loadDataFailed() {
        emptyTipView.setVisibility(View.VISIBLE);
        reportContainer.setVisibility(View.GONE);
        dataCountView.setText(getResources().getString(R.string.report_count_data, (0)));
        // INVISIBLE rather than GONE keeps the toggle row's space in the layout.
        switchLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Chart and table clicks share one path, icons first and then the fragment swap; the close
        // button just finishes the activity.
        switch (view.getId()) {
            case R.id.iv_chart:
            case R.id.iv_table:
                updateSwitchIcons(view.getId());
                showFragment(view.getId());
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * Highlights the selected toggle with the selected background and a white icon and gives the
     * other a black icon; the chart icon is a drawable looked up by name from the report type.
     * Does nothing until reportInfo has been set.
     */
    private void updateSwitchIcons(int id) {
        if (reportInfo == null) return;
        String type = reportInfo.getReportConfig().getType();
        // the chart icon drawable is looked up by the report type, e.g. "white_field"
        if (R.id.iv_chart == id) {
            int whiteId = getResources().getIdentifier(String.format("white_%s", type), "drawable", getActivityContext().getPackageName());
            chartSwitch.setBackground(ContextCompat.getDrawable(ReportDetailFullScreenActivity.this, R.drawable.selected_switch_background));
            tableSwitch.setBackground(null);
            chartSwitch.setImageResource(whiteId);
            tableSwitch.setImageResource(R.drawable.black_table);
        } else if (R.id.iv_table == id) {
            // With the table selected the chart icon uses the black_ variant, so type "field"
            // looks up "black_field".
            int blackId = getResources().getIdentifier(String.format("black_%s", type), "drawable", getActivityContext().getPackageName());
            chartSwitch.setBackground(null);
            tableSwitch.setBackground(ContextCompat.getDrawable(ReportDetailFullScreenActivity.this, R.drawable.selected_switch_background));
            chartSwitch.setImageResource(blackId);
            tableSwitch.setImageResource(R.drawable.white_table);
        }
    }

    private void showFragment(int id) {
        // Toggle clicks before a successful load do nothing here, as do calls once ActivityChecker
        // reports the activity destroyed.
        if (ActivityChecker.isDestroyed(this) || reportData == null) return;
        BaseReportFragment currentFragment = (BaseReportFragment) getFragment(String.valueOf(currentTabId));
        BaseReportFragment fragment = (BaseReportFragment) getFragment(String.valueOf(id));
        // Clicking the tab already shown returns here; on the first call both lookups are null, so
        // the check fails and a fragment is created.
        if (currentFragment != null && currentFragment == fragment) {
            return;
        }
        // A fragment is built only when none exists under this id's tag, so switching back and
        // forth reuses earlier instances.
        if (fragment == null) {
            if (id == R.id.iv_table) {
                fragment = TableViewFragment.newInstance((reportData), reportInfo.getReportConfig().getType());
            } else {
                // The chart tab's fragment is chosen by report type: "manhour" and
                // "field_comparison" both get the stacked FieldComparisonReportFragment, while the
                // three trend types share TrendReportFragment.
                switch (reportInfo.getReportConfig().getType()) {
                    case "task_trend":
                    case "field_trend":
                    case "task_cumulative_trend":
                        fragment = TrendReportFragment.newInstance(reportData);
                        break;
                    case "field":
                        fragment = FieldReportFragment.newInstance(reportData);
                        break;
                    case "manhour":
                    case "field_comparison":
                        fragment = FieldComparisonReportFragment.newInstance(reportData);
                        break;
                    case "field_age":
                    case "stay_option":
                        // For these two types the chart tab itself shows a table, so the
                        // chart/table toggles are hidden.
                        switchLayout.setVisibility(View.INVISIBLE);
                        fragment = TableViewFragment.newInstance((reportData), reportInfo.getReportConfig().getType());
                        break;
                }
            }
        }
        // currentTabId changes only after the swap, so the next call looks up this fragment as the
        // current one.
        changeFragment(R.id.ll_reportContainer, currentFragment, fragment, String.valueOf(id));
        currentTabId = id;
    }

    private void initPresenter() {
        presenter = new ReportDetailPresenterImpl(reportUuid);
        // The view is attached before loadReportData so the presenter has it before the load
        // begins.
        presenter.attachView(this);
        presenter.loadReportData(reportUuid);
    }

    private void initToolbar() {
        chartSwitch.setOnClickListener(this);
        tableSwitch.setOnClickListener(this);
        closeButton.setOnClickListener(this);

    }

    private void readIntentExtras() {
        reportUuid = getIntent().getStringExtra("report_uuid");
        title = getIntent().getStringExtra("title");
    }

    private void findViews() {
        // The title text is set here, so readIntentExtras must already have run.
        titleView = (TextView) findViewById(R.id.tv_reportTitle);
        titleView.setText(title);
        dataCountView = (TextView) findViewById(R.id.tv_dataCountTitle);
        emptyTipView = (TextView) findViewById(R.id.tv_emptyDataTip);
        switchLayout = (LinearLayout) findViewById(R.id.ll_switchLayout);
        chartSwitch = (ImageView) findViewById(R.id.iv_chart);
        tableSwitch = (ImageView) findViewById(R.id.iv_table);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        reportContainer = (RelativeLayout) findViewById(R.id.ll_reportContainer);
    }

    /**
     * Launches this screen; the "title" and "report_uuid" extra keys must match those read in
     * readIntentExtras.
     */
    public static void startToReportDetail(Activity activity, String title, String uuid) {
        Intent intent = new Intent(activity, ReportDetailFullScreenActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("report_uuid", uuid);
        activity.startActivity(intent);
    }

}
