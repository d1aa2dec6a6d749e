/*
 * Timestamped task statistics with two public lists: counts grouped by project from
 * task_count_by_project, and counts grouped by sprint from task_count_by_sprint.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.StatusCount;
import ai.ones.android.ones.models.StatusCountForSprint;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusCountWrapper extends TimeStampWrapper {

    @SerializedName("task_count_by_project")
    public List<StatusCount> mStatusCounts;

    @SerializedName("task_count_by_sprint")
    public List<StatusCountForSprint> mStatusCountForSprints;

}
