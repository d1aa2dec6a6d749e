/*
 * Backs the SprintInfo model with one row of the "class_SprintInfo" table: each
 * realmGet$/realmSet$ accessor reads or writes one column of the row held by the proxy state d,
 * using the column indices kept in the a_2 instance b. Both b and d start unset and are filled by
 * e() from the context that BaseRealm.i.get() returns, so the accessors work only after e() has
 * run. The static methods declare the sixteen-field schema, check an existing table against it and
 * return fresh column indices, copy a SprintInfo into a Realm by creating a row or overwriting the
 * one with the same uuid, and make detached copies down to a depth limit. Links and list items are
 * handed to the UserInfo, StatusCountForSprint, SprintFieldValue and SprintStatus proxies, and one
 * cache map is shared per operation, so a source object met again in the same call is reused
 * rather than copied anew.
 */
package io.realm;

import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.SprintStatus;
import ai.ones.android.ones.models.StatusCountForSprint;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.sprint.SprintFieldValue;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class SprintInfoRealmProxy extends SprintInfo
        implements RealmObjectProxy, SprintInfoRealmProxyInterface {

    /**
     * Holds one long per persisted field, each the value that the base class's a(table, name,
     * type) lookup yields for that column; the accessors pass these as the column argument to
     * every row call, so each index is looked up once when an instance is built rather than on
     * every access.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Field order matches the schema: c uuid, d title, e description, f projectUuid, g
         * assignUuid, h assignUser, i startTime, j endTime, k fieldValues, l members, m status, n
         * statuses, o mStatusCountForSprint, p isPin, q sortIndex, r updateTime; the accessors,
         * the validator and the copy method below all depend on this mapping.
         */
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;

        a_2(SharedRealm sharedRealm, Table table) {
            // The 16 handed to the base class equals both the number of index fields in this class
            // and the column count that the validator insists on, so these three have to change
            // together whenever a persisted field is added or removed.
            super(16);
            // Each lookup names the column and the RealmFieldType it is expected to have; the two
            // link fields use OBJECT and the two list fields use LIST.
            this.c = a(table, "uuid", RealmFieldType.STRING);
            this.d = a(table, "title", RealmFieldType.STRING);
            this.e = a(table, "description", RealmFieldType.STRING);
            this.f = a(table, "projectUuid", RealmFieldType.STRING);
            this.g = a(table, "assignUuid", RealmFieldType.STRING);
            this.h = a(table, "assignUser", RealmFieldType.OBJECT);
            this.i = a(table, "startTime", RealmFieldType.INTEGER);
            this.j = a(table, "endTime", RealmFieldType.INTEGER);
            this.k = a(table, "fieldValues", RealmFieldType.LIST);
            this.l = a(table, "members", RealmFieldType.STRING);
            this.m = a(table, "status", RealmFieldType.INTEGER);
            this.n = a(table, "statuses", RealmFieldType.LIST);
            this.o = a(table, "mStatusCountForSprint", RealmFieldType.OBJECT);
            this.p = a(table, "isPin", RealmFieldType.BOOLEAN);
            this.q = a(table, "sortIndex", RealmFieldType.INTEGER);
            this.r = a(table, "updateTime", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy of src through the base copy constructor, then copies all sixteen indices
         * with the two-argument a, so the new instance starts with exactly the same column mapping
         * as src.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a new a_2 copied from this one; the boolean flag is passed straight through as
         * the copy constructor's second argument.
         */
        @Override
        protected final ColumnInfo a(boolean immutable) {
            return new a_2(this, immutable);
        }

        /**
         * Copies every index from rawSrc to rawDst field by field. Both arguments are cast to a_2,
         * so any other ColumnInfo subclass throws ClassCastException. A field left out of this
         * list keeps its default 0 in the copy.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
        }
    }

    /**
     * Schema description built once when the class loads; h() returns this same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo g = g();
    /**
     * Column indices for this object's table, taken from the context's c() and cast to a_2 in e();
     * it is null until e() runs, and every accessor reads it.
     */
    private a_2 b;
    /**
     * Per-object proxy state through which every accessor reaches d.c() and the row d.d(); it
     * stays null until e() runs, and e() tests it to make sure it runs only once.
     */
    private ProxyState<SprintInfo> d;
    /**
     * Cache for the RealmList built over the fieldValues column on the first read; later reads
     * return this same list object.
     */
    private RealmList<SprintFieldValue> e;
    /**
     * Cache for the RealmList built over the statuses column on the first read, kept in the same
     * way as e.
     */
    private RealmList<SprintStatus> f;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("title");
        fieldNames.add("description");
        fieldNames.add("projectUuid");
        fieldNames.add("assignUuid");
        fieldNames.add("assignUser");
        fieldNames.add("startTime");
        fieldNames.add("endTime");
        fieldNames.add("fieldValues");
        fieldNames.add("members");
        fieldNames.add("status");
        fieldNames.add("statuses");
        fieldNames.add("mStatusCountForSprint");
        fieldNames.add("isPin");
        fieldNames.add("sortIndex");
        fieldNames.add("updateTime");
        Collections.unmodifiableList(fieldNames);
    }

    SprintInfoRealmProxy() {
        d.i();
    }

    /**
     * Wires this proxy to the current context: b takes the context's c() cast to a_2, and d
     * becomes a new ProxyState for this object that receives the context's e(), f(), b() and d()
     * through its four setters.
     */
    @Override
    public void e() {
        // A second call does nothing, so b, d and any cached lists keep pointing at the first
        // context even if the context has changed since then.
        if (this.d != null) {
            return;
        }
        // The context has to hold this object's values when e() runs; b(...) below fills the
        // context that BaseRealm.i.get() returns before it creates a proxy, and resets it
        // afterwards, for that reason.
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.b = (a_2) context.c();
        this.d = new ProxyState<SprintInfo>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    /**
     * Each getter follows one shape: call d.c().c() first, then read its own column from the row
     * d.d() using the index from b; here n(...) yields the uuid string, which is cast to String.
     */
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        d.c().c();
        return (java.lang.String) d.d().n(b.c);
    }

    /**
     * The argument is never stored. In the d.f() branch the method does nothing at all, and in the
     * other branch it throws RealmException after d.c().c(). The key therefore has to be supplied
     * when the row is created, as the create path does by passing realmGet$uuid() to realm.a(...).
     */
    public void realmSet$uuid(String value) {
        // the primary key can only be set while the object is being created
        if (!d.f()) {
            d.c().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        d.c().c();
        return (java.lang.String) d.d().n(b.d);
    }

    /**
     * String setter with two branches chosen by d.f(). That branch returns without writing when
     * d.a() is false, and otherwise writes through the row's e() with the row's h() and a trailing
     * true. The other branch calls d.c().c() and then writes on the row directly.
     */
    public void realmSet$title(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            // Null goes through the overload that takes no value argument instead of passing null
            // on; the direct branch makes the same split with i(...) for null versus a(...) for a
            // string.
            if (value == null) {
                row.e().a(b.d, row.h(), true);
            } else {
                row.e().a(b.d, row.h(), value, true);
            }
            return;
        }

        // Reached only when d.f() is false; the order d.c().c() first, then the write, matches the
        // getters.
        d.c().c();
        if (value == null) {
            d.d().i(b.d);
            return;
        }
        d.d().a(b.d, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        d.c().c();
        return (java.lang.String) d.d().n(b.e);
    }

    /**
     * Same two-branch shape as realmSet$title, writing column b.e; only the index differs, so the
     * five string setters stay in step only if they are edited together.
     */
    public void realmSet$description(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            if (value == null) {
                row.e().a(b.e, row.h(), true);
            } else {
                row.e().a(b.e, row.h(), value, true);
            }
            return;
        }

        d.c().c();
        if (value == null) {
            d.d().i(b.e);
            return;
        }
        d.d().a(b.e, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$projectUuid() {
        d.c().c();
        return (java.lang.String) d.d().n(b.f);
    }

    /**
     * Same as realmSet$title, on column b.f.
     */
    public void realmSet$projectUuid(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            if (value == null) {
                row.e().a(b.f, row.h(), true);
            } else {
                row.e().a(b.f, row.h(), value, true);
            }
            return;
        }

        d.c().c();
        if (value == null) {
            d.d().i(b.f);
            return;
        }
        d.d().a(b.f, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$assignUuid() {
        d.c().c();
        return (java.lang.String) d.d().n(b.g);
    }

    /**
     * Same as realmSet$title, on column b.g.
     */
    public void realmSet$assignUuid(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            if (value == null) {
                row.e().a(b.g, row.h(), true);
            } else {
                row.e().a(b.g, row.h(), value, true);
            }
            return;
        }

        d.c().c();
        if (value == null) {
            d.d().i(b.g);
            return;
        }
        d.d().a(b.g, value);
    }

    /**
     * Returns null when h(b.h) reports the link unset; otherwise it asks d.c().a(...) for a
     * UserInfo built from the long that l(b.h) returns. Unlike the list getters, nothing is cached
     * here, so each call goes back to the row.
     */
    @SuppressWarnings("cast")
    public UserInfo realmGet$assignUser() {
        d.c().c();
        if (d.d().h(b.h)) {
            return null;
        }
        return d.c().a(UserInfo.class, d.d().l(b.h), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. In the d.f() branch it returns early when d.a() is false or when d.b() lists
     * "assignUser", turns an unmanaged value into a managed one through the Realm's b(...) before
     * any check, and writes through the row's e(). The direct branch converts nothing and rejects
     * unmanaged values instead.
     */
    public void realmSet$assignUser(UserInfo value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // fields excluded from the object being created are left untouched
            if (d.b().contains("assignUser")) {
                return;
            }
            // d.c() is cast to Realm here, so the conversion needs that object to be a Realm; the
            // converted result replaces value before the validity and ownership checks run.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) d.c()).b(value);
            }
            Row row = d.d();
            if (value == null) {
                // A null value is written with g(b.h) on the row, and none of the checks below
                // run.
                row.g(b.h);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Identity comparison: the value's proxy state must return the very same c() object as
            // this proxy's state, and an equal but distinct object still fails.
            if (((RealmObjectProxy) value).f().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row position, read with h() on the value's row;
            // hashCode reads the same call as rowIndex.
            row.e().a(b.h, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
            return;
        }

        d.c().c();
        if (value == null) {
            d.d().g(b.h);
            return;
        }
        // Unlike the d.f() branch, an unmanaged value is refused here with
        // IllegalArgumentException rather than converted.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        d.d().a(b.h, ((RealmObjectProxy) value).f().d().h());
    }

    /**
     * Numeric getters read c(...) on the row and cast the result: status and sortIndex cast it to
     * int, while startTime, endTime and updateTime keep it as long.
     */
    @SuppressWarnings("cast")
    public long realmGet$startTime() {
        d.c().c();
        return (long) d.d().c(b.i);
    }

    /**
     * Numeric setters mirror the string setters but have no null case; the d.f() branch writes
     * through row.e().b(...) and the direct branch through d.d().b(...).
     */
    public void realmSet$startTime(long value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            row.e().b(b.i, row.h(), value, true);
            return;
        }

        d.c().c();
        d.d().b(b.i, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$endTime() {
        d.c().c();
        return (long) d.d().c(b.j);
    }

    public void realmSet$endTime(long value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            row.e().b(b.j, row.h(), value, true);
            return;
        }

        d.c().c();
        d.d().b(b.j, value);
    }

    /**
     * Builds the RealmList over the link view from a(b.k) only on the first call and stores it in
     * e; d.c().c() still runs on every call, whether the list is cached or not.
     */
    @SuppressWarnings("cast")
    public RealmList<SprintFieldValue> realmGet$fieldValues() {
        d.c().c();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            LinkView linkView = d.d().a(b.k);
            e = new RealmList<SprintFieldValue>(SprintFieldValue.class, linkView, d.c());
            return e;
        }
    }

    /**
     * List setter. In the d.f() branch it returns early when d.a() is false or when d.b() lists
     * "fieldValues", and it rebuilds an unmanaged list into a fresh RealmList. It then falls
     * through, with no return, into the shared code below that the direct branch also runs.
     */
    public void realmSet$fieldValues(RealmList<SprintFieldValue> value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (d.b().contains("fieldValues")) {
                return;
            }
            // Items that are null or already managed are carried over as they are, and every other
            // item is replaced by what realm.b(item) returns; the loop only reads original, so the
            // caller's list object is not changed here.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.c();
                final RealmList<SprintFieldValue> original = value;
                value = new RealmList<SprintFieldValue>();
                for (SprintFieldValue item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        d.c().c();
        // Shared write: links.a() with no argument runs before the null test, so a null value
        // still reaches that call before the method returns.
        LinkView links = d.d().a(b.k);
        links.a();
        if (value == null) {
            return;
        }
        // Each element must pass RealmObject.isManaged and isValid and must share this proxy's
        // d.c() instance. The first element that fails throws IllegalArgumentException, after the
        // earlier elements have already been added with links.a(long).
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).f().c() != d.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Adds the element by the h() of its row, the same position that single links store.
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$members() {
        d.c().c();
        return (java.lang.String) d.d().n(b.l);
    }

    /**
     * Same as realmSet$title, on column b.l.
     */
    public void realmSet$members(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            if (value == null) {
                row.e().a(b.l, row.h(), true);
            } else {
                row.e().a(b.l, row.h(), value, true);
            }
            return;
        }

        d.c().c();
        if (value == null) {
            d.d().i(b.l);
            return;
        }
        d.d().a(b.l, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$status() {
        d.c().c();
        return (int) d.d().c(b.m);
    }

    /**
     * Same shape as realmSet$startTime, on column b.m, with an int argument.
     */
    public void realmSet$status(int value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            row.e().b(b.m, row.h(), value, true);
            return;
        }

        d.c().c();
        d.d().b(b.m, value);
    }

    /**
     * Same caching rule as realmGet$fieldValues, over column b.n, with the list kept in f.
     */
    @SuppressWarnings("cast")
    public RealmList<SprintStatus> realmGet$statuses() {
        d.c().c();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            LinkView linkView = d.d().a(b.n);
            f = new RealmList<SprintStatus>(SprintStatus.class, linkView, d.c());
            return f;
        }
    }

    /**
     * Same flow as realmSet$fieldValues, using "statuses" as the exclusion name and b.n as the
     * column.
     */
    public void realmSet$statuses(RealmList<SprintStatus> value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (d.b().contains("statuses")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.c();
                final RealmList<SprintStatus> original = value;
                value = new RealmList<SprintStatus>();
                for (SprintStatus item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        d.c().c();
        LinkView links = d.d().a(b.n);
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).f().c() != d.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    /**
     * Same as realmGet$assignUser, but the target class is StatusCountForSprint and the column is
     * b.o.
     */
    @SuppressWarnings("cast")
    public StatusCountForSprint realmGet$mStatusCountForSprint() {
        d.c().c();
        if (d.d().h(b.o)) {
            return null;
        }
        return d.c().a(StatusCountForSprint.class, d.d().l(b.o), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$assignUser, using "mStatusCountForSprint" as the exclusion name and
     * b.o as the column.
     */
    public void realmSet$mStatusCountForSprint(StatusCountForSprint value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // fields excluded from the object being created are left untouched
            if (d.b().contains("mStatusCountForSprint")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) d.c()).b(value);
            }
            Row row = d.d();
            if (value == null) {
                row.g(b.o);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).f().c() != d.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.e().a(b.o, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
            return;
        }

        d.c().c();
        if (value == null) {
            d.d().g(b.o);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != d.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        d.d().a(b.o, ((RealmObjectProxy) value).f().d().h());
    }

    /**
     * Boolean getter: reads with b(b.p) on the row rather than the c(...) that the numeric columns
     * use.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isPin() {
        d.c().c();
        return (boolean) d.d().b(b.p);
    }

    /**
     * Boolean setter: both branches use an a(...) overload with a boolean value, unlike the b(...)
     * calls that the numeric setters use.
     */
    public void realmSet$isPin(boolean value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            row.e().a(b.p, row.h(), value, true);
            return;
        }

        d.c().c();
        d.d().a(b.p, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$sortIndex() {
        d.c().c();
        return (int) d.d().c(b.q);
    }

    public void realmSet$sortIndex(int value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            row.e().b(b.q, row.h(), value, true);
            return;
        }

        d.c().c();
        d.d().b(b.q, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$updateTime() {
        d.c().c();
        return (long) d.d().c(b.r);
    }

    public void realmSet$updateTime(long value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            Row row = d.d();
            row.e().b(b.r, row.h(), value, true);
            return;
        }

        d.c().c();
        d.d().b(b.r, value);
    }

    /**
     * Returns the schema object built once into g, so every call yields the same instance.
     */
    public static OsObjectSchemaInfo h() {
        return g;
    }

    /**
     * Declares the sixteen fields in the same order as a_2, under the class name "SprintInfo"; the
     * table name used elsewhere is "class_SprintInfo", which i() returns.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SprintInfo");
        // uuid is the only field with both of the first two flags set, and the validator's primary
        // key and search index checks also apply only to uuid.
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        // The string fields, uuid included, pass false as the last flag, and the validator
        // requires table.j(...) to be true for each of them.
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("projectUuid", RealmFieldType.STRING, false, false, false);
        builder.a("assignUuid", RealmFieldType.STRING, false, false, false);
        // Link and list fields use the three-argument form that names the target class and pass no
        // flags.
        builder.a("assignUser", RealmFieldType.OBJECT, "UserInfo");
        // The integer and boolean fields pass true as the last flag, and the validator requires
        // table.j(...) to be false for each of them.
        builder.a("startTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("endTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("fieldValues", RealmFieldType.LIST, "SprintFieldValue");
        builder.a("members", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("statuses", RealmFieldType.LIST, "SprintStatus");
        builder.a("mStatusCountForSprint", RealmFieldType.OBJECT, "StatusCountForSprint");
        builder.a("isPin", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("sortIndex", RealmFieldType.INTEGER, false, false, true);
        builder.a("updateTime", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Table name used by the validator's lookups; the linked tables it checks use the same
     * "class_" prefix before their class names.
     */
    public static String i() {
        return "class_SprintInfo";
    }

    // Checks that the stored table matches this model and returns its column indices.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The first check: throws if sharedRealm.c(...) reports no table under this name.
        if (!sharedRealm.c("class_SprintInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'SprintInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_SprintInfo");
        // Column count rule: fewer than 16 always throws, and more than 16 throws unless
        // allowExtraColumns is set, in which case it only logs. For example, 18 columns with the
        // flag set log "expected 16 but was 18" and checking goes on, while 15 columns throw
        // whatever the flag.
        final long columnCount = table.d();
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        // Maps each column name from table.d(i) to its RealmFieldType from table.e(i), so the
        // field checks below look fields up by name and do not depend on column positions.
        Map<String, RealmFieldType> columnTypes = new HashMap<>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the field checks because they test nullability and link targets through
        // these indices; it is also the value returned once every check has passed.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        // Primary key checks: table.h() must be true and table.f() must equal the uuid index c;
        // otherwise the message names the column that table.d(table.f()) reports.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.f() != columnInfo.c) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
            }
        }

        // From here on, each field gets presence, type and extra checks in schema order, and the
        // first failure throws, so a table with several mismatches reports only the earliest
        // field.
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // For uuid and each string field, table.j(index) must be true, while the integer and
        // boolean fields require the opposite result.
        if (!table.j(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // uuid alone also needs table.i(...) to be true for the column that table.a("uuid") finds
        // by name.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.j(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.j(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("projectUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'projectUuid' is required. Either set @Required to field 'projectUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("assignUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'assignUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("assignUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'assignUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'assignUuid' is required. Either set @Required to field 'assignUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        // Link fields check the column type, then that the target table exists, then that
        // table.f(index).a(targetTable) holds; no nullability check runs for links or lists.
        if (!columnTypes.containsKey("assignUser")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'assignUser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("assignUser") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'UserInfo' for field 'assignUser'");
        }
        if (!sharedRealm.c("class_UserInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_UserInfo' for field 'assignUser'");
        }
        Table userInfoTable = sharedRealm.b("class_UserInfo");
        if (!table.f(columnInfo.h).a(userInfoTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'assignUser': '" + table.f(columnInfo.h).e() + "' expected - was '" + userInfoTable.e() + "'");
        }
        if (!columnTypes.containsKey("startTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'startTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'startTime' in existing Realm file.");
        }
        // A true result throws here: startTime, like every integer and boolean field, must not
        // report j(...) as true.
        if (table.j(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'startTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'startTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'endTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'endTime' in existing Realm file.");
        }
        if (table.j(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'endTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'endTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // List fields are checked like links, with LIST as the required type and the
        // SprintFieldValue table as the target.
        if (!columnTypes.containsKey("fieldValues")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'fieldValues'");
        }
        if (columnTypes.get("fieldValues") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'SprintFieldValue' for field 'fieldValues'");
        }
        if (!sharedRealm.c("class_SprintFieldValue")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_SprintFieldValue' for field 'fieldValues'");
        }
        Table fieldValueTable = sharedRealm.b("class_SprintFieldValue");
        if (!table.f(columnInfo.k).a(fieldValueTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'fieldValues': '" + table.f(columnInfo.k).e() + "' expected - was '" + fieldValueTable.e() + "'");
        }
        if (!columnTypes.containsKey("members")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'members' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("members") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'members' in existing Realm file.");
        }
        if (!table.j(columnInfo.l)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'members' is required. Either set @Required to field 'members' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.j(columnInfo.m)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("statuses")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'statuses'");
        }
        if (columnTypes.get("statuses") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'SprintStatus' for field 'statuses'");
        }
        if (!sharedRealm.c("class_SprintStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_SprintStatus' for field 'statuses'");
        }
        Table statusTable = sharedRealm.b("class_SprintStatus");
        if (!table.f(columnInfo.n).a(statusTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'statuses': '" + table.f(columnInfo.n).e() + "' expected - was '" + statusTable.e() + "'");
        }
        if (!columnTypes.containsKey("mStatusCountForSprint")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mStatusCountForSprint' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mStatusCountForSprint") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'StatusCountForSprint' for field 'mStatusCountForSprint'");
        }
        if (!sharedRealm.c("class_StatusCountForSprint")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_StatusCountForSprint' for field 'mStatusCountForSprint'");
        }
        Table statusCountTable = sharedRealm.b("class_StatusCountForSprint");
        if (!table.f(columnInfo.o).a(statusCountTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'mStatusCountForSprint': '" + table.f(columnInfo.o).e() + "' expected - was '" + statusCountTable.e() + "'");
        }
        if (!columnTypes.containsKey("isPin")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'isPin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPin") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'isPin' in existing Realm file.");
        }
        if (table.j(columnInfo.p)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'isPin' does support null values in the existing Realm file. Use corresponding boxed type for field 'isPin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sortIndex")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'sortIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'sortIndex' in existing Realm file.");
        }
        if (table.j(columnInfo.q)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'sortIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'sortIndex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updateTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'updateTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updateTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'updateTime' in existing Realm file.");
        }
        if (table.j(columnInfo.r)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'updateTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateTime' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all sixteen fields pass, so callers get indices read from this very
        // table.
        return columnInfo;
    }

    /**
     * Copies a SprintInfo into realm and returns a managed object. It rejects sources tied to
     * another thread's instance, returns objects already in the same file unchanged, reuses a copy
     * found in cache, and otherwise either updates the row that has the same uuid or creates a new
     * one.
     */
    public static SprintInfo b(Realm realm, SprintInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Throws when the source is a proxy whose f().c() is set and whose b is not the same as
        // realm.b; the message ties this case to instances on other threads.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy whose f().c().h() equals realm.h() is returned as it is, with no copy and no
        // cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A source already copied earlier in this operation returns that copy, which keeps shared
        // references and cycles from producing duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SprintInfo) cachedRealmObject;
        }

        SprintInfo realmObject = null;
        // Without update the lookup is skipped and the create path runs. With update, a uuid that
        // has no matching row also falls back to creating: for example, an absent uuid "s1" gives
        // rowIndex -1 and a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(SprintInfo.class);
            long pkColumnIndex = table.f();
            long rowIndex;
            Object primaryKeyValue = ((SprintInfoRealmProxyInterface) object).realmGet$uuid();
            // A null uuid is searched with table.b(pk) instead of the string lookup.
            if (primaryKeyValue == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled with the found row before the proxy is made, because e()
                // takes b and d from the context that BaseRealm.i.get() returns; finally always
                // runs objectContext.a(), even when construction throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(SprintInfo.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.SprintInfoRealmProxy();
                    // Cached before any field is overwritten, so nested copies that lead back to
                    // this source find this object.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // The create path receives the caller's original update flag, so its links and list items
        // are still copied with update even when this row itself is new.
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    /**
     * Create path: makes a row keyed by the source's uuid through realm.a(...), caches it at once,
     * then copies the other fields through the setters in schema order. Links and list items
     * already in cache are reused, and the rest go to their own proxy's copyOrUpdate with the same
     * update flag.
     */
    public static SprintInfo a(Realm realm, SprintInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SprintInfo) cachedRealmObject;
        }

        SprintInfo realmObject = realm.a(SprintInfo.class, ((SprintInfoRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        // Caching before any link is followed lets a nested object that points back to this source
        // resolve to the new row instead of starting another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((SprintInfoRealmProxyInterface) realmObject).realmSet$title(((SprintInfoRealmProxyInterface) newObject).realmGet$title());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$description(((SprintInfoRealmProxyInterface) newObject).realmGet$description());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$projectUuid(((SprintInfoRealmProxyInterface) newObject).realmGet$projectUuid());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$assignUuid(((SprintInfoRealmProxyInterface) newObject).realmGet$assignUuid());

        // A null link is written explicitly as null, and a non-null one is resolved from cache
        // first, then by copying.
        UserInfo assignUserObj = ((SprintInfoRealmProxyInterface) newObject).realmGet$assignUser();
        if (assignUserObj == null) {
            ((SprintInfoRealmProxyInterface) realmObject).realmSet$assignUser(null);
        } else {
            UserInfo cachedassignUser = (UserInfo) cache.get(assignUserObj);
            if (cachedassignUser != null) {
                ((SprintInfoRealmProxyInterface) realmObject).realmSet$assignUser(cachedassignUser);
            } else {
                ((SprintInfoRealmProxyInterface) realmObject).realmSet$assignUser(UserInfoRealmProxy.copyOrUpdate(realm, assignUserObj, update, cache));
            }
        }
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$startTime(((SprintInfoRealmProxyInterface) newObject).realmGet$startTime());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$endTime(((SprintInfoRealmProxyInterface) newObject).realmGet$endTime());

        // List items are appended one at a time to the new object's list, and a null source list
        // leaves the target list as it is.
        RealmList<SprintFieldValue> fieldValuesList = ((SprintInfoRealmProxyInterface) newObject).realmGet$fieldValues();
        if (fieldValuesList != null) {
            RealmList<SprintFieldValue> fieldValuesRealmList = ((SprintInfoRealmProxyInterface) realmObject).realmGet$fieldValues();
            for (int i = 0; i < fieldValuesList.size(); i++) {
                SprintFieldValue fieldValuesItem = fieldValuesList.get(i);
                SprintFieldValue cachefieldValues = (SprintFieldValue) cache.get(fieldValuesItem);
                if (cachefieldValues != null) {
                    fieldValuesRealmList.add(cachefieldValues);
                } else {
                    fieldValuesRealmList.add(SprintFieldValueRealmProxy.copyOrUpdate(realm, (SprintFieldValue) fieldValuesList.get(i), update, cache));
                }
            }
        }
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$members(((SprintInfoRealmProxyInterface) newObject).realmGet$members());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$status(((SprintInfoRealmProxyInterface) newObject).realmGet$status());

        RealmList<SprintStatus> statusesList = ((SprintInfoRealmProxyInterface) newObject).realmGet$statuses();
        if (statusesList != null) {
            RealmList<SprintStatus> statusesRealmList = ((SprintInfoRealmProxyInterface) realmObject).realmGet$statuses();
            for (int i = 0; i < statusesList.size(); i++) {
                SprintStatus statusesItem = statusesList.get(i);
                SprintStatus cachestatuses = (SprintStatus) cache.get(statusesItem);
                if (cachestatuses != null) {
                    statusesRealmList.add(cachestatuses);
                } else {
                    statusesRealmList.add(SprintStatusRealmProxy.copyOrUpdate(realm, (SprintStatus) statusesList.get(i), update, cache));
                }
            }
        }

        StatusCountForSprint mStatusCountForSprintObj = ((SprintInfoRealmProxyInterface) newObject).realmGet$mStatusCountForSprint();
        if (mStatusCountForSprintObj == null) {
            ((SprintInfoRealmProxyInterface) realmObject).realmSet$mStatusCountForSprint(null);
        } else {
            StatusCountForSprint cachedmStatusCountForSprint = (StatusCountForSprint) cache.get(mStatusCountForSprintObj);
            if (cachedmStatusCountForSprint != null) {
                ((SprintInfoRealmProxyInterface) realmObject).realmSet$mStatusCountForSprint(cachedmStatusCountForSprint);
            } else {
                ((SprintInfoRealmProxyInterface) realmObject).realmSet$mStatusCountForSprint(StatusCountForSprintRealmProxy.copyOrUpdate(realm, mStatusCountForSprintObj, update, cache));
            }
        }
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$isPin(((SprintInfoRealmProxyInterface) newObject).realmGet$isPin());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$sortIndex(((SprintInfoRealmProxyInterface) newObject).realmGet$sortIndex());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$updateTime(((SprintInfoRealmProxyInterface) newObject).realmGet$updateTime());
        // Returns the managed object that was cached earlier in this method, so any later lookup
        // of the same source in this operation yields this same object.
        return realmObject;
    }

    /**
     * Update path: overwrites every field except uuid on the existing realmObject from newObject,
     * and copies links and list items with update set to true regardless of the flag the caller of
     * b passed.
     */
    static SprintInfo a(Realm realm, SprintInfo realmObject, SprintInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$title(((SprintInfoRealmProxyInterface) newObject).realmGet$title());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$description(((SprintInfoRealmProxyInterface) newObject).realmGet$description());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$projectUuid(((SprintInfoRealmProxyInterface) newObject).realmGet$projectUuid());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$assignUuid(((SprintInfoRealmProxyInterface) newObject).realmGet$assignUuid());
        UserInfo assignUserObj = ((SprintInfoRealmProxyInterface) newObject).realmGet$assignUser();
        if (assignUserObj == null) {
            ((SprintInfoRealmProxyInterface) realmObject).realmSet$assignUser(null);
        } else {
            UserInfo cachedassignUser = (UserInfo) cache.get(assignUserObj);
            if (cachedassignUser != null) {
                ((SprintInfoRealmProxyInterface) realmObject).realmSet$assignUser(cachedassignUser);
            } else {
                ((SprintInfoRealmProxyInterface) realmObject).realmSet$assignUser(UserInfoRealmProxy.copyOrUpdate(realm, assignUserObj, true, cache));
            }
        }
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$startTime(((SprintInfoRealmProxyInterface) newObject).realmGet$startTime());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$endTime(((SprintInfoRealmProxyInterface) newObject).realmGet$endTime());
        RealmList<SprintFieldValue> fieldValuesList = ((SprintInfoRealmProxyInterface) newObject).realmGet$fieldValues();
        RealmList<SprintFieldValue> fieldValuesRealmList = ((SprintInfoRealmProxyInterface) realmObject).realmGet$fieldValues();
        // The target list is cleared before the null test, so a null source list empties it: a
        // stored list of 3 items and a null source end with 0 items, whereas the create path would
        // leave the list alone.
        fieldValuesRealmList.clear();
        if (fieldValuesList != null) {
            for (int i = 0; i < fieldValuesList.size(); i++) {
                SprintFieldValue fieldValuesItem = fieldValuesList.get(i);
                SprintFieldValue cachefieldValues = (SprintFieldValue) cache.get(fieldValuesItem);
                if (cachefieldValues != null) {
                    fieldValuesRealmList.add(cachefieldValues);
                } else {
                    fieldValuesRealmList.add(SprintFieldValueRealmProxy.copyOrUpdate(realm, (SprintFieldValue) fieldValuesList.get(i), true, cache));
                }
            }
        }
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$members(((SprintInfoRealmProxyInterface) newObject).realmGet$members());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$status(((SprintInfoRealmProxyInterface) newObject).realmGet$status());
        RealmList<SprintStatus> statusesList = ((SprintInfoRealmProxyInterface) newObject).realmGet$statuses();
        RealmList<SprintStatus> statusesRealmList = ((SprintInfoRealmProxyInterface) realmObject).realmGet$statuses();
        // Same clear-then-fill rule for statuses, with items resolved from cache first and
        // otherwise copied with update set to true.
        statusesRealmList.clear();
        if (statusesList != null) {
            for (int i = 0; i < statusesList.size(); i++) {
                SprintStatus statusesItem = statusesList.get(i);
                SprintStatus cachestatuses = (SprintStatus) cache.get(statusesItem);
                if (cachestatuses != null) {
                    statusesRealmList.add(cachestatuses);
                } else {
                    statusesRealmList.add(SprintStatusRealmProxy.copyOrUpdate(realm, (SprintStatus) statusesList.get(i), true, cache));
                }
            }
        }
        StatusCountForSprint mStatusCountForSprintObj = ((SprintInfoRealmProxyInterface) newObject).realmGet$mStatusCountForSprint();
        if (mStatusCountForSprintObj == null) {
            ((SprintInfoRealmProxyInterface) realmObject).realmSet$mStatusCountForSprint(null);
        } else {
            StatusCountForSprint cachedmStatusCountForSprint = (StatusCountForSprint) cache.get(mStatusCountForSprintObj);
            if (cachedmStatusCountForSprint != null) {
                ((SprintInfoRealmProxyInterface) realmObject).realmSet$mStatusCountForSprint(cachedmStatusCountForSprint);
            } else {
                ((SprintInfoRealmProxyInterface) realmObject).realmSet$mStatusCountForSprint(StatusCountForSprintRealmProxy.copyOrUpdate(realm, mStatusCountForSprintObj, true, cache));
            }
        }
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$isPin(((SprintInfoRealmProxyInterface) newObject).realmGet$isPin());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$sortIndex(((SprintInfoRealmProxyInterface) newObject).realmGet$sortIndex());
        ((SprintInfoRealmProxyInterface) realmObject).realmSet$updateTime(((SprintInfoRealmProxyInterface) newObject).realmGet$updateTime());
        return realmObject;
    }

    /**
     * Builds an unmanaged SprintInfo from a managed one, following links and lists while the depth
     * stays within maxDepth; cache maps each managed source to a CacheData made from the depth and
     * the copy.
     */
    public static SprintInfo a(SprintInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source gives null; the nested createDetachedCopy calls
        // rely on this to cut the object graph off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SprintInfo unmanagedObject;
        // First visit: a new SprintInfo is cached with the current depth before any field is
        // copied, so a cycle back to this source finds the entry.
        if (cachedObject == null) {
            unmanagedObject = new SprintInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (SprintInfo) cachedObject.b;
            } else {
                unmanagedObject = (SprintInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$uuid(((SprintInfoRealmProxyInterface) realmObject).realmGet$uuid());
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$title(((SprintInfoRealmProxyInterface) realmObject).realmGet$title());
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$description(((SprintInfoRealmProxyInterface) realmObject).realmGet$description());
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$projectUuid(((SprintInfoRealmProxyInterface) realmObject).realmGet$projectUuid());
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$assignUuid(((SprintInfoRealmProxyInterface) realmObject).realmGet$assignUuid());

        // Deep copy of assignUser
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$assignUser(UserInfoRealmProxy.createDetachedCopy(((SprintInfoRealmProxyInterface) realmObject).realmGet$assignUser(), currentDepth + 1, maxDepth, cache));
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$startTime(((SprintInfoRealmProxyInterface) realmObject).realmGet$startTime());
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$endTime(((SprintInfoRealmProxyInterface) realmObject).realmGet$endTime());

        // Deep copy of fieldValues
        if (currentDepth == maxDepth) {
            ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$fieldValues(null);
        } else {
            // Below the limit, a new list is created, set on the copy, and then filled; each item
            // goes through its own proxy's createDetachedCopy one level deeper.
            RealmList<SprintFieldValue> managedfieldValuesList = ((SprintInfoRealmProxyInterface) realmObject).realmGet$fieldValues();
            RealmList<SprintFieldValue> unmanagedfieldValuesList = new RealmList<SprintFieldValue>();
            ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$fieldValues(unmanagedfieldValuesList);
            int nextDepth = currentDepth + 1;
            int size = managedfieldValuesList.size();
            for (int i = 0; i < size; i++) {
                SprintFieldValue item = SprintFieldValueRealmProxy.createDetachedCopy(managedfieldValuesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfieldValuesList.add(item);
            }
        }
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$members(((SprintInfoRealmProxyInterface) realmObject).realmGet$members());
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$status(((SprintInfoRealmProxyInterface) realmObject).realmGet$status());

        // Deep copy of statuses
        if (currentDepth == maxDepth) {
            ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$statuses(null);
        } else {
            RealmList<SprintStatus> managedstatusesList = ((SprintInfoRealmProxyInterface) realmObject).realmGet$statuses();
            RealmList<SprintStatus> unmanagedstatusesList = new RealmList<SprintStatus>();
            ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$statuses(unmanagedstatusesList);
            int nextDepth = currentDepth + 1;
            int size = managedstatusesList.size();
            for (int i = 0; i < size; i++) {
                SprintStatus item = SprintStatusRealmProxy.createDetachedCopy(managedstatusesList.get(i), nextDepth, maxDepth, cache);
                unmanagedstatusesList.add(item);
            }
        }

        // Deep copy of mStatusCountForSprint
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$mStatusCountForSprint(StatusCountForSprintRealmProxy.createDetachedCopy(((SprintInfoRealmProxyInterface) realmObject).realmGet$mStatusCountForSprint(), currentDepth + 1, maxDepth, cache));
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$isPin(((SprintInfoRealmProxyInterface) realmObject).realmGet$isPin());
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$sortIndex(((SprintInfoRealmProxyInterface) realmObject).realmGet$sortIndex());
        ((SprintInfoRealmProxyInterface) unmanagedObject).realmSet$updateTime(((SprintInfoRealmProxyInterface) realmObject).realmGet$updateTime());
        // Returns the copy object that is also held in cache, which a later, shallower visit may
        // fill again in place.
        return unmanagedObject;
    }

    /**
     * Debug text: "Invalid object" when RealmObject.isValid fails, and otherwise a bracketed list
     * such as SprintInfo = proxy[{uuid:s1},{title:null},...], where links show only their class
     * name or null and lists show only their size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SprintInfo = proxy[");
        stringBuilder.append("{uuid:");
        // Each non-null string getter is called twice, once for the test and once for the text.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectUuid:");
        stringBuilder.append(realmGet$projectUuid() != null ? realmGet$projectUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignUuid:");
        stringBuilder.append(realmGet$assignUuid() != null ? realmGet$assignUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignUser:");
        stringBuilder.append(realmGet$assignUser() != null ? "UserInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldValues:");
        stringBuilder.append("RealmList<SprintFieldValue>[").append(realmGet$fieldValues().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{members:");
        stringBuilder.append(realmGet$members() != null ? realmGet$members() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statuses:");
        stringBuilder.append("RealmList<SprintStatus>[").append(realmGet$statuses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mStatusCountForSprint:");
        stringBuilder.append(realmGet$mStatusCountForSprint() != null ? "StatusCountForSprint" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPin:");
        stringBuilder.append(realmGet$isPin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortIndex:");
        stringBuilder.append(realmGet$sortIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives callers this object's proxy state, which is null until e() has run.
     */
    @Override
    public ProxyState<?> f() {
        return d;
    }

    /**
     * Combines d.c().h(), the table name and the row index with the common 17/31 scheme; these are
     * the three values equals compares, so equal proxies hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = d.c().h();
        String tableName = d.d().e().e();
        long rowIndex = d.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to an int by XORing its high and low halves: row 5 gives 5,
        // and row 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same d.c().h() string, the same table name and the
     * same row position; the objects' field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain SprintInfo or any subclass of this proxy is never
        // equal to it.
        if (o == null || SprintInfoRealmProxy.class != o.getClass()) return false;

        io.realm.SprintInfoRealmProxy aSprintInfo = (io.realm.SprintInfoRealmProxy)o;

        String path = d.c().h();
        String otherPath = aSprintInfo.d.c().h();
        // Null-aware comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().e().e();
        String otherTableName = aSprintInfo.d.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row positions are compared as longs, after both string checks have passed.
        if (d.d().h() != aSprintInfo.d.d().h()) return false;

        return true;
    }

}
