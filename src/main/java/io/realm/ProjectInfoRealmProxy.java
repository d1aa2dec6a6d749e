/*
 * Binds ProjectInfo to a row of the class_ProjectInfo table in a Realm file, so every field read
 * and write goes through a column index kept in ProjectInfoColumnInfo and a row held by
 * ProxyState. validateTable checks the stored table against the eleven expected fields and the
 * uuid primary key, then yields those column indexes; buildSchemaInfo describes the same fields.
 * copyOrUpdate picks between updateFields, on a row already found by uuid, and copy, which inserts
 * a new one. createDetachedCopy goes the other way, into plain ProjectInfo objects. The cache map
 * passed through these calls lets each source object, including its linked StatusCount, be copied
 * once.
 */
package io.realm;

import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.StatusCount;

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

public class ProjectInfoRealmProxy extends ProjectInfo implements RealmObjectProxy, ProjectInfoRealmProxyInterface {

    /**
     * Holds one column index per field, eleven in all, which every getter and setter hands to the
     * row. Adding a field means adding an index here, filling it in the first constructor and
     * copying it in a(src, dst).
     */
    static final class ProjectInfoColumnInfo extends ColumnInfo {
        long uuidIndex;
        long nameIndex;
        long announcementIndex;
        long ownerIndex;
        long pinIndex;
        long statusUUIDIndex;
        long statusCategoryIndex;
        long deadlineIndex;
        long sortIndexIndex;
        long statusCountIndex;
        long mTeamUUIDIndex;

        /**
         * Fills each index from this.a, given the field name and the type the model expects.
         * validateTable builds one of these before its per-field checks and returns it only if
         * they all pass.
         */
        ProjectInfoColumnInfo(SharedRealm realm, Table table) {
            super(11);
            this.uuidIndex = this.a(table, "uuid", RealmFieldType.STRING);
            this.nameIndex = this.a(table, "name", RealmFieldType.STRING);
            this.announcementIndex = this.a(table, "announcement", RealmFieldType.STRING);
            this.ownerIndex = this.a(table, "owner", RealmFieldType.STRING);
            this.pinIndex = this.a(table, "pin", RealmFieldType.BOOLEAN);
            this.statusUUIDIndex = this.a(table, "statusUUID", RealmFieldType.STRING);
            this.statusCategoryIndex = this.a(table, "statusCategory", RealmFieldType.STRING);
            this.deadlineIndex = this.a(table, "deadline", RealmFieldType.INTEGER);
            this.sortIndexIndex = this.a(table, "sortIndex", RealmFieldType.INTEGER);
            this.statusCountIndex = this.a(table, "statusCount", RealmFieldType.OBJECT);
            this.mTeamUUIDIndex = this.a(table, "mTeamUUID", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of src with the given mutable flag, then takes every index from src
         * through a(src, this).
         */
        ProjectInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.a(src, this);
        }

        /**
         * Returns a new ProjectInfoColumnInfo copied from this one, with the requested mutable
         * flag.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ProjectInfoColumnInfo(this, mutable);
        }

        /**
         * Copies all eleven indexes. Both arguments are cast to ProjectInfoColumnInfo, so passing
         * another ColumnInfo subclass throws ClassCastException. A field left out here would keep
         * its default 0 in every copy.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ProjectInfoColumnInfo srcInfo = (ProjectInfoColumnInfo) src;
            final ProjectInfoColumnInfo dstInfo = (ProjectInfoColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.announcementIndex = srcInfo.announcementIndex;
            dstInfo.ownerIndex = srcInfo.ownerIndex;
            dstInfo.pinIndex = srcInfo.pinIndex;
            dstInfo.statusUUIDIndex = srcInfo.statusUUIDIndex;
            dstInfo.statusCategoryIndex = srcInfo.statusCategoryIndex;
            dstInfo.deadlineIndex = srcInfo.deadlineIndex;
            dstInfo.sortIndexIndex = srcInfo.sortIndexIndex;
            dstInfo.statusCountIndex = srcInfo.statusCountIndex;
            dstInfo.mTeamUUIDIndex = srcInfo.mTeamUUIDIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    /**
     * Set by e() from the current RealmObjectContext and null before that; every accessor reads
     * its indexes.
     */
    private ProjectInfoColumnInfo columnInfo;
    /**
     * Row and per-object state behind all accessors, equals and hashCode. f() returns it as it is,
     * so it is null until e() has run.
     */
    private ProxyState<ProjectInfo> proxyState;
    static {
        List<String> fieldNames = new ArrayList();
        fieldNames.add("uuid");
        fieldNames.add("name");
        fieldNames.add("announcement");
        fieldNames.add("owner");
        fieldNames.add("pin");
        fieldNames.add("statusUUID");
        fieldNames.add("statusCategory");
        fieldNames.add("deadline");
        fieldNames.add("sortIndex");
        fieldNames.add("statusCount");
        fieldNames.add("mTeamUUID");
        Collections.unmodifiableList(fieldNames);
    }

    ProjectInfoRealmProxy() {
        this.proxyState.i();
    }

    /**
     * Throws RealmMigrationNeededException on the first mismatch between the stored
     * class_ProjectInfo table and the model; otherwise returns the column indexes the accessors
     * need. The checks run in a fixed order: table present, column count, primary key, then each
     * field by name, for its type and for the j test on its column.
     */
    public static  ProjectInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // 当 ProjectInfo 不存在时，抛错
        if (!sharedRealm.c("class_ProjectInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ProjectInfo' class is missing from the schema for this Realm.");
        }
        // 获取表结构
        Table table = sharedRealm.b("class_ProjectInfo");
        // 表的 column 数量
        long columnCount = table.d();
        // 校验表的 column 数量
        if (columnCount != 11) {
            // Fewer than eleven columns always throws, whatever allowExtraColumns says. More than
            // eleven only logs when allowExtraColumns is true: columnCount 12 logs and goes on to
            // the field checks, while 12 with the flag false throws.
            if (columnCount < 11) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected " + 11 + " but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 11 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected " + 11 + " but was " + columnCount);
            }
        }
        // Maps each column's name to its type, by position from 0 to columnCount - 1, so the field
        // checks below find fields by name and not by where they sit.
        Map<String, RealmFieldType> columnTypes = new HashMap();
        for(long i = 0; i < columnCount; ++i) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the key checks because they compare against its uuidIndex; it is returned
        // only after every check passes.
        ProjectInfoColumnInfo columnInfo = new ProjectInfoColumnInfo(sharedRealm, table);
        // 表结构缺少主键设置
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        // The key column must be the one holding uuid. If another column is the key, the message
        // names it by reading the column name at the key's position.
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        // uuid must be a String column, pass table.j and pass table.i. The index check finds the
        // column by name through table.a rather than by uuidIndex.
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        } else if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        } else if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        } else {
            if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
            } else if (!table.j(columnInfo.nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            } else {
                if (!columnTypes.containsKey("announcement")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'announcement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("announcement") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'announcement' in existing Realm file.");
                } else if (!table.j(columnInfo.announcementIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'announcement' is required. Either set @Required to field 'announcement' or migrate using RealmObjectSchema.setNullable().");
                } else {
                    if (!columnTypes.containsKey("owner")) {
                        throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'owner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (columnTypes.get("owner") != RealmFieldType.STRING) {
                        throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'owner' in existing Realm file.");
                    } else if (!table.j(columnInfo.ownerIndex)) {
                        throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'owner' is required. Either set @Required to field 'owner' or migrate using RealmObjectSchema.setNullable().");
                    } else {
                        // From pin onward the checks are flat ifs rather than else branches; since
                        // every failing test throws, the order and outcome stay the same.
                        if (!columnTypes.containsKey("pin")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'pin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (columnTypes.get("pin") != RealmFieldType.BOOLEAN) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'pin' in existing Realm file.");
                        }
                        // pin, deadline and sortIndex are primitive in the model, so their test is
                        // the reverse of the String fields' test: they fail when table.j returns
                        // true, while the String fields fail when it returns false.
                        if (table.j(columnInfo.pinIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'pin' does support null values in the existing Realm file. Use corresponding boxed type for field 'pin' or migrate using RealmObjectSchema.setNullable().");
                        }
                        if (!columnTypes.containsKey("statusUUID")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'statusUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        }
                        if (columnTypes.get("statusUUID") != RealmFieldType.STRING) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'statusUUID' in existing Realm file.");
                        }
                        if (!table.j(columnInfo.statusUUIDIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'statusUUID' is required. Either set @Required to field 'statusUUID' or migrate using RealmObjectSchema.setNullable().");
                        }
                        if (!columnTypes.containsKey("statusCategory")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'statusCategory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        }
                        if (columnTypes.get("statusCategory") != RealmFieldType.STRING) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'statusCategory' in existing Realm file.");
                        }
                        if (!table.j(columnInfo.statusCategoryIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'statusCategory' is required. Either set @Required to field 'statusCategory' or migrate using RealmObjectSchema.setNullable().");
                        }
                        if (!columnTypes.containsKey("deadline")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'deadline' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        }
                        if (columnTypes.get("deadline") != RealmFieldType.INTEGER) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'deadline' in existing Realm file.");
                        }
                        if (table.j(columnInfo.deadlineIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'deadline' does support null values in the existing Realm file. Use corresponding boxed type for field 'deadline' or migrate using RealmObjectSchema.setNullable().");
                        }
                        if (!columnTypes.containsKey("sortIndex")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'sortIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        }
                        if (columnTypes.get("sortIndex") != RealmFieldType.INTEGER) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'sortIndex' in existing Realm file.");
                        }
                        if (table.j(columnInfo.sortIndexIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'sortIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'sortIndex' or migrate using RealmObjectSchema.setNullable().");
                        }
                        // statusCount is a link, so three things must hold besides the OBJECT
                        // type: the class_StatusCount table must exist, and the column's target
                        // table from table.f must pass a against it. On failure the message prints
                        // both table names.
                        if (!columnTypes.containsKey("statusCount")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field \'statusCount\' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        }
                        if (columnTypes.get("statusCount") != RealmFieldType.OBJECT) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type \'StatusCount\' for field \'statusCount\'");
                        }
                        if (!sharedRealm.c("class_StatusCount")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class \'class_StatusCount\' for field \'statusCount\'");
                        }
                        Table table_statusCount = sharedRealm.b("class_StatusCount");
                        if (!table.f(columnInfo.statusCountIndex).a(table_statusCount)) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field \'statusCount\': \'" + table.f(columnInfo.statusCountIndex).e() + "\' expected - was \'" + table_statusCount.e() + "\'");
                        }
                        if (!columnTypes.containsKey("mTeamUUID")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mTeamUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        }
                        if (columnTypes.get("mTeamUUID") != RealmFieldType.STRING) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mTeamUUID' in existing Realm file.");
                        }
                        if (!table.j(columnInfo.mTeamUUIDIndex)) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mTeamUUID' is required. Either set @Required to field 'mTeamUUID' or migrate using RealmObjectSchema.setNullable().");
                        } else {
                            // Reached only after all eleven fields have passed.
                            return columnInfo;
                        }
                    }
                }
            }
        }
    }

    /**
     * A proxy whose realm has a different b value than realm is refused, and this test runs first.
     * If the proxy's realm has the same h() value as realm, object is returned as it is.
     * Otherwise, with update true, the method looks up the row whose key equals the object's uuid
     * and, if found, overwrites it through updateFields. With update false, or with no such row,
     * copy inserts a new one. Example: update is true and the uuid is not stored, so rowIndex is
     * -1, canUpdate becomes false, and copy runs with update still true.
     */
    public static ProjectInfo copyOrUpdate(Realm realm, ProjectInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        } else {
            // Used only on the update path, to hand the found row and this class's column info to
            // the proxy built below.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
            // An object already copied earlier in this same call tree comes back from the cache,
            // so shared or circular references map to one managed copy.
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
            if (cachedRealmObject != null) {
                return (ProjectInfo) cachedRealmObject;
            } else {
                ProjectInfoRealmProxy realmObject = null;
                boolean canUpdate = update;
                if (update) {
                    Table table = realm.c(ProjectInfo.class);
                    long pkColumnIndex = table.f();
                    String value = object.realmGet$uuid();
                    long rowIndex;
                    // A null uuid is looked up with the one-argument call on the key column, since
                    // there is no string to match.
                    if (value == null) {
                        rowIndex = table.b(pkColumnIndex);
                    } else {
                        rowIndex = table.a(pkColumnIndex, value);
                    }

                    // -1 is treated as no matching row, which turns the update into an insert.
                    if (rowIndex == -1L) {
                        canUpdate = false;
                    } else {
                        // The context is filled with the found row before the proxy is built, and
                        // the no-argument call in finally runs even if building throws. The proxy
                        // goes into the cache before updateFields runs, so nested objects that
                        // point back here reuse it.
                        try {
                            objectContext.a(realm, table.g(rowIndex), realm.f.a(ProjectInfo.class), false, Collections.<String>emptyList());
                            realmObject = new ProjectInfoRealmProxy();
                            cache.put(object, realmObject);
                        } finally {
                            objectContext.a();
                        }
                    }
                }

                return canUpdate ? updateFields(realm, realmObject, object, cache) : copy(realm, object, update, cache);
            }
        }
    }

    /**
     * ProjectInfo 表
     * row 的内容    1. uuid   2. name  3.announcement   4.owner 5.pin  6.statusUUID 7.statusCategory
     *              8.deadline 9.sortIndex 10.statusCount 11.mTeamUUID
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Field order and types match ProjectInfoColumnInfo and validateTable. uuid is the only
        // field passing true in the second and third flags. pin, deadline and sortIndex, the
        // primitive fields, are the only ones passing true in the last flag.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectInfo");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("announcement", RealmFieldType.STRING, false, false, false);
        builder.a("owner", RealmFieldType.STRING, false, false, false);
        builder.a("pin", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("statusUUID", RealmFieldType.STRING, false, false, false);
        builder.a("statusCategory", RealmFieldType.STRING, false, false, false);
        builder.a("deadline", RealmFieldType.INTEGER, false, false, true);
        builder.a("sortIndex", RealmFieldType.INTEGER, false, false, true);
        // The link overload names the target class StatusCount, whose table validateTable looks up
        // as class_StatusCount.
        builder.a("statusCount", RealmFieldType.OBJECT, "StatusCount");
        builder.a("mTeamUUID", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built at class load, so every call yields the same object.
     */
    public static io.realm.internal.OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Fills columnInfo and proxyState from the RealmObjectContext held by BaseRealm.i. Once
     * proxyState is set, later calls return at once, so only the first call takes effect. The
     * context's column info is cast to ProjectInfoColumnInfo, so a context carrying any other kind
     * throws ClassCastException here.
     */
    @Override
    public void e() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        columnInfo = (ProjectInfoColumnInfo)objectContext.c();
        proxyState = new ProxyState<ProjectInfo>(this);
        proxyState.a(objectContext.e());
        proxyState.b(objectContext.f());
        proxyState.a(objectContext.b());
        proxyState.a(objectContext.d());
    }

    /**
     * Two proxies are equal when three things match: their realPath strings (two nulls count as
     * equal), their table names, and the values from h() on their rows. hashCode uses the same
     * three inputs, so change both together. Any other class is unequal, including a plain
     * ProjectInfo with the same uuid.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ProjectInfoRealmProxy.class == obj.getClass()) {
            ProjectInfoRealmProxy aObject = (ProjectInfoRealmProxy)obj;
            String realPath     = this.proxyState.c().h();
            String objPath      = aObject.proxyState.c().h();
            if (realPath != null ? !realPath.equals(objPath) : objPath != null) {
                return false;
            } else {
                String tableName    = this.proxyState.d().e().e();
                String objTableName = aObject.proxyState.d().e().e();
                if (tableName != null ? !tableName.equals(objTableName) : objTableName != null) {
                    return false;
                } else {
                    return this.proxyState.d().h() == aObject.proxyState.d().h();
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Returns proxyState as it is, which is null before e() has run; copyOrUpdate calls this on
     * proxies passed in to it.
     */
    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    /**
     * Combines the same inputs as equals in the 17/31 scheme, folding the long row index to an int
     * by XOR of its two halves. Example: null path, null table name and row 5 give 17, then 527,
     * then 16337, then 31 * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmPath    = this.proxyState.c().h();
        String tableName    = this.proxyState.d().e().e();
        long   rowIndex     = this.proxyState.d().h();
        int    result       = 17;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Every getter first makes the proxyState.c().c() call and only then reads the row at its
     * field's column; new accessors should keep that order.
     */
    @Override
    public String realmGet$announcement() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.announcementIndex);
    }

    @Override
    public long realmGet$deadline() {
        this.proxyState.c().c();
        return this.proxyState.d().c(this.columnInfo.deadlineIndex);
    }

    @Override
    public String realmGet$mTeamUUID() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.mTeamUUIDIndex);
    }

    @Override
    public String realmGet$name() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.nameIndex);
    }

    @Override
    public String realmGet$owner() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.ownerIndex);
    }

    @Override
    public boolean realmGet$pin() {
        this.proxyState.c().c();
        return this.proxyState.d().b(this.columnInfo.pinIndex);
    }

    /**
     * The column holds a long, and the cast keeps only its low 32 bits; for example, a stored
     * 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$sortIndex() {
        this.proxyState.c().c();
        return (int)this.proxyState.d().c(this.columnInfo.sortIndexIndex);
    }

    @Override
    public String realmGet$statusCategory() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.statusCategoryIndex);
    }

    /**
     * Returns null when the h test on the link column is true. Otherwise it asks the object from
     * proxyState.c() for a StatusCount, passing the l value of that column.
     */
    @Override
    public StatusCount realmGet$statusCount() {
        this.proxyState.c().c();
        if (this.proxyState.d().h(this.columnInfo.statusCountIndex)) {
            return null;
        } else {
            return this.proxyState.c().a(StatusCount.class,
                    this.proxyState.d().l(this.columnInfo.statusCountIndex),
                    false,
                    Collections.<String> emptyList());
        }
    }

    @Override
    public String realmGet$statusUUID() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.statusUUIDIndex);
    }

    @Override
    public String realmGet$uuid() {
        this.proxyState.c().c();
        return this.proxyState.d().n(this.columnInfo.uuidIndex);
    }

    /**
     * Like the other setters, this one takes one of two paths on proxyState.f(). When f() is true,
     * it writes only if proxyState.a() is also true, through the row's e() with the row's h()
     * value and a final true flag; a null goes to the overload without a value. When f() is false,
     * it makes the c().c() call and then writes on the row, clearing the column through i for
     * null.
     */
    @Override
    public void realmSet$announcement(String value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.e().a(this.columnInfo.announcementIndex, row.h(), true);
                } else {
                    row.e().a(this.columnInfo.announcementIndex, row.h(), value, true);
                }
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.announcementIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.announcementIndex, value);
            }
        }
    }

    /**
     * Primitive setters have no null case; otherwise they take the same two paths as the String
     * setters.
     */
    @Override
    public void realmSet$deadline(long value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                row.e().b(this.columnInfo.deadlineIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            this.proxyState.d().b(this.columnInfo.deadlineIndex, value);
        }
    }

    @Override
    public void realmSet$mTeamUUID(String value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.e().a(this.columnInfo.mTeamUUIDIndex, row.h(), true);
                } else {
                    row.e().a(this.columnInfo.mTeamUUIDIndex, row.h(), value, true);
                }
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.mTeamUUIDIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.mTeamUUIDIndex, value);
            }
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.e().a(this.columnInfo.nameIndex, row.h(), true);
                } else {
                    row.e().a(this.columnInfo.nameIndex, row.h(), value, true);
                }
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.nameIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public void realmSet$owner(String value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.e().a(this.columnInfo.ownerIndex, row.h(), true);
                } else {
                    row.e().a(this.columnInfo.ownerIndex, row.h(), value, true);
                }
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.ownerIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.ownerIndex, value);
            }
        }
    }

    @Override
    public void realmSet$pin(boolean value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                row.e().a(this.columnInfo.pinIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            this.proxyState.d().a(this.columnInfo.pinIndex, value);
        }
    }

    /**
     * The int widens to the long the column stores, so any int round-trips through
     * realmGet$sortIndex unchanged.
     */
    @Override
    public void realmSet$sortIndex(int value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                row.e().b(this.columnInfo.sortIndexIndex, row.h(), value, true);
            }
        } else {
            this.proxyState.c().c();
            this.proxyState.d().b(this.columnInfo.sortIndexIndex, value);
        }
    }

    @Override
    public void realmSet$statusCategory(String value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.e().a(this.columnInfo.statusCategoryIndex, row.h(), true);
                } else {
                    row.e().a(this.columnInfo.statusCategoryIndex, row.h(), value, true);
                }
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.statusCategoryIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.statusCategoryIndex, value);
            }
        }
    }

    /**
     * On the f() path nothing is written when proxyState.b() lists statusCount. There, an
     * unmanaged value is first passed through b on the owning Realm, so a managed object gets
     * linked. On the other path an unmanaged value is rejected instead. Both paths reject an
     * invalid value, or one whose realm differs from this proxy's, and store the linked row's h()
     * value; null clears the link through g.
     */
    @Override
    public void realmSet$statusCount(StatusCount value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                if (!this.proxyState.b().contains("statusCount")) {
                    if (value != null && !RealmObject.isManaged(value)) {
                        value = (StatusCount) ((Realm) this.proxyState.c()).b(value);
                    }

                    Row row = this.proxyState.d();
                    if (value == null) {
                        row.g(this.columnInfo.statusCountIndex);
                    } else {
                        if (!RealmObject.isValid(value)) {
                            throw new IllegalArgumentException("\'value\' is not a valid managed object.");
                        }
                        if (((RealmObjectProxy) value).f().c() != this.proxyState.c()) {
                            throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
                        }
                        row.e().a(this.columnInfo.statusCountIndex, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
                    }
                }
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().g(this.columnInfo.statusCountIndex);
            } else {
                if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("\'value\' is not a valid managed object.");
                }
                if (((RealmObjectProxy)value).f().c() != this.proxyState.c()) {
                    throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
                }
                this.proxyState.d().a(this.columnInfo.statusCountIndex, ((RealmObjectProxy)value).f().d().h());
            }
        }
    }

    @Override
    public void realmSet$statusUUID(String value) {
        if (this.proxyState.f()) {
            if (this.proxyState.a()) {
                Row row = this.proxyState.d();
                if (value == null) {
                    row.e().a(this.columnInfo.statusUUIDIndex, row.h(), true);
                } else {
                    row.e().a(this.columnInfo.statusUUIDIndex, row.h(), value, true);
                }
            }
        } else {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.statusUUIDIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.statusUUIDIndex, value);
            }
        }
    }

    /**
     * uuid is the primary key. Where proxyState.f() is false this setter throws RealmException,
     * and on the other path it does nothing, so it never writes the key; copy passes uuid to
     * realm.a instead.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Lists every field in schema order, for example ProjectInfo =
     * proxy[{uuid:p1},{name:null},...]. statusCount shows only the text StatusCount or null, never
     * its contents. An object failing RealmObject.isValid yields Invalid object without calling
     * any getter.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ProjectInfo = proxy[");
            stringBuilder.append("{uuid:");
            // Each non-null string is read twice, once for the null test and once to append.
            stringBuilder.append(this.realmGet$uuid() != null ? this.realmGet$uuid() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{announcement:");
            stringBuilder.append(this.realmGet$announcement() != null ? this.realmGet$announcement() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{owner:");
            stringBuilder.append(this.realmGet$owner() != null ? this.realmGet$owner() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{pin:");
            stringBuilder.append(this.realmGet$pin());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{statusUUID:");
            stringBuilder.append(this.realmGet$statusUUID() != null ? this.realmGet$statusUUID() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{statusCategory:");
            stringBuilder.append(this.realmGet$statusCategory() != null ? this.realmGet$statusCategory() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{deadline:");
            stringBuilder.append(this.realmGet$deadline());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sortIndex:");
            stringBuilder.append(this.realmGet$sortIndex());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{statusCount:");
            stringBuilder.append(this.realmGet$statusCount() != null ? "StatusCount" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{mTeamUUID:");
            stringBuilder.append(this.realmGet$mTeamUUID() != null ? this.realmGet$mTeamUUID() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Creates a managed ProjectInfo for newObject's uuid through realm.a and copies the other
     * fields into it; uuid goes in at creation because realmSet$uuid never writes it. The new
     * object is cached before the fields are copied, so a StatusCount leading back to newObject
     * finds this copy instead of looping. A cached result is returned untouched.
     */
    public static ProjectInfo copy(Realm realm, ProjectInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProjectInfo) cachedRealmObject;
        } else {
            ProjectInfo realmObject = realm.a(ProjectInfo.class, newObject.realmGet$uuid(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$name(newObject.realmGet$name());
            realmObject.realmSet$announcement(newObject.realmGet$announcement());
            realmObject.realmSet$owner(newObject.realmGet$owner());
            realmObject.realmSet$pin(newObject.realmGet$pin());
            realmObject.realmSet$statusUUID(newObject.realmGet$statusUUID());
            realmObject.realmSet$statusCategory(newObject.realmGet$statusCategory());
            realmObject.realmSet$deadline(newObject.realmGet$deadline());
            realmObject.realmSet$sortIndex(newObject.realmGet$sortIndex());
            // A StatusCount already copied in this call tree is reused as is. Otherwise
            // StatusCountRealmProxy.copyOrUpdate is called with the same update flag and cache.
            StatusCount statusCountObj = newObject.realmGet$statusCount();
            if (statusCountObj == null) {
                realmObject.realmSet$statusCount((StatusCount)null);
            } else {
                StatusCount cachestatusCount = (StatusCount)cache.get(statusCountObj);
                if (cachestatusCount != null) {
                    realmObject.realmSet$statusCount(cachestatusCount);
                } else {
                    realmObject.realmSet$statusCount(StatusCountRealmProxy.copyOrUpdate(realm, statusCountObj, update, cache));
                }
            }
            realmObject.realmSet$mTeamUUID(newObject.realmGet$mTeamUUID());
            return realmObject;
        }
    }

    /**
     * Builds a plain ProjectInfo with every field read from realmObject, following statusCount one
     * level deeper per step. Returns null when realmObject is null or currentDepth exceeds
     * maxDepth. The cache entry is stored before the fields are filled, so a link back to this
     * object returns the copy in progress.
     */
    public static ProjectInfo createDetachedCopy(ProjectInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ProjectInfo unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ProjectInfo();
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else {
                // An entry reached earlier at a depth no greater than the current one is returned
                // as it is. If it was reached earlier at a deeper level, say 3 with the current
                // depth 1, the same object is refilled and its a field lowered to 1, which leaves
                // statusCount more depth under maxDepth.
                if (currentDepth >= cachedObject.a) {
                    return (ProjectInfo)cachedObject.b;
                }
                unmanagedObject = (ProjectInfo)cachedObject.b;
                cachedObject.a = currentDepth;
            }
            unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$announcement(realmObject.realmGet$announcement());
            unmanagedObject.realmSet$owner(realmObject.realmGet$owner());
            unmanagedObject.realmSet$pin(realmObject.realmGet$pin());
            unmanagedObject.realmSet$statusUUID(realmObject.realmGet$statusUUID());
            unmanagedObject.realmSet$statusCategory(realmObject.realmGet$statusCategory());
            unmanagedObject.realmSet$deadline(realmObject.realmGet$deadline());
            unmanagedObject.realmSet$sortIndex(realmObject.realmGet$sortIndex());
            // The nested call gets currentDepth + 1 and the same maxDepth and cache.
            unmanagedObject.realmSet$statusCount(StatusCountRealmProxy.createDetachedCopy(realmObject.realmGet$statusCount(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$mTeamUUID(realmObject.realmGet$mTeamUUID());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites every field except the uuid key on an existing managed object, taking the values
     * from newObject, and returns that same object. Unlike copy, a StatusCount not yet in the
     * cache always goes to StatusCountRealmProxy.copyOrUpdate with update true.
     */
    static ProjectInfo updateFields(Realm realm, ProjectInfo realmObject, ProjectInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$announcement(newObject.realmGet$announcement());
        realmObject.realmSet$owner(newObject.realmGet$owner());
        realmObject.realmSet$pin(newObject.realmGet$pin());
        realmObject.realmSet$statusUUID(newObject.realmGet$statusUUID());
        realmObject.realmSet$statusCategory(newObject.realmGet$statusCategory());
        realmObject.realmSet$deadline(newObject.realmGet$deadline());
        realmObject.realmSet$sortIndex(newObject.realmGet$sortIndex());
        StatusCount statusCountObj = newObject.realmGet$statusCount();
        if (statusCountObj == null) {
            realmObject.realmSet$statusCount((StatusCount)null);
        } else {
            StatusCount cachestatusCount = (StatusCount)cache.get(statusCountObj);
            if (cachestatusCount != null) {
                realmObject.realmSet$statusCount(cachestatusCount);
            } else {
                realmObject.realmSet$statusCount(StatusCountRealmProxy.copyOrUpdate(realm, statusCountObj, true, cache));
            }
        }
        realmObject.realmSet$mTeamUUID(newObject.realmGet$mTeamUUID());
        return realmObject;
    }

    /**
     * Must equal the name validateTable checks and looks up, class_ProjectInfo.
     */
    public static String getTableName() {
        return "class_ProjectInfo";
    }

}
