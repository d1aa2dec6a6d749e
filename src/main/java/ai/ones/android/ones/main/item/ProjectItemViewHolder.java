/*
 * Fills a project list row with the name, the announcement, the owner's avatar and name, and a
 * completed/incomplete progress line. ButterKnife binds the five view fields in the constructor.
 * bind reads the item's ProjectInfo and opens a default Realm only for the owner lookups, closing
 * it in finally.
 */
package ai.ones.android.ones.main.item;

import ai.ones.android.ones.common.ui.recycleview.base.ItemViewHolder;
import ai.ones.android.ones.data.UserRepository;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.utils.AvatarLoader;
import ai.ones.project.android.R;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;
import io.realm.Realm;

public class ProjectItemViewHolder extends ItemViewHolder<ProjectItem2>{
    TextView mProjectName;

    TextView mProjectAnnouncement;

    TextView mProjectProgress;

    SimpleDraweeView mOwnerAvatar;

    TextView mOwnerName;

    @Override
    protected void bind(ProjectItem2 data) {
        super.bind(data);
        ProjectInfo projectInfo = data.projectInfo;
        mProjectName.setText(projectInfo.getName());
        mProjectAnnouncement.setText(projectInfo.getAnnouncement());
        Realm realm = Realm.getDefaultInstance();
        try {
            AvatarLoader.load(realm, mOwnerAvatar, projectInfo.getOwner());
            mOwnerName.setText(UserRepository.getUserName(realm, projectInfo.getOwner()));
        } finally {
            realm.close();
        }
        // When getStatusCount is null, both format arguments are the integer 0. Otherwise each
        // count is turned into a string, so counts 3 and 5 become "3" and "5" before being placed
        // into project_progress.
        mProjectProgress.setText(itemView.getResources().getString(
                R.string.project_progress,
                projectInfo.getStatusCount() == null ? 0 : projectInfo.getStatusCount().getCompletedCount() + "",
                projectInfo.getStatusCount() == null ? 0 : projectInfo.getStatusCount().getIncompleteCount() + ""
        ));
    }

    protected ProjectItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


}
