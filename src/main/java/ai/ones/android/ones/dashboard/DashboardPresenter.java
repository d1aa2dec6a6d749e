package ai.ones.android.ones.dashboard;

import ai.ones.android.ones.base.BasePresenter;

public interface DashboardPresenter extends BasePresenter {

    void attachView(DashboardView view);

    /** Loads the team's dashboards from the server. */
    void fetchDashboards();

    /** Loads the cards of one dashboard from the server. */
    void fetchCards(String dashboardUuid);
}
