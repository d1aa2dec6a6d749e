/*
 * Shows a project's reports as a pull-to-refresh list that mixes category headers with report
 * rows, and filters them from a toolbar search box. onCreate reads the project id from the
 * launching intent, then builds the presenter, adapter and list. The presenter answers through
 * showReportList, which swaps the adapter's items and toggles the empty view. The search view
 * exists only once the options menu is built, so its listeners are attached in onCreateOptionsMenu
 * and call into the presenter that onCreate created earlier.
 */
package ai.ones.android.ones.project.report.list;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.android.ones.models.report.ReportCategoriy;
import ai.ones.android.ones.models.report.ReportInfo;
import ai.ones.android.ones.project.report.detail.ReportDetailFullScreenActivity;
import ai.ones.android.ones.project.report.item.ReportCategoryItemBinder;
import ai.ones.android.ones.project.report.item.ReportItemBinder;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.ItemViewBinder;

public class ReportListActivity extends BWBaseActivity implements ReportListView {

    /**
     * Class simple name, usable as a log tag.
     */
    public static final String TAG = ReportListActivity.class.getSimpleName();
    private View emptyView;
    private ReportListPresenter presenter;
    private SearchView searchView;
    private SwipeRefreshRecycleView listView;
    private String projectId;
    private MultiTypeAdapter adapter;

    /**
     * Stores projectId under the "project_id" extra, the same key checkForUpdate reads back; it is
     * private, so callers go through start.
     */
    private static Intent getStartIntent(Context context, String projectId) {
        Intent intent = new Intent(context, ReportListActivity.class);
        intent.putExtra("project_id", projectId);
        return intent;
    }

    /**
     * Fails fast: when StringUtils.isEmpty judges the extra empty, InvalidParameterException
     * escapes onCreate, so every later step can rely on projectId.
     */
    private void checkForUpdate() {
        projectId = getIntent().getStringExtra("project_id");
        if (StringUtils.isEmpty(projectId)) {
            throw new InvalidParameterException("please specify a project id!");
        }
    }

    /**
     * Needs searchView from onCreateOptionsMenu and the presenter from
     * createInstallPermissionDialog, so it is only called after both exist.
     */
    private void initToolbar() {
        searchView.setQueryHint(getResources().getString(R.string.search_repoty_hint));
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true tells SearchView the close was handled, so its default
                // clear-and-collapse behaviour is skipped.
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Every text change is forwarded as a new search, including clearing the box to
                // ""; returning false leaves SearchView's default handling in place.
                presenter.search(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submit is consumed with no action, because filtering already happened while
                // typing.
                return true;
            }
        });
    }

    /**
     * Wires the screen: presenter bound to this view, title, empty view, adapter and refresh
     * listener. It must run after checkForUpdate because the presenter is created with projectId.
     */
    private void createInstallPermissionDialog() {
        presenter = new ReportListPresenterImpl(projectId);
        presenter.attachView(this);

        toolbar.setTitle(R.string.report_title);
        emptyView = findViewById(R.id.empty);

        adapter = new MultiTypeAdapter();
        // Every item registers under Object so one list can hold both kinds; the class linker
        // below picks the binder for each item.
        adapter.register(Object.class)
                .to(new ReportCategoryItemBinder(),new ReportItemBinder(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked row's tag is cast to ReportInfo, so report rows must carry
                        // their ReportInfo as the view tag or this cast throws.
                        ReportInfo info = (ReportInfo)v.getTag();
                        ReportDetailFullScreenActivity.startToReportDetail(ReportListActivity.this, info.getName(), info.getReportUuId());
                    }
                })).withClassLinker(new me.drakeet.multitype.ClassLinker<Object>() {
            @Override
            public Class<? extends ItemViewBinder<Object,?>> index(int position, Object o) {
                // Example: a ReportCategoriy at position 0 gets ReportCategoryItemBinder; any
                // other object, such as a ReportInfo at position 1, gets ReportItemBinder.
                if (o instanceof ReportCategoriy) {
                    return ReportCategoryItemBinder.class;
                } else {
                    return ReportItemBinder.class;
                }
            }
        });

        listView = (SwipeRefreshRecycleView) findViewById(R.id.rv_report_list);
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addItemDecoration(new DividerDecoration(getActivityContext(), 1,1, R.color.common_line_color_e8,0,0,0,0));
        listView.setupView();
        // With a null animator, items are replaced without change animations.
        listView.setItemAnimator(null);
        listView.setPullRefreshEnable(true);
        listView.setRefreshLoadMoreListener(new SwipeRefreshRecycleView.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh asks the presenter again; the result comes back through
                // showReportList, which ends the refresh state.
                presenter.refreshReports();
            }

            @Override
            public Object getExtraData() {
                return null;
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Runs last, after the adapter and listener are in place, so the refresh it begins has
        // somewhere to deliver its results.
        listView.startRefresh();
    }

    public static void start(Context context, String projectId) {
        context.startActivity(getStartIntent(context, projectId));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); // 纵向，随传感器
        }
        setContentView(R.layout.activity_report_list);
        checkForUpdate();

        createInstallPermissionDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_sprint, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Below API 26 the action view is read through the support-library compat helper; from 26
        // up the framework getter is used directly.
        if (Build.VERSION.SDK_INT < 26) {
            searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        } else {
            searchView = (SearchView) searchItem.getActionView();
        }

        // Listeners are attached here rather than in onCreate because searchView stays null until
        // the menu is inflated.
        initToolbar();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The presenter can be null if onCreate threw before creating it; it is released before
        // super.onDestroy.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showReportList(List<Object> list) {
        // An empty or null list hides the list and shows emptyView. In that case
        // the refresh is completed and the adapter's old items are cleared.
        if (StringUtils.isEmpty(list)) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);

            listView.setRefreshCompleted();
            adapter.setItems(new ArrayList<Object>());
            adapter.notifyDataSetChanged();
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            listView.setRefreshCompleted();
            // The presenter's list is handed to the adapter as it is; notifyDataSetChanged then
            // rebinds every row.
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        }
    }
}
