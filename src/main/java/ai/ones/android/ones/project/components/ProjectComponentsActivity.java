/*
 * Lists a project's components, or one component's sub-components, and offers a button for adding
 * a task. Launch extras pick the mode: with no "component_id" the presenter loads top-level
 * components, otherwise sub-components. ComponentsPresenterImpl, attached as the ComponentsView,
 * calls back into showComponents, the notify methods and showSnackBar. The presenter is released
 * in onDestroy.
 */
package ai.ones.android.ones.project.components;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.main.TaskAddActivity;
import ai.ones.android.ones.models.Component;
import ai.ones.android.ones.project.components.item.ComponentBinder;
import ai.ones.android.ones.project.info.ProjectInfoActivity;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ProjectComponentsActivity extends BWBaseActivity implements ComponentsView {

    /**
     * Assigned by ProjectComponentsActivity_ViewBinding inside ButterKnife.bind, which is why they
     * are not private.
     */
    CoordinatorLayout mCd;
    RecyclerView componentsView;
    TextView emptyData;
    Toolbar mToolbar;
    FloatingActionButton mFabAdd;


    private String projectId;
    private String componentId;
    private String title;
    private ComponentsPresenter presenter;
    private MultiTypeAdapter componentsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_component_list);
        ButterKnife.bind(this);
        createInstallPermissionDialog();
        createPermissionDialog();
        initToolbar();
        checkForUpdate();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no component, so an empty id loads the
     * project's top-level components.
     */
    private void checkForUpdate() {
        if (TextUtils.isEmpty(componentId)) {
            presenter.loadComponents(projectId);
        } else {
            presenter.loadSubComponents(projectId, componentId);
        }
    }

    /**
     * Only wires the add button, which opens TaskAddActivity for this project without any
     * component id.
     */
    private void initToolbar() {
        mFabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaskAddActivity.start(getActivityContext(), projectId);
            }
        });
    }

    /**
     * Reads the launch extras into fields, then calls mFabAdd.show() when there is no component id
     * and mFabAdd.hide() otherwise.
     */
    private void createInstallPermissionDialog() {
        title = getIntent().getStringExtra("title");
        projectId = getIntent().getStringExtra("project_id");
        componentId = getIntent().getStringExtra("component_id");
        if (TextUtils.isEmpty(componentId)) {
            mFabAdd.show();
        } else {
            mFabAdd.hide();
        }
    }

    /**
     * Sets the title, gives the list a vertical LinearLayoutManager with no item animator, and
     * creates the presenter over this activity's Realm.
     */
    private void createPermissionDialog() {
        mToolbar.setTitle(title);
        componentsView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        componentsView.setItemAnimator(null);
        presenter = new ComponentsPresenterImpl(getRealm());
        presenter.attachView(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The info action opens ProjectInfoActivity with an empty third argument, and every item
        // still reaches the superclass.
        if (item.getItemId() == R.id.action_info) {
            ProjectInfoActivity.start(getActivityContext(), projectId, "");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showComponents(List<Component> items) {
        if (items == null || items.size() == 0) {
            emptyData.setText(R.string.empty_compentents_tip);
            emptyData.setVisibility(View.VISIBLE);
            componentsView.setVisibility(View.GONE);
        } else {
            emptyData.setVisibility(View.GONE);
            componentsView.setVisibility(View.VISIBLE);
        }
        if (componentsAdapter == null) {
            componentsAdapter = new MultiTypeAdapter(items);
            componentsAdapter.register(Component.class, new ComponentBinder());
            componentsView.setAdapter(componentsAdapter);
        }
    }

    @Override
    public void showSnackBar(final String taskId) {
        Snackbar.make(mCd, R.string.create_task_success, Snackbar.LENGTH_SHORT)
                .setAction(R.string.open_task, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TaskDetailActivityV2.startForResult(ProjectComponentsActivity.this, taskId, 1);
                    }
                })
                .show();
    }

    /**
     * Top-level mode: no "component_id" extra is put, so componentId reads null.
     */
    public static void start(Context context, String projectId, String title) {
        Intent intent = new Intent(context, ProjectComponentsActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void start(Context context, String projectId, String componentId, String componentName) {
        Intent intent = new Intent(context, ProjectComponentsActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("component_id", componentId);
        intent.putExtra("title", componentName);
        context.startActivity(intent);
    }

    @Override
    public void notifyItemRangeChanged(int startPos, int endPos) {
        componentsAdapter.notifyItemRangeChanged(startPos, endPos);
    }

    @Override
    public void notifyItemRangeInserted(int startPos, int endPos) {
        componentsAdapter.notifyItemRangeInserted(startPos, endPos);
    }

    @Override
    public void notifyItemRangeRemoved(int startPos, int endPos) {
        componentsAdapter.notifyItemRangeRemoved(startPos, endPos);
    }
}
