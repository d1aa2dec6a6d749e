/*
 * Renders one issue-type row. The factory inflates the layout named by the view type and builds
 * this holder, whose constructor binds icon, title and divider through ButterKnife. bind shows the
 * IssueType name and the icon for that type, and toggles the divider from the
 * IssueTypeContentItem.
 */
package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.models.IssueType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class IssueTypeViewHolder extends ItemViewHolder<IssueTypeContentItem> {

    ImageView mIcon;
    TextView mTitle;
    View mDivider;

    public IssueTypeViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override protected void bind(IssueTypeContentItem item) {
        super.bind(item);

        IssueType issueType = item.issueType;
        mTitle.setText(issueType.getName());

        // The icon resource is looked up from the issue type through
        // IssueType.getIssueTypeImageRes and set on every bind, so a recycled row never keeps the
        // previous type's icon.
        int iconRes = IssueType.getIssueTypeImageRes(issueType);
        mIcon.setImageResource(iconRes);

        // GONE also removes the divider's space when the item has no divider.
        mDivider.setVisibility(item.isContainDivider() ? View.VISIBLE : View.GONE);
    }

    public static class IssueTypeViewHolderFactory implements ItemViewHolder.ItemViewHolderFactory {
        private final LayoutInflater inflater;

        public IssueTypeViewHolderFactory(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        // the view type is the layout resource id
        @Override public ItemViewHolder<?> create(ViewGroup parent, int viewType) {
            final View itemView = inflater.inflate(viewType, parent, false);
            return new IssueTypeViewHolder(itemView);
        }
    }
}
