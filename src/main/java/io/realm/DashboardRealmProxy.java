/*
 * Maps the Dashboard model onto a Realm table named "class_Dashboard" with nine columns: five
 * strings, three booleans and a link list of Card rows. DashboardColumnInfo holds each column's
 * index; validateTable checks the stored table's shape and returns one, and e() takes one from the
 * object context, after which every realmGet$/realmSet$ accessor reads or writes the row through
 * proxyState at those indices. copyOrUpdate, copy and update move a Dashboard into a Realm,
 * handing each card to CardRealmProxy and sharing one cache map across the whole object graph.
 * createDetachedCopy goes the other way, building unmanaged copies down to a depth limit.
 */
package io.realm;

import ai.ones.android.ones.models.dashboard.Card;
import ai.ones.android.ones.models.dashboard.Dashboard;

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

public class DashboardRealmProxy extends Dashboard
        implements RealmObjectProxy, DashboardRealmProxyInterface {

    /**
     * Column positions for the nine Dashboard fields, looked up once per table and copied rather
     * than recomputed. Adding a field means updating the count passed to super, both constructors
     * and the copy method together, or indices will be left at zero.
     */
    static final class DashboardColumnInfo extends ColumnInfo {
        /**
         * Each field holds the long produced for its column in the table constructor; the
         * accessors pass these values straight to the row, so a wrong value reads or writes the
         * wrong column.
         */
        long uuidIndex;
        long namePinyinIndex;
        long teamUuIdIndex;
        long nameIndex;
        long ownerIndex;
        long defaulttIndex;
        long pinnedIndex;
        long sharedIndex;
        long cardsIndex;

        /**
         * Looks up each of the nine columns by name and expected RealmFieldType, in the same order
         * as createSchemaInfo, storing each result in its matching field.
         */
        DashboardColumnInfo(SharedRealm realm, Table table) {
            super(9);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.namePinyinIndex = a(table, "namePinyin", RealmFieldType.STRING);
            this.teamUuIdIndex = a(table, "teamUuId", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.ownerIndex = a(table, "owner", RealmFieldType.STRING);
            this.defaulttIndex = a(table, "defaultt", RealmFieldType.BOOLEAN);
            this.pinnedIndex = a(table, "pinned", RealmFieldType.BOOLEAN);
            this.sharedIndex = a(table, "shared", RealmFieldType.BOOLEAN);
            this.cardsIndex = a(table, "cards", RealmFieldType.LIST);
        }

        /**
         * Copy constructor: hands src and the mutable flag to ColumnInfo, then copies all nine
         * indices from src through the method below.
         */
        DashboardColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new DashboardColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DashboardColumnInfo src = (DashboardColumnInfo) rawSrc;
            final DashboardColumnInfo dst = (DashboardColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.namePinyinIndex = src.namePinyinIndex;
            dst.teamUuIdIndex = src.teamUuIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.ownerIndex = src.ownerIndex;
            dst.defaulttIndex = src.defaulttIndex;
            dst.pinnedIndex = src.pinnedIndex;
            dst.sharedIndex = src.sharedIndex;
            dst.cardsIndex = src.cardsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    static {
        // Field names are listed in declaration order, the same order used for the column lookups
        // and the schema builder.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uuid");
        fieldNames.add("namePinyin");
        fieldNames.add("teamUuId");
        fieldNames.add("name");
        fieldNames.add("owner");
        fieldNames.add("defaultt");
        fieldNames.add("pinned");
        fieldNames.add("shared");
        fieldNames.add("cards");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set by e() from the object context; all accessors take their column indices from here.
     */
    private DashboardColumnInfo columnInfo;
    /**
     * Null until e() runs; e() uses that null as its signal to initialise, so it is never reset
     * afterwards.
     */
    private ProxyState<Dashboard> proxyState;
    /**
     * Lazily built by realmGet$cards and returned unchanged on later calls, so callers share one
     * list instance per proxy.
     */
    private RealmList<Card> cardsRealmList;

    DashboardRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs once per proxy: the null check keeps the first context, so a later call cannot rebind
     * the proxy to a different row or column info. The context from BaseRealm.i.get() supplies the
     * column info (cast to DashboardColumnInfo, so it must belong to this class) and four values
     * passed into the new ProxyState.
     */
    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (DashboardColumnInfo) context.c();
        proxyState = new ProxyState<Dashboard>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Every accessor makes this call before touching the row; keep it first in any new
        // accessor so it runs even when the read itself fails.
        proxyState.c().c();
        // Reads the column at uuidIndex and casts it to String; a null stored value comes back as
        // null.
        return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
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
    @SuppressWarnings("cast")
    public String realmGet$namePinyin() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.namePinyinIndex);
    }

    @Override
    public void realmSet$namePinyin(String value) {
        // Two write paths: when proxyState.f() is true the value goes through the row's table with
        // the row position and a true flag, and nothing is written at all if proxyState.a() is
        // false; otherwise the usual check runs first and the row is written directly.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // Null and non-null values use different overloads, so a null string is never passed
            // where a value is expected.
            if (value == null) {
                row.e().a(columnInfo.namePinyinIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.namePinyinIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                // On the direct path a null goes through the row's single-argument method for the
                // column instead of the string setter.
                proxyState.d().i(columnInfo.namePinyinIndex);
                return;
            }
            proxyState.d().a(columnInfo.namePinyinIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teamUuId() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.teamUuIdIndex);
    }

    @Override
    public void realmSet$teamUuId(String value) {
        // Same two-path pattern as realmSet$namePinyin, applied to the teamUuId column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.teamUuIdIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.teamUuIdIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.teamUuIdIndex);
                return;
            }
            proxyState.d().a(columnInfo.teamUuIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-path pattern as realmSet$namePinyin, applied to the name column.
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
                return;
            }
            proxyState.d().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$owner() {
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.ownerIndex);
    }

    @Override
    public void realmSet$owner(String value) {
        // Same two-path pattern as realmSet$namePinyin, applied to the owner column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.ownerIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.ownerIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.ownerIndex);
                return;
            }
            proxyState.d().a(columnInfo.ownerIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$defaultt() {
        proxyState.c().c();
        // Primitive column, so there is no null to handle; the cast only narrows the returned
        // value to boolean.
        return (boolean) proxyState.d().b(columnInfo.defaulttIndex);
    }

    @Override
    public void realmSet$defaultt(boolean value) {
        // Boolean variant of the two-path write: with a primitive value there is no null branch,
        // so each path has a single call.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().a(columnInfo.defaulttIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.defaulttIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$pinned() {
        proxyState.c().c();
        return (boolean) proxyState.d().b(columnInfo.pinnedIndex);
    }

    @Override
    public void realmSet$pinned(boolean value) {
        // Same boolean two-path write as realmSet$defaultt, on the pinned column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().a(columnInfo.pinnedIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.pinnedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shared() {
        proxyState.c().c();
        return (boolean) proxyState.d().b(columnInfo.sharedIndex);
    }

    @Override
    public void realmSet$shared(boolean value) {
        // Same boolean two-path write as realmSet$defaultt, on the shared column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().a(columnInfo.sharedIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.sharedIndex, value);
        }
    }

    @Override
    public RealmList<Card> realmGet$cards() {
        proxyState.c().c();
        // use the cached value if available
        if (cardsRealmList != null) {
            return cardsRealmList;
        } else {
            // First call only: wraps the LinkView for the cards column in a RealmList tied to this
            // proxy's Realm and stores it in cardsRealmList.
            LinkView linkView = proxyState.d().a(columnInfo.cardsIndex);
            cardsRealmList = new RealmList<Card>(Card.class, linkView, proxyState.c());
            return cardsRealmList;
        }
    }

    @Override
    public void realmSet$cards(RealmList<Card> value) {
        // The extra preparation only runs when proxyState.f() is true: it stops if proxyState.a()
        // is false or if the collection from proxyState.b() contains "cards", and otherwise
        // rebuilds an unmanaged list so every element can be linked below.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("cards")) {
                return;
            }
            // Null items and managed items are kept as they are; any other item is replaced by the
            // result of realm.b(item). For example, a list of one managed card and one new card
            // becomes the managed card plus the result for the new one, in the same order.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                RealmList<Card> original = value;
                value = new RealmList<Card>();
                for (Card item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().c();
        LinkView links = proxyState.d().a(columnInfo.cardsIndex);
        // links.a() runs before the null check, so a null value still reaches that call and then
        // returns without adding anything.
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // An element that is unmanaged or no longer valid throws; elements before it in the
            // list have already been passed to links.a, so a failing call can leave part of the
            // list applied.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compares by reference, so an element from another instance of the same Realm file is
            // rejected even though the file matches.
            if (((RealmObjectProxy) linkedObject).f().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Each element is linked by its own row position, taken from its proxy's state, in
            // list order; duplicates are linked as many times as they appear.
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    /**
     * Declares the Dashboard object schema for Realm: the nine properties in the same order as
     * DashboardColumnInfo, with cards declared as a LIST linked to the "Card" class.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Dashboard");
        // uuid is the only property with the first two flags set, matching the primary-key and
        // index checks validateTable makes on uuid.
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("namePinyin", RealmFieldType.STRING, false, false, false);
        builder.a("teamUuId", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("owner", RealmFieldType.STRING, false, false, false);
        // The last flag is set for the three boolean properties only; the string properties leave
        // it false.
        builder.a("defaultt", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("pinned", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("shared", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("cards", RealmFieldType.LIST, "Card");
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Checks an existing Realm file against this model and throws RealmMigrationNeededException on
     * the first mismatch; the checks run in a fixed order: table present, column count, primary
     * key, then each field in declaration order, ending with the cards link target.
     */
    public static DashboardColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_Dashboard")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'Dashboard' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Dashboard");
        long columnCount = table.d();
        // Fewer than nine columns always throws. More than nine only logs when allowExtraColumns
        // is true; for example ten columns with allowExtraColumns false throws, with true it logs
        // and carries on to the per-field checks.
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
        // Map from each column's String key to its RealmFieldType, filled for every column index
        // and later looked up by field name; a missing field is caught by containsKey rather than
        // by a null comparison.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the field checks because the nullability checks below take their indices
        // from it.
        final DashboardColumnInfo columnInfo = new DashboardColumnInfo(sharedRealm, table);

        // The table must report a primary key, and it must sit at the index just found for uuid; a
        // key on any other column throws with that column's name in the message.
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
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("namePinyin")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'namePinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("namePinyin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'namePinyin' in existing Realm file.");
        }
        // For the four optional string columns table.j must return true; the boolean columns below
        // require the opposite.
        if (!table.j(columnInfo.namePinyinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'namePinyin' is required. Either set @Required to field 'namePinyin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("teamUuId")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'teamUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("teamUuId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'teamUuId' in existing Realm file.");
        }
        if (!table.j(columnInfo.teamUuIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'teamUuId' is required. Either set @Required to field 'teamUuId' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("owner")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'owner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("owner") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'owner' in existing Realm file.");
        }
        if (!table.j(columnInfo.ownerIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'owner' is required. Either set @Required to field 'owner' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("defaultt")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'defaultt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultt") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'defaultt' in existing Realm file.");
        }
        // For each boolean column table.j must return false, or the file is rejected.
        if (table.j(columnInfo.defaulttIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'defaultt' does support null values in the existing Realm file. Use corresponding boxed type for field 'defaultt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pinned")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'pinned' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pinned") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'pinned' in existing Realm file.");
        }
        if (table.j(columnInfo.pinnedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'pinned' does support null values in the existing Realm file. Use corresponding boxed type for field 'pinned' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shared")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'shared' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shared") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'shared' in existing Realm file.");
        }
        if (table.j(columnInfo.sharedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'shared' does support null values in the existing Realm file. Use corresponding boxed type for field 'shared' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cards")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'cards'");
        }
        if (columnTypes.get("cards") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'Card' for field 'cards'");
        }
        // The cards column also needs the class_Card table to exist and the column's link target
        // to match it; the error message names both tables.
        if (!sharedRealm.c("class_Card")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_Card' for field 'cards'");
        }
        Table cardsTable = sharedRealm.b("class_Card");
        if (!table.f(columnInfo.cardsIndex).a(cardsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'cards': '" + table.f(columnInfo.cardsIndex).e() + "' expected - was '" + cardsTable.e() + "'");
        }
        return columnInfo;
    }

    /**
     * Exposes proxyState so other code (such as copyOrUpdate and realmSet$cards here) can compare
     * realms and read row positions.
     */
    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    /**
     * Returns a managed Dashboard for object. Objects already in this Realm come back unchanged,
     * objects already copied in this call come back from the cache, and with update true a row
     * whose uuid matches is overwritten; every other case falls through to copy.
     */
    public static Dashboard copyOrUpdate(Realm realm, Dashboard object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f().c() != null) {
                BaseRealm otherRealm = realmObjectProxy.f().c();
                // The realm.b fields are compared by reference; a mismatch throws before anything
                // is read from the object.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.f().c() != null) {
                BaseRealm otherRealm = realmObjectProxy.f().c();
                // Only the strings from h() are compared, with equals, so an object from another
                // instance whose h() matches is returned without copying.
                if (otherRealm.h().equals(realm.h())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // Checked before any table lookup, so an object met earlier in the same graph copy reuses
        // that result even when update is true.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Dashboard) cachedRealmObject;
        }
        Dashboard realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(Dashboard.class);
            long pkColumnIndex = table.f();
            String value = object.realmGet$uuid();
            long rowIndex;
            if (value == null) {
                // A null uuid is looked up with table.b on the key column instead of table.a with
                // the value.
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                // A missing row turns the update into a plain insert through copy.
                canUpdate = false;
            } else {
                try {
                    // The context is filled just before the proxy is constructed and
                    // objectContext.a() runs in finally, so that call happens even if construction
                    // throws.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(Dashboard.class), false, Collections.<String> emptyList());
                    realmObject = new DashboardRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when a matching row was found, in which case realmObject has
        // already been created and cached.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static Dashboard copy(Realm realm, Dashboard newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Dashboard) cachedRealmObject;
        }

        // Creates the managed object with newObject's uuid as its key, then caches it at once so a
        // card graph that leads back to this dashboard reuses it instead of creating a second row.
        Dashboard realmObject = realm.a(Dashboard.class, newObject.realmGet$uuid(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$namePinyin(newObject.realmGet$namePinyin());
        realmObject.realmSet$teamUuId(newObject.realmGet$teamUuId());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$owner(newObject.realmGet$owner());
        realmObject.realmSet$defaultt(newObject.realmGet$defaultt());
        realmObject.realmSet$pinned(newObject.realmGet$pinned());
        realmObject.realmSet$shared(newObject.realmGet$shared());

        // A null source list leaves the new object's cards untouched; otherwise each card is
        // appended in order, reusing a cached managed card or copying it with the same update
        // flag.
        RealmList<Card> cardsList = newObject.realmGet$cards();
        if (cardsList != null) {
            RealmList<Card> cardsRealmList = realmObject.realmGet$cards();
            for (int i = 0; i < cardsList.size(); i++) {
                Card cardsItem = cardsList.get(i);
                Card cache1 = (Card) cache.get(cardsItem);
                if (cache1 != null) {
                    cardsRealmList.add(cache1);
                } else {
                    cardsRealmList.add(CardRealmProxy.copyOrUpdate(realm, cardsList.get(i), update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Returns null when realmObject is null or currentDepth is past maxDepth. The cache maps each
     * managed object to its copy and the depth it was built at, so an object reached twice is
     * copied once.
     */
    public static Dashboard createDetachedCopy(Dashboard realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Dashboard unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Dashboard();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Dashboard) cachedObject.b;
            } else {
                unmanagedObject = (Dashboard) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$namePinyin(realmObject.realmGet$namePinyin());
        unmanagedObject.realmSet$teamUuId(realmObject.realmGet$teamUuId());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$owner(realmObject.realmGet$owner());
        unmanagedObject.realmSet$defaultt(realmObject.realmGet$defaultt());
        unmanagedObject.realmSet$pinned(realmObject.realmGet$pinned());
        unmanagedObject.realmSet$shared(realmObject.realmGet$shared());

        // Deep copy of cards
        if (currentDepth == maxDepth) {
            // At the depth limit cards become null rather than an empty list; for example with
            // maxDepth 0 the root is copied without any cards.
            unmanagedObject.realmSet$cards(null);
        } else {
            RealmList<Card> managedcardsList = realmObject.realmGet$cards();
            // The new list is attached before it is filled, so cached references to this copy
            // already see it during the card recursion.
            RealmList<Card> unmanagedcardsList = new RealmList<Card>();
            unmanagedObject.realmSet$cards(unmanagedcardsList);
            int nextDepth = currentDepth + 1;
            // Each card is copied at currentDepth + 1 through CardRealmProxy with the same cache,
            // so cards shared between dashboards are copied once.
            int size = managedcardsList.size();
            for (int i = 0; i < size; i++) {
                Card item = CardRealmProxy.createDetachedCopy(managedcardsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcardsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field except uuid, which stays the row's key, and always clears the managed
     * card list first; a null source list therefore leaves it empty rather than unchanged.
     */
    static Dashboard update(Realm realm, Dashboard realmObject, Dashboard newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$namePinyin(newObject.realmGet$namePinyin());
        realmObject.realmSet$teamUuId(newObject.realmGet$teamUuId());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$owner(newObject.realmGet$owner());
        realmObject.realmSet$defaultt(newObject.realmGet$defaultt());
        realmObject.realmSet$pinned(newObject.realmGet$pinned());
        realmObject.realmSet$shared(newObject.realmGet$shared());
        RealmList<Card> cardsList = newObject.realmGet$cards();
        RealmList<Card> cardsRealmList = realmObject.realmGet$cards();
        cardsRealmList.clear();
        if (cardsList != null) {
            for (int i = 0; i < cardsList.size(); i++) {
                Card cardsItem = cardsList.get(i);
                Card cachecards = (Card) cache.get(cardsItem);
                if (cachecards != null) {
                    cardsRealmList.add(cachecards);
                } else {
                    // Cards not yet in the cache go through CardRealmProxy.copyOrUpdate with
                    // update true, so existing cards with matching keys are overwritten too.
                    cardsRealmList.add(CardRealmProxy.copyOrUpdate(realm, (Card) cardsItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" before calling any getter when RealmObject.isValid is false.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like Dashboard =
        // proxy[{uuid:a},{namePinyin:null},...,{cards:RealmList<Card>[2]}]; null strings print as
        // "null" and cards show only their count.
        StringBuilder stringBuilder = new StringBuilder("Dashboard = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{namePinyin:");
        stringBuilder.append(realmGet$namePinyin() != null ? realmGet$namePinyin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teamUuId:");
        stringBuilder.append(realmGet$teamUuId() != null ? realmGet$teamUuId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        stringBuilder.append(realmGet$owner() != null ? realmGet$owner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultt:");
        stringBuilder.append(realmGet$defaultt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinned:");
        stringBuilder.append(realmGet$pinned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shared:");
        stringBuilder.append(realmGet$shared());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cards:");
        stringBuilder.append("RealmList<Card>[").append(realmGet$cards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values equals compares: h() of the realm, the row's table name and
        // the row position, folded with the usual 17 and 31 multipliers.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low 32 bits keeps both halves of the long row position in the int
        // hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain Dashboard with identical field values is
        // never equal to a proxy.
        if (o == null || DashboardRealmProxy.class != o.getClass()) return false;

        DashboardRealmProxy aDashboard = (DashboardRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aDashboard.proxyState.c().h();
        // Null-safe comparison: two null paths count as equal, a null against a non-null does not;
        // the table name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aDashboard.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm path and table but a different row position means a different object,
        // whatever the field values.
        if (proxyState.d().h() != aDashboard.proxyState.d().h()) return false;

        return true;
    }

    /**
     * Same name that validateTable looks up; the two literals must stay in step.
     */
    public static String getTableName() {
        return "class_Dashboard";
    }
}
