package ai.ones.android.ones.project.sprint.status;

import ai.ones.android.ones.models.SprintStatus;

/**
 * A tap on one of the date rows of a sprint status; viewId names the row.
 */
public interface StatusClickListener {

    void onStatusClick(SprintStatus status, int viewId);
}
