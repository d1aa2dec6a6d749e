package ai.ones.android.ones.base;

import ai.ones.project.android.R;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Base of the drawer pages and detail fragments, with a presenter of type T.
 * <ul>
 *     <li>The host calls {@link #onAttachToActivity} whenever this page is switched to, which runs
 *     onBindToolbar, onAttachActivity, onAttach and onSelected in that order.</li>
 *     <li>It calls {@link #onVisibilityChanged} before that when a page already built is shown
 *     again, which runs onResume and onHostResumed and then reloads through {@link #loadData}.</li>
 *     <li>A page of a view pager also reloads through loadData when its tab is shown again.
 *     loadData ends in onReload.</li>
 * </ul>
 * A lazily opened Realm is closed, and the presenter destroyed, in onDestroy.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    protected T presenter;
    /** Records stored on this device, read through this fragment's Realm. */
    protected final DataStore dataStore = new DataStore();

    /** setup after invoke {@link #setSuccessView(View)}, for displaying the empty view */
    protected ViewGroup successContainer;
    protected View successView;
    protected View emptyView;

    private Realm realm;

    public Context obtainContext() {
        return getContext();
    }

    /** Opened on first use and kept until onDestroy. */
    public Realm getRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    public void onAttachToActivity(BWBaseActivity activity) {
        onBindToolbar(activity);
        onAttachActivity(activity);
        onAttach(activity);
        onSelected(activity);
    }

    public void onBindToolbar(BWBaseActivity activity) {
    }

    public void onAttachActivity(BWBaseActivity activity) {
    }

    public void onAttach(BWBaseActivity activity) {
    }

    public void onSelected(BWBaseActivity activity) {
    }

    public void onVisibilityChanged(BWBaseActivity activity) {
        onResume(activity);
        onHostResumed(activity);
        if (getView() != null) {
            loadData();
        }
    }

    public void onResume(BWBaseActivity activity) {
    }

    public void onHostResumed(BWBaseActivity activity) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            loadData();
        }
    }

    protected void loadData() {
        onReload();
    }

    protected void onReload() {
    }

    /**
     * successView must already have a parent; that parent also receives the empty view.
     */
    protected void setSuccessView(View successView) {
        this.successView = successView;
        this.successContainer = (ViewGroup) successView.getParent();
    }

    protected void setSuccessLayout(View successView) {
        setSuccessView(successView);
    }

    @Override
    public void showSuccessLayout() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (successView != null) {
            successView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyLayout() {
        showEmptyLayout(0, 0);
    }

    /** An id of 0 keeps the layout's default text. */
    @Override
    public void showEmptyLayout(int firstTextId, int secondTextId) {
        if (successContainer == null) {
            throw new RuntimeException("please invoke setSuccessView!");
        }
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, successContainer, false);
            successContainer.addView(emptyView);
        }
        if (firstTextId != 0) {
            ((TextView) emptyView.findViewById(R.id.tv_first)).setText(firstTextId);
        }
        if (secondTextId != 0) {
            ((TextView) emptyView.findViewById(R.id.tv_second)).setText(secondTextId);
        }
        successView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorLayout() {
    }

    @Override
    public void showErrorLayout(int id) {
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showToast(int msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
            realm = null;
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /** Local records of one model class. */
    public class DataStore {

        public <E extends RealmObject> RealmResults<E> query(Class<E> cls) {
            return getRealm().where(cls).findAll();
        }
    }
}
