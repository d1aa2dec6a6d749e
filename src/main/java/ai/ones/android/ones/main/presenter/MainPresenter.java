/*
 * Presenter calls for the main screen: adding a task and reacting to list scrolls.
 */
package ai.ones.android.ones.main.presenter;

import ai.ones.android.ones.base.BasePresenter;

public interface MainPresenter extends BasePresenter {

    void addTask();

    void onListScroll(int dy);
}
