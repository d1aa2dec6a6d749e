package ai.ones.android.ones.dashboard.card.fragment;

import ai.ones.android.ones.base.BasePresenter;

public interface CardPresenter extends BasePresenter {

    void attachView(CardView2 view);

    /** Shows the stored card and loads its data from the server. */
    void loadCard(String cardUuid);
}
