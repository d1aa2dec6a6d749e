package ai.ones.android.ones.base;

/**
 * What every screen offers its presenter: switching between content, empty and error states,
 * toasts, and closing itself.
 */
public interface BaseView {

    void showEmptyLayout();

    void showEmptyLayout(int firstTextId, int secondTextId);

    void showSuccessLayout();

    void showErrorLayout();

    void showErrorLayout(int id);

    void showToast(String msg);

    void showToast(int msg);

    void finishActivity();
}
