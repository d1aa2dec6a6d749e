/*
 * Backs an Organization model with a stored row: reads and writes of uuid and name go to the row's
 * columns instead of plain fields. OrganizationColumnInfo holds the column indices, validateTable
 * checks an existing table against the expected two-column schema, and e() gives a new proxy its
 * state from the thread-local object context, which every accessor then dereferences.
 * copyOrUpdate, copy and updateEmbeddedObject move values from a plain object into stored rows and
 * share a cache map, so each source object maps to one stored object; createDetachedCopy goes the
 * other way. uuid is the primary key and is never reassigned through the proxy.
 */
package io.realm;

import ai.ones.android.ones.models.Organization;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

public class OrganizationRealmProxy extends Organization
        implements RealmObjectProxy, OrganizationRealmProxyInterface {

    /**
     * Stores the column index for uuid and name. The second constructor, together with a(src,
     * dst), copies both indices from another instance, and a(mutable) builds such a copy.
     */
    static final class OrganizationColumnInfo extends ColumnInfo {
        long uuidColumnIndex;
        long nameColumnIndex;

        OrganizationColumnInfo(SharedRealm sharedRealm, Table table) {
            super(2);
            this.uuidColumnIndex = this.a(table, "uuid", RealmFieldType.STRING);
            this.nameColumnIndex = this.a(table, "name", RealmFieldType.STRING);
        }

        OrganizationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new OrganizationColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so any other ColumnInfo subclass fails here with
            // ClassCastException.
            OrganizationColumnInfo src = (OrganizationColumnInfo)rawSrc;
            OrganizationColumnInfo dst = (OrganizationColumnInfo)rawDst;
            dst.uuidColumnIndex = src.uuidColumnIndex;
            dst.nameColumnIndex = src.nameColumnIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo;
    private OrganizationColumnInfo columnInfo;
    private ProxyState<Organization> proxyState;

    OrganizationRealmProxy() {
        this.proxyState.i();
    }

    @Override
    public void e() {
        // Runs only once: a proxy that already has a state keeps it, so repeated calls do not
        // rebind it to whatever context is current.
        if(this.proxyState != null) {
            return;
        } else {
            // Column info and proxy state come from the thread-local context, which copyOrUpdate
            // fills just before it constructs a proxy.
            BaseRealm.RealmObjectContext context = BaseRealm.i.get();
            this.columnInfo = (OrganizationColumnInfo)context.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(context.e());
            this.proxyState.b(context.f());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.nameColumnIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // There are three cases. When f() is false, the value goes straight to the row, and null
        // clears the column through i(). When f() is true and a() is true, the write goes through
        // the row's table at the row's index. Otherwise the call does nothing.
        if(!this.proxyState.f()) {
            this.proxyState.c().c();
            if(value == null) {
                this.proxyState.d().i(this.columnInfo.nameColumnIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.nameColumnIndex, value);
            }
        } else if(this.proxyState.a()) {
            Row row = this.proxyState.d();
            if(value == null) {
                row.e().a(this.columnInfo.nameColumnIndex, row.h(), true);
            } else {
                row.e().a(this.columnInfo.nameColumnIndex, row.h(), value, true);
            }
        }

    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.uuidColumnIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // An error is raised only when f() is false; with f() true the call returns without
        // writing, so the key column is never changed here.
        if(!this.proxyState.f()) {
            this.proxyState.c().c();
            throw new RealmException("Primary key field \'uuid\' cannot be changed after object was created.");
        }
    }

    /**
     * Built once in the static initializer, so every call returns the same instance.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The checks run in a fixed order, and the first mismatch throws
     * RealmMigrationNeededException; info is returned only after all of them pass.
     */
    public static OrganizationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if(!sharedRealm.c("class_Organization")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The \'Organization\' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_Organization");
            long columnCount = table.d();
            // Example: 3 columns with allowExtraColumns true only logs and continues, 3 columns
            // with it false throws, and 1 column throws either way.
            if(columnCount != 2L) {
                if(columnCount < 2L) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 2 but was " + columnCount);
                }

                if(allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 2 but was %1$d", new Object[]{Long.valueOf(columnCount)});
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 2 but was " + columnCount);
                }
            }

            // Maps each column name to its type for the presence and type checks below; the loop
            // covers every column, including extra ones.
            HashMap columnIndices = new HashMap();

            for(long expectedNativeModels = 0L; expectedNativeModels < columnCount; ++expectedNativeModels) {
                columnIndices.put(table.d(expectedNativeModels), table.e(expectedNativeModels));
            }

            OrganizationColumnInfo info = new OrganizationColumnInfo(sharedRealm, table);
            // The primary key checks come first: the table must have a key, it must be the uuid
            // column, and that column must exist as a string and pass j() and i().
            if(!table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field \'uuid\' in existing Realm file. @PrimaryKey was added.");
            } else if(table.f() != info.uuidColumnIndex) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
            } else if(!columnIndices.containsKey("uuid")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'uuid\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnIndices.get("uuid") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'uuid\' in existing Realm file.");
            } else if(!table.j(info.uuidColumnIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field \'uuid\' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if(!table.i(table.a("uuid"))) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field \'uuid\' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if(!columnIndices.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'name\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if(columnIndices.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'String\' for field \'name\' in existing Realm file.");
            } else if(!table.j(info.nameColumnIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field \'name\' is required. Either set @Required to field \'name\' or migrate using RealmObjectSchema.setNullable().");
            } else {
                return info;
            }
        }
    }

    @SuppressWarnings("cast")
    public static String getTableName() {
        return "class_Organization";
    }

    public static Organization copyOrUpdate(Realm realm, Organization object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose realm differs in b from this realm is rejected. A proxy already in a realm
        // with an equal h() is returned as is, without copying.
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c() != null && ((RealmObjectProxy)object).f().c().h().equals(realm.h())) {
            return object;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Within one copy operation, the cache keeps one target per source object, so the same
        // source met twice yields the same stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if(cachedRealmObject != null) {
            return (Organization)cachedRealmObject;
        }

        OrganizationRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by the uuid primary key: b() handles a null key
        // and a() any other. A result of -1 means no row exists, and control falls through to
        // copy().
        if(canUpdate) {
            Table table = realm.c(Organization.class);
            long pkColumnIndex = table.f();
            String value = object.realmGet$uuid();
            long rowIndex;
            if(value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }

            if(rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // e() reads this thread-local context, so the context is filled before the
                    // proxy is built. It is reset in finally, even when construction throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(Organization.class), false, Collections.emptyList());
                    realmObject = new OrganizationRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Only a row that already exists is updated in place; name is overwritten from the source
        // and uuid stays as found.
        if(canUpdate) {
            updateEmbeddedObject(realm, realmObject, object, cache);
            return realmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static Organization copy(Realm realm, Organization newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if(cachedRealmObject != null) {
            return (Organization)cachedRealmObject;
        } else {
            // The new object is created with the source uuid as its key and is cached before name
            // is copied.
            Organization realmObject = (Organization)realm.a(Organization.class, newObject.realmGet$uuid(), false, Collections.emptyList());
            cache.put(newObject, (RealmObjectProxy)realmObject);
            ((OrganizationRealmProxyInterface)realmObject).realmSet$name(((OrganizationRealmProxyInterface)newObject).realmGet$name());
            return realmObject;
        }
    }

    public static Organization createDetachedCopy(Organization realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. Example: an object first cached at depth 3
        // and met again at depth 1 reuses the same plain object, records depth 1 and has its
        // fields refilled. Met again at depth 3 or deeper, it is returned unchanged.
        if(currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            Organization unmanagedObject;
            if(cachedObject == null) {
                unmanagedObject = new Organization();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if(currentDepth >= cachedObject.a) {
                    return (Organization)cachedObject.b;
                }

                unmanagedObject = (Organization)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            ((OrganizationRealmProxyInterface)unmanagedObject).realmSet$uuid(((OrganizationRealmProxyInterface)realmObject).realmGet$uuid());
            ((OrganizationRealmProxyInterface)unmanagedObject).realmSet$name(((OrganizationRealmProxyInterface)realmObject).realmGet$name());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Copies only name; uuid is the key that located this row and is not rewritten.
     */
    static Organization updateEmbeddedObject(Realm realm, Organization realmObject, Organization newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((OrganizationRealmProxyInterface)realmObject).realmSet$name(((OrganizationRealmProxyInterface)newObject).realmGet$name());
        return realmObject;
    }

    @Override
    public String toString() {
        // Example output: Organization = proxy[{uuid:a1},{name:null}], where a null field shows as
        // the text null.
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("Organization = proxy[");
            stringBuilder.append("{uuid:");
            stringBuilder.append(this.realmGet$uuid() != null?this.realmGet$uuid():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            stringBuilder.append(this.realmGet$name() != null?this.realmGet$name():"null");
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
        // Combines the realm's h(), the table name and the row index, the same three values
        // equals() compares, so equal proxies hash alike. The long index is folded to an int by
        // XORing its high and low halves.
        String realmName = this.proxyState.c().h();
        String tableName = this.proxyState.d().e().e();
        long rowIndex = this.proxyState.d().h();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Only another OrganizationRealmProxy can be equal, and only when both hold the same row
        // index in same-named tables of realms with equal h(). Field values are not compared.
        if(this == obj) {
            return true;
        } else if(obj == null) {
            return false;
        } else if(this.getClass() != obj.getClass()) {
            return false;
        } else {
            OrganizationRealmProxy aOrganization = (OrganizationRealmProxy)obj;
            String path = this.proxyState.c().h();
            String otherPath = aOrganization.proxyState.c().h();
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.d().e().e();
            String otherTableName = aOrganization.proxyState.d().e().e();
            if(tableName != null) {
                if(!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if(otherTableName != null) {
                return false;
            }

            return this.proxyState.d().h() == aOrganization.proxyState.d().h();
        }
    }

    static {
        // schemaInfo is assigned here when the class initializes, so getSchemaInfo() returns it
        // from the first use of the class.
        schemaInfo = buildSchemaInfo();
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("name");
        Collections.unmodifiableList(fieldNames);
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares the two STRING properties under the class name Organization; uuid and name
        // differ only in the boolean flags passed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Organization");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }
}
