/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 */
package io.realm;

/** Stands in for io.realm.Sort. */
public enum Sort {
    ASCENDING, DESCENDING
}
