/*
 * Shows a project's options in a list and returns the one the user picks to the activity that
 * started it. onCreate binds the views, builds the presenter from the Realm and project id, then
 * asks it to load options. The presenter calls showProjectItemStatusList to install the adapter
 * and the notifyItemRange methods to report later changes. A tapped row sends its option's uuid
 * back under "field_value", and the remove menu item sends an empty string, so the caller can tell
 * a cleared value from a pick.
 */
package ai.ones.android.ones.project.info;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.models.project.item.ProjectItemOption;
import ai.ones.project.android.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ProjectItemOptionSelectActivity extends BWBaseActivity implements ProjectItemOptionSelectView {
    RecyclerView mRecyclerView;
    Toolbar mToolbar;

    private String projectId;

    private MultiTypeAdapter adapter;

    private String title;

    private ProjectItemOptionSelectPresenter presenter;

    /**
     * Each row view carries its ProjectItemOption as its tag, which is how the clicked option is
     * recovered without a position lookup. The uuid is written onto the launching intent itself,
     * so every extra the caller passed in comes back with the result.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ProjectItemOption option = (ProjectItemOption) v.getTag();
            Intent intent = getIntent();
            intent.putExtra("field_value", option.getUuid());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };

    /**
     * Field initializers run top to bottom, so itemClickListener must stay declared above this
     * line or the binder would receive null.
     */
    private PorjectItemOptionNameViewBinder binder = new PorjectItemOptionNameViewBinder(itemClickListener);

    private void checkForUpdate() {
        mToolbar.setTitle(title);
        // The presenter is created and attached here, before initToolbar runs, because loadOptions
        // needs an attached view to report to.
        presenter = new ProjectItemOptionSelectPresenterImpl(getRealm(), projectId);
        presenter.attachView(this);

        // The layout manager is set before any adapter arrives; without one, the RecyclerView lays
        // out no rows.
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
        // Binding must come before checkForUpdate, which dereferences mToolbar and mRecyclerView.
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("project_id");
        title = getIntent().getStringExtra("title");
        checkForUpdate();
        initToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_options_choose, menu);
        MenuItem actionFinish = menu.findItem(R.id.action_finish);
        MenuItem actionRemove = menu.findItem(R.id.action_remove);
        // The menu shows only the remove action, so this screen commits on tap rather than through
        // a finish button.
        actionFinish.setVisible(false);
        actionRemove.setVisible(true);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_remove) {
            // clear the selected value
            Intent intent = getIntent();
            // An empty string, not a missing extra, marks the field as cleared while still
            // returning RESULT_OK.
            intent.putExtra("field_value", "");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void notifyItemRangeInserted(int posStart, int itemCount) {
        // Change notices arriving before the first list is shown are dropped, since there is no
        // adapter yet to refresh.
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
    public void showProjectItemStatusList(List<ProjectItemOption> options) {
        // Only the first list is installed; later calls are ignored, so updates must reach the
        // screen through the notifyItemRange methods on that same list.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(options);
            adapter.register(ProjectItemOption.class, binder);
            mRecyclerView.setAdapter(adapter);
        }
    }

    public static void startForResult(Activity context,
                                      String title, String projectId, int fieldType, int requestCode, Bundle params) {
        Intent intent = new Intent(context, ProjectItemOptionSelectActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("field_type", fieldType);
        intent.putExtra("title", title);
        // The params bundle is merged last, so any of its keys that match "project_id",
        // "field_type" or "title" replace the values set above.
        intent.putExtras(params);

        context.startActivityForResult(intent, requestCode);
    }
}
