package ai.ones.android.ones.dashboard;

import ai.ones.android.ones.common.net.FailedResult;
import ai.ones.android.ones.models.dashboard.Card;
import ai.ones.android.ones.models.dashboard.Dashboard;

import java.util.List;

public interface DashboardView {

    void showDashboards(List<Dashboard> dashboards);

    /** The selected dashboard's cards, in their order on the dashboard. */
    void showCards(List<Card> cards);

    void showEmptyCards();

    void showError(FailedResult failedResult);

    void notifyItemRangeChanged(int positionStart, int itemCount);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);
}
