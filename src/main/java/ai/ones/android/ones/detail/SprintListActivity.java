/*
 * Lets the user pick a sprint for an issue field and returns the choice to the screen that started
 * it. The start methods pack project, field and value extras into an intent. onCreate reads them
 * back, builds the header and list, and loads the project's sprints with an empty query; the
 * menu's search view reloads the list with each submitted text. Tapping a row, or clearing through
 * the clean label or the remove menu item, ends in finishWithSprint, which returns RESULT_OK with
 * the chosen uuid, or an empty string for no sprint, in field_value. fieldValue holds the current
 * selection and drives both the header text and which row is highlighted.
 */
package ai.ones.android.ones.detail;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.data.ListCallback;
import ai.ones.android.ones.data.SprintQuery;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SprintListActivity extends BWBaseActivity {

    public static final String TAG = SprintListActivity.class.getSimpleName();

    /**
     * Decides whether clearing the field asks for confirmation; only the Activity overload of
     * start puts it, so a Fragment launch gets the default of true read in initToolbar.
     */
    public static final String EXTRA_WARN_BEFORE_REMOVE = "extra_warn_before_remove";

    private SearchView searchView;

    private TextView sprintNameView;
    private TextView cleanView;
    private View emptyView;
    private RecyclerView recyclerView;
    private ListAdapter adapter;

    private String projectId; // 项目ID
    private String fieldValue; //字段值
    private String title; // 字段标题
    private String fieldId; //field ID
    private String issueTypeId;
    private boolean warnBeforeRemove = true;


    /**
     * Always clears the field: finishing with an empty string is how the caller learns the sprint
     * was removed.
     */
    private void checkForUpdate() {
        finishWithSprint("");
    }

    /* get data from intent */
    private void initToolbar() {
        // Must run before createPermissionDialog and loadSprints, which read these fields. A
        // missing project_id aborts creation with InvalidParameterException because every sprint
        // search is scoped to it; the other extras may be absent.
        Intent intent = getIntent();
        projectId = intent.getStringExtra("project_id");
        issueTypeId = intent.getStringExtra("issue_type_id");
        title = intent.getStringExtra("title");
        fieldValue = intent.getStringExtra("field_value");
        fieldId = intent.getStringExtra("field_id");
        warnBeforeRemove = intent.getBooleanExtra(EXTRA_WARN_BEFORE_REMOVE, true);

        if (StringUtils.isEmpty(projectId)) {
            throw new InvalidParameterException("please specify a project id!");
        }
    }

    /**
     * Runs from onCreateOptionsMenu, after searchView has been obtained, so it must not be called
     * from onCreate.
     */
    private void createInstallPermissionDialog() {
        searchView.setQueryHint(getResources().getString(R.string.search_spring_hint));

        // The listener set here only returns true, so the list keeps the result of the last
        // search.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // Each text change starts a new searchSprints call for projectId; submit only
                // returns true.
                loadSprints(query);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return true;
            }
        });
    }

    private void createPermissionDialog() {
        String headerTitle = getString(R.string.update);
        // The title is the update string followed by the passed field title, or by the sprint
        // string when no title was given.
        headerTitle = StringUtils.isNotEmpty(title) ? headerTitle + title : headerTitle + getString(R.string.sprint);
        toolbar.setTitle(headerTitle);

        sprintNameView = (TextView) findViewById(R.id.tv_sprintName);
        cleanView = (TextView) findViewById(R.id.tv_clean);
        emptyView = findViewById(R.id.empty);
        recyclerView = (RecyclerView) findViewById(R.id.list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(getActivityContext(), 1, 1, R.color.common_line_color_e8, 0, 0, 0, 0));
        recyclerView.setHasFixedSize(true);
        // The adapter reads and replaces the activity's sprints list, declared beside it.
        adapter = new ListAdapter();
        recyclerView.setAdapter(adapter);

        cleanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDefaultEmptyLayout();
            }
        });

        // With a current value the header shows its name looked up in the local Realm; with none,
        // the clean label is disabled and greyed because there is nothing to clear.
        if (StringUtils.isNotEmpty(fieldValue)) {
            String sprintName = SprintQuery.getSprintName(getRealm(), fieldValue);
            sprintNameView.setText(sprintName);
        } else {
            sprintNameView.setText(R.string.task_no_sprint);
            cleanView.setClickable(false);
            cleanView.setEnabled(false);
            cleanView.setTextColor(getResources().getColor(R.color.project_gray));
        }

    }

    private void showDefaultEmptyLayout() {
        // Shared by the clean label and the remove menu item. With no current value it finishes at
        // once with an empty result.
        if (TextUtils.isEmpty(fieldValue)) {
            checkForUpdate();
            return;
        }

        // The confirmation dialog, naming the current sprint, appears only when warnBeforeRemove
        // is set and fieldId is field011; in every other case the value is cleared without asking.
        if (warnBeforeRemove && "field011".equals(fieldId)) {
            String sprintName = SprintQuery.getSprintName(getRealm(), fieldValue);
            new AlertDialog.Builder(getActivityContext())
                    .setTitle(R.string.project_delete_warning_title)
                    .setMessage(String.format(CommonUtils.getString(R.string.milestone_cancel_warning_content), sprintName))
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Even after confirmation a required field is not cleared: a toast is
                            // shown and the screen stays open.
                            if (FieldRequirementChecker.isRequired(getRealm(), fieldId, projectId, issueTypeId)) {
                                ToastUtils.showWithDuration(R.string.alert_msg_field_value_is_required, Toast.LENGTH_SHORT);
                                return;
                            }
                            checkForUpdate();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show();
        } else {
            checkForUpdate();
        }
    }

    /***************************************  Adapter Begin  ************************************************/
    private List<SprintInfo> sprints = new ArrayList<>();

    /**
     * onCreateViewHolder inflates list_item_sprint into a ListViewHolder, onBindViewHolder binds the
     * sprint at a position, and getItemCount reports the size of sprints.
     */
    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
            return new ListViewHolder(getLayoutInflater().inflate(R.layout.list_item_sprint, parent, false));
        }

        public class ListViewHolder extends RecyclerView.ViewHolder {

            private TextView nameView;
            private TextView statusView;
            private ImageView selectedIcon;

            public ListViewHolder(View itemView) {
                super(itemView);

                nameView = (TextView) itemView.findViewById(R.id.name);
                statusView = (TextView) itemView.findViewById(R.id.status);
                selectedIcon = (ImageView) itemView.findViewById(R.id.selected);

                // throttleFirst passes only the first event in each 500 ms window, so a rapid
                // double trigger finishes the screen once.
                com.jakewharton.rxbinding.view.RxView.clicks(itemView)
                        .throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // The position is read when the event arrives, so it indexes the
                                // current sprints list; the uuid of that sprint becomes the
                                // result.
                                SprintInfo sprint = sprints.get(getAdapterPosition());
                                String value = sprint.getUuid();
                                finishWithSprint(value);
                            }
                        });
            }

            private void bindSprint(SprintInfo sprint) {
                // A row is marked when its uuid equals fieldValue: with fieldValue "abc" only the
                // sprint whose uuid is "abc" gets the selected colour and icon, and with no
                // fieldValue no row is marked.
                boolean isSelected = sprint.getUuid().equals(fieldValue);
                if (isSelected) {
                    nameView.setTextColor(getResources().getColor(R.color.milestone_item_name_color_2));
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    nameView.setTextColor(getResources().getColor(R.color.milestone_item_name_color_1));
                    selectedIcon.setVisibility(View.GONE);
                }

                nameView.setText(sprint.getTitle());
                statusView.setText(sprint.getStatusesName());
                statusView.setTextColor(sprint.getStatusColor(getActivityContext()));
                statusView.setBackgroundResource(sprint.getStatusBg());
            }

        }


        /**
         * A null list clears the current contents; otherwise the given list itself becomes sprints
         * and is sorted in place by SprintInfo's natural order, so the caller's list is reordered
         * as well. notifyDataSetChanged is called in both cases.
         */
        public void setSprints(List<SprintInfo> items) {
            if (items == null) {
                sprints.clear();
            } else {
                sprints = items;
                Collections.sort(sprints);
            }

            notifyDataSetChanged();

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ListViewHolder itemViewHolder = (ListViewHolder) holder;
            if (sprints == null) return;

            SprintInfo sprint = sprints.get(position);
            itemViewHolder.bindSprint(sprint);
        }

        @Override
        public int getItemCount() {
            if (sprints == null) return 0;

            return sprints.size();
        }
    }

    /***************************************  Adapter End  ************************************************/

    public static void start(Activity activity, String projectId, String title, String fieldValue, String fieldId, int fieldType, String issueTypeId, boolean warnBeforeRemove, int requestCode) {
        Intent intent = createIntent(activity, projectId, title, fieldValue, fieldId, fieldType, issueTypeId);
        intent.putExtra(EXTRA_WARN_BEFORE_REMOVE, warnBeforeRemove);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Puts no EXTRA_WARN_BEFORE_REMOVE, so the warning before clearing stays on by default.
     */
    public static void start(Fragment fragment, String projectId, String title, String fieldValue, String fieldId, int fieldType, String issueTypeId, int requestCode) {
        fragment.startActivityForResult(createIntent(fragment.getContext(), projectId, title, fieldValue, fieldId, fieldType, issueTypeId), requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprint_list);

        // Intent data has to be read before the views are built, since the header text and the
        // clean label's state depend on title and fieldValue.
        initToolbar();
        createPermissionDialog();

        loadSprints("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_sprint, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Below API 26 the view comes from MenuItemCompat.getActionView; from O on it is taken
        // straight from the menu item.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            searchView = (SearchView) android.support.v4.view.MenuItemCompat.getActionView(searchItem);
        } else {
            searchView = (SearchView) searchItem.getActionView();
        }

        createInstallPermissionDialog();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The remove item takes the same path as the clean label; super still runs afterwards.
        if (item.getItemId() == R.id.action_remove) {
            showDefaultEmptyLayout();
        }
        return super.onOptionsItemSelected(item);
    }

    private void finishWithSprint(String sprintId) {
        // The starting intent is reused as the result, so the caller gets its original extras back
        // with only field_value overwritten by sprintId.
        Intent intent = getIntent();
        intent.putExtra("field_value", sprintId);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * These keys must match those initToolbar reads; EXTRA_WARN_BEFORE_REMOVE is added separately
     * by the Activity overload of start.
     */
    private static Intent createIntent(Context context, String projectId, String title, String fieldValue, String fieldId, int fieldType, String issueTypeId) {
        Intent i = new Intent(context, SprintListActivity.class);
        i.putExtra("project_id", projectId);
        i.putExtra("title", title);
        i.putExtra("field_value", fieldValue);
        i.putExtra("field_id", fieldId);
        i.putExtra("field_type", fieldType);
        i.putExtra("issue_type_id", issueTypeId);

        return i;
    }

    private void loadSprints(String sprintName) {
        SprintQuery.searchSprints(projectId, sprintName, new ListCallback<SprintInfo>() {
            @Override
            public void onSuccess(List<SprintInfo> sprints) {
                // Only a non-empty result is handed to the adapter; zero sprints swaps the list
                // for the empty view instead.
                if (sprints.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setSprints(sprints);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

}
