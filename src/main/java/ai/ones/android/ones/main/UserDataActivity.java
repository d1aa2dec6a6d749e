/*
 * Shows a read-only profile for one user. start passes a user id in the intent. onCreate inflates
 * the layout, finds the views and then fills them from the user record stored in Realm. Name,
 * avatar, email, phone, title and roles are filled at once. Department names come from a network
 * call whose Subscription is cancelled in onDestroy. Tapping the email or phone opens a menu
 * dialog that offers to send mail, dial or copy the value.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.ui.WithBigImageView;
import ai.ones.android.ones.common.ui.dialog.MenuDialog;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.models.Department;
import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.wrapper.DepartmentsWrapper;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.ColorUtils;
import ai.ones.project.android.R;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import io.realm.RealmList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserDataActivity extends BWBaseActivity {
  private TextView nameView;
  private WithBigImageView avatarView;
  private TextView emailView;
  private TextView phoneView;
  private TextView professionView;
  private TextView departmentView;
  private TextView roleView;
  private UserInfo user;
  private Subscription departmentsSubscription;

  // 加载部门信息
  private void loadDepartments() {
    // Runs the request on the io scheduler and handles the result on the main thread, because the
    // callbacks write to views. The Subscription is kept so onDestroy can cancel a request still
    // running.
    departmentsSubscription = ApiClient.getInstance().getService().getDepartments(TeamSession.getTeamUuid())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<DepartmentsWrapper>() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
                // On any failure the field shows the grey placeholder instead of staying blank.
                departmentView.setText(getString(R.string.value_null));
                departmentView.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
              }

              @Override
              public void onNext(DepartmentsWrapper departmentsWrapper) {
                // For each of the user's department uuids, in the user's order, the inner loop
                // scans the fetched list and stops at the first uuid match. A matched name is
                // appended with a trailing comma, and a match with an empty name is skipped.
                // Example: uuids [A, B] against A "Dev" and B "QA" builds "Dev,QA,".
                StringBuilder sbDepartmentNames = new StringBuilder();
                RealmList<RealmString> departmentUuids = user.getDepartmentUuids();

                List<Department> mDepartments = departmentsWrapper.mDepartments;
                for (int i = 0; i < departmentUuids.size(); i++) {
                  for (int j = 0; j < mDepartments.size(); j++) {
                    Department department = mDepartments.get(j);
                    String uuid = departmentUuids.get(i).realmGet$val();
                    if (department.realmGet$uuid().equals(uuid)) {
                      if (TextUtils.isEmpty(department.realmGet$name())) {
                        break;
                      }
                      sbDepartmentNames.append(department.realmGet$name() + ",");
                      break;
                    }
                  }
                }
                // The trailing comma is dropped, giving "Dev,QA". If nothing matched, the view
                // keeps the text it already had.
                if (sbDepartmentNames.length() > 0) {
                  departmentView.setText(sbDepartmentNames.deleteCharAt(sbDepartmentNames.length() - 1).toString());
                }
              }
            });
  }

  private void bindData() {
    // With no user stored for this id, the method returns early: views keep their layout defaults
    // and no click handlers are registered.
    String userId = getIntent().getStringExtra("user_id");
    user = UserRepository.getUser(getRealm(), userId);
    if (user == null) {
      return;
    }
    AvatarLoader.loadAvatar(getRealm(), avatarView, user.getUuid());
    if (!TextUtils.isEmpty(user.getAvatar())) {
      // The avatar URL with a fixed query suffix becomes the path of the enlarged image; the
      // thumbnail itself comes from AvatarLoader.
      avatarView.setBigImagePath(user.getAvatar() + "?imageMogr2/auto-orient/thumbnail/1080x1920/interlace/1");
    }
    setTextOrPlaceholder(emailView, user.getEmail());
    setTextOrPlaceholder(phoneView, user.getPhone());

    if (!TextUtils.isEmpty(user.getName())) {
      nameView.setText(user.getName());
    }
    //如果职位为空则显示是空字符串
    if (TextUtils.isEmpty(user.getTitle())) {
      professionView.setText(getString(R.string.value_null));
      professionView.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
    } else {
      professionView.setText(user.getTitle());
    }
    if (user.getRoles().size() == 0) {
      roleView.setText(getString(R.string.value_null));
      roleView.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
    } else {
      // Each role contributes its name, or when the name is empty, a localized label for the
      // superadmin, general or administrator category. An unknown category adds an empty entry.
      // Example: roles "PM" and an unnamed general role give "PM,<general label>,", which becomes
      // "PM,<general label>" after the last comma is removed.
      StringBuilder sbRolesName = new StringBuilder();
      for (int i = 0; i < user.getRoles().size(); i++) {
        String roleName = user.getRoles().get(i).getName();
        if (TextUtils.isEmpty(roleName)) {
          String category = user.getRoles().get(i).getCategory();
          if (category.equals("superadmin")) {
            roleName = getString(R.string.team_superadmin);
          } else if (category.equals("general")) {
            roleName = getString(R.string.team_general);
          } else if (category.equals("administrator")) {
            roleName = getString(R.string.team_administrator);
          }
        }
        sbRolesName.append((roleName == null ? "" : roleName) + ",");
      }
      if (TextUtils.isEmpty(sbRolesName.toString())) {
        roleView.setText(getString(R.string.value_null));
        roleView.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
      } else {
        roleView.setText(sbRolesName.deleteCharAt(sbRolesName.length() - 1).toString());
      }
    }
    //部门信息需要网络加载
    if (user.getDepartmentUuids().size() == 0) {
      departmentView.setText(getString(R.string.value_null));
      departmentView.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
    } else {
      loadDepartments();
    }

    // throttleFirst passes the first tap and drops further taps for 500 ms, so a double tap opens
    // one dialog. The handler reads user when tapped, which is non-null here because of the early
    // return above.
    RxView.clicks(emailView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Action1<Void>() {
              @Override
              public void call(Void aVoid) {
                if (TextUtils.isEmpty(user.getEmail())) {
                  return;
                }
                View dialog_view = getLayoutInflater().inflate(R.layout.dialog_click_email, null);
                MenuDialog menuDialog = new MenuDialog(UserDataActivity.this, dialog_view, 16);
                dialog_view.findViewById(R.id.tv_send_email).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    //邮件
                    Intent data = new Intent(Intent.ACTION_SENDTO);
                    data.setData(Uri.parse("mailto:" + user.getEmail()));
                    data.putExtra(Intent.EXTRA_EMAIL, user.getEmail());
                    // The resolveActivity check skips startActivity when no app can handle the
                    // mailto intent, which would otherwise throw. The dialog is dismissed either
                    // way.
                    if (data.resolveActivity(getPackageManager()) != null) {
                      startActivity(data);
                    }
                    menuDialog.dismiss();
                  }
                });
                dialog_view.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    //复制
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(user.getEmail());
                    ToastUtils.show(getString(R.string.email_has_copy_tips));
                    menuDialog.dismiss();
                  }
                });
                dialog_view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    menuDialog.dismiss();
                  }
                });
                menuDialog.show();
              }
            });

    RxView.clicks(phoneView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(new Action1<Void>() {
              @Override
              public void call(Void aVoid) {
                if (TextUtils.isEmpty(user.getPhone())) {
                  return;
                }

                View dialog_view = getLayoutInflater().inflate(R.layout.dialog_click_phone, null);
                MenuDialog menuDialog = new MenuDialog(UserDataActivity.this, dialog_view, 16);
                dialog_view.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    //去拨号
                    Intent data = new Intent(Intent.ACTION_DIAL);
                    data.setData(Uri.parse("tel:" + user.getPhone()));
                    // Same guard as for mail: ACTION_DIAL starts only if some app resolves the
                    // tel: URI.
                    if (data.resolveActivity(getPackageManager()) != null) {
                      startActivity(data);
                    }
                    menuDialog.dismiss();
                  }
                });
                dialog_view.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    //复制
                    ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setText(user.getPhone());
                    ToastUtils.show(getString(R.string.phonenum_has_copy_tips));
                    menuDialog.dismiss();
                  }
                });
                dialog_view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                    menuDialog.dismiss();
                  }
                });
                menuDialog.show();
              }
            });
  }

  private void initViews() {
    // Must run after setContentView, because findViewById searches the layout set there. bindData
    // relies on these fields.
    toolbar.setTitle(R.string.user_data);
    nameView = (TextView) findViewById(R.id.user_name);
    avatarView = (WithBigImageView) findViewById(R.id.user_avatar);
    emailView = (TextView) findViewById(R.id.user_email);
    phoneView = (TextView) findViewById(R.id.user_phone);
    professionView = (TextView) findViewById(R.id.user_profession);
    departmentView = (TextView) findViewById(R.id.user_department);
    roleView = (TextView) findViewById(R.id.user_role);
  }

  public static void start(Context context, String userId) {
    Intent intent = new Intent(context, UserDataActivity.class);
    // The "user_id" key must match the extra that bindData reads.
    intent.putExtra("user_id", userId);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Order matters: the layout first, then view lookups, then data binding.
    setContentView(R.layout.activity_user_data);
    initViews();
    bindData();
  }

  @Override
  protected void onDestroy() {
    // Cancels a department request still in flight so its callbacks cannot touch views after the
    // activity is gone. It stays null when loadDepartments never ran.
    if (departmentsSubscription != null) {
      departmentsSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  private void setTextOrPlaceholder(TextView textView, String content) {
    // A non-empty value is shown in the accent colour. Null or empty shows the "not bound" string
    // in the minor colour.
    if (!TextUtils.isEmpty(content)) {
      textView.setText(content);
      textView.setTextColor(ColorUtils.getColor(R.color.colorAccent));
    } else {
      textView.setText(R.string.user_data_no_blind);
      textView.setTextColor(ColorUtils.getColor(R.color.title_text_minor_color));
    }
  }
}
