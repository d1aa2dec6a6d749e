package ai.ones.android.ones.main.view;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.TaskLinkItem;
import ai.ones.android.ones.models.field.FieldType;

import java.util.List;

/**
 * The new-task form, as its presenter sees it.
 */
public interface TaskAddView extends BaseView {

    /** The optional fields of the project and issue type, with their defaults. */
    void loadNoRequiredAttrComplete(List<FieldType> fieldTypeList);

    void notifyUICanCreate(boolean canCreate);

    /** Who the task may be assigned to. */
    void setAssignUUIDs(String[] uuids);

    void showAttributes(List<FieldType> fieldTypes, boolean required);

    void showSprintSection(boolean isSprint);

    void showDefaultTaskLinkTypeItem(TaskLinkItem item);

    void showNoPermissionSnackBar();
}
