/*
 * Hosts the app's main screen: a navigation drawer whose items swap the fragment shown in
 * fl_container, plus the toolbar, an add-task button, and a drawer header with the signed-in
 * user's profile and team. Fragments are stored under tags equal to a page number (0
 * notifications, 1 main page, 3 wiki, 4 dashboard), and currentPage holds the page on screen; page
 * 2 opens the about screen instead of a fragment. onCreate binds views, registers with the event
 * bus and calls initView, which builds the presenter, wires listeners and shows page 1. After
 * that, bus events and presenter callbacks change the page, the red-dot menu icon and the add
 * button.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.account.AboutActivity;
import ai.ones.android.ones.account.AccountInfoActivity;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.BaseFragment;
import ai.ones.android.ones.base.NetworkResponseEvent;
import ai.ones.android.ones.base.ProjectListEvent;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.StatusBarUtils;
import ai.ones.android.ones.dashboard.DashboardFragment;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.helper.NetworkSyncer;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.main.event.MenuTitlebarEvent;
import ai.ones.android.ones.main.presenter.MainPresenter;
import ai.ones.android.ones.main.presenter.impl.MainPresenterImpl;
import ai.ones.android.ones.main.view.MainView;
import ai.ones.android.ones.models.TeamInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.task.SearchActivity;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.DensityUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.android.ones.wiki.WikiSpaceFragment;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hwangjr.rxbus.annotation.Subscribe;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

import lib.common.util.activity.ActivityChecker;

public class MainActivity extends BWBaseActivity<MainPresenter> implements MainView, View.OnClickListener {
    public static final String CLICK_TAG = "click_to_change_team";
    /**
     * These fields are filled by MainActivity_ViewBinding when onCreate calls ButterKnife.bind,
     * and initView reads them, so it has to run after binding.
     */
    FrameLayout mFlContainer;
    NavigationView mNavigationView;
    DrawerLayout mDrawerLayout;
    FloatingActionButton mFabAdd;
    CoordinatorLayout mCd;
    AppBarLayout mAppBar;
    TextView mTvTitle;
    /**
     * These header views are looked up by hand in initView from the navigation header, not by the
     * binding class.
     */
    TextView userTitle;
    TextView userName;
    SimpleDraweeView userAvatar;
    TextView userTeam;
    TextView changeTeam;
    LinearLayout teamInfoLayout;

    private ActionBarDrawerToggle drawerToggle;
    /**
     * Live Realm query for the signed-in user's record. A change listener refreshes the drawer
     * header whenever it updates. It can be empty before the record is stored, which the header
     * click handlers check.
     */
    private RealmResults<UserInfo> userInfos;

    /**
     * Page number of the fragment on screen, which is also its fragment tag. It starts at 1, so
     * the first switchTo(1) finds no fragment under tag "1" on either side and creates
     * MainPageFragment.
     */
    private int currentPage = 1;
    /**
     * Time of the last back press that showed the exit toast. Because it starts at 0, the first
     * press always shows the toast.
     */
    private long lastBackPressTime = 0;
    private View notificationCountView;
    /**
     * Detached copy of the user's teams taken from Realm and returned by getTeamInfos; it is null
     * until initTeamInfo runs.
     */
    private ArrayList<TeamInfo> teamInfos;
    /**
     * Icon that initNavigationIcon puts on the toolbar; showRedPoint and resetRedPoint swap it
     * between the plain and dotted menu drawables.
     */
    private Drawable menuIcon;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        return intent;
    }

    /**
     * Only stores the plain icon in the field; it reaches the toolbar at the next
     * initNavigationIcon, which switchTo calls right after this for page 0.
     */
    private void resetRedPoint() {
        menuIcon = getResources().getDrawable(R.drawable.menu);
        notificationCountView.setVisibility(View.GONE);
    }

    private void initView() {
        menuIcon = getResources().getDrawable(R.drawable.menu);
        // The presenter must exist before the add button's listener and onListScroll use it.
        presenter = new MainPresenterImpl(this);
        initNavigationIcon();
        StatusBarUtils.setColorForDrawerLayout(this, mDrawerLayout, ContextCompat.getColor(getActivityContext(), R.color.main_color_translucence));
        // Rebuilds the options menu each time the drawer opens or closes; 0 is passed for both
        // content-description resources.
        drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, 0, 0) {
            @Override
            public void onDrawerClosed(View drawerView) {
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                supportInvalidateOptionsMenu();
            }
        };

        mDrawerLayout.addDrawerListener(drawerToggle);

        mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Maps each drawer item to a page number for switchTo. The main page lets the
                // toolbar scroll away with no shadow, while the other fragment pages pin it with a
                // 4dp shadow. The about item leaves the toolbar as it is, because page 2 opens
                // another activity.
                switch (item.getItemId()) {
                    case R.id.main_page:
                        setToolbarElevated(true);
                        switchTo(1);
                        break;
                    case R.id.dashboard_page:
                        setToolbarElevated(false);
                        switchTo(4);
                        break;
                    case R.id.wiki_page:
                        setToolbarElevated(false);
                        switchTo(3);
                        break;
                    case R.id.about:
                        switchTo(2);
                        break;
                    case R.id.notification:
                        setToolbarElevated(false);
                        switchTo(0);
                        break;
                }
                // Closes the drawer 300 ms after the page switch is requested rather than in the
                // same step.
                mDrawerLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDrawerLayout.closeDrawer(Gravity.LEFT);
                    }
                }, 300);
                return true;
            }
        });

        View headerView = mNavigationView.getHeaderView(0);
        headerView.findViewById(R.id.sdv_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores taps until the Realm query holds a user record.
                if (userInfos == null || userInfos.size() == 0) {
                    return;
                }

                toOtherActivity(new Intent(MainActivity.this, AccountInfoActivity.class));
            }
        });

        headerView.findViewById(R.id.ll_userinfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfos == null || userInfos.size() == 0) {
                    return;
                }

                toOtherActivity(new Intent(MainActivity.this, AccountInfoActivity.class));
            }
        });

        // The unread-count badge lives in the notification item's action view; showRedPoint shows
        // it and resetRedPoint hides it.
        View actionViewNotification = mNavigationView.getMenu().findItem(R.id.notification).getActionView();
        notificationCountView = actionViewNotification.findViewById(R.id.tv_notification_count);

        userAvatar = (SimpleDraweeView) headerView.findViewById(R.id.sdv_icon);
        userTitle = (TextView) headerView.findViewById(R.id.tv_user_title);
        userName = (TextView) headerView.findViewById(R.id.tv_user_name);
        userTeam = (TextView) headerView.findViewById(R.id.tv_userTeam);
        changeTeam = (TextView) headerView.findViewById(R.id.tv_changeTeam);
        teamInfoLayout = (LinearLayout) headerView.findViewById(R.id.ll_teamInfo);
        teamInfoLayout.setOnClickListener(this);

        // Fills the header once now, then again through the change listener below whenever the
        // Realm result updates.
        userInfos = UserRepository.getUserInfos(getRealm(), UserSession.getUserUuid());
        updateUserInfo();

        initTeamInfo();

        userInfos.addChangeListener(new RealmChangeListener<RealmResults<UserInfo>>() {
            @Override
            public void onChange(RealmResults<UserInfo> element) {
                updateUserInfo();
            }
        });

        switchTo(1);

        mFabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.addTask();
            }
        });

        // The add button starts hidden; showOrHideFabAddBtn reveals it only on page 1.
        mFabAdd.hide();
    }

    /**
     * Re-applies the current menuIcon and a click handler that toggles the drawer. Page switches
     * and MenuTitlebarEvent call it again, so the toolbar shows the current plain or dotted icon
     * and still opens the drawer.
     */
    private void initNavigationIcon() {
        toolbar.setNavigationIcon(menuIcon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                } else {
                    mDrawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    /**
     * With true, the toolbar scrolls off with the content, comes back on any downward scroll, and
     * the app bar has no shadow. With false, only enter-always is set, so the toolbar does not
     * scroll away, and the app bar gets a 4dp shadow converted to pixels. setElevation needs API
     * 21, hence the version checks.
     */
    private void setToolbarElevated(boolean hasElevation){
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        if(hasElevation){
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL|
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                mAppBar.setElevation(0);
            }
        }else {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAppBar.setElevation(DensityUtils.dp2px(4));
            }
        }
    }

    /**
     * Shows the current team name and offers the change-team link only when the user has more than
     * one team. For example, two teams make the link visible, while one team hides it and removes
     * its listener.
     */
    private void initTeamInfo() {
        userTeam.setText(TeamSession.getTeamName());
        RealmResults<TeamInfo> teamInfoRealmResults = TeamSession.getTeams(getRealm());
        // copyFromRealm returns unmanaged objects, so the list no longer depends on this Realm
        // instance; the cast relies on the returned List being an ArrayList.
        teamInfos = (ArrayList<TeamInfo>) getRealm().copyFromRealm(teamInfoRealmResults);
        if (teamInfos.size() > 1) {
            changeTeam.setVisibility(View.VISIBLE);
            changeTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-reads the teams at tap time, so the picker gets the current list rather
                    // than the one read at startup.
                    RealmResults<TeamInfo> teamInfoRealmResults = TeamSession.getTeams(getRealm());
                    teamInfos = (ArrayList<TeamInfo>) getRealm().copyFromRealm(teamInfoRealmResults);
                    SelectTeamActivity.start(MainActivity.this, teamInfos, true);

                }
            });
        } else {
            changeTeam.setVisibility(View.INVISIBLE);
            changeTeam.setOnClickListener(null);
        }
    }

    /**
     * Uses the first matching record; an empty result leaves the header unchanged. A blank title
     * falls back to the empty_user_title string.
     */
    private void updateUserInfo() {
        if (userInfos.size() > 0) {
            UserInfo userInfo = userInfos.get(0);
            AvatarLoader.loadAvatar(getRealm(),userAvatar, userInfo.getUuid());
            if (StringUtils.isNotEmpty(userInfo.getTitle())) {
                userTitle.setText(userInfo.getTitle());
            } else {
                userTitle.setText(R.string.empty_user_title);
            }
            userName.setText(userInfo.getName());
        }
    }

    @Override
    public void setToolBarTitle() {
        if (currentPage != 1) {
        }
    }

    public static void start(Context context) {
        Intent intent = getStartIntent(context);
        // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK drops every other
        // activity in the task, so the main screen becomes the task's root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public ArrayList<TeamInfo> getTeamInfos() {
        return teamInfos;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the drawer toggle's state in step with the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before initView, which reads the bound views; the register call here
        // pairs with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.get().register(this);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.action_search).getIcon();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.get().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer; otherwise two presses within 2000 ms exit. For
        // example, a press at 10000 ms shows the toast and stores 10000. A press at 11500 is 1500
        // ms later, so the activity finishes, while a press at 12500 would show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //判断抽屉是否展开状态
            if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
                mDrawerLayout.closeDrawer(Gravity.START);
                return true;
            }

            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onListScroll(int dy) {
        // The presenter is built in initView; this guard covers calls that arrive before it
        // exists.
        if (presenter != null) {
            presenter.onListScroll(dy);
        }
    }

    @Subscribe
    public void onNetWorkResponse(NetworkResponseEvent event) {
        // Any network response event on the bus starts NetworkSyncer.sync.
        NetworkSyncer.sync();
    }


    @Subscribe
    public void onMainPageChangeEvent(ProjectListEvent event) {
        setToolbarElevated(true);
        switchTo(event.type);
        mNavigationView.setCheckedItem(R.id.main_page);
    }


    @Override
    public void notifyMenuChanged(String title, boolean canClick) {

    }

    @Subscribe
    public void onMenuTitlebarEvent(MenuTitlebarEvent event) {
        initNavigationIcon();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Search opens SearchActivity; every other item goes to the drawer toggle, which consumes
        // the home item.
        if (item.getItemId() == R.id.action_search) {
            SearchActivity.start(getActivityContext());
            return super.onOptionsItemSelected(item);
        }

        // Activate the navigation drawer toggle
        return drawerToggle.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showRedPoint() {
        // The dotted icon and the badge are applied only while the main page is shown; on any
        // other page this call does nothing.
        if (currentPage == 1) {
            menuIcon = getResources().getDrawable(R.drawable.menu_with_read);
            toolbar.setNavigationIcon(menuIcon);
            notificationCountView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes team data each time the screen returns to the foreground.
        TeamSession.refresh();
    }

    /**
     * Page numbers are 0 notifications, 1 main page, 2 about screen (opened as an activity,
     * leaving currentPage unchanged), 3 wiki and 4 dashboard. A fragment already cached under its
     * tag is told it is visible again; a missing one is created. For example, from page 1,
     * switchTo(4) finds no tag "4", creates DashboardFragment, replaces the fragment tagged "1"
     * and sets currentPage to 4.
     */
    public void switchTo(int position) {

        // Skips page changes once the activity is destroyed.
        if(ActivityChecker.isDestroyed(this)){
            return;
        }

        if(position == 2){
            toOtherActivity(new Intent(this, AboutActivity.class));
            return;
        }

        BaseFragment oldFragment = (BaseFragment) getFragment(String.valueOf(currentPage));
        BaseFragment newFragment = (BaseFragment) getFragment(String.valueOf(position));
        // Selecting the page already shown does nothing.
        if (oldFragment != null && oldFragment == newFragment) {
            return;
        }
        if (newFragment!=null){
            newFragment.onVisibilityChanged(this);
        } else {
            switch (position) {
                case 0:
                    // Creating the notification page clears the red dot; the plain icon is applied
                    // by initNavigationIcon below.
                    resetRedPoint();
                    newFragment = new NotificationFragment();
                    break;
                case 1:
                    newFragment = new MainPageFragment();
                    break;
                case 3:
                    newFragment = new WikiSpaceFragment();
                    break;
                case 4:
                    newFragment = new DashboardFragment();
                    break;
            }
        }
        initNavigationIcon();
        // onAttachToActivity runs before changeFragment, so the fragment can pick up toolbar views
        // before its own view is created.
        newFragment.onAttachToActivity(this);
        changeFragment(R.id.fl_container, oldFragment, newFragment, String.valueOf(position));
        currentPage = position;
    }

    @Override
    public void showOrHideFabAddBtn(boolean show) {
        // The button is shown only on the main page, whatever the caller asks for.
        if (show && currentPage == 1) {
            mFabAdd.show();
        } else {
            mFabAdd.hide();
        }
    }

    @Override
    public void showSnackBar(final String uuid) {
        Snackbar
                .make(mCd, R.string.create_task_success, Snackbar.LENGTH_LONG)
                .setAction(R.string.open_task, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TaskDetailActivityV2.start(MainActivity.this, uuid);
                    }
                }).show();
    }

}
