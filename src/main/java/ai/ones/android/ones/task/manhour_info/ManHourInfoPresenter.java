package ai.ones.android.ones.task.manhour_info;

import ai.ones.android.ones.base.BasePresenter;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.field.FieldType;

public interface ManHourInfoPresenter extends BasePresenter {

    void attachView(ManHourInfoView view);

    /** Shows the task's man-hour fields, and again whenever the stored task changes. */
    void loadFields(String taskId);

    TaskInfo getTask();

    /** Whether the user may edit the field here; says so on the view when permission is missing. */
    boolean isFieldEditable(FieldType fieldType);

    void updateFieldValue(String taskId, String fieldUuid, int type, String value);
}
