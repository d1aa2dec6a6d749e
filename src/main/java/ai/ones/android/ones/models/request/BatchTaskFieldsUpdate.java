/*
 * Builds a request body whose "tasks" array holds per-task field updates. Callers either start
 * from the empty constructor and append TaskFieldsUpdate entries, or hand over a prepared list.
 * The static helper covers the common case of one field on one task.
 */
package ai.ones.android.ones.models.request;

import ai.ones.android.ones.models.field.FieldValue;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BatchTaskFieldsUpdate {

    @SerializedName("tasks")
    public List<TaskFieldsUpdate> taskFieldsUpdates;

    public BatchTaskFieldsUpdate() {
        taskFieldsUpdates = new ArrayList<>();
    }


    /**
     * Example: task "t1" with one FieldValue yields {"tasks":[{"uuid":"t1","field_values":[that
     * value],"only_edit_alone_permission_fields":true}]}.
     */
    public static BatchTaskFieldsUpdate createSingleTaskFieldUpdate(String taskUuid, FieldValue fieldValue) {
        BatchTaskFieldsUpdate fieldsUpdate = new BatchTaskFieldsUpdate();
        TaskFieldsUpdate taskFieldsUpdate = new TaskFieldsUpdate(taskUuid);
        taskFieldsUpdate.addUpdatingFieldValues(fieldValue);
        fieldsUpdate.addTaskFieldUpdates(taskFieldsUpdate);
        return fieldsUpdate;
    }

    public void addTaskFieldUpdates(TaskFieldsUpdate fieldsUpdate) {
        this.taskFieldsUpdates.add(fieldsUpdate);
    }

    /**
     * Keeps the passed list itself, so later addTaskFieldUpdates calls append to the caller's
     * list.
     */
    public BatchTaskFieldsUpdate(List<TaskFieldsUpdate> taskFieldsUpdates) {
        this.taskFieldsUpdates = taskFieldsUpdates;
    }

}
