/*
 * Backs IssueTypeConfig objects with rows of a "class_IssueTypeConfig" table holding three string
 * columns, with uuid as primary key. Column indices are resolved once into
 * IssueTypeConfigColumnInfo, and each proxy reads and writes its row through them and its
 * ProxyState, which e() fills in lazily before use. The static methods check an existing table
 * against the expected schema, copy unmanaged objects into a Realm, and build detached unmanaged
 * copies down to a depth limit. When update is requested, an existing row with the same uuid is
 * overwritten instead of a new row being created.
 */
package io.realm;

import ai.ones.android.ones.models.IssueTypeConfig;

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

public class IssueTypeConfigRealmProxy extends IssueTypeConfig
  implements RealmObjectProxy, IssueTypeConfigRealmProxyInterface {

  /**
   * Keeps one table column index per model field, so accessors address columns by stored index
   * instead of by name.
   */
  static final class IssueTypeConfigColumnInfo extends io.realm.internal.ColumnInfo {
    long uuidIndex;
    long projectUuidIndex;
    long issueTypeUuidIndex;

    /**
     * Looks up each column by field name and expected STRING type; super(3) sizes the base for
     * exactly three columns.
     */
    IssueTypeConfigColumnInfo(SharedRealm realm, Table table) {
      super(3);
      this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
      this.projectUuidIndex = a(table, "projectUuid", RealmFieldType.STRING);
      this.issueTypeUuidIndex = a(table, "issueTypeUuid", RealmFieldType.STRING);
    }

    /**
     * Takes the base state from src with the requested mutability, then copies the three indices
     * through the a(ColumnInfo, ColumnInfo) override below.
     */
    IssueTypeConfigColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      a(src, this);
    }

    @Override
    protected final ColumnInfo a(boolean mutable) {
      return new IssueTypeConfigColumnInfo(this, mutable);
    }

    /**
     * Both arguments must be IssueTypeConfigColumnInfo, or the casts throw ClassCastException; all
     * three indices are copied from src to dst.
     */
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final IssueTypeConfigColumnInfo src = (IssueTypeConfigColumnInfo) rawSrc;
      final IssueTypeConfigColumnInfo dst = (IssueTypeConfigColumnInfo) rawDst;
      dst.uuidIndex = src.uuidIndex;
      dst.projectUuidIndex = src.projectUuidIndex;
      dst.issueTypeUuidIndex = src.issueTypeUuidIndex;
    }
  }

  /**
   * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Stays null until e() copies it from the thread's object context.
   */
  private IssueTypeConfigColumnInfo columnInfo;
  private ProxyState<IssueTypeConfig> proxyState;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("uuid");
    fieldNames.add("projectUuid");
    fieldNames.add("issueTypeUuid");
    Collections.unmodifiableList(fieldNames);
  }

  IssueTypeConfigRealmProxy() {
    proxyState.i();
  }

  @SuppressWarnings("cast")
  @Override
  public void e() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    this.columnInfo = (IssueTypeConfigColumnInfo) context.c();
    this.proxyState = new ProxyState<IssueTypeConfig>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
  }

  /**
   * The key can't be rewritten: when proxyState.f() is true the value is silently ignored,
   * otherwise a RealmException is thrown.
   */
  public void realmSet$uuid(String value) {
    if (proxyState.f()) {
      // Primary Key
      return;
    } else {
      proxyState.c().c();
      throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$projectUuid() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.projectUuidIndex);
  }

  /**
   * Two write paths are chosen by proxyState.f(): the first goes through the row's table with
   * row.h() as the row index and does nothing when proxyState.a() is false; the second writes to
   * the row directly. On both paths a null value stores null instead of a string.
   */
  public void realmSet$projectUuid(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();

      if (value == null) {
        row.e().a(columnInfo.projectUuidIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.projectUuidIndex, row.h(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.projectUuidIndex);
        return;
      }
      proxyState.d().a(columnInfo.projectUuidIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$issueTypeUuid() {
    proxyState.c().c();
    return (java.lang.String) proxyState.d().n(columnInfo.issueTypeUuidIndex);
  }

  /**
   * Works the same way as realmSet$projectUuid, against the issueTypeUuid column.
   */
  public void realmSet$issueTypeUuid(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();

      if (value == null) {
        row.e().a(columnInfo.issueTypeUuidIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.issueTypeUuidIndex, row.h(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.issueTypeUuidIndex);
        return;
      }
      proxyState.d().a(columnInfo.issueTypeUuidIndex, value);
    }
  }

  /**
   * Only uuid passes true for the two flags that the other fields get as false, which fits the
   * primary key and search index validateTable demands on uuid; the last flag is false for all
   * three.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IssueTypeConfig");
    builder.a("uuid", RealmFieldType.STRING, true, true, false);
    builder.a("projectUuid", RealmFieldType.STRING, false, false, false);
    builder.a("issueTypeUuid", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Compares the table in an opened Realm with this model and returns the resolved column info;
   * any mismatch throws RealmMigrationNeededException. For example, 4 columns with
   * allowExtraColumns true only logs a message, 4 columns with it false throws, and 2 columns
   * always throws.
   */
  public static IssueTypeConfigColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.c("class_IssueTypeConfig")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "The 'IssueTypeConfig' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_IssueTypeConfig");
    final long columnCount = table.d();
    if (columnCount != 3) {
      if (columnCount < 3) {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 3 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 3 but was " + columnCount);
      }
    }
    // Maps each existing column name to its type, so the presence and type checks below can run
    // per field.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.d(i), table.e(i));
    }

    // Built before the primary key checks, because they compare the table's key column with the
    // resolved uuid index.
    final IssueTypeConfigColumnInfo columnInfo = new IssueTypeConfigColumnInfo(sharedRealm, table);

    if (!table.h()) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
    }
    // If the file keyed the table on projectUuid, for example, the message names projectUuid as
    // the old key field.
    if (table.f() != columnInfo.uuidIndex) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
    }
    if (!columnTypes.containsKey("uuid")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("uuid") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
    }
    // Per the messages, each of the three columns must allow null in the file; uuid must also
    // carry a search index.
    if (!table.j(columnInfo.uuidIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    if (!table.i(table.a("uuid"))) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("projectUuid")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("projectUuid") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectUuid' in existing Realm file.");
    }
    if (!table.j(columnInfo.projectUuidIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'projectUuid' is required. Either set @Required to field 'projectUuid' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("issueTypeUuid")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'issueTypeUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("issueTypeUuid") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'issueTypeUuid' in existing Realm file.");
    }
    if (!table.j(columnInfo.issueTypeUuidIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'issueTypeUuid' is required. Either set @Required to field 'issueTypeUuid' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  public static String getTableName() {
    return "class_IssueTypeConfig";
  }

  /**
   * Rejects proxies from another thread's Realm and returns proxies already in this Realm
   * unchanged. Otherwise it returns the cached result, updates the row with the same uuid when
   * update is true and such a row exists, or falls back to copy.
   */
  public static IssueTypeConfig copyOrUpdate(Realm realm, IssueTypeConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.f().c() != null) {
        BaseRealm otherRealm = proxy.f().c();
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
      }
    }

    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.f().c() != null && proxy.f().c().h().equals(realm.h())) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    // The cache is keyed by source object, so an object met twice during one copy maps to a single
    // managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (IssueTypeConfig) cachedRealmObject;
    } else {
      IssueTypeConfig realmObject = null;
      boolean canUpdate = update;
      // A null uuid is looked up through the separate null search; a result of -1 means no
      // matching row, so canUpdate is cleared and a new row is copied instead.
      if (canUpdate) {
        Table table = realm.c(IssueTypeConfig.class);
        long pkColumnIndex = table.f();
        String value = ((IssueTypeConfigRealmProxyInterface) object).realmGet$uuid();
        long rowIndex;
        if (value == null) {
          rowIndex = table.b(pkColumnIndex);
        } else {
          rowIndex = table.a(pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          // The context is set only around creating the proxy, whose e() reads it; the finally
          // call runs even if construction throws.
          try {
            objectContext.a(realm, table.g(rowIndex), realm.f.a(IssueTypeConfig.class), false, Collections.<String> emptyList());
            realmObject = new io.realm.IssueTypeConfigRealmProxy();
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            objectContext.a();
          }
        }
      }

      if (canUpdate) {
        return update(realm, realmObject, object, cache);
      } else {
        return copy(realm, object, update, cache);
      }
    }
  }

  /**
   * Returns the cached copy if one exists; otherwise it creates a row keyed by the source's uuid,
   * caches it, then copies the two other fields. uuid goes in at row creation and not through the
   * setter, which refuses to change a key.
   */
  public static IssueTypeConfig copy(Realm realm, IssueTypeConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (IssueTypeConfig) cachedRealmObject;
    } else {
      IssueTypeConfig realmObject = realm.a(IssueTypeConfig.class, ((IssueTypeConfigRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);
      IssueTypeConfigRealmProxyInterface realmObjectSource = (IssueTypeConfigRealmProxyInterface) newObject;
      IssueTypeConfigRealmProxyInterface realmObjectCopy = (IssueTypeConfigRealmProxyInterface) realmObject;

      realmObjectCopy.realmSet$projectUuid(realmObjectSource.realmGet$projectUuid());
      realmObjectCopy.realmSet$issueTypeUuid(realmObjectSource.realmGet$issueTypeUuid());
      return realmObject;
    }
  }

  /**
   * Returns null for a null input or once currentDepth exceeds maxDepth. The cache records the
   * depth at which each copy was made: an object first reached at depth 2 and again at depth 1 has
   * its same instance refilled with its depth set to 1, while meeting it again at depth 3 returns
   * that instance as is.
   */
  public static IssueTypeConfig createDetachedCopy(IssueTypeConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    IssueTypeConfig unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new IssueTypeConfig();
      cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (IssueTypeConfig) cachedObject.b;
      } else {
        unmanagedObject = (IssueTypeConfig) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    IssueTypeConfigRealmProxyInterface unmanagedCopy = (IssueTypeConfigRealmProxyInterface) unmanagedObject;
    IssueTypeConfigRealmProxyInterface realmSource = (IssueTypeConfigRealmProxyInterface) realmObject;
    // Unlike copy and update, uuid is copied here as well.
    unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
    unmanagedCopy.realmSet$projectUuid(realmSource.realmGet$projectUuid());
    unmanagedCopy.realmSet$issueTypeUuid(realmSource.realmGet$issueTypeUuid());

    return unmanagedObject;
  }

  /**
   * Overwrites only the two non-key fields of the matched row; uuid already equals the source's,
   * since the row was found by it.
   */
  static IssueTypeConfig update(Realm realm, IssueTypeConfig realmObject, IssueTypeConfig newObject, Map<RealmModel, RealmObjectProxy> cache) {
    IssueTypeConfigRealmProxyInterface realmObjectTarget = (IssueTypeConfigRealmProxyInterface) realmObject;
    IssueTypeConfigRealmProxyInterface realmObjectSource = (IssueTypeConfigRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$projectUuid(realmObjectSource.realmGet$projectUuid());
    realmObjectTarget.realmSet$issueTypeUuid(realmObjectSource.realmGet$issueTypeUuid());
    return realmObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("IssueTypeConfig = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{projectUuid:");
    stringBuilder.append(realmGet$projectUuid() != null ? realmGet$projectUuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{issueTypeUuid:");
    stringBuilder.append(realmGet$issueTypeUuid() != null ? realmGet$issueTypeUuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> f() {
    return proxyState;
  }

  /**
   * Mixes the same three values that equals compares, so equal proxies get equal hashes; the
   * 64-bit row index is folded by XOR-ing its high and low halves.
   */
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

  /**
   * Counts two proxies equal only when both are this exact class and agree on the
   * proxyState.c().h() string, the table name and the row index; field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (IssueTypeConfigRealmProxy.class != o.getClass()) return false;

    io.realm.IssueTypeConfigRealmProxy aIssueTypeConfig = (io.realm.IssueTypeConfigRealmProxy)o;

    String path = proxyState.c().h();
    String otherPath = aIssueTypeConfig.proxyState.c().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().e().e();
    String otherTableName = aIssueTypeConfig.proxyState.d().e().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().h() != aIssueTypeConfig.proxyState.d().h()) return false;

    return true;
  }

}
