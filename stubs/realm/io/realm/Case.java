/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 */
package io.realm;

/** Stands in for io.realm.Case: whether a string condition tells upper from lower case. */
public enum Case {
    SENSITIVE, INSENSITIVE
}
