package ai.ones.android.ones.main.view;

import ai.ones.android.ones.base.BaseView;
import ai.ones.android.ones.models.TeamInfo;

import java.util.ArrayList;

/**
 * The team picker. notifyDataSetChanged gets the selected team, or null when none is selected.
 */
public interface SelectTeamView extends BaseView {

    ArrayList<TeamInfo> getTeamInfos();

    void notifyDataSetChanged(TeamInfo teamInfo);

    void showOrganizationInfo();
}
