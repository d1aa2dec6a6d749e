/*
 * Stand-in for RealmRecyclerViewAdapter of io.realm:android-adapters (not served by Maven
 * Central), on the support library's RecyclerView.
 */
package io.realm;

import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView adapter over a Realm collection. With autoUpdate it redraws when the results'
 * listener fires (any change: updateOnModification=false is not told apart).
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private final boolean hasAutoUpdates;
    private final RealmChangeListener<RealmResults<T>> listener = new RealmChangeListener<RealmResults<T>>() {
        @Override
        public void onChange(RealmResults<T> results) {
            notifyDataSetChanged();
        }
    };
    private OrderedRealmCollection<T> adapterData;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate, boolean updateOnModification) {
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
        listen(data, true);
    }

    @Override
    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    public void updateData(OrderedRealmCollection<T> data) {
        listen(adapterData, false);
        adapterData = data;
        listen(data, true);
        notifyDataSetChanged();
    }

    private void listen(OrderedRealmCollection<T> data, boolean on) {
        if (hasAutoUpdates && data instanceof RealmResults) {
            if (on) {
                ((RealmResults<T>) data).addChangeListener(listener);
            } else {
                ((RealmResults<T>) data).removeChangeListener(listener);
            }
        }
    }
}
