/*
 * Backs a TaskTransition with a database row, so that each of its ten persisted fields is read and
 * written through column indexes held in the nested column-info type rather than in Java fields.
 * Before any accessor runs, e() must fill proxyState and columnInfo from the object context taken
 * from BaseRealm.i. The static side describes the expected schema and checks a stored table
 * against it with validateTable. copyOrUpdate, copy and update move a plain object into a Realm,
 * and linked TaskStatus and TransitionField objects go through their own proxies with one shared
 * identity cache. createDetachedCopy goes the other way, down to a depth limit.
 */
package io.realm;

import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.models.transition.TaskTransition;
import ai.ones.android.ones.models.transition.TransitionField;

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

public class TaskTransitionRealmProxy extends TaskTransition
    implements RealmObjectProxy, TaskTransitionRealmProxyInterface {

    /**
     * Built once when the class is initialised, and the same instance is returned by
     * getExpectedObjectSchemaInfo for every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes used by every accessor; stays null until e() copies it from the object
     * context, and the cast there requires that context to hold a TaskTransitionColumnInfo.
     */
    private TaskTransitionColumnInfo columnInfo;
    /**
     * Null until e() runs; e() treats a non-null value as already initialised, so the first state
     * assigned is kept for the life of the proxy.
     */
    private ProxyState<TaskTransition> proxyState;
    /**
     * Wrapper for the mTransitionFields column, built on the first realmGet$mTransitionFields call
     * and returned unchanged on later calls from this proxy.
     */
    private RealmList<TransitionField> transitionFields;

    /**
     * Holds one column index per persisted field, ten in all. The first constructor takes each
     * index from a(table, name, type), and the second duplicates an existing instance.
     */
    static final class TaskTransitionColumnInfo extends ColumnInfo {
        long uuidIndex;
        long projectUuIdIndex;
        long positionIndex;
        long nameIndex;
        long issueTypeUuIdIndex;
        long startStatusUuIdIndex;
        long startStatusIndex;
        long endStatusUuIdIndex;
        long endStatusIndex;
        long mTransitionFieldsIndex;

        TaskTransitionColumnInfo(SharedRealm realm, Table table) {
            // The 10 passed here equals the number of index fields below and the exact field count
            // that validateTable demands.
            super(10);
            // The name and type strings here must match those in createExpectedObjectSchemaInfo
            // and validateTable, or the stored index will not refer to the column that the
            // accessors assume.
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.projectUuIdIndex = a(table, "projectUuId", RealmFieldType.STRING);
            this.positionIndex = a(table, "position", RealmFieldType.INTEGER);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.issueTypeUuIdIndex = a(table, "issueTypeUuId", RealmFieldType.STRING);
            this.startStatusUuIdIndex = a(table, "startStatusUuId", RealmFieldType.STRING);
            this.startStatusIndex = a(table, "startStatus", RealmFieldType.OBJECT);
            this.endStatusUuIdIndex = a(table, "endStatusUuId", RealmFieldType.STRING);
            this.endStatusIndex = a(table, "endStatus", RealmFieldType.OBJECT);
            this.mTransitionFieldsIndex = a(table, "mTransitionFields", RealmFieldType.LIST);
        }

        /**
         * Duplicating constructor: after the superclass copy, a(src, this) fills all ten indexes
         * from src.
         */
        TaskTransitionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new TaskTransitionColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TaskTransitionColumnInfo src = (TaskTransitionColumnInfo) rawSrc;
            final TaskTransitionColumnInfo dst = (TaskTransitionColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.projectUuIdIndex = src.projectUuIdIndex;
            dst.positionIndex = src.positionIndex;
            dst.nameIndex = src.nameIndex;
            dst.issueTypeUuIdIndex = src.issueTypeUuIdIndex;
            dst.startStatusUuIdIndex = src.startStatusUuIdIndex;
            dst.startStatusIndex = src.startStatusIndex;
            dst.endStatusUuIdIndex = src.endStatusUuIdIndex;
            dst.endStatusIndex = src.endStatusIndex;
            dst.mTransitionFieldsIndex = src.mTransitionFieldsIndex;
        }
    }

    static {
        // The names are added in the same order as the column-info fields and the schema builder
        // calls.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("projectUuId");
        fieldNames.add("position");
        fieldNames.add("name");
        fieldNames.add("issueTypeUuId");
        fieldNames.add("startStatusUuId");
        fieldNames.add("startStatus");
        fieldNames.add("endStatusUuId");
        fieldNames.add("endStatus");
        fieldNames.add("mTransitionFields");
        Collections.unmodifiableList(fieldNames);
    }

    TaskTransitionRealmProxy() {
        proxyState.i();
    }

    @Override
    @SuppressWarnings("cast")
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (TaskTransitionColumnInfo) context.c();
        proxyState = new ProxyState<TaskTransition>(this);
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
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (!proxyState.f()) {
            // Primary Key
            proxyState.c().c();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$projectUuId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.projectUuIdIndex);
    }

    @Override
    public void realmSet$projectUuId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.projectUuIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.projectUuIdIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.projectUuIdIndex);
        } else {
            proxyState.d().a(columnInfo.projectUuIdIndex, value);
        }
    }

    @Override
    public int realmGet$position() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.positionIndex);
    }

    @Override
    public void realmSet$position(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.positionIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.positionIndex, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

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
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
        } else {
            proxyState.d().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$issueTypeUuId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.issueTypeUuIdIndex);
    }

    @Override
    public void realmSet$issueTypeUuId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.issueTypeUuIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.issueTypeUuIdIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.issueTypeUuIdIndex);
        } else {
            proxyState.d().a(columnInfo.issueTypeUuIdIndex, value);
        }
    }

    @Override
    public String realmGet$startStatusUuId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.startStatusUuIdIndex);
    }

    @Override
    public void realmSet$startStatusUuId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.startStatusUuIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.startStatusUuIdIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.startStatusUuIdIndex);
        } else {
            proxyState.d().a(columnInfo.startStatusUuIdIndex, value);
        }
    }

    @Override
    public TaskStatus realmGet$startStatus() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.startStatusIndex)) {
            return null;
        }
        return proxyState.c().a(TaskStatus.class, proxyState.d().l(columnInfo.startStatusIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$startStatus(TaskStatus value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("startStatus")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.c()).b(value);
            }
            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.startStatusIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // This compares references, so a status from a different Realm instance is
                // rejected even if that instance opens the same file.
                if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the h() value of the target's row.
                row.e().a(columnInfo.startStatusIndex, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.startStatusIndex);
            return;
        }
        // Unlike the f() path, an unmanaged value is not converted here; it is rejected with an
        // IllegalArgumentException.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }

        proxyState.d().a(columnInfo.startStatusIndex, ((RealmObjectProxy) value).f().d().h());
    }

    @Override
    public String realmGet$endStatusUuId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.endStatusUuIdIndex);
    }

    @Override
    public void realmSet$endStatusUuId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.endStatusUuIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.endStatusUuIdIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.endStatusUuIdIndex);
        } else {
            proxyState.d().a(columnInfo.endStatusUuIdIndex, value);
        }
    }

    @Override
    public TaskStatus realmGet$endStatus() {
        proxyState.c().c();
        if (proxyState.d().h(columnInfo.endStatusIndex)) {
            return null;
        }
        return proxyState.c().a(TaskStatus.class, proxyState.d().l(columnInfo.endStatusIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$endStatus(TaskStatus value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("endStatus")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.c()).b(value);
            }
            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.endStatusIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.e().a(columnInfo.endStatusIndex, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().g(columnInfo.endStatusIndex);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }

        proxyState.d().a(columnInfo.endStatusIndex, ((RealmObjectProxy) value).f().d().h());
    }

    @Override
    public RealmList<TransitionField> realmGet$mTransitionFields() {
        proxyState.c().c();
        if (transitionFields != null) {
            return transitionFields;
        }
        transitionFields = new RealmList<TransitionField>(TransitionField.class, proxyState.d().a(columnInfo.mTransitionFieldsIndex), proxyState.c());
        return transitionFields;
    }

    @Override
    public void realmSet$mTransitionFields(RealmList<TransitionField> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("mTransitionFields")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<TransitionField> original = value;
                value = new RealmList<TransitionField>();
                for (TransitionField item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().c();
        LinkView links = proxyState.d().a(columnInfo.mTransitionFieldsIndex);
        // links.a() is called before the null check, so it runs even when value is null.
        links.a();
        if (value == null) {
            return;
        }
        // Each element must be managed, valid and in this same Realm instance. If one element
        // fails, the exception is thrown after the earlier elements have already been passed to
        // links.a.
        for (TransitionField linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).f().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    @SuppressWarnings("cast")
    public static String getTableName() {
        return "class_TaskTransition";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Fields are declared in the same order as the column info. The two link fields name their
        // target classes, "TaskStatus" and "TransitionField", so they must exist in the same
        // schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaskTransition");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("projectUuId", RealmFieldType.STRING, false, false, false);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("issueTypeUuId", RealmFieldType.STRING, false, false, false);
        builder.a("startStatusUuId", RealmFieldType.STRING, false, false, false);
        builder.a("startStatus", RealmFieldType.OBJECT, "TaskStatus");
        builder.a("endStatusUuId", RealmFieldType.STRING, false, false, false);
        builder.a("endStatus", RealmFieldType.OBJECT, "TaskStatus");
        builder.a("mTransitionFields", RealmFieldType.LIST, "TransitionField");
        return builder.a();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    @SuppressWarnings("cast")
    public static TaskTransitionColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_TaskTransition")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'TaskTransition' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_TaskTransition");
        final long columnCount = table.d();
        // Fewer than 10 columns always throws. With 12 columns, allowExtraColumns true only logs
        // and validation goes on, while false throws.
        if (columnCount != 10) {
            if (columnCount < 10) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 10 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 10 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 10 but was " + columnCount);
            }
        }
        // Keyed by d(i) and valued by e(i) for each column position, then looked up by field name
        // in the checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // This is built before the primary-key checks because table.f() is compared with its
        // uuidIndex.
        final TaskTransitionColumnInfo columnInfo = new TaskTransitionColumnInfo(sharedRealm, table);

        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // String fields, uuid included, must pass j() on their column. The position check at 533
        // is the reverse: a position column that passes j() is rejected.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("projectUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.projectUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'projectUuId' is required. Either set @Required to field 'projectUuId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.j(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("issueTypeUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'issueTypeUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("issueTypeUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'issueTypeUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.issueTypeUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'issueTypeUuId' is required. Either set @Required to field 'issueTypeUuId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startStatusUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'startStatusUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startStatusUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'startStatusUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.startStatusUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'startStatusUuId' is required. Either set @Required to field 'startStatusUuId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("startStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'startStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startStatus") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'TaskStatus' for field 'startStatus'");
        }
        // Each link column needs its target class table to exist, and table.f(index).a(target)
        // must hold. The TaskStatus table is looked up again for endStatus below.
        if (!sharedRealm.c("class_TaskStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_TaskStatus' for field 'startStatus'");
        }
        Table startStatusTable = sharedRealm.b("class_TaskStatus");
        if (!table.f(columnInfo.startStatusIndex).a(startStatusTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'startStatus': '" + table.f(columnInfo.startStatusIndex).e() + "' expected - was '" + startStatusTable.e() + "'");
        }
        if (!columnTypes.containsKey("endStatusUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'endStatusUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endStatusUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'endStatusUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.endStatusUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'endStatusUuId' is required. Either set @Required to field 'endStatusUuId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("endStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'endStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("endStatus") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'TaskStatus' for field 'endStatus'");
        }
        if (!sharedRealm.c("class_TaskStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_TaskStatus' for field 'endStatus'");
        }
        Table endStatusTable = sharedRealm.b("class_TaskStatus");
        if (!table.f(columnInfo.endStatusIndex).a(endStatusTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'endStatus': '" + table.f(columnInfo.endStatusIndex).e() + "' expected - was '" + endStatusTable.e() + "'");
        }
        // The list column gets the same existence, type and target-class checks as the two status
        // links, with TransitionField as the target.
        if (!columnTypes.containsKey("mTransitionFields")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mTransitionFields'");
        }
        if (columnTypes.get("mTransitionFields") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'TransitionField' for field 'mTransitionFields'");
        }
        if (!sharedRealm.c("class_TransitionField")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_TransitionField' for field 'mTransitionFields'");
        }
        Table transitionFieldsTable = sharedRealm.b("class_TransitionField");
        if (!table.f(columnInfo.mTransitionFieldsIndex).a(transitionFieldsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'mTransitionFields': '" + table.f(columnInfo.mTransitionFieldsIndex).e() + "' expected - was '" + transitionFieldsTable.e() + "'");
        }
        return columnInfo;
    }

    @SuppressWarnings("cast")
    public static TaskTransition copyOrUpdate(Realm realm, TaskTransition object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f().c() != null) {
                final BaseRealm otherRealm = realmObjectProxy.f().c();
                // Compares field b of the two Realms and throws if they differ; the exception
                // message speaks of Realm instances on other threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Same h() string means same Realm, so the object is returned unchanged and nothing is
            // copied.
            if (realmObjectProxy.f().c() != null && realmObjectProxy.f().c().h().equals(realm.h())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskTransition) cachedRealmObject;
        }
        TaskTransition realmObject = null;
        boolean canUpdate = update;
        // A null uuid uses table.b(pk), and other values use table.a(pk, value). A result of -1
        // turns the update into a copy, so update=true with an unknown uuid still inserts.
        if (canUpdate) {
            Table table = realm.c(TaskTransition.class);
            long pkColumnIndex = table.f();
            String value = object.realmGet$uuid();
            long rowIndex;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy must be constructed after the context is filled, because e() reads
                    // it. The no-argument a() in finally runs whether or not construction throws,
                    // and the proxy is cached before update runs so that links back to object
                    // resolve to it.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(TaskTransition.class), false, Collections.<String> emptyList());
                    realmObject = new TaskTransitionRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    @SuppressWarnings("cast")
    public static TaskTransition copy(Realm realm, TaskTransition newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskTransition) cachedRealmObject;
        }
        TaskTransition realmObject = realm.a(TaskTransition.class, newObject.realmGet$uuid(), false, Collections.<String>emptyList());
        // Caching happens before the links are followed, so a link chain that leads back to
        // newObject gets this object from the cache instead of starting another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // uuid is not set again because it was already passed to realm.a when the object was
        // created.
        realmObject.realmSet$projectUuId(newObject.realmGet$projectUuId());
        realmObject.realmSet$position(newObject.realmGet$position());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$issueTypeUuId(newObject.realmGet$issueTypeUuId());
        realmObject.realmSet$startStatusUuId(newObject.realmGet$startStatusUuId());

        // A null link clears the target. A source already in the cache reuses its counterpart, and
        // any other source is copied through TaskStatusRealmProxy with the same update flag.
        TaskStatus startStatusObj = newObject.realmGet$startStatus();
        if (startStatusObj == null) {
            realmObject.realmSet$startStatus(null);
        } else {
            TaskStatus cachestartStatus = (TaskStatus) cache.get(startStatusObj);
            if (cachestartStatus != null) {
                realmObject.realmSet$startStatus(cachestartStatus);
            } else {
                realmObject.realmSet$startStatus(TaskStatusRealmProxy.copyOrUpdate(realm, startStatusObj, update, cache));
            }
        }
        realmObject.realmSet$endStatusUuId(newObject.realmGet$endStatusUuId());

        TaskStatus endStatusObj = newObject.realmGet$endStatus();
        if (endStatusObj == null) {
            realmObject.realmSet$endStatus(null);
        } else {
            TaskStatus cacheendStatus = (TaskStatus) cache.get(endStatusObj);
            if (cacheendStatus != null) {
                realmObject.realmSet$endStatus(cacheendStatus);
            } else {
                realmObject.realmSet$endStatus(TaskStatusRealmProxy.copyOrUpdate(realm, endStatusObj, update, cache));
            }
        }

        // Items are appended to the managed list without clearing it first, and a null source list
        // leaves the managed list untouched.
        RealmList<TransitionField> mTransitionFieldsList = newObject.realmGet$mTransitionFields();
        if (mTransitionFieldsList != null) {
            RealmList<TransitionField> mTransitionFieldsRealmList = realmObject.realmGet$mTransitionFields();
            for (int i = 0; i < mTransitionFieldsList.size(); i++) {
                TransitionField mTransitionFieldsItem = mTransitionFieldsList.get(i);
                TransitionField cachemTransitionFields = (TransitionField) cache.get(mTransitionFieldsItem);
                if (cachemTransitionFields != null) {
                    mTransitionFieldsRealmList.add(cachemTransitionFields);
                } else {
                    mTransitionFieldsRealmList.add(TransitionFieldRealmProxy.copyOrUpdate(realm, mTransitionFieldsItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds plain TaskTransition objects from managed ones. A null input, or a depth above
     * maxDepth, gives null. The cache maps each managed object to its copy and the depth at which
     * it was filled, so shared or cyclic links come back as the same copy.
     */
    public static TaskTransition createDetachedCopy(TaskTransition realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TaskTransition unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskTransition();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If an object is reached again at a depth no smaller than before, its cached copy is
            // returned unchanged. If it was first filled at depth 2 and is now reached at depth 1,
            // it is filled again, because a shallower start allows deeper links within maxDepth.
            if (currentDepth >= cachedObject.a) {
                return (TaskTransition) cachedObject.b;
            }
            unmanagedObject = (TaskTransition) cachedObject.b;
            cachedObject.a = currentDepth;
        }
            // Status links are copied at currentDepth + 1 through TaskStatusRealmProxy with the
            // same cache.
            unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
            unmanagedObject.realmSet$projectUuId(realmObject.realmGet$projectUuId());
            unmanagedObject.realmSet$position(realmObject.realmGet$position());
            unmanagedObject.realmSet$name(realmObject.realmGet$name());
            unmanagedObject.realmSet$issueTypeUuId(realmObject.realmGet$issueTypeUuId());
            unmanagedObject.realmSet$startStatusUuId(realmObject.realmGet$startStatusUuId());
            unmanagedObject.realmSet$startStatus(TaskStatusRealmProxy.createDetachedCopy(realmObject.realmGet$startStatus(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.realmSet$endStatusUuId(realmObject.realmGet$endStatusUuId());
            unmanagedObject.realmSet$endStatus(TaskStatusRealmProxy.createDetachedCopy(realmObject.realmGet$endStatus(), currentDepth + 1, maxDepth, cache));
        // At exactly maxDepth the list is set to null rather than left empty. With maxDepth 0 the
        // top object gets its scalar fields and a null list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$mTransitionFields(null);
        } else {
            RealmList<TransitionField> managedmTransitionFieldsList = realmObject.realmGet$mTransitionFields();
            RealmList<TransitionField> unmanagedmTransitionFieldsList = new RealmList<TransitionField>();
            unmanagedObject.realmSet$mTransitionFields(unmanagedmTransitionFieldsList);
            int nextDepth = currentDepth + 1;
            int size = managedmTransitionFieldsList.size();
            for (int i = 0; i < size; i++) {
                TransitionField item = TransitionFieldRealmProxy.createDetachedCopy(managedmTransitionFieldsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmTransitionFieldsList.add(item);
            }
        }
        return unmanagedObject;
    }
    /**
     * Overwrites every field of an existing managed object except uuid, which is the key used to
     * find it. Linked objects that are not cached are passed on with update forced to true,
     * whatever flag the caller gave.
     */
    static TaskTransition update(Realm realm, TaskTransition realmObject, TaskTransition newObject, Map<RealmModel, RealmObjectProxy> cache) {
            realmObject.realmSet$projectUuId(newObject.realmGet$projectUuId());
            realmObject.realmSet$position(newObject.realmGet$position());
            realmObject.realmSet$name(newObject.realmGet$name());
            realmObject.realmSet$issueTypeUuId(newObject.realmGet$issueTypeUuId());
            realmObject.realmSet$startStatusUuId(newObject.realmGet$startStatusUuId());

            TaskStatus startStatusObj = newObject.realmGet$startStatus();
            if (startStatusObj == null) {
                realmObject.realmSet$startStatus(null);
            } else {
                TaskStatus cachestartStatus = (TaskStatus) cache.get(startStatusObj);
                if (cachestartStatus != null) {
                    realmObject.realmSet$startStatus(cachestartStatus);
                } else {
                    realmObject.realmSet$startStatus(TaskStatusRealmProxy.copyOrUpdate(realm, startStatusObj, true, cache));
                }
            }
            realmObject.realmSet$endStatusUuId(newObject.realmGet$endStatusUuId());

            TaskStatus endStatusObj = newObject.realmGet$endStatus();
            if (endStatusObj == null) {
                realmObject.realmSet$endStatus(null);
            } else {
                TaskStatus cacheendStatus = (TaskStatus) cache.get(endStatusObj);
                if (cacheendStatus != null) {
                    realmObject.realmSet$endStatus(cacheendStatus);
                } else {
                    realmObject.realmSet$endStatus(TaskStatusRealmProxy.copyOrUpdate(realm, endStatusObj, true, cache));
                }
            }

        RealmList<TransitionField> mTransitionFieldsList = newObject.realmGet$mTransitionFields();
        RealmList<TransitionField> mTransitionFieldsRealmList = realmObject.realmGet$mTransitionFields();
        // The managed list is cleared before refilling, so a null source list leaves it empty.
        // This differs from copy, which only appends.
        mTransitionFieldsRealmList.clear();
        if (mTransitionFieldsList != null) {
            for (int i = 0; i < mTransitionFieldsList.size(); i++) {
                TransitionField mTransitionFieldsItem = mTransitionFieldsList.get(i);
                TransitionField cachemTransitionFields = (TransitionField) cache.get(mTransitionFieldsItem);
                if (cachemTransitionFields != null) {
                    mTransitionFieldsRealmList.add(cachemTransitionFields);
                } else {
                    mTransitionFieldsRealmList.add(TransitionFieldRealmProxy.copyOrUpdate(realm, mTransitionFieldsItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TaskTransition = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectUuId:");
        stringBuilder.append(realmGet$projectUuId() != null ? realmGet$projectUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueTypeUuId:");
        stringBuilder.append(realmGet$issueTypeUuId() != null ? realmGet$issueTypeUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startStatusUuId:");
        stringBuilder.append(realmGet$startStatusUuId() != null ? realmGet$startStatusUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startStatus:");
        stringBuilder.append(realmGet$startStatus() != null ? "TaskStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endStatusUuId:");
        stringBuilder.append(realmGet$endStatusUuId() != null ? realmGet$endStatusUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endStatus:");
        stringBuilder.append(realmGet$endStatus() != null ? "TaskStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTransitionFields:");
        stringBuilder.append("RealmList<TransitionField>[").append(realmGet$mTransitionFields().size()).append("]");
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
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TaskTransitionRealmProxy aTaskTransition = (TaskTransitionRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aTaskTransition.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aTaskTransition.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after both name checks have passed.
        if (proxyState.d().h() != aTaskTransition.proxyState.d().h()) return false;

        return true;
    }

}
