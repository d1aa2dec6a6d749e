/*
 * Timestamped list of issue type configurations from the issue_type_configs key, private behind
 * getIssueTypeConfigs; the empty constructor gives Gson a constructor to call when building
 * instances.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.IssueTypeConfig;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueTypeConfigsWrapper extends TimeStampWrapper {

    public IssueTypeConfigsWrapper() {
    }

    @SerializedName("issue_type_configs")
    private List<IssueTypeConfig> issueTypeConfigs;

    public List<IssueTypeConfig> getIssueTypeConfigs() {
        return issueTypeConfigs;
    }
}
