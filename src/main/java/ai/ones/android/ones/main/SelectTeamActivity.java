/*
 * Lets the user choose a team of the current organization, from a list passed in by start(), and
 * then enter it. Setup reads the teams and the from_main_activity flag from the intent, loads the
 * organization from the activity's Realm for the header, builds the list and calls
 * presenter.init(). The presenter reads the list through getTeamInfos and calls
 * notifyDataSetChanged with the selected team or null, which turns the enter button on or off.
 * Back and logout behave differently depending on whether the main screen opened this one.
 */
package ai.ones.android.ones.main;

import ai.ones.android.ones.account.login.WelcomeActivity;
import ai.ones.android.ones.base.BWBaseActivity;
import ai.ones.android.ones.base.ToastUtils;
import ai.ones.android.ones.helper.OrganizationHelper;
import ai.ones.android.ones.main.adapter.SelectTeamAdapter;
import ai.ones.android.ones.main.presenter.SelectTeamPresenter;
import ai.ones.android.ones.main.presenter.impl.SelectTeamPresenterImpl;
import ai.ones.android.ones.main.view.SelectTeamView;
import ai.ones.android.ones.models.Organization;
import ai.ones.android.ones.models.TeamInfo;
import ai.ones.android.ones.utils.SessionUtils;
import ai.ones.project.android.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;

public class SelectTeamActivity extends BWBaseActivity<SelectTeamPresenter>
        implements SelectTeamView {
    TextView mTvOrgName;
    RecyclerView mRvList;
    Button mBtEnter;
    TextView mTvOrgTips;
    TextView mTvLogout;

    // 展示用团队数据
    private SelectTeamAdapter adapter;
    private ArrayList<TeamInfo> teamInfos = new ArrayList<>();
    private boolean fromMainActivity;
    private Organization organization;

    public static final String CLICK_TAG = "click_to_select_team";

    public static void start(Context context, ArrayList<TeamInfo> teams, boolean fromMainActivity) {
        Intent intent = new Intent(context, SelectTeamActivity.class);
        intent.putExtra("from_main_activity", fromMainActivity);
        intent.putExtra("teams", teams);
        context.startActivity(intent);
    }


    // 确定
    public void enter() {
        presenter.enterTeam();
    }

    @Override
    public ArrayList<TeamInfo> getTeamInfos() {
        return teamInfos;
    }

    // 登出
    public void logout() {
        // Clears the stored session before going to the welcome screen and closing this one.
        SessionUtils.clear();
        WelcomeActivity.startFromLogout(getActivityContext());
        finish();
    }

    @Override
    public void notifyDataSetChanged(TeamInfo teamInfo) { // 通知adapter刷新
        adapter.notifyDataSetChanged();
        // A null team means nothing is selected, so the enter button is dimmed to half opacity and
        // disabled.
        if (teamInfo == null) {
            mBtEnter.setAlpha(0.5f);
            mBtEnter.setEnabled(false);
        } else {
            mBtEnter.setAlpha(1.0f);
            mBtEnter.setEnabled(true);
        }
    }

    // 实现back事件监听，fromMainActivity==true时可以回到前一个activity，反之不允许
    @Override
    public void onBackPressed() {
        if (fromMainActivity) {
            finishActivity();
        } else {
            ToastUtils.show(R.string.please_select_team);
        }
    }

    private void checkForUpdate() {
        presenter = new SelectTeamPresenterImpl(this);
        // Replaces the empty list from the field initializer with the one sent by start(). The
        // adapter is built on this instance afterwards, so the list shown is also the one the
        // presenter gets from getTeamInfos.
        teamInfos = (ArrayList) getIntent().getSerializableExtra("teams");
        fromMainActivity = getIntent().getBooleanExtra("from_main_activity", false);
        organization = OrganizationHelper.getOrganization(getRealm());

        // When opened from elsewhere, enter starts disabled until the presenter reports a
        // selection; when opened from the main screen, logout is hidden instead.
        if (!fromMainActivity) {
            mBtEnter.setAlpha(0.5f);
            mBtEnter.setEnabled(false);
        } else { //从main页面跳转过来时隐藏注销
            mTvLogout.setVisibility(View.INVISIBLE);
        }
        mTvOrgName.setText(organization.realmGet$name());
        mTvOrgTips.setText(getString(R.string.activity_select_team_tips));
        adapter = new SelectTeamAdapter(teamInfos);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(adapter);

        presenter.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_team);
        ButterKnife.bind(this);

        checkForUpdate();
    }

    @Override
    public void showOrganizationInfo() {
        organization = OrganizationHelper.getOrganization(getRealm());
        mTvOrgName.setText(organization.realmGet$name());
    }
}
