/*
 * Shows the signed-in user's profile and lets the user rename themselves, replace the avatar,
 * start the password change and log out. onCreate first binds the views and click handlers, then
 * fills them from the locally stored user, then reads the team's SMS config to decide whether to
 * reveal the phone row. onResume refreshes the user and refills the views whether or not the
 * refresh succeeds. An avatar change runs through three activity results: the picker returns under
 * 26 (a content URI) or 27 (the camera photo path), both hand an image path to ClipActivity under
 * 3, and result 3 uploads the cropped file. Department names come from a network call whose
 * subscription is held in a field, so that a later fill or onDestroy can cancel it.
 */
package ai.ones.android.ones.account;

import ai.ones.android.ones.account.login.WelcomeActivity;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.ui.WithBigImageView;
import ai.ones.android.ones.common.ui.dialog.MenuDialog;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.data.ActionCallback;
import ai.ones.android.ones.data.ConfigRepository;
import ai.ones.android.ones.data.ResultCallback2;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.data.UserSession;
import ai.ones.android.ones.main.event.UserInfoChangedEvent;
import ai.ones.android.ones.models.Department;
import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.wrapper.DepartmentsWrapper;
import ai.ones.android.ones.permission.PermissionCallback;
import ai.ones.android.ones.task.EditingTextActivity;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.ColorUtils;
import ai.ones.android.ones.utils.FileUtils;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.android.ones.utils.PreferenceUtils;
import ai.ones.android.ones.utils.SessionUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;

import io.realm.RealmList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.jakewharton.rxbinding.view.RxView;

/**
 * The screen's state is the bound views, the user record read from Realm and the single department
 * request in flight.
 */
public class AccountInfoActivity extends BWBaseActivity {

    private WithBigImageView avatarIcon;
    private TextView nameText, emailText, professionText, departmentText, phoneText, roleText;
    private View uploadingView, avatarLayout, nameLayout, logoutLayout, avatarMoreIcon, nameMoreIcon;
    private View changePasswordLayout, phoneLayout;
    /**
     * Set on every fill from Realm, and may be null if the current user is not stored. The click
     * handlers and upload callbacks read it later, so they always see the most recent fill.
     */
    private UserInfo userInfo;
    /**
     * Only the latest department request may write to departmentText. It is cancelled before a new
     * one starts and again in onDestroy.
     */
    private Subscription departmentSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);

        // This must run before the fill below, because the fill writes into the view fields that
        // this call looks up.
        showDefaultEmptyLayout();
        createPermissionDialog();
        initToolbar();
    }

    /**
     * Asks for storage and camera access under request code 100. The image picker opens only when
     * both permissions are in the granted list, and its results come back as 26 or 27.
     */
    private void checkForUpdate() {
        checkPermission(100, new PermissionCallback() {
            @Override
            public void onGranted(int requestCode, List<String> allGranted) {
                if (allGranted.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && allGranted.contains(Manifest.permission.CAMERA)) {
                    FileUtils.showImagePicker((Activity) getActivityContext(), 26, 27);
                }
            }

            @Override
            public void onDenied(int requestCode, List<String> deniedWithNeverAsk) {
                // The dialog is not shown on a finishing window, and it is not shown again while
                // already visible, so repeated denials do not stack copies.
                if (!isFinishing() && requestPermissionDialog != null && !requestPermissionDialog.isShowing()) {
                    requestPermissionDialog.show();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private void initToolbar() {
        // Reads the uuid of the team stored as current in Realm. The config lookup below is keyed
        // by that uuid.
        final String team = ConfigRepository.getCurrentTeam(getRealm()).realmGet$uuid();
        ConfigRepository.getTeamConfig(team, "sms_config", new ActionCallback<LinkedTreeMap>() {
            @Override
            public void onSuccess(LinkedTreeMap map) {
                // The row is shown only when the map holds enable_bind as Boolean true. A string
                // "true", any other value or an error leaves the row as the layout defines it, and
                // nothing here hides it again.
                boolean enable_bind = Boolean.TRUE.equals(map.get("enable_bind"));
                if (map.containsKey("enable_bind") && enable_bind) {
                    phoneLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
            }
        });
    }


    /**
     * Binds every view field and wires the click handlers. The title is set on the toolbar
     * provided by the base activity.
     */
    private void showDefaultEmptyLayout() {
        toolbar.setTitle(R.string.account_info_title);

        nameText = (TextView) findViewById(R.id.account_info_name);
        emailText = (TextView) findViewById(R.id.account_info_email);
        professionText = (TextView) findViewById(R.id.account_info_profession);
        departmentText = (TextView) findViewById(R.id.account_info_department);
        roleText = (TextView) findViewById(R.id.account_info_role);
        phoneLayout = findViewById(R.id.account_info_phone_layout);
        phoneText = (TextView) findViewById(R.id.account_info_phone);
        avatarLayout = findViewById(R.id.account_info_avatar_layout);
        avatarIcon = (WithBigImageView) findViewById(R.id.account_info_avatar_icon);
        uploadingView = findViewById(R.id.uploading);
        nameLayout = findViewById(R.id.account_info_name_layout);
        nameMoreIcon = findViewById(R.id.account_info_name_more);
        avatarMoreIcon = findViewById(R.id.account_info_avatar_more);
        // When the IS_LDAP_ENABLE preference is set, the avatar and name rows get no click
        // handlers and their arrows are hidden, so both rows are read-only.
        if (PreferenceUtils.getBoolean("IS_LDAP_ENABLE", false)) {
            nameMoreIcon  .setVisibility(View.GONE);
            avatarMoreIcon.setVisibility(View.GONE);
        } else {
            // throttleFirst passes only the first click in each 500 ms window, so a double tap
            // cannot open two permission requests or pickers. Every other row uses the same guard.
            RxView.clicks(avatarLayout).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            checkForUpdate();
                        }
                    });

            RxView.clicks(nameLayout).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // The extras ask the editor for a non-empty name of at most 16
                            // characters, prefilled with the current name. The edited text returns
                            // in onActivityResult under request code 1.
                            Intent intent = new Intent(AccountInfoActivity.this, EditingTextActivity.class);
                            intent.putExtra("key_type", 0);
                            intent.putExtra("title_text", R.string.account_info_upload_name);
                            intent.putExtra("key_content", userInfo.getName());
                            intent.putExtra("isCanEmpty", false);
                            intent.putExtra("limit_length", 16);
                            startActivityForResult(intent, 1);
                        }
                    });
        }

        changePasswordLayout = findViewById(R.id.account_info_changepassword_layout);
        RxView.clicks(changePasswordLayout).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // 跳转到验证旧密码页面
                        VerifyOldPasswordActivity.start(getActivityContext());
                    }
                });

        logoutLayout = findViewById(R.id.account_info_logout_layout);
        RxView.clicks(logoutLayout).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Logout happens only through the positive button. Cancel just closes the
                        // dialog.
                        new AlertDialog.Builder(getActivityContext())
                                .setTitle(getString(R.string.team_code_refresh_dialog_title))
                                .setMessage(R.string.account_confirm_exit_tips)
                                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                    // The order matters: the session is cleared before the welcome
                                    // screen opens, and this screen finishes last so it is not
                                    // left on the back stack.
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // 1.清理
                                        SessionUtils.clear();
                                        // 2.打开
                                        WelcomeActivity.startFromLogout(getActivityContext());
                                        // 3.关闭当前页面
                                        finish();
                                    }
                                })
                                .setNegativeButton(R.string.cancel, null)
                                .create().show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancelled picker, editor or cropper, is
        // ignored by every case below.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 1: {
                final String name = data.getStringExtra("editing_text_result");
                // The label changes only after the server confirms. A success also posts
                // UserInfoChangedEvent so other screens can reload the user. A null or false
                // result shows the failure toast.
                UserRepository.updateName(UserSession.getUserUuid(), name, new ResultCallback2<Boolean>() {
                    @Override
                    public void onSuccess(Boolean succeed) {
                        if (succeed != null && succeed) {
                            EventBus.getInstance().post(new UserInfoChangedEvent());
                            nameText.setText(name);
                        } else {
                            ToastUtils.show(R.string.account_info_upload_name_fail);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showError(msg);
                    }
                });
                break;
            }

            case 26 : {
                if (data != null) {
                    // A gallery pick comes back as a URI, which is turned into a file path before
                    // it is handed to the cropper.
                    String imagePath = FileUtils.getPathFromUri(getActivityContext(), data.getData());
                    Intent intent = new Intent(getActivityContext(), ClipActivity.class);
                    intent.putExtra("image_path", imagePath);
                    startActivityForResult(intent, 3);
                }
                break;
            }

            case 27: {
                Intent intent = new Intent(getActivityContext(), ClipActivity.class);
                // A camera shot carries no usable data, so the path comes from FileUtils instead
                // of the intent.
                intent.putExtra("image_path", FileUtils.getCameraPhotoPath());
                startActivityForResult(intent, 3);
                break;
            }

            case 3: {
                // The network is checked before the spinner is shown, so an offline attempt leaves
                // no spinner behind.
                if (!NetworkUtils.isNetworkAvailable()) {
                    ToastUtils.show(R.string.network_image_unable_to_send, 1);
                    return;
                }

                String path = data.getStringExtra("image_path");
                // The spinner stays visible until one of the two callbacks hides it.
                uploadingView.setVisibility(View.VISIBLE);
                UserRepository.uploadAvatar(UserSession.getUserUuid(), path, new ActionCallback<String>() {
                    @Override
                    public void onSuccess(String url) {
                        uploadingView.setVisibility(View.GONE);
                        // An empty URL counts as a failure. On success the avatar is reloaded from
                        // Realm by the user's uuid instead of from the returned URL.
                        if (StringUtils.isNotEmpty(url)) {
                            Logger.info("AccountInfoActivity", "upload avatar succeed");
                            AvatarLoader.loadAvatar(getRealm(), avatarIcon, userInfo.getUuid());
                            ToastUtils.show(R.string.account_info_upload_avatar_succeed);
                        } else {
                            ToastUtils.show(R.string.account_info_upload_avatar_fail);
                        }
                    }

                    @Override
                    public void onError() {
                        Logger.info("AccountInfoActivity", "upload avatar failed");
                        uploadingView.setVisibility(View.GONE);
                        ToastUtils.show(R.string.account_info_upload_avatar_fail);
                    }
                });
                break;
            }
        }
    }

    /**
     * Reads the current user from Realm and writes each profile row. If no user is found, every
     * row keeps its previous content. It runs from onCreate and from both refresh callbacks in
     * onResume. Empty fields show value_null in the minor text color.
     */
    private void createPermissionDialog() {
        userInfo = UserRepository.getUser(getRealm(), UserSession.getUserUuid());
        if (userInfo != null) {
            nameText.setText(userInfo.getName());

            if (TextUtils.isEmpty(userInfo.getEmail())) {
                emailText.setText(R.string.value_null);
            } else {
                emailText.setText(userInfo.getEmail());
                // The accent color marks the email as tappable. The click handler below acts only
                // when an email exists.
                emailText.setTextColor(ColorUtils.getColor(R.color.colorAccent));
            }

            if (TextUtils.isEmpty(userInfo.getTitle())) {
                professionText.setText(getString(R.string.value_null));
                professionText.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
            } else {
                professionText.setText(userInfo.getTitle());
            }

            if (userInfo.getRoles().size() == 0) {
                roleText.setText(getString(R.string.value_null));
                roleText.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
            } else {
                // Each role adds its name. An unnamed role adds a label chosen by its category,
                // and any other category adds an empty entry. Every entry is followed by a comma.
                // For example, roles named "Dev" and unnamed "general" build "Dev,<general
                // label>,", which becomes "Dev,<general label>" after the trailing comma is
                // removed.
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < userInfo.getRoles().size(); i++) {
                    String name = userInfo.getRoles().get(i).getName();
                    if (TextUtils.isEmpty(name)) {
                        String category = userInfo.getRoles().get(i).getCategory();
                        if(category.equals("superadmin")) {
                            name = getString(R.string.team_superadmin);
                        }else if(category.equals("general")){
                            name = getString(R.string.team_general);
                        }else if(category.equals("administrator")){
                            name = getString(R.string.team_administrator);
                        }
                    }
                    stringBuilder.append(name == null ? "" : name);
                    stringBuilder.append(",");
                }
                if(TextUtils.isEmpty(stringBuilder.toString())){
                    roleText.setText(getString(R.string.value_null));
                    roleText.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
                }else {
                    // Removes the trailing comma left by the loop.
                    int length = stringBuilder.length();
                    stringBuilder.deleteCharAt(length - 1);
                    roleText.setText(stringBuilder.toString());
                }
            }

            // The team's departments are fetched only when the user belongs to at least one.
            // Otherwise the row shows value_null.
            if (userInfo.getDepartmentUuids().size() == 0) {
                departmentText.setText(getString(R.string.value_null));
                departmentText.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
            } else {
                createInstallPermissionDialog();
            }

            RxView.clicks(emailText).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {

                            if (TextUtils.isEmpty(userInfo.getEmail())) return;

                            View conentView = getLayoutInflater().inflate(R.layout.dialog_click_email,
                                    null);
                            final MenuDialog menuDialog = new MenuDialog(
                                    AccountInfoActivity.this,
                                    conentView,
                                    16
                            );

                            conentView.findViewById(R.id.tv_send_email).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_SENDTO with a mailto URI targets mail apps. The
                                    // resolveActivity check skips startActivity when no app can
                                    // handle it, which would otherwise throw. The menu closes
                                    // either way.
                                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                                    intent.setData(Uri.parse("mailto:" + userInfo.getEmail()));
                                    intent.putExtra(Intent.EXTRA_EMAIL, userInfo.getEmail());
                                    if (intent.resolveActivity(getPackageManager()) != null) {
                                        startActivity(intent);
                                    }

                                    menuDialog.dismiss();

                                }
                            });

                            conentView.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClipboardManager mClipBoard = (ClipboardManager)
                                            getSystemService(CLIPBOARD_SERVICE);
                                    // Copies the raw email address as plain text.
                                    mClipBoard.setText(userInfo.getEmail());

                                    ToastUtils.show(getString(R.string.email_has_copy_tips));

                                    menuDialog.dismiss();
                                }
                            });

                            conentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    menuDialog.dismiss();
                                }
                            });

                            menuDialog.show();
                        }
                    });

            // Loads the avatar by the user's uuid from Realm on every fill, so a refreshed user
            // also refreshes the picture.
            AvatarLoader.loadAvatar(getRealm(), avatarIcon, userInfo.getUuid());

            if (TextUtils.isEmpty(userInfo.getPhone())) {
                phoneText.setText(getString(R.string.value_null));
                phoneText.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
            } else {
                phoneText.setText(userInfo.getPhone());
            }
        }
    }

    /**
     * Fetches every department of the current team on an IO thread and builds the user's
     * department names on the main thread. Any earlier request is cancelled first so that only the
     * latest response writes the row.
     */
    private void createInstallPermissionDialog() {
        // 获取用户所在的部门
        if (departmentSubscription != null) {
            departmentSubscription.unsubscribe();
        }
        departmentSubscription = ApiClient.getInstance().getService()
                .getDepartments(TeamSession.getTeamUuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DepartmentsWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows value_null in the minor color instead of leaving
                        // stale text.
                        departmentText.setText(getString(R.string.value_null));
                        departmentText.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
                    }

                    @Override
                    public void onNext(DepartmentsWrapper departmentsWrapper) {
                        StringBuilder stringBuilder = new StringBuilder();
                        RealmList<RealmString> list = userInfo.getDepartmentUuids();
                        List<Department> departments = departmentsWrapper.mDepartments;
                        // The names follow the order of the user's department uuids. For each uuid
                        // the team list is scanned until the first uuid match, and an empty name
                        // adds nothing. For example, user uuids [A, B] and team departments A
                        // "Design" and B "" build "Design,", which becomes "Design".
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < departments.size(); j++) {
                                Department department = departments.get(j);
                                String userDepartmentUuid = list.get(i).realmGet$val();
                                if (department.realmGet$uuid().equals(userDepartmentUuid)) {
                                    if (!TextUtils.isEmpty(department.realmGet$name())) {
                                        stringBuilder.append(department.realmGet$name());
                                        stringBuilder.append(",");
                                        break;
                                    } else {
                                        // A matched department with an empty name is skipped,
                                        // and the search moves on to the next user department.
                                        break;
                                    }
                                }
                            }
                        }

                        // If no department matched with a name, the row keeps whatever it showed
                        // before this response.
                        if (stringBuilder.length() > 0) {
                            int length = stringBuilder.length();
                            stringBuilder.deleteCharAt(length - 1);
                            departmentText.setText(stringBuilder.toString());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending department request so its callbacks cannot write to views after the
        // activity is gone.
        if (departmentSubscription != null) {
            departmentSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fill runs on both outcomes. On error the locally stored copy of the user is shown.
        UserRepository.refreshCurrentUser(new ActionCallback() {
            @Override
            public void onSuccess(Object o) {
                createPermissionDialog();
            }

            @Override
            public void onError() {
                createPermissionDialog();
            }
        });
    }
}
