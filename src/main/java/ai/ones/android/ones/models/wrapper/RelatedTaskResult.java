/*
 * Outcome of relating tasks: identifiers that succeeded come from task_uuids, and failures come
 * from error_relate_tasks as FailedResult entries.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.common.net.BaseResponse;
import ai.ones.android.ones.common.net.FailedResult;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedTaskResult extends BaseResponse {
    @SerializedName("task_uuids")
    public List<String> succeedTasks;
    @SerializedName("error_relate_tasks")
    public List<FailedResult> failedResults;
}
