/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 */
package io.realm;

import java.util.List;

/** Stands in for io.realm.OrderedRealmCollection (RealmResults and RealmList). */
public interface OrderedRealmCollection<E extends RealmModel> extends List<E>, RealmCollection<E> {
}
