package ai.ones.android.ones.main.presenter;

import ai.ones.android.ones.base.BasePresenter;

public interface SelectTeamPresenter extends BasePresenter {

    void init();

    /** Makes the selected team the current one and opens the main screen. */
    void enterTeam();
}
