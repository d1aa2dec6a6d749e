package ai.ones.android.ones.main.presenter;

import ai.ones.android.ones.base.BasePresenter;

public interface MainFilterPresenter extends BasePresenter {

    /** Shows the stored filters, then loads them from the server. */
    void start();

    void loadData();
}
