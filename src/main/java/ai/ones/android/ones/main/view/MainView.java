package ai.ones.android.ones.main.view;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.TeamInfo;

import java.util.ArrayList;

/**
 * The main screen with its drawer, as its presenter sees it.
 */
public interface MainView extends BaseView {

    void setToolBarTitle();

    ArrayList<TeamInfo> getTeamInfos();

    void onListScroll(int dy);

    void notifyMenuChanged(String title, boolean canClick);

    void showRedPoint();

    void showOrHideFabAddBtn(boolean show);

    void showSnackBar(String uuid);
}
