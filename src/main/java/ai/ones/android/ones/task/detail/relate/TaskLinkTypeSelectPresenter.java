package ai.ones.android.ones.task.detail.relate;

import ai.ones.android.ones.base.BasePresenter;

public interface TaskLinkTypeSelectPresenter extends BasePresenter {

    void attachView(TaskLinkTypeSelectView view);

    /** Shows the stored link types; with none stored, refreshes them. */
    void loadTaskLinkTypes();

    /** Syncs the team's data, then shows the link types again. */
    void refresh();

    /** While inactive, results reach no view. */
    void setActive(boolean active);
}
