/*
 * Maps the TaskLinkItem model onto a stored table of ten columns. TaskLinkItemColumnInfo holds
 * each column's index, and the realmGet$/realmSet$ pairs read or write one column of the current
 * row through proxyState and those indices. validateTable compares a stored table with the model
 * and returns the index set. copyOrUpdate, copy and update move a TaskLinkItem and its relatedTask
 * into a Realm, sharing one cache map so a source already in the map is not written twice.
 * createDetachedCopy walks the other way into plain TaskLinkItem objects up to a depth limit.
 * Every accessor dereferences proxyState and columnInfo, which e() fills from the BaseRealm.i
 * context.
 */
package io.realm;

import ai.ones.android.ones.models.RelatedTask;
import ai.ones.android.ones.models.TaskLinkItem;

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

/**
 * Extends TaskLinkItem, so a proxy can be passed wherever the model type is expected. Its equals
 * and hashCode go by where the row lives, not by the field values.
 */
public class TaskLinkItemRealmProxy extends TaskLinkItem implements RealmObjectProxy, TaskLinkItemRealmProxyInterface {

    /**
     * Holds the column index of each of the ten model fields in one stored table. Each index comes
     * from a(table, name, type) using the field's name and stored type, and every accessor then
     * reads it from here.
     */
    static final class TaskLinkItemColumnInfo extends ColumnInfo {
        long taskLinkTypeUuIdIndex;
        long uuidIndex;
        long nameIndex;
        long namePinyinIndex;
        long linkTypeIndex;
        long linkTypeNameIndex;
        long linkTypeNamePinyinIndex;
        long builtInIndex;
        long taskUuidIndex;
        long relatedTaskIndex;

        /**
         * super(10) matches the ten indices set below. A new field needs an index here, a line in
         * the copier below, an entry in createExpectedObjectSchemaInfo, and the count and type
         * checks in validateTable.
         */
        TaskLinkItemColumnInfo(SharedRealm realm, Table table) {
            super(10);
            this.taskLinkTypeUuIdIndex = a(table, "taskLinkTypeUuId", RealmFieldType.STRING);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.namePinyinIndex = a(table, "namePinyin", RealmFieldType.STRING);
            this.linkTypeIndex = a(table, "linkType", RealmFieldType.STRING);
            this.linkTypeNameIndex = a(table, "linkTypeName", RealmFieldType.STRING);
            this.linkTypeNamePinyinIndex = a(table, "linkTypeNamePinyin", RealmFieldType.STRING);
            this.builtInIndex = a(table, "builtIn", RealmFieldType.BOOLEAN);
            this.taskUuidIndex = a(table, "taskUuid", RealmFieldType.STRING);
            this.relatedTaskIndex = a(table, "relatedTask", RealmFieldType.OBJECT);
        }

        /**
         * Builds a copy of src by handing it to the copier below. src must really be a
         * TaskLinkItemColumnInfo, or the cast there throws ClassCastException.
         */
        TaskLinkItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Returns a fresh index set made by the copying constructor, passing mutable through
         * unchanged.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new TaskLinkItemColumnInfo(this, mutable);
        }

        /**
         * Copies all ten indices one by one. A field left out here would keep whatever value dst
         * already held, so the copy would point that accessor at the wrong column.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaskLinkItemColumnInfo src = (TaskLinkItemColumnInfo) rawSrc;
            final TaskLinkItemColumnInfo dst = (TaskLinkItemColumnInfo) rawDst;
            dst.taskLinkTypeUuIdIndex = src.taskLinkTypeUuIdIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.nameIndex = src.nameIndex;
            dst.namePinyinIndex = src.namePinyinIndex;
            dst.linkTypeIndex = src.linkTypeIndex;
            dst.linkTypeNameIndex = src.linkTypeNameIndex;
            dst.linkTypeNamePinyinIndex = src.linkTypeNamePinyinIndex;
            dst.builtInIndex = src.builtInIndex;
            dst.taskUuidIndex = src.taskUuidIndex;
            dst.relatedTaskIndex = src.relatedTaskIndex;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until e() runs. Every getter and setter dereferences them, so a call made
     * before e() throws NullPointerException.
     */
    private TaskLinkItemColumnInfo columnInfo;
    private ProxyState<TaskLinkItem> proxyState;
    static {
        // Names the ten fields in the same order as the column indices and the schema builder.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("taskLinkTypeUuId");
        fieldNames.add("uuid");
        fieldNames.add("name");
        fieldNames.add("namePinyin");
        fieldNames.add("linkType");
        fieldNames.add("linkTypeName");
        fieldNames.add("linkTypeNamePinyin");
        fieldNames.add("builtIn");
        fieldNames.add("taskUuid");
        fieldNames.add("relatedTask");
        Collections.unmodifiableList(fieldNames);
    }

    TaskLinkItemRealmProxy() {
        proxyState.i();
    }

    /**
     * Sets this proxy up at most once: a non-null proxyState means it already ran, so a repeat
     * call returns with nothing changed. Otherwise the context's c() is cast to
     * TaskLinkItemColumnInfo, so the context must carry this model's index set. Four more values
     * are then copied from that same context into a new ProxyState.
     */
    @Override
    @SuppressWarnings("cast")
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (TaskLinkItemColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Other proxies reach this proxy's Realm and row through this method; realmSet$relatedTask and
     * copyOrUpdate read another object's f().c() and f().d() the same way.
     */
    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    /**
     * Reads the string from the current row at the index cached in columnInfo. The c().c() call
     * comes before every read and before the direct-write branch of every setter in this class.
     */
    @Override
    public String realmGet$taskLinkTypeUuId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.taskLinkTypeUuIdIndex);
    }

    /**
     * Never writes the key. When proxyState.f() is true the call returns with no effect; otherwise
     * it runs c().c() and then always throws RealmException. This is why copy passes the key at
     * row creation and update never sets it.
     */
    @Override
    public void realmSet$taskLinkTypeUuId(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'taskLinkTypeUuId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$uuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    /**
     * The branch is chosen by proxyState.f(). In the true branch the call is dropped when
     * proxyState.a() is false; otherwise the value is written through the row's table e(), using
     * the row index h(). In the false branch the value goes straight to the row: i(index) for
     * null, a(index, value) otherwise. The other string setters below repeat this shape with their
     * own index.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // A null value uses the overload with no value argument, so a null string is never
            // handed to the value form here.
            if (value == null) {
                row.e().a(columnInfo.uuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.uuidIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.uuidIndex);
            } else {
                proxyState.d().a(columnInfo.uuidIndex, value);
            }
        }
    }

    /**
     * Same read as realmGet$uuid, on nameIndex.
     */
    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    /**
     * Same two-branch write as realmSet$uuid, on nameIndex. update and copy both call it with a
     * value read from another object.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.nameIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.nameIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
            } else {
                proxyState.d().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$namePinyin() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.namePinyinIndex);
    }

    /**
     * Same pattern as realmSet$uuid, applied to namePinyinIndex.
     */
    @Override
    public void realmSet$namePinyin(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.namePinyinIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.namePinyinIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.namePinyinIndex);
            } else {
                proxyState.d().a(columnInfo.namePinyinIndex, value);
            }
        }
    }

    @Override
    public String realmGet$linkType() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.linkTypeIndex);
    }

    /**
     * Same pattern as realmSet$uuid, applied to linkTypeIndex.
     */
    @Override
    public void realmSet$linkType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.linkTypeIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.linkTypeIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.linkTypeIndex);
            } else {
                proxyState.d().a(columnInfo.linkTypeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$linkTypeName() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.linkTypeNameIndex);
    }

    /**
     * Same pattern as realmSet$uuid, applied to linkTypeNameIndex.
     */
    @Override
    public void realmSet$linkTypeName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.linkTypeNameIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.linkTypeNameIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.linkTypeNameIndex);
            } else {
                proxyState.d().a(columnInfo.linkTypeNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$linkTypeNamePinyin() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.linkTypeNamePinyinIndex);
    }

    /**
     * Same pattern as realmSet$uuid, applied to linkTypeNamePinyinIndex.
     */
    @Override
    public void realmSet$linkTypeNamePinyin(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.linkTypeNamePinyinIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.linkTypeNamePinyinIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.linkTypeNamePinyinIndex);
            } else {
                proxyState.d().a(columnInfo.linkTypeNamePinyinIndex, value);
            }
        }
    }

    /**
     * Uses b(index) rather than n(index) because this column is declared BOOLEAN, both in the
     * schema builder and in validateTable.
     */
    @Override
    public boolean realmGet$builtIn() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.builtInIndex);
    }

    /**
     * Unlike the string setters there is no null branch, since a primitive boolean cannot be null.
     * Both branches write the value directly.
     */
    @Override
    public void realmSet$builtIn(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().a(columnInfo.builtInIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.builtInIndex, value);
        }
    }

    @Override
    public String realmGet$taskUuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.taskUuidIndex);
    }

    /**
     * Same two-branch write as realmSet$uuid, on taskUuidIndex.
     */
    @Override
    public void realmSet$taskUuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.taskUuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.taskUuidIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.taskUuidIndex);
            } else {
                proxyState.d().a(columnInfo.taskUuidIndex, value);
            }
        }
    }

    /**
     * Returns null when the row's h(index) test on the link column is true. Otherwise it passes
     * l(index) to the Realm's a() with RelatedTask.class and an empty list, and returns what that
     * gives back.
     */
    @Override
    public RelatedTask realmGet$relatedTask() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.relatedTaskIndex)) {
            return null;
        }
        return proxyState.c().a(RelatedTask.class, proxyState.d().l(columnInfo.relatedTaskIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to value's row. In the proxyState.f() branch it also returns early when b()
     * contains "relatedTask", and it first passes an unmanaged value to the Realm's b(), so a
     * plain RelatedTask is accepted. The other branch rejects unmanaged values with
     * IllegalArgumentException. In both branches null clears the link through g(index), and a
     * value tied to a different Realm instance is rejected.
     */
    @Override
    public void realmSet$relatedTask(RelatedTask value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("relatedTask")) {
                return;
            }
            // The reassigned value is the one the validity and same-Realm checks below see.
            if (value != null && !RealmObject.isManaged(value))
                value = ((Realm) proxyState.c()).b(value);
            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.relatedTaskIndex);
                return;
            }
            if (!RealmObject.isValid(value))
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            // Compared with !=, so only the very same instance returned by c() passes this check.
            if (((RealmObjectProxy) value).f().c() != proxyState.c())
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            // The link column stores the target's row index h(), not the object itself.
            row.e().a(columnInfo.relatedTaskIndex, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.relatedTaskIndex);
                return;
            }
            // Checked in this order: an unmanaged value fails on isManaged before isValid is
            // asked.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value))
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            if (((RealmObjectProxy) value).f().c() != proxyState.c())
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            proxyState.d().a(columnInfo.relatedTaskIndex, ((RealmObjectProxy) value).f().d().h());
        }
    }

    /**
     * Lists the ten fields in the same order as TaskLinkItemColumnInfo. Only taskLinkTypeUuId
     * passes true in the first two flags, and only builtIn passes true in the last. relatedTask
     * uses the three-argument form, naming RelatedTask as the linked class. validateTable has its
     * own hard-coded copy of each name and type, so a change here needs a matching change there.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaskLinkItem");
        builder.a("taskLinkTypeUuId", RealmFieldType.STRING, true, true, false);
        builder.a("uuid", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("namePinyin", RealmFieldType.STRING, false, false, false);
        builder.a("linkType", RealmFieldType.STRING, false, false, false);
        builder.a("linkTypeName", RealmFieldType.STRING, false, false, false);
        builder.a("linkTypeNamePinyin", RealmFieldType.STRING, false, false, false);
        builder.a("builtIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("taskUuid", RealmFieldType.STRING, false, false, false);
        builder.a("relatedTask", RealmFieldType.OBJECT, "RelatedTask");
        return builder.a();
    }

    /**
     * Returns the instance built at class load, so callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Checks the stored table against the TaskLinkItem model and returns its column indices.
    public static TaskLinkItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing class_TaskLinkItem table fails before any column is read. Every failure in
        // this method is a RealmMigrationNeededException carrying sharedRealm.f().
        if (!sharedRealm.c("class_TaskLinkItem")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'TaskLinkItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_TaskLinkItem");
        final long columnCount = table.d();
        // Exactly 10 columns passes silently. With 12 it throws unless allowExtraColumns is true,
        // in which case it only logs and goes on. With 9 it always throws, whatever the flag.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
            RealmLog.a("Field count is more than expected - expected 10 but was %1$d", columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type, extras included, so each field check below can tell
        // a missing field from one with the wrong type.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the checks, because the primary-key and per-column tests below need its
        // indices.
        final TaskLinkItemColumnInfo columnInfo = new TaskLinkItemColumnInfo(sharedRealm, table);

        // The table must report a primary key, and that key's column f() must equal
        // taskLinkTypeUuIdIndex. On a mismatch the message names the column actually found.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'taskLinkTypeUuId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.f() != columnInfo.taskLinkTypeUuIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field taskLinkTypeUuId");
            }
        }

        // Each field then goes through the same steps in turn: present by name, stored with the
        // expected type, then a j(index) test on its column.
        if (!columnTypes.containsKey("taskLinkTypeUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'taskLinkTypeUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("taskLinkTypeUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'taskLinkTypeUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.taskLinkTypeUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'taskLinkTypeUuId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Only the key field gets this extra i() test, on the column looked up again by name.
        if (!table.i(table.a("taskLinkTypeUuId"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'taskLinkTypeUuId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.j(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("namePinyin")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'namePinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("namePinyin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'namePinyin' in existing Realm file.");
        }
        if (!table.j(columnInfo.namePinyinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'namePinyin' is required. Either set @Required to field 'namePinyin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'linkType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'linkType' in existing Realm file.");
        }
        if (!table.j(columnInfo.linkTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'linkType' is required. Either set @Required to field 'linkType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkTypeName")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'linkTypeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkTypeName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'linkTypeName' in existing Realm file.");
        }
        if (!table.j(columnInfo.linkTypeNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'linkTypeName' is required. Either set @Required to field 'linkTypeName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkTypeNamePinyin")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'linkTypeNamePinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkTypeNamePinyin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'linkTypeNamePinyin' in existing Realm file.");
        }
        if (!table.j(columnInfo.linkTypeNamePinyinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'linkTypeNamePinyin' is required. Either set @Required to field 'linkTypeNamePinyin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("builtIn")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'builtIn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("builtIn") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'builtIn' in existing Realm file.");
        }
        // builtIn's j(index) test is the reverse of the string fields' test: here it throws when j
        // is true, where theirs throw when it is false.
        if (table.j(columnInfo.builtInIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'builtIn' does support null values in the existing Realm file. Use corresponding boxed type for field 'builtIn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("taskUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'taskUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("taskUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'taskUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.taskUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'taskUuid' is required. Either set @Required to field 'taskUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("relatedTask")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'relatedTask' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("relatedTask") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'RelatedTask' for field 'relatedTask'");
        }
        // The link column must also target class_RelatedTask. That table must exist, and the link
        // column's target table f(index) is compared with it, with both names printed on failure.
        if (!sharedRealm.c("class_RelatedTask")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_RelatedTask' for field 'relatedTask'");
        }
        Table relatedTaskTable = sharedRealm.b("class_RelatedTask");
        if (!table.f(columnInfo.relatedTaskIndex).a(relatedTaskTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'relatedTask': '" + table.f(columnInfo.relatedTaskIndex).e() + "' expected - was '" + relatedTaskTable.e() + "'");
        }

        // Reached only when every check passed. The caller gets indices read from the stored
        // table, not fixed positions.
        return columnInfo;
    }

    /**
     * Same table name that validateTable looks up: the model name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_TaskLinkItem";
    }

    /**
     * Overwrites every field except taskLinkTypeUuId on realmObject with newObject's values, so
     * the row keeps its key. For relatedTask it reuses an entry already in the cache; otherwise it
     * calls RelatedTaskRealmProxy.copyOrUpdate with update fixed to true, whatever the original
     * caller asked.
     */
    @SuppressWarnings("cast")
    static TaskLinkItem update(Realm realm, TaskLinkItem realmObject, TaskLinkItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$uuid(((TaskLinkItemRealmProxyInterface) newObject).realmGet$uuid());
        realmObject.realmSet$name(((TaskLinkItemRealmProxyInterface) newObject).realmGet$name());
        realmObject.realmSet$namePinyin(((TaskLinkItemRealmProxyInterface) newObject).realmGet$namePinyin());
        realmObject.realmSet$linkType(((TaskLinkItemRealmProxyInterface) newObject).realmGet$linkType());
        realmObject.realmSet$linkTypeName(((TaskLinkItemRealmProxyInterface) newObject).realmGet$linkTypeName());
        realmObject.realmSet$linkTypeNamePinyin(((TaskLinkItemRealmProxyInterface) newObject).realmGet$linkTypeNamePinyin());
        realmObject.realmSet$builtIn(((TaskLinkItemRealmProxyInterface) newObject).realmGet$builtIn());
        realmObject.realmSet$taskUuid(((TaskLinkItemRealmProxyInterface) newObject).realmGet$taskUuid());
        RelatedTask relatedTaskObj = ((TaskLinkItemRealmProxyInterface) newObject).realmGet$relatedTask();
        if (relatedTaskObj == null) {
            realmObject.realmSet$relatedTask(null);
        } else {
            RelatedTask cacherelatedTask = (RelatedTask) cache.get(relatedTaskObj);
            if (cacherelatedTask != null) {
                realmObject.realmSet$relatedTask(cacherelatedTask);
            } else {
                realmObject.realmSet$relatedTask(RelatedTaskRealmProxy.copyOrUpdate(realm, relatedTaskObj, true, cache));
            }
        }
        return realmObject;
    }

    /**
     * Returns a managed TaskLinkItem for object. A proxy whose Realm's b differs from realm.b is
     * refused, and a proxy whose Realm's h() equals realm.h() is returned as is, with no copy. A
     * cache hit comes next. With update true it searches the key column for object's
     * taskLinkTypeUuId: a hit wraps that row in a new proxy and updates it. A miss gives rowIndex
     * -1 and falls back to copy, just as update false does.
     */
    public static TaskLinkItem copyOrUpdate(Realm realm, TaskLinkItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy &&
        ((RealmObjectProxy)object).f().c() != null &&
        ((RealmObjectProxy)object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy &&
                ((RealmObjectProxy)object).f().c() != null &&
                ((RealmObjectProxy)object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskLinkItem) cachedRealmObject;
        } else {
            TaskLinkItem realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(TaskLinkItem.class);
                // pkColumnIndex is the column the table reports as its key; validateTable has
                // already required this to be taskLinkTypeUuIdIndex.
                long pkColumnIndex = table.f();
                String value = ((TaskLinkItemRealmProxyInterface) object).realmGet$taskLinkTypeUuId();
                long rowIndex;
                // A null key uses the separate lookup b(pkColumnIndex) rather than passing null as
                // the search value.
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled before the proxy is built, and the finally makes
                        // objectContext.a() run even if construction or cache.put throws.
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(TaskLinkItem.class), false, Collections.<String> emptyList());
                        realmObject = new TaskLinkItemRealmProxy();
                        // Cached before update runs, so any later call in this pass with the same
                        // source object gets this proxy from the cache.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's taskLinkTypeUuId and copies the other fields onto it.
     * The key is given at creation and never set afterwards, since realmSet$taskLinkTypeUuId does
     * not write it.
     */
    public static TaskLinkItem copy(Realm realm, TaskLinkItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskLinkItem) cachedRealmObject;
        } else {
            TaskLinkItem realmObject = realm.a(TaskLinkItem.class, ((TaskLinkItemRealmProxyInterface) newObject).realmGet$taskLinkTypeUuId(), false, Collections.<String>emptyList());
            // Cached before the fields are copied, so a later lookup of newObject during this pass
            // returns this object rather than making a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            TaskLinkItemRealmProxyInterface realmObjectSource = (TaskLinkItemRealmProxyInterface) newObject;
            TaskLinkItemRealmProxyInterface realmObjectCopy = (TaskLinkItemRealmProxyInterface) realmObject;
            realmObjectCopy.realmSet$uuid(realmObjectSource.realmGet$uuid());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$namePinyin(realmObjectSource.realmGet$namePinyin());
            realmObjectCopy.realmSet$linkType(realmObjectSource.realmGet$linkType());
            realmObjectCopy.realmSet$linkTypeName(realmObjectSource.realmGet$linkTypeName());
            realmObjectCopy.realmSet$linkTypeNamePinyin(realmObjectSource.realmGet$linkTypeNamePinyin());
            realmObjectCopy.realmSet$builtIn(realmObjectSource.realmGet$builtIn());
            realmObjectCopy.realmSet$taskUuid(realmObjectSource.realmGet$taskUuid());

            RelatedTask relatedTaskObj = realmObjectSource.realmGet$relatedTask();
            if (relatedTaskObj == null) {
                realmObjectCopy.realmSet$relatedTask(null);
            } else {
                RelatedTask cacherelatedTask = (RelatedTask) cache.get(relatedTaskObj);
                if (cacherelatedTask != null) {
                    realmObjectCopy.realmSet$relatedTask(cacherelatedTask);
                } else {
                    // Unlike update, this passes the caller's own update flag on to the linked
                    // object.
                    realmObjectCopy.realmSet$relatedTask(RelatedTaskRealmProxy.copyOrUpdate(realm, relatedTaskObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Builds a plain TaskLinkItem holding the same values, with relatedTask copied at currentDepth
     * + 1. It returns null for a null input or once currentDepth exceeds maxDepth: currentDepth 2
     * with maxDepth 1 returns null at once.
     */
    public static TaskLinkItem createDetachedCopy(TaskLinkItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskLinkItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskLinkItem();
            // Stored before any field is filled, paired with the depth it was first reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as is. If it was made
            // deeper, say at depth 3, and is now reached at depth 1, the same object is refilled
            // and its stored depth lowered to 1. relatedTask is then copied again from depth 2 and
            // may reach further before maxDepth stops it.
            if (currentDepth >= cachedObject.a) {
                return (TaskLinkItem) cachedObject.b;
            } else {
                unmanagedObject = (TaskLinkItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The key is copied with the other fields here, since the result is a plain TaskLinkItem
        // and not this proxy.
        unmanagedObject.realmSet$taskLinkTypeUuId(realmObject.realmGet$taskLinkTypeUuId());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$namePinyin(realmObject.realmGet$namePinyin());
        unmanagedObject.realmSet$linkType(realmObject.realmGet$linkType());
        unmanagedObject.realmSet$linkTypeName(realmObject.realmGet$linkTypeName());
        unmanagedObject.realmSet$linkTypeNamePinyin(realmObject.realmGet$linkTypeNamePinyin());
        unmanagedObject.realmSet$builtIn(realmObject.realmGet$builtIn());
        unmanagedObject.realmSet$taskUuid(realmObject.realmGet$taskUuid());

        // Deep copy of relatedTask;
        unmanagedObject.realmSet$relatedTask(RelatedTaskRealmProxy.createDetachedCopy(realmObject.realmGet$relatedTask(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that fails RealmObject.isValid, before any getter runs.
     * Otherwise each field prints as {name:value}, joined by commas inside TaskLinkItem =
     * proxy[...]. Null strings print as null, and relatedTask prints only the word RelatedTask or
     * null, never the linked object's fields.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskLinkItem = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("taskLinkTypeUuId:");
        stringBuilder.append(realmGet$taskLinkTypeUuId() != null ? realmGet$taskLinkTypeUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("namePinyin:");
        stringBuilder.append(realmGet$namePinyin() != null ? realmGet$namePinyin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("linkType:");
        stringBuilder.append(realmGet$linkType() != null ? realmGet$linkType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("linkTypeName:");
        stringBuilder.append(realmGet$linkTypeName() != null ? realmGet$linkTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("linkTypeNamePinyin:");
        stringBuilder.append(realmGet$linkTypeNamePinyin() != null ? realmGet$linkTypeNamePinyin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("builtIn:");
        stringBuilder.append(realmGet$builtIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("taskUuid:");
        stringBuilder.append(realmGet$taskUuid() != null ? realmGet$taskUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("relatedTask:");
        stringBuilder.append(realmGet$relatedTask() != null ? "RelatedTask" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes where the row lives, not its values: the Realm's h() string, the table's name and the
     * row index, mixed with the usual 17 and 31 steps. Proxies that equals accepts read the same
     * three values, so they hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index to an int by XOR of its high and low halves. For row 5 the high
        // half is 0, so this term is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another object of exactly this proxy class whose Realm h() string, table name
     * and row index all match. Two proxies on different rows with equal field values are not
     * equal, and a plain TaskLinkItem never equals a proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TaskLinkItemRealmProxy.class != o.getClass()) return false;

        TaskLinkItemRealmProxy aTaskLinkItem = (TaskLinkItemRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aTaskLinkItem.proxyState.c().h();
        // Null-safe: two null paths count as equal, while one null and one not do not. The
        // table-name test below works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aTaskLinkItem.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by index only after path and table match, since the same index in
        // another table is a different object.
        if (proxyState.d().h() != aTaskLinkItem.proxyState.d().h()) return false;

        return true;
    }

}
