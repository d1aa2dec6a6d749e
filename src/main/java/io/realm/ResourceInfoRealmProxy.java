/*
 * Maps the ResourceInfo model onto a 16-column table named "class_ResourceInfo". Static code
 * describes that table once at class load and checks an existing table field by field, returning
 * the column indices. Instance code reads and writes one row per proxy through proxyState and
 * columnInfo, which e() takes from the BaseRealm context. copyOrUpdate, copy and update move
 * values from any ResourceInfo into a stored row keyed by the uuid primary key, and
 * createDetachedCopy moves them back into a plain ResourceInfo. Each of these copy paths checks
 * its cache map first, so a source object already in the map yields the earlier result instead of
 * a second copy.
 */
package io.realm;

import ai.ones.android.ones.models.ResourceInfo;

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
 * Extends ResourceInfo so a proxy can stand wherever a ResourceInfo is expected, and overrides
 * every realmGet$/realmSet$ accessor so it goes through the table row instead of plain fields.
 * Both proxyState and columnInfo are null until e() has run, so the accessors, hashCode and equals
 * rely on e() having been called first.
 */
@SuppressWarnings("all")
public class ResourceInfoRealmProxy extends ResourceInfo
    implements RealmObjectProxy, ResourceInfoRealmProxyInterface {

    /**
     * Holds one column index per model field, sixteen in all, matching the 16 passed to super.
     * Each index is looked up by column name in the given table, so the values follow the table's
     * real column order rather than the order of the fields declared here.
     */
    static final class ResourceInfoColumnInfo extends ColumnInfo {
        /**
         * Every index field is set by the table constructor and copied in copy(ColumnInfo,
         * ColumnInfo). A field added here must be added to both places, or copies would carry the
         * default index 0 and point at the wrong column.
         */
        long uuidIndex;
        long typeIndex;
        long nameIndex;
        long hashIndex;
        long mimeIndex;
        long createTimeIndex;
        long ownerUUIDIndex;
        long sizeIndex;
        long imageWidthIndex;
        long imageHeightIndex;
        long refTypeIndex;
        long refIdIndex;
        long statusIndex;
        long localPathIndex;
        long uploadStatusIndex;
        long urlIndex;

        /**
         * Resolves each column by name together with its expected RealmFieldType. Since every
         * lookup is by name, reordering these calls would not change which index a field gets.
         */
        ResourceInfoColumnInfo(SharedRealm realm, Table table) {
            super(16);
            this.uuidIndex = addColumnDetails(table, "uuid", RealmFieldType.STRING);
            this.typeIndex = addColumnDetails(table, "type", RealmFieldType.STRING);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.hashIndex = addColumnDetails(table, "hash", RealmFieldType.STRING);
            this.mimeIndex = addColumnDetails(table, "mime", RealmFieldType.STRING);
            this.createTimeIndex = addColumnDetails(table, "createTime", RealmFieldType.INTEGER);
            this.ownerUUIDIndex = addColumnDetails(table, "ownerUUID", RealmFieldType.STRING);
            this.sizeIndex = addColumnDetails(table, "size", RealmFieldType.INTEGER);
            this.imageWidthIndex = addColumnDetails(table, "imageWidth", RealmFieldType.INTEGER);
            this.imageHeightIndex = addColumnDetails(table, "imageHeight", RealmFieldType.INTEGER);
            this.refTypeIndex = addColumnDetails(table, "refType", RealmFieldType.STRING);
            this.refIdIndex = addColumnDetails(table, "refId", RealmFieldType.STRING);
            this.statusIndex = addColumnDetails(table, "status", RealmFieldType.INTEGER);
            this.localPathIndex = addColumnDetails(table, "localPath", RealmFieldType.STRING);
            this.uploadStatusIndex = addColumnDetails(table, "uploadStatus", RealmFieldType.INTEGER);
            this.urlIndex = addColumnDetails(table, "url", RealmFieldType.STRING);
        }

        /**
         * Builds a copy of src: super(src, mutable) runs first, then copy(src, this) takes over
         * all 16 indices, so the new object addresses the same columns as src.
         */
        ResourceInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ResourceInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ResourceInfoColumnInfo src = (ResourceInfoColumnInfo) rawSrc;
            final ResourceInfoColumnInfo dst = (ResourceInfoColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.typeIndex = src.typeIndex;
            dst.nameIndex = src.nameIndex;
            dst.hashIndex = src.hashIndex;
            dst.mimeIndex = src.mimeIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.ownerUUIDIndex = src.ownerUUIDIndex;
            dst.sizeIndex = src.sizeIndex;
            dst.imageWidthIndex = src.imageWidthIndex;
            dst.imageHeightIndex = src.imageHeightIndex;
            dst.refTypeIndex = src.refTypeIndex;
            dst.refIdIndex = src.refIdIndex;
            dst.statusIndex = src.statusIndex;
            dst.localPathIndex = src.localPathIndex;
            dst.uploadStatusIndex = src.uploadStatusIndex;
            dst.urlIndex = src.urlIndex;
        }
    }

    /**
     * Built once during class initialization by createRealmObjectSchema, and getSchemaInfo returns
     * this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createRealmObjectSchema();
    /**
     * Filled only by e(): columnInfo supplies the column index for each accessor, and proxyState
     * supplies the row and the checks that each accessor runs first.
     */
    private ResourceInfoColumnInfo columnInfo;
    private ProxyState<ResourceInfo> proxyState;
    static {
        // Lists the 16 field names in the same order used by createRealmObjectSchema and
        // ResourceInfoColumnInfo.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("type");
        fieldNames.add("name");
        fieldNames.add("hash");
        fieldNames.add("mime");
        fieldNames.add("createTime");
        fieldNames.add("ownerUUID");
        fieldNames.add("size");
        fieldNames.add("imageWidth");
        fieldNames.add("imageHeight");
        fieldNames.add("refType");
        fieldNames.add("refId");
        fieldNames.add("status");
        fieldNames.add("localPath");
        fieldNames.add("uploadStatus");
        fieldNames.add("url");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are created from inside this package; copyOrUpdate creates one
     * right after filling the object context.
     */
    ResourceInfoRealmProxy() {
        proxyState.i();
    }

    @SuppressWarnings("cast")
    @Override
    public void e() {

        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (ResourceInfoColumnInfo) context.c();
        this.proxyState = new ProxyState<ResourceInfo>(this);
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
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$type() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // Null goes to the overload without a value argument. A non-null value goes to the
            // overload that also takes the string.
            if (value == null) {
                row.e().a(columnInfo.typeIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.typeIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        // On this route null clears the column through i(typeIndex) and returns, so a(typeIndex,
        // value) below is only reached with a non-null string.
        if (value == null) {
            proxyState.d().i(columnInfo.typeIndex);
            return;
        }
        proxyState.d().a(columnInfo.typeIndex, value);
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
            return;
        }
        proxyState.d().a(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$hash() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.hashIndex);
    }

    @Override
    public void realmSet$hash(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.hashIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.hashIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.hashIndex);
            return;
        }
        proxyState.d().a(columnInfo.hashIndex, value);
    }

    @Override
    public String realmGet$mime() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.mimeIndex);
    }

    @Override
    public void realmSet$mime(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.mimeIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.mimeIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.mimeIndex);
            return;
        }
        proxyState.d().a(columnInfo.mimeIndex, value);
    }

    @Override
    public long realmGet$createTime() {
        proxyState.c().c();
        return (long) proxyState.d().c(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.createTimeIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.createTimeIndex, value);
    }

    @Override
    public String realmGet$ownerUUID() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.ownerUUIDIndex);
    }

    @Override
    public void realmSet$ownerUUID(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.ownerUUIDIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.ownerUUIDIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.ownerUUIDIndex);
            return;
        }
        proxyState.d().a(columnInfo.ownerUUIDIndex, value);
    }

    @Override
    public long realmGet$size() {
        proxyState.c().c();
        return (long) proxyState.d().c(columnInfo.sizeIndex);
    }

    @Override
    public void realmSet$size(long value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.sizeIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.sizeIndex, value);
    }

    @Override
    public int realmGet$imageWidth() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.imageWidthIndex);
    }

    @Override
    public void realmSet$imageWidth(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.imageWidthIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.imageWidthIndex, value);
    }

    @Override
    public int realmGet$imageHeight() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.imageHeightIndex);
    }

    @Override
    public void realmSet$imageHeight(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.imageHeightIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.imageHeightIndex, value);
    }

    @Override
    public String realmGet$refType() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.refTypeIndex);
    }

    @Override
    public void realmSet$refType(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.refTypeIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.refTypeIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.refTypeIndex);
            return;
        }
        proxyState.d().a(columnInfo.refTypeIndex, value);
    }

    @Override
    public String realmGet$refId() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.refIdIndex);
    }

    @Override
    public void realmSet$refId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.refIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.refIdIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.refIdIndex);
            return;
        }
        proxyState.d().a(columnInfo.refIdIndex, value);
    }

    @Override
    public int realmGet$status() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.statusIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.statusIndex, value);
    }

    @Override
    public String realmGet$localPath() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.localPathIndex);
    }

    @Override
    public void realmSet$localPath(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.localPathIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.localPathIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.localPathIndex);
            return;
        }
        proxyState.d().a(columnInfo.localPathIndex, value);
    }

    @Override
    public int realmGet$uploadStatus() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.uploadStatusIndex);
    }

    @Override
    public void realmSet$uploadStatus(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.uploadStatusIndex, row.h(), value, true);
            return;
        }
        proxyState.c().c();
        proxyState.d().b(columnInfo.uploadStatusIndex, value);
    }

    @Override
    public String realmGet$url() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.urlIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.urlIndex, row.h(), value, true);
            }
            return;
        }
        proxyState.c().c();
        if (value == null) {
            proxyState.d().i(columnInfo.urlIndex);
            return;
        }
        proxyState.d().a(columnInfo.urlIndex, value);
    }

    private static OsObjectSchemaInfo createRealmObjectSchema() {
        // Names the schema "ResourceInfo" and adds one a(...) call per field, in the same order as
        // the static list and ResourceInfoColumnInfo. Only uuid has its first two flags set. The
        // last flag is true for each INTEGER field and false for each STRING field, the same split
        // that validateTable applies when it checks nullability. The no-argument a() at the end
        // yields the finished schema.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ResourceInfo");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("hash", RealmFieldType.STRING, false, false, false);
        builder.a("mime", RealmFieldType.STRING, false, false, false);
        builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("ownerUUID", RealmFieldType.STRING, false, false, false);
        builder.a("size", RealmFieldType.INTEGER, false, false, true);
        builder.a("imageWidth", RealmFieldType.INTEGER, false, false, true);
        builder.a("imageHeight", RealmFieldType.INTEGER, false, false, true);
        builder.a("refType", RealmFieldType.STRING, false, false, false);
        builder.a("refId", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.INTEGER, false, false, true);
        builder.a("localPath", RealmFieldType.STRING, false, false, false);
        builder.a("uploadStatus", RealmFieldType.INTEGER, false, false, true);
        builder.a("url", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema built once during class initialization; no new schema is built per call.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Runs its checks in a fixed order and throws RealmMigrationNeededException, carrying
     * sharedRealm.f(), at the first mismatch. A table with several problems therefore reports only
     * the earliest one. The order is: the table exists, the column count, the primary key, and
     * then presence, type and nullability for each field in schema order.
     */
    public static ResourceInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_ResourceInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ResourceInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ResourceInfo");
        // Fewer than 16 columns always fails. More than 16 fails unless allowExtraColumns is true,
        // in which case it is only logged. For example, 18 columns with the flag set logs
        // "expected 16 but was 18" and checking continues, while 15 columns throws whatever the
        // flag is.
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
        // Maps every column's name to its type, extra columns included. The presence and type
        // checks below look fields up by name, so any extra columns are simply ignored.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the primary-key checks because uuidIndex is needed to compare against
        // table.f().
        final ResourceInfoColumnInfo columnInfo = new ResourceInfoColumnInfo(sharedRealm, table);

        // The table must report a primary key through table.h(), and table.f() must be the uuid
        // column. Otherwise the message names the column that table.f() currently points at.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.uuidIndex) {
            throw new RealmMigrationNeededException(sharedRealm.f(),
                "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        // Each expected field passes three checks in turn: present by name in columnTypes, of the
        // expected RealmFieldType, and with the nullability its message describes.
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // Throws when table.j(uuidIndex) is false, so the uuid column must allow null. This fits
        // copyOrUpdate, which has a separate lookup for a null key.
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Checks the search index of the column found by name through table.a("uuid"), rather than
        // reusing columnInfo.uuidIndex.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        // String columns throw when table.j is false, the same test used for uuid, so every string
        // column must allow null.
        if (!table.j(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("hash")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'hash' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hash") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'hash' in existing Realm file.");
        }
        if (!table.j(columnInfo.hashIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'hash' is required. Either set @Required to field 'hash' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'mime' in existing Realm file.");
        }
        if (!table.j(columnInfo.mimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mime' is required. Either set @Required to field 'mime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        // The test is reversed for INTEGER columns: they throw when table.j is true, because the
        // primitive long field has no way to hold a null.
        if (table.j(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ownerUUID")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'ownerUUID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ownerUUID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'ownerUUID' in existing Realm file.");
        }
        if (!table.j(columnInfo.ownerUUIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'ownerUUID' is required. Either set @Required to field 'ownerUUID' or migrate using RealmObjectSchema.setNullable().");
        }
        // size is checked exactly like createTime: present, INTEGER, and not allowing null.
        if (!columnTypes.containsKey("size")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'size' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("size") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'size' in existing Realm file.");
        }
        if (table.j(columnInfo.sizeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'size' does support null values in the existing Realm file. Use corresponding boxed type for field 'size' or migrate using RealmObjectSchema.setNullable().");
        }
        // The int fields imageWidth, imageHeight, status and uploadStatus are stored as INTEGER
        // columns just like the long fields; only the type name in the messages differs.
        if (!columnTypes.containsKey("imageWidth")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'imageWidth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageWidth") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'imageWidth' in existing Realm file.");
        }
        if (table.j(columnInfo.imageWidthIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'imageWidth' does support null values in the existing Realm file. Use corresponding boxed type for field 'imageWidth' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("imageHeight")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'imageHeight' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("imageHeight") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'imageHeight' in existing Realm file.");
        }
        if (table.j(columnInfo.imageHeightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'imageHeight' does support null values in the existing Realm file. Use corresponding boxed type for field 'imageHeight' or migrate using RealmObjectSchema.setNullable().");
        }
        // refType and refId follow the string rules: present, STRING, and allowing null.
        if (!columnTypes.containsKey("refType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'refType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("refType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'refType' in existing Realm file.");
        }
        if (!table.j(columnInfo.refTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'refType' is required. Either set @Required to field 'refType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("refId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'refId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("refId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'refId' in existing Realm file.");
        }
        if (!table.j(columnInfo.refIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'refId' is required. Either set @Required to field 'refId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.j(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("localPath")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'localPath' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localPath") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'localPath' in existing Realm file.");
        }
        if (!table.j(columnInfo.localPathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'localPath' is required. Either set @Required to field 'localPath' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("uploadStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uploadStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uploadStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'uploadStatus' in existing Realm file.");
        }
        if (table.j(columnInfo.uploadStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'uploadStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'uploadStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        // url is the last field checked; a failure here still means every earlier field passed.
        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        if (!table.j(columnInfo.urlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'url' is required. Either set @Required to field 'url' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reaching this point means all 16 fields passed. The returned indices are the ones
        // resolved by name in the constructor above.
        return columnInfo;
    }

    /**
     * Returns the same name that validateTable looks up: the "class_" prefix followed by the model
     * name.
     */
    public static String getTableName() {
        return "class_ResourceInfo";
    }

    /**
     * Returns the stored counterpart of object. A proxy from another thread is refused, per the
     * exception message. An object already in this Realm comes back unchanged, and a cached source
     * returns its earlier copy. Only with update true is the uuid looked up: a match is
     * overwritten by update, and anything else is created by copy.
     */
    public static ResourceInfo copyOrUpdate(Realm realm, ResourceInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Applies only to proxies with a non-null proxyState.c(). A plain ResourceInfo skips both
        // of these first two checks and always reaches the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An equal h() on both sides means the object already belongs here; it is returned as is,
        // with nothing copied and the cache left untouched.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache is keyed by the source object, so the same source seen twice in one call chain
        // maps to one stored object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ResourceInfo) cachedRealmObject;
        } else {
            ResourceInfo realmObject = null;
            boolean canUpdate = update;
            // With update true, the row holding the same primary key is searched for first; a
            // found row is overwritten rather than duplicated.
            if (canUpdate) {
                Table table = realm.c(ResourceInfo.class);
                long pkColumnIndex = table.f();
                String value = ((ResourceInfoRealmProxyInterface) object).realmGet$uuid();
                long rowIndex;
                // A null uuid is searched for with table.b(pkColumnIndex) instead of
                // a(pkColumnIndex, value), since the key column allows null.
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // -1 means no row with this primary key exists yet
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The object context is filled with the realm, the row from
                        // table.g(rowIndex), ResourceInfo's column info from realm.f, false and an
                        // empty list before the proxy is created, because e() reads its state from
                        // that context. The finally block runs objectContext.a() on every exit
                        // path, including when construction throws.
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(ResourceInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ResourceInfoRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            // For example, with update true and a uuid of "r1" already stored, the row is
            // overwritten through update. If "r1" is absent, canUpdate has been reset to false and
            // copy creates a new row. With update false, no lookup happens at all.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new stored ResourceInfo from newObject, unless the cache already has a result for
     * it.
     */
    public static ResourceInfo copy(Realm realm, ResourceInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ResourceInfo) cachedRealmObject;
        } else {
            // The uuid is handed to realm.a when the row is created, because realmSet$uuid on the
            // new proxy would throw if set afterwards.
            ResourceInfo realmObject = realm.a(ResourceInfo.class, ((ResourceInfoRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
            // The cache entry is added before any field is copied, so a later lookup of the same
            // source in this call chain gets this object instead of creating a second row with the
            // same uuid.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ResourceInfoRealmProxyInterface realmObjectSource = (ResourceInfoRealmProxyInterface) newObject;
            ResourceInfoRealmProxyInterface realmObjectCopy = (ResourceInfoRealmProxyInterface) realmObject;

            // Copies the remaining 15 fields in schema order through the proxy setters, which
            // write each value into the new row.
            realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
            realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
            realmObjectCopy.realmSet$hash(realmObjectSource.realmGet$hash());
            realmObjectCopy.realmSet$mime(realmObjectSource.realmGet$mime());
            realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
            realmObjectCopy.realmSet$ownerUUID(realmObjectSource.realmGet$ownerUUID());
            realmObjectCopy.realmSet$size(realmObjectSource.realmGet$size());
            realmObjectCopy.realmSet$imageWidth(realmObjectSource.realmGet$imageWidth());
            realmObjectCopy.realmSet$imageHeight(realmObjectSource.realmGet$imageHeight());
            realmObjectCopy.realmSet$refType(realmObjectSource.realmGet$refType());
            realmObjectCopy.realmSet$refId(realmObjectSource.realmGet$refId());
            realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());
            realmObjectCopy.realmSet$localPath(realmObjectSource.realmGet$localPath());
            realmObjectCopy.realmSet$uploadStatus(realmObjectSource.realmGet$uploadStatus());
            realmObjectCopy.realmSet$url(realmObjectSource.realmGet$url());
            return realmObject;
        }
    }

    /**
     * Builds a plain ResourceInfo holding the current values of realmObject, uuid included. The
     * result is not kept in sync with the stored row.
     */
    public static ResourceInfo createDetachedCopy(ResourceInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0 a call at depth 0 copies the object, while a call at depth
        // 1 returns null. A null realmObject also yields null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ResourceInfo unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy; refill it when the object is now reached at a shallower depth.
            if (currentDepth >= cachedObject.a) {
                return (ResourceInfo) cachedObject.b;
            } else {
                unmanagedObject = (ResourceInfo) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new ResourceInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ResourceInfoRealmProxyInterface unmanagedCopy = (ResourceInfoRealmProxyInterface) unmanagedObject;
        ResourceInfoRealmProxyInterface realmSource = (ResourceInfoRealmProxyInterface) realmObject;
        // uuid is copied here, unlike in copy and update, because the target is a new ResourceInfo
        // rather than a proxy of this class, so its primary-key guard does not apply.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$hash(realmSource.realmGet$hash());
        unmanagedCopy.realmSet$mime(realmSource.realmGet$mime());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$ownerUUID(realmSource.realmGet$ownerUUID());
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$imageWidth(realmSource.realmGet$imageWidth());
        unmanagedCopy.realmSet$imageHeight(realmSource.realmGet$imageHeight());
        unmanagedCopy.realmSet$refType(realmSource.realmGet$refType());
        unmanagedCopy.realmSet$refId(realmSource.realmGet$refId());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$localPath(realmSource.realmGet$localPath());
        unmanagedCopy.realmSet$uploadStatus(realmSource.realmGet$uploadStatus());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        return unmanagedObject;
    }

    static ResourceInfo update(Realm realm, ResourceInfo realmObject, ResourceInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Overwrites the 15 non-key fields of the stored realmObject with the values from
        // newObject and returns realmObject itself. uuid is left alone because it is the key the
        // row was matched on, and its setter would throw.
        ResourceInfoRealmProxyInterface realmObjectTarget = (ResourceInfoRealmProxyInterface) realmObject;
        ResourceInfoRealmProxyInterface realmObjectSource = (ResourceInfoRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$hash(realmObjectSource.realmGet$hash());
        realmObjectTarget.realmSet$mime(realmObjectSource.realmGet$mime());
        realmObjectTarget.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectTarget.realmSet$ownerUUID(realmObjectSource.realmGet$ownerUUID());
        realmObjectTarget.realmSet$size(realmObjectSource.realmGet$size());
        realmObjectTarget.realmSet$imageWidth(realmObjectSource.realmGet$imageWidth());
        realmObjectTarget.realmSet$imageHeight(realmObjectSource.realmGet$imageHeight());
        realmObjectTarget.realmSet$refType(realmObjectSource.realmGet$refType());
        realmObjectTarget.realmSet$refId(realmObjectSource.realmGet$refId());
        realmObjectTarget.realmSet$status(realmObjectSource.realmGet$status());
        realmObjectTarget.realmSet$localPath(realmObjectSource.realmGet$localPath());
        realmObjectTarget.realmSet$uploadStatus(realmObjectSource.realmGet$uploadStatus());
        realmObjectTarget.realmSet$url(realmObjectSource.realmGet$url());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ResourceInfo = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hash:");
        stringBuilder.append(realmGet$hash() != null ? realmGet$hash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mime:");
        stringBuilder.append(realmGet$mime() != null ? realmGet$mime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ownerUUID:");
        stringBuilder.append(realmGet$ownerUUID() != null ? realmGet$ownerUUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageWidth:");
        stringBuilder.append(realmGet$imageWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageHeight:");
        stringBuilder.append(realmGet$imageHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refType:");
        stringBuilder.append(realmGet$refType() != null ? realmGet$refType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refId:");
        stringBuilder.append(realmGet$refId() != null ? realmGet$refId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localPath:");
        stringBuilder.append(realmGet$localPath() != null ? realmGet$localPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploadStatus:");
        stringBuilder.append(realmGet$uploadStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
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
        // Folds the 64-bit rowIndex into an int by XOR-ing its high half into its low half. For
        // example, rowIndex 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ResourceInfoRealmProxy.class != o.getClass()) return false;

        ResourceInfoRealmProxy aResourceInfo = (ResourceInfoRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aResourceInfo.proxyState.c().h();
        // Null-aware string comparison: two null values count as equal, while one null and one
        // non-null count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aResourceInfo.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test compares the rowIndex values that hashCode also uses, so two proxies on
        // different rows of the same table differ here.
        if (proxyState.d().h() != aResourceInfo.proxyState.d().h()) return false;

        return true;
    }

}
