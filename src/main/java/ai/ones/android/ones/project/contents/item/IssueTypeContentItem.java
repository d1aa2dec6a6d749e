package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.models.IssueType;
import ai.ones.project.android.R;

/**
 * An issue type's row of a project's contents, shown by IssueTypeViewHolder.
 */
public class IssueTypeContentItem extends ContentItem<IssueType> {

    public final IssueType issueType;

    public IssueTypeContentItem(IssueType issueType) {
        super(issueType);
        this.issueType = issueType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.issue_type;
    }
}
