/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 */
package io.realm;

/**
 * Stands in for io.realm.RealmObject, the base class of the models. A managed object is the model
 * instance kept in RealmStore; its state here is transient, so Gson and Serializable skip it.
 */
public abstract class RealmObject implements RealmModel {
    transient boolean managedByStore;
    transient boolean deletedFromStore;

    /** An unmanaged object is always valid; a managed one until it is deleted. */
    public final boolean isValid() {
        return !deletedFromStore;
    }

    public boolean isManaged() {
        return managedByStore;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }
}
