/*
 * Timestamped envelope whose issue_type_config key holds the timestamped issue type configuration
 * list.
 */
package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

public class IssueTypeConfigObjectWrapper extends TimeStampWrapper {

    @SerializedName("issue_type_config")
    public IssueTypeConfigsWrapper issueTypeConfigsWrapper;

}
