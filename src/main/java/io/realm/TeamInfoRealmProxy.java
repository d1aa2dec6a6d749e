/*
 * Maps the TeamInfo model onto the twelve-column table "class_TeamInfo". The nested column-info
 * class looks up and caches each column's index by name and type, and every proxy getter and
 * setter reaches the stored row through proxyState using those cached indexes. Static helpers
 * describe the expected schema, check an existing table against it (throwing
 * RealmMigrationNeededException on any mismatch), and move data across the boundary. copyOrUpdate
 * and copy bring plain TeamInfo objects in, keyed on uuid; createDetachedCopy builds unmanaged
 * TeamInfo copies. A proxy's fields stay null until e() fills them from the shared context object
 * in BaseRealm.i.
 */
package io.realm;

import ai.ones.android.ones.models.TeamInfo;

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
 * Managed TeamInfo whose state lives in a table row rather than in the inherited fields; all
 * twelve properties are read and written through the realmGet$ and realmSet$ overrides below.
 */
public class TeamInfoRealmProxy extends TeamInfo
    implements RealmObjectProxy, TeamInfoRealmProxyInterface {

  /**
   * Holds the column index of each of the twelve properties so accessors avoid a name lookup on
   * every call; the table constructor and the copy helpers are the only places that fill these
   * fields.
   */
  static final class TeamInfoColumnInfo extends ColumnInfo {
    long uuidIndex;
    long nameIndex;
    long statusIndex;
    long ownerIndex;
    long domainIndex;
    long createTimeIndex;
    long expireTimeIndex;
    long coverUrlIndex;
    long serverUpdateStampIndex;
    long memberCountIndex;
    long mIsSelectedIndex;
    long positionIndex;

    /**
     * The capacity passed to super is 12, one slot per property; each a(table, name, type) call
     * gives the index for one column name and expected field type, in schema order.
     */
    TeamInfoColumnInfo(SharedRealm realm, Table table) {
      super(12);
      this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
      this.nameIndex = a(table, "name", RealmFieldType.STRING);
      this.statusIndex = a(table, "status", RealmFieldType.INTEGER);
      this.ownerIndex = a(table, "owner", RealmFieldType.STRING);
      this.domainIndex = a(table, "domain", RealmFieldType.STRING);
      this.createTimeIndex = a(table, "createTime", RealmFieldType.INTEGER);
      this.expireTimeIndex = a(table, "expireTime", RealmFieldType.INTEGER);
      this.coverUrlIndex = a(table, "coverUrl", RealmFieldType.STRING);
      this.serverUpdateStampIndex = a(table, "serverUpdateStamp", RealmFieldType.INTEGER);
      this.memberCountIndex = a(table, "memberCount", RealmFieldType.INTEGER);
      this.mIsSelectedIndex = a(table, "mIsSelected", RealmFieldType.BOOLEAN);
      this.positionIndex = a(table, "position", RealmFieldType.INTEGER);
    }

    /**
     * Copy constructor: the base class takes the mutable flag, then a(src, this) copies all twelve
     * indexes from src into the new instance.
     */
    TeamInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      a(src, this);
    }

    /**
     * Produces a duplicate through the copy constructor, so a caller can get a mutable or fixed
     * copy of the same index set.
     */
    @Override
    protected final ColumnInfo a(boolean mutable) {
      return new TeamInfoColumnInfo(this, mutable);
    }

    /**
     * Both arguments must be TeamInfoColumnInfo or the casts throw ClassCastException; any
     * property added to the class needs its index copied here too, or copies will keep a stale
     * default of 0.
     */
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final TeamInfoColumnInfo src = (TeamInfoColumnInfo) rawSrc;
      final TeamInfoColumnInfo dst = (TeamInfoColumnInfo) rawDst;
      dst.uuidIndex = src.uuidIndex;
      dst.nameIndex = src.nameIndex;
      dst.statusIndex = src.statusIndex;
      dst.ownerIndex = src.ownerIndex;
      dst.domainIndex = src.domainIndex;
      dst.createTimeIndex = src.createTimeIndex;
      dst.expireTimeIndex = src.expireTimeIndex;
      dst.coverUrlIndex = src.coverUrlIndex;
      dst.serverUpdateStampIndex = src.serverUpdateStampIndex;
      dst.memberCountIndex = src.memberCountIndex;
      dst.mIsSelectedIndex = src.mIsSelectedIndex;
      dst.positionIndex = src.positionIndex;
    }
  }

  /**
   * Null until e() runs; afterwards it supplies every column index used by the accessors.
   */
  private TeamInfoColumnInfo columnInfo;
  /**
   * Holds the row and the realm this proxy is bound to; it is also null until e() creates it, and
   * equals and hashCode read it directly.
   */
  private ProxyState<TeamInfo> proxyState;
  /**
   * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedSchemaInfo();

  static {
    // Field names in schema order; the resulting list is not kept.
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("uuid");
    fieldNames.add("name");
    fieldNames.add("status");
    fieldNames.add("owner");
    fieldNames.add("domain");
    fieldNames.add("createTime");
    fieldNames.add("expireTime");
    fieldNames.add("coverUrl");
    fieldNames.add("serverUpdateStamp");
    fieldNames.add("memberCount");
    fieldNames.add("mIsSelected");
    fieldNames.add("position");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * The constructor body calls into proxyState, so proxyState must already be set when this body
   * runs; copyOrUpdate prepares the shared context before calling this constructor.
   */
  TeamInfoRealmProxy() {
    proxyState.i();
  }

  /**
   * Runs its setup at most once per instance: if proxyState is already set it returns at once, so
   * a second call cannot replace the bound row.
   */
  @Override
  public void e() {
    if (proxyState != null) {
      return;
    }
    // Takes everything from the shared context object: the column info it holds becomes
    // columnInfo, and four further context values are handed to the new ProxyState in a fixed
    // sequence.
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    columnInfo = (TeamInfoColumnInfo) context.c();
    // The ProxyState is created with this proxy as its owner before any of the context values are
    // copied into it.
    proxyState = new ProxyState<TeamInfo>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * String getters return the row value as is, so a null stored in a nullable column comes back as
   * null; proxyState.c().c() runs before every read, the same step the setters run before a direct
   * write.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$uuid() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.uuidIndex);
  }

  /**
   * The primary key cannot be set through a managed proxy: when proxyState.f() is false the call
   * runs proxyState.c().c() and then always throws, and when it is true the value is ignored.
   */
  @Override
  public void realmSet$uuid(String value) {
    if (proxyState.f()) {
      return;
    }
    proxyState.c().c();
    // For this reason copy passes uuid in when the object is created, and update skips uuid
    // entirely.
    throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$name() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.nameIndex);
  }

  /**
   * Setters take one of two paths. When proxyState.f() is true they write through the row's table
   * (row.e()) at row index row.h(), and only if proxyState.a() is also true. When it is false they
   * write directly on the row after proxyState.c().c().
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.f()) {
      if (proxyState.a()) {
        final Row row = proxyState.d();
        // A null string goes through the three-argument table call and a non-null one through the
        // four-argument call; both pass true as the last argument.
        if (value == null) {
          row.e().a(columnInfo.nameIndex, row.h(), true);
        } else {
          row.e().a(columnInfo.nameIndex, row.h(), value, true);
        }
      }
      return;
    }

    // The direct path splits on null in the same way: i(index) for null, a(index, value)
    // otherwise.
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.nameIndex);
    } else {
      proxyState.d().a(columnInfo.nameIndex, value);
    }
  }

  /**
   * The column stores a long; the cast to int keeps only the low 32 bits, so a stored 4294967297
   * (2^32 + 1) would read back as 1.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$status() {
    proxyState.c().c();
    return (int) proxyState.d().c(columnInfo.statusIndex);
  }

  /**
   * The int is widened to long before it is stored, so every int value, including negatives, reads
   * back unchanged through realmGet$status.
   */
  @Override
  public void realmSet$status(int value) {
    if (proxyState.f()) {
      if (proxyState.a()) {
        final Row row = proxyState.d();
        row.e().b(columnInfo.statusIndex, row.h(), (long) value, true);
      }
      return;
    }

    proxyState.c().c();
    proxyState.d().b(columnInfo.statusIndex, (long) value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$owner() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.ownerIndex);
  }

  @Override
  public void realmSet$owner(String value) {
    if (proxyState.f()) {
      if (proxyState.a()) {
        final Row row = proxyState.d();
        if (value == null) {
          row.e().a(columnInfo.ownerIndex, row.h(), true);
        } else {
          row.e().a(columnInfo.ownerIndex, row.h(), value, true);
        }
      }
      return;
    }

    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.ownerIndex);
    } else {
      proxyState.d().a(columnInfo.ownerIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$domain() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.domainIndex);
  }

  @Override
  public void realmSet$domain(String value) {
    if (proxyState.f()) {
      if (proxyState.a()) {
        final Row row = proxyState.d();
        if (value == null) {
          row.e().a(columnInfo.domainIndex, row.h(), true);
        } else {
          row.e().a(columnInfo.domainIndex, row.h(), value, true);
        }
      }
      return;
    }

    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.domainIndex);
    } else {
      proxyState.d().a(columnInfo.domainIndex, value);
    }
  }

  /**
   * The cast is a no-op here because the column value is already a long; createTime, expireTime
   * and serverUpdateStamp share this full 64-bit range.
   */
  @SuppressWarnings("cast")
  @Override
  public long realmGet$createTime() {
    proxyState.c().c();
    return (long) proxyState.d().c(columnInfo.createTimeIndex);
  }

  @Override
  public void realmSet$createTime(long value) {
    if (proxyState.f()) {
      if (proxyState.a()) {
        final Row row = proxyState.d();
        row.e().b(columnInfo.createTimeIndex, row.h(), value, true);
      }
      return;
    }

    proxyState.c().c();
    proxyState.d().b(columnInfo.createTimeIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$expireTime() {
    proxyState.c().c();
    return (long) proxyState.d().c(columnInfo.expireTimeIndex);
  }

  @Override
  public void realmSet$expireTime(long value) {
    if (proxyState.f()) {
      if (proxyState.a()) {
        final Row row = proxyState.d();
        row.e().b(columnInfo.expireTimeIndex, row.h(), value, true);
      }
      return;
    }

    proxyState.c().c();
    proxyState.d().b(columnInfo.expireTimeIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$coverUrl() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.coverUrlIndex);
  }

  @Override
  public void realmSet$coverUrl(String value) {
    if (proxyState.f()) {
      if (proxyState.a()) {
        final Row row = proxyState.d();
        if (value == null) {
          row.e().a(columnInfo.coverUrlIndex, row.h(), true);
        } else {
          row.e().a(columnInfo.coverUrlIndex, row.h(), value, true);
        }
      }
      return;
    }

    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.coverUrlIndex);
    } else {
      proxyState.d().a(columnInfo.coverUrlIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public long realmGet$serverUpdateStamp() {
    proxyState.c().c();
    return (long) proxyState.d().c(columnInfo.serverUpdateStampIndex);
  }

  @Override
  public void realmSet$serverUpdateStamp(long value) {
    if (proxyState.f()) {
      if (proxyState.a()) {
        final Row row = proxyState.d();
        row.e().b(columnInfo.serverUpdateStampIndex, row.h(), value, true);
      }
      return;
    }

    proxyState.c().c();
    proxyState.d().b(columnInfo.serverUpdateStampIndex, value);
  }

  /**
   * Reads back through the same narrowing cast as status, so only values written through the int
   * setter are sure to round-trip.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$memberCount() {
    proxyState.c().c();
    return (int) proxyState.d().c(columnInfo.memberCountIndex);
  }

  @Override
  public void realmSet$memberCount(int value) {
    if (proxyState.f()) {
      if (proxyState.a()) {
        final Row row = proxyState.d();
        row.e().b(columnInfo.memberCountIndex, row.h(), (long) value, true);
      }
      return;
    }

    proxyState.c().c();
    proxyState.d().b(columnInfo.memberCountIndex, (long) value);
  }

  /**
   * Boolean columns use b(index) on the row, while integer columns use c(index).
   */
  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$mIsSelected() {
    proxyState.c().c();
    return (boolean) proxyState.d().b(columnInfo.mIsSelectedIndex);
  }

  /**
   * Same two-path layout as the other setters; boolean values need no widening, so the value is
   * passed to a(...) directly.
   */
  @Override
  public void realmSet$mIsSelected(boolean value) {
    if (proxyState.f()) {
      if (proxyState.a()) {
        final Row row = proxyState.d();
        row.e().a(columnInfo.mIsSelectedIndex, row.h(), value, true);
      }
      return;
    }

    proxyState.c().c();
    proxyState.d().a(columnInfo.mIsSelectedIndex, value);
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$position() {
    proxyState.c().c();
    return (int) proxyState.d().c(columnInfo.positionIndex);
  }

  @Override
  public void realmSet$position(int value) {
    if (proxyState.f()) {
      if (proxyState.a()) {
        final Row row = proxyState.d();
        row.e().b(columnInfo.positionIndex, row.h(), (long) value, true);
      }
      return;
    }

    proxyState.c().c();
    proxyState.d().b(columnInfo.positionIndex, (long) value);
  }

  /**
   * Declares the twelve properties in the same order as TeamInfoColumnInfo and the static name
   * list; any change here must be matched in validateTable, which checks each property in this
   * order.
   */
  private static OsObjectSchemaInfo createExpectedSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TeamInfo");
    // uuid is the only primary key and the only indexed property, and it is not required, so a
    // null uuid is allowed; copyOrUpdate handles that case with its own lookup.
    builder.a("uuid", RealmFieldType.STRING, /* isPrimary= */ true, /* isIndexed= */ true, /* isRequired= */ false);
    // String properties are all not required; every int, long and boolean property below is
    // required. validateTable enforces the same split.
    builder.a("name", RealmFieldType.STRING, /* isPrimary= */ false, /* isIndexed= */ false, /* isRequired= */ false);
    builder.a("status", RealmFieldType.INTEGER, /* isPrimary= */ false, /* isIndexed= */ false, /* isRequired= */ true);
    builder.a("owner", RealmFieldType.STRING, /* isPrimary= */ false, /* isIndexed= */ false, /* isRequired= */ false);
    builder.a("domain", RealmFieldType.STRING, /* isPrimary= */ false, /* isIndexed= */ false, /* isRequired= */ false);
    builder.a("createTime", RealmFieldType.INTEGER, /* isPrimary= */ false, /* isIndexed= */ false, /* isRequired= */ true);
    builder.a("expireTime", RealmFieldType.INTEGER, /* isPrimary= */ false, /* isIndexed= */ false, /* isRequired= */ true);
    builder.a("coverUrl", RealmFieldType.STRING, /* isPrimary= */ false, /* isIndexed= */ false, /* isRequired= */ false);
    builder.a("serverUpdateStamp", RealmFieldType.INTEGER, /* isPrimary= */ false, /* isIndexed= */ false, /* isRequired= */ true);
    builder.a("memberCount", RealmFieldType.INTEGER, /* isPrimary= */ false, /* isIndexed= */ false, /* isRequired= */ true);
    builder.a("mIsSelected", RealmFieldType.BOOLEAN, /* isPrimary= */ false, /* isIndexed= */ false, /* isRequired= */ true);
    builder.a("position", RealmFieldType.INTEGER, /* isPrimary= */ false, /* isIndexed= */ false, /* isRequired= */ true);
    return builder.a();
  }

  /**
   * Returns the cached instance rather than building a new one, so every caller gets the same
   * object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Throws at the first mismatch between the stored table and the expected model, and returns the
   * column indexes only after all twelve properties pass.
   */
  public static TeamInfoColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    // The table name is "class_" followed by the model name, the same string getTableName returns.
    if (!sharedRealm.c("class_TeamInfo")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "The 'TeamInfo' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_TeamInfo");
    // A table with fewer than 12 columns always fails. With more, extra columns are allowed only
    // when allowExtraColumns is true: 13 columns with the flag set logs a message and continues,
    // while 13 without it throws.
    final long columnCount = table.d();
    if (columnCount != 12) {
      if (columnCount < 12) {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 12 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 12 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 12 but was " + columnCount);
      }
    }
    // Maps every column name to its type, extra columns included; the per-field checks below look
    // names up here instead of trusting column positions.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.d(i), table.e(i));
    }

    // The indexes are looked up before the presence checks run, so the returned info is only
    // reliable after every check below has passed.
    final TeamInfoColumnInfo columnInfo = new TeamInfoColumnInfo(sharedRealm, table);

    // The primary key must exist and must sit at the uuid column; if another column holds it, the
    // message names that column via table.d(table.f()).
    if (!table.h()) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
    }
    if (table.f() != columnInfo.uuidIndex) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
    }
    // Each property is checked in three steps: the name must exist, the type must match, and the
    // j(...) test must match the required flag from createExpectedSchemaInfo.
    if (!columnTypes.containsKey("uuid")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("uuid") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
    }
    // For string columns the check fails when j(...) is false; for the int, long and boolean
    // columns further down the same check fails when j(...) is true, mirroring isRequired false
    // versus true.
    if (!table.j(columnInfo.uuidIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // The index check finds uuid's column by name with table.a("uuid") rather than by the cached
    // uuidIndex.
    if (!table.i(table.a("uuid"))) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
    if (!columnTypes.containsKey("status")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("status") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'status' in existing Realm file.");
    }
    // First of the inverted checks: status is required in the expected schema, so here a true
    // result from j(...) is the failure.
    if (table.j(columnInfo.statusIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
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
    if (!columnTypes.containsKey("domain")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'domain' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("domain") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'domain' in existing Realm file.");
    }
    if (!table.j(columnInfo.domainIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'domain' is required. Either set @Required to field 'domain' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("createTime")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
    }
    if (table.j(columnInfo.createTimeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("expireTime")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'expireTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("expireTime") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'expireTime' in existing Realm file.");
    }
    if (table.j(columnInfo.expireTimeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'expireTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'expireTime' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("coverUrl")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'coverUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("coverUrl") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'coverUrl' in existing Realm file.");
    }
    if (!table.j(columnInfo.coverUrlIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'coverUrl' is required. Either set @Required to field 'coverUrl' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("serverUpdateStamp")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'serverUpdateStamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("serverUpdateStamp") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'serverUpdateStamp' in existing Realm file.");
    }
    if (table.j(columnInfo.serverUpdateStampIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'serverUpdateStamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'serverUpdateStamp' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("memberCount")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'memberCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("memberCount") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'memberCount' in existing Realm file.");
    }
    if (table.j(columnInfo.memberCountIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'memberCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'memberCount' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("mIsSelected")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mIsSelected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mIsSelected") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'mIsSelected' in existing Realm file.");
    }
    if (table.j(columnInfo.mIsSelectedIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'mIsSelected' does support null values in the existing Realm file. Use corresponding boxed type for field 'mIsSelected' or migrate using RealmObjectSchema.setNullable().");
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
    // Reached only when all twelve properties have passed; callers receive indexes that are
    // consistent with the table just checked.
    return columnInfo;
  }

  /**
   * Must stay identical to the name checked in validateTable.
   */
  public static String getTableName() {
    return "class_TeamInfo";
  }

  /**
   * Returns a managed TeamInfo for object: the same object if it already belongs to this realm, a
   * cached result if one exists in this pass, an updated existing row when update is true and uuid
   * matches, or a new copy otherwise.
   */
  public static TeamInfo copyOrUpdate(Realm realm, TeamInfo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A managed input whose realm has a different b value than this realm is rejected before
    // anything is written.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.f().c() != null) {
        BaseRealm realm$realm = realmObjectProxy.f().c();
        if (realm$realm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
      }
    }
    // If the input's realm has the same h() value as this realm, it is returned unchanged and no
    // copy is made.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.f().c() != null) {
        BaseRealm realm$realm = realmObjectProxy.f().c();
        if (realm$realm.h().equals(realm.h())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    // The cache maps inputs already handled in this pass to their managed result, so a repeated
    // input returns the same managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TeamInfo) cachedRealmObject;
    }

    TeamInfo realmObject = null;
    boolean canUpdate = update;
    // With update true, the row is looked up by uuid in the primary-key column; this is the only
    // point where an existing row can be reused.
    if (canUpdate) {
      Table table = realm.c(TeamInfo.class);
      long pkColumnIndex = table.f();
      String value = ((TeamInfoRealmProxyInterface) object).realmGet$uuid();
      long rowIndex;
      // A null uuid is searched for with b(pkColumnIndex), and a non-null one with
      // a(pkColumnIndex, value).
      if (value == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      // A result of -1 means no row has that key: canUpdate becomes false and the call falls
      // through to copy. For example, update true with an unknown uuid "x" inserts a new row.
      if (rowIndex == -1) {
        canUpdate = false;
      } else {
        // The context is filled with this realm, the found row and its column info just before the
        // proxy is constructed, so e() on the new proxy binds to that row; it is cached before
        // update runs.
        try {
          objectContext.a(realm, table.g(rowIndex), realm.f.a(TeamInfo.class), false, Collections.<String> emptyList());
          realmObject = new TeamInfoRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Runs on every path, including when the constructor throws, so the five-argument
          // context call above is always followed by this one.
          objectContext.a();
        }
      }
    }

    // An existing row is overwritten field by field; otherwise a new row is created. The update
    // flag is passed on to copy unchanged.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Callers other than copyOrUpdate can reach this directly, so it repeats the cache check.
   */
  public static TeamInfo copy(Realm realm, TeamInfo newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy realmObject = cache.get(newObject);
    if (realmObject != null) {
      return (TeamInfo) realmObject;
    }

    // The new row is created with uuid as its key in one step, because realmSet$uuid on a managed
    // proxy would throw.
    TeamInfo realmObject2 = realm.a(TeamInfo.class, ((TeamInfoRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
    // The new object is cached before its fields are filled, so a later lookup for newObject in
    // this pass finds this row.
    cache.put(newObject, (RealmObjectProxy) realmObject2);

    ((TeamInfoRealmProxyInterface) realmObject2).realmSet$name(((TeamInfoRealmProxyInterface) newObject).realmGet$name());

    ((TeamInfoRealmProxyInterface) realmObject2).realmSet$status(((TeamInfoRealmProxyInterface) newObject).realmGet$status());

    ((TeamInfoRealmProxyInterface) realmObject2).realmSet$owner(((TeamInfoRealmProxyInterface) newObject).realmGet$owner());

    ((TeamInfoRealmProxyInterface) realmObject2).realmSet$domain(((TeamInfoRealmProxyInterface) newObject).realmGet$domain());

    ((TeamInfoRealmProxyInterface) realmObject2).realmSet$createTime(((TeamInfoRealmProxyInterface) newObject).realmGet$createTime());

    ((TeamInfoRealmProxyInterface) realmObject2).realmSet$expireTime(((TeamInfoRealmProxyInterface) newObject).realmGet$expireTime());

    ((TeamInfoRealmProxyInterface) realmObject2).realmSet$coverUrl(((TeamInfoRealmProxyInterface) newObject).realmGet$coverUrl());

    ((TeamInfoRealmProxyInterface) realmObject2).realmSet$serverUpdateStamp(((TeamInfoRealmProxyInterface) newObject).realmGet$serverUpdateStamp());

    ((TeamInfoRealmProxyInterface) realmObject2).realmSet$memberCount(((TeamInfoRealmProxyInterface) newObject).realmGet$memberCount());

    ((TeamInfoRealmProxyInterface) realmObject2).realmSet$mIsSelected(((TeamInfoRealmProxyInterface) newObject).realmGet$mIsSelected());

    ((TeamInfoRealmProxyInterface) realmObject2).realmSet$position(((TeamInfoRealmProxyInterface) newObject).realmGet$position());

    // Every property except uuid has been copied by now, through the managed setters' direct-write
    // path.
    return realmObject2;
  }

  /**
   * Builds an unmanaged TeamInfo from a managed one. Null input, or a depth above maxDepth,
   * returns null; the cache lets one managed object yield one unmanaged copy per call tree.
   */
  public static TeamInfo createDetachedCopy(TeamInfo realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache entry records the depth at which the copy was made (field a) and the copy itself
    // (field b).
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TeamInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TeamInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy made at an equal or smaller depth is reused as is: cached at depth 1 and reached
      // again at depth 3 returns the cached copy. Cached at depth 3 and reached at depth 1 refills
      // the same instance and lowers its recorded depth to 1.
      if (currentDepth >= cachedObject.a) {
        return (TeamInfo) cachedObject.b;
      } else {
        unmanagedObject = (TeamInfo) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$uuid(((TeamInfoRealmProxyInterface) realmObject).realmGet$uuid());
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$name(((TeamInfoRealmProxyInterface) realmObject).realmGet$name());
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$status(((TeamInfoRealmProxyInterface) realmObject).realmGet$status());
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$owner(((TeamInfoRealmProxyInterface) realmObject).realmGet$owner());
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$domain(((TeamInfoRealmProxyInterface) realmObject).realmGet$domain());
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$createTime(((TeamInfoRealmProxyInterface) realmObject).realmGet$createTime());
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$expireTime(((TeamInfoRealmProxyInterface) realmObject).realmGet$expireTime());
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$coverUrl(((TeamInfoRealmProxyInterface) realmObject).realmGet$coverUrl());
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$serverUpdateStamp(((TeamInfoRealmProxyInterface) realmObject).realmGet$serverUpdateStamp());
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$memberCount(((TeamInfoRealmProxyInterface) realmObject).realmGet$memberCount());
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$mIsSelected(((TeamInfoRealmProxyInterface) realmObject).realmGet$mIsSelected());
    ((TeamInfoRealmProxyInterface) unmanagedObject).realmSet$position(((TeamInfoRealmProxyInterface) realmObject).realmGet$position());
    // All twelve properties, uuid included, are set on the unmanaged object, since the TeamInfo
    // setter there is not the proxy's throwing override.
    return unmanagedObject;
  }

  /**
   * Overwrites every property except uuid on the managed row that copyOrUpdate found by that uuid;
   * writing uuid would throw, and it already matches.
   */
  static TeamInfo update(Realm realm, TeamInfo realmObject, TeamInfo newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    ((TeamInfoRealmProxyInterface) realmObject).realmSet$name(((TeamInfoRealmProxyInterface) newObject).realmGet$name());
    ((TeamInfoRealmProxyInterface) realmObject).realmSet$status(((TeamInfoRealmProxyInterface) newObject).realmGet$status());
    ((TeamInfoRealmProxyInterface) realmObject).realmSet$owner(((TeamInfoRealmProxyInterface) newObject).realmGet$owner());
    ((TeamInfoRealmProxyInterface) realmObject).realmSet$domain(((TeamInfoRealmProxyInterface) newObject).realmGet$domain());
    ((TeamInfoRealmProxyInterface) realmObject).realmSet$createTime(((TeamInfoRealmProxyInterface) newObject).realmGet$createTime());
    ((TeamInfoRealmProxyInterface) realmObject).realmSet$expireTime(((TeamInfoRealmProxyInterface) newObject).realmGet$expireTime());
    ((TeamInfoRealmProxyInterface) realmObject).realmSet$coverUrl(((TeamInfoRealmProxyInterface) newObject).realmGet$coverUrl());
    ((TeamInfoRealmProxyInterface) realmObject).realmSet$serverUpdateStamp(((TeamInfoRealmProxyInterface) newObject).realmGet$serverUpdateStamp());
    ((TeamInfoRealmProxyInterface) realmObject).realmSet$memberCount(((TeamInfoRealmProxyInterface) newObject).realmGet$memberCount());
    ((TeamInfoRealmProxyInterface) realmObject).realmSet$mIsSelected(((TeamInfoRealmProxyInterface) newObject).realmGet$mIsSelected());
    ((TeamInfoRealmProxyInterface) realmObject).realmSet$position(((TeamInfoRealmProxyInterface) newObject).realmGet$position());
    // Returns the same managed instance it was given, now holding newObject's values.
    return realmObject;
  }

  /**
   * An object that fails RealmObject.isValid yields the fixed text "Invalid object" and no getter
   * is called.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output looks like TeamInfo = proxy[{uuid:a1},{name:null},{status:0},...,{position:2}], with
    // braces around each property and commas between them.
    StringBuilder stringBuilder = new StringBuilder("TeamInfo = proxy[");
    stringBuilder.append("{uuid:");
    // Null strings print as the word null; each string getter is called twice, once for the test
    // and once for the value.
    stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{owner:");
    stringBuilder.append(realmGet$owner() != null ? realmGet$owner() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{domain:");
    stringBuilder.append(realmGet$domain() != null ? realmGet$domain() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createTime:");
    stringBuilder.append(realmGet$createTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expireTime:");
    stringBuilder.append(realmGet$expireTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{coverUrl:");
    stringBuilder.append(realmGet$coverUrl() != null ? realmGet$coverUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serverUpdateStamp:");
    stringBuilder.append(realmGet$serverUpdateStamp());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{memberCount:");
    stringBuilder.append(realmGet$memberCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mIsSelected:");
    stringBuilder.append(realmGet$mIsSelected());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the bound state to static helpers such as copyOrUpdate, which read the owning realm
   * through it.
   */
  @Override
  public ProxyState<?> f() {
    return proxyState;
  }

  /**
   * Builds the hash from the same three values equals compares: the realm's h(), the table's e()
   * and the row index. Equal proxies therefore always share a hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c().h();
    String tableName = proxyState.d().e().e();
    long rowIndex = proxyState.d().h();

    // Standard 17/31 mixing; a null string adds 0 instead of throwing.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its high and low halves: row 5 contributes
    // 5, and row 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are of exactly this class and point at the same realm h()
   * value, the same table e() name and the same row index; field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // An exact class test, so a plain TeamInfo holding the same values is never equal to a proxy.
    if (TeamInfoRealmProxy.class != o.getClass()) return false;

    TeamInfoRealmProxy aTeamInfo = (TeamInfoRealmProxy)o;

    String path = proxyState.c().h();
    String otherPath = aTeamInfo.proxyState.c().h();
    // Null-safe comparison: two null values match, while null against non-null does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().e().e();
    String otherTableName = aTeamInfo.proxyState.d().e().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indexes are compared directly as longs, so no truncation applies here.
    if (proxyState.d().h() != aTeamInfo.proxyState.d().h()) return false;

    return true;
  }
}
