package ai.ones.android.ones.task.field;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.field.FieldType;

import java.util.List;

/**
 * A list of a task's fields with their values.
 */
public interface FieldValueView extends BaseView {

    void showFields(List<FieldType> fields);

    /** An empty value was given to a field the project requires. */
    void showFieldValueIsRequiredMessage();
}
