/*
 * Maps UserGroup objects onto rows of the class_UserGroup table. Field accessors read and write
 * the row held in proxyState, using the column indices held in UserGroupColumnInfo. validateTable
 * checks an existing table against the five expected fields and returns that column info, while
 * e() takes its column info and state from the object context in BaseRealm.i. copyOrUpdate either
 * finds a row by its uuid primary key and hands it to update, or falls back to copy. Both share a
 * cache map, so an object met twice yields one managed copy, and createDetachedCopy goes the other
 * way, building plain objects down to a depth limit.
 */
package io.realm;

import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.UserGroup;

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

/**
 * Subclass of UserGroup whose overridden accessors work on the row in proxyState; equals and
 * hashCode also rest on that row, not on field values.
 */
public class UserGroupRealmProxy extends UserGroup
        implements RealmObjectProxy, UserGroupRealmProxyInterface {

    /**
     * Holds one column index for each of the five UserGroup fields. The table constructor fills
     * them, and the copy constructor and a(ColumnInfo, ColumnInfo) carry them over, so all three
     * must change together when a field is added.
     */
    static final class UserGroupColumnInfo extends ColumnInfo {
        long uuidColumnIndex;
        long createTimeColumnIndex;
        long nameColumnIndex;
        long descColumnIndex;
        long membersColumnIndex;

        UserGroupColumnInfo(SharedRealm realm, Table table) {
            super(5);
            this.uuidColumnIndex = a(table, "uuid", RealmFieldType.STRING);
            this.createTimeColumnIndex = a(table, "createTime", RealmFieldType.INTEGER);
            this.nameColumnIndex = a(table, "name", RealmFieldType.STRING);
            this.descColumnIndex = a(table, "desc", RealmFieldType.STRING);
            this.membersColumnIndex = a(table, "members", RealmFieldType.LIST);
        }

        /**
         * Copies all five indices from src through a(src, this); src must be a
         * UserGroupColumnInfo, or the cast in that method throws ClassCastException.
         */
        UserGroupColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new UserGroupColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserGroupColumnInfo src = (UserGroupColumnInfo) rawSrc;
            final UserGroupColumnInfo dst = (UserGroupColumnInfo) rawDst;
            dst.uuidColumnIndex = src.uuidColumnIndex;
            dst.createTimeColumnIndex = src.createTimeColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
            dst.descColumnIndex = src.descColumnIndex;
            dst.membersColumnIndex = src.membersColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Declares the UserGroup class with string uuid, integer createTime, string name and desc, and
     * members as a LIST whose target class is RealmString; members is the only field that names a
     * target class.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserGroup");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("desc", RealmFieldType.STRING, false, false, false);
        builder.a("members", RealmFieldType.LIST, "RealmString");
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Set by e() from the object context; every accessor reads its column position from here, so
     * e() must have run before any accessor is called.
     */
    private UserGroupColumnInfo columnInfo;
    /**
     * Stays null until e() runs, and e() uses that null as its sign that setup has not happened
     * yet.
     */
    private ProxyState<UserGroup> proxyState;
    /**
     * Built on the first realmGet$members call and returned as the same instance on every later
     * call.
     */
    private RealmList<RealmString> members;

    UserGroupRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (UserGroupColumnInfo) context.c();
        proxyState = new ProxyState<UserGroup>(this);

        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    @Override
    public String realmGet$uuid() {
        // Every accessor calls c() on the object's realm before it touches the row; the row then
        // yields the string at the uuid column, null included.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidColumnIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When proxyState.f() is true the call does nothing; otherwise it always throws after the
        // realm's c() call, so this setter never changes the uuid of an existing object.
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$createTime() {
        proxyState.c().c();
        // The row's value is cast to long; validateTable rejects a createTime column that accepts
        // null, so no null case is handled here.
        return (long) proxyState.d().c(columnInfo.createTimeColumnIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        // Two write paths. When proxyState.f() is true, a false proxyState.a() drops the write;
        // otherwise the value goes through the row's table at the row's index with a trailing true
        // flag, without the realm's c() call. In every other case c() runs first and the row is
        // written directly.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.createTimeColumnIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.createTimeColumnIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameColumnIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two paths as the createTime setter, but null is written with separate calls that
        // take no value: the table call without a value, or the row's i() on the direct path.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.nameColumnIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.nameColumnIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.d().a(columnInfo.nameColumnIndex, value);
    }

    @Override
    public String realmGet$desc() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.descColumnIndex);
    }

    @Override
    public void realmSet$desc(String value) {
        // Mirrors the name setter for the desc column, including its separate null handling on
        // both paths.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.descColumnIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.descColumnIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.descColumnIndex);
            return;
        }
        proxyState.d().a(columnInfo.descColumnIndex, value);
    }

    @Override
    public RealmList<RealmString> realmGet$members() {
        // The realm's c() call runs even when the cached list is returned.
        this.proxyState.c().c();
        // use the cached value if available
        if (members != null) {
            return members;
        } else {
            // The first call wraps the row's link view for the members column in a RealmList bound
            // to this object's realm and keeps it for later calls.
            LinkView linkView = proxyState.d().a(columnInfo.membersColumnIndex);
            members = new RealmList<RealmString>(RealmString.class, linkView, proxyState.c());
            return members;
        }
    }

    @Override
    public void realmSet$members(RealmList<RealmString> value) {
        // When proxyState.f() is true, a false a() or a proxyState.b() that contains "members"
        // makes the call a no-op. Otherwise an unmanaged list is rebuilt in a new RealmList,
        // keeping null and managed items as they are and passing each other item through realm.b.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("members")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().c();
        // links.a() runs before the null check, so a null value still reaches that call and then
        // returns with nothing added.
        LinkView links = proxyState.d().a(columnInfo.membersColumnIndex);
        links.a();
        if (value == null) {
            return;
        }
        // Elements are checked in order: each must be managed and valid, and its realm must be the
        // same instance as this object's, or IllegalArgumentException is thrown; elements before a
        // failing one have already been passed to links.a.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).f().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The element is added by the index of its own row, read through its proxy state.
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("createTime");
        fieldNames.add("name");
        fieldNames.add("desc");
        fieldNames.add("members");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Checks an existing class_UserGroup table against the model and returns its column info,
     * throwing RealmMigrationNeededException at the first mismatch. Example: with 6 columns,
     * allowExtraColumns true only logs and goes on while false throws; with 4 columns it throws
     * either way.
     */
    public static UserGroupColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_UserGroup")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'UserGroup' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_UserGroup");
        final long columnCount = table.d();
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Maps each column name to its type for columns 0 through columnCount - 1, so the checks
        // below find fields by name, not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the primary key checks because they compare the table's key column against
        // uuidColumnIndex.
        final UserGroupColumnInfo columnInfo = new UserGroupColumnInfo(sharedRealm, table);

        // The table must have a primary key and it must sit on the uuid column; a key on another
        // field puts that field's name in the error.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.uuidColumnIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // table.j must return true for uuid, name and desc and false for createTime, and uuid must
        // also carry a search index; the error texts tie these checks to null support and
        // indexing.
        if (!table.j(columnInfo.uuidColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.j(columnInfo.createTimeColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.j(columnInfo.nameColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("desc")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("desc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'desc' in existing Realm file.");
        }
        if (!table.j(columnInfo.descColumnIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'desc' is required. Either set @Required to field 'desc' or migrate using RealmObjectSchema.setNullable().");
        }
        // members must be a LIST column, class_RealmString must exist, and the table linked from
        // the members column must pass a(table_2) against it; otherwise the error names both
        // tables.
        if (!columnTypes.containsKey("members")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'members'");
        }
        if (columnTypes.get("members") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'RealmString' for field 'members'");
        }
        if (!sharedRealm.c("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_RealmString' for field 'members'");
        }
        Table table_2 = sharedRealm.b("class_RealmString");
        if (!table.f(columnInfo.membersColumnIndex).a(table_2)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'members': '" + table.f(columnInfo.membersColumnIndex).e() + "' expected - was '" + table_2.e() + "'");
        }
        return columnInfo;
    }

    /**
     * Same table name that validateTable looks up.
     */
    public static String getTableName() {
        return "class_UserGroup";
    }

    @SuppressWarnings("cast")
    public static UserGroup copyOrUpdate(Realm realm, UserGroup object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UserGroup) cachedRealmObject;
        }
        UserGroup realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(UserGroup.class);
            final long columnIndex = table.f();
            String value = ((UserGroupRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = -1L;
            // A null uuid is looked up with a separate call that takes no value.
            if (value == null) {
                rowIndex = table.b(columnIndex);
            } else {
                rowIndex = table.a(columnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The object context is filled with this realm and row before the proxy is
                    // made, and objectContext.a() runs in the finally even if construction throws;
                    // the proxy is cached against the source so later references resolve to it.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(UserGroup.class), false, Collections.<String> emptyList());
                    realmObject = new UserGroupRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // update passes true down to the members, while copy passes on the caller's update
            // flag.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Returns the cached object if newObject was already copied. Otherwise the result of realm.a,
     * keyed by the source's uuid, goes into the cache before any field is copied, so nested
     * copyOrUpdate calls that meet newObject again get this object and do not copy it anew.
     */
    public static UserGroup copy(Realm realm, UserGroup newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserGroup) cachedRealmObject;
        }

        UserGroup realmObject = realm.a(UserGroup.class, ((UserGroupRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((UserGroupRealmProxyInterface) realmObject).realmSet$createTime(((UserGroupRealmProxyInterface) newObject).realmGet$createTime());
        ((UserGroupRealmProxyInterface) realmObject).realmSet$name(((UserGroupRealmProxyInterface) newObject).realmGet$name());
        ((UserGroupRealmProxyInterface) realmObject).realmSet$desc(((UserGroupRealmProxyInterface) newObject).realmGet$desc());

        // A null source list leaves members untouched. Each item is taken from the cache if it was
        // already copied, or else copied through RealmStringRealmProxy.copyOrUpdate with the same
        // update flag, in source order.
        RealmList<RealmString> membersList = ((UserGroupRealmProxyInterface) newObject).realmGet$members();
        if (membersList != null) {
            RealmList<RealmString> membersRealmList = ((UserGroupRealmProxyInterface) realmObject).realmGet$members();
            for (int i = 0; i < membersList.size(); i++) {
                RealmString membersItem = membersList.get(i);
                RealmString cachemembers = (RealmString) cache.get(membersItem);
                if (cachemembers != null) {
                    membersRealmList.add(cachemembers);
                } else {
                    membersRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, membersItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth and returns null for a null object or when
     * currentDepth exceeds maxDepth. The cache maps each managed object to its copy and the depth
     * it was made at, so one managed object yields one copy.
     */
    public static UserGroup createDetachedCopy(UserGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserGroup unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example with maxDepth 2: a group first copied at depth 2 gets members null; met
                // again at depth 1, its depth drops to 1 and its fields are refilled, so members
                // are now copied; met at depth 3, the copy is returned as is.
                return (UserGroup) cachedObject.b;
            } else {
                unmanagedObject = (UserGroup) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new UserGroup();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$uuid(((UserGroupRealmProxyInterface) realmObject).realmGet$uuid());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$createTime(((UserGroupRealmProxyInterface) realmObject).realmGet$createTime());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$name(((UserGroupRealmProxyInterface) realmObject).realmGet$name());
        ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$desc(((UserGroupRealmProxyInterface) realmObject).realmGet$desc());

        // Deep copy of members
        if (currentDepth == maxDepth) {
            ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$members(null);
        } else {
            // Below the depth limit members becomes a new list filled item by item; at the limit
            // it is set to null rather than to an empty list.
            RealmList<RealmString> managedmembersList = ((UserGroupRealmProxyInterface) realmObject).realmGet$members();
            RealmList<RealmString> unmanagedmembersList = new RealmList<RealmString>();
            ((UserGroupRealmProxyInterface) unmanagedObject).realmSet$members(unmanagedmembersList);
            // Items are copied one level deeper and share the same cache, so the depth rules above
            // apply to them as well.
            int nextDepth = currentDepth + 1;
            int size = managedmembersList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedmembersList.get(i), nextDepth, maxDepth, cache);
                unmanagedmembersList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites createTime, name and desc and replaces members in full. uuid is not written,
     * since the row was found by it. The list is cleared first, so a null source list leaves it
     * empty, and each item comes from the cache or from RealmStringRealmProxy.copyOrUpdate with
     * update true.
     */
    static UserGroup update(Realm realm, UserGroup realmObject, UserGroup newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((UserGroupRealmProxyInterface) realmObject).realmSet$createTime(((UserGroupRealmProxyInterface) newObject).realmGet$createTime());
        ((UserGroupRealmProxyInterface) realmObject).realmSet$name(((UserGroupRealmProxyInterface) newObject).realmGet$name());
        ((UserGroupRealmProxyInterface) realmObject).realmSet$desc(((UserGroupRealmProxyInterface) newObject).realmGet$desc());
        RealmList<RealmString> membersList = ((UserGroupRealmProxyInterface) newObject).realmGet$members();
        RealmList<RealmString> membersRealmList = ((UserGroupRealmProxyInterface) realmObject).realmGet$members();
        membersRealmList.clear();
        if (membersList != null) {
            for (int i = 0; i < membersList.size(); i++) {
                RealmString membersItem = membersList.get(i);
                RealmString cachemembers = (RealmString) cache.get(membersItem);
                if (cachemembers != null) {
                    membersRealmList.add(cachemembers);
                } else {
                    membersRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, membersItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Example output: UserGroup =
        // proxy[{uuid:g1},{createTime:5},{name:null},{desc:team},{members:RealmList<RealmString>[2]}];
        // null strings print as null, members only as its size, and an invalid object as Invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserGroup = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{members:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$members().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the realm's h() value, the table's e() name and the row index with the 17 and
        // 31 scheme; the long index is folded by XOR of its two halves, so index 5 adds 5 in the
        // last step. equals compares the same three values, so equal proxies hash alike.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact proxy class, then equal realm h() values and table names, where null
        // matches only null, and the same row index; field values are never compared.
        if (this == o) return true;
        if (o == null) return false;
        if (UserGroupRealmProxy.class != o.getClass()) return false;

        UserGroupRealmProxy aUserGroup = (UserGroupRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aUserGroup.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aUserGroup.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aUserGroup.proxyState.d().h()) return false;

        return true;
    }

}
