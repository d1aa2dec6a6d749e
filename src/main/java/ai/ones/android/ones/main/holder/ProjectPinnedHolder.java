package ai.ones.android.ones.main.holder;

import ai.ones.project.android.R;

import android.view.View;

/**
 * A pinned project row: the same row in the pinned layout, whose pin control unpins.
 */
public class ProjectPinnedHolder extends ProjectItemHolder {

    public ProjectPinnedHolder(View.OnClickListener clickListener) {
        super(clickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_page_project_pinned_item;
    }
}
