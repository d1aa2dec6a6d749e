/*
 * Maps TaskInfo model objects onto a stored table of 37 fields and back again. validateTable
 * checks an existing class_TaskInfo table against the expected fields and builds a
 * TaskInfoColumnInfo. The accessors then read one long per field from that object and pass it to
 * row and table calls. Every realmGet$ and realmSet$ override reads or writes one field through
 * the shared proxyState, and each of the four list getters keeps its RealmList in a field after
 * its first call. copyOrUpdate chooses between returning the object unchanged, reusing a cached
 * copy, overwriting a row with the same uuid through updateCopy, or inserting a row through copy.
 * createDetachedCopy works the other way, building plain TaskInfo objects down to a depth limit,
 * and the cache maps passed through all of these let a graph with shared or cyclic references be
 * copied one object at a time.
 */
package io.realm;

import ai.ones.android.ones.models.IssueType;
import ai.ones.android.ones.models.ProjectInfo;
import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.SprintInfo;
import ai.ones.android.ones.models.TaskInfo;
import ai.ones.android.ones.models.TaskLinkItem;
import ai.ones.android.ones.models.TaskStatus;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.field.FieldValue;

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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses the TaskInfo model and overrides every realmGet$ and realmSet$ accessor, none of
 * which calls super. Reads and writes on a stored object therefore go to the row held by
 * proxyState, not to the fields inherited from TaskInfo. Most members are static helpers that work
 * on TaskInfo objects in general. The instance members serve a single stored row and only work
 * after e() has filled proxyState and columnInfo.
 */
public class TaskInfoRealmProxy extends TaskInfo
    implements RealmObjectProxy, TaskInfoRealmProxyInterface {

    /**
     * Holds one long per persisted field. The first constructor fills them from the table by field
     * name; the second copies them from another instance. The getters, the setters and
     * validateTable all read their long from here. The letter assigned to a field in the
     * constructor must therefore be the letter every other method uses for that field, or reads
     * and writes silently land on another field.
     */
    static final class TaskInfoColumnInfo extends ColumnInfo {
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
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        long K;
        long L;
        long M;

        /**
         * Looks up every field by name together with its expected RealmFieldType. The 37 passed to
         * super equals the number of lookups below, the column count validateTable demands and the
         * number of fields declared in createExpectedObjectSchemaInfo. A new field has to be added
         * consistently in all of these places and in the copying method further down.
         */
        TaskInfoColumnInfo(SharedRealm realm, Table table) {
            super(37);
            this.c = this.a(table, "status", RealmFieldType.INTEGER);
            this.d = this.a(table, "uuid", RealmFieldType.STRING);
            this.e = this.a(table, "priority", RealmFieldType.STRING);
            this.f = this.a(table, "owner", RealmFieldType.STRING);
            this.g = this.a(table, "assign", RealmFieldType.STRING);
            this.h = this.a(table, "mUserInfo", RealmFieldType.OBJECT);
            this.i = this.a(table, "tags", RealmFieldType.STRING);
            this.j = this.a(table, "sprintUuid", RealmFieldType.STRING);
            this.k = this.a(table, "mSprintInfo", RealmFieldType.OBJECT);
            this.l = this.a(table, "projectUUID", RealmFieldType.STRING);
            this.m = this.a(table, "mProjectInfo", RealmFieldType.OBJECT);
            this.n = this.a(table, "deadline", RealmFieldType.INTEGER);
            this.o = this.a(table, "statusUuid", RealmFieldType.STRING);
            this.p = this.a(table, "mTaskStatus", RealmFieldType.OBJECT);
            this.q = this.a(table, "summary", RealmFieldType.STRING);
            this.r = this.a(table, "desc", RealmFieldType.STRING);
            this.s = this.a(table, "desc_rich", RealmFieldType.STRING);
            this.t = this.a(table, "createTime", RealmFieldType.INTEGER);
            this.u = this.a(table, "serverUpdateStamp", RealmFieldType.INTEGER);
            this.v = this.a(table, "uploadStatus", RealmFieldType.INTEGER);
            this.w = this.a(table, "uploadVersion", RealmFieldType.STRING);
            this.x = this.a(table, "attribute", RealmFieldType.STRING);
            this.y = this.a(table, "parentId", RealmFieldType.STRING);
            this.z = this.a(table, "number", RealmFieldType.INTEGER);
            this.A = this.a(table, "taskLinkItems", RealmFieldType.LIST);
            this.B = this.a(table, "assessManhour", RealmFieldType.INTEGER);
            this.C = this.a(table, "watchers", RealmFieldType.LIST);
            this.D = this.a(table, "path", RealmFieldType.STRING);
            this.E = this.a(table, "issueTypeUuid", RealmFieldType.STRING);
            this.F = this.a(table, "subIssueTypeUuid", RealmFieldType.STRING);
            this.G = this.a(table, "mIssueType", RealmFieldType.OBJECT);
            this.H = this.a(table, "fieldValues", RealmFieldType.LIST);
            this.I = this.a(table, "subTasks", RealmFieldType.LIST);
            this.J = this.a(table, "relatedTaskUuId", RealmFieldType.STRING);
            this.K = this.a(table, "position", RealmFieldType.INTEGER);
            this.L = this.a(table, "linkTypeUuId", RealmFieldType.STRING);
            this.M = this.a(table, "linkType", RealmFieldType.STRING);
        }

        /**
         * Copying constructor: the superclass gets the source and the mutable flag, then the
         * two-argument a below copies every long from the source into this new instance. Without
         * that call all 37 longs would keep their default of zero.
         */
        TaskInfoColumnInfo(ColumnInfo copy, boolean mutable) {
            super(copy, mutable);
            this.a(copy, this);
        }

        /**
         * Returns a fresh instance built through the copying constructor. Its longs start equal to
         * this one's, and the flag is handed on to the superclass unchanged.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new TaskInfoColumnInfo(this, mutable);
        }

        /**
         * Copies all 37 longs from one instance to another. Both arguments are cast to
         * TaskInfoColumnInfo, so handing in any other ColumnInfo subclass throws
         * ClassCastException before anything is copied. A field declared in the class but left out
         * of this list would keep zero in every copy.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            TaskInfoColumnInfo src = (TaskInfoColumnInfo)rawSrc;
            TaskInfoColumnInfo dst = (TaskInfoColumnInfo)rawDst;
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
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
            dst.L = src.L;
            dst.M = src.M;
        }
    }

    /**
     * Built once when the class is loaded, from the same field list used elsewhere in this class.
     * getExpectedObjectSchemaInfo hands out this one instance on every call instead of rebuilding
     * it.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Filled by e() from the BaseRealm.i context. Every getter and setter dereferences it, so
     * field access on a proxy before e() has run throws NullPointerException.
     */
    private TaskInfoColumnInfo columnInfo;
    /**
     * Null until e() creates it. After that, e() leaves it alone. Equality, hashing and every
     * accessor go through it.
     */
    private ProxyState<TaskInfo> proxyState;
    /**
     * Per-proxy caches for the four list fields. Each is created by its getter on the first call
     * and returned unchanged on later calls, so repeated reads of one field on one proxy give the
     * same RealmList instance. The setters never reset these fields.
     */
    private RealmList<TaskLinkItem> taskLinkItemsList;
    private RealmList<RealmString> watchersList;
    private RealmList<FieldValue> fieldValuesList;
    private RealmList<TaskInfo> subTasksList;

    static {
        List<String> fieldNames = new ArrayList();
        fieldNames.add("status");
        fieldNames.add("uuid");
        fieldNames.add("priority");
        fieldNames.add("owner");
        fieldNames.add("assign");
        fieldNames.add("mUserInfo");
        fieldNames.add("tags");
        fieldNames.add("sprintUuid");
        fieldNames.add("mSprintInfo");
        fieldNames.add("projectUUID");
        fieldNames.add("mProjectInfo");
        fieldNames.add("deadline");
        fieldNames.add("statusUuid");
        fieldNames.add("mTaskStatus");
        fieldNames.add("summary");
        fieldNames.add("desc");
        fieldNames.add("desc_rich");
        fieldNames.add("createTime");
        fieldNames.add("serverUpdateStamp");
        fieldNames.add("uploadStatus");
        fieldNames.add("uploadVersion");
        fieldNames.add("attribute");
        fieldNames.add("parentId");
        fieldNames.add("number");
        fieldNames.add("taskLinkItems");
        fieldNames.add("assessManhour");
        fieldNames.add("watchers");
        fieldNames.add("path");
        fieldNames.add("issueTypeUuid");
        fieldNames.add("subIssueTypeUuid");
        fieldNames.add("mIssueType");
        fieldNames.add("fieldValues");
        fieldNames.add("subTasks");
        fieldNames.add("relatedTaskUuId");
        fieldNames.add("position");
        fieldNames.add("linkTypeUuId");
        fieldNames.add("linkType");
        Collections.unmodifiableList(fieldNames);
    }

    TaskInfoRealmProxy() {
        this.proxyState.i();
    }

    /**
     * Compares the stored class_TaskInfo table with what this proxy expects and returns column
     * info only when every check passes. The first mismatch throws RealmMigrationNeededException
     * carrying sharedRealm.f() and a message that names the field. Because the checks run in a
     * fixed order, a table with several problems reports only the earliest one, and the next one
     * shows up only after that is fixed.
     */
    public static TaskInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table itself must exist before anything else is inspected; the name used here is the
        // same string getTableName returns.
        if (!sharedRealm.c("class_TaskInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'TaskInfo' class is missing from the schema for this Realm.");
        } else {
            Table table = sharedRealm.b("class_TaskInfo");
            // Column-count rule: fewer than 37 always throws. More than 37 throws unless
            // allowExtraColumns is true, in which case the count is only passed to RealmLog.a and
            // validation continues. For example, 39 columns with allowExtraColumns true passes
            // this step, while 36 columns fails whatever the flag is.
            long columnCount = table.d();
            if (columnCount != 37L) {
                if (columnCount < 37L) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 37 but was " + columnCount);
                }

                if (!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 37 but was " + columnCount);
                }

                RealmLog.a("Field count is more than expected - expected 37 but was %1$d", new Object[]{Long.valueOf(columnCount)});
            }

            // Maps every column present to its type by name, so the later checks look fields up by
            // name and not by position. Extra columns allowed above end up in this map but are
            // never asked for.
            Map columnTypes = new HashMap();

            for(long i = 0L; i < columnCount; ++i) {
                columnTypes.put(table.d(i), table.e(i));
            }

            // Built before the per-field checks because the nullability and link-target checks
            // below need each field's long. The constructor's own lookups by name run here, before
            // the name checks further down have confirmed that each field exists.
            TaskInfoColumnInfo columnInfo = new TaskInfoColumnInfo(sharedRealm, table);
            if (!table.h()) {
                // Going by the messages, the first two branches require the table to have a
                // primary key and require it to sit on uuid. Comparing table.f() with columnInfo.d
                // catches a key that moved to another field, and that field's name is fetched for
                // the message.
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
            } else if (table.f() != columnInfo.d) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
            } else if (!columnTypes.containsKey("status")) {
                // From here each scalar field gets up to three checks in order: present by name,
                // stored with the expected RealmFieldType, then a nullability test through
                // table.j. For status, createTime, serverUpdateStamp, uploadStatus, number,
                // assessManhour and position the branch throws when j is true. For uuid, every
                // String field and deadline it throws when j is false.
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("status") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'status' in existing Realm file.");
            } else if (table.j(columnInfo.c)) {
                // status is the first of the seven integer fields whose check throws when table.j
                // holds. This matches their third builder argument being true in
                // createExpectedObjectSchemaInfo.
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("uuid")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("uuid") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
            } else if (!table.j(columnInfo.d)) {
                // uuid, although it is the primary key, takes the same j test as the plain strings
                // and fails when j is false.
                throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if (!table.i(table.a("uuid"))) {
                // uuid also needs table.i to hold. Here its column comes from looking up the name
                // again through table.a, not from columnInfo.d.
                throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            } else if (!columnTypes.containsKey("priority")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'priority' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("priority") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'priority' in existing Realm file.");
            } else if (!table.j(columnInfo.e)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'priority' is required. Either set @Required to field 'priority' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("owner")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'owner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("owner") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'owner' in existing Realm file.");
            } else if (!table.j(columnInfo.f)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'owner' is required. Either set @Required to field 'owner' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("assign")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'assign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("assign") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'assign' in existing Realm file.");
            } else if (!table.j(columnInfo.g)) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'assign' is required. Either set @Required to field 'assign' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("mUserInfo")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mUserInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("mUserInfo") != RealmFieldType.OBJECT) {
                // Object links are checked in three steps: the type must be OBJECT, the target
                // class table must exist in sharedRealm, and the target stored on the field, from
                // table.f, must agree with that table through a. Each step throws with its own
                // message.
                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'UserInfo' for field 'mUserInfo'");
            } else if (!sharedRealm.c("class_UserInfo")) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_UserInfo' for field 'mUserInfo'");
            } else {
                // The target table is fetched only after its existence check, so b is never asked
                // for a class that c reported missing.
                Table userInfoTable = sharedRealm.b("class_UserInfo");
                if (!table.f(columnInfo.h).a(userInfoTable)) {
                    // The message prints the e() of the stored target first and the e() of the
                    // class_UserInfo table second.
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'mUserInfo': '" + table.f(columnInfo.h).e() + "' expected - was '" + userInfoTable.e() + "'");
                } else if (!columnTypes.containsKey("tags")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'tags' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("tags") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'tags' in existing Realm file.");
                } else if (!table.j(columnInfo.i)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'tags' is required. Either set @Required to field 'tags' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("sprintUuid")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'sprintUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("sprintUuid") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'sprintUuid' in existing Realm file.");
                } else if (!table.j(columnInfo.j)) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'sprintUuid' is required. Either set @Required to field 'sprintUuid' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("mSprintInfo")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mSprintInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("mSprintInfo") != RealmFieldType.OBJECT) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'SprintInfo' for field 'mSprintInfo'");
                } else if (!sharedRealm.c("class_SprintInfo")) {
                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_SprintInfo' for field 'mSprintInfo'");
                } else {
                    Table sprintInfoTable = sharedRealm.b("class_SprintInfo");
                    if (!table.f(columnInfo.k).a(sprintInfoTable)) {
                        throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'mSprintInfo': '" + table.f(columnInfo.k).e() + "' expected - was '" + sprintInfoTable.e() + "'");
                    } else if (!columnTypes.containsKey("projectUUID")) {
                        throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (columnTypes.get("projectUUID") != RealmFieldType.STRING) {
                        throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectUUID' in existing Realm file.");
                    } else if (!table.j(columnInfo.l)) {
                        throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'projectUUID' is required. Either set @Required to field 'projectUUID' or migrate using RealmObjectSchema.setNullable().");
                    } else if (!columnTypes.containsKey("mProjectInfo")) {
                        throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mProjectInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (columnTypes.get("mProjectInfo") != RealmFieldType.OBJECT) {
                        throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ProjectInfo' for field 'mProjectInfo'");
                    } else if (!sharedRealm.c("class_ProjectInfo")) {
                        throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ProjectInfo' for field 'mProjectInfo'");
                    } else {
                        Table projectInfoTable = sharedRealm.b("class_ProjectInfo");
                        if (!table.f(columnInfo.m).a(projectInfoTable)) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'mProjectInfo': '" + table.f(columnInfo.m).e() + "' expected - was '" + projectInfoTable.e() + "'");
                        } else if (!columnTypes.containsKey("deadline")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'deadline' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (columnTypes.get("deadline") != RealmFieldType.INTEGER) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'Long' for field 'deadline' in existing Realm file.");
                        } else if (!table.j(columnInfo.n)) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'deadline' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'deadline' or migrate using RealmObjectSchema.setNullable().");
                        } else if (!columnTypes.containsKey("statusUuid")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'statusUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (columnTypes.get("statusUuid") != RealmFieldType.STRING) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'statusUuid' in existing Realm file.");
                        } else if (!table.j(columnInfo.o)) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'statusUuid' is required. Either set @Required to field 'statusUuid' or migrate using RealmObjectSchema.setNullable().");
                        } else if (!columnTypes.containsKey("mTaskStatus")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mTaskStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (columnTypes.get("mTaskStatus") != RealmFieldType.OBJECT) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'TaskStatus' for field 'mTaskStatus'");
                        } else if (!sharedRealm.c("class_TaskStatus")) {
                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_TaskStatus' for field 'mTaskStatus'");
                        } else {
                            Table taskStatusTable = sharedRealm.b("class_TaskStatus");
                            if (!table.f(columnInfo.p).a(taskStatusTable)) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'mTaskStatus': '" + table.f(columnInfo.p).e() + "' expected - was '" + taskStatusTable.e() + "'");
                            } else if (!columnTypes.containsKey("summary")) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'summary' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (columnTypes.get("summary") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'summary' in existing Realm file.");
                            } else if (!table.j(columnInfo.q)) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'summary' is required. Either set @Required to field 'summary' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!columnTypes.containsKey("desc")) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (columnTypes.get("desc") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'desc' in existing Realm file.");
                            } else if (!table.j(columnInfo.r)) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'desc' is required. Either set @Required to field 'desc' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!columnTypes.containsKey("desc_rich")) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'desc_rich' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (columnTypes.get("desc_rich") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'desc_rich' in existing Realm file.");
                            } else if (!table.j(columnInfo.s)) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'desc_rich' is required. Either set @Required to field 'desc_rich' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!columnTypes.containsKey("createTime")) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
                            } else if (table.j(columnInfo.t)) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!columnTypes.containsKey("serverUpdateStamp")) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'serverUpdateStamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (columnTypes.get("serverUpdateStamp") != RealmFieldType.INTEGER) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'serverUpdateStamp' in existing Realm file.");
                            } else if (table.j(columnInfo.u)) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'serverUpdateStamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'serverUpdateStamp' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!columnTypes.containsKey("uploadStatus")) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uploadStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (columnTypes.get("uploadStatus") != RealmFieldType.INTEGER) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'uploadStatus' in existing Realm file.");
                            } else if (table.j(columnInfo.v)) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'uploadStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'uploadStatus' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!columnTypes.containsKey("uploadVersion")) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uploadVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (columnTypes.get("uploadVersion") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uploadVersion' in existing Realm file.");
                            } else if (!table.j(columnInfo.w)) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'uploadVersion' is required. Either set @Required to field 'uploadVersion' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!columnTypes.containsKey("attribute")) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'attribute' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (columnTypes.get("attribute") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'attribute' in existing Realm file.");
                            } else if (!table.j(columnInfo.x)) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'attribute' is required. Either set @Required to field 'attribute' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!columnTypes.containsKey("parentId")) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'parentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (columnTypes.get("parentId") != RealmFieldType.STRING) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'parentId' in existing Realm file.");
                            } else if (!table.j(columnInfo.y)) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'parentId' is required. Either set @Required to field 'parentId' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!columnTypes.containsKey("number")) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (columnTypes.get("number") != RealmFieldType.INTEGER) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'number' in existing Realm file.");
                            } else if (table.j(columnInfo.z)) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'number' does support null values in the existing Realm file. Use corresponding boxed type for field 'number' or migrate using RealmObjectSchema.setNullable().");
                            } else if (!columnTypes.containsKey("taskLinkItems")) {
                                // List fields use shorter messages without migration advice.
                                // Otherwise they follow the same type, class-existence and
                                // target-table steps as the object links above, with LIST as the
                                // required type.
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'taskLinkItems'");
                            } else if (columnTypes.get("taskLinkItems") != RealmFieldType.LIST) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'TaskLinkItem' for field 'taskLinkItems'");
                            } else if (!sharedRealm.c("class_TaskLinkItem")) {
                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_TaskLinkItem' for field 'taskLinkItems'");
                            } else {
                                Table taskLinkItemTable = sharedRealm.b("class_TaskLinkItem");
                                if (!table.f(columnInfo.A).a(taskLinkItemTable)) {
                                    // The stored target of taskLinkItems must agree with
                                    // class_TaskLinkItem, compared in the same way as the object
                                    // links.
                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'taskLinkItems': '" + table.f(columnInfo.A).e() + "' expected - was '" + taskLinkItemTable.e() + "'");
                                } else if (!columnTypes.containsKey("assessManhour")) {
                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'assessManhour' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                } else if (columnTypes.get("assessManhour") != RealmFieldType.INTEGER) {
                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'assessManhour' in existing Realm file.");
                                } else if (table.j(columnInfo.B)) {
                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'assessManhour' does support null values in the existing Realm file. Use corresponding boxed type for field 'assessManhour' or migrate using RealmObjectSchema.setNullable().");
                                } else if (!columnTypes.containsKey("watchers")) {
                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'watchers'");
                                } else if (columnTypes.get("watchers") != RealmFieldType.LIST) {
                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'RealmString' for field 'watchers'");
                                } else if (!sharedRealm.c("class_RealmString")) {
                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_RealmString' for field 'watchers'");
                                } else {
                                    Table realmStringTable = sharedRealm.b("class_RealmString");
                                    if (!table.f(columnInfo.C).a(realmStringTable)) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'watchers': '" + table.f(columnInfo.C).e() + "' expected - was '" + realmStringTable.e() + "'");
                                    } else if (!columnTypes.containsKey("path")) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'path' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                    } else if (columnTypes.get("path") != RealmFieldType.STRING) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'path' in existing Realm file.");
                                    } else if (!table.j(columnInfo.D)) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'path' is required. Either set @Required to field 'path' or migrate using RealmObjectSchema.setNullable().");
                                    } else if (!columnTypes.containsKey("issueTypeUuid")) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'issueTypeUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                    } else if (columnTypes.get("issueTypeUuid") != RealmFieldType.STRING) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'issueTypeUuid' in existing Realm file.");
                                    } else if (!table.j(columnInfo.E)) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'issueTypeUuid' is required. Either set @Required to field 'issueTypeUuid' or migrate using RealmObjectSchema.setNullable().");
                                    } else if (!columnTypes.containsKey("subIssueTypeUuid")) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'subIssueTypeUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                    } else if (columnTypes.get("subIssueTypeUuid") != RealmFieldType.STRING) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'subIssueTypeUuid' in existing Realm file.");
                                    } else if (!table.j(columnInfo.F)) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'subIssueTypeUuid' is required. Either set @Required to field 'subIssueTypeUuid' or migrate using RealmObjectSchema.setNullable().");
                                    } else if (!columnTypes.containsKey("mIssueType")) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mIssueType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                    } else if (columnTypes.get("mIssueType") != RealmFieldType.OBJECT) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'IssueType' for field 'mIssueType'");
                                    } else if (!sharedRealm.c("class_IssueType")) {
                                        throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_IssueType' for field 'mIssueType'");
                                    } else {
                                        Table issueTypeTable = sharedRealm.b("class_IssueType");
                                        if (!table.f(columnInfo.G).a(issueTypeTable)) {
                                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'mIssueType': '" + table.f(columnInfo.G).e() + "' expected - was '" + issueTypeTable.e() + "'");
                                        } else if (!columnTypes.containsKey("fieldValues")) {
                                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'fieldValues'");
                                        } else if (columnTypes.get("fieldValues") != RealmFieldType.LIST) {
                                            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'FieldValue' for field 'fieldValues'");
                                        } else if (!sharedRealm.c("class_FieldValue")) {
                                            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_FieldValue' for field 'fieldValues'");
                                        } else {
                                            Table fieldValueTable = sharedRealm.b("class_FieldValue");
                                            if (!table.f(columnInfo.H).a(fieldValueTable)) {
                                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'fieldValues': '" + table.f(columnInfo.H).e() + "' expected - was '" + fieldValueTable.e() + "'");
                                            } else if (!columnTypes.containsKey("subTasks")) {
                                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'subTasks'");
                                            } else if (columnTypes.get("subTasks") != RealmFieldType.LIST) {
                                                throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'TaskInfo' for field 'subTasks'");
                                            } else if (!sharedRealm.c("class_TaskInfo")) {
                                                throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_TaskInfo' for field 'subTasks'");
                                            } else {
                                                // subTasks points back at class_TaskInfo, the table
                                                // being validated, so tasks can hold other tasks.
                                                // The target check confirms the list is bound to
                                                // this same table.
                                                Table subTasksTable = sharedRealm.b("class_TaskInfo");
                                                if (!table.f(columnInfo.I).a(subTasksTable)) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'subTasks': '" + table.f(columnInfo.I).e() + "' expected - was '" + subTasksTable.e() + "'");
                                                } else if (!columnTypes.containsKey("relatedTaskUuId")) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'relatedTaskUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                                } else if (columnTypes.get("relatedTaskUuId") != RealmFieldType.STRING) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'relatedTaskUuId' in existing Realm file.");
                                                } else if (!table.j(columnInfo.J)) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'relatedTaskUuId' is required. Either set @Required to field 'relatedTaskUuId' or migrate using RealmObjectSchema.setNullable().");
                                                } else if (!columnTypes.containsKey("position")) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                                } else if (columnTypes.get("position") != RealmFieldType.INTEGER) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'position' in existing Realm file.");
                                                } else if (table.j(columnInfo.K)) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
                                                } else if (!columnTypes.containsKey("linkTypeUuId")) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'linkTypeUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                                } else if (columnTypes.get("linkTypeUuId") != RealmFieldType.STRING) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'linkTypeUuId' in existing Realm file.");
                                                } else if (!table.j(columnInfo.L)) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'linkTypeUuId' is required. Either set @Required to field 'linkTypeUuId' or migrate using RealmObjectSchema.setNullable().");
                                                } else if (!columnTypes.containsKey("linkType")) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'linkType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                                } else if (columnTypes.get("linkType") != RealmFieldType.STRING) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'linkType' in existing Realm file.");
                                                } else if (!table.j(columnInfo.M)) {
                                                    throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'linkType' is required. Either set @Required to field 'linkType' or migrate using RealmObjectSchema.setNullable().");
                                                } else {
                                                    // Reached only when every named field has passed all
                                                    // of its checks. Extra columns beyond these have no
                                                    // effect on the result.
                                                    return columnInfo;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a stored TaskInfo for the given object in this realm. It throws for a proxy whose
     * realm b differs from this realm's, and returns the object itself when its realm's h() equals
     * this realm's. A copy made earlier in the same pass comes from the cache. When add is true,
     * the row with the same uuid, if any, is overwritten through updateCopy; in every other case a
     * new row is inserted through copy.
     */
    public static TaskInfo copyOrUpdate(Realm realm, TaskInfo object, boolean add,
                                        Map<RealmModel, RealmObjectProxy> cache) {
        // True only for proxies whose proxyState already reports a realm from c(). Plain TaskInfo
        // objects skip both checks below and go straight to the cache and lookup steps.
        boolean realmObjectContext =
            object instanceof RealmObjectProxy && ((RealmObjectProxy)object).f().c()
                                                                            != null;
        if (realmObjectContext && ((RealmObjectProxy)object).f().c().b
            != realm.b) {
            // Checked before h(), so a proxy with a differing b is refused even when the two h()
            // values would be equal. The message describes such an object as belonging to another
            // thread.
            throw new IllegalArgumentException(
                "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if (realmObjectContext && ((RealmObjectProxy)object).f().c().h()
                                                                   .equals(realm.h())) {
            // Equal h() values mean nothing is copied and the caller gets back the very same
            // reference, untouched and not added to the cache.
            return object;
        } else {
            // Fetched before the cache check even though only the lookup branch below uses it.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
            // The cache maps source objects to proxies made earlier in the same call tree. An
            // object reached twice, for example as the subtask of two tasks, is stored only once
            // and both links point at the same proxy.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (TaskInfo)cachedRealmObject;
            }

            // When updating, bind to the existing row that has the same primary key
            TaskInfoRealmProxy realmObject = null;
            boolean canUpdate;
            // The primary-key lookup runs only when add is true. A null uuid is searched with
            // table.b on the key column and a non-null one with table.a. A result of -1 is taken
            // to mean no row has that key.
            if (add) {
                Table table = realm.c(TaskInfo.class);
                long pkColumnIndex = table.f();
                String uuid = object.realmGet$uuid();
                long rowIndex;
                if (uuid == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, uuid);
                }

                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The object context is filled with this realm, the found row, TaskInfo's
                    // column info from realm.f and an empty list before the proxy is constructed.
                    // The finally block clears it even if construction throws. e() reads this same
                    // BaseRealm.i context, so the proxy has to be set up while it is filled.
                    try {
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(TaskInfo.class), false,
                                        Collections.emptyList());
                        realmObject = new TaskInfoRealmProxy();
                        // The proxy is cached before updateCopy follows any links. A subTasks
                        // chain that leads back to this same object then gets this proxy from the
                        // cache instead of recursing without end.
                        cache.put(object, realmObject);
                    } finally {
                        objectContext.a();
                    }
                    // add is known to be true in this branch, so a found row always leads to
                    // updateCopy.
                    canUpdate = add;
                }
            } else {
                // With add false, canUpdate is false, and the object is always inserted as a new
                // row by copy, even if a row with the same uuid exists.
                canUpdate = add;
            }

            if (canUpdate) {
                updateCopy(realm, realmObject, object, cache);
                return realmObject;
            }
            // copy receives add as its update flag, so nested objects reached from a task inserted
            // here are copied or updated the same way.
            return copy(realm, object, add, cache);
        }
    }

    /**
     * Declares the same 37 fields in the same order as the column info constructor. Object and
     * list fields name their target class. Scalars pass three booleans as they stand: uuid is the
     * only field with the first two true. The seven integer fields other than deadline are the
     * only ones with the third true, the same seven that validateTable rejects when table.j holds.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaskInfo");
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("priority", RealmFieldType.STRING, false, false, false);
        builder.a("owner", RealmFieldType.STRING, false, false, false);
        builder.a("assign", RealmFieldType.STRING, false, false, false);
        builder.a("mUserInfo", RealmFieldType.OBJECT, "UserInfo");
        builder.a("tags", RealmFieldType.STRING, false, false, false);
        builder.a("sprintUuid", RealmFieldType.STRING, false, false, false);
        builder.a("mSprintInfo", RealmFieldType.OBJECT, "SprintInfo");
        builder.a("projectUUID", RealmFieldType.STRING, false, false, false);
        builder.a("mProjectInfo", RealmFieldType.OBJECT, "ProjectInfo");
        builder.a("deadline", RealmFieldType.INTEGER, false, false, false);
        builder.a("statusUuid", RealmFieldType.STRING, false, false, false);
        builder.a("mTaskStatus", RealmFieldType.OBJECT, "TaskStatus");
        builder.a("summary", RealmFieldType.STRING, false, false, false);
        builder.a("desc", RealmFieldType.STRING, false, false, false);
        builder.a("desc_rich", RealmFieldType.STRING, false, false, false);
        builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("serverUpdateStamp", RealmFieldType.INTEGER, false, false, true);
        builder.a("uploadStatus", RealmFieldType.INTEGER, false, false, true);
        builder.a("uploadVersion", RealmFieldType.STRING, false, false, false);
        builder.a("attribute", RealmFieldType.STRING, false, false, false);
        builder.a("parentId", RealmFieldType.STRING, false, false, false);
        builder.a("number", RealmFieldType.INTEGER, false, false, true);
        builder.a("taskLinkItems", RealmFieldType.LIST, "TaskLinkItem");
        builder.a("assessManhour", RealmFieldType.INTEGER, false, false, true);
        builder.a("watchers", RealmFieldType.LIST, "RealmString");
        builder.a("path", RealmFieldType.STRING, false, false, false);
        builder.a("issueTypeUuid", RealmFieldType.STRING, false, false, false);
        builder.a("subIssueTypeUuid", RealmFieldType.STRING, false, false, false);
        builder.a("mIssueType", RealmFieldType.OBJECT, "IssueType");
        builder.a("fieldValues", RealmFieldType.LIST, "FieldValue");
        builder.a("subTasks", RealmFieldType.LIST, "TaskInfo");
        builder.a("relatedTaskUuId", RealmFieldType.STRING, false, false, false);
        builder.a("position", RealmFieldType.INTEGER, false, false, true);
        builder.a("linkTypeUuId", RealmFieldType.STRING, false, false, false);
        builder.a("linkType", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Sets up proxyState and columnInfo once, from whatever the BaseRealm.i context holds at the
     * moment of the call. Later calls do nothing because proxyState is no longer null. The cast
     * requires the context to hold a TaskInfoColumnInfo, otherwise ClassCastException is thrown
     * and proxyState stays null.
     */
    @Override
    public void e() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.i.get();
            this.columnInfo =
                (TaskInfoColumnInfo)context.c();
            // proxyState is created before its four values are set from the context. A failure in
            // one of the later calls leaves a non-null proxyState behind, and e() will not retry.
            this.proxyState = new ProxyState(this);
            this.proxyState.a(
                context.e());
            this.proxyState.b(
                context.f());
            this.proxyState.a(context.b());
            this.proxyState.a(context.d());
        }
    }

    /**
     * Two proxies are equal when their realms report the same h(), their tables the same e() and
     * their rows the same h(). Stored field values are never compared, so two rows holding
     * identical data are still unequal. Only objects of exactly this class can match, and a null
     * on both sides of a comparison counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && TaskInfoRealmProxy.class == o.getClass()) {
            // Each step returns false as soon as one pair differs, so the row comparison runs only
            // after the realm and table values agree.
            TaskInfoRealmProxy other = (TaskInfoRealmProxy)o;
            String value = this.proxyState.c().h();
            String otherValue = other.proxyState.c().h();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    return false;
                }
            } else if (otherValue != null) {
                return false;
            }

            value = this.proxyState.d().e().e();
            otherValue = other.proxyState.d().e().e();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    return false;
                }
            } else if (otherValue != null) {
                return false;
            }

            return this.proxyState.d().h() == other.proxyState.d().h();
        } else {
            return false;
        }
    }

    /**
     * Hands out proxyState. The setters in this class call f() on values and list elements passed
     * to them to reach their realm and row.
     */
    @Override
    public ProxyState<?> f() {
        return this.proxyState;
    }

    /**
     * Combines the same three values equals compares, so equal proxies hash alike. Worked example:
     * starting from 17, result = 31 * 17 + h1 = 527 + h1, then 31 * result + h2, then 31 * result
     * plus the folded row value. For a row value of 5 the fold gives 5, because its upper 32 bits
     * are zero.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.c().h();
        String tableName = this.proxyState.d().e().e();
        long rowIndex = this.proxyState.d().h();
        byte initial = 17;
        int result = 31 * initial + (realmPath != null ? realmPath.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XOR with the value shifted right by 32 folds the long into an int the way Long.hashCode
        // does, so the high bits still affect the result.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Like every getter here, it first calls proxyState.c().c() and then reads the field's long
     * from columnInfo off the row from d(). The value is fetched from the row on each call;
     * nothing is kept in the proxy.
     */
    @Override
    public long realmGet$assessManhour() {
        this.proxyState.c().c();
        return this.proxyState.d().c(this.columnInfo.B);
    }

    /**
     * String getters read through the row's n for their column. All fourteen other String getters
     * below follow the same shape.
     */
    @Override
    public String realmGet$assign() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.g);
    }

    @Override
    public String realmGet$attribute() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.x);
    }

    /**
     * createTime, serverUpdateStamp, assessManhour and position are returned as raw longs, with no
     * null test.
     */
    @Override
    public long realmGet$createTime() {
        this.proxyState.c().c();
        return this.proxyState.d().c(this.columnInfo.t);
    }

    /**
     * deadline is the only nullable integer. The row's e on its column is tested first and gives
     * null; otherwise the long from c is boxed into a Long.
     */
    @Override
    public Long realmGet$deadline() {
        this.proxyState.c().c();
        return this.proxyState.d().e(this.columnInfo.n) ? null
                                                        : this.proxyState
                                                            .d()
                                                            .c(this.columnInfo.n);
    }

    @Override
    public String realmGet$desc() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.r);
    }

    @Override
    public String realmGet$desc_rich() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.s);
    }

    /**
     * Builds the RealmList once, from the row's a on the fieldValues column plus proxyState.c(),
     * and returns that same instance on every later call. The list is bound to the row this proxy
     * had on its first call.
     */
    @Override
    public RealmList<FieldValue> realmGet$fieldValues() {
        this.proxyState.c().c();
        if (this.fieldValuesList != null) {
            return this.fieldValuesList;
        } else {
            Class elementClass = FieldValue.class;
            LinkView linkView = this.proxyState.d()
                                              .a(this.columnInfo.H);
            this.fieldValuesList = new RealmList(elementClass, linkView,
                                                 this.proxyState.c());
            return this.fieldValuesList;
        }
    }

    @Override
    public String realmGet$issueTypeUuid() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.E);
    }

    @Override
    public String realmGet$linkType() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.M);
    }

    @Override
    public String realmGet$linkTypeUuId() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.L);
    }

    /**
     * Link getters test the row's h on the column first and return null when it holds. Otherwise
     * the realm builds an IssueType from the row's l value, with false and an empty list. A new
     * object is built on every call instead of being cached like the lists.
     */
    @Override
    public IssueType realmGet$mIssueType() {
        this.proxyState.c().c();
        return this.proxyState.d().h(this.columnInfo.G) ? null
                                                        : (IssueType)this.proxyState
                                                              .c()
                                                              .a(IssueType.class,
                                                                        this.proxyState
                                                                            .d()
                                                                            .l(this.columnInfo.G),
                                                                        false,
                                                                        Collections.emptyList());
    }

    /**
     * Same link read as mIssueType, here for mProjectInfo through column m.
     */
    @Override
    public ProjectInfo realmGet$mProjectInfo() {
        this.proxyState.c().c();
        return this.proxyState.d().h(this.columnInfo.m) ? null
                                                        : (ProjectInfo)this.proxyState
                                                              .c()
                                                              .a(ProjectInfo.class,
                                                                        this.proxyState
                                                                            .d()
                                                                            .l(this.columnInfo.m),
                                                                        false,
                                                                        Collections.emptyList());
    }

    /**
     * Same link read for mSprintInfo, through column k.
     */
    @Override
    public SprintInfo realmGet$mSprintInfo() {
        this.proxyState.c().c();
        return this.proxyState.d().h(this.columnInfo.k) ? null
                                                        : (SprintInfo)this.proxyState
                                                              .c()
                                                              .a(SprintInfo.class,
                                                                       this.proxyState
                                                                           .d()
                                                                           .l(this.columnInfo.k),
                                                                       false,
                                                                       Collections.emptyList());
    }

    /**
     * Same link read for mTaskStatus, through column p.
     */
    @Override
    public TaskStatus realmGet$mTaskStatus() {
        this.proxyState.c().c();
        return this.proxyState.d().h(this.columnInfo.p) ? null
                                                        : (TaskStatus)this.proxyState
                                                              .c()
                                                              .a(TaskStatus.class,
                                                                       this.proxyState
                                                                           .d()
                                                                           .l(this.columnInfo.p),
                                                                       false,
                                                                       Collections.emptyList());
    }

    /**
     * Same link read for mUserInfo, through column h.
     */
    @Override
    public UserInfo realmGet$mUserInfo() {
        this.proxyState.c().c();
        return this.proxyState.d().h(this.columnInfo.h) ? null
                                                        : (UserInfo)this.proxyState.c()
                                                              .a(UserInfo.class,
                                                                        this.proxyState
                                                                            .d()
                                                                            .l(this.columnInfo.h),
                                                                        false,
                                                                        Collections.emptyList());
    }

    /**
     * The stored long is narrowed to int, so only its low 32 bits survive. Values written through
     * realmSet$number were ints to begin with and come back unchanged.
     */
    @Override
    public int realmGet$number() {
        this.proxyState.c().c();
        return (int)this.proxyState.d().c(this.columnInfo.z);
    }

    @Override
    public String realmGet$owner() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.f);
    }

    @Override
    public String realmGet$parentId() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.y);
    }

    @Override
    public String realmGet$path() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.D);
    }

    @Override
    public long realmGet$position() {
        this.proxyState.c().c();
        return this.proxyState.d().c(this.columnInfo.K);
    }

    @Override
    public String realmGet$priority() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.e);
    }

    @Override
    public String realmGet$projectUUID() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.l);
    }

    @Override
    public String realmGet$relatedTaskUuId() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.J);
    }

    @Override
    public long realmGet$serverUpdateStamp() {
        this.proxyState.c().c();
        return this.proxyState.d().c(this.columnInfo.u);
    }

    @Override
    public String realmGet$sprintUuid() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.j);
    }

    /**
     * status is narrowed from long to int in the same way as number and uploadStatus.
     */
    @Override
    public int realmGet$status() {
        this.proxyState.c().c();
        return (int)this.proxyState.d().c(this.columnInfo.c);
    }

    @Override
    public String realmGet$statusUuid() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.o);
    }

    @Override
    public String realmGet$subIssueTypeUuid() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.F);
    }

    /**
     * Elements are TaskInfo objects from this same table, so each subtask read from a stored task
     * is itself a proxy of this class with its own subTasks list.
     */
    @Override
    public RealmList<TaskInfo> realmGet$subTasks() {
        this.proxyState.c().c();
        if (this.subTasksList != null) {
            return this.subTasksList;
        } else {
            Class elementClass = TaskInfo.class;
            LinkView linkView = this.proxyState.d()
                                              .a(this.columnInfo.I);
            this.subTasksList = new RealmList(elementClass, linkView,
                                                 this.proxyState.c());
            return this.subTasksList;
        }
    }

    @Override
    public String realmGet$summary() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.q);
    }

    @Override
    public String realmGet$tags() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.i);
    }

    /**
     * Cached the same way as fieldValues. toString calls this getter too, so printing a proxy also
     * creates the list if no earlier call did.
     */
    @Override
    public RealmList<TaskLinkItem> realmGet$taskLinkItems() {
        this.proxyState.c().c();
        if (this.taskLinkItemsList != null) {
            return this.taskLinkItemsList;
        } else {
            Class elementClass = TaskLinkItem.class;
            LinkView linkView = this.proxyState.d()
                                              .a(this.columnInfo.A);
            this.taskLinkItemsList = new RealmList(elementClass, linkView,
                                                       this.proxyState
                                                           .c());
            return this.taskLinkItemsList;
        }
    }

    @Override
    public int realmGet$uploadStatus() {
        this.proxyState.c().c();
        return (int)this.proxyState.d().c(this.columnInfo.v);
    }

    @Override
    public String realmGet$uploadVersion() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.w);
    }

    /**
     * uuid is the primary key. copyOrUpdate reads it from plain objects to find an existing row,
     * and copy uses it when the row is created.
     */
    @Override
    public String realmGet$uuid() {
        this.proxyState.c().c();
        return this.proxyState.d()
                              .n(this.columnInfo.d);
    }

    /**
     * Elements are RealmString objects, so each watcher is a linked row and not a plain string
     * stored in this table.
     */
    @Override
    public RealmList<RealmString> realmGet$watchers() {
        this.proxyState.c().c();
        if (this.watchersList != null) {
            return this.watchersList;
        } else {
            Class elementClass = RealmString.class;
            LinkView linkView = this.proxyState.d()
                                              .a(this.columnInfo.C);
            this.watchersList = new RealmList(elementClass, linkView,
                                                  this.proxyState.c());
            return this.watchersList;
        }
    }

    /**
     * Every setter picks one of two paths by proxyState.f(). When f() is false, it calls
     * proxyState.c().c() and writes through the row from d(). When f() is true, it writes only if
     * proxyState.a() holds, through the row's table with the row's h() and a trailing true. If a()
     * does not hold, the value is dropped without an error.
     */
    @Override
    public void realmSet$assessManhour(long value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            this.proxyState.d()
                          .b(this.columnInfo.B, value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.e()
              .b(this.columnInfo.B, row.h(), value, true);
        }
    }

    /**
     * Null goes through the row's i on the first path and through the table's three-argument a on
     * the second. Non-null strings use the two-argument and four-argument a. Every nullable String
     * setter below repeats this shape for its own column.
     */
    @Override
    public void realmSet$assign(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.g);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.g, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.g, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.g, row.h(), value, true);
            }
        }
    }

    @Override
    public void realmSet$attribute(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.x);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.x, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.x, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.x, row.h(), value, true);
            }
        }
    }

    /**
     * Primitive setters have no null branch. The long goes straight to b, on the row or on the
     * table.
     */
    @Override
    public void realmSet$createTime(long value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            this.proxyState
                .d()
                .b(this.columnInfo.t, value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.e()
              .b(this.columnInfo.t, row.h(), value, true);
        }
    }

    /**
     * Unlike the primitive setters, null is handled here the way the String setters handle it. A
     * non-null value is unboxed and written with b like createTime.
     */
    @Override
    public void realmSet$deadline(Long value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.n);
            } else {
                this.proxyState.d()
                              .b(this.columnInfo.n, value.longValue());
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.n, row.h(), true);
            } else {
                row.e()
                  .b(this.columnInfo.n, row.h(), value.longValue(), true);
            }
        }
    }

    @Override
    public void realmSet$desc(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.r);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.r, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.r, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.r, row.h(), value, true);
            }
        }
    }

    @Override
    public void realmSet$desc_rich(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.s);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.s, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.s, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.s, row.h(), value, true);
            }
        }
    }

    /**
     * On the second path nothing is written unless a() holds and proxyState.b() does not name
     * fieldValues. An unmanaged list is first rebuilt: each unmanaged element is passed through
     * realm.b, while managed elements and nulls are kept as they are.
     */
    @Override
    public void realmSet$fieldValues(RealmList<FieldValue> list) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            if (this.proxyState.b().contains("fieldValues")) {
                return;
            }

            // A list that is already managed skips the rebuild and is used as it stands.
            if (list != null && !list.isManaged()) {
                Realm realm = (Realm)this.proxyState.c();
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    FieldValue item = (FieldValue)iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.b(item));
                    } else {
                        managedList.add(item);
                    }
                }

                list = managedList;
            }
        }

        // Both paths meet here. linkView.a() is called before the null check, so it also runs for
        // a null list, and a null list returns right after that call.
        this.proxyState.c().c();
        LinkView linkView = this.proxyState.d()
                                          .a(this.columnInfo.H);
        linkView.a();
        if (list == null) {
            return;
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            RealmModel model = (RealmModel)iterator.next();
            // Each element must be managed, valid and from this same realm instance. A failing
            // element throws IllegalArgumentException partway through, after the elements before
            // it have already been added.
            if (!RealmObject.isManaged(model) || !RealmObject.isValid(model)) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must be a valid managed object.");
            }

            if (((RealmObjectProxy)model)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must belong to the same Realm.");
            }

            // Each element is added with a(long), using its own row's h(); the element object
            // itself is not kept.
            linkView.a(((RealmObjectProxy)model)
                        .f()
                        .d()
                        .h());
        }
    }

    @Override
    public void realmSet$issueTypeUuid(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.E);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.E, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.E, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.E, row.h(), value, true);
            }
        }
    }

    @Override
    public void realmSet$linkType(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.M);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.M, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.M, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.M, row.h(), value, true);
            }
        }
    }

    @Override
    public void realmSet$linkTypeUuId(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.L);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.L, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.L, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.L, row.h(), value, true);
            }
        }
    }

    /**
     * On the first path, null goes to the row's g and returns, and any other value must already be
     * managed, valid and in this same realm. On the second path an unmanaged value is first passed
     * through realm.b, so a plain IssueType is accepted there, and the link is written through the
     * table with the row's h() and a trailing true.
     */
    @Override
    public void realmSet$mIssueType(IssueType value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .g(this.columnInfo.G);
                return;
            }

            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                    "'value' is not a valid managed object.");
            }

            // The same-realm test compares references with !=, so a value from a different realm
            // instance is refused even if it has equal contents.
            if (((RealmObjectProxy)value)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "'value' belongs to a different Realm.");
            }

            this.proxyState.d()
                          .a(this.columnInfo.G,
                                    ((RealmObjectProxy)value)
                                        .f()
                                        .d()
                                        .h());
        } else if (this.proxyState.a()) {
            // A link named in proxyState.b() is skipped here, so that field keeps whatever it held
            // before.
            if (this.proxyState.b()
                               .contains("mIssueType")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm)this.proxyState.c();
                value = (IssueType)realm
                           .b(
                               value);
            }

            // The null check comes after the realm.b step, and a null value goes to the row's g
            // directly, not through the table.
            Row row = this.proxyState.d();
            if (value == null) {
                row.g(this.columnInfo.G);
                return;
            }

            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                    "'value' is not a valid managed object.");
            }

            if (((RealmObjectProxy)value)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "'value' belongs to a different Realm.");
            }

            row.e()
                .a(this.columnInfo.G, row.h(),
                          ((RealmObjectProxy)value)
                              .f()
                              .d()
                              .h(), true);
        }
    }

    /**
     * Same two-path link write as realmSet$mIssueType, applied to column m.
     */
    @Override
    public void realmSet$mProjectInfo(ProjectInfo value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .g(this.columnInfo.m);
                return;
            }

            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                    "'value' is not a valid managed object.");
            }

            if (((RealmObjectProxy)value)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "'value' belongs to a different Realm.");
            }

            this.proxyState.d()
                          .a(this.columnInfo.m,
                                    ((RealmObjectProxy)value)
                                        .f()
                                        .d()
                                        .h());
        } else if (this.proxyState.a()) {
            if (this.proxyState.b()
                               .contains("mProjectInfo")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm)this.proxyState.c();
                value = (ProjectInfo)realm
                               .b(
                                   value);
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.g(this.columnInfo.m);
                return;
            }

            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                    "'value' is not a valid managed object.");
            }

            if (((RealmObjectProxy)value)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "'value' belongs to a different Realm.");
            }

            row.e()
                .a(this.columnInfo.m, row.h(),
                          ((RealmObjectProxy)value)
                              .f()
                              .d()
                              .h(), true);
        }
    }

    /**
     * Same link write for mSprintInfo on column k. A plain SprintInfo is accepted only on the
     * second path.
     */
    @Override
    public void realmSet$mSprintInfo(SprintInfo value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .g(this.columnInfo.k);
                return;
            }

            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                    "'value' is not a valid managed object.");
            }

            if (((RealmObjectProxy)value)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "'value' belongs to a different Realm.");
            }

            this.proxyState.d()
                          .a(this.columnInfo.k,
                                    ((RealmObjectProxy)value)
                                        .f()
                                        .d()
                                        .h());
        } else if (this.proxyState.a()) {
            if (this.proxyState.b()
                               .contains("mSprintInfo")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm)this.proxyState.c();
                value = (SprintInfo)realm
                               .b(
                                   value);
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.g(this.columnInfo.k);
                return;
            }

            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                    "'value' is not a valid managed object.");
            }

            if (((RealmObjectProxy)value)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "'value' belongs to a different Realm.");
            }

            row.e()
                .a(this.columnInfo.k, row.h(),
                          ((RealmObjectProxy)value)
                              .f()
                              .d()
                              .h(), true);
        }
    }

    /**
     * Same link write for mTaskStatus on column p.
     */
    @Override
    public void realmSet$mTaskStatus(TaskStatus value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .g(this.columnInfo.p);
                return;
            }

            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                    "'value' is not a valid managed object.");
            }

            if (((RealmObjectProxy)value)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "'value' belongs to a different Realm.");
            }

            this.proxyState.d()
                          .a(this.columnInfo.p,
                                    ((RealmObjectProxy)value)
                                        .f()
                                        .d()
                                        .h());
        } else if (this.proxyState.a()) {
            if (this.proxyState.b()
                               .contains("mTaskStatus")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm)this.proxyState.c();
                value = (TaskStatus)realm
                               .b(
                                   value);
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.g(this.columnInfo.p);
                return;
            }

            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                    "'value' is not a valid managed object.");
            }

            if (((RealmObjectProxy)value)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "'value' belongs to a different Realm.");
            }

            row.e()
                .a(this.columnInfo.p, row.h(),
                          ((RealmObjectProxy)value)
                              .f()
                              .d()
                              .h(), true);
        }
    }

    /**
     * Same link write for mUserInfo on column h. Passing null on either path goes to the row's g.
     */
    @Override
    public void realmSet$mUserInfo(UserInfo value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .g(this.columnInfo.h);
                return;
            }

            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                    "'value' is not a valid managed object.");
            }

            if (((RealmObjectProxy)value)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "'value' belongs to a different Realm.");
            }

            this.proxyState.d()
                          .a(this.columnInfo.h,
                                    ((RealmObjectProxy)value)
                                        .f()
                                        .d()
                                        .h());
        } else if (this.proxyState.a()) {
            if (this.proxyState.b()
                               .contains("mUserInfo")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm)this.proxyState.c();
                value = (UserInfo)realm
                               .b(
                                   value);
            }

            Row row = this.proxyState.d();
            if (value == null) {
                row.g(this.columnInfo.h);
                return;
            }

            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException(
                    "'value' is not a valid managed object.");
            }

            if (((RealmObjectProxy)value)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "'value' belongs to a different Realm.");
            }

            row.e()
                .a(this.columnInfo.h, row.h(),
                          ((RealmObjectProxy)value)
                              .f()
                              .d()
                              .h(), true);
        }
    }

    /**
     * The int is widened to long because the row and table writes take a long. Negative values
     * keep their sign and are read back intact by realmGet$number.
     */
    @Override
    public void realmSet$number(int value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            this.proxyState.d()
                          .b(this.columnInfo.z, (long)value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.e()
              .b(this.columnInfo.z, row.h(), (long)value, true);
        }
    }

    @Override
    public void realmSet$owner(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.f);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.f, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.f, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.f, row.h(), value, true);
            }
        }
    }

    @Override
    public void realmSet$parentId(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.y);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.y, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.y, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.y, row.h(), value, true);
            }
        }
    }

    @Override
    public void realmSet$path(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.D);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.D, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.D, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.D, row.h(), value, true);
            }
        }
    }

    /**
     * position is stored like createTime, as a raw long with no null case.
     */
    @Override
    public void realmSet$position(long value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            this.proxyState
                .d()
                .b(this.columnInfo.K, value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.e()
              .b(this.columnInfo.K, row.h(), value, true);
        }
    }

    @Override
    public void realmSet$priority(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.e);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.e, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.e, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.e, row.h(), value, true);
            }
        }
    }

    @Override
    public void realmSet$projectUUID(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.l);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.l, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.l, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.l, row.h(), value, true);
            }
        }
    }

    @Override
    public void realmSet$relatedTaskUuId(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.J);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.J, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.J, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.J, row.h(), value, true);
            }
        }
    }

    @Override
    public void realmSet$serverUpdateStamp(long value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            this.proxyState
                .d()
                .b(this.columnInfo.u, value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.e()
              .b(this.columnInfo.u, row.h(), value, true);
        }
    }

    @Override
    public void realmSet$sprintUuid(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.j);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.j, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.j, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.j, row.h(), value, true);
            }
        }
    }

    /**
     * status is widened from int like number, and its getter narrows it back.
     */
    @Override
    public void realmSet$status(int value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            this.proxyState.d()
                          .b(this.columnInfo.c, (long)value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.e()
              .b(this.columnInfo.c, row.h(), (long)value, true);
        }
    }

    @Override
    public void realmSet$statusUuid(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.o);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.o, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.o, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.o, row.h(), value, true);
            }
        }
    }

    @Override
    public void realmSet$subIssueTypeUuid(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.F);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.F, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.F, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.F, row.h(), value, true);
            }
        }
    }

    /**
     * Same replace-the-list steps as realmSet$fieldValues for the subTasks column. On the second
     * path, unmanaged TaskInfo elements are passed through realm.b before the link check.
     */
    @Override
    public void realmSet$subTasks(RealmList<TaskInfo> list) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            if (this.proxyState.b().contains("subTasks")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm)this.proxyState.c();
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    TaskInfo item = (TaskInfo)iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.b(item));
                    } else {
                        managedList.add(item);
                    }
                }

                list = managedList;
            }
        }

        this.proxyState.c().c();
        LinkView linkView = this.proxyState.d()
                                          .a(this.columnInfo.I);
        linkView.a();
        if (list == null) {
            return;
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            RealmModel model = (RealmModel)iterator.next();
            if (!RealmObject.isManaged(model) || !RealmObject.isValid(model)) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must be a valid managed object.");
            }

            if (((RealmObjectProxy)model)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must belong to the same Realm.");
            }

            linkView.a(((RealmObjectProxy)model)
                        .f()
                        .d()
                        .h());
        }
    }

    @Override
    public void realmSet$summary(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.q);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.q, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.q, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.q, row.h(), value, true);
            }
        }
    }

    @Override
    public void realmSet$tags(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.i);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.i, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.i, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.i, row.h(), value, true);
            }
        }
    }

    /**
     * Same list steps for taskLinkItems. Elements from another realm instance still fail at the
     * IllegalArgumentException check.
     */
    @Override
    public void realmSet$taskLinkItems(RealmList<TaskLinkItem> list) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            if (this.proxyState.b().contains("taskLinkItems")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm)this.proxyState.c();
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    TaskLinkItem item = (TaskLinkItem)iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.b(item));
                    } else {
                        managedList.add(item);
                    }
                }

                list = managedList;
            }
        }

        this.proxyState.c().c();
        LinkView linkView = this.proxyState.d()
                                          .a(this.columnInfo.A);
        linkView.a();
        if (list == null) {
            return;
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            RealmModel model = (RealmModel)iterator.next();
            if (!RealmObject.isManaged(model) || !RealmObject.isValid(model)) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must be a valid managed object.");
            }

            if (((RealmObjectProxy)model)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must belong to the same Realm.");
            }

            linkView.a(((RealmObjectProxy)model)
                        .f()
                        .d()
                        .h());
        }
    }

    /**
     * uploadStatus is widened from int like status and number.
     */
    @Override
    public void realmSet$uploadStatus(int value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            this.proxyState.d()
                          .b(this.columnInfo.v, (long)value);
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            row.e()
              .b(this.columnInfo.v, row.h(), (long)value, true);
        }
    }

    @Override
    public void realmSet$uploadVersion(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            if (value == null) {
                this.proxyState.d()
                              .i(this.columnInfo.w);
            } else {
                this.proxyState
                    .d()
                    .a(this.columnInfo.w, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.e()
                  .a(this.columnInfo.w, row.h(), true);
            } else {
                row.e()
                  .a(this.columnInfo.w, row.h(), value, true);
            }
        }
    }

    /**
     * The primary key cannot be changed through a proxy. On the first path the call always throws
     * RealmException after proxyState.c().c(). On the second path it does nothing. Because of
     * this, copy sets uuid only when it creates the row and updateCopy never touches it.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().c();
            throw new RealmException(
                "Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    /**
     * Same list steps for watchers. Unmanaged RealmString elements are passed through realm.b on
     * the second path.
     */
    @Override
    public void realmSet$watchers(RealmList<RealmString> list) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }

            if (this.proxyState.b().contains("watchers")) {
                return;
            }

            if (list != null && !list.isManaged()) {
                Realm realm = (Realm)this.proxyState.c();
                RealmList managedList = new RealmList();
                Iterator iterator = list.iterator();

                while(iterator.hasNext()) {
                    RealmString item = (RealmString)iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.b(item));
                    } else {
                        managedList.add(item);
                    }
                }

                list = managedList;
            }
        }

        this.proxyState.c().c();
        LinkView linkView = this.proxyState.d()
                                          .a(this.columnInfo.C);
        linkView.a();
        if (list == null) {
            return;
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            RealmModel model = (RealmModel)iterator.next();
            if (!RealmObject.isManaged(model) || !RealmObject.isValid(model)) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must be a valid managed object.");
            }

            if (((RealmObjectProxy)model)
                    .f()
                    .c() != this.proxyState.c()) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must belong to the same Realm.");
            }

            linkView.a(((RealmObjectProxy)model)
                        .f()
                        .d()
                        .h());
        }
    }

    /**
     * Returns "Invalid object" for objects that fail RealmObject.isValid. Otherwise it prints one
     * {name:value} group per field in schema order. Links print only their class name or null, and
     * lists print only their size, so the text never recurses into subTasks or linked rows.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder builder = new StringBuilder("TaskInfo = proxy[");
            builder.append("{status:");
            builder.append(this.realmGet$status());
            builder.append("}");
            builder.append(",");
            builder.append("{uuid:");
            builder.append(this.realmGet$uuid() != null ? this.realmGet$uuid()
                                                     : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{priority:");
            builder.append(
                this.realmGet$priority() != null ? this.realmGet$priority()
                                                 : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{owner:");
            builder.append(this.realmGet$owner() != null ? this.realmGet$owner()
                                                      : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{assign:");
            builder.append(
                this.realmGet$assign() != null ? this.realmGet$assign() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{mUserInfo:");
            // The linked UserInfo is fetched only for a null test; its fields are not printed.
            builder.append(
                this.realmGet$mUserInfo() != null ? "UserInfo" : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{tags:");
            builder.append(this.realmGet$tags() != null ? this.realmGet$tags()
                                                     : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{sprintUuid:");
            builder.append(
                this.realmGet$sprintUuid() != null ? this.realmGet$sprintUuid()
                                                   : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{mSprintInfo:");
            builder.append(this.realmGet$mSprintInfo() != null ? "SprintInfo"
                                                            : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{projectUUID:");
            builder.append(
                this.realmGet$projectUUID() != null ? this.realmGet$projectUUID()
                                                    : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{mProjectInfo:");
            builder.append(this.realmGet$mProjectInfo() != null ? "ProjectInfo"
                                                             : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{deadline:");
            builder.append(this.realmGet$deadline() != null ?
                                this.realmGet$deadline() :
                                "null");
            builder.append("}");
            builder.append(",");
            builder.append("{statusUuid:");
            builder.append(
                this.realmGet$statusUuid() != null ? this.realmGet$statusUuid()
                                                   : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{mTaskStatus:");
            builder.append(this.realmGet$mTaskStatus() != null ? "TaskStatus"
                                                            : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{summary:");
            builder.append(
                this.realmGet$summary() != null ? this.realmGet$summary()
                                                : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{desc:");
            builder.append(this.realmGet$desc() != null ? this.realmGet$desc()
                                                     : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{desc_rich:");
            builder.append(this.realmGet$desc_rich() != null ?
                                this.realmGet$desc_rich() :
                                "null");
            builder.append("}");
            builder.append(",");
            builder.append("{createTime:");
            builder.append(this.realmGet$createTime());
            builder.append("}");
            builder.append(",");
            builder.append("{serverUpdateStamp:");
            builder.append(this.realmGet$serverUpdateStamp());
            builder.append("}");
            builder.append(",");
            builder.append("{uploadStatus:");
            builder.append(this.realmGet$uploadStatus());
            builder.append("}");
            builder.append(",");
            builder.append("{uploadVersion:");
            builder.append(this.realmGet$uploadVersion() != null ?
                                this.realmGet$uploadVersion() :
                                "null");
            builder.append("}");
            builder.append(",");
            builder.append("{attribute:");
            builder.append(this.realmGet$attribute() != null ?
                                this.realmGet$attribute() :
                                "null");
            builder.append("}");
            builder.append(",");
            builder.append("{parentId:");
            builder.append(this.realmGet$parentId() != null ?
                                this.realmGet$parentId() :
                                "null");
            builder.append("}");
            builder.append(",");
            builder.append("{number:");
            builder.append(this.realmGet$number());
            builder.append("}");
            builder.append(",");
            builder.append("{taskLinkItems:");
            // Calling the list getter here also creates and caches the list wrapper if nothing has
            // read it yet.
            builder.append("RealmList<TaskLinkItem>[")
                .append(this.realmGet$taskLinkItems().size());
            builder.append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{assessManhour:");
            builder.append(this.realmGet$assessManhour());
            builder.append("}");
            builder.append(",");
            builder.append("{watchers:");
            builder.append("RealmList<RealmString>[")
                .append(this.realmGet$watchers().size());
            builder.append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{path:");
            builder.append(
                this.realmGet$path() != null ? this.realmGet$path() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{issueTypeUuid:");
            builder.append(this.realmGet$issueTypeUuid() != null ?
                                this.realmGet$issueTypeUuid() :
                                "null");
            builder.append("}");
            builder.append(",");
            builder.append("{subIssueTypeUuid:");
            builder.append(this.realmGet$subIssueTypeUuid() != null ?
                                this.realmGet$subIssueTypeUuid() :
                                "null");
            builder.append("}");
            builder.append(",");
            builder.append("{mIssueType:");
            builder.append(
                this.realmGet$mIssueType() != null ? "IssueType" : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{fieldValues:");
            builder.append("RealmList<FieldValue>[")
                .append(this.realmGet$fieldValues().size());
            builder.append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{subTasks:");
            builder.append("RealmList<TaskInfo>[")
                .append(this.realmGet$subTasks().size());
            builder.append("]");
            builder.append("}");
            builder.append(",");
            builder.append("{relatedTaskUuId:");
            builder.append(this.realmGet$relatedTaskUuId() != null ?
                                this.realmGet$relatedTaskUuId() :
                                "null");
            builder.append("}");
            builder.append(",");
            builder.append("{position:");
            builder.append(this.realmGet$position());
            builder.append("}");
            builder.append(",");
            builder.append("{linkTypeUuId:");
            builder.append(this.realmGet$linkTypeUuId() != null ?
                                this.realmGet$linkTypeUuId() :
                                "null");
            builder.append("}");
            builder.append(",");
            builder.append("{linkType:");
            builder.append(this.realmGet$linkType() != null ?
                                this.realmGet$linkType() :
                                "null");
            builder.append("}");
            builder.append("]");
            return builder.toString();
        }
    }

    /**
     * Inserts a new row keyed by newObject's uuid and copies every other field onto it. The proxy
     * is cached before any link is followed, so a subTasks chain that leads back to newObject
     * reuses it instead of creating a second row. Linked and listed objects already copied come
     * from the cache. Others go to their own proxy class with the same update flag and cache.
     */
    public static TaskInfo copy(Realm realm, TaskInfo newObject, boolean update,
                                Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject =
            cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskInfo)cachedRealmObject;
        } else {
            // uuid is passed here as the new row's key rather than through a setter, since
            // realmSet$uuid on a proxy refuses any change.
            TaskInfo realmObject =
                (TaskInfo)realm.a(TaskInfo.class,
                                                        newObject.realmGet$uuid(),
                                                        false,
                                                        Collections.emptyList());
            cache.put(newObject,
                             (RealmObjectProxy)realmObject);
            realmObject.realmSet$status(newObject.realmGet$status());
            realmObject.realmSet$priority(newObject.realmGet$priority());
            realmObject.realmSet$owner(newObject.realmGet$owner());
            realmObject.realmSet$assign(newObject.realmGet$assign());
            UserInfo userInfoObj =
                newObject.realmGet$mUserInfo();
            // A null link on newObject is written as null. Otherwise the cache is consulted before
            // copying, so a linked object shared by several tasks is stored once.
            if (userInfoObj == null) {
                realmObject.realmSet$mUserInfo(
                    (UserInfo)null);
            } else {
                UserInfo cachedUserInfo =
                    (UserInfo)cache.get(userInfoObj);
                if (cachedUserInfo != null) {
                    realmObject.realmSet$mUserInfo(
                        cachedUserInfo);
                } else {
                    realmObject.realmSet$mUserInfo(UserInfoRealmProxy
                                                         .copyOrUpdate(realm,
                                                                               userInfoObj,
                                                                               update,
                                                                               cache));
                }
            }

            realmObject.realmSet$tags(newObject.realmGet$tags());
            realmObject.realmSet$sprintUuid(newObject.realmGet$sprintUuid());
            SprintInfo sprintInfoObj =
                newObject.realmGet$mSprintInfo();
            if (sprintInfoObj == null) {
                realmObject.realmSet$mSprintInfo(
                    (SprintInfo)null);
            } else {
                SprintInfo cachedSprintInfo =
                    (SprintInfo)cache.get(sprintInfoObj);
                if (cachedSprintInfo != null) {
                    realmObject.realmSet$mSprintInfo(
                        cachedSprintInfo);
                } else {
                    // SprintInfo is handed to SprintInfoRealmProxy.b with the same realm, update
                    // flag and cache that the other links pass to copyOrUpdate.
                    realmObject.realmSet$mSprintInfo(
                        SprintInfoRealmProxy.b(realm, sprintInfoObj, update, cache));
                }
            }

            realmObject.realmSet$projectUUID(newObject.realmGet$projectUUID());
            ProjectInfo projectInfoObj =
                newObject.realmGet$mProjectInfo();
            if (projectInfoObj == null) {
                realmObject.realmSet$mProjectInfo(
                    (ProjectInfo)null);
            } else {
                ProjectInfo cachedProjectInfo =
                    (ProjectInfo)cache.get(projectInfoObj);
                if (cachedProjectInfo != null) {
                    realmObject.realmSet$mProjectInfo(
                        cachedProjectInfo);
                } else {
                    realmObject.realmSet$mProjectInfo(
                        ProjectInfoRealmProxy.copyOrUpdate(realm,
                                                                       projectInfoObj, update,
                                                                       cache));
                }
            }

            realmObject.realmSet$deadline(newObject.realmGet$deadline());
            realmObject.realmSet$statusUuid(newObject.realmGet$statusUuid());
            TaskStatus taskStatusObj =
                newObject.realmGet$mTaskStatus();
            if (taskStatusObj == null) {
                realmObject.realmSet$mTaskStatus(
                    (TaskStatus)null);
            } else {
                TaskStatus cachedTaskStatus =
                    (TaskStatus)cache.get(taskStatusObj);
                if (cachedTaskStatus != null) {
                    realmObject.realmSet$mTaskStatus(
                        cachedTaskStatus);
                } else {
                    realmObject.realmSet$mTaskStatus(TaskStatusRealmProxy
                                                           .copyOrUpdate(realm,
                                                                                 taskStatusObj,
                                                                                 update,
                                                                                 cache));
                }
            }

            realmObject.realmSet$summary(newObject.realmGet$summary());
            realmObject.realmSet$desc(newObject.realmGet$desc());
            realmObject.realmSet$desc_rich(newObject.realmGet$desc_rich());
            realmObject.realmSet$createTime(newObject.realmGet$createTime());
            realmObject.realmSet$serverUpdateStamp(newObject.realmGet$serverUpdateStamp());
            realmObject.realmSet$uploadStatus(newObject.realmGet$uploadStatus());
            realmObject.realmSet$uploadVersion(newObject.realmGet$uploadVersion());
            realmObject.realmSet$attribute(newObject.realmGet$attribute());
            realmObject.realmSet$parentId(newObject.realmGet$parentId());
            realmObject.realmSet$number(newObject.realmGet$number());
            RealmList taskLinkItemsList =
                newObject.realmGet$taskLinkItems();
            // Items are appended to the fresh row's list one by one, in source order. A null list
            // on newObject leaves the stored list as it was created.
            if (taskLinkItemsList != null) {
                RealmList taskLinkItemsRealmList =
                    realmObject.realmGet$taskLinkItems();

                for(int i = 0; i < taskLinkItemsList.size(); ++i) {
                    TaskLinkItem taskLinkItemsItem =
                        (TaskLinkItem)taskLinkItemsList.get(i);
                    TaskLinkItem cachedTaskLinkItem =
                        (TaskLinkItem)cache.get(taskLinkItemsItem);
                    if (cachedTaskLinkItem != null) {
                        taskLinkItemsRealmList.add(cachedTaskLinkItem);
                    } else {
                        taskLinkItemsRealmList.add(TaskLinkItemRealmProxy
                                     .copyOrUpdate(realm, taskLinkItemsItem,
                                                           update, cache));
                    }
                }
            }

            realmObject.realmSet$assessManhour(newObject.realmGet$assessManhour());
            RealmList watchersList =
                newObject.realmGet$watchers();
            if (watchersList != null) {
                RealmList watchersRealmList =
                    realmObject.realmGet$watchers();

                for(int i = 0; i < watchersList.size(); ++i) {
                    RealmString watchersItem =
                        (RealmString)watchersList.get(i);
                    RealmString cachedWatcher =
                        (RealmString)cache.get(watchersItem);
                    if (cachedWatcher != null) {
                        watchersRealmList.add(cachedWatcher);
                    } else {
                        watchersRealmList.add(RealmStringRealmProxy
                                     .copyOrUpdate(realm,
                                                           watchersItem,
                                                           update, cache));
                    }
                }
            }

            realmObject.realmSet$path(newObject.realmGet$path());
            realmObject.realmSet$issueTypeUuid(newObject.realmGet$issueTypeUuid());
            realmObject.realmSet$subIssueTypeUuid(newObject.realmGet$subIssueTypeUuid());
            IssueType issueTypeObj =
                newObject.realmGet$mIssueType();
            if (issueTypeObj == null) {
                realmObject.realmSet$mIssueType(
                    (IssueType)null);
            } else {
                IssueType cachedIssueType =
                    (IssueType)cache.get(issueTypeObj);
                if (cachedIssueType != null) {
                    realmObject.realmSet$mIssueType(
                        cachedIssueType);
                } else {
                    // IssueType goes through IssueTypeRealmProxy.b, like SprintInfo, with the same
                    // arguments.
                    realmObject.realmSet$mIssueType(
                        IssueTypeRealmProxy.b(realm, issueTypeObj, update, cache));
                }
            }

            RealmList fieldValuesList =
                newObject.realmGet$fieldValues();
            if (fieldValuesList != null) {
                RealmList fieldValuesRealmList =
                    realmObject.realmGet$fieldValues();

                for(int i = 0; i < fieldValuesList.size(); ++i) {
                    FieldValue fieldValuesItem =
                        (FieldValue)fieldValuesList.get(i);
                    FieldValue cachedFieldValue =
                        (FieldValue)cache.get(fieldValuesItem);
                    if (cachedFieldValue != null) {
                        fieldValuesRealmList.add(cachedFieldValue);
                    } else {
                        fieldValuesRealmList.add(FieldValueRealmProxy
                                     .copyOrUpdate(realm, fieldValuesItem,
                                                           update, cache));
                    }
                }
            }

            RealmList subTasksList = newObject.realmGet$subTasks();
            if (subTasksList != null) {
                RealmList subTasksRealmList =
                    realmObject.realmGet$subTasks();

                for(int i = 0; i < subTasksList.size(); ++i) {
                    TaskInfo subTasksItem =
                        (TaskInfo)subTasksList.get(i);
                    TaskInfo cachedSubTask =
                        (TaskInfo)cache.get(subTasksItem);
                    if (cachedSubTask != null) {
                        subTasksRealmList.add(cachedSubTask);
                    } else {
                        // Recurses through copyOrUpdate, not copy. A subtask that already has a
                        // row with its uuid is then updated when update is true instead of being
                        // inserted a second time.
                        subTasksRealmList.add(copyOrUpdate(realm, subTasksItem, update, cache));
                    }
                }
            }

            realmObject.realmSet$relatedTaskUuId(newObject.realmGet$relatedTaskUuId());
            realmObject.realmSet$position(newObject.realmGet$position());
            realmObject.realmSet$linkTypeUuId(newObject.realmGet$linkTypeUuId());
            realmObject.realmSet$linkType(newObject.realmGet$linkType());
            // The returned object is the proxy already placed in the cache, so later lookups in
            // the same pass see this same instance.
            return realmObject;
        }
    }

    /**
     * Builds a plain TaskInfo from a stored one, following links and lists while currentDepth
     * stays within maxDepth. A null object, or a call with currentDepth past maxDepth, returns
     * null. The cache maps each source to a CacheData, so an object reached again can reuse the
     * copy made earlier instead of building another one.
     */
    public static TaskInfo createDetachedCopy(TaskInfo realmObject,
                                              int currentDepth, int maxDepth,
                                              Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject =
                cache.get(realmObject);
            TaskInfo unmanagedObject;
            // A first visit creates the plain object and caches it with currentDepth before any
            // field is copied. A cycle back to this object therefore finds the entry rather than
            // recursing again.
            if (cachedObject == null) {
                unmanagedObject = new TaskInfo();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // When currentDepth is not below cachedObject.a, the earlier copy in b comes back
                // unchanged. Otherwise a is lowered to currentDepth and the same copy is filled
                // again. Example with maxDepth 2: an entry with a = 2 met again at depth 1 gets a
                // = 1, and its lists, left null at depth 2, now fill with children copied at depth
                // 2.
                if (currentDepth >= cachedObject.a) {
                    return (TaskInfo)cachedObject.b;
                }

                unmanagedObject = (TaskInfo)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            unmanagedObject.realmSet$status(realmObject.realmGet$status());
            // uuid is copied into the plain object with a setter here, which is allowed because
            // the target is not a proxy.
            unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
            unmanagedObject.realmSet$priority(realmObject.realmGet$priority());
            unmanagedObject.realmSet$owner(realmObject.realmGet$owner());
            unmanagedObject.realmSet$assign(realmObject.realmGet$assign());
            // Single links are copied at currentDepth + 1. At maxDepth this asks for depth
            // maxDepth + 1, the same case in which this method returns null.
            unmanagedObject.realmSet$mUserInfo(
                UserInfoRealmProxy
                    .createDetachedCopy(realmObject.realmGet$mUserInfo(),
                                                    currentDepth + 1, maxDepth,
                                                    cache));
            unmanagedObject.realmSet$tags(realmObject.realmGet$tags());
            unmanagedObject.realmSet$sprintUuid(realmObject.realmGet$sprintUuid());
            unmanagedObject.realmSet$mSprintInfo(
                SprintInfoRealmProxy
                    .a(realmObject.realmGet$mSprintInfo(),
                                                    currentDepth + 1, maxDepth,
                                                    cache));
            unmanagedObject.realmSet$projectUUID(realmObject.realmGet$projectUUID());
            unmanagedObject.realmSet$mProjectInfo(
                ProjectInfoRealmProxy
                    .createDetachedCopy(realmObject.realmGet$mProjectInfo(),
                                                    currentDepth + 1, maxDepth,
                                                    cache));
            unmanagedObject.realmSet$deadline(realmObject.realmGet$deadline());
            unmanagedObject.realmSet$statusUuid(realmObject.realmGet$statusUuid());
            unmanagedObject.realmSet$mTaskStatus(
                TaskStatusRealmProxy
                    .createDetachedCopy(realmObject.realmGet$mTaskStatus(),
                                                    currentDepth + 1, maxDepth,
                                                    cache));
            unmanagedObject.realmSet$summary(realmObject.realmGet$summary());
            unmanagedObject.realmSet$desc(realmObject.realmGet$desc());
            unmanagedObject.realmSet$desc_rich(realmObject.realmGet$desc_rich());
            unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
            unmanagedObject.realmSet$serverUpdateStamp(realmObject.realmGet$serverUpdateStamp());
            unmanagedObject.realmSet$uploadStatus(realmObject.realmGet$uploadStatus());
            unmanagedObject.realmSet$uploadVersion(realmObject.realmGet$uploadVersion());
            unmanagedObject.realmSet$attribute(realmObject.realmGet$attribute());
            unmanagedObject.realmSet$parentId(realmObject.realmGet$parentId());
            unmanagedObject.realmSet$number(realmObject.realmGet$number());
            // At maxDepth each list field is set to null rather than to an empty list, so a caller
            // sees null for list fields cut off by the depth limit.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$taskLinkItems(
                    (RealmList<TaskLinkItem>)null);
            } else {
                RealmList managedTaskLinkItemsList =
                    realmObject.realmGet$taskLinkItems();
                RealmList unmanagedTaskLinkItemsList =
                    new RealmList<>();
                // The empty list is attached to the copy before it is filled, and children are
                // added afterwards at nextDepth, so the copy holds them when the loop ends.
                unmanagedObject.realmSet$taskLinkItems(unmanagedTaskLinkItemsList);
                int nextDepth = currentDepth + 1;
                int size = managedTaskLinkItemsList.size();

                for(int i = 0; i < size; ++i) {
                    unmanagedTaskLinkItemsList.add(
                        TaskLinkItemRealmProxy
                            .createDetachedCopy((TaskLinkItem)managedTaskLinkItemsList
                                                    .get(i),
                                                        nextDepth, maxDepth, cache));
                }
            }

            unmanagedObject.realmSet$assessManhour(realmObject.realmGet$assessManhour());
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$watchers(
                    (RealmList<RealmString>)null);
            } else {
                RealmList managedWatchersList =
                    realmObject.realmGet$watchers();
                RealmList unmanagedWatchersList =
                    new RealmList<>();
                unmanagedObject.realmSet$watchers(unmanagedWatchersList);
                int nextDepth = currentDepth + 1;
                int size = managedWatchersList.size();

                for(int i = 0; i < size; ++i) {
                    unmanagedWatchersList.add(
                        RealmStringRealmProxy
                            .createDetachedCopy((RealmString)managedWatchersList
                                                           .get(i),
                                                                 nextDepth,
                                                                 maxDepth,
                                                                 cache));
                }
            }

            unmanagedObject.realmSet$path(realmObject.realmGet$path());
            unmanagedObject.realmSet$issueTypeUuid(realmObject.realmGet$issueTypeUuid());
            unmanagedObject.realmSet$subIssueTypeUuid(realmObject.realmGet$subIssueTypeUuid());
            unmanagedObject.realmSet$mIssueType(
                IssueTypeRealmProxy
                    .a(realmObject.realmGet$mIssueType(),
                                   currentDepth + 1, maxDepth, cache));
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$fieldValues(
                    (RealmList<FieldValue>)null);
            } else {
                RealmList managedFieldValuesList = realmObject.realmGet$fieldValues();
                RealmList unmanagedFieldValuesList =
                    new RealmList<>();
                unmanagedObject.realmSet$fieldValues(unmanagedFieldValuesList);
                int nextDepth = currentDepth + 1;
                int size = managedFieldValuesList.size();

                for(int i = 0; i < size; ++i) {
                    unmanagedFieldValuesList.add(
                        FieldValueRealmProxy
                            .createDetachedCopy((FieldValue)managedFieldValuesList
                                                    .get(i),
                                                        nextDepth, maxDepth, cache));
                }
            }

            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$subTasks(
                    (RealmList<TaskInfo>)null);
            } else {
                RealmList managedSubTasksList = realmObject.realmGet$subTasks();
                RealmList unmanagedSubTasksList =
                    new RealmList<>();
                unmanagedObject.realmSet$subTasks(unmanagedSubTasksList);
                int nextDepth = currentDepth + 1;
                int size = managedSubTasksList.size();

                for(int i = 0; i < size; ++i) {
                    // Subtasks recurse into this same method with the shared cache, so a subtask
                    // that is also the parent or an ancestor returns the copy already cached.
                    unmanagedSubTasksList.add(
                        createDetachedCopy((TaskInfo)managedSubTasksList
                                                               .get(i),
                                                           nextDepth, maxDepth,
                                                           cache));
                }
            }

            unmanagedObject.realmSet$relatedTaskUuId(realmObject.realmGet$relatedTaskUuId());
            unmanagedObject.realmSet$position(realmObject.realmGet$position());
            unmanagedObject.realmSet$linkTypeUuId(realmObject.realmGet$linkTypeUuId());
            unmanagedObject.realmSet$linkType(realmObject.realmGet$linkType());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Overwrites every field except uuid on an existing proxy with newObject's values. Unlike
     * copy, each list is cleared first and then refilled, so stored items missing from newObject
     * are dropped. Nested objects always go to their proxy classes with true as the update flag,
     * whatever flag started the pass.
     */
    static TaskInfo updateCopy(Realm realm, TaskInfo realmObject,
                               TaskInfo newObject,
                               Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$status(newObject.realmGet$status());
        realmObject.realmSet$priority(newObject.realmGet$priority());
        realmObject.realmSet$owner(newObject.realmGet$owner());
        realmObject.realmSet$assign(newObject.realmGet$assign());
        UserInfo userInfoObj = newObject.realmGet$mUserInfo();
        if (userInfoObj == null) {
            realmObject.realmSet$mUserInfo(
                (UserInfo)null);
        } else {
            UserInfo cachedUserInfo =
                (UserInfo)cache.get(userInfoObj);
            if (cachedUserInfo != null) {
                realmObject.realmSet$mUserInfo(
                    cachedUserInfo);
            } else {
                realmObject.realmSet$mUserInfo(
                    UserInfoRealmProxy.copyOrUpdate(realm, userInfoObj, true, cache));
            }
        }

        realmObject.realmSet$tags(newObject.realmGet$tags());
        realmObject.realmSet$sprintUuid(newObject.realmGet$sprintUuid());
        SprintInfo sprintInfoObj = newObject.realmGet$mSprintInfo();
        if (sprintInfoObj == null) {
            realmObject.realmSet$mSprintInfo(
                (SprintInfo)null);
        } else {
            SprintInfo cachedSprintInfo =
                (SprintInfo)cache.get(sprintInfoObj);
            if (cachedSprintInfo != null) {
                realmObject.realmSet$mSprintInfo(
                    cachedSprintInfo);
            } else {
                realmObject.realmSet$mSprintInfo(
                    SprintInfoRealmProxy.b(realm, sprintInfoObj, true, cache));
            }
        }

        realmObject.realmSet$projectUUID(newObject.realmGet$projectUUID());
        ProjectInfo projectInfoObj = newObject.realmGet$mProjectInfo();
        if (projectInfoObj == null) {
            realmObject.realmSet$mProjectInfo(
                (ProjectInfo)null);
        } else {
            ProjectInfo cachedProjectInfo =
                (ProjectInfo)cache.get(projectInfoObj);
            if (cachedProjectInfo != null) {
                realmObject.realmSet$mProjectInfo(
                    cachedProjectInfo);
            } else {
                realmObject.realmSet$mProjectInfo(
                    ProjectInfoRealmProxy.copyOrUpdate(realm, projectInfoObj, true, cache));
            }
        }

        realmObject.realmSet$deadline(newObject.realmGet$deadline());
        realmObject.realmSet$statusUuid(newObject.realmGet$statusUuid());
        TaskStatus taskStatusObj = newObject.realmGet$mTaskStatus();
        if (taskStatusObj == null) {
            realmObject.realmSet$mTaskStatus(
                (TaskStatus)null);
        } else {
            TaskStatus cachedTaskStatus =
                (TaskStatus)cache.get(taskStatusObj);
            if (cachedTaskStatus != null) {
                realmObject.realmSet$mTaskStatus(
                    cachedTaskStatus);
            } else {
                realmObject.realmSet$mTaskStatus(
                    TaskStatusRealmProxy.copyOrUpdate(realm, taskStatusObj, true, cache));
            }
        }

        realmObject.realmSet$summary(newObject.realmGet$summary());
        realmObject.realmSet$desc(newObject.realmGet$desc());
        realmObject.realmSet$desc_rich(newObject.realmGet$desc_rich());
        realmObject.realmSet$createTime(newObject.realmGet$createTime());
        realmObject.realmSet$serverUpdateStamp(newObject.realmGet$serverUpdateStamp());
        realmObject.realmSet$uploadStatus(newObject.realmGet$uploadStatus());
        realmObject.realmSet$uploadVersion(newObject.realmGet$uploadVersion());
        realmObject.realmSet$attribute(newObject.realmGet$attribute());
        realmObject.realmSet$parentId(newObject.realmGet$parentId());
        realmObject.realmSet$number(newObject.realmGet$number());
        RealmList taskLinkItemsList =
            newObject.realmGet$taskLinkItems();
        RealmList taskLinkItemsRealmList =
            realmObject.realmGet$taskLinkItems();
        // The list is cleared before the null check, so a null list on newObject still removes the
        // old entries and leaves the stored list empty.
        taskLinkItemsRealmList.clear();
        if (taskLinkItemsList != null) {
            for(int i = 0; i < taskLinkItemsList.size(); ++i) {
                TaskLinkItem taskLinkItemsItem =
                    (TaskLinkItem)taskLinkItemsList.get(i);
                TaskLinkItem cachedTaskLinkItem =
                    (TaskLinkItem)cache.get(taskLinkItemsItem);
                if (cachedTaskLinkItem != null) {
                    taskLinkItemsRealmList.add(cachedTaskLinkItem);
                } else {
                    taskLinkItemsRealmList.add(TaskLinkItemRealmProxy
                                 .copyOrUpdate(realm, taskLinkItemsItem, true,
                                                       cache));
                }
            }
        }

        realmObject.realmSet$assessManhour(newObject.realmGet$assessManhour());
        RealmList watchersList =
            newObject.realmGet$watchers();
        RealmList watchersRealmList =
            realmObject.realmGet$watchers();
        watchersRealmList.clear();
        if (watchersList != null) {
            for(int i = 0; i < watchersList.size(); ++i) {
                RealmString watchersItem = (RealmString)watchersList
                                                                      .get(i);
                RealmString cachedWatcher =
                    (RealmString)cache.get(watchersItem);
                if (cachedWatcher != null) {
                    watchersRealmList.add(cachedWatcher);
                } else {
                    watchersRealmList.add(RealmStringRealmProxy
                                 .copyOrUpdate(realm, watchersItem,
                                                       true, cache));
                }
            }
        }

        realmObject.realmSet$path(newObject.realmGet$path());
        realmObject.realmSet$issueTypeUuid(newObject.realmGet$issueTypeUuid());
        realmObject.realmSet$subIssueTypeUuid(newObject.realmGet$subIssueTypeUuid());
        IssueType issueTypeObj = newObject.realmGet$mIssueType();
        if (issueTypeObj == null) {
            realmObject.realmSet$mIssueType(
                (IssueType)null);
        } else {
            IssueType cachedIssueType =
                (IssueType)cache.get(issueTypeObj);
            if (cachedIssueType != null) {
                realmObject.realmSet$mIssueType(
                    cachedIssueType);
            } else {
                // IssueType again goes through IssueTypeRealmProxy.b, here always with true.
                realmObject.realmSet$mIssueType(IssueTypeRealmProxy
                                                             .b(realm,
                                                                            issueTypeObj,
                                                                            true,
                                                                            cache));
            }
        }

        RealmList fieldValuesList =
            newObject.realmGet$fieldValues();
        RealmList fieldValuesRealmList =
            realmObject.realmGet$fieldValues();
        fieldValuesRealmList.clear();
        if (fieldValuesList != null) {
            for(int i = 0; i < fieldValuesList.size(); ++i) {
                FieldValue fieldValuesItem = (FieldValue)fieldValuesList
                                                                    .get(i);
                FieldValue cachedFieldValue =
                    (FieldValue)cache.get(fieldValuesItem);
                if (cachedFieldValue != null) {
                    fieldValuesRealmList.add(cachedFieldValue);
                } else {
                    fieldValuesRealmList.add(FieldValueRealmProxy
                                 .copyOrUpdate(realm, fieldValuesItem,
                                                       true, cache));
                }
            }
        }

        RealmList subTasksList = newObject.realmGet$subTasks();
        RealmList subTasksRealmList = realmObject.realmGet$subTasks();
        subTasksRealmList.clear();
        if (subTasksList != null) {
            for(int i = 0; i < subTasksList.size(); ++i) {
                TaskInfo subTasksItem = (TaskInfo)subTasksList.get(i);
                TaskInfo cachedSubTask =
                    (TaskInfo)cache.get(subTasksItem);
                if (cachedSubTask != null) {
                    subTasksRealmList.add(cachedSubTask);
                } else {
                    // Subtasks recurse into copyOrUpdate with add true, so each one is matched to
                    // an existing row by uuid where such a row exists.
                    subTasksRealmList.add(copyOrUpdate(realm, subTasksItem, true, cache));
                }
            }
        }

        realmObject.realmSet$relatedTaskUuId(newObject.realmGet$relatedTaskUuId());
        realmObject.realmSet$position(newObject.realmGet$position());
        realmObject.realmSet$linkTypeUuId(newObject.realmGet$linkTypeUuId());
        realmObject.realmSet$linkType(newObject.realmGet$linkType());
        return realmObject;
    }

    /**
     * Name of the stored table. validateTable looks up and checks the same string.
     */
    public static String getTableName() {
        return "class_TaskInfo";
    }
}
