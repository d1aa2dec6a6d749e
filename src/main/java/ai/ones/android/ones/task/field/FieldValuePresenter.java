package ai.ones.android.ones.task.field;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.models.TaskInfo;

public interface FieldValuePresenter extends BasePresenter {

    void attachView(FieldValueView view);

    /** Shows the task's fields, and again whenever the stored task changes. */
    void loadFields(String taskId);

    /** The stored task, or null before it is loaded. */
    TaskInfo getTask();

    /** The value of the task's product field (the chosen products), or null. */
    String getProductUuid();

    /** Saves a value from an editor (as the editor shows it) on the server, then stores the task. */
    void updateFieldValue(String taskId, String fieldId, int type, String value);
}
