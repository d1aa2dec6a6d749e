package ai.ones.android.ones.models.wrapper;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope that unwraps "issue_type" into the issue types wrapper.
 */
public class IssueTypeObjectWrapper {

    @SerializedName("issue_type")
    public IssueTypesWrapper issueTypesWrapper;

}
