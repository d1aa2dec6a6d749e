/*
 * Edits a task's description. The editor gets the rich description, or the plain one HTML-escaped
 * when only that exists. Saving sends both the rich text and its tag-free plain text in one batch
 * update. It then stores the tasks the server returns and turns the first refused task, if any,
 * into the failure shown.
 */
package ai.ones.android.ones.detail;

import ai.ones.android.ones.common.net.ApiClient;
import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.data.FieldRequirementChecker;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.field.FieldTypeMapping;
import ai.ones.android.ones.models.field.FieldUUIDMapping;
import ai.ones.android.ones.models.field.FieldValue;
import ai.ones.android.ones.models.request.BatchTaskFieldsUpdate;
import ai.ones.android.ones.models.request.TaskFieldsUpdate;
import ai.ones.android.ones.models.wrapper.TaskSyncResponse;
import ai.ones.android.ones.task.detail.TaskDetailPresenterImpl;
import ai.ones.android.ones.utils.StringUtils;

import android.text.Html;
import android.text.TextUtils;

import io.realm.Realm;

import rx.functions.Func1;

/**
 * A task's description. It is saved as a task update of the rich description and, as its text,
 * the plain one; the changed task the server answers with is stored.
 */
public class TaskPresenter extends DetailPresenter {

    private final String projectId;
    private final String taskId;

    public TaskPresenter(Realm realm, String projectId, String taskId) {
        super(realm);
        this.projectId = projectId;
        this.taskId = taskId;
    }

    private TaskInfo getTask() {
        return realm.where(TaskInfo.class).equalTo("uuid", taskId).findFirst();
    }

    /** The rich description, or else the plain one as HTML. */
    @Override
    protected String getContent() {
        TaskInfo task = getTask();
        if (task == null) {
            return null;
        }
        // When the rich description is empty and a plain one exists, the plain text is escaped so
        // characters like < and & show as text in the editor; "a < b" becomes "a &lt; b".
        if (StringUtils.isEmpty(task.getRichDesc()) && !StringUtils.isEmpty(task.getDesc())) {
            return TextUtils.htmlEncode(task.getDesc());
        }
        return task.getRichDesc();
    }

    @Override
    public boolean isContentRequired() {
        TaskInfo task = getTask();
        // Whether the description is required depends on the project and the task's issue type. An
        // unknown task gives false.
        return task != null && FieldRequirementChecker.isFieldRequired(realm, FieldUUIDMapping.DESCRICH, projectId,
                task.getIssueTypeUuid());
    }

    @Override
    public void updateDetail(String content) {
        TaskFieldsUpdate update = new TaskFieldsUpdate(taskId);
        // Each field value id is the task uuid followed by the field uuid; one value is for the
        // rich description and one for the plain description.
        update.addUpdatingFieldValues(new FieldValue(taskId + FieldUUIDMapping.DESCRICH, FieldUUIDMapping.DESCRICH,
                FieldTypeMapping.Type.DESCRIPTION, content));
        // The plain description comes from the same content, with tags dropped and the ends
        // trimmed, so both fields change together in one request.
        update.addUpdatingFieldValues(new FieldValue(taskId + FieldUUIDMapping.DESC, FieldUUIDMapping.DESC,
                FieldTypeMapping.Type.TEXT, Html.fromHtml(content).toString().trim()));
        BatchTaskFieldsUpdate body = new BatchTaskFieldsUpdate();
        body.addTaskFieldUpdates(update);
        send(ApiClient.getInstance().getService().updateTaskFields(TeamSession.getTeamUuid(), body),
                new Func1<TaskSyncResponse, FailedResult>() {
                    @Override
                    public FailedResult call(TaskSyncResponse response) {
                        // The returned tasks are stored before the refusals are checked, so they
                        // are saved whether or not some task was refused.
                        TaskDetailPresenterImpl.saveTasks(realm, response.mTaskInfos);
                        // Only the first refused task is reported. A missing or empty refusal list
                        // returns null, which send reports as success.
                        return response.mBadTasks != null && !response.mBadTasks.isEmpty() ? response.mBadTasks.get(0) : null;
                    }
                });
    }
}
