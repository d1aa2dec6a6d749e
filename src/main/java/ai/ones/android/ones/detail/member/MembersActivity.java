/*
 * Shows a searchable list of team members, project members or task followers, either to view them
 * or to pick one or several and return the choice to the caller. Static start methods fill an
 * Intent with a type, an action code and context ids, and onCreate reads these back, builds the
 * matching presenter and asks it to load members for the current query. The presenter calls back
 * into showMembers and finishPageWithData through the MembersView interface. Item taps arrive as
 * bus events, and toolbar menu items confirm, clear or search depending on the action code. Chosen
 * values go back to the caller as extras on the launching intent with RESULT_OK.
 */
package ai.ones.android.ones.detail.member;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ItemClickEvent;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.db.ProjectFieldUtils;
import ai.ones.android.ones.main.UserDataActivity;
import ai.ones.android.ones.main.adapter.MemberListAdapter;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.project.contents.ItemAnimator;
import ai.ones.android.ones.utils.DensityUtils;
import ai.ones.android.ones.utils.JsonUtils;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.hwangjr.rxbus.annotation.Subscribe;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MembersActivity extends BWBaseActivity implements MembersView {

    /**
     * Log tag used by the search expand and collapse listeners.
     */
    public static final String TAG = MembersActivity.class.getSimpleName();
    /**
     * The three TYPE values select the presenter in createPresenter. Any other value, or a missing
     * one, makes onCreate throw.
     */
    public static final String TYPE_TEAM = "type_team";
    public static final String TYPE_PROJECT = "type_project";
    public static final String TYPE_TEAM_TASK_FOLLOWERS = "type_team_task_followers";

    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_ACTION = "extra_action";
    public static final String EXTRA_SELECTED_MEMBER = "extra_selected_member";
    /**
     * When true, the remove menu item stays hidden in single-choice mode, so the caller cannot
     * clear the current value.
     */
    public static final String EXTRA_CLEAN_MENU_NOT_ALLOWED = "extra_clean_menu_not_allowed";
    public static final String EXTRA_EXCLUDE_CURRENT_USER = "extra_exclude_current_user";
    /**
     * Optional uuid whitelist: when present, showMembers shows only these members, in this array's
     * order.
     */
    public static final String EXTRA_ASSIGNS = "extra_assigns";
    public static final String EXTRA_IS_FROM_ASSIGN = "extra_is_from_assign";

    /**
     * Toolbar title from the intent. For action 11 it is replaced by a member-count title once
     * members load.
     */
    private String title;
    // 11: view members, 12: choose one member, 13: select several members
    private int action;
    private boolean cleanMenuNotAllowed;
    private String type;
    private String projectId;
    private String issueTypeId;
    private RecyclerView memberList;
    private MemberListAdapter adapter;
    private MembersPresenter presenter;
    private View emptyView;
    private SearchView searchView;
    /**
     * Current search text, starting empty. searchMembers compares against it to skip reloading
     * when the text has not changed.
     */
    private String query = "";
    private String fieldId;
    private String[] assigns;
    private boolean isFromAssign = false;
    /**
     * Chooses how isFieldRequired checks the field. It is replaced only when the caller passes a
     * "field_type_from" extra.
     */
    private String fieldType = "COMMON_FIELD";

    /**
     * Builds the presenter for the given type; needs action and projectId already read from the
     * intent. For a team list in multi-select mode, the "field_value" JSON list marks the
     * preselected members. In single-choice mode, the one selected uuid is wrapped in a
     * one-element list and the owner id is empty.
     */
    private MembersPresenter createPresenter(String type) {
        if (TYPE_TEAM.equals(type)) {
            String teamOwnerId = getIntent().getStringExtra("team_owner_id");

            if (action == 13) {
                String fieldValue = getIntent().getStringExtra("field_value");
                return new TeamMembersPresenter(getActivityContext(), teamOwnerId, JsonUtils.parseStringList(fieldValue));
            } else if (action == 12) {
                String selectedMembers = getIntent().getStringExtra(EXTRA_SELECTED_MEMBER);
                return new TeamMembersPresenter(getActivityContext(), "", Arrays.asList(selectedMembers));
            }
            return new TeamMembersPresenter(getActivityContext(), teamOwnerId);
        } else if (TYPE_PROJECT.equals(type)) {
            // Project lists pass the single selected uuid and whether to leave the signed-in user
            // out of the list.
            String selectedMemberId = getIntent().getStringExtra(EXTRA_SELECTED_MEMBER);

            boolean excludeCurrentUser = getIntent().getBooleanExtra(EXTRA_EXCLUDE_CURRENT_USER, false);

            return new ProjectMembersPresenter(getActivityContext(), projectId, selectedMemberId, excludeCurrentUser);
        } else if (TYPE_TEAM_TASK_FOLLOWERS.equals(type)) {
            String taskId = getIntent().getStringExtra("task_id");

            return new TaskFollowersPresenter(getActivityContext(), taskId);
        } else
            throw new InvalidParameterException("unknown type!");
    }

    private static Intent getStartIntent(Context context) {
        return new Intent(context, MembersActivity.class);
    }

    /**
     * Reads every launch extra into fields, then validates type and action before any presenter
     * exists. Example: a start call without EXTRA_ACTION yields -1 and throws
     * InvalidParameterException. The presenter is attached to this view before the first load, so
     * its callbacks have somewhere to go.
     */
    private void checkForUpdate() {
        Intent intent = getIntent();
        title = intent.getStringExtra(EXTRA_TITLE);
        action = intent.getIntExtra(EXTRA_ACTION, -1);
        cleanMenuNotAllowed = intent.getBooleanExtra(EXTRA_CLEAN_MENU_NOT_ALLOWED, false);
        type = intent.getStringExtra(EXTRA_TYPE);
        issueTypeId = intent.getStringExtra("issue_type_id");
        projectId = intent.getStringExtra("project_id");
        fieldId = intent.getStringExtra("field_id");
        assigns = intent.getStringArrayExtra(EXTRA_ASSIGNS);
        isFromAssign = intent.getBooleanExtra(EXTRA_IS_FROM_ASSIGN, false);
        if (getIntent().getStringExtra("field_type_from") != null) {
            fieldType = getIntent().getStringExtra("field_type_from");
        }
        if (TextUtils.isEmpty(type) || action == -1) throw new InvalidParameterException("invalid params!");
        presenter = createPresenter(type);
        presenter.attachView(this);
    }

    /**
     * Registers for bus events, whose item taps reach onMemberItemClicked, and prepares the list.
     * Needs the layout already set, since it looks views up by id. Registration is undone in
     * onDestroy.
     */
    private void initToolbar() {
        EventBus.getDefault().register(this);

        toolbar.setTitle(title);

        emptyView = findViewById(R.id.empty);
        memberList = (RecyclerView) findViewById(R.id.lv_member);
        memberList.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        RecyclerView.ItemAnimator animator = new ItemAnimator();
        animator.setChangeDuration(300L);
        animator.setMoveDuration(300L);
        memberList.setItemAnimator(animator);

        memberList.addItemDecoration(new DividerDecoration(getActivityContext(),
                1, 1, R.color.common_line_color,
                DensityUtils.dpToPx(64), 0, 0, 0));
        memberList.setHasFixedSize(true);
    }


    /**
     * Asks the presenter to load members filtered by the current query. It runs once from onCreate
     * and again each time searchMembers accepts a new query.
     */
    private void createInstallPermissionDialog() {
        presenter.loadMembers(query);
    }

    /**
     * Reuses the launching intent, so the caller gets back its own extras plus the result keys.
     * Any same-named key in bundle overwrites the original.
     */
    @Override
    public void finishPageWithData(Bundle bundle) {
        Intent intent = getIntent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Sprint fields are checked by field and project only. Every other field type also uses the
     * issue type, which may be null when the caller did not pass one.
     */
    @Override
    public boolean isFieldRequired() {
        switch (fieldType) {
            case "SPRINT_FIELD":
                return ProjectFieldUtils.isFieldRequired(getRealm(), fieldId, projectId);
            default:
                return FieldRequirementChecker.isRequired(getRealm(), fieldId, projectId, issueTypeId);
        }
    }

    /**
     * Order matters: layout first so views exist, then the extras and presenter, then list setup,
     * then the first load.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.member_list);

        checkForUpdate();

        initToolbar();
        createInstallPermissionDialog();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu depends on the action code. Multi-select always shows confirm and hides remove for
        // followers. Single choice hides confirm and shows remove unless forbidden. View-only mode
        // hides both.
        getMenuInflater().inflate(R.menu.menu_member_list, menu);
        final MenuItem confirmItem = menu.findItem(R.id.action_confirm);
        MenuItem removeItem = menu.findItem(R.id.action_remove);
        if (action == 13) {
            confirmItem.setVisible(true);
            removeItem.setVisible(!TYPE_TEAM_TASK_FOLLOWERS.equals(type));
        } else if (action == 12) {
            confirmItem.setVisible(false);
            removeItem.setVisible(!cleanMenuNotAllowed);
        } else {
            confirmItem.setVisible(false);
            removeItem.setVisible(false);
        }

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                Logger.debug(TAG, "onMenuItemActionCollapse");
                searchMembers("", true);
                return true;  // Return true to collapse action view
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                Logger.debug(TAG, "onMenuItemActionExpand");
                return true;  // Return true to expand action view
            }
        });

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(getResources().getString(R.string.search_members));
        // Removes the left margin on the search field's frame; skipped when the framework layout
        // has no such view.
        View view = searchView.findViewById((R.id.search_edit_frame));
        if (view != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = 0;
            view.setLayoutParams(layoutParams);
        }

        View searchView_editText = searchView.findViewById((R.id.search_src_text));
        if (searchView_editText != null) {
            int lu = getResources().getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_right);
            searchView_editText.setPadding(0, 0, lu, 0);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String text) {
                // Live typing reloads on each trimmed change but keeps keyboard focus. Submitting
                // also clears focus.
                searchMembers(text.trim(), false);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String text) {
                searchMembers(text.trim(), true);
                return true;
            }
        });
        return true;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);

        // Guarded because presenter is assigned only in checkForUpdate.
        if (presenter != null)
            presenter.onDestroy();

        super.onDestroy();
    }


    @Subscribe
    public void onMemberItemClicked(ItemClickEvent<UserInfo> event) {
        UserInfo member = event.item;
        switch (action) {
            case 11:
                UserDataActivity.start(getActivityContext(), member.getUuid());
                break;
            case 12:
                Bundle bundle = new Bundle();
                bundle.putString("assign_id", member.getUuid());
                bundle.putString("field_value", member.getUuid());
                bundle.putString("assign_name", member.getName());
                finishPageWithData(bundle);
                break;
            case 13:
                boolean confirmEnabled = presenter.selectMember(member);
                setConfirmEnabled(confirmEnabled);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Confirm is refused without a network and acts only in multi-select mode.
        if (id == R.id.action_confirm) {
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.show(R.string.network_unavailable, Toast.LENGTH_LONG);
                return true;
            }
            if (action == 13) {
                presenter.confirm();
            }
        } else if (id == R.id.action_remove) {
            // Clearing a required field is blocked with a toast before any result is sent.
            if (isFieldRequired()) {
                showToast(R.string.alert_msg_field_value_is_required);
                return true;
            }
            if (action == 12) {
                // Empty strings tell the caller the single-choice value was cleared.
                Bundle bundle = new Bundle();
                bundle.putString("assign_id", "");
                bundle.putString("field_value", "");
                bundle.putString("assign_name", "");
                finishPageWithData(bundle);
            } else if (action == 13) {
                presenter.removeMembers();
            }
        }
        // Handled items still fall through to the base class, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * An empty or null result shows the empty view instead of the list. The adapter is created
     * once, on the first non-empty result, and reused for later searches.
     */
    @Override
    public void showMembers(List<UserInfo> items) {
        if (StringUtils.isEmpty(items)) {
            emptyView.setVisibility(View.VISIBLE);
            memberList.setVisibility(View.GONE);
        } else {

            emptyView.setVisibility(View.GONE);
            memberList.setVisibility(View.VISIBLE);

            if (adapter == null) {
                adapter = new MemberListAdapter(getActivityContext(), getRealm(), type, action);
                memberList.setAdapter(adapter);
            }

            // Keeps only whitelisted members, in whitelist order. Each uuid matches at most one
            // member, and uuids not in items are dropped. Example: assigns [b, a] with items [a,
            // b, c] shows [b, a]. An empty array shows an empty list.
            if (assigns != null) {
                List<UserInfo> members = new ArrayList<>();
                for (String uuid : assigns) {
                    for (UserInfo user : items) {
                        if (user.getUuid().equals(uuid)) {
                            members.add(user);
                            break;
                        }
                    }
                }
                adapter.setMembers(members);
            } else {
                adapter.setMembers(items);
            }

            // Assignment pickers with no whitelisted members also warn the user.
            if (isFromAssign && (assigns == null || assigns.length == 0)) {
                showToast(getString(R.string.no_assign_to_select));
            }

            // The count title appears only in view mode on an unfiltered, non-empty load, so
            // search results never change it. Example: 5 project members gives the project title
            // formatted with "5".
            if (TextUtils.isEmpty(query) && StringUtils.hasItems(items) && action == 11) {
                if (TYPE_PROJECT.equals(type)) {
                    toolbar.setTitle(getString(R.string.project_member_title_with_count, items.size() + ""));
                } else {
                    toolbar.setTitle(getString(R.string.team_member_title_with_count, items.size() + ""));
                }
            }
        }
    }

    /**
     * Only the action-bar paths (submit and collapse) drop keyboard focus. An unchanged query
     * returns early, so repeated callbacks with the same text cause no extra load.
     */
    private void searchMembers(String query, boolean clickFromActionBar) {
        if (clickFromActionBar) {
            searchView.clearFocus();
        }
        if (query.equals(this.query)) {
            return;
        }
        this.query = query;

        createInstallPermissionDialog();
    }

    private void setConfirmEnabled(boolean enabled) {
        // The item may be absent if the toolbar menu is not inflated yet, so the lookup is
        // null-checked.
        MenuItem confirmItem = toolbar.getMenu().findItem(R.id.action_confirm);
        if (confirmItem != null)
            confirmItem.setEnabled(enabled);
    }

    /**
     * The view-only launchers set action 11 and start without expecting a result. The team variant
     * passes the owner id that createPresenter reads as "team_owner_id".
     */
    public static void startViewTeamMember(Context activity, String title, String teamOwnerId) {
        Intent intent = getStartIntent(activity);
        intent.putExtra(EXTRA_TYPE, TYPE_TEAM);
        intent.putExtra("team_owner_id", teamOwnerId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ACTION, 11);
        activity.startActivity(intent);
    }

    public static void startViewProjectMember(Context activity, String title, String projectId) {
        Intent intent = getStartIntent(activity);
        intent.putExtra(EXTRA_TYPE, TYPE_PROJECT);
        intent.putExtra("project_id", projectId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ACTION, 11);
        activity.startActivity(intent);
    }

    /**
     * Single-choice team picker. The given id is stored under "project_id", clearing is forbidden,
     * and extras from bundle, added last, can override the keys set above.
     */
    public static void startProjectAssignChooseUser(Activity activity, String teamOwnerId, String selectedMemberId, String title, Bundle bundle, int requestCode) {
        Intent intent = getStartIntent(activity);
        intent.putExtra(EXTRA_TYPE, TYPE_TEAM);
        intent.putExtra("project_id", teamOwnerId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ACTION, 12);
        intent.putExtra(EXTRA_CLEAN_MENU_NOT_ALLOWED, true);
        intent.putExtra(EXTRA_SELECTED_MEMBER, selectedMemberId);
        if (bundle != null)
            intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Single-choice project-member picker started from a fragment; the result comes back to that
     * fragment.
     */
    public static void startChooseUser(Fragment frament, String teamOwnerId, String selectedMemberId, String title, Bundle bundle, String issue_type_id, int requestCode) {
        Intent intent = getStartIntent(frament.getContext());
        intent.putExtra(EXTRA_TYPE, TYPE_PROJECT);
        intent.putExtra("project_id", teamOwnerId);
        intent.putExtra("issue_type_id", issue_type_id);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ACTION, 12);
        intent.putExtra(EXTRA_SELECTED_MEMBER, selectedMemberId);
        if (bundle != null)
            intent.putExtras(bundle);
        frament.startActivityForResult(intent, requestCode);
    }

    /**
     * Team picker whose "field_type_from" value decides how isFieldRequired checks the field.
     */
    public static void startChooseUser(Activity activity, String teamOwnerId, String selectedMemberId, String title, Bundle bundle, int requestCode, String fieldTypeFrom) {
        Intent intent = getStartIntent(activity);
        intent.putExtra(EXTRA_TYPE, TYPE_TEAM);
        intent.putExtra("project_id", teamOwnerId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ACTION, 12);
        intent.putExtra("field_type_from", fieldTypeFrom);
        intent.putExtra(EXTRA_SELECTED_MEMBER, selectedMemberId);
        if (bundle != null)
            intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startChooseUser(Activity activity, String teamOwnerId, String selectedMemberId, String title, Bundle bundle, String issue_type_id, int requestCode) {
        Intent intent = getStartIntent(activity);
        intent.putExtra(EXTRA_TYPE, TYPE_PROJECT);
        intent.putExtra("issue_type_id", issue_type_id);
        intent.putExtra("project_id", teamOwnerId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ACTION, 12);
        intent.putExtra(EXTRA_SELECTED_MEMBER, selectedMemberId);
        if (bundle != null)
            intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Picks one project member with the signed-in user left out and nothing preselected; clearing
     * stays allowed.
     */
    public static void startChooseMarkUser(Activity activity, String teamOwnerId, String title, int requestCode) {
        Intent intent = getStartIntent(activity);
        intent.putExtra(EXTRA_TYPE, TYPE_PROJECT);
        intent.putExtra("project_id", teamOwnerId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ACTION, 12);
        intent.putExtra(EXTRA_EXCLUDE_CURRENT_USER, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Assignment picker limited to the given uuids, with clearing forbidden and the no-candidates
     * toast enabled. bundle is merged without a null check, after the other extras.
     */
    public static void startAssignWithExtra(Activity activity, String teamOwnerId, String selectedMemberId, String title, int requestCode, String[] assigns, Bundle bundle) {
        Intent intent = getStartIntent(activity);
        intent.putExtra(EXTRA_TYPE, TYPE_PROJECT);
        intent.putExtra("project_id", teamOwnerId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ACTION, 12);
        intent.putExtra(EXTRA_CLEAN_MENU_NOT_ALLOWED, true);
        intent.putExtra(EXTRA_SELECTED_MEMBER, selectedMemberId);
        intent.putExtra(EXTRA_ASSIGNS, assigns);
        intent.putExtra(EXTRA_IS_FROM_ASSIGN, true);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as startAssignWithExtra, but without caller extras.
     */
    public static void startAssign(Activity activity, String teamOwnerId, String selectedMemberId, String title, int requestCode, String[] assigns) {
        Intent intent = getStartIntent(activity);
        intent.putExtra(EXTRA_TYPE, TYPE_PROJECT);
        intent.putExtra("project_id", teamOwnerId);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_ACTION, 12);
        intent.putExtra(EXTRA_CLEAN_MENU_NOT_ALLOWED, true);
        intent.putExtra(EXTRA_SELECTED_MEMBER, selectedMemberId);
        intent.putExtra(EXTRA_ASSIGNS, assigns);
        intent.putExtra(EXTRA_IS_FROM_ASSIGN, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Multi-select over a task's followers. Confirm is shown, but remove is hidden for this type.
     */
    public static void startSelectFollowers(Fragment fragment, String title, String taskUuid, Bundle bundle, int requestCode) {
        Intent intent = getStartIntent(fragment.getContext());
        intent.putExtra(EXTRA_TYPE, TYPE_TEAM_TASK_FOLLOWERS);
        intent.putExtra(EXTRA_ACTION, 13);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra("task_id", taskUuid);
        if (bundle != null)
            intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startSelectFollowers(Activity activity, String title, String taskUuid, int requestCode) {
        Intent intent = getStartIntent(activity);
        intent.putExtra(EXTRA_TYPE, TYPE_TEAM_TASK_FOLLOWERS);
        intent.putExtra(EXTRA_ACTION, 13);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra("task_id", taskUuid);
        activity.startActivityForResult(intent, requestCode);

    }

    /**
     * Multi-select over team members. The optional bundle can carry "field_value", the JSON list
     * that createPresenter reads as preselected uuids.
     */
    public static void startSelectMultiUser(Fragment fragment, String title, Bundle bundle, String projectId, String issueTypeId, int requestCode) {
        Intent intent = getStartIntent(fragment.getContext());
        intent.putExtra(EXTRA_TYPE, TYPE_TEAM);
        intent.putExtra(EXTRA_ACTION, 13);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra("issue_type_id", issueTypeId);
        intent.putExtra("project_id", projectId);
        if (bundle != null)
            intent.putExtras(bundle);
        fragment.startActivityForResult(intent, requestCode);

    }

    /**
     * Activity-based twin of the fragment variant above; the result returns to the activity.
     */
    public static void startSelectMultiUser(Activity activity, String title, Bundle bundle, String projectId, String issueTypeId, int requestCode) {
        Intent intent = getStartIntent(activity);
        intent.putExtra(EXTRA_TYPE, TYPE_TEAM);
        intent.putExtra(EXTRA_ACTION, 13);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra("issue_type_id", issueTypeId);
        intent.putExtra("project_id", projectId);
        if (bundle != null)
            intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

}
