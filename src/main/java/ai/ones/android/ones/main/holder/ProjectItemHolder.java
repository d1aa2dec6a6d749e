/*
 * Turns a ProjectInfo into a main-page row with a done/total count and a progress bar from 0 to
 * 100. The layout comes from getLayoutId, which a subclass can override to reuse the same binding
 * with another layout.
 */
package ai.ones.android.ones.main.holder;

import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.StatusCount;
import ai.ones.project.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds a project row of the main page: name, done/all task count and progress. The row, the pin
 * icon and the pin area carry the ProjectInfo as their tag and report clicks to the listener.
 */
public class ProjectItemHolder extends ItemViewBinder<ProjectInfo, MainPageProjectHolder> {

    private final View.OnClickListener clickListener;

    public ProjectItemHolder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Any layout returned here must contain the views the holder binds: name, count, progress bar,
     * pin icon and pin area.
     */
    protected int getLayoutId() {
        return R.layout.main_page_project_item;
    }

    @Override
    protected MainPageProjectHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MainPageProjectHolder(inflater.inflate(getLayoutId(), parent, false));
    }

    @Override
    protected void onBindViewHolder(MainPageProjectHolder holder, ProjectInfo projectInfo) {
        holder.nameText.setText(projectInfo.getName());

        StatusCount statusCount = projectInfo.getStatusCount();
        int done = statusCount == null ? 0 : statusCount.getCompletedCount();
        // all is done plus incomplete, and with no count row both are 0, so the row shows 0/0.
        int all = statusCount == null ? 0 : done + statusCount.getIncompleteCount();
        holder.countText.setText(done + "/" + all);
        holder.progressBar.setMax(100);
        // Integer percent rounded down: 3 of 8 done gives 300 / 8 = 37; a total of 0 is checked
        // first, so there is no division by zero.
        holder.progressBar.setProgress(all == 0 ? 0 : done * 100 / all);

        holder.itemView.setTag(projectInfo);
        holder.pinIcon.setTag(projectInfo);
        holder.pinLayout.setTag(projectInfo);
        // One listener for three views that carry the same project as their tag, so the listener
        // must tell them apart by the clicked view.
        holder.itemView.setOnClickListener(clickListener);
        holder.pinIcon.setOnClickListener(clickListener);
        holder.pinLayout.setOnClickListener(clickListener);
    }
}
