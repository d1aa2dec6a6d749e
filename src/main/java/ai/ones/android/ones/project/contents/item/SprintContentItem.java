package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.models.SprintInfo;
import ai.ones.project.android.R;

/**
 * A sprint row of a project's contents (and of sprint search results), shown by
 * SprintItemViewHolder.
 */
public class SprintContentItem extends ContentItem<SprintInfo> {

    public final SprintInfo info;
    public final SprintInfo sprintInfo;

    public SprintContentItem(SprintInfo info) {
        super(info);
        this.info = info;
        this.sprintInfo = info;
    }

    @Override
    public int getLayoutId() {
        return R.layout.project_content_item_sprint;
    }
}
