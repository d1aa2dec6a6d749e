/*
 * Maps a model holding one long field, val, onto the storage table "class_RealmLong". It builds
 * that table's schema once, checks an existing table against it, and copies objects into a Realm
 * keyed by val. It can also make unmanaged copies of them. A proxy gets its column info and state
 * lazily in e(), from the context that copyOrUpdate fills just before it constructs the proxy.
 * Getters read val at the column index held in columnInfo. equals and hashCode use the Realm path,
 * table name and row index, so two proxies over the same row compare equal.
 */
package io.realm;

import ai.ones.android.ones.models.RealmLong;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmLongRealmProxy extends RealmLong
    implements RealmObjectProxy, RealmLongRealmProxyInterface {

  /**
   * Built once when the class loads and shared by every instance; getSchemaInfo hands out this
   * same object.
   */
  private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
  /**
   * Stays null until e() runs, and the getters and setters read it without checking.
   */
  private RealmLongColumnInfo columnInfo;
  private ProxyState<RealmLong> proxyState;
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("val");
    Collections.unmodifiableList(fieldNames);
  }

  RealmLongRealmProxy() {
    proxyState.i();
  }

  @Override
  public void e() {
    if (proxyState != null) {
      return;
    }
    // proxyState doubles as the initialised flag: once it is set, e() returns early, so these
    // fields are filled from the context at most once per instance.
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    columnInfo = (RealmLongColumnInfo) context.c();
    proxyState = new ProxyState<>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> f() {
    return proxyState;
  }

  @Override
  public long realmGet$val() {
    proxyState.c().c();
    // Reads the cell at valIndex from the row held by proxyState and narrows it to the primitive
    // long.
    return (long) proxyState.d().c(columnInfo.valIndex);
  }

  @Override
  public void realmSet$val(long value) {
    // When proxyState.f() is true the value is dropped without error; otherwise the call always
    // ends in an exception, because val is the primary key.
    if (proxyState.f()) {
      // Do nothing.
    } else {
      proxyState.c().c();
      throw new RealmException("Primary key field 'val' cannot be changed after object was created.");
    }
  }

  private static OsObjectSchemaInfo buildSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmLong");
    // Declares val as the only column, of type INTEGER; validateTable later requires that column
    // to be the primary key, indexed and not nullable.
    builder.a("val", RealmFieldType.INTEGER, true, true, true);
    return builder.a();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  public static RealmLong createDetachedCopy(RealmLong realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null input yields null, and so does any depth past maxDepth, so deep graphs stop at that
    // limit.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmLong unmanagedObject;
    if (cachedObject == null) {
      // Deep copy not in cache. Create a detached object and add it to the cache.
      unmanagedObject = new RealmLong();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or replace it with an updated version if the cache depth is deeper than the existing one.
      if (currentDepth >= cachedObject.a) {
        return (RealmLong) cachedObject.b;
      } else {
        unmanagedObject = (RealmLong) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$val(realmObject.realmGet$val());
    return unmanagedObject;
  }

  static RealmLong update(Realm realm, RealmLong realmObject, RealmLong newObject, Map<RealmModel, RealmObjectProxy> cache) {
    // Hands back the managed object unchanged; the only field is the primary key that was just
    // matched, so there is nothing from newObject to write.
    return realmObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For val 5 this yields "RealmLong = proxy[{val:5}]".
    StringBuilder stringBuilder = new StringBuilder("RealmLong = proxy[");
    stringBuilder.append("{val:");
    stringBuilder.append(realmGet$val());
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
    // Folds the high 32 bits of the row index into the low ones, so rows far apart can still get
    // distinct hashes; a null path or table name adds 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a subclass instance or an unmanaged RealmLong never
    // equals a proxy.
    if (o == null || RealmLongRealmProxy.class != o.getClass()) return false;

    RealmLongRealmProxy aRealmLong = (RealmLongRealmProxy)o;

    String path = proxyState.c().h();
    String otherPath = aRealmLong.proxyState.c().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().e().e();
    String otherTableName = aRealmLong.proxyState.d().e().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().h() != aRealmLong.proxyState.d().h()) return false;

    return true;
  }

  public static String getTableName() {
    return "class_RealmLong";
  }

  public static RealmLongColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtra) {
    // Checks run in a fixed order, and the first failed check throws: table present, column count,
    // primary key, field present, type, nullability, index.
    if (!sharedRealm.c("class_RealmLong")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "The 'RealmLong' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_RealmLong");
    final long columnCount = table.d();
    // Example: 2 columns with allowExtra true is only logged and validation goes on; with
    // allowExtra false it throws; 0 columns always throws.
    if (columnCount != 1) {
      if (columnCount < 1) {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 1 but was " + columnCount);
      }
      if (allowExtra) {
        RealmLog.a("Field count is more than expected - expected 1 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 1 but was " + columnCount);
      }
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Records the name and type of every column, extra ones included, for the field checks below.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.d(i), table.e(i));
    }

    // Resolves valIndex before the primary-key checks so the key column can be compared against
    // it.
    final RealmLongColumnInfo columnInfo = new RealmLongColumnInfo(sharedRealm, table);

    // Primary Key
    if (!table.h()) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'val' in existing Realm file. @PrimaryKey was added.");
    }
    // The table's primary key must sit on the same column index as val, not merely exist.
    if (table.f() != columnInfo.valIndex) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field val");
    }
    if (!columnTypes.containsKey("val")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'val' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("val") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'val' in existing Realm file.");
    }
    // A nullable column is rejected because the field is a primitive long.
    if (table.j(columnInfo.valIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'val' does support null values in the existing Realm file. Use corresponding boxed type for field 'val' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!table.i(table.a("val"))) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'val' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }

    return columnInfo;
  }

  @SuppressWarnings("cast")
  public static RealmLong copyOrUpdate(Realm realm, RealmLong object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy whose Realm differs from this one in its b field is refused outright.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().b != realm.b) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // A proxy already stored in a Realm with the same path is returned as is, with no copy.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    // The cache maps each source object to its result, so an object met twice in one operation
    // yields one managed object.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmLong) cachedRealmObject;
    }

    RealmLong realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(RealmLong.class);
      long pkColumnIndex = table.f();
      // Looks up the row whose primary key equals the source's val; -1L means no such row, and the
      // call falls through to copy.
      long rowIndex = table.b(pkColumnIndex, ((RealmLongRealmProxyInterface) object).realmGet$val());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled before the proxy is constructed so that its e() can take the
          // realm, row and column info from it; objectContext.a() runs in finally even if
          // construction fails.
          objectContext.a(realm, table.g(rowIndex), realm.f.a(RealmLong.class), false, Collections.<String> emptyList());
          realmObject = new RealmLongRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, realmObject, object, cache)
        : copy(realm, object, update, cache);
  }

  public static RealmLong copy(Realm realm, RealmLong newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmLong) cachedRealmObject;
    }

    // Creates a new row with val passed as its primary-key value, then records it in the cache
    // against the source object.
    RealmLong realmObject = realm.a(RealmLong.class, ((RealmLongRealmProxyInterface) newObject).realmGet$val(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    return realmObject;
  }

  /**
   * Holds the index of the val column, resolved from the table by name and type.
   */
  static final class RealmLongColumnInfo extends ColumnInfo {
    long valIndex;

    RealmLongColumnInfo(SharedRealm sharedRealm, Table table) {
      // Sized for the single val column.
      super(1);
      this.valIndex = a(table, "val", RealmFieldType.INTEGER);
    }

    RealmLongColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // Copies valIndex from src through the a(ColumnInfo, ColumnInfo) override below.
      this.a(src, this);
    }

    @Override
    protected final ColumnInfo a(boolean mutable) {
      return new RealmLongColumnInfo(this, mutable);
    }

    @Override
    protected final void a(ColumnInfo columnSrc, ColumnInfo columnDst) {
      final RealmLongColumnInfo src = (RealmLongColumnInfo) columnSrc;
      final RealmLongColumnInfo dst = (RealmLongColumnInfo) columnDst;
      dst.valIndex = src.valIndex;
    }
  }
}
