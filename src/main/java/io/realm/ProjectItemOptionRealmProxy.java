/*
 * Stores each ProjectItemOption in a nine-column table keyed by optionUuId and gives the object
 * access to that table. The nested column-info class looks up each field's column index by name.
 * validateTable checks an existing table's names, types and key against those nine fields, and
 * buildSchemaInfo describes the schema the code expects. copyOrUpdate sends a plain object to
 * update when update is requested and its key is already in a row; otherwise it goes to copy,
 * which creates a new row. createDetachedCopy goes the other way and fills a new plain object.
 * Each accessor goes through proxyState and columnInfo, which stay null until e() fills them from
 * the current thread's object context.
 */
package io.realm;

import ai.ones.android.ones.models.project.item.ProjectItemOption;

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

public class ProjectItemOptionRealmProxy extends ProjectItemOption
        implements RealmObjectProxy, ProjectItemOptionRealmProxyInterface {

    /**
     * Holds one column index per persisted field. There are nine, matching the super(9) count, and
     * each index is resolved by name, so a column's position in the table does not matter.
     */
    static final class ProjectItemOptionColumnInfo extends ColumnInfo {

        /**
         * Column of the key field; validateTable requires the table's key column to be this one.
         */
        long optionUuIdIndex;
        long uuidIndex;
        long bgColorIndex;
        long colorIndex;
        long selectedIndex;
        long descIndex;
        long valueIndex;
        long isCurrentOptionIndex;
        long indexOrderIndex;

        /**
         * Looks up every index by field name and expected type. Add or remove a field here, in the
         * copy method below and in super(9) together, or the count and the indices fall out of
         * step.
         */
        ProjectItemOptionColumnInfo(SharedRealm realm, Table table) {
            super(9);
            this.optionUuIdIndex = a(table, "optionUuId", RealmFieldType.STRING);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.bgColorIndex = a(table, "bgColor", RealmFieldType.STRING);
            this.colorIndex = a(table, "color", RealmFieldType.STRING);
            this.selectedIndex = a(table, "selected", RealmFieldType.BOOLEAN);
            this.descIndex = a(table, "desc", RealmFieldType.STRING);
            this.valueIndex = a(table, "value", RealmFieldType.STRING);
            this.isCurrentOptionIndex = a(table, "isCurrentOption", RealmFieldType.BOOLEAN);
            this.indexOrderIndex = a(table, "indexOrder", RealmFieldType.INTEGER);
        }

        /**
         * The base constructor copies src with the requested mutability, and then a(src, this)
         * copies the nine indices that belong to this subclass.
         */
        ProjectItemOptionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Makes the copy through the copy constructor, so the nine indices come across by way of
         * the two-argument a.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ProjectItemOptionColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this class, or the casts throw ClassCastException. A field that
         * is added but left out here would keep its default index in every copy.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProjectItemOptionColumnInfo src = (ProjectItemOptionColumnInfo) rawSrc;
            final ProjectItemOptionColumnInfo dst = (ProjectItemOptionColumnInfo) rawDst;
            dst.optionUuIdIndex = src.optionUuIdIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.bgColorIndex = src.bgColorIndex;
            dst.colorIndex = src.colorIndex;
            dst.selectedIndex = src.selectedIndex;
            dst.descIndex = src.descIndex;
            dst.valueIndex = src.valueIndex;
            dst.isCurrentOptionIndex = src.isCurrentOptionIndex;
            dst.indexOrderIndex = src.indexOrderIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * each time.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Stays null until e() runs; every accessor reads its column index from here.
     */
    private ProjectItemOptionColumnInfo columnInfo;
    /**
     * Null until e() runs; accessors, equals and hashCode all dereference it.
     */
    private ProxyState<ProjectItemOption> proxyState;
    static {
        // The names follow the same order as the column info and buildSchemaInfo.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("optionUuId");
        fieldNames.add("uuid");
        fieldNames.add("bgColor");
        fieldNames.add("color");
        fieldNames.add("selected");
        fieldNames.add("desc");
        fieldNames.add("value");
        fieldNames.add("isCurrentOption");
        fieldNames.add("indexOrder");
        // the resulting list is not kept
        Collections.unmodifiableList(fieldNames);
    }

    ProjectItemOptionRealmProxy() {
        proxyState.i();
    }

    /**
     * A cache hit returns the row already made for newObject in this copy pass, so an object
     * reached twice becomes one row. On a miss the row is created through realm.a with newObject's
     * optionUuId as its key.
     */
    public static ProjectItemOption copy(Realm realm, ProjectItemOption newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProjectItemOption) cachedRealmObject;
        }
        ProjectItemOption realmObject = realm.a(ProjectItemOption.class, newObject.realmGet$optionUuId(), false, Collections.<String>emptyList());
        // Cached before the fields are set, so any later lookup of newObject in the same pass
        // finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Every field except the key is copied. The key was given when the row was created, and
        // its setter throws rather than writing.
        realmObject.realmSet$uuid(newObject.realmGet$uuid());
        realmObject.realmSet$bgColor(newObject.realmGet$bgColor());
        realmObject.realmSet$color(newObject.realmGet$color());
        realmObject.realmSet$selected(newObject.realmGet$selected());
        realmObject.realmSet$desc(newObject.realmGet$desc());
        realmObject.realmSet$value(newObject.realmGet$value());
        realmObject.realmSet$isCurrentOption(newObject.realmGet$isCurrentOption());
        realmObject.realmSet$indexOrder(newObject.realmGet$indexOrder());
        return realmObject;
    }

    /**
     * An object that is already a proxy is checked first. If its realm's b differs from this
     * realm's b, an IllegalArgumentException is thrown. If its realm's h() equals this realm's
     * h(), the object comes back unchanged and nothing is copied.
     */
    public static ProjectItemOption copyOrUpdate(Realm realm, ProjectItemOption object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null && proxy.f().c().b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // A repeat visit in the same pass returns the earlier result, for both the update and the
        // copy routes.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProjectItemOption) cachedRealmObject;
        }

        ProjectItemOption realmObject = null;
        // Starts as the caller's flag and drops to false when no row holds the key, so the object
        // is copied instead of updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(ProjectItemOption.class);
            long pkColumnIndex = table.f();
            long rowIndex;
            String value = object.realmGet$optionUuId();
            // A null key is looked up with table.b and a non-null key with table.a; a result of -1
            // means no row has that key.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is loaded with the found row before the proxy is built. The finally
                // makes the closing objectContext.a() run even when construction throws.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(ProjectItemOption.class), false, Collections.<String>emptyList());
                    realmObject = new ProjectItemOptionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // With update true and the key found, update overwrites the eight non-key fields of the
        // existing row. With update false, or with no row for the key, copy creates a new one.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Returns null for a null object or when currentDepth > maxDepth. For example, with maxDepth 0
     * a call at depth 0 copies and a call at depth 1 returns null. The cache records the depth at
     * which each object was detached.
     */
    public static ProjectItemOption createDetachedCopy(ProjectItemOption realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProjectItemOption unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProjectItemOption();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is. A deeper earlier copy
            // is refilled, and its recorded depth is lowered. For example, an object cached at
            // depth 2 and seen again at depth 1 is refilled because 1 < 2; seen again at depth 3,
            // the cached copy is returned untouched.
            if (currentDepth >= cachedObject.a) {
                return (ProjectItemOption) cachedObject.b;
            } else {
                unmanagedObject = (ProjectItemOption) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Unlike copy and update, this copies the key too, since the target is a new plain object
        // and not a row created with its key.
        unmanagedObject.realmSet$optionUuId(realmObject.realmGet$optionUuId());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$bgColor(realmObject.realmGet$bgColor());
        unmanagedObject.realmSet$color(realmObject.realmGet$color());
        unmanagedObject.realmSet$selected(realmObject.realmGet$selected());
        unmanagedObject.realmSet$desc(realmObject.realmGet$desc());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$isCurrentOption(realmObject.realmGet$isCurrentOption());
        unmanagedObject.realmSet$indexOrder(realmObject.realmGet$indexOrder());
        return unmanagedObject;
    }

    /**
     * Overwrites the eight non-key fields of realmObject with newObject's values and returns
     * realmObject; the key stays as the row already had it.
     */
    static ProjectItemOption update(Realm realm, ProjectItemOption realmObject, ProjectItemOption newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$uuid(newObject.realmGet$uuid());
        realmObject.realmSet$bgColor(newObject.realmGet$bgColor());
        realmObject.realmSet$color(newObject.realmGet$color());
        realmObject.realmSet$selected(newObject.realmGet$selected());
        realmObject.realmSet$desc(newObject.realmGet$desc());
        realmObject.realmSet$value(newObject.realmGet$value());
        realmObject.realmSet$isCurrentOption(newObject.realmGet$isCurrentOption());
        realmObject.realmSet$indexOrder(newObject.realmGet$indexOrder());
        return realmObject;
    }

    /**
     * The same literal is used by validateTable to find and open the table.
     */
    public static String getTableName() {
        return "class_ProjectItemOption";
    }

    /**
     * Throws RealmMigrationNeededException when the table is missing or has fewer than nine
     * columns. With more than nine it throws unless allowExtraColumns is true, in which case it
     * only logs. For example, ten columns with allowExtraColumns true are logged and checking goes
     * on, while eight columns always throw.
     */
    public static ProjectItemOptionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.c("class_ProjectItemOption")) {
            Table table = sharedRealm.b("class_ProjectItemOption");
            final long columnCount = table.d();
            if (columnCount != 9) {
                if (columnCount < 9) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 9 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.a("Field count is more than expected - expected 9 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 9 but was " + columnCount);
                }
            }
            // Maps the name of every column, extras included, to its type, so each check below
            // finds its field by name whatever its position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.d(i), table.e(i));
            }

            // Built before the checks because the key and table.j checks use its indices.
            final ProjectItemOptionColumnInfo columnInfo = new ProjectItemOptionColumnInfo(sharedRealm, table);

            // The table must have a key, and that key column must be optionUuId's. Next optionUuId
            // must be present, a string, give true from table.j, and pass table.i on its column.
            if (!table.h()) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'optionUuId' in existing Realm file. @PrimaryKey was added.");
            }
            if (table.f() != columnInfo.optionUuIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field optionUuId");
            }
            if (!columnTypes.containsKey("optionUuId")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'optionUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("optionUuId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'optionUuId' in existing Realm file.");
            }
            if (!table.j(columnInfo.optionUuIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'optionUuId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (!table.i(table.a("optionUuId"))) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'optionUuId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // For each string field the order is the same: present, then of type STRING, then
            // table.j must return true; each failure throws with its own message.
            if (!columnTypes.containsKey("uuid")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("uuid") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
            }
            if (!table.j(columnInfo.uuidIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("bgColor")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'bgColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("bgColor") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'bgColor' in existing Realm file.");
            }
            if (!table.j(columnInfo.bgColorIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'bgColor' is required. Either set @Required to field 'bgColor' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("color")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("color") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'color' in existing Realm file.");
            }
            if (!table.j(columnInfo.colorIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'color' is required. Either set @Required to field 'color' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("selected")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'selected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("selected") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'selected' in existing Realm file.");
            }
            // The boolean and int fields must give false from table.j, the reverse of the string
            // fields, and a true result throws.
            if (table.j(columnInfo.selectedIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'selected' does support null values in the existing Realm file. Use corresponding boxed type for field 'selected' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("desc")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("desc") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'desc' in existing Realm file.");
            }
            if (!table.j(columnInfo.descIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'desc' is required. Either set @Required to field 'desc' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("value")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("value") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'value' in existing Realm file.");
            }
            if (!table.j(columnInfo.valueIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'value' is required. Either set @Required to field 'value' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isCurrentOption")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'isCurrentOption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isCurrentOption") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'isCurrentOption' in existing Realm file.");
            }
            if (table.j(columnInfo.isCurrentOptionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'isCurrentOption' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCurrentOption' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("indexOrder")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'indexOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("indexOrder") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'indexOrder' in existing Realm file.");
            }
            if (table.j(columnInfo.indexOrderIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'indexOrder' does support null values in the existing Realm file. Use corresponding boxed type for field 'indexOrder' or migrate using RealmObjectSchema.setNullable().");
            }
            // Returned only after all nine fields pass. Callers can then use its indices against
            // this table.
            return columnInfo;
        } else {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ProjectItemOption' class is missing from the schema for this Realm.");
        }
    }

    /**
     * One entry per field in the same order as the column info. Only optionUuId gets true for the
     * two flags after its type. The last flag is true only for selected, isCurrentOption and
     * indexOrder, the same three fields that validateTable requires to give false from table.j.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectItemOption");

        builder.a("optionUuId", RealmFieldType.STRING, true, true, false);
        builder.a("uuid", RealmFieldType.STRING, false, false, false);
        builder.a("bgColor", RealmFieldType.STRING, false, false, false);
        builder.a("color", RealmFieldType.STRING, false, false, false);
        builder.a("selected", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("desc", RealmFieldType.STRING, false, false, false);
        builder.a("value", RealmFieldType.STRING, false, false, false);
        builder.a("isCurrentOption", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("indexOrder", RealmFieldType.INTEGER, false, false, true);

        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (ProjectItemOptionColumnInfo) context.c();
        this.proxyState = new ProxyState<ProjectItemOption>(this);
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
    public String realmGet$optionUuId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.optionUuIdIndex);
    }

    @Override
    public void realmSet$optionUuId(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'optionUuId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$uuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.uuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.uuidIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.uuidIndex);
        } else {
            proxyState.d().a(columnInfo.uuidIndex, value);
        }
    }

    @Override
    public String realmGet$bgColor() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.bgColorIndex);
    }

    @Override
    public void realmSet$bgColor(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.bgColorIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.bgColorIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.bgColorIndex);
        } else {
            proxyState.d().a(columnInfo.bgColorIndex, value);
        }
    }

    @Override
    public String realmGet$color() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.colorIndex);
    }

    @Override
    public void realmSet$color(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.colorIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.colorIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.colorIndex);
        } else {
            proxyState.d().a(columnInfo.colorIndex, value);
        }
    }

    @Override
    public boolean realmGet$selected() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.selectedIndex);
    }

    @Override
    public void realmSet$selected(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().a(columnInfo.selectedIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.selectedIndex, value);
    }

    @Override
    public String realmGet$desc() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.descIndex);
    }

    @Override
    public void realmSet$desc(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.descIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.descIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.descIndex);
        } else {
            proxyState.d().a(columnInfo.descIndex, value);
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.valueIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.valueIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.valueIndex);
        } else {
            proxyState.d().a(columnInfo.valueIndex, value);
        }
    }

    @Override
    public boolean realmGet$isCurrentOption() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.isCurrentOptionIndex);
    }

    @Override
    public void realmSet$isCurrentOption(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().a(columnInfo.isCurrentOptionIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().a(columnInfo.isCurrentOptionIndex, value);
    }

    @Override
    public int realmGet$indexOrder() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.indexOrderIndex);
    }

    @Override
    public void realmSet$indexOrder(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.e().b(columnInfo.indexOrderIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.indexOrderIndex, value);
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectItemOption = proxy[");
        stringBuilder.append("{optionUuId:");
        stringBuilder.append(realmGet$optionUuId() != null ? realmGet$optionUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgColor:");
        stringBuilder.append(realmGet$bgColor() != null ? realmGet$bgColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selected:");
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCurrentOption:");
        stringBuilder.append(realmGet$isCurrentOption());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{indexOrder:");
        stringBuilder.append(realmGet$indexOrder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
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
        if (this == o) return true;
        if (o == null || ProjectItemOptionRealmProxy.class != o.getClass()) return false;

        ProjectItemOptionRealmProxy aProjectItemOption = (ProjectItemOptionRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aProjectItemOption.proxyState.c().h();
        // The check handles null; two null paths count as equal, as do two null table names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aProjectItemOption.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aProjectItemOption.proxyState.d().h()) return false;

        return true;
    }

}
