package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.models.FilterInfo;
import ai.ones.project.android.R;

/**
 * A saved filter's row of a project's contents, shown by FilterItemViewHolder.
 */
public class FilterContentItem extends ContentItem<FilterInfo> {

    public final FilterInfo info;
    public final FilterInfo filterInfo;

    public FilterContentItem(FilterInfo info) {
        super(info);
        this.info = info;
        this.filterInfo = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.project_content_item_default;
    }
}
