/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 */
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stands in for io.realm.RealmList. Unmanaged, it is a plain list. Managed (a field of a stored
 * object), it changes only inside a transaction, and an unmanaged object added to it is stored
 * first (updating the stored one with its primary key, if any), as in Realm.
 */
public class RealmList<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final List<E> items = new ArrayList<E>();
    transient boolean managedByStore;

    public RealmList() {
    }

    /** The managed list of a proxy (proxies only; nothing creates a proxy at run time). */
    RealmList(Class<E> clazz, LinkView linkView, BaseRealm realm) {
        throw new UnsupportedOperationException("no native lists in the stand-in");
    }

    public boolean isManaged() {
        return managedByStore;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        E old = items.set(location, stored(object));
        written();
        return old;
    }

    @Override
    public void add(int location, E object) {
        items.add(location, stored(object));
        written();
    }

    @Override
    public E remove(int location) {
        if (managedByStore) {
            RealmStore.checkInTransaction();
        }
        E old = items.remove(location);
        written();
        return old;
    }

    private E stored(E object) {
        if (!managedByStore) {
            return object;
        }
        RealmStore.checkInTransaction();
        return RealmStore.copyIn(object, RealmStore.primaryKey(object.getClass()) != null, new IdentityHashMap<Object, Object>());
    }

    private void written() {
        if (managedByStore) {
            RealmStore.touch();
        }
    }
}
