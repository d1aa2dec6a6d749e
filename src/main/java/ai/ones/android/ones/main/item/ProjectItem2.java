/*
 * Wraps a ProjectInfo as a list item model tied to the project item layout, passing it to the base
 * model and also keeping it in the public projectInfo field.
 */
package ai.ones.android.ones.main.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemModel;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.project.android.R;

/**
 * A project's row, shown by ProjectItemViewHolder.
 */
public class ProjectItem2 extends ItemModel<ProjectInfo> {

    public final ProjectInfo projectInfo;

    public ProjectItem2(ProjectInfo projectInfo) {
        super(projectInfo);
        this.projectInfo = projectInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_project;
    }
}
