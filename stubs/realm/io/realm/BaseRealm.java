/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * The package-private members with short names are the ones the generated proxies call; nothing
 * creates a proxy at run time, so those only have to compile.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

/** Stands in for io.realm.BaseRealm: one open handle on the process-wide RealmStore. */
public abstract class BaseRealm implements Closeable {
    /** objectContext (proxies only). */
    static final ThreadLocal<RealmObjectContext> i = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };
    /** threadId */
    final long b = Thread.currentThread().getId();
    /** schema (proxies only). */
    final RealmSchema f = new RealmSchema();
    private volatile boolean closed;

    /** checkIfValid */
    void c() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** getPath */
    String h() {
        return RealmStore.PATH;
    }

    /** get(clazz, rowIndex, ...) (proxies only). */
    <E extends RealmModel> E a(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("no native rows in the stand-in");
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    /** Stands in for BaseRealm.RealmObjectContext (proxies only). */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        void a() {
            a(null, null, null, false, null);
        }

        boolean b() { return acceptDefaultValue; }
        ColumnInfo c() { return columnInfo; }
        List<String> d() { return excludeFields; }
        BaseRealm e() { return realm; }
        Row f() { return row; }
    }
}
