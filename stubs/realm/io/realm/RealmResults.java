/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for io.realm.RealmResults: a live, read-only view of a query. It evaluates the query
 * again whenever the store has changed since the last read. Change listeners are called after a
 * commit that changed the rows or their values (links one level deep), on the Looper of the
 * thread that added the first listener (posted, as Realm delivers), or directly on the committing
 * thread when that thread had no Looper. Results of a closed Realm are no longer notified.
 */
public class RealmResults<E extends RealmModel> extends java.util.AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final String sortField;
    private final Sort sortOrder;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<RealmChangeListener<RealmResults<E>>>();
    private List<E> rows;
    private long rowsVersion;
    private Handler handler;
    private List<Object> notified;

    RealmResults(Realm realm, RealmQuery<E> query, String sortField, Sort sortOrder) {
        this.realm = realm;
        this.query = query;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    private synchronized List<E> rows() {
        long version = RealmStore.version();
        if (rows == null || version != rowsVersion) {
            rowsVersion = version;
            rows = query.evaluate(sortField, sortOrder);
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** False once the Realm it came from is closed. */
    public boolean isValid() {
        return !realm.isClosed();
    }

    /** @throws IndexOutOfBoundsException when there are no results, as in Realm */
    public E first() {
        List<E> rows = rows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    /** Deletes every object of the results (inside a transaction); false if there were none. */
    public boolean deleteAllFromRealm() {
        realm.c();
        RealmStore.checkInTransaction();
        List<E> rows = new ArrayList<E>(rows());
        RealmStore.delete(rows);
        return !rows.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.c();
        synchronized (this) {
            if (listeners.isEmpty()) {
                Looper looper = Looper.myLooper();
                handler = looper == null ? null : new Handler(looper);
                notified = RealmStore.fingerprint(rows());
                RealmStore.watch(this, true);
            }
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            RealmStore.watch(this, false);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        RealmStore.watch(this, false);
    }

    /** findAllAsync: the query "completes" on this thread's Looper, which calls the listeners. */
    void loadLater() {
        new Handler(Looper.myLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(true);
            }
        });
    }

    /** Called by RealmStore after each commit. */
    void committed() {
        Handler target = handler;
        if (target == null) {
            deliver(false);
        } else {
            target.post(new Runnable() {
                @Override
                public void run() {
                    deliver(false);
                }
            });
        }
    }

    private void deliver(boolean always) {
        if (realm.isClosed() || listeners.isEmpty()) {
            return;
        }
        List<Object> now = RealmStore.fingerprint(rows());
        synchronized (this) {
            if (!always && now.equals(notified)) {
                return;
            }
            notified = now;
        }
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            if (listeners.contains(listener)) {
                listener.onChange(this);
            }
        }
    }
}
