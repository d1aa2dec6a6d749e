/*
 * Shows a task's current status and the transitions it can take, and applies the one the user
 * picks. onCreate reads the task, status, project and issue-type ids from the launch intent,
 * builds the presenter, sets up the list and, when online, asks the presenter to load the status;
 * results arrive through showCurrentTaskStatus and showTaskStatusOperations. A tapped transition
 * either opens TaskTransitionsActivity or, when it has exactly one optional field, asks for
 * confirmation and calls presenter.transit. Completion goes through finishWithResult, which
 * returns the launch intent with RESULT_OK.
 */
package ai.ones.android.ones.task.status;

import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.common.ui.recycleview.DividerDecoration;
import ai.ones.android.ones.common.ui.recycleview.base.ItemAdapter;
import ai.ones.android.ones.common.ui.recycleview.base.ItemClickListener;
import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.models.transition.TaskTransition;
import ai.ones.android.ones.project.contents.ItemAnimator;
import ai.ones.android.ones.task.transition.TaskTransitionsActivity;
import ai.ones.android.ones.utils.NetworkUtils;
import ai.ones.android.ones.utils.StringUtils;
import ai.ones.project.android.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public class TaskStatusActivity extends BWBaseActivity implements TaskStatusView {

    private String taskId;

    private String taskStatusId;

    private String projectId;

    private String issueTypeId;

    private ItemAdapter adapter;

    View mRootView;

    ImageView mTaskStatusIcon;

    TextView mTaskStatusName;

    TextView mTxt;

    RecyclerView mLvTaskStatus;

    /**
     * Stays null when the launch intent has no status id; onCreate and onDestroy rely on that to
     * skip setup and teardown.
     */
    private TaskStatusPresenter presenter;

    /**
     * Missing task or project ids throw InvalidParameterException. A missing status id shows an
     * error toast and backs out, leaving presenter null so onCreate stops before any list setup.
     * The issue-type id may be absent.
     */
    private void checkForUpdate() {
        final Intent i = getIntent();
        taskId = i.getStringExtra("task_id");
        taskStatusId = i.getStringExtra("task_status_id");
        projectId = i.getStringExtra("project_id");
        issueTypeId = i.getStringExtra("issue_type_id");
        if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(projectId)) {
            throw new InvalidParameterException("invalid params!");
        }
        if (TextUtils.isEmpty(taskStatusId)) {
            ToastUtils.showToast(R.string.unknown_error);
            onBackPressed();
            return;
        }
        presenter = new TaskStatusPresenterImpl(taskId);
        presenter.attachView(this);
    }

    /**
     * Registers with the EventBus and prepares the transition list: dividers, an ItemAdapter whose
     * rows use list_item_task_status and report taps to itemClickListener, and 300 ms change and
     * move animations.
     */
    private void initToolbar() {
        EventBus.getInstance().register(this);
        toolbar.setTitle(R.string.task_status);
        mLvTaskStatus.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mLvTaskStatus.addItemDecoration(new DividerDecoration(getActivityContext(), LinearLayoutManager.VERTICAL, 1, R.color.common_line_color_e8));
        // Declares that the RecyclerView's size does not depend on its contents, so item changes
        // can skip a full layout pass.
        mLvTaskStatus.setHasFixedSize(true);
        adapter = new ItemAdapter();
        adapter.registerViewType(new TaskTransitionItemViewHolder.ViewHolderFactory(getActivityContext()),
                itemClickListener, R.layout.list_item_task_status);
        mLvTaskStatus.setAdapter(adapter);
        ItemAnimator animator = new ItemAnimator();
        animator.setChangeDuration(300);
        animator.setMoveDuration(300);
        mLvTaskStatus.setItemAnimator(animator);
    }

    /**
     * Loads the task status only when the network is up; offline, a short snackbar on the root
     * view is shown and nothing is loaded.
     */
    private void createInstallPermissionDialog() {
        if (NetworkUtils.isNetworkAvailable()) {
            presenter.loadTaskStatus();
        } else {
            Snackbar.make(mRootView, R.string.network_not_available, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }


    private ItemClickListener itemClickListener = new ItemClickListener<TaskTransitionItem>() {
        @Override
        public void onItemClick(ItemViewHolder<TaskTransitionItem> viewHolder, int position) {
            TaskTransition transition = viewHolder.getItem().transition;
            // Offline taps only show a long toast; no transition is attempted.
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtils.showToast(R.string.alert_no_network_no_transit, Toast.LENGTH_LONG);
                return;
            }
            // For example, a transition with two fields, with no field list, or with a single
            // required field opens TaskTransitionsActivity with the task, transition, project and
            // issue-type ids, while one with exactly one optional field shows the confirm dialog.
            if (transition.getTransitionFields() == null || transition.getTransitionFields().size() != 1
                    || transition.getTransitionFields().get(0).isRequired()) {
                TaskTransitionsActivity.start(TaskStatusActivity.this, transition.getName(),
                        taskId, transition.getUuid(), projectId, issueTypeId, 1);
            } else {
                showTransitionConfirmDialog(transition);
            }
        }
    };

    /**
     * Fragment variant, so the result returns to the fragment. The bundle's extras are added after
     * the ids, so a bundle key with the same name replaces that id.
     */
    public static void start(Fragment context, String taskId, String taskStatusId, String projectId,
                             String issueId, int requestCode, Bundle bundle) {
        Intent intent = createIntent(context.getContext(), taskId, taskStatusId, projectId, issueId);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 finishes this screen, passing an empty uuid as
        // field_value.
        if (resultCode == Activity.RESULT_OK) {
            if (1 == requestCode) {
                finishWithResult("");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_status);
        ButterKnife.bind(this);

        // A null presenter means checkForUpdate has already started backing out, so list setup and
        // loading are skipped.
        checkForUpdate();
        if (presenter == null) {
            return;
        }
        initToolbar();

        createInstallPermissionDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // EventBus registration happens only in initToolbar, which runs only once a presenter
        // exists, so this check also guards the unregister.
        if (presenter != null) {
            EventBus.getInstance().unregister(this);
            presenter.onDestroy();
        }
    }

    /**
     * On success the new status id becomes the result's field_value and the screen closes; on
     * failure it stays open after a retry toast.
     */
    @Override
    public void onTaskStatusUpdated(String taskStatusId, boolean success) {
        if (success) {
            ToastUtils.showToast(R.string.operation_succeed);

            finishWithResult(taskStatusId);

        } else {
            ToastUtils.showToast(R.string.operation_failed_and_retry);
        }
    }


    @Override
    public void showCurrentTaskStatus(TaskStatus taskStatus) {

        mTaskStatusName.setText(TaskStatus.getName(getActivityContext(), taskStatus));

        // The icon resource is chosen by the status's category.
        int icon = TaskStatus.getCategoryIcon(taskStatus);
        mTaskStatusIcon.setImageResource(icon);
    }

    @Override
    public void showErrorLayout(int errorCode) {
        // Only error code -1 is shown to the user; other codes are ignored.
        if (errorCode == -1) {
            ToastUtils.showToast(R.string.team_get_code_fail);
        }
    }

    @Override
    public void showTaskStatusOperations(List<TaskTransition> transitions) {
        // With no transitions, the adapter is cleared, the list hidden and the label says nothing
        // can be done; otherwise each transition is wrapped in a TaskTransitionItem and all rows
        // are replaced in one call.
        if (StringUtils.isEmpty(transitions)) {
            mTxt.setText(R.string.current_doable_steps_no_op);
            adapter.clear();
            mLvTaskStatus.setVisibility(View.GONE);

        } else {
            mTxt.setText(R.string.current_doable_steps);
            mLvTaskStatus.setVisibility(View.VISIBLE);
            List<TaskTransitionItem> taskTransitionItems = new ArrayList<>(transitions.size());
            for (TaskTransition t : transitions) {
                taskTransitionItems.add(new TaskTransitionItem(t));
            }
            adapter.replaceItems(taskTransitionItems);
        }
    }

    /**
     * Reuses the launch intent as result data, so the caller gets back its own ids and bundle
     * extras plus field_value.
     */
    private void finishWithResult(String uuid) {
        Intent data = getIntent();
        data.putExtra("field_value", uuid);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Puts the four ids under the same keys that checkForUpdate reads back.
     */
    private static Intent createIntent(Context context, String taskId, String taskStatusId,
                                       String projectId, String issueId) {
        Intent detailIntent = new Intent(context, TaskStatusActivity.class);
        detailIntent.putExtra("issue_type_id", issueId);
        detailIntent.putExtra("task_id", taskId);
        detailIntent.putExtra("task_status_id", taskStatusId);
        detailIntent.putExtra("project_id", projectId);
        return detailIntent;
    }


    /**
     * The context must be an Activity, because it is cast to start for a result; any other context
     * throws ClassCastException.
     */
    public static void start(Context context, String taskId, String taskStatusId,
                             String projectId, String issueId, int requestCode) {
        Intent detailIntent = createIntent(context, taskId, taskStatusId, projectId, issueId);
        ((Activity) context).startActivityForResult(detailIntent, requestCode);
    }

    /**
     * Only the confirm button acts, asking the presenter to apply the transition by its uuid;
     * cancel just closes the dialog. The message includes the transition's name.
     */
    private void showTransitionConfirmDialog(TaskTransition transition) {
        new AlertDialog.Builder(getActivityContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.team_code_refresh_dialog_title))
                .setMessage(getString(R.string.alert_confirm_to_transit, transition.getName()))
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.transit(transition.getUuid());
                    }
                })
                .setNegativeButton(R.string.cancel, null).create().show();
    }
}
