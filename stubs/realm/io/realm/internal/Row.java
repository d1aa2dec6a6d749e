/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * Proxy-only: called only by the generated *RealmProxy classes under src/main/java/io/realm.
 * Nothing creates a proxy at run time (the stand-in keeps managed objects as plain model
 * instances), so these members only have to compile.
 */
package io.realm.internal;

/** Stands in for io.realm.internal.Row, under the names the proxies call. */
public interface Row {
    LinkView a(long columnIndex);              // getLinkList

    void a(long columnIndex, String value);    // setString

    void a(long columnIndex, boolean value);   // setBoolean

    void a(long columnIndex, long targetRow);  // setLink

    boolean b(long columnIndex);               // getBoolean

    void b(long columnIndex, long value);      // setLong

    long c(long columnIndex);                  // getLong

    Table e();                                 // getTable

    boolean e(long columnIndex);               // isNull

    void g(long columnIndex);                  // nullifyLink

    long h();                                  // getIndex

    boolean h(long columnIndex);               // isNullLink

    void i(long columnIndex);                  // setNull

    long l(long columnIndex);                  // getLink

    String n(long columnIndex);                // getString
}
