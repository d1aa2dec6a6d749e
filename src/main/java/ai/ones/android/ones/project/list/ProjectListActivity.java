/*
 * Shows a searchable, pull-to-refresh list of projects and returns the chosen one to the caller as
 * an activity result. onCreate reads the current project id from the launching intent, sets up the
 * toolbar, refresh layout and recycler view, then has a new presenter load projects for the
 * current keyword. showProjectList, part of the view interface, creates the adapter on its first
 * call and afterwards only swaps its data. Search typing, submit and menu collapse all go through
 * filterProjects, which reloads only when the trimmed keyword changes. Tapping a row or the remove
 * action writes the result extras into the launching intent, sets RESULT_OK and finishes.
 */
package ai.ones.android.ones.project.list;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ProjectListActivity extends BWBaseActivity implements ProjectListView {
    private static final String TAG = ProjectListActivity.class.getSimpleName();
    /**
     * Filled by ProjectListActivity_ViewBinding when onCreate calls ButterKnife.bind, so it is
     * null before that call.
     */
    RecyclerView mRecycleView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ProjectListPresenter presenter;
    private ProjectAdapter adapter;
    private SearchView searchView;
    /**
     * Last keyword passed to loadProjects; it starts null, so a first filterProjects("") still
     * reloads because "".equals(null) is false.
     */
    private String searchKeyword;
    /**
     * Uuid of the currently selected project from the "project_id" extra; null when started
     * through start(activity, requestCode), in which case no row is highlighted.
     */
    private String projectId;

    public static class ProjectItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private String selectedUuid;
        private ProjectAdapter.ProjectItemClickListener listener;
        private ImageView selectIcon;
        private ProjectInfo project;

        /**
         * Chains to the private constructor, which subscribes to clicks before selectedUuid and
         * listener are set; that is fine because the click callback reads listener only when a
         * click arrives.
         */
        public ProjectItemViewHolder(Context context, ViewGroup parent, String selectedUuid, ProjectAdapter.ProjectItemClickListener listener) {
            this(LayoutInflater.from(context).inflate(R.layout.project_list_item, parent, false));
            this.selectedUuid = selectedUuid;
            this.listener = listener;
        }

        /**
         * Highlights the row only when a selected uuid exists and matches: with selectedUuid null
         * or "", every row gets the normal color and a hidden icon.
         */
        private void bind(ProjectInfo project) {
            // Stored so the click handler reports the project this reused holder shows now, not
            // the one from an earlier bind.
            this.project = project;
            if (!TextUtils.isEmpty(selectedUuid) && project.getUuid().equals(selectedUuid)) {
                nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), R.color.project_list_text_select_color));
                selectIcon.setVisibility(View.VISIBLE);
            } else {
                nameView.setTextColor(ContextCompat.getColor(nameView.getContext(), R.color.project_list_text_color));
                selectIcon.setVisibility(View.GONE);
            }
            nameView.setText(project.getName());
        }


        private ProjectItemViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.task_detail_name);
            selectIcon = (ImageView) itemView.findViewById(R.id.project_item_select_icon);
            // Only the first click within half a second is handled
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Null when the adapter had no listener set at the moment this holder was
                    // created.
                    if (listener != null) {
                        listener.onItemClick(project);
                    }
                }
            });
        }
    }

    private static class ProjectAdapter extends RealmRecyclerViewAdapter<ProjectInfo, ProjectItemViewHolder> {
        private String projectId;
        private ProjectItemClickListener itemClickListener;

        public ProjectAdapter(RealmResults<ProjectInfo> projects, String projectId) {
            // The two false flags turn off Realm's automatic refresh, so new results appear only
            // through updateData in showProjectList.
            super(projects, false, false);
            this.projectId = projectId;
        }


        @Override
        public void onBindViewHolder(ProjectItemViewHolder holder, int position) {
            holder.bind(getData().get(position));
        }

        public interface ProjectItemClickListener {
            void onItemClick(ProjectInfo project);
        }

        /**
         * Must be called before holders are created, since onCreateViewHolder hands the current
         * listener to each new holder and older holders keep the one they got.
         */
        public void setOnItemClickListener(ProjectItemClickListener listener) {
            itemClickListener = listener;
        }

        @Override
        public ProjectItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProjectItemViewHolder(parent.getContext(), parent, projectId, itemClickListener);
        }
    }

    @Override
    public void showProjectList(RealmResults<ProjectInfo> projects) {
        // The first result creates the adapter with projectId for highlighting; later results,
        // such as from a new search, reuse it and replace its data.
        if (adapter == null) {
            adapter = new ProjectAdapter(projects, projectId);
            adapter.setOnItemClickListener(new ProjectAdapter.ProjectItemClickListener() {
                @Override
                public void onItemClick(ProjectInfo project) {
                    onProjectSelected(project);
                }
            });
            mRecycleView.setAdapter(adapter);
        } else {
            adapter.updateData(projects);
        }
    }

    /**
     * Example: typing "ab " passes "ab"; if the last keyword was already "ab", nothing reloads.
     * Submit and menu collapse pass clearFocus true to take focus off the search field.
     */
    private void filterProjects(String keyword, boolean clearFocus) {
        if (clearFocus) {
            searchView.clearFocus();
        }
        //没有改变则不刷新
        if (keyword.equals(searchKeyword)) {
            return;
        }
        searchKeyword = keyword;
        // Reloads through a freshly built presenter using the new keyword.
        createPermissionDialog();
    }

    @Override
    public void showErrorLayout() {
        // Error handling here only stops the refresh spinner.
        hideLoadingLayout();
    }

    private void initToolbar() {
        projectId = getIntent().getStringExtra("project_id");
    }

    @Override
    public void hideLoadingLayout() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Configures the toolbar title, spinner color, list layout manager and pull-to-refresh; a pull
     * reloads with whatever searchKeyword currently holds.
     */
    private void createInstallPermissionDialog() {
        toolbar.setTitle(R.string.select_project);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivityContext(), R.color.colorAccent));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                createPermissionDialog();
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mRecycleView.setHasFixedSize(true);
    }

    /**
     * Creates and attaches a new presenter on every call, then loads with searchKeyword, which is
     * null on the first call from onCreate.
     */
    private void createPermissionDialog() {
        presenter = new ProjectListPresenterImpl();
        presenter.attachView(this);
        presenter.loadProjects(searchKeyword);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_list);
        // Binding must come first, because the following steps use mRecycleView and
        // mSwipeRefreshLayout.
        ButterKnife.bind(this);
        // Reads projectId before any load, so the adapter created later can highlight the selected
        // row.
        initToolbar();
        createInstallPermissionDialog();
        createPermissionDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_and_clean, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                Logger.log(TAG, "onMenuItemActionCollapse");
                // Collapsing the search clears the filter and focus; returning true lets the
                // collapse go ahead.
                filterProjects("", true);
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                Logger.log(TAG, "onMenuItemActionExpand");
                return true;
            }
        });

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.search_projects));

        // Looks up internal search view parts by id and skips the tweak if a part is not found.
        View searchEditFrame = searchView.findViewById(R.id.search_edit_frame);
        if (searchEditFrame != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchEditFrame.getLayoutParams();
            layoutParams.leftMargin = 0;
            searchEditFrame.setLayoutParams(layoutParams);
        }

        View searchEditText = searchView.findViewById(R.id.search_src_text);
        if (searchEditText != null) {
            searchEditText.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_right), 0);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters live on every text change but keeps focus so typing can continue.
                filterProjects(newText.trim(), false);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                filterProjects(query.trim(), true);
                return true;
            }
        });
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Stops the presenter's loading state before releasing it when the screen is
            // destroyed.
            presenter.setLoading(false);
            presenter.onDestroy();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The remove action returns an empty selection instead of a project.
        if (item.getItemId() == R.id.action_remove) {
            showDefaultEmptyLayout();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDefaultEmptyLayout() {
        onProjectSelected(null);
    }

    public static void start(Activity activity, String projectId, int requestCode) {
        Intent intent = new Intent(activity, ProjectListActivity.class);
        intent.putExtra("project_id", projectId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, String projectId, Bundle extraBundle, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ProjectListActivity.class);
        intent.putExtra("project_id", projectId);
        // Extra entries are copied into the intent and come back in the result, since
        // onProjectSelected writes into this same intent.
        if (null != extraBundle) {
            intent.putExtras(extraBundle);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, String projectId, Bundle extraBundle, int requestCode) {
        Intent intent = new Intent(activity, ProjectListActivity.class);
        intent.putExtra("project_id", projectId);
        if (null != extraBundle) {
            intent.putExtras(extraBundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Example: with a null project, project_id, field_value and project_name are all "", which
     * tells the caller the selection was cleared; otherwise both id fields get the uuid.
     */
    public void onProjectSelected(ProjectInfo project) {
        Intent intent = getIntent();
        intent.putExtra("project_id", project == null ? "" : project.getUuid());
        intent.putExtra("field_value", project == null ? "" : project.getUuid());
        intent.putExtra("project_name", project != null ? project.getName() : "");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Starts without a "project_id" extra, so no row is marked as selected.
     */
    public static void start(Activity activity, int requestCode) {
        Intent i = new Intent(activity, ProjectListActivity.class);
        activity.startActivityForResult(i, requestCode);
    }


    public static void start(Activity activity, int requestCode, String projectId) {
        Intent i = new Intent(activity, ProjectListActivity.class);
        i.putExtra("project_id", projectId);
        activity.startActivityForResult(i, requestCode);
    }
}
