/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * Proxy-only: called only by the generated *RealmProxy classes under src/main/java/io/realm.
 * Nothing creates a proxy at run time (the stand-in keeps managed objects as plain model
 * instances), so these members only have to compile.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

/** Stands in for io.realm.internal.Table, under the names the proxies call. */
public class Table {
    public static final long NO_MATCH = -1;

    private static UnsupportedOperationException none() {
        return new UnsupportedOperationException("no native tables in the stand-in");
    }

    public long a(String columnName) { throw none(); }                       // getColumnIndex
    public long a(long columnIndex, String value) { throw none(); }          // findFirstString
    public long b(long columnIndex) { throw none(); }                        // findFirstNull
    public long b(long columnIndex, long value) { throw none(); }            // findFirstLong
    public long d() { throw none(); }                                        // getColumnCount
    public String d(long columnIndex) { throw none(); }                      // getColumnName
    public String e() { throw none(); }                                      // getName
    public RealmFieldType e(long columnIndex) { throw none(); }              // getColumnType
    public long f() { throw none(); }                                        // getPrimaryKey
    public Table f(long columnIndex) { throw none(); }                       // getLinkTarget
    public Row g(long rowIndex) { throw none(); }                            // getUncheckedRow
    public boolean h() { throw none(); }                                     // hasPrimaryKey
    public boolean i(long columnIndex) { throw none(); }                     // hasSearchIndex
    public boolean j(long columnIndex) { throw none(); }                     // isColumnNullable
    public boolean a(Table other) { throw none(); }                          // hasSameSchema
    public void a(long col, long row, String value, boolean dflt) { throw none(); }   // setString
    public void a(long col, long row, boolean dflt) { throw none(); }                 // setNull
    public void a(long col, long row, boolean value, boolean dflt) { throw none(); }  // setBoolean
    public void b(long col, long row, long value, boolean dflt) { throw none(); }     // setLong
    public void a(long col, long row, long target, boolean dflt) { throw none(); }    // setLink
}
