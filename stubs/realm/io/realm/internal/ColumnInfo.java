/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * Proxy-only: called only by the generated *RealmProxy classes under src/main/java/io/realm.
 * Nothing creates a proxy at run time (the stand-in keeps managed objects as plain model
 * instances), so these members only have to compile.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

/** Stands in for io.realm.internal.ColumnInfo (column indexes of one table). */
public abstract class ColumnInfo {
    protected ColumnInfo(int columnCount) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    /** addColumnDetails under the name most proxies call. */
    protected final long a(Table table, String columnName, RealmFieldType columnType) {
        return addColumnDetails(table, columnName, columnType);
    }

    protected final long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        throw new UnsupportedOperationException("no native tables in the stand-in");
    }

    /** copy(boolean) under the name most proxies override. */
    protected ColumnInfo a(boolean mutable) {
        return copy(mutable);
    }

    protected void a(ColumnInfo src, ColumnInfo dst) {
        copy(src, dst);
    }

    protected ColumnInfo copy(boolean mutable) {
        throw new UnsupportedOperationException("no native tables in the stand-in");
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
        throw new UnsupportedOperationException("no native tables in the stand-in");
    }
}
