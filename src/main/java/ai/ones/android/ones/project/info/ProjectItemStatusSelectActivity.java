/*
 * Lists a project's item statuses and returns the uuid of the one the user taps to the starting
 * activity. onCreate binds views, creates and attaches the presenter, then has it load statuses.
 * The presenter fills the list through showProjectItemStatusList and later reports changes through
 * the notifyItemRange methods. Unlike the option picker, it has a fixed title and no menu for
 * clearing a value.
 */
package ai.ones.android.ones.project.info;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.models.project.item.ProjectItemStatus;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ProjectItemStatusSelectActivity extends BWBaseActivity implements ProjectItemStatusSelectView {
    RecyclerView mRecyclerView;
    Toolbar mToolbar;

    private String projectId;

    private MultiTypeAdapter adapter;

    private ProjectItemStatusSelectPresenter presenter;

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The status object comes from the row view's tag, set by the binder when it draws the
            // row.
            ProjectItemStatus status = (ProjectItemStatus) v.getTag();
            Intent intent = getIntent();
            // The result key here is "PROJECT_ITEM_STATUS_UUID", not the "field_value" key used by
            // the option picker, so callers must read the matching key.
            intent.putExtra("PROJECT_ITEM_STATUS_UUID", status.getUuid());

            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    /**
     * itemClickListener is declared above, so it is already set when this initializer runs.
     */
    private PorjectItemStatusNameViewBinder binder = new PorjectItemStatusNameViewBinder(itemClickListener);

    private void checkForUpdate() {
        mToolbar.setTitle(R.string.update_project_item_status_title);
        // The presenter must exist before initToolbar calls loadOptions on it.
        presenter = new ProjectItemStatusSelectPresenterImpl(getRealm(), projectId);
        presenter.attachView(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setItemAnimator(null);

    }

    private void initToolbar() {
        presenter.loadOptions(projectId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprint_status_layout);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("project_id");
        checkForUpdate();
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public void notifyItemRangeInserted(int posStart, int itemCount) {
        if (adapter != null) adapter.notifyItemRangeInserted(posStart, itemCount);
    }

    @Override
    public void notifyItemRangeRemoved(int posStart, int itemCount) {
        if (adapter != null) adapter.notifyItemRangeRemoved(posStart, itemCount);
    }

    @Override
    public void notifyItemRangeChanged(int posStart, int itemCount) {
        if (adapter != null) adapter.notifyItemRangeChanged(posStart, itemCount);
    }

    @Override
    public void showProjectItemStatusList(List<ProjectItemStatus> statuses) {
        // The adapter wraps the first list it receives; later lists are ignored and the notify
        // methods refresh rows from that first list.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(statuses);
            adapter.register(ProjectItemStatus.class, binder);
            mRecyclerView.setAdapter(adapter);
        }
    }

    public static void startForResult(Activity context, String projectId, int requestCode, Bundle params) {
        Intent intent = new Intent(context, ProjectItemStatusSelectActivity.class);
        intent.putExtra("project_id", projectId);
        // The caller's params are added after "project_id" and replace it if they carry the same
        // key.
        intent.putExtras(params);

        context.startActivityForResult(intent, requestCode);
    }
}
