/*
 * Lets the user pick one issue type of a project and returns it to the caller through the activity
 * result. The start helpers put the project id, the preselected issue type uuid and optional
 * extras into the intent, and setup reads them back, builds the list and loads the issue types. A
 * refresh first asks IssueTypeQuery whether anything changed and reloads the list only if it did.
 * A row tap arrives as an ItemClickEvent on the event bus and the remove item returns no
 * selection; both end in finishWithResult.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ItemClickEvent;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.common.ui.recycleview.SwipeRefreshRecycleView;
import ai.ones.android.ones.data.ActionCallback;
import ai.ones.android.ones.data.IssueTypeQuery;
import ai.ones.android.ones.data.ListCallback;
import ai.ones.android.ones.main.adapter.SelectIssueTypeAdapter;
import ai.ones.android.ones.models.IssueType;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SelectIssueTypeActivity extends BWBaseActivity {
    public static final String EXTRA_CAN_BE_CLEANED = "EXTRA_CAN_BE_CLEANED"; //是否可以被清除（不选此任务类型也可以）
    /**
     * Read into issueTypeType and passed to the issue type query, with 0 when absent; none of the
     * start helpers set it, so callers supply it through the fieldUpdater bundle.
     */
    public static final String EXTRA_ISSUETYPE_TYPE = "EXTRA_ISSUETYPE_TYPE";
    public static final String DEFAULT_ID = "DEFAULT_ID";
    /**
     * ItemClickEvents must carry this tag to count as a selection here; events with other tags are
     * ignored.
     */
    public static final String CLICK_TAG = "click_to_select_issue_type";

    SwipeRefreshRecycleView mRvList;

    private SelectIssueTypeAdapter adapter;
    private ArrayList<IssueType> issueTypes = new ArrayList<>();

    private String projectId = "";
    private String defaultId = "";
    private boolean canBeCleaned = true;
    private int issueTypeType = 0;

    private void checkForUpdate() {

        IssueTypeQuery.checkUpdate(new ActionCallback<Boolean>() {
            @Override
            public void onError() {
                mRvList.setRefreshCompleted();

                SelectIssueTypeActivity.this.showToast(getString(R.string.team_get_code_fail));
            }

            @Override
            public void onSuccess(Boolean object) {
                mRvList.setRefreshCompleted();
                if (object) {
                    initToolbar();
                }
            }
        });
    }

    private void initToolbar() {
        // Queries with projectId and issueTypeType and refills issueTypes in place, because the
        // adapter was built over that list. No result calls showEmptyLayout(), and an empty list
        // shows the project-specific empty messages.
        IssueTypeQuery.queryIssueTypes(projectId, issueTypeType, new ListCallback<IssueType>() {

            @Override
            public void onEmpty() {
                SelectIssueTypeActivity.this.showEmptyLayout();
            }

            @Override
            public void onLoaded(List<IssueType> list) {
                if (list.size() == 0) {
                    SelectIssueTypeActivity.this.showEmptyLayout(R.string.no_issue_type_in_project, R.string.no_issue_type);
                } else {
                    SelectIssueTypeActivity.this.showSuccessLayout();
                    SelectIssueTypeActivity.this.issueTypes.clear();
                    SelectIssueTypeActivity.this.issueTypes.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void createInstallPermissionDialog() {
        // Registering lets onListItemSelected receive row clicks; onDestroy unregisters.
        EventBus.get().register(this);
        toolbar.setTitle(getString(R.string.issue_types));

        setSuccessView(mRvList);
        // getStringExtra returns null for a missing extra, so a launch without project_id or
        // DEFAULT_ID replaces the empty-string defaults of these fields with null.
        projectId = getIntent().getStringExtra("project_id");
        defaultId = getIntent().getStringExtra(DEFAULT_ID);
        canBeCleaned = getIntent().getBooleanExtra(EXTRA_CAN_BE_CLEANED, true);
        issueTypeType = getIntent().getIntExtra(EXTRA_ISSUETYPE_TYPE, 0);

        adapter = new SelectIssueTypeAdapter(issueTypes, defaultId);
        mRvList.setAdapter(adapter);
        mRvList.setPullLoadMoreEnable(false);
        mRvList.setRefreshLoadMoreListener(new SwipeRefreshRecycleView.RefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                checkForUpdate();
            }

            @Override
            public void onLoadMore() {
            }

            @Override
            public Object createItem() {
                return new IssueType();
            }
        });
        // Loads the list at once, then checks for updates, which loads it a second time only when
        // the check reports true.
        initToolbar();
        checkForUpdate();
    }

    @Override
    protected void onRefresh() {
        checkForUpdate();
        super.onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_issue_type_base);
        ButterKnife.bind(this);
        createInstallPermissionDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remove, menu);
        MenuItem remove = menu.findItem(R.id.action_remove);
        // When the caller passed EXTRA_CAN_BE_CLEANED as false, the remove action is hidden, so an
        // empty selection cannot be returned.
        if (!canBeCleaned) {
            remove.setVisible(false);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        EventBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onListItemSelected(ItemClickEvent event) {
        if (event.tag.equals(CLICK_TAG)) {
            // event.position indexes issueTypes, the list the adapter was built over, so the
            // tapped row maps to its IssueType.
            finishWithResult(issueTypes.get(event.position));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_remove:
                finishWithResult(null);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void finishWithResult(IssueType issueType) {
        // Reuses the launching intent, so the caller's extras, such as the fieldUpdater bundle,
        // come back with the result; a null issue type gives field_value as an empty string.
        Intent intent = getIntent();
        intent.putExtra("selected_issue_type", issueType);
        intent.putExtra("field_value", issueType != null ? issueType.getUuid() : "");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 跳转SelectIssueTypeActivity页面
     */
    public static void start(Activity activity, String projectId, String defaultIssueTypeUUID,
                             int requestCode, Bundle fieldUpdater) {
        Intent intent = new Intent(activity, SelectIssueTypeActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra(DEFAULT_ID, defaultIssueTypeUUID);
        if (fieldUpdater != null) {
            intent.putExtras(fieldUpdater);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转SelectIssueTypeActivity页面
     */
    public static void start(Fragment fragment, String projectId, String defaultIssueTypeUUID,
                             int requestCode, Bundle fieldUpdater) {
        Intent intent = new Intent(fragment.getContext(), SelectIssueTypeActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra(DEFAULT_ID, defaultIssueTypeUUID);
        if (fieldUpdater != null) {
            intent.putExtras(fieldUpdater);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the Activity start above, but it also says whether the remove action is offered; the
     * other two helpers leave that extra out, which reads as true.
     */
    public static void start(Activity activity, String projectId, String defaultIssueTypeUUID,
                             int requestCode, Bundle fieldUpdater, boolean canBeCleaned) {
        Intent intent = new Intent(activity, SelectIssueTypeActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra(DEFAULT_ID, defaultIssueTypeUUID);
        intent.putExtra(EXTRA_CAN_BE_CLEANED, canBeCleaned);
        if (fieldUpdater != null) {
            intent.putExtras(fieldUpdater);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
