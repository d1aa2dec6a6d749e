package ai.ones.android.ones.project.contents.item;

import ai.ones.project.android.R;

/**
 * The placeholder row of a project's contents when a section has nothing to list, shown by
 * EmptyItemViewHolder.
 */
public class EmptyContentItem extends ContentItem<Object> {

    public EmptyContentItem(Object data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.project_content_empty_item;
    }
}
