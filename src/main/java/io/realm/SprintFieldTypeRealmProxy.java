/*
 * Backs SprintFieldType objects with rows of the class_SprintFieldType table, reading and writing
 * each of its 14 columns through a Row and a set of cached column indices. Before a proxy is used,
 * e() fills columnInfo and proxyState from the current thread's BaseRealm object context, so
 * whoever builds a proxy must fill that context first, as copyOrUpdate does. validateTable checks
 * an existing table against the expected layout and returns the indices the accessors later use,
 * while createExpectedObjectSchemaInfo describes the same layout. copyOrUpdate, copy and update
 * move data from any SprintFieldType into managed rows, recursing into SprintFieldOption items
 * through SprintFieldOptionRealmProxy, and createDetachedCopy goes the other way up to a depth
 * limit; all of them take an identity cache so each source object maps to one result.
 */
package io.realm;

import ai.ones.android.ones.models.sprint.SprintFieldOption;
import ai.ones.android.ones.models.sprint.SprintFieldType;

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

public class SprintFieldTypeRealmProxy extends SprintFieldType
    implements RealmObjectProxy, SprintFieldTypeRealmProxyInterface {

  /**
   * Holds the column index of each of the 14 fields, found by column name and type; every accessor
   * reads and writes through these indices, so they must match the table the row belongs to.
   */
  static final class SprintFieldTypeColumnInfo extends ColumnInfo {
    long uuidIndex;
    long nameIndex;
    long descIndex;
    long projectUuIdIndex;
    long typeIndex;
    long defaultValueIndex;
    long rendererIndex;
    long filterOptionIndex;
    long searchOptionIndex;
    long createTimeIndex;
    long builtInIndex;
    long fixedIndex;
    long requiredIndex;
    long optionsIndex;

    SprintFieldTypeColumnInfo(SharedRealm realm, Table table) {
      // The 14 passed up matches the number of index fields below and the exact column count
      // validateTable insists on; adding a field means changing all three together.
      super(14);
      // Each index comes from a(table, name, type) for the named column; these name strings must
      // match the ones in createExpectedObjectSchemaInfo and validateTable.
      this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
      this.nameIndex = a(table, "name", RealmFieldType.STRING);
      this.descIndex = a(table, "desc", RealmFieldType.STRING);
      this.projectUuIdIndex = a(table, "projectUuId", RealmFieldType.STRING);
      this.typeIndex = a(table, "type", RealmFieldType.STRING);
      this.defaultValueIndex = a(table, "defaultValue", RealmFieldType.STRING);
      this.rendererIndex = a(table, "renderer", RealmFieldType.INTEGER);
      this.filterOptionIndex = a(table, "filterOption", RealmFieldType.INTEGER);
      this.searchOptionIndex = a(table, "searchOption", RealmFieldType.INTEGER);
      this.createTimeIndex = a(table, "createTime", RealmFieldType.INTEGER);
      this.builtInIndex = a(table, "builtIn", RealmFieldType.BOOLEAN);
      this.fixedIndex = a(table, "fixed", RealmFieldType.BOOLEAN);
      this.requiredIndex = a(table, "required", RealmFieldType.BOOLEAN);
      this.optionsIndex = a(table, "options", RealmFieldType.LIST);
    }

    /**
     * Copy constructor: the base class receives src and the mutable flag, then a(src, this) copies
     * all 14 indices across.
     */
    SprintFieldTypeColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      a(src, this);
    }

    @Override
    protected final ColumnInfo a(boolean mutable) {
      return new SprintFieldTypeColumnInfo(this, mutable);
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SprintFieldTypeColumnInfo src = (SprintFieldTypeColumnInfo) rawSrc;
      final SprintFieldTypeColumnInfo dst = (SprintFieldTypeColumnInfo) rawDst;
      dst.uuidIndex = src.uuidIndex;
      dst.nameIndex = src.nameIndex;
      dst.descIndex = src.descIndex;
      dst.projectUuIdIndex = src.projectUuIdIndex;
      dst.typeIndex = src.typeIndex;
      dst.defaultValueIndex = src.defaultValueIndex;
      dst.rendererIndex = src.rendererIndex;
      dst.filterOptionIndex = src.filterOptionIndex;
      dst.searchOptionIndex = src.searchOptionIndex;
      dst.createTimeIndex = src.createTimeIndex;
      dst.builtInIndex = src.builtInIndex;
      dst.fixedIndex = src.fixedIndex;
      dst.requiredIndex = src.requiredIndex;
      dst.optionsIndex = src.optionsIndex;
    }
  }

  /**
   * Built once at class load and handed out by getExpectedObjectSchemaInfo, so every caller shares
   * this one instance.
   */
  private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("uuid");
    fieldNames.add("name");
    fieldNames.add("desc");
    fieldNames.add("projectUuId");
    fieldNames.add("type");
    fieldNames.add("defaultValue");
    fieldNames.add("renderer");
    fieldNames.add("filterOption");
    fieldNames.add("searchOption");
    fieldNames.add("createTime");
    fieldNames.add("builtIn");
    fieldNames.add("fixed");
    fieldNames.add("required");
    fieldNames.add("options");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indices taken from the object context in e(); null until e() has run.
   */
  private SprintFieldTypeColumnInfo columnInfo;
  /**
   * Stays null until e() runs; e() treats that null as the sign that setup is still needed, and
   * f() hands out this field as it is.
   */
  private ProxyState<SprintFieldType> proxyState;
  /**
   * Cache for the options list wrapper, built on the first realmGet$options call and returned
   * unchanged after that.
   */
  private RealmList<SprintFieldOption> options;

  SprintFieldTypeRealmProxy() {
    proxyState.i();
  }

  @Override
  public void e() {
    if (this.proxyState != null) {
      return;
    }
    // The context is read from BaseRealm.i on the current thread, so it must have been filled on
    // this same thread beforehand, as copyOrUpdate does inside its try block.
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    this.columnInfo = (SprintFieldTypeColumnInfo) context.c();
    // proxyState is created first and then receives four values read from the context, so the
    // context must still hold this object's values at this moment.
    this.proxyState = new ProxyState<SprintFieldType>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    // Every getter calls proxyState.c().c() before reading the row, the same call the direct write
    // path of each setter makes; String columns may hand back null.
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
  }

  @Override
  public void realmSet$uuid(String value) {
    // copy passes uuid when it creates the row instead of calling this setter, and this setter
    // never writes: on the f() path the value is silently dropped, otherwise the call ends in a
    // RealmException.
    if (proxyState.f()) {
        return;
    } else {
      proxyState.c().c();
      throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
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
    // Two write paths chosen by proxyState.f(): on the first, nothing is written unless
    // proxyState.a() holds, and the write goes through the row's e() with the row's h() and a
    // trailing true; on the other, proxyState.c().c() runs first and the Row is written directly.
    if (proxyState.f()) {
      if (!proxyState.a()) {
          return;
      }
      Row row = proxyState.d();
      // A null name takes the overload without a value on both paths, so the String overloads here
      // only ever receive non-null values.
      if (value == null) {
        row.e().a(columnInfo.nameIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.nameIndex, row.h(), value, true);
      }
    } else {
      proxyState.c().c();
      // Direct path: null goes to i(index) and returns early, so a(index, value) below only sees
      // non-null strings.
      if (value == null) {
        proxyState.d().i(columnInfo.nameIndex);
        return;
      }
      proxyState.d().a(columnInfo.nameIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$desc() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.descIndex);
  }

  @Override
  public void realmSet$desc(String value) {
    // Same two paths as realmSet$name with only the column index changed; the five String setters
    // share this shape, so a change to one usually belongs in all of them.
    if (proxyState.f()) {
      if (!proxyState.a()) {
          return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.e().a(columnInfo.descIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.descIndex, row.h(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.descIndex);
        return;
      }
      proxyState.d().a(columnInfo.descIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$projectUuId() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.projectUuIdIndex);
  }

  @Override
  public void realmSet$projectUuId(String value) {
    // Same pattern as realmSet$name, writing projectUuIdIndex; null is accepted because
    // validateTable requires this column to allow null.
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
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.projectUuIdIndex);
        return;
      }
      proxyState.d().a(columnInfo.projectUuIdIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$type() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$type(String value) {
    // Same pattern as realmSet$name, writing typeIndex.
    if (proxyState.f()) {
      if (!proxyState.a()) {
          return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.e().a(columnInfo.typeIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.typeIndex, row.h(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.typeIndex);
        return;
      }
      proxyState.d().a(columnInfo.typeIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$defaultValue() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.defaultValueIndex);
  }

  @Override
  public void realmSet$defaultValue(String value) {
    // Same pattern as realmSet$name, writing defaultValueIndex.
    if (proxyState.f()) {
      if (!proxyState.a()) {
          return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.e().a(columnInfo.defaultValueIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.defaultValueIndex, row.h(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.defaultValueIndex);
        return;
      }
      proxyState.d().a(columnInfo.defaultValueIndex, value);
    }
  }

  @Override
  public int realmGet$renderer() {
    proxyState.c().c();
    // The column is read as a long and narrowed with an int cast; a stored value outside the int
    // range would wrap, e.g. 2147483648 reads back as -2147483648.
    return (int) proxyState.d().c(columnInfo.rendererIndex);
  }

  @Override
  public void realmSet$renderer(int value) {
    // The int goes to the b(...) overloads on both paths and widens to long without loss; there is
    // no null branch because the parameter is a primitive.
    if (proxyState.f()) {
      if (!proxyState.a()) {
          return;
      }
      Row row = proxyState.d();
      row.e().b(columnInfo.rendererIndex, row.h(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().b(columnInfo.rendererIndex, value);
    }
  }

  @Override
  public int realmGet$filterOption() {
    proxyState.c().c();
    return (int) proxyState.d().c(columnInfo.filterOptionIndex);
  }

  @Override
  public void realmSet$filterOption(int value) {
    // Same two paths as realmSet$renderer, writing filterOptionIndex.
    if (proxyState.f()) {
      if (!proxyState.a()) {
          return;
      }
      Row row = proxyState.d();
      row.e().b(columnInfo.filterOptionIndex, row.h(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().b(columnInfo.filterOptionIndex, value);
    }
  }

  @Override
  public int realmGet$searchOption() {
    proxyState.c().c();
    return (int) proxyState.d().c(columnInfo.searchOptionIndex);
  }

  @Override
  public void realmSet$searchOption(int value) {
    // Same two paths as realmSet$renderer, writing searchOptionIndex.
    if (proxyState.f()) {
      if (!proxyState.a()) {
          return;
      }
      Row row = proxyState.d();
      row.e().b(columnInfo.searchOptionIndex, row.h(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().b(columnInfo.searchOptionIndex, value);
    }
  }

  @Override
  public long realmGet$createTime() {
    proxyState.c().c();
    // createTime is read as a long with no narrowing, so the full 64-bit range round-trips
    // unchanged.
    return (long) proxyState.d().c(columnInfo.createTimeIndex);
  }

  @Override
  public void realmSet$createTime(long value) {
    // Same two paths as the int setters, passing the long straight through.
    if (proxyState.f()) {
      if (!proxyState.a()) {
          return;
      }
      Row row = proxyState.d();
      row.e().b(columnInfo.createTimeIndex, row.h(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().b(columnInfo.createTimeIndex, value);
    }
  }

  @Override
  public boolean realmGet$builtIn() {
    proxyState.c().c();
    // Boolean columns read with b(index) and write with a(index, boolean); validateTable requires
    // them to be non-nullable, so no null case exists.
    return (boolean) proxyState.d().b(columnInfo.builtInIndex);
  }

  @Override
  public void realmSet$builtIn(boolean value) {
    // Same two paths as the other setters, using the boolean overloads; realmSet$fixed and
    // realmSet$required follow this exact shape.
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
  public boolean realmGet$fixed() {
    proxyState.c().c();
    return (boolean) proxyState.d().b(columnInfo.fixedIndex);
  }

  @Override
  public void realmSet$fixed(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
          return;
      }
      Row row = proxyState.d();
      row.e().a(columnInfo.fixedIndex, row.h(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().a(columnInfo.fixedIndex, value);
    }
  }

  @Override
  public boolean realmGet$required() {
    proxyState.c().c();
    return (boolean) proxyState.d().b(columnInfo.requiredIndex);
  }

  @Override
  public void realmSet$required(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
          return;
      }
      Row row = proxyState.d();
      row.e().a(columnInfo.requiredIndex, row.h(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().a(columnInfo.requiredIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<SprintFieldOption> realmGet$options() {
    // The RealmList wrapper is built once per proxy over the LinkView for options, also receiving
    // proxyState.c(), and cached so later calls return the same instance.
    proxyState.c().c();
    // use the cached value if available
    if (options != null) {
      return options;
    } else {
      LinkView osList = proxyState.d().a(columnInfo.optionsIndex);
      options = new RealmList<SprintFieldOption>(SprintFieldOption.class, osList, proxyState.c());
      return options;
    }
  }

  @Override
  public void realmSet$options(RealmList<SprintFieldOption> value) {
    // On the f() path, nothing is written when a() fails or when "options" is among
    // proxyState.b(); otherwise an unmanaged list is rebuilt so each non-null unmanaged item is
    // replaced by realm.b(item), e.g. [managed A, unmanaged B] becomes [A, realm.b(B)].
    if (proxyState.f()) {
      if (!proxyState.a()) {
          return;
      }
      if (proxyState.b().contains("options")) {
          return;
      }
      if (value != null && !value.isManaged()) {
        // proxyState.c() is cast to Realm here, so this path needs the owning instance to be a
        // Realm.
        final Realm realm = (Realm) proxyState.c();
        final RealmList<SprintFieldOption> original = value;
        value = new RealmList<SprintFieldOption>();
        for (SprintFieldOption item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    // Both paths continue here: the LinkView is fetched and links.a() is called before value is
    // examined, so a null value returns with only that call made.
    proxyState.c().c();
    LinkView links = proxyState.d().a(columnInfo.optionsIndex);
    links.a();
    if (value == null) {
      // Delete all links
      return;
    }
    for (RealmModel linkedObject : value) {
      // Every element must be managed and valid and come from the same BaseRealm instance
      // (compared by identity); the first element that fails throws IllegalArgumentException,
      // after the elements before it have already gone through links.a(long).
      if (!RealmObject.isManaged(linkedObject) || !RealmObject.isValid(linkedObject)) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy)linkedObject).f().c() != proxyState.c()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      // Each element is added by the long from its own proxy state's d().h(), the same value
      // hashCode and equals use to tell rows apart.
      links.a(((RealmObjectProxy)linkedObject).f().d().h());
    }
  }

  /**
   * Describes the expected layout under the name "SprintFieldType": 13 value columns plus one LIST
   * column whose target is "SprintFieldOption".
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SprintFieldType");
    // The three flags line up with validateTable: uuid alone has the first two set and is the
    // column checked there as primary key and index, String columns have none set and must allow
    // null there, and int, long and boolean columns have only the last set and must not allow null
    // there.
    builder.a("uuid", RealmFieldType.STRING, true, true, false);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("desc", RealmFieldType.STRING, false, false, false);
    builder.a("projectUuId", RealmFieldType.STRING, false, false, false);
    builder.a("type", RealmFieldType.STRING, false, false, false);
    builder.a("defaultValue", RealmFieldType.STRING, false, false, false);
    builder.a("renderer", RealmFieldType.INTEGER, false, false, true);
    builder.a("filterOption", RealmFieldType.INTEGER, false, false, true);
    builder.a("searchOption", RealmFieldType.INTEGER, false, false, true);
    builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
    builder.a("builtIn", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("fixed", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("required", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("options", RealmFieldType.LIST, "SprintFieldOption");
    return builder.a();
  }

  /**
   * Returns the instance built at class load, so callers always receive the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return EXPECTED_OBJECT_SCHEMA_INFO;
  }

  /**
   * Checks an existing table and stops at the first mismatch with a RealmMigrationNeededException
   * carrying sharedRealm.f(); the order is class presence, column count, primary key, each column
   * in declaration order, then the options target table.
   */
  public static SprintFieldTypeColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.c("class_SprintFieldType")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "The 'SprintFieldType' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_SprintFieldType");
    final long columnCount = table.d();
    // The count must be exactly 14 unless allowExtraColumns is set: 13 always throws, while 15
    // throws when the flag is false and only logs when it is true, after which the extra column is
    // recorded in columnTypes and otherwise ignored.
    if (columnCount != 14) {
      if (columnCount < 14) {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 14 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 14 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 14 but was " + columnCount);
      }
    }

    final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Maps each column's name from table.d(i) to its type from table.e(i); a later duplicate name
    // would overwrite an earlier entry.
    for (long i = 0; i < columnCount; i++) {
        columnTypes.put(table.d(i), table.e(i));
    }

    // The indices are built here from the table but returned only if every check that follows
    // passes.
    final SprintFieldTypeColumnInfo columnInfo = new SprintFieldTypeColumnInfo(sharedRealm, table);
    if (!table.h()) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
    }
    // The column table.f() reports must be the one found for uuid; the message names the current
    // one through table.d(table.f()).
    if (table.f() != (long)  columnInfo.uuidIndex) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
    }
    if (!columnTypes.containsKey("uuid")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("uuid") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
    }
    // uuid and the other String columns must report true from table.j, while the int, long and
    // boolean columns below must report false.
    if (!table.j(columnInfo.uuidIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // The index check looks uuid up again by name through table.a("uuid") rather than using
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
    if (!columnTypes.containsKey("desc")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("desc") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'desc' in existing Realm file.");
    }
    if (!table.j(columnInfo.descIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'desc' is required. Either set @Required to field 'desc' or migrate using RealmObjectSchema.setNullable().");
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
    if (!columnTypes.containsKey("type")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("type") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'type' in existing Realm file.");
    }
    if (!table.j(columnInfo.typeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("defaultValue")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'defaultValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("defaultValue") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'defaultValue' in existing Realm file.");
    }
    if (!table.j(columnInfo.defaultValueIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'defaultValue' is required. Either set @Required to field 'defaultValue' or migrate using RealmObjectSchema.setNullable().");
    }
    // Primitive columns invert the j test: a true result throws, because these columns back int,
    // long and boolean fields that cannot hold null.
    if (!columnTypes.containsKey("renderer")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'renderer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("renderer") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'renderer' in existing Realm file.");
    }
    if (table.j(columnInfo.rendererIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'renderer' does support null values in the existing Realm file. Use corresponding boxed type for field 'renderer' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("filterOption")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'filterOption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("filterOption") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'filterOption' in existing Realm file.");
    }
    if (table.j(columnInfo.filterOptionIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'filterOption' does support null values in the existing Realm file. Use corresponding boxed type for field 'filterOption' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("searchOption")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'searchOption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("searchOption") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'searchOption' in existing Realm file.");
    }
    if (table.j(columnInfo.searchOptionIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'searchOption' does support null values in the existing Realm file. Use corresponding boxed type for field 'searchOption' or migrate using RealmObjectSchema.setNullable().");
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
    if (!columnTypes.containsKey("builtIn")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'builtIn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("builtIn") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'builtIn' in existing Realm file.");
    }
    if (table.j(columnInfo.builtInIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'builtIn' does support null values in the existing Realm file. Use corresponding boxed type for field 'builtIn' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("fixed")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'fixed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("fixed") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'fixed' in existing Realm file.");
    }
    if (table.j(columnInfo.fixedIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'fixed' does support null values in the existing Realm file. Use corresponding boxed type for field 'fixed' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("required")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'required' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("required") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'required' in existing Realm file.");
    }
    if (table.j(columnInfo.requiredIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'required' does support null values in the existing Realm file. Use corresponding boxed type for field 'required' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("options")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'options'");
    }
    if (columnTypes.get("options") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'SprintFieldOption' for field 'options'");
    }
    // The options target must exist as its own table, and table.f(optionsIndex) must match it
    // through a(table_3); the message shows the e() value of both tables.
    if (!sharedRealm.c("class_SprintFieldOption")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_SprintFieldOption' for field 'options'");
    }
    Table table_3 = sharedRealm.b("class_SprintFieldOption");
    if (!table.f(columnInfo.optionsIndex).a(table_3)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'options': '" + table.f(columnInfo.optionsIndex).e() + "' expected - was '" + table_3.e() + "'");
    }
    return columnInfo;
  }

  /**
   * The same name validateTable uses to find the table, the model name with the class_ prefix.
   */
  public static String getTableName() {
    return "class_SprintFieldType";
  }

  /**
   * Resolution order: reject an object whose Realm has a different b, return an object already in
   * a Realm with the same h() unchanged, reuse a cached result, then either update the row
   * matching uuid or create a new one through copy.
   */
  public static SprintFieldType copyOrUpdate(Realm realm, SprintFieldType object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
      if (otherRealm.b != realm.b) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
    }
    // Such an object is returned as it is, with no copy made and no cache entry added.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SprintFieldType) cachedRealmObject;
    }

    SprintFieldType realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(SprintFieldType.class);
      long pkColumnIndex = table.f();
      String value = ((SprintFieldTypeRealmProxyInterface) object).realmGet$uuid();
      long rowIndex = -1L;
      // A null uuid is looked up with b(pkColumnIndex) and a non-null one with a(pkColumnIndex,
      // value); -1 from either means no row matches, so the object is copied as new instead.
      if (value == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled with the found row before the proxy is constructed, because e()
          // reads it from this thread's context; finally then calls objectContext.a() even if
          // construction throws.
          objectContext.a(realm, table.g(rowIndex), realm.f.a(SprintFieldType.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.SprintFieldTypeRealmProxy();
          // Caching the new proxy under the source before update runs lets nested references back
          // to the same source resolve to this row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Example: update true with an existing uuid goes to update, which overwrites that row; update
    // true with an unknown uuid, or update false, goes to copy, which creates a row.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates the row keyed by the source's uuid, then copies the twelve plain fields and the
   * options list into it.
   */
  public static SprintFieldType copy(Realm realm, SprintFieldType newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SprintFieldType) cachedRealmObject;
    }

    SprintFieldType realmObject = realm.a(SprintFieldType.class, ((SprintFieldTypeRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
    // Caching before any field is copied means a cycle through options leading back to newObject
    // finds this row instead of creating a second one.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    SprintFieldTypeRealmProxyInterface realmObjectSource = (SprintFieldTypeRealmProxyInterface) newObject;
    SprintFieldTypeRealmProxyInterface realmObjectCopy = (SprintFieldTypeRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectCopy.realmSet$desc(realmObjectSource.realmGet$desc());
    realmObjectCopy.realmSet$projectUuId(realmObjectSource.realmGet$projectUuId());
    realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
    realmObjectCopy.realmSet$defaultValue(realmObjectSource.realmGet$defaultValue());
    realmObjectCopy.realmSet$renderer(realmObjectSource.realmGet$renderer());
    realmObjectCopy.realmSet$filterOption(realmObjectSource.realmGet$filterOption());
    realmObjectCopy.realmSet$searchOption(realmObjectSource.realmGet$searchOption());
    realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
    realmObjectCopy.realmSet$builtIn(realmObjectSource.realmGet$builtIn());
    realmObjectCopy.realmSet$fixed(realmObjectSource.realmGet$fixed());
    realmObjectCopy.realmSet$required(realmObjectSource.realmGet$required());

    // A null source list leaves the new row's list as created; each item is taken from the cache
    // when present, otherwise passed to copyOrUpdate with the same update flag this call received.
    RealmList<SprintFieldOption> optionsList = realmObjectSource.realmGet$options();
    if (optionsList != null) {
      RealmList<SprintFieldOption> optionsRealmList = realmObjectCopy.realmGet$options();
      for (int i = 0; i < optionsList.size(); i++) {
        SprintFieldOption optionsItem = optionsList.get(i);
        SprintFieldOption cacheoptions = (SprintFieldOption) cache.get(optionsItem);
        if (cacheoptions != null) {
          optionsRealmList.add(cacheoptions);
        } else {
          optionsRealmList.add(SprintFieldOptionRealmProxy.copyOrUpdate(realm, optionsItem, update, cache));
        }
      }
    }

    return realmObject;
  }

  /**
   * Builds an unmanaged SprintFieldType from realmObject down to maxDepth levels of options,
   * sharing the cache with SprintFieldOptionRealmProxy.createDetachedCopy so the same source maps
   * to one copy.
   */
  public static SprintFieldType createDetachedCopy(SprintFieldType realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth past the limit, or a null object, gives null; with maxDepth 0 the top object still
    // gets its plain fields and a null options list.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SprintFieldType unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (SprintFieldType) cachedObject.b;
      } else {
        unmanagedObject = (SprintFieldType) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    } else {
      // The new object is cached before its fields are filled, so a cycle back to realmObject
      // returns this same instance.
      unmanagedObject = new SprintFieldType();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    SprintFieldTypeRealmProxyInterface unmanagedCopy = (SprintFieldTypeRealmProxyInterface) unmanagedObject;
    SprintFieldTypeRealmProxyInterface realmSource = (SprintFieldTypeRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
    unmanagedCopy.realmSet$projectUuId(realmSource.realmGet$projectUuId());
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());
    unmanagedCopy.realmSet$defaultValue(realmSource.realmGet$defaultValue());
    unmanagedCopy.realmSet$renderer(realmSource.realmGet$renderer());
    unmanagedCopy.realmSet$filterOption(realmSource.realmGet$filterOption());
    unmanagedCopy.realmSet$searchOption(realmSource.realmGet$searchOption());
    unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
    unmanagedCopy.realmSet$builtIn(realmSource.realmGet$builtIn());
    unmanagedCopy.realmSet$fixed(realmSource.realmGet$fixed());
    unmanagedCopy.realmSet$required(realmSource.realmGet$required());

    // Deep copy of options
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$options(null);
    } else {
      RealmList<SprintFieldOption> managedoptionsList = realmSource.realmGet$options();
      RealmList<SprintFieldOption> unmanagedoptionsList = new RealmList<SprintFieldOption>();
      // The empty list is attached before it is filled, so the copy ends up holding the list the
      // loop adds to.
      unmanagedCopy.realmSet$options(unmanagedoptionsList);
      int nextDepth = currentDepth + 1;
      int size = managedoptionsList.size();
      for (int i = 0; i < size; i++) {
        SprintFieldOption item = SprintFieldOptionRealmProxy.createDetachedCopy(managedoptionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedoptionsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites every field except uuid, which already matches because copyOrUpdate found the row
   * by it.
   */
  static SprintFieldType update(Realm realm, SprintFieldType realmObject, SprintFieldType newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    SprintFieldTypeRealmProxyInterface realmObjectTarget = (SprintFieldTypeRealmProxyInterface) realmObject;
    SprintFieldTypeRealmProxyInterface realmObjectSource = (SprintFieldTypeRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectTarget.realmSet$desc(realmObjectSource.realmGet$desc());
    realmObjectTarget.realmSet$projectUuId(realmObjectSource.realmGet$projectUuId());
    realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());
    realmObjectTarget.realmSet$defaultValue(realmObjectSource.realmGet$defaultValue());
    realmObjectTarget.realmSet$renderer(realmObjectSource.realmGet$renderer());
    realmObjectTarget.realmSet$filterOption(realmObjectSource.realmGet$filterOption());
    realmObjectTarget.realmSet$searchOption(realmObjectSource.realmGet$searchOption());
    realmObjectTarget.realmSet$createTime(realmObjectSource.realmGet$createTime());
    realmObjectTarget.realmSet$builtIn(realmObjectSource.realmGet$builtIn());
    realmObjectTarget.realmSet$fixed(realmObjectSource.realmGet$fixed());
    realmObjectTarget.realmSet$required(realmObjectSource.realmGet$required());
    RealmList<SprintFieldOption> optionsList = realmObjectSource.realmGet$options();
    RealmList<SprintFieldOption> optionsRealmList = realmObjectTarget.realmGet$options();
    // The target list is cleared first, so a null source list leaves it empty and a non-null one
    // replaces its contents in source order.
    optionsRealmList.clear();
    if (optionsList != null) {
      for (int i = 0; i < optionsList.size(); i++) {
        SprintFieldOption optionsItem = optionsList.get(i);
        SprintFieldOption cacheoptions = (SprintFieldOption) cache.get(optionsItem);
        if (cacheoptions != null) {
          optionsRealmList.add(cacheoptions);
        } else {
          // Unlike copy, items here always go through copyOrUpdate with update true, whatever flag
          // the caller first used.
          optionsRealmList.add(SprintFieldOptionRealmProxy.copyOrUpdate(realm, optionsItem, true, cache));
        }
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object yields "Invalid object" before any getter is called.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SprintFieldType = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{desc:");
    stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{projectUuId:");
    stringBuilder.append(realmGet$projectUuId() != null ? realmGet$projectUuId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{defaultValue:");
    stringBuilder.append(realmGet$defaultValue() != null ? realmGet$defaultValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{renderer:");
    stringBuilder.append(realmGet$renderer());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filterOption:");
    stringBuilder.append(realmGet$filterOption());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{searchOption:");
    stringBuilder.append(realmGet$searchOption());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createTime:");
    stringBuilder.append(realmGet$createTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{builtIn:");
    stringBuilder.append(realmGet$builtIn());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fixed:");
    stringBuilder.append(realmGet$fixed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{required:");
    stringBuilder.append(realmGet$required());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{options:");
    stringBuilder.append("RealmList<SprintFieldOption>[").append(realmGet$options().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> f() {
    return proxyState;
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
    // Requires the exact proxy class, so a plain SprintFieldType or any subclass is never equal to
    // a proxy.
    if (o == null || SprintFieldTypeRealmProxy.class != o.getClass()) return false;

    SprintFieldTypeRealmProxy aSprintFieldType = (SprintFieldTypeRealmProxy)o;

    String path = proxyState.c().h();
    String otherPath = aSprintFieldType.proxyState.c().h();
    // Null-tolerant comparison: two null paths count as equal, one null and one non-null as
    // different; the table name check below follows the same pattern.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().e().e();
    String otherTableName = aSprintFieldType.proxyState.d().e().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // With the same path and table, the d().h() values must still match for the two to be equal.
    if (proxyState.d().h() != aSprintFieldType.proxyState.d().h()) return false;

    return true;
  }
}
