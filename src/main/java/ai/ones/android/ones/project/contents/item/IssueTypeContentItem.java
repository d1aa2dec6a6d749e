package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.models.IssueType;
import ai.ones.project.android.R;

/**
 * An issue type's row of a project's contents, shown by IssueTypeViewHolder; the divider below it
 * is shown unless turned off.
 */
public class IssueTypeContentItem extends ItemModel<IssueType> {

    public final IssueType issueType;
    private boolean showDivider = true;

    public IssueTypeContentItem(IssueType issueType) {
        super(issueType);
        this.issueType = issueType;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isContainDivider() {
        return showDivider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.issue_type;
    }
}
