package ai.ones.android.ones.main.presenter.impl;

import ai.ones.android.ones.App;
import ai.ones.android.ones.base.ItemClickEvent;
import ai.ones.android.ones.data.TeamSession;
import ai.ones.android.ones.event.EventBus;
import ai.ones.android.ones.main.MainActivity;
import ai.ones.android.ones.main.SelectTeamActivity;
import ai.ones.android.ones.main.presenter.SelectTeamPresenter;
import ai.ones.android.ones.main.view.SelectTeamView;
import ai.ones.android.ones.models.TeamInfo;
import ai.ones.android.ones.models.stamp.ServerUpdateStamp;

import com.hwangjr.rxbus.annotation.Subscribe;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Selection in the team picker: a tapped row becomes the only selected team; enter stores the
 * teams with that one as the current team and opens the main screen.
 */
public class SelectTeamPresenterImpl implements SelectTeamPresenter {

    private SelectTeamView view;
    private TeamInfo selectedTeam;

    public SelectTeamPresenterImpl(SelectTeamView view) {
        this.view = view;
        EventBus.get().register(this);
    }

    /** The team that is already current (when coming from the main screen) starts selected. */
    @Override
    public void init() {
        for (TeamInfo teamInfo : view.getTeamInfos()) {
            if (teamInfo.realmGet$mIsSelected()) {
                selectedTeam = teamInfo;
            }
        }
        view.notifyDataSetChanged(selectedTeam);
    }

    @Subscribe
    public void onTeamClick(ItemClickEvent event) {
        ArrayList<TeamInfo> teamInfos = view.getTeamInfos();
        if (!SelectTeamActivity.CLICK_TAG.equals(event.tag) || event.position < 0 || event.position >= teamInfos.size()) {
            return;
        }
        for (TeamInfo teamInfo : teamInfos) {
            teamInfo.realmSet$mIsSelected(false);
        }
        selectedTeam = teamInfos.get(event.position);
        selectedTeam.realmSet$mIsSelected(true);
        view.notifyDataSetChanged(selectedTeam);
    }

    @Override
    public void enterTeam() {
        if (selectedTeam == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            TeamSession.saveTeams(realm, view.getTeamInfos(), selectedTeam.getUuid());
            // The update stamps belong to the team synced last; the chosen team syncs in full.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(ServerUpdateStamp.class).findAll().deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }
        MainActivity.start(App.getContext());
    }

    @Override
    public void onDestroy() {
        EventBus.get().unregister(this);
    }
}
