/*
 * Account screen that shows the signed-in user's name, e-mail, avatar and current team, and links
 * to the profile, team members, the about screen and logout. onCreate binds the back button, then
 * the views and their throttled click streams, and then asks UserRepository to fetch team members,
 * whose result is only logged. onResume reads the current user from the Realm by session uuid and
 * refills the labels, so they refresh whenever the screen returns. Logout goes through a
 * confirmation dialog before the session is cleared.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.account.login.WelcomeActivity;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.common.ui.WithBigImageView;
import ai.ones.android.ones.data.ActionCallback;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.detail.member.MembersActivity;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.models.TeamInfo;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.utils.SessionUtils;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.project.android.R;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AccountActivity extends BWBaseActivity {
    private static final String TAG = AccountActivity.class.getSimpleName();

    private ImageView backButton;

    private WithBigImageView avatarView;
    private RelativeLayout personLayout;
    private RelativeLayout teamLayout;
    private RelativeLayout aboutLayout;
    private TextView logoutLayout;

    private TextView nameText;
    private TextView emailText;
    private TextView teamNameText;

    /**
     * Reloaded in each onResume. It is null when no user matches the session uuid, and then the
     * user fields keep their earlier text.
     */
    private UserInfo currentUser;

    private void initToolbar() {

        // The callback only logs the outcome, and nothing on this screen waits for or reads the
        // fetched members.
        UserRepository.fetchTeamMembers(new ActionCallback<Boolean>() {
            @Override
            public void onFailure() {
                Logger.log(TAG, "fetchTeamMembers failed");
            }

            @Override
            public void onSuccess(Boolean obj) {
                Logger.log(TAG, "fetchTeamMembers succeed: " + obj);
            }
        });

    }

    /**
     * Binds the action bar's left option to finish, which closes this screen.
     */
    private void createInstallPermissionDialog() {
        backButton = findViewById(R.id.actionbar_left_option);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showDefaultEmptyLayout() {
        avatarView = findViewById(R.id.project_slide_avatar);
        nameText = findViewById(R.id.project_slide_account_name);
        emailText = findViewById(R.id.account_mail);
        teamNameText = findViewById(R.id.team_name);

        personLayout = findViewById(R.id.account_person_layout);
        teamLayout = findViewById(R.id.account_team_layout);
        aboutLayout = findViewById(R.id.account_about_layout);
        logoutLayout = findViewById(R.id.account_logout_layout);

        // Each click stream keeps the first tap and ignores taps for the next 500 ms, so one tap
        // cannot open a screen twice.
        RxView.clicks(personLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(AccountActivity.this, AccountInfoActivity.class);
                        startActivity(intent);
                    }
                });

        RxView.clicks(teamLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the member list only when the current team is found in the Realm
                        // and its status is 1, passing its owner. Otherwise the tap does nothing.
                        TeamInfo team = TeamSession.getTeam(getRealm(), TeamSession.getCurrentTeamUuid());
                        if (team != null && team.getStatus() == 1) {
                            MembersActivity.startViewTeamMember(getActivityContext(), getString(R.string.team_member), team.getOwner());
                        }
                    }
                });

        RxView.clicks(aboutLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(AccountActivity.this, AboutActivity.class);
                        startActivity(intent);
                    }
                });

        RxView.clicks(logoutLayout).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Logging out needs confirmation. The negative button has no listener, so
                        // cancel only dismisses the dialog.
                        AlertDialog dailog = new AlertDialog.Builder(AccountActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert)
                                .setTitle(getString(R.string.team_code_refresh_dialog_title))
                                .setMessage(R.string.account_confirm_exit_tips)
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The session is cleared before the welcome screen starts,
                                        // and finish keeps this screen out of the back stack.
                                        SessionUtils.clear();
                                        WelcomeActivity.startFromLogout(getActivityContext());
                                        finish();
                                    }
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .create();
                        dailog.show();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the view lookups. onResume runs after onCreate, so the
        // views it fills are bound by then.
        setContentView(R.layout.activity_account);
        createInstallPermissionDialog();
        showDefaultEmptyLayout();
        createPermissionDialog();
        initToolbar();
    }

    private void createPermissionDialog() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so changes stored while another screen was open appear on return.
        currentUser = UserRepository.getUser(getRealm(), UserSession.getCurrentUserUuid());
        if (currentUser != null) {
            nameText.setText(currentUser.getName());
            emailText.setText(currentUser.getEmail());
            AvatarLoader.loadAvatar(getRealm(), avatarView, currentUser.getUuid());
            // The enlarged image path is set only when the user has an avatar URL. The small
            // avatar is loaded by uuid just above.
            if (!TextUtils.isEmpty(currentUser.getAvatar())) {
                // Full-size, auto-oriented image shown when the avatar is enlarged
                avatarView.setBigImagePath(currentUser.getAvatar() + "?imageMogr2/auto-orient/thumbnail/1080x1920/interlace/1");
            }
        }
        // This sits outside the null check, so the team name refreshes even when no user is found.
        teamNameText.setText(TeamSession.getCurrentTeamName());
    }
}
