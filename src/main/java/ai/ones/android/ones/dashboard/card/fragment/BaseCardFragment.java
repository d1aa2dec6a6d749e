/*
 * Base for dashboard card fragments: it inflates the layout a subclass names, records whether the
 * screen is in landscape, and then calls readArguments before initViews, so arguments are in
 * fields before a subclass starts loading. Once the activity is created, the presenter from
 * getPresenter gets this fragment as its view. On destroy the presenter is told and the Realm, if
 * getRealm ever opened one, loses its listeners and is closed.
 */
package ai.ones.android.ones.dashboard.card.fragment;

import ai.ones.android.ones.core.database.RealmUtils;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.realm.Realm;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseCardFragment<T extends CardPresenter> extends Fragment implements CardView2 {

    /**
     * Subclasses create their presenter lazily into this field, so attachView and onDestroy reach
     * the same instance.
     */
    public CardPresenter presenter;
    public boolean landscape;

    protected Realm realm;

    /**
     * The card's background queries; they are stopped when its view goes, and initViews starts
     * them again with the next view.
     */
    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    public abstract void initViews(View view);

    public abstract CardPresenter getPresenter();

    public abstract int getLayoutId();

    public abstract void readArguments();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getPresenter() != null) {
            getPresenter().attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().onDestroy();
        }

        // Skips both a Realm that was never opened and one that is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.removeAllChangeListeners();
            RealmUtils.close(realm);
        }
    }

    /**
     * Opens the default Realm on the first call and returns that same instance afterwards, until
     * onDestroy closes it.
     */
    public Realm getRealm() {
        if(realm == null){
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Computed on each view creation, so after a rotation that recreates the view it matches
        // the new orientation.
        landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();

        initViews(view);
    }
}
