/*
 * Maps ReportConfig objects onto a Realm table of five columns, keyed by the string column
 * reportConfigUuId, and moves values between plain and table-backed instances. validateTable
 * checks an existing table against the expected columns and returns a ReportConfigColumnInfo of
 * column indexes. e() takes such an info object and a new ProxyState from the context returned by
 * BaseRealm.i.get(). After that, the getters read and the non-key setters write the ProxyState's
 * row at those indexes. copyOrUpdate, copy and update store an object's values in a Realm by its
 * key, while createDetachedCopy copies a stored object back into a plain ReportConfig. The
 * accessors assume e() has run first, since proxyState stays null until then.
 */
package io.realm;

import ai.ones.android.ones.models.report.ReportConfig;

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

public class ReportConfigRealmProxy extends ReportConfig
    implements RealmObjectProxy, ReportConfigRealmProxyInterface {

  /**
   * Holds one column index per ReportConfig field. The table constructor looks each index up by
   * field name and expected type. a(boolean) builds a new instance from this one, and
   * a(ColumnInfo, ColumnInfo) copies all five indexes field by field, so an added field needs a
   * line in the table constructor and in that copy method.
   */
  static final class ReportConfigColumnInfo extends ColumnInfo {
    long reportConfigUuIdIndex;
    long typeIndex;
    long includeSubtasksIndex;
    long dimensionsStrIndex;
    long filterStrIndex;

    ReportConfigColumnInfo(SharedRealm realm, Table table) {
      super(5);
      this.reportConfigUuIdIndex = this.a(table, "reportConfigUuId", RealmFieldType.STRING);
      this.typeIndex = this.a(table, "type", RealmFieldType.STRING);
      this.includeSubtasksIndex = this.a(table, "includeSubtasks", RealmFieldType.BOOLEAN);
      this.dimensionsStrIndex = this.a(table, "dimensionsStr", RealmFieldType.STRING);
      this.filterStrIndex = this.a(table, "filterStr", RealmFieldType.STRING);
    }

    ReportConfigColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // Fills the new instance's five indexes from src through the copy method below.
      a(src, this);
    }

    @Override
    protected final ColumnInfo a(boolean mutable) {
      return new ReportConfigColumnInfo(this, mutable);
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if either argument is another ColumnInfo subtype.
      final ReportConfigColumnInfo src = (ReportConfigColumnInfo) rawSrc;
      final ReportConfigColumnInfo dst = (ReportConfigColumnInfo) rawDst;
      dst.reportConfigUuIdIndex = src.reportConfigUuIdIndex;
      dst.typeIndex = src.typeIndex;
      dst.includeSubtasksIndex = src.includeSubtasksIndex;
      dst.dimensionsStrIndex = src.dimensionsStrIndex;
      dst.filterStrIndex = src.filterStrIndex;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
   * every call.
   */
  private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Both fields are assigned only in e(), so they are null on a proxy whose e() has not run.
   */
  private ReportConfigColumnInfo columnInfo;
  private ProxyState<ReportConfig> proxyState;

  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("reportConfigUuId");
    fieldNames.add("type");
    fieldNames.add("includeSubtasks");
    fieldNames.add("dimensionsStr");
    fieldNames.add("filterStr");
    Collections.unmodifiableList(fieldNames);
  }

  ReportConfigRealmProxy() {
    proxyState.i();
  }

  /**
   * The body runs once: a second call finds proxyState set and returns, keeping the values from
   * the first context. The cast throws ClassCastException if the context holds column info for a
   * different class.
   */
  @Override
  public void e() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    columnInfo = (ReportConfigColumnInfo) context.c();
    proxyState = new ProxyState<ReportConfig>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @SuppressWarnings("cast")
  public String realmGet$reportConfigUuId() {
    // Each getter calls proxyState.c().c() before reading, then reads from the row given by
    // proxyState.d() at the index stored in columnInfo.
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.reportConfigUuIdIndex);
  }

  public void realmSet$reportConfigUuId(String value) {
    // Outside this branch the call always throws after proxyState.c().c(), so this setter never
    // writes the key column; copy passes the key to realm.a when the row is created instead.
    if (proxyState.f()) {
      // The primary key is only written while the object is being constructed
      return;
    }
    proxyState.c().c();
    throw new RealmException("Primary key field 'reportConfigUuId' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public String realmGet$type() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.typeIndex);
  }

  public void realmSet$type(String value) {
    // Setters have two paths. When proxyState.f() is true, the value is dropped silently if
    // proxyState.a() is false; otherwise it goes through row.e().a with the column index, row.h()
    // and a trailing true. When f() is false, the value is written straight to the row after
    // proxyState.c().c().
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      // Null is routed to the overload that takes no value argument. The dimensionsStr and
      // filterStr setters below use the same split.
      if (value == null) {
        row.e().a(columnInfo.typeIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.typeIndex, row.h(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.typeIndex);
    } else {
      proxyState.d().a(columnInfo.typeIndex, value);
    }
  }

  public boolean realmGet$includeSubtasks() {
    proxyState.c().c();
    return (boolean) proxyState.d().b(columnInfo.includeSubtasksIndex);
  }

  public void realmSet$includeSubtasks(boolean value) {
    // A primitive boolean has no null branch. The schema builder and validateTable both keep this
    // column non-nullable to match.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.e().a(columnInfo.includeSubtasksIndex, row.h(), value, true);
      return;
    }
    proxyState.c().c();
    proxyState.d().a(columnInfo.includeSubtasksIndex, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$dimensionsStr() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.dimensionsStrIndex);
  }

  public void realmSet$dimensionsStr(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.e().a(columnInfo.dimensionsStrIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.dimensionsStrIndex, row.h(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.dimensionsStrIndex);
    } else {
      proxyState.d().a(columnInfo.dimensionsStrIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$filterStr() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.filterStrIndex);
  }

  public void realmSet$filterStr(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.e().a(columnInfo.filterStrIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.filterStrIndex, row.h(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.filterStrIndex);
    } else {
      proxyState.d().a(columnInfo.filterStrIndex, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReportConfig");
    // Only the key field sets the two flags after its type. This matches validateTable's demand
    // for a primary key and an index on reportConfigUuId.
    builder.a("reportConfigUuId", RealmFieldType.STRING, true, true, false);
    builder.a("type", RealmFieldType.STRING, false, false, false);
    // includeSubtasks is the only field with its last flag true. It is also the one column
    // validateTable requires to be non-nullable, since a primitive boolean cannot hold null.
    builder.a("includeSubtasks", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("dimensionsStr", RealmFieldType.STRING, false, false, false);
    builder.a("filterStr", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedSchemaInfo;
  }

  /**
   * Throws RealmMigrationNeededException at the first mismatch. It checks, in order: that the
   * class is present, the column count, the primary key, and then each field's presence, type and
   * null support. On success it returns the column indexes the accessors use.
   */
  public static ReportConfigColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.c("class_ReportConfig")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ReportConfig' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_ReportConfig");
    final long columnCount = table.d();
    // Example: 4 columns throws. 6 columns only logs and carries on when allowExtraColumns is
    // true, and throws when it is false. Exactly 5 skips both branches.
    if (columnCount != 5) {
      if (columnCount < 5) {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 5 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 5 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 5 but was " + columnCount);
      }
    }
    // The name-to-type map covers every column, extras included, so the checks below find fields
    // by name rather than by position.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
        columnTypes.put(table.d(i), table.e(i));
    }

    // Built before the key checks because the table's key column is compared with
    // reportConfigUuIdIndex.
    final ReportConfigColumnInfo columnInfo = new ReportConfigColumnInfo(sharedRealm, table);

    if (!table.h()) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'reportConfigUuId' in existing Realm file. @PrimaryKey was added.");
    }
    // The table's key column must sit at the index found for reportConfigUuId. The message names
    // the column that currently holds the key.
    if (table.f() != columnInfo.reportConfigUuIdIndex) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field reportConfigUuId");
    }
    if (!columnTypes.containsKey("reportConfigUuId")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'reportConfigUuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("reportConfigUuId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'reportConfigUuId' in existing Realm file.");
    }
    // table.j decides null support here, as the error texts show. The key and the other three
    // string columns must pass it, and includeSubtasks must fail it.
    if (!table.j(columnInfo.reportConfigUuIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'reportConfigUuId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    if (!table.i(table.a("reportConfigUuId"))) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'reportConfigUuId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
    if (!columnTypes.containsKey("includeSubtasks")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'includeSubtasks' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("includeSubtasks") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'includeSubtasks' in existing Realm file.");
    }
    // The check is inverted for the boolean: a column that passes table.j throws, because the
    // primitive field cannot take null.
    if (table.j(columnInfo.includeSubtasksIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'includeSubtasks' does support null values in the existing Realm file. Use corresponding boxed type for field 'includeSubtasks' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("dimensionsStr")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'dimensionsStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("dimensionsStr") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'dimensionsStr' in existing Realm file.");
    }
    if (!table.j(columnInfo.dimensionsStrIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'dimensionsStr' is required. Either set @Required to field 'dimensionsStr' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("filterStr")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'filterStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("filterStr") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'filterStr' in existing Realm file.");
    }
    if (!table.j(columnInfo.filterStrIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'filterStr' is required. Either set @Required to field 'filterStr' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  public static String getTableName() {
    return "class_ReportConfig";
  }

  /**
   * Returns a stored counterpart of object. That is the object itself when its proxy reports the
   * same h() as realm, or a cached result if cache holds one. With update set and the key found,
   * it is the existing row overwritten; otherwise it is a new copy. Example: update true and no
   * row with key k1 gives rowIndex -1, so canUpdate turns false and copy runs.
   */
  public static ReportConfig copyOrUpdate(Realm realm, ReportConfig object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      // A proxy attached to a Realm whose b differs from realm.b is refused with
      // IllegalArgumentException before any other check.
      if (proxy.f().c() != null && proxy.f().c().b != realm.b) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
    }
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    // The cache maps each source object to its stored result across calls that share this map, so
    // an object reached twice yields one stored object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ReportConfig) cachedRealmObject;
    }

    ReportConfig realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(ReportConfig.class);
      long pkColumnIndex = table.f();
      Object value = ((ReportConfigRealmProxyInterface) object).realmGet$reportConfigUuId();
      long rowIndex;
      // A null key is looked up with table.b instead of the string search. A result of -1 means no
      // row matched and sends the object to copy.
      if (value == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, (String) value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // objectContext is filled just before the proxy is built and reset with objectContext.a()
        // in finally, so the reset runs even if construction throws.
        try {
          objectContext.a(realm, table.g(rowIndex), realm.f.a(ReportConfig.class), false, Collections.<String> emptyList());
          realmObject = new io.realm.ReportConfigRealmProxy();
          // Cached before update runs, so later lookups of the same source return this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates the row through realm.a with the source's key and caches the new object before any
   * field is set. It then copies the four other fields through the setters.
   */
  public static ReportConfig copy(Realm realm, ReportConfig newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ReportConfig) cachedRealmObject;
    }

    ReportConfig realmObject = realm.a(ReportConfig.class, ((ReportConfigRealmProxyInterface) newObject).realmGet$reportConfigUuId(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ((ReportConfigRealmProxyInterface) realmObject).realmSet$type(((ReportConfigRealmProxyInterface) newObject).realmGet$type());
    ((ReportConfigRealmProxyInterface) realmObject).realmSet$includeSubtasks(((ReportConfigRealmProxyInterface) newObject).realmGet$includeSubtasks());
    ((ReportConfigRealmProxyInterface) realmObject).realmSet$dimensionsStr(((ReportConfigRealmProxyInterface) newObject).realmGet$dimensionsStr());
    ((ReportConfigRealmProxyInterface) realmObject).realmSet$filterStr(((ReportConfigRealmProxyInterface) newObject).realmGet$filterStr());
    return realmObject;
  }

  /**
   * Returns null past maxDepth or for null input; for example, currentDepth 2 with maxDepth 1
   * gives null. The cache keeps one plain ReportConfig per source object, so repeated visits share
   * it.
   */
  public static ReportConfig createDetachedCopy(ReportConfig realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ReportConfig unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ReportConfig();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // When currentDepth is at least cachedObject.a, the cached object is returned unchanged. A
      // shallower visit reuses it, lowers cachedObject.a and copies the fields again. Example:
      // cached with a of 3 and revisited at depth 1, it is refilled and a becomes 1.
      if (currentDepth >= cachedObject.a) {
        return (ReportConfig) cachedObject.b;
      } else {
        unmanagedObject = (ReportConfig) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    ((ReportConfigRealmProxyInterface) unmanagedObject).realmSet$reportConfigUuId(((ReportConfigRealmProxyInterface) realmObject).realmGet$reportConfigUuId());
    ((ReportConfigRealmProxyInterface) unmanagedObject).realmSet$type(((ReportConfigRealmProxyInterface) realmObject).realmGet$type());
    ((ReportConfigRealmProxyInterface) unmanagedObject).realmSet$includeSubtasks(((ReportConfigRealmProxyInterface) realmObject).realmGet$includeSubtasks());
    ((ReportConfigRealmProxyInterface) unmanagedObject).realmSet$dimensionsStr(((ReportConfigRealmProxyInterface) realmObject).realmGet$dimensionsStr());
    ((ReportConfigRealmProxyInterface) unmanagedObject).realmSet$filterStr(((ReportConfigRealmProxyInterface) realmObject).realmGet$filterStr());
    return unmanagedObject;
  }

  /**
   * Overwrites the four non-key fields of an object already stored in realm with newObject's
   * values. The key is left alone, since copyOrUpdate found the row by that key.
   */
  static ReportConfig update(Realm realm, ReportConfig realmObject, ReportConfig newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    ((ReportConfigRealmProxyInterface) realmObject).realmSet$type(((ReportConfigRealmProxyInterface) newObject).realmGet$type());
    ((ReportConfigRealmProxyInterface) realmObject).realmSet$includeSubtasks(((ReportConfigRealmProxyInterface) newObject).realmGet$includeSubtasks());
    ((ReportConfigRealmProxyInterface) realmObject).realmSet$dimensionsStr(((ReportConfigRealmProxyInterface) newObject).realmGet$dimensionsStr());
    ((ReportConfigRealmProxyInterface) realmObject).realmSet$filterStr(((ReportConfigRealmProxyInterface) newObject).realmGet$filterStr());
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object yields Invalid object without calling any getter. Otherwise the output
    // looks like ReportConfig =
    // proxy[{reportConfigUuId:k1},{type:null},{includeSubtasks:false},{dimensionsStr:d},{filterStr:null}],
    // with null strings printed as null.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ReportConfig = proxy[");
    stringBuilder.append("{reportConfigUuId:");
    stringBuilder.append(realmGet$reportConfigUuId() != null ? realmGet$reportConfigUuId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{includeSubtasks:");
    stringBuilder.append(realmGet$includeSubtasks());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dimensionsStr:");
    stringBuilder.append(realmGet$dimensionsStr() != null ? realmGet$dimensionsStr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{filterStr:");
    stringBuilder.append(realmGet$filterStr() != null ? realmGet$filterStr() : "null");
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
    // Built from the same three values that equals compares, so equal proxies hash alike. Example
    // with both strings null and rowIndex 5: 17*31 gives 527, 527*31 gives 16337, and 16337*31+5
    // gives 506452.
    String realmName = proxyState.c().h();
    String tableName = proxyState.d().e().e();
    long rowIndex = proxyState.d().h();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only exact ReportConfigRealmProxy instances can compare equal, so a plain ReportConfig
    // holding the same values never does.
    if (o == null || ReportConfigRealmProxy.class != o.getClass()) return false;

    ReportConfigRealmProxy aReportConfig = (ReportConfigRealmProxy)o;

    String path = proxyState.c().h();
    String otherPath = aReportConfig.proxyState.c().h();
    // Two null strings count as a match; a null and a non-null string do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().e().e();
    String otherTableName = aReportConfig.proxyState.d().e().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().h() != aReportConfig.proxyState.d().h()) return false;

    return true;
  }
}
