package ai.ones.android.ones.base;

import android.os.Bundle;

/**
 * Fragment for PagerAdapter.<br/>
 * some non default behaviours :
 *
 * <ul>
 *     <li>call {@link #tryLoadData}，when the view is visible and before, the time that the view was created</li>
 *     <li>method <b>{@link #onShow()}</b>，when the view is visible not the first time</li>
 *     <li>method <b>{@link #onHide()}</b>，when the view is invisible not the first time</li>
 *     <li>method <b>{@link #onReload()}</b>, when {@link #tryLoadData} is called again after the first call</li>
 * </ul>
 *
 * @param <T> presenter type
 */
public abstract class FragForPager<T extends BasePresenter> extends BaseFragment<T> {
    /**
     * set after the first call of {@link #tryLoadData()}
     */
    protected boolean dataLoaded;
    // the first resume is skipped
    private boolean skipFirstResume = true;
    private boolean firstVisible = true;
    private boolean firstHidden = true;

    /**
     * Calls onHide when paused while getUserVisibleHint() is true.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onHide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped so the initial load is not followed by an onShow.
        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            onShow();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any later tryLoadData call from becoming visible counts as a reload.
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisible) {
                firstVisible = false;
                tryLoadData();
            } else {
                onShow();
            }
        } else {
            // The first hide happens before the page was ever seen, so it gets its own hook.
            if(firstHidden){
                firstHidden = false;
                onFirstHide();
            } else {
                onHide();
            }
        }
    }

    /** load current page's data; the first call only marks it, later calls reload*/
    synchronized public void tryLoadData() {
        if (dataLoaded) {
            onReload();
        } else{
            dataLoaded = true;
        }
    }

    public void onShow() {

    }

    public void onHide() {

    }

    public void onFirstHide() {

    }

    public void onReload() {

    }

}
