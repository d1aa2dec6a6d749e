/*
 * Lists every man-hour record of the task whose id comes from the launching intent, and lets the
 * user add, edit or delete records. onCreate first looks up the views and wires the add button. It
 * then loads the task and a live Realm query of its records, whose change listener redraws the
 * screen, and finally builds the row menu with its delete and edit entries. Tapping a row copies
 * that record's fields into the selected fields, which the menu entries read. Add and edit both
 * open EditManHoursActivity under one request code, and onActivityResult turns the returned values
 * into an update or an add call on ManHourApi.
 */
package ai.ones.android.ones.task;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.dialog.MenuDialog;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.log.Logger;
import ai.ones.android.ones.data.ManHourApi;
import ai.ones.android.ones.data.MemberLoader;
import ai.ones.android.ones.data.ResultCallback2;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.models.ManHoursInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.android.ones.utils.CommonUtils;
import ai.ones.android.ones.utils.DateUtils;
import ai.ones.android.ones.utils.ManHourChecker;
import ai.ones.project.android.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AllManHoursActivity extends BWBaseActivity {
    private static final String TAG = AllManHoursActivity.class.getSimpleName();
    /**
     * Shared by the add and edit launches; onActivityResult tells them apart by the
     * is_edit_man_hours extra in the returned intent.
     */
    public static final int REQUEST_CODE_TASK_MAN_HOUR = 0;

    private RecyclerView recyclerView;
    /**
     * Live query of the task's records. The adapter reads its size and items directly, and its
     * change listener redraws the screen.
     */
    private RealmResults<ManHoursInfo> manHoursList;
    private String taskId;
    View rootLayout;
    private View dialogView;
    private TextView manHoursTitle;
    private TextView addView;
    private RelativeLayout titleLayout;
    private TaskInfo taskInfo;
    private MenuDialog menuDialog;
    /**
     * A snapshot of the last tapped row, written by the row click handler and read by the delete
     * and edit entries. These fields stay null or empty until a row is tapped, and a row tap is
     * the only path that shows the menu.
     */
    private ManHoursInfo selectedManHours = null;
    private String selectedManHoursId = "";
    private long selectedElapsedTime = 0;
    private long selectedStartTime = 0;
    private String selectedRemark = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_man_hours);
        taskId = getIntent().getStringExtra("task_id");
        // This must run before initToolbar. showDefaultEmptyLayout, called from there, uses
        // titleLayout, recyclerView and manHoursTitle, which this method looks up, and it would
        // throw on null without them.
        createPermissionDialog();
        initToolbar();
        createInstallPermissionDialog();
    }

    private void initToolbar() {
        taskId = getIntent().getStringExtra("task_id");
        // taskInfo feeds the permission checks and the remaining hours passed to the editor.
        taskInfo = MemberLoader.getTaskInfo(getRealm(), taskId);

        manHoursList = ManHourApi.getManHours(getRealm(), taskId);
        // Fires whenever the query results change, so changes stored in Realm redraw the list and
        // switch the empty state.
        manHoursList.addChangeListener(new RealmChangeListener<RealmResults<ManHoursInfo>>() {
            @Override
            public void onChange(RealmResults<ManHoursInfo> elements) {
                showDefaultEmptyLayout();
            }
        });
        // A Realm change listener reports only later changes, so the first layout is drawn here.
        showDefaultEmptyLayout();

    }

    private void createInstallPermissionDialog() {

        dialogView = getLayoutInflater().inflate(R.layout.dialog_task_dialog, null);
        final TextView memberChange = (TextView) dialogView.findViewById(R.id.dialog_task_delete_tv);
        memberChange.setText(R.string.delete);
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap sends
        // one delete.
        RxView.clicks(memberChange).throttleFirst(500 , TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The menu closes first, so it is gone even when the permission check below
                // refuses.
                menuDialog.dismiss();
                if (!ManHourChecker.canEditManHours(getRealm(), taskInfo, selectedManHours, rootLayout))
                    return;
                // Deletes the record picked by the last row tap. These callbacks only show a
                // message; the list is redrawn only through the Realm listener.
                ManHourApi.deleteManHours(taskId, selectedManHoursId, new ResultCallback2<Boolean>() {
                    @Override
                    public void onError(String err) {
                        ToastUtils.showError(err);
                    }

                    @Override
                    public void onSuccess(Boolean tt) {
                        ToastUtils.showSuccess("工时记录删除成功");
                    }
                });
            }
        });

        final TextView teamChange = (TextView) dialogView.findViewById(R.id.dialog_task_move);
        teamChange.setText(R.string.edit_this);
        RxView.clicks(teamChange).throttleFirst(500 , TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                menuDialog.dismiss();
                if (!ManHourChecker.canEditManHours(getRealm(), taskInfo, selectedManHours, rootLayout))
                    return;
                // Prefills the editor with the selected record, and is_edit_man_hours marks this
                // launch as an edit.
                Intent intent = new Intent(AllManHoursActivity.this, EditManHoursActivity.class);
                intent.putExtra("man_hours_id", selectedManHoursId);
                intent.putExtra("man_hours_elapsed_time", selectedElapsedTime);
                intent.putExtra("man_hours_remaining_hour", taskInfo.getRemainingManHours());
                intent.putExtra("man_hours_start_time", selectedStartTime);
                intent.putExtra("man_hours_remark", selectedRemark);
                intent.putExtra("is_edit_man_hours", true);
                intent.putExtra("title", getResources().getString(R.string.edit_man_hours));
                startActivityForResult(intent, AllManHoursActivity.REQUEST_CODE_TASK_MAN_HOUR);

            }
        });

        menuDialog = new MenuDialog(this, dialogView, 16);
    }

    private void createPermissionDialog() {
        toolbar.setTitle(getResources().getString(R.string.all_man_hours_title));
        rootLayout = findViewById(R.id.root_layout);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        manHoursTitle = (TextView) findViewById(R.id.man_hours_title);
        addView = (TextView) findViewById(R.id.man_hours_add);
        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(getActivityContext(), 1, 1, R.color.common_line_color_e8, 0, 0, 0, 0));

        addView.setVisibility(View.GONE);
        addView.setText(R.string.record);

        RxView.clicks(addView).throttleFirst(500 , TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Only the remaining hours are passed, with no is_edit_man_hours flag, so unless
                // the result sets that flag, onActivityResult takes the add branch.
                if (!ManHourChecker.canAddManHours(getRealm(), taskInfo, rootLayout))
                    return;
                Intent intent = new Intent(AllManHoursActivity.this, EditManHoursActivity.class);
                intent.putExtra("man_hours_remaining_hour", taskInfo.getRemainingManHours());
                startActivityForResult(intent, AllManHoursActivity.REQUEST_CODE_TASK_MAN_HOUR);

            }
        });

    }

    /**
     * With zero records the title, divider line and list are hidden and the no_man_hours
     * placeholder is shown. With any records the reverse happens, and the title is filled with the
     * total from ManHourApi.getTotalManHours.
     */
    private void showDefaultEmptyLayout() {
        if (manHoursList.size() == 0) {
            titleLayout.setVisibility(View.GONE);
            findViewById(R.id.line).setVisibility(View.GONE);
            findViewById(R.id.no_man_hours).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.line).setVisibility(View.VISIBLE);
            findViewById(R.id.no_man_hours).setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            manHoursTitle.setText(String.format(CommonUtils.getString(R.string.task_man_hour_record), ManHourApi.getTotalManHours(manHoursList)));
            // A new adapter is installed on every call, so each change to the results rebinds all
            // rows from the live query.
            recyclerView.setAdapter(new RecyclerView.Adapter() {
                @Override
                public int getItemCount() {
                    // Reads the live results, so the count matches the current query at layout
                    // time.
                    return manHoursList.size();
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new ManHourViewHolder(getLayoutInflater().inflate(R.layout.man_hours_list_item, parent, false));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((ManHourViewHolder) holder).bind(position);

                }

                class ManHourViewHolder extends RecyclerView.ViewHolder {
                    SimpleDraweeView avatarView;
                    TextView nameView;
                    TextView timeView;
                    TextView descView;
                    TextView startTimeView;

                    public ManHourViewHolder(View view) {
                        super(view);
                        avatarView = (SimpleDraweeView) view.findViewById(R.id.member_avatar);
                        nameView = (TextView) view.findViewById(R.id.name);
                        timeView = (TextView) view.findViewById(R.id.time);
                        descView = (TextView) view.findViewById(R.id.desc);
                        startTimeView = (TextView) view.findViewById(R.id.start_time);
                        // The record is looked up by position when the click happens, not when the
                        // row was bound, so it matches the row's current place in the list.
                        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                ManHoursInfo manHours = manHoursList.get(ManHourViewHolder.this.getPosition());
                                // The menu entries act on these copies after the dialog is shown.
                                selectedManHours = manHours;
                                selectedManHoursId = manHours.getUuid();
                                selectedElapsedTime = manHours.getHours();
                                selectedStartTime = manHours.getStartTime();
                                selectedRemark = manHours.getRemark();
                                menuDialog.show();
                            }
                        });
                    }

                    public void bind(int pos) {
                        ManHoursInfo manHour = manHoursList.get(pos);
                        AvatarLoader.loadAvatar(getRealm(), avatarView, manHour.getUserUuid());

                        String name = UserRepository.getUserName(getRealm(), manHour.getUserUuid());
                        // If no name is found the name view is cleared, so a recycled view never
                        // keeps another user's name.
                        nameView.setText(TextUtils.isEmpty(name) ? "" : name);

                        // The hours value is formatted by CommonUtils.formatHours and then placed
                        // into the man_hours_with string.
                        String spendTime = CommonUtils.formatHours(manHour.getHours().longValue());
                        timeView.setText(timeView.getContext().getString(R.string.man_hours_with, spendTime));

                        // Both branches set visibility because a recycled row view keeps the state
                        // of the record it showed before.
                        if (TextUtils.isEmpty(manHour.getRemark())) {
                            descView.setVisibility(View.GONE);
                        } else {
                            descView.setVisibility(View.VISIBLE);
                            descView.setText(manHour.getRemark());
                        }

                        // The stored start time is scaled by 1000 before formatting, so a stored
                        // 1500000000 is passed as 1500000000000.
                        startTimeView.setText(String.format(CommonUtils.getString(R.string.man_hours_begin), DateUtils.formatDateTime(manHour.getStartTime() * 1000L)));

                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An editor that returns any code other than RESULT_OK changes nothing.
        if (resultCode != RESULT_OK)
            return;

        if (requestCode == AllManHoursActivity.REQUEST_CODE_TASK_MAN_HOUR) {
            // Missing extras fall back to 0 for the start time and false for the auto mode flag;
            // missing string extras come back as null.
            long startTime = data.getLongExtra("man_hours_start_time", 0);
            String elapsedTime = data.getStringExtra("man_hours_elapsed_time");
            String remainedTime = data.getStringExtra("man_hours_remaining_hour");
            String remark = data.getStringExtra("man_hours_remark");
            boolean is_auto = data.getBooleanExtra("man_hours_caculate_auto_mode", false);
            // The returned intent alone decides the branch: is_edit_man_hours true means update,
            // and anything else means add.
            if (data.getBooleanExtra("is_edit_man_hours", false)) {
                // The record id is read from the result, not taken from selectedManHoursId.
                String manHourId = data.getStringExtra("man_hours_id");
                ManHourApi.updateManHours(taskId, manHourId, startTime, elapsedTime, remainedTime, remark, is_auto, new ResultCallback2<Boolean>() {
                    @Override
                    public void onError(String err) {
                        ToastUtils.showError(err);
                        Logger.log(TAG, "UpdateTaskManHours failed");
                    }

                    @Override
                    public void onSuccess(Boolean tt) {
                        ToastUtils.showSuccess("工时记录修改成功");
                        Logger.log(TAG, "UpdateTaskManHours succeed:" + tt);
                    }
                });
            } else {
                // An add needs no record id; the same returned values go to
                // ManHourApi.addManHours.
                ManHourApi.addManHours(taskId, startTime, elapsedTime, remainedTime, remark, is_auto, new ResultCallback2<Boolean>() {
                    @Override
                    public void onError(String err) {
                        ToastUtils.showError(err);
                        Logger.log(TAG, "AddTaskManHours failed");
                    }

                    @Override
                    public void onSuccess(Boolean tt) {
                        ToastUtils.showSuccess("工时记录添加成功");
                        Logger.log(TAG, "AddTaskManHours succeed:" + tt);
                    }
                });
            }
        }
    }
}
