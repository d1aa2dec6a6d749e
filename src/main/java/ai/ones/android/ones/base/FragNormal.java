/*
 * Runs lazyLoad once, the first time onHiddenChanged is called with false, that is, when the
 * fragment is shown after being hidden.
 */
package ai.ones.android.ones.base;

public abstract class FragNormal<T extends BasePresenter>  extends BaseFragment<T> {

    private boolean lazyLoaded = false;

    /**
     * Load data lazily, only once
     */
    protected abstract void lazyLoad();

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        if (!isVisibleToUser && !lazyLoaded) {
            lazyLoad();
            lazyLoaded = true;
        }
    }

}
