/*
 * Routes an app launch to the next screen once storage and camera permissions are granted. Each
 * onResume requests both permissions through checkPermission. The first grant of both follows a
 * "ones-project" deep link if the launch intent carries one; otherwise showDefaultEmptyLayout
 * chooses the welcome, main or team selection screen from the login state and stored teams. A deep
 * link either exchanges a token for a login or opens a task detail after checking login and team
 * data. Any unusable link falls back to default routing through initToolbar, and each route
 * finishes this activity.
 */
package ai.ones.android.ones.account.login;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.permission.PermissionCallback;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.android.ones.main.SelectTeamActivity;
import ai.ones.android.ones.models.TeamInfo;
import ai.ones.android.ones.task.detail.TaskDetailActivityV2;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class StartActivity extends BWBaseActivity {
    private final String logTag = StartActivity.class.getSimpleName();

    /**
     * Set on the first grant of both permissions, so later grants from onResume do not route a
     * second time.
     */
    private AtomicBoolean permissionHandled = new AtomicBoolean(false);

    private void handleToken(String token) {
        // A missing token falls back to default routing.
        if (StringUtils.isEmpty(token)) {
            initToolbar();
            return;
        }
        // When a session already exists the token is not used; a toast says so and default routing
        // follows.
        if (UserSession.isLoggedIn()) {
            ToastUtils.show(R.string.loading_login_exchange_token_login_already);
            initToolbar();
        } else {
            openWelcomeWithToken(token);
        }
    }

    private void checkForUpdate() {
        checkPermission(101, new PermissionCallback() {
            @Override
            public void onPermissionsGranted(int requestCode, List<String> perms) {
                // Routing waits until both permissions are in the granted list; a grant of just
                // one does nothing.
                if (perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && perms.contains(Manifest.permission.CAMERA)) {
                    if (permissionHandled.get()) {
                        return;
                    }
                    permissionHandled.set(true);
                    // 处理 Deep Link
                    Uri uri = getIntent().getData();
                    if (uri != null && "ones-project".equals(uri.getScheme())) {
                        handleDeepLink(uri);
                    } else {
                        showDefaultEmptyLayout();
                    }
                }
            }

            @Override
            public void onPermissionsDenied(int requestCode, List<String> perms) {
                // On denial, the permission dialog inherited from the base class is shown again
                // unless it is already up.
                if (requestPermissionDialog != null && !requestPermissionDialog.isShowing()) {
                    requestPermissionDialog.show();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);


    }

    private void initToolbar() {
        showDefaultEmptyLayout();
    }

    private void createInstallPermissionDialog() {
        MainActivity.start(getActivityContext());
        finish();
    }

    private void createPermissionDialog() {
        WelcomeActivity.start(getActivityContext());
        finish();
    }

    private void showDefaultEmptyLayout() {
        // Logged-out users and users with no stored team go to the welcome screen; exactly one
        // team goes to the main screen.
        if (!UserSession.isLoggedIn()) {
            createPermissionDialog();
        } else {
            RealmResults<TeamInfo> teamInfos = TeamSession.getTeams(getRealm());
            if (teamInfos.size() == 0) {
                createPermissionDialog();
            } else if (teamInfos.size() == 1) {
                createInstallPermissionDialog();
            } else {
                boolean selected = false;
                // With several teams, the main screen opens if any team is marked selected;
                // otherwise the user is sent to pick one.
                for (TeamInfo teamInfo : teamInfos) {
                    if (teamInfo.realmGet$mIsSelected()) {
                        selected = true;
                        break;
                    }
                }
                if (selected) {
                    createInstallPermissionDialog();
                } else {
                    // copyFromRealm gives unmanaged copies, so the list can be handed to the next
                    // screen apart from this Realm.
                    SelectTeamActivity.start(this, (ArrayList) getRealm().copyFromRealm(teamInfos), false);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All routing waits for onResume, where the permissions are requested.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is skipped while the permission dialog is showing, and also when the dialog
        // is null.
        if (requestPermissionDialog != null && !requestPermissionDialog.isShowing()) {
            checkForUpdate();
        }
    }

    private void openTaskDetail(String teamUuid, String taskUuid) {
        TaskDetailActivityV2.startFromExternalURL(getActivityContext(), taskUuid, teamUuid);
        finish();
    }

    /**
     * 处理 Deep Link
     *
     * @param uri
     */
    private void handleDeepLink(Uri uri) {
        // The scheme is checked again because this method accepts any Uri.
        if (uri == null || !"ones-project".equals(uri.getScheme())) {
            initToolbar();
            return;
        }
        Logger.info(logTag, "incoming url: " + uri.toString());
        List<String> paths = uri.getPathSegments();
        if (StringUtils.isEmpty(paths)) {
            initToolbar();
            return;
        }
        // Only the first path segment chooses the action; any further segments are ignored.
        String path = paths.get(0);
        if (StringUtils.isEmpty(path)) {
            initToolbar();
            return;
        }
        switch (path) {
            // deep link 登录
            case "exchangeTokenLogin":
                handleToken(uri.getQueryParameter("token"));
                break;
            // 打开任务详情
            case "taskDetail":
                openTaskDetailIfValid(uri.getQueryParameter("teamUUID"), uri.getQueryParameter("taskUUID"));
                break;
            default:
                initToolbar();
                break;
        }
    }

    private void openWelcomeWithToken(String exchangeToken) {
        WelcomeActivity.startWithExchangeToken(getActivityContext(), exchangeToken);
        finish();
    }

    private void openTaskDetailIfValid(String teamUuid, String taskUuid) {
        // Both ids are required. Each check below falls back to default routing with a toast: the
        // user is not logged in, the team is not stored, or the team has no stored detail.
        if (StringUtils.isEmpty(teamUuid) || StringUtils.isEmpty(taskUuid)) {
            initToolbar();
            return;
        }

        if (!UserSession.isLoggedIn()) {
            ToastUtils.show(R.string.please_login_first);
            initToolbar();
            return;
        }

        if (TeamSession.findTeam(getRealm(), teamUuid) == null) {
            ToastUtils.show(R.string.please_choose_team_first);
            initToolbar();
            return;
        }

        if (TeamSession.findTeamDetail(getRealm(), teamUuid) == null) {
            ToastUtils.show(R.string.jump_to_task_detail_error_team_uuid_invalid);
            initToolbar();
            return;
        }

        openTaskDetail(teamUuid, taskUuid);
    }
}
