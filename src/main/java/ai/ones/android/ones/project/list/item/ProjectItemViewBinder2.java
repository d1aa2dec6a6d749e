package ai.ones.android.ones.project.list.item;

import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.ProjectStatusCount;
import ai.ones.android.ones.project.components.ProjectComponentsActivity;
import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Project row of the dashboard's project list card: name and the share of done tasks as progress,
 * from the counts the card data attached to the project. A tap opens the project.
 */
public class ProjectItemViewBinder2 extends ItemViewBinder<ProjectInfo, ProjectItemViewHolder> {

    @Override
    protected ProjectItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ProjectItemViewHolder(inflater.inflate(R.layout.item_project_progress, parent, false));
    }

    @Override
    protected void onBindViewHolder(ProjectItemViewHolder holder, final ProjectInfo project) {
        holder.projectName.setText(project.getName());

        ProjectStatusCount count = project.getProjectStatusCount();
        int done = count == null ? 0 : count.getCompletedCount();
        int all = count == null ? 0 : done + count.getIncompleteCount();
        holder.projectProgress.setMax(100);
        holder.projectProgress.setProgress(all == 0 ? 0 : done * 100 / all);

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectComponentsActivity.start(v.getContext(), project.getUuid(), project.getName());
            }
        });
    }
}
