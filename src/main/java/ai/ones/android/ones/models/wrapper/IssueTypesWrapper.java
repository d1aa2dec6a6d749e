/*
 * Timestamped list of issue types from the issue_types key, private behind getIssueTypes.
 */
package ai.ones.android.ones.models.wrapper;

import ai.ones.android.ones.models.IssueType;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueTypesWrapper extends TimeStampWrapper {

    public IssueTypesWrapper() {
    }

    @SerializedName("issue_types")
    private List<IssueType> issueTypes;

    public String mTeamUUID;

    public List<IssueType> getIssueTypes() {
        return issueTypes;
    }

}
