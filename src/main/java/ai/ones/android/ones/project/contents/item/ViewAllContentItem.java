package ai.ones.android.ones.project.contents.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.project.android.R;

import android.content.Intent;

/**
 * A "view all" row of a project's contents, shown by ViewAllItemViewHolder; a click starts its
 * intent.
 */
public class ViewAllContentItem extends ItemModel<ViewAllInfo> {

    public final ViewAllInfo info;
    public final Intent intent;

    public ViewAllContentItem(ViewAllInfo info, Intent intent) {
        super(info);
        this.info = info;
        this.intent = intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all;
    }
}
