package ai.ones.android.ones.base;

/**
 * Common presenter contract: the owning screen calls onDestroy when it is destroyed. Each
 * presenter interface declares its own typed attachView.
 */
public interface BasePresenter {

    void onDestroy();
}
