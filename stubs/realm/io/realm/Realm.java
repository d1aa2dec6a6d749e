/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * Every instance works on the one in-memory RealmStore of the process, so data written on one
 * thread is seen by instances on all others. Managed objects are the stored model instances.
 * Differences from Realm: a cancelled transaction is not rolled back, and objects stay readable
 * after their Realm is closed.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Stands in for io.realm.Realm. */
public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        c();
        return new RealmQuery<E>(this, clazz);
    }

    /** One write transaction at a time in the process; others wait, as in Realm. */
    public void beginTransaction() {
        c();
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        RealmStore.WRITE.lock();
    }

    /** Ends the transaction; listeners of changed results are then called (RealmResults). */
    public void commitTransaction() {
        c();
        RealmStore.checkInTransaction();
        RealmStore.commit();
    }

    /** Ends the transaction without notifying; the changes made so far are NOT undone. */
    public void cancelTransaction() {
        c();
        RealmStore.checkInTransaction();
        RealmStore.WRITE.unlock();
    }

    public boolean isInTransaction() {
        return RealmStore.WRITE.isHeldByCurrentThread();
    }

    /** Runs the transaction on the calling thread and commits it, or cancels it on a throw. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Stores a copy of an unmanaged object graph; a managed object is returned as it is. */
    public <E extends RealmModel> E copyToRealm(E object) {
        c();
        checkNotNull(object);
        return RealmStore.copyIn(object, false, new IdentityHashMap<Object, Object>());
    }

    /** As copyToRealm, but an object whose primary key is stored already overwrites that one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        c();
        checkNotNull(object);
        checkHasPrimaryKey(object.getClass());
        return RealmStore.copyIn(object, true, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        c();
        List<E> stored = new ArrayList<E>();
        Map<Object, Object> done = new IdentityHashMap<Object, Object>();
        for (E object : objects) {
            checkNotNull(object);
            checkHasPrimaryKey(object.getClass());
            stored.add(RealmStore.copyIn(object, true, done));
        }
        return stored;
    }

    /** A deep, unmanaged copy of a managed object (links and lists copied too). */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        c();
        checkValidObject(realmObject);
        return RealmStore.copyOut(realmObject, new IdentityHashMap<Object, Object>());
    }

    /** Deep, unmanaged copies in a java.util.ArrayList (callers cast the result to it). */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        c();
        ArrayList<E> copies = new ArrayList<E>();
        if (realmObjects == null) {
            return copies;
        }
        Map<Object, Object> done = new IdentityHashMap<Object, Object>();
        for (E object : realmObjects) {
            checkValidObject(object);
            copies.add(RealmStore.copyOut(object, done));
        }
        return copies;
    }

    public void deleteAll() {
        c();
        RealmStore.deleteAll();
    }

    /** Removes the Realm-level listeners; the stand-in has none (RealmResults keep their own). */
    public void removeAllChangeListeners() {
        c();
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmStore.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    private static void checkValidObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---- called only by the generated proxies (nothing creates a proxy at run time) ----

    /** getTable */
    Table c(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("no native tables in the stand-in");
    }

    /** createObjectInternal with a primary key */
    <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("no native tables in the stand-in");
    }

    /** createObjectInternal without a primary key */
    <E extends RealmModel> E a(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("no native tables in the stand-in");
    }

    /** copyToRealm */
    <E extends RealmModel> E b(E object) {
        return copyToRealm(object);
    }
}
