/*
 * Maps the Permission model onto the stored table "class_Permission". The column index of each of
 * its six fields is kept in PermissionColumnInfo, and every accessor reads or writes the Row held
 * in proxyState at those indices. Static helpers check a stored table against the six expected
 * columns and build the schema description. They also move objects between plain and stored form:
 * copyOrUpdate finds an existing row by uuid and either overwrites it through updateValues or
 * creates one through copy, while createDetachedCopy walks the other way under a depth limit. The
 * additionalChecks links are copied item by item through RealmStringRealmProxy, and a shared cache
 * map makes sure an object reached twice is copied once.
 */
package io.realm;

import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.permission.Permission;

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

public class PermissionRealmProxy extends ai.ones.android.ones.models.permission.Permission
        implements RealmObjectProxy, PermissionRealmProxyInterface {

    /**
     * Holds one column index per model field; the 6 passed to super matches the six index fields
     * below, so adding a field means changing that count, the constructors and the copy method
     * together.
     */
    static final class PermissionColumnInfo extends ColumnInfo {
        long uuidIndex;
        long contextTypeIndex;
        long contextParamStrIndex;
        long permissionIndex;
        long additionalChecksIndex;
        long statusIndex;

        /**
         * Fills each index from the inherited a(table, name, type) call with the field name and
         * the type the schema declares for it; validateTable builds this before its per-field
         * checks.
         */
        PermissionColumnInfo(SharedRealm realm, Table table) {
            super(6);
            this.uuidIndex = this.a(table, "uuid", RealmFieldType.STRING);
            this.contextTypeIndex = this.a(table, "contextType", RealmFieldType.STRING);
            this.contextParamStrIndex = this.a(table, "contextParamStr", RealmFieldType.STRING);
            this.permissionIndex = this.a(table, "permission", RealmFieldType.STRING);
            this.additionalChecksIndex = this.a(table, "additionalChecks", RealmFieldType.LIST);
            this.statusIndex = this.a(table, "status", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy from another column info; the super call takes src and mutable, then the
         * copy override below moves the six indices across.
         */
        PermissionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new PermissionRealmProxy.PermissionColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            PermissionRealmProxy.PermissionColumnInfo src = (PermissionRealmProxy.PermissionColumnInfo) rawSrc;
            PermissionRealmProxy.PermissionColumnInfo dst = (PermissionRealmProxy.PermissionColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.contextTypeIndex = src.contextTypeIndex;
            dst.contextParamStrIndex = src.contextParamStrIndex;
            dst.permissionIndex = src.permissionIndex;
            dst.additionalChecksIndex = src.additionalChecksIndex;
            dst.statusIndex = src.statusIndex;
        }
    }

    /**
     * Set in e() from the current object context; getters and setters dereference it, so e() must
     * have run before any accessor.
     */
    private PermissionRealmProxy.PermissionColumnInfo columnInfo;
    private ProxyState<ai.ones.android.ones.models.permission.Permission> proxyState;
    /**
     * Lazily built wrapper for the additionalChecks link list, created on the first call to
     * realmGet$additionalChecks and reused after that.
     */
    private RealmList<RealmString> additionalChecks;
    /**
     * Built once when the class loads and handed out as is by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("contextType");
        fieldNames.add("contextParamStr");
        fieldNames.add("permission");
        fieldNames.add("additionalChecks");
        fieldNames.add("status");
        Collections.unmodifiableList(fieldNames);
    }

    PermissionRealmProxy() {
        this.proxyState.i();
    }

    @Override
    public void e() {
        if (this.proxyState != null) {
            ;
        } else {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
            this.columnInfo = (PermissionRealmProxy.PermissionColumnInfo) context.c();
            this.proxyState = new ProxyState(this);
            this.proxyState.a(context.e());
            this.proxyState.b(context.f());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
        }
    }

    @Override
    public String realmGet$uuid() {
        // Each getter calls proxyState.c().c() before reading the row, and the setters do the same
        // on their direct-write path; new accessors follow the same order.
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (this.proxyState.f()) {
            ;
        } else {
            this.proxyState.c().c();
            throw new RealmException("Primary key field \'uuid\' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$contextType() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.contextTypeIndex);
    }

    @Override
    public void realmSet$contextType(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(this.columnInfo.contextTypeIndex, row.h(), true);
            } else {
                row.e().a(this.columnInfo.contextTypeIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.contextTypeIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.contextTypeIndex, value);
            }
        }

    }

    @Override
    public String realmGet$contextParamStr() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.contextParamStrIndex);
    }

    @Override
    public void realmSet$contextParamStr(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(this.columnInfo.contextParamStrIndex, row.h(), true);
            } else {
                row.e().a(this.columnInfo.contextParamStrIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.contextParamStrIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.contextParamStrIndex, value);
            }
        }

    }

    @Override
    public String realmGet$permission() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.permissionIndex);
    }

    @Override
    public void realmSet$permission(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.e().a(this.columnInfo.permissionIndex, row.h(), true);
            } else {
                row.e().a(this.columnInfo.permissionIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.permissionIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.permissionIndex, value);
            }
        }

    }

    @Override
    public RealmList<RealmString> realmGet$additionalChecks() {
        this.proxyState.c().c();
        if (this.additionalChecks != null) {
            return this.additionalChecks;
        } else {
            Class linkedType = RealmString.class;
            LinkView realmList = this.proxyState.d().a(columnInfo.additionalChecksIndex);
            additionalChecks = new RealmList<>(linkedType, realmList, this.proxyState.c());
            return this.additionalChecks;
        }
    }

    @Override
    public void realmSet$additionalChecks(RealmList<RealmString> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("additionalChecks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<RealmString> unmanagedList = new RealmList<>();
                for (RealmString item : value) {
                    if (item == null || RealmObject.isManaged(item)) {
                        unmanagedList.add(item);
                    } else {
                        unmanagedList.add(realm.b((RealmString) item));
                    }
                }
                value = unmanagedList;
            }
        }

        this.proxyState.c().c();
        LinkView links = this.proxyState.d().a(this.columnInfo.additionalChecksIndex);
        // A null value returns right after links.a(), before any element is linked.
        links.a();
        if (value == null) {
            return;
        }
        // Elements are checked one at a time while linking. If an element is not managed and
        // valid, or belongs to a different realm object, IllegalArgumentException is thrown, and
        // the elements linked before it stay.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).f().c() != this.proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    @Override
    public int realmGet$status() {
        this.proxyState.c().c();
        return (int) this.proxyState.d().c(this.columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            Row row = this.proxyState.d();
            row.e().b(this.columnInfo.statusIndex, row.h(), (long) value, true);
        } else {
            this.proxyState.c().c();
            this.proxyState.d().b(this.columnInfo.statusIndex, (long) value);
        }

    }

    /**
     * Declares the "Permission" class with the same six fields in the same order as
     * PermissionColumnInfo. The boolean flags differ by field: uuid gets true, true, false and
     * status ends in true, which lines up with validateTable requiring an indexed uuid primary key
     * and a status column where j is false.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Permission");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("contextType", RealmFieldType.STRING, false, false, false);
        builder.a("contextParamStr", RealmFieldType.STRING, false, false, false);
        builder.a("permission", RealmFieldType.STRING, false, false, false);
        // additionalChecks is declared as a LIST of links to the "RealmString" class, not as a
        // plain column.
        builder.a("additionalChecks", RealmFieldType.LIST, "RealmString");
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    // Checks that the stored table matches the fields of this model and returns its column indices.
    public static PermissionRealmProxy.PermissionColumnInfo validateTable(SharedRealm sharedRealm,
            boolean allowExtraColumns) {
        // Checks run in a fixed order, and the first one that fails throws
        // RealmMigrationNeededException carrying sharedRealm.f(): table presence, column count,
        // primary key, then each field's presence, type and flags in declaration order.
        if (!sharedRealm.c("class_Permission")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "The 'Permission' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Permission");
        long columnCount = table.d();
        // Fewer than 6 columns always fails. More than 6 fails unless allowExtraColumns is set, in
        // which case it is only logged: 7 columns with the flag set logs and continues, and 5
        // columns throws either way.
        if (columnCount != 6L) {
            if (columnCount < 6L) {
                throw new RealmMigrationNeededException(sharedRealm.f(),
                        "Field count is less than expected - expected 6 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(),
                        "Field count is more than expected - expected 6 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 6 but was %1$d", Long.valueOf(columnCount));
        }
        // Keyed by field name with RealmFieldType values, as the containsKey and type comparisons
        // below read it.
        Map columnTypes = new HashMap<>();
        for (long i = 0L; i < columnCount; i += 1L) {
            columnTypes.put(table.d(i), table.e(i));
        }
        PermissionRealmProxy.PermissionColumnInfo columnInfo =
                new PermissionRealmProxy.PermissionColumnInfo(sharedRealm, table);
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The primary key must sit at the column resolved for uuid; the message names the field
        // that currently holds it, taken from table.d(table.f()).
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // uuid, contextType, contextParamStr and permission must all have table.j true, while
        // status (checked last) must have it false.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("contextType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'contextType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contextType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'contextType' in existing Realm file.");
        }
        if (!table.j(columnInfo.contextTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'contextType' is required. Either set @Required to field 'contextType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("contextParamStr")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'contextParamStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contextParamStr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'contextParamStr' in existing Realm file.");
        }
        if (!table.j(columnInfo.contextParamStrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'contextParamStr' is required. Either set @Required to field 'contextParamStr' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("permission")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'permission' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("permission") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'String' for field 'permission' in existing Realm file.");
        }
        if (!table.j(columnInfo.permissionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'permission' is required. Either set @Required to field 'permission' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("additionalChecks")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'additionalChecks'");
        }
        if (columnTypes.get("additionalChecks") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'RealmString' for field 'additionalChecks'");
        }
        // The list column must link to the class_RealmString table; table.f(index) gives the
        // linked table, which is compared with it.
        if (!sharedRealm.c("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing class 'class_RealmString' for field 'additionalChecks'");
        }
        Table realmStringTable = sharedRealm.b("class_RealmString");
        if (!table.f(columnInfo.additionalChecksIndex).a(realmStringTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid RealmList type for field 'additionalChecks': '"
                    + table.f(columnInfo.additionalChecksIndex).e() + "' expected - was '"
                    + realmStringTable.e() + "'");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.j(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                    "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Permission";
    }

    public static Permission createDetachedCopy(Permission realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null object or when currentDepth exceeds maxDepth. A cache hit at the
        // same or a shallower depth returns the cached copy untouched. A hit from a deeper visit
        // refills that same copy at the new depth so its links are copied further. For example,
        // with maxDepth 1, a first visit at depth 1 leaves the list null, and a later visit at
        // depth 0 fills it.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache
                    .get(realmObject);
            Permission unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Permission();
                cache.put(realmObject,
                        new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.a) {
                    return (Permission) cachedObject.b;
                }

                unmanagedObject = (Permission) cachedObject.b;
                cachedObject.a = currentDepth;
            }

            unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
            unmanagedObject.realmSet$contextType(realmObject.realmGet$contextType());
            unmanagedObject.realmSet$contextParamStr(realmObject.realmGet$contextParamStr());
            unmanagedObject.realmSet$permission(realmObject.realmGet$permission());
            // At the depth limit the list is set to null, whereas a list that was copied but is
            // empty comes back as an empty RealmList.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$additionalChecks(null);
            } else {
                RealmList managedadditionalChecksList = realmObject.realmGet$additionalChecks();
                RealmList unmanagedadditionalChecksList = new RealmList();
                // The empty list is attached before it is filled; each RealmString is copied one
                // level deeper through the same cache.
                unmanagedObject.realmSet$additionalChecks(unmanagedadditionalChecksList);
                int nextDepth = currentDepth + 1;
                int size = managedadditionalChecksList.size();

                for (int i = 0; i < size; ++i) {
                    RealmString item = RealmStringRealmProxy
                            .createDetachedCopy((RealmString) managedadditionalChecksList.get(i), nextDepth,
                                    maxDepth, cache);
                    unmanagedadditionalChecksList.add(item);
                }
            }

            unmanagedObject.realmSet$status(realmObject.realmGet$status());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    public static Permission copyOrUpdate(Realm realm, Permission object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && (
                (RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException(
                    "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null
                && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        } else {
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i
                    .get();
            RealmModel cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (Permission) cachedRealmObject;
            } else {
                Permission realmObject = null;
                boolean canUpdate = update;
                // With update, the row is looked up by uuid in the primary key column; a null uuid
                // uses table.b and any other value uses table.a. A result of -1 means no row, so
                // canUpdate falls back to false and a new row is copied, while update stays true
                // for nested copies.
                if (update) {
                    Table table = realm.c(Permission.class);
                    long pkColumnIndex = table.f();
                    String value = ((PermissionRealmProxyInterface) object).realmGet$uuid();
                    long rowIndex;
                    if (value == null) {
                        rowIndex = table.b(pkColumnIndex);
                    } else {
                        rowIndex = table.a(pkColumnIndex, value);
                    }

                    if (rowIndex != -1L) {
                        try {
                            // objectContext.a(...) is set before the proxy is constructed, and the
                            // finally block calls objectContext.a() even if construction throws.
                            objectContext.a(realm, table.g(rowIndex), realm.f.a(
                                    Permission.class), false, Collections.emptyList());
                            realmObject = new PermissionRealmProxy();
                            cache.put(object, (RealmObjectProxy) realmObject);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        canUpdate = false;
                    }
                }

                return canUpdate ? updateValues(realm, realmObject, object, cache)
                        : copy(realm, object, update, cache);
            }
        }
    }

    public static Permission copy(Realm realm, Permission newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmObjectProxy) cache.get(newObject);
        if (realmObject != null) {
            return (Permission) realmObject;
        } else {
            RealmModel realmObject1 = (Permission) realm
                    .a(Permission.class, ((PermissionRealmProxyInterface) newObject)
                            .realmGet$uuid(), false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject1);
            ((PermissionRealmProxyInterface) realmObject1).realmSet$contextType(
                    ((PermissionRealmProxyInterface) newObject).realmGet$contextType());
            ((PermissionRealmProxyInterface) realmObject1).realmSet$contextParamStr(
                    ((PermissionRealmProxyInterface) newObject).realmGet$contextParamStr());
            ((PermissionRealmProxyInterface) realmObject1).realmSet$permission(
                    ((PermissionRealmProxyInterface) newObject).realmGet$permission());
            RealmList linkedRealmList = ((PermissionRealmProxyInterface) newObject)
                    .realmGet$additionalChecks();
            // When the source list is null nothing is appended, so the new object keeps whatever
            // list realm.a gave it. Otherwise each item is reused from the cache or copied with
            // the same update flag.
            if (linkedRealmList != null) {
                RealmList additionalChecksRealmList = ((PermissionRealmProxyInterface) realmObject1)
                        .realmGet$additionalChecks();

                for (int i = 0; i < linkedRealmList.size(); ++i) {
                    RealmString item = (RealmString) linkedRealmList.get(i);
                    RealmString cacheadditionalChecks = (RealmString) cache.get(item);
                    if (cacheadditionalChecks != null) {
                        additionalChecksRealmList.add(cacheadditionalChecks);
                    } else {
                        additionalChecksRealmList
                                .add(RealmStringRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            ((PermissionRealmProxyInterface) realmObject1).realmSet$status(
                    ((PermissionRealmProxyInterface) newObject).realmGet$status());
            return (Permission) realmObject1;
        }
    }

    /**
     * Overwrites every field except uuid on an existing stored object. The list is cleared first
     * and refilled, so a null list on newObject leaves it empty. Nested RealmString copies always
     * run with update set to true.
     */
    static Permission updateValues(Realm realm, Permission realmObject, Permission newObject,
            Map<RealmModel, RealmObjectProxy> cache) {
        ((PermissionRealmProxyInterface) realmObject).realmSet$contextType(
                ((PermissionRealmProxyInterface) newObject).realmGet$contextType());
        ((PermissionRealmProxyInterface) realmObject).realmSet$contextParamStr(
                ((PermissionRealmProxyInterface) newObject).realmGet$contextParamStr());
        ((PermissionRealmProxyInterface) realmObject).realmSet$permission(
                ((PermissionRealmProxyInterface) newObject).realmGet$permission());
        RealmList linkedRealmList = ((PermissionRealmProxyInterface) newObject)
                .realmGet$additionalChecks();
        RealmList additionalChecksRealmList = ((PermissionRealmProxyInterface) realmObject)
                .realmGet$additionalChecks();
        additionalChecksRealmList.clear();
        if (linkedRealmList != null) {
            for (int i = 0; i < linkedRealmList.size(); ++i) {
                RealmString item = (RealmString) linkedRealmList.get(i);
                RealmString cacheadditionalChecks = (RealmString) cache.get(item);
                if (cacheadditionalChecks != null) {
                    additionalChecksRealmList.add(cacheadditionalChecks);
                } else {
                    additionalChecksRealmList
                            .add(RealmStringRealmProxy.copyOrUpdate(realm, item, true, cache));
                }
            }
        }

        ((PermissionRealmProxyInterface) realmObject).realmSet$status(
                ((PermissionRealmProxyInterface) newObject).realmGet$status());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("Permission = proxy[");
            stringBuilder.append("{uuid:");
            stringBuilder
                    .append(this.realmGet$uuid() != null ? this.realmGet$uuid() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{contextType:");
            stringBuilder.append(
                    this.realmGet$contextType() != null ? this.realmGet$contextType() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{contextParamStr:");
            stringBuilder.append(this.realmGet$contextParamStr() != null ? this
                    .realmGet$contextParamStr() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{permission:");
            stringBuilder.append(
                    this.realmGet$permission() != null ? this.realmGet$permission() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{additionalChecks:");
            stringBuilder.append("RealmList<RealmString>[")
                    .append(this.realmGet$additionalChecks().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{status:");
            stringBuilder.append(this.realmGet$status());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public ProxyState<?> f() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.c().h();
        String tableName = this.proxyState.d().e().e();
        long rowIndex = this.proxyState.d().h();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (PermissionRealmProxy.class != o.getClass()) {
            return false;
        } else {
            PermissionRealmProxy aPermission = (PermissionRealmProxy) o;
            String path = this.proxyState.c().h();
            String otherPath = aPermission.proxyState.c().h();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.d().e().e();
            String otherTableName = aPermission.proxyState.d().e().e();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }

            return this.proxyState.d().h() == aPermission.proxyState.d().h();
        }
    }
}
