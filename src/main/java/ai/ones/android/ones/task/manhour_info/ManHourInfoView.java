package ai.ones.android.ones.task.manhour_info;

import ai.ones.android.ones.task.field.FieldValueView;

import android.view.View;

/**
 * The man-hour fields of a task (estimated, logged, remaining ...).
 */
public interface ManHourInfoView extends FieldValueView {

    /** Where to tell the user that an edit isn't allowed. */
    View getContentView();
}
