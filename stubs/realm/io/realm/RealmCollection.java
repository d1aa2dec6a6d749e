/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 */
package io.realm;

import java.util.Collection;

/** Stands in for io.realm.RealmCollection. */
public interface RealmCollection<E extends RealmModel> extends Collection<E> {
}
