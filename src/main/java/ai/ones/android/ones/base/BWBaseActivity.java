/*
 * Base activity that holds a presenter, toolbar, runtime and install permission requests, app
 * upgrade checks, a success/empty content switch, keyboard visibility detection and last-touch
 * tracking. onCreate builds both permission dialogs and the AppUpgrader, and checks for updates on
 * the welcome, login and main screens. setContentView wires the toolbar. A subclass calls
 * setSuccessView, then the BaseView show*Layout methods swap the children of that view's parent.
 * bindKeyboardListener must run after the layout is set. Install permission can loop: the denial
 * handler, the settings screen and onActivityResult call back into each other until permission is
 * granted or the upgrader stops waiting. onDestroy releases the dialogs, the Realm, the layout
 * listener and the presenter.
 */
package ai.ones.android.ones.base;

import ai.ones.android.ones.account.login.LoginActivity;
import ai.ones.android.ones.account.login.WelcomeActivity;
import ai.ones.android.ones.common.ui.StatusBarUtils;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.core.database.RealmUtils;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.android.ones.permission.PermissionCallback;
import ai.ones.android.ones.permission.PermissionHelper;
import ai.ones.android.ones.permission.PermissionSettingsNavigator;
import ai.ones.android.ones.permission.PermissionUtils;
import ai.ones.android.ones.utils.AppConfig;
import ai.ones.project.android.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import lib.ui.view.ViewAnimationUtils;

public abstract class BWBaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Not cancelable (see createPermissionDialog); its button opens the app settings screen with
     * REQUEST_PERMISSION_SETTIING_CODE.
     */
    public AlertDialog requestPermissionDialog;
    /**
     * Shown again from onActivityResult when the user returns from install settings without
     * granting; its button opens install settings with REQUEST_INSTALL_PERMISSION_SETTIING_CODE.
     */
    public AlertDialog requestInstallPermissionDialog;

    /**
     * Created in onCreate with an UpgradeCallbackImpl, so it is null before onCreate;
     * checkForUpdate and onActivityResult dereference it without a null check.
     */
    public ai.ones.android.ones.common.upgrade.AppUpgrader upgrader;

    /** setup after invoke {@link #setSuccessView(View)}
     * ，for displaying empty view
     */
    protected ViewGroup successContainer;
    protected View successView;
    protected View emptyView;
    protected Toolbar toolbar;
    protected T presenter;
    /**
     * Assigned only in createEmptyView, so refreshComplete does nothing until an empty view has
     * been built.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds only the callback from the most recent checkPermission or checkInstallPermission call;
     * an earlier pending request's result is delivered to the newer callback.
     */
    private PermissionCallback permissionCallback = null;

    /**setup after invoke{@link #getRealm()}*/
    private Realm realm;
    /**
     * Set by getRealm so that onDestroy closes the Realm only if one was opened.
     */
    private boolean realmInitialized = false;

    private ViewGroup keyboardLayoutRoot;
    private boolean keyboardListenerAttached = false;
    private boolean keyboardShown = false;
    /**
     * Measured keyboard height minus the status bar height, recorded from the first layout pass
     * that shows a keyboard and never updated after that.
     */
    private int keyboardHeight;
    private int windowHeight;
    /**
     * When true, an ACTION_DOWN outside the focused EditText calls onOutsideTouch; see
     * dispatchTouchEvent.
     */
    private boolean hideKeyboardOnTouch = true;

    /**
     * Becomes false in onStop only when AppConfig reports the app as no longer in the foreground;
     * the next onResume uses it to re-check for updates.
     */
    private boolean appInForeground = true;

    private boolean successViewAttached =false;
    public static final int REQUEST_PERMISSION_SETTIING_CODE = 1000;
    public static final int REQUEST_INSTALL_PERMISSION_SETTIING_CODE = 1001;

    /**
     * Raw screen coordinates of the last dispatched touch event, exposed through
     * getLongClickRawX/Y.
     */
    private int lastTouchRawX = 0;
    private int lastTouchRawY = 0;

    /**
     * Infers keyboard visibility on each global layout. The keyboard counts as open when the gap
     * between the root view height and the visible frame is larger than the status bar. Example:
     * root 1920, visible frame 72..1100 gives a gap of 1048, which is more than the 72 status bar,
     * so the keyboard is shown with height 976 and windowHeight 1848. A frame of 72..1920 gives a
     * gap of 72, which is not more than 72, so the keyboard is hidden.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            // visible display frame of the layout root
            keyboardLayoutRoot.getWindowVisibleDisplayFrame(r);
            // screen height is the size of the whole screen
            int screenHeight = BWBaseActivity.this.keyboardLayoutRoot.getRootView().getHeight();
            // calculate the visible content height
            int contentHeight = r.bottom - r.top;
            // calculate keyboard height
            int keyboardHeight = screenHeight - contentHeight;
            // calculate statusBarHeight
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // The decor view's visible frame top is used as the status bar height; it is reused as
            // the threshold below.
            int statusBarHeight = r.top;

            // Only the first measured height is kept, so onKeyboardShown always receives the same
            // height even if the keyboard later changes size.
            if (BWBaseActivity.this.keyboardHeight == 0 && keyboardHeight > statusBarHeight) {
                BWBaseActivity.this.keyboardHeight = keyboardHeight - statusBarHeight;
            }

            windowHeight = screenHeight - statusBarHeight;

            // Callbacks fire only on a transition, so repeated layouts with the keyboard still
            // open or still closed do not call onKeyboardShown or onKeyboardHidden again.
            if (BWBaseActivity.this.keyboardShown) {
                if (keyboardHeight <= statusBarHeight) {
                    BWBaseActivity.this.keyboardShown = false;
                    onKeyboardHidden(windowHeight);
                }
            } else {
                if (keyboardHeight > statusBarHeight) {
                    BWBaseActivity.this.keyboardShown = true;
                    onKeyboardShown(windowHeight,BWBaseActivity.this.keyboardHeight);
                }
            }
        }
    };

    protected Context getActivityContext() {
        return this;
    }

    /** null when the layout has no R.id.toolbar view. */
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Asks the upgrader for update info only when it reports that a check is due.
     */
    private void checkForUpdate() {
        if (upgrader.needCheckUpdate()) {
            Logger.log("BWBaseActivity","==========BWBaseActivity request Update info");
            upgrader.requestUpdateInfo(true);
        }

    }

    /**
     * Layouts without an R.id.toolbar view leave toolbar null and keep the default action bar.
     * Otherwise the title is cleared and the toolbar becomes the support action bar.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
    }

    /**
     * Built once; the null check stops repeated calls from replacing an existing dialog.
     */
    private void createInstallPermissionDialog() {
        if (requestInstallPermissionDialog == null) {
            requestInstallPermissionDialog = new AlertDialog.Builder(this).setTitle(R.string.requset_permission_title)
                    .setMessage(R.string.requset_install_permission_content)
                    .setPositiveButton(R.string.requset_permission_dialog_button, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionSettingsNavigator.openInstallSettings(BWBaseActivity.this, REQUEST_INSTALL_PERMISSION_SETTIING_CODE);
                        }
                    }).create();
        }
    }

    private void createPermissionDialog() {
        if (requestPermissionDialog == null) {
            requestPermissionDialog = new AlertDialog.Builder(this).setTitle(R.string.requset_permission_title)
                    .setMessage(R.string.requset_permission_content)
                    .setPositiveButton(R.string.requset_permission_dialog_button, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionSettingsNavigator.openAppSettings(BWBaseActivity.this, REQUEST_PERMISSION_SETTIING_CODE);
                        }
                    }).setCancelable(false).create();
        }
    }

    /**
     * overrid this when need back button
     */
    protected void navigateBack() {
        onBackPressed();
    }

    /**
     * Handles the return from install settings. This only applies while the upgrader is still
     * waiting to install. If permission is now held, the check runs again, which notifies granted
     * and installs a downloaded APK. If not, the explanation dialog is shown again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_INSTALL_PERMISSION_SETTIING_CODE == requestCode) {
            if (upgrader.isWaitingForInstall()) {
                if (PermissionUtils.hasInstallPermission(PermissionHelper.from(this))) {
                    checkOrRequestInstallPermission();
                } else if (requestInstallPermissionDialog != null) {
                    requestInstallPermissionDialog.show();
                }
            }
        }

    }

    /**
     * On API 21 and higher, finishAfterTransition lets an activity return transition run before
     * closing.
     */
    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAfterTransition();
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass is locked to portrait here, before any layout or upgrade work.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        createPermissionDialog();
        createInstallPermissionDialog();
        // Must exist before checkForUpdate below and before any onActivityResult or permission
        // callback, because those use it directly.
        upgrader = new ai.ones.android.ones.common.upgrade.AppUpgrader(this, new UpgradeCallbackImpl());
        if (this instanceof WelcomeActivity || this instanceof MainActivity) {
            checkForUpdate();
        } else if (this instanceof LoginActivity || this instanceof MainActivity) {
            checkForUpdate();
        }
    }



    /**
     * The dialogs are dismissed and cleared before super.onDestroy. The Realm, the keyboard layout
     * listener and the presenter are released after it.
     */
    @Override
    protected void onDestroy() {
        if (requestPermissionDialog != null) {
            requestPermissionDialog.dismiss();
            requestPermissionDialog = null;
        }
        if (requestInstallPermissionDialog != null) {
            requestInstallPermissionDialog.dismiss();
            requestInstallPermissionDialog = null;
        }
        super.onDestroy();
        if (realmInitialized) {
            RealmUtils.close(realm);
        }
        if (keyboardListenerAttached) {
            //noinspection deprecation
            keyboardLayoutRoot.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * The toolbar home button is routed to navigateBack and consumed. Any other item falls through
     * to the framework.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            navigateBack();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;

    }


    /**
     * Results are forwarded only when a callback was registered through checkPermission or
     * checkInstallPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallback != null) {
            PermissionUtils.handleRequestResult(requestCode, permissions, grantResults, permissionCallback);
        }
    }

    /**
     * Runs the update check only when coming back after onStop saw the app leave the foreground,
     * not on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!appInForeground) {
            appInForeground = true;
            checkUpdateOnResume();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!AppConfig.isForeground()) {
            appInForeground = false;
        }
    }

    protected void checkUpdateOnResume() {
        checkForUpdate();
    }

    /**
     * Called from the empty view's pull-to-refresh; the default only stops the spinner, so
     * subclasses override it to reload data.
     */
    protected void onRefresh() {
        refreshComplete();
    }




    public void refreshComplete() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Unlike setContentView(View), this overload also sets the status bar to the toolbar color.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initToolbar();
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(getActivityContext(), R.color.toolbar));

    }

    public void setIsTouchEditOutsideHideKeyBoard(boolean flag) {
        hideKeyboardOnTouch = flag;
    }

    @Override
    public void showEmptyLayout(int first, int second) {
        showEmptyContent(first, second);
    }

    @Override
    public void showEmptyLayout() {
        showDefaultEmptyLayout();
    }

    @Override
    public void showSuccessLayout() {
        showSuccessContent();
    }

    @Override
    public void showErrorLayout() {

    }

    @Override
    public void showErrorLayout(int id) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showToast(int msg) {
        ToastUtils.show(msg);
    }

    public void showDialog(String title, String content) {


    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Always false until bindKeyboardListener has attached the layout listener.
     */
    protected boolean isKeyboardShown() {
        if (keyboardListenerAttached) {
            return keyboardShown;
        } else {
            return false;
        }
    }

    public void toOtherActivity(Intent intent) {
        startActivity(intent);
    }

    public void toOtherActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Switches the visible fragment in a container by hiding the current one and showing the
     * target, or adding it with the tag if it is not yet added. Passing the same instance for both
     * does nothing, and a null target only hides the current one. commitAllowingStateLoss lets the
     * switch run after state is saved, at the risk of it not being restored.
     */
    public void changeFragment(int container, Fragment curFragment,
                               Fragment toFragment, String tag) {
        if (curFragment == toFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (curFragment != null && curFragment.isAdded()) {
            transaction.hide(curFragment);
        }

        if (toFragment != null) {
            if (toFragment.isAdded()) {
                transaction.show(toFragment);
            } else {
                transaction.add(container, toFragment, tag);
            }
        }
        transaction.commitAllowingStateLoss();

    }

    public Fragment getFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Same flow as checkPermission, but the held-or-not test is
     * PermissionUtils.hasInstallPermission rather than the listed permissions. When permission is
     * held, the callback is notified at once with the given permissions and no system prompt
     * appears.
     */
    public void checkInstallPermission(int requestCode,
                                PermissionCallback callback, String... permissions) {

        /**callback needed, when {@link #onRequestPermissionsResult(int, String[], int[])} is called*/
        this.permissionCallback = callback;
        if (PermissionUtils.hasInstallPermission(PermissionHelper.from(this))) {
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < permissions.length; i++) {
                list.add(permissions[i]);
            }
            PermissionUtils.notifyGranted(requestCode, permissions, callback);
        } else {
            PermissionUtils.requestPermissions(PermissionHelper.from(this),
                    requestCode, permissions);
        }

    }
    /**
     * Stores the callback, then either reports all permissions as granted at once or asks the
     * system. In the second case the answer arrives later through onRequestPermissionsResult.
     */
    public void checkPermission(int requestCode,
                                PermissionCallback callback, String... permissions) {

        /**callback needed, when {@link #onRequestPermissionsResult(int, String[], int[])} is called*/
        this.permissionCallback = callback;
        if (PermissionUtils.hasPermissions(
                PermissionHelper.from(this), permissions)) {
            List<String> list = new ArrayList<String>();
            for (int i = 0; i < permissions.length; i++) {
                list.add(permissions[i]);
            }
            PermissionUtils.notifyGranted(requestCode, permissions, callback);
        } else {
            PermissionUtils.requestPermissions(PermissionHelper.from(this),
                    requestCode, permissions);
        }
    }

    /**
     * Requests the install-packages permission for the upgrader. On grant it installs the APK if
     * one is downloaded. On denial it opens install settings, whose result comes back to
     * onActivityResult with the same request code.
     */
    public void checkOrRequestInstallPermission() {
        this.checkInstallPermission(REQUEST_INSTALL_PERMISSION_SETTIING_CODE, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode, List<String> granted) {
                if (granted.contains("android.permission.REQUEST_INSTALL_PACKAGES")) {
                    if (upgrader != null && upgrader.hasDownloadedApk()) {
                        upgrader.installApk();
                    }
                }
            }

            @Override
            public void onDenied(int requestCode, List<String> denied) {

                PermissionSettingsNavigator.openInstallSettings(BWBaseActivity.this, REQUEST_INSTALL_PERMISSION_SETTIING_CODE);

            }
        }, "android.permission.REQUEST_INSTALL_PACKAGES");
    }


    /** manipulate the realm instance */
    public Realm getRealm() {
        // Opened lazily on first use and kept for the activity's lifetime; onDestroy closes it.
        if (realm == null) {
            realmInitialized = true;
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }



    /**
     * this method will add a global listener on keyboard visibility
     *
     * @param layoutRootId
     */
    protected void bindKeyboardListener(int layoutRootId) {

        // Only the first call attaches a listener; later calls, even with another root id, are
        // ignored. The id must resolve to a ViewGroup in the current layout, so this must run
        // after setContentView.
        if (keyboardListenerAttached) {
            return;
        }

        keyboardLayoutRoot = (ViewGroup) findViewById(layoutRootId);
        keyboardLayoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        keyboardListenerAttached = true;
    }

    protected void onKeyboardShown(int windowHeight, int keyboardHeight) {

    }

    protected void onKeyboardHidden(int windowHeight) {

    }

    /**
     * Lets long-click handlers read where the press happened, since every dispatched touch event
     * records its raw position.
     */
    public int getLongClickRawX() {
        return lastTouchRawX;
    }

    public int getLongClickRawY() {
        return lastTouchRawY;
    }

    /**
     * An ACTION_DOWN with hideKeyboardOnTouch set is checked against the focused EditText and then
     * goes through normal dispatch. Every other event is sent straight to the window, falling back
     * to onTouchEvent when the window does not consume it or throws.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        lastTouchRawX = (int)event.getRawX();
        lastTouchRawY = (int)event.getRawY();
        if (event.getAction() == MotionEvent.ACTION_DOWN && hideKeyboardOnTouch) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                onOutsideTouch(v);
            }
            return super.dispatchTouchEvent(event);
        }

        try {
            // delegate event to the Activity's window
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }
        } catch (Exception e) {
        }

        return onTouchEvent(event);
    }

    /**
     * The bounds are exclusive on every edge, so a touch exactly on an edge counts as outside.
     * Example: an EditText at (0, 200) sized 1080x120 gives y=250 inside (false) and y=320 outside
     * (true). A null or non-EditText focus always gives false.
     */
    protected boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        } else {
            return false;
        }
    }

    protected void onOutsideTouch(View focusView) {
        clearViewAnimation(focusView);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initToolbar();
    }

    /**
     * The view must already have a parent. That parent becomes the container whose children are
     * swapped between this view and the empty view.
     */
    protected void setSuccessView(View successView) {
        this.successView = successView;
        this.successContainer = (ViewGroup) successView.getParent();
    }

    /**
     * Shows the view through ViewAnimationUtils 300 ms after this call, posted on the view's own
     * queue.
     */
    protected void showViewDelayed(final View view) {
        view.postDelayed(new Runnable() {
            public void run() {
                ViewAnimationUtils.show(view);
            }
        }, 300);
    }

    protected void clearViewAnimation(View v) {
        if (v == null) {
            return;
        }
        ViewAnimationUtils.clear(v);
    }

    private void showDefaultEmptyLayout() {
        showEmptyContent(0, 0);
    }

    /**
     * Skipped when the success view is already attached, so repeated calls do not rebuild the
     * container. Otherwise the container's children have their animations cleared and are removed,
     * then the success view is added back.
     */
    private void showSuccessContent() {
        if (successContainer != null && !successViewAttached) {
            removeChildViews(successContainer);
            if (successView == null) {
                throw new RuntimeException("please invoke setSuccessView!");
            }
            successContainer.addView(successView);
            successViewAttached = true;
        }
    }

    /**
     * The empty view is inflated only on the first call, so the text ids from that call stay in
     * use. For example, showEmptyLayout(a, b) followed by showEmptyLayout(c, d) still shows a and
     * b. Clearing successViewAttached lets the next showSuccessLayout put the success view back.
     */
    private void showEmptyContent(int firstTextId, int secondTextId) {
        if (successContainer == null) {
            throw new RuntimeException("please invoke setSuccessView!");
        }
        removeChildViews(successContainer);
        if (emptyView == null) {
            emptyView = createEmptyView(firstTextId,secondTextId);
        }
        
        successContainer.addView(emptyView);
        successViewAttached = false;
    }
    /**
     * Inflates against the container without attaching it. Its SwipeRefreshLayout is wired to
     * onRefresh, and a text id of 0 leaves that TextView's layout text unchanged.
     */
    protected View createEmptyView(int firstTextId, int secondTextId) {
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, successContainer, false);
        TextView tv1 = (TextView) emptyView.findViewById(R.id.tv_first);
        TextView tv2 = (TextView) emptyView.findViewById(R.id.tv_second);
        swipeRefreshLayout = (SwipeRefreshLayout) emptyView.findViewById(R.id.swipe_layout);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                BWBaseActivity.this.onRefresh();
            }
        });
        if (firstTextId != 0) {
            tv1.setText(getString(firstTextId));
        }
        if (secondTextId != 0) {
            tv2.setText(getString(secondTextId));
        }
        return emptyView;
    }
    private void removeChildViews(ViewGroup p) {
        clearChildAnimations(p);
        p.removeAllViews();
    }

    private void clearChildAnimations(ViewGroup p) {
        if (p == null) {
            return;
        }

        int count = p.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = p.getChildAt(i);
            if (view != null) {
                view.clearAnimation();
            }

        }

    }




    /**
     * Called by the upgrader when installing needs the install-packages permission; it starts the
     * permission flow in checkOrRequestInstallPermission.
     */
    class UpgradeCallbackImpl implements ai.ones.android.ones.common.upgrade.AppUpgrader.UpgradeCallback {

        @Override
        public void onInstallPermissionRequired() {

            /**check install permission before installing*/
            BWBaseActivity.this.checkOrRequestInstallPermission();

        }

    }
}
