/*
 * Maps the ComponentObject model onto a stored table with three columns: comAndObjUuid (the string
 * primary key), uuid (string) and type (int). The nested a_2 holds the column indexes. The schema
 * check a(SharedRealm, boolean) builds them, and e() later loads them into the proxy along with
 * its ProxyState c. Every getter and setter reads or writes the current row through c using those
 * indexes. Static helpers copy plain objects in (b, then a to insert or a to update) and copy
 * managed ones out to a depth limit, while g(), h() and i() describe the schema. equals and
 * hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import ai.ones.android.ones.models.ComponentObject;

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

public class ComponentObjectRealmProxy extends ComponentObject
    implements RealmObjectProxy, ComponentObjectRealmProxyInterface {

  /**
   * Holds one index per column; the same three fields are set in the table constructor and copied
   * in a(ColumnInfo, ColumnInfo), so a new column must be added in both places and in the count
   * passed to super.
   */
  static final class a_2 extends ColumnInfo {
    // Column indexes of comAndObjUuid, uuid and type.
    long c;
    long d;
    long e;

    a_2(SharedRealm realm, Table table) {
      super(3);
      // Each index comes from a(table, name, type) with the column name and type the schema
      // expects; the names must match those declared in g() and checked in a(SharedRealm,
      // boolean).
      this.c = a(table, "comAndObjUuid", RealmFieldType.STRING);
      this.d = a(table, "uuid", RealmFieldType.STRING);
      this.e = a(table, "type", RealmFieldType.INTEGER);
    }

    /**
     * Copy constructor: super takes the base state with the mutable flag, then a(src, this) copies
     * the three indexes; a(boolean) uses it to produce a copy.
     */
    a_2(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      a(src, this);
    }

    @Override
    protected final ColumnInfo a(boolean mutable) {
      return new a_2(this, mutable);
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be a_2 instances, otherwise these casts throw ClassCastException.
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.c = src.c;
      dst.d = src.d;
      dst.e = src.e;
    }
  }

  /**
   * Built once by g() when the class loads; h() hands out this same instance on every call.
   */
  private static final OsObjectSchemaInfo d = g();
  /**
   * b and c stay null until e() runs, and every getter and setter dereferences both, so e() must
   * be called before any field access.
   */
  private a_2 b;
  private ProxyState<ComponentObject> c;
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("comAndObjUuid");
    fieldNames.add("uuid");
    fieldNames.add("type");
    Collections.unmodifiableList(fieldNames);
  }

  ComponentObjectRealmProxy() {
    c.i();
  }

  @Override
  @SuppressWarnings("cast")
  public void e() {
    // e() initializes only once: a second call returns here and keeps the existing b and c.
    if (c != null) {
      return;
    }
    // Reads the context that b() fills before constructing a proxy and clears in finally, then
    // copies its column info and state into the new ProxyState.
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    this.b = (a_2) context.c();
    this.c = new ProxyState<ComponentObject>(this);
    c.a(context.e());
    c.b(context.f());
    c.a(context.b());
    c.a(context.d());
  }

  @SuppressWarnings("cast")
  public String realmGet$comAndObjUuid() {
    // Each getter calls c.c().c() before reading, then reads the row at the column index held in b
    // and casts the result to the field's type.
    c.c().c();
    return (java.lang.String) c.d().n(b.c);
  }

  public void realmSet$comAndObjUuid(String value) {
    // When c.f() is false the key cannot change and a RealmException is thrown; when it is true
    // the value is ignored, so the key is set only when realm.a(...) creates the row in a(Realm,
    // ComponentObject, boolean, Map).
    if (!c.f()) {
      c.c().c();
      // The primary key is fixed once the object exists.
      throw new RealmException("Primary key field 'comAndObjUuid' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    c.c().c();
    return (java.lang.String) c.d().n(b.d);
  }

  public void realmSet$uuid(String value) {
    // Two write paths: when c.f() is true the write goes through the row's table with row.h() as
    // the row, and is skipped if c.a() is false; otherwise c.c().c() runs first and the row is
    // written directly. In both paths null is written by its own call rather than passed as a
    // value.
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      Row row = c.d();
      if (value == null) {
        row.e().a(b.d, row.h(), true);
      } else {
        row.e().a(b.d, row.h(), value, true);
      }
    } else {
      c.c().c();
      if (value == null) {
        c.d().i(b.d);
      } else {
        c.d().a(b.d, value);
      }
    }
  }

  @SuppressWarnings("cast")
  public int realmGet$type() {
    c.c().c();
    return (int) c.d().c(b.e);
  }

  public void realmSet$type(int value) {
    // Same two paths as realmSet$uuid, with no null case because type is a primitive int.
    if (c.f()) {
      if (!c.a()) {
        return;
      }
      Row row = c.d();
      row.e().b(b.e, row.h(), value, true);
    } else {
      c.c().c();
      c.d().b(b.e, value);
    }
  }

  private static OsObjectSchemaInfo g() {
    // Declares the three properties under the same names and types that a_2 and the schema check
    // expect; only comAndObjUuid passes true for the first two boolean flags, and only type passes
    // true for the last.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ComponentObject");
    builder.a("comAndObjUuid", RealmFieldType.STRING, true, true, false);
    builder.a("uuid", RealmFieldType.STRING, false, false, false);
    builder.a("type", RealmFieldType.INTEGER, false, false, true);
    return builder.a();
  }

  public static OsObjectSchemaInfo h() {
    return d;
  }

  // Copies the object into the realm, or updates the stored row with the same primary key.
  @SuppressWarnings("cast")
  public static ComponentObject b(Realm realm, ComponentObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // An object from another Realm instance is rejected with the other-thread message when its
    // c().b differs from realm.b; an object already in a Realm whose h() equals realm.h() is
    // returned as is, with no copy.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.f().c() != null && objectProxy.f().c().b != realm.b) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
    }
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.f().c() != null && objectProxy.f().c().h().equals(realm.h())) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    // The cache maps each source object to its managed copy, so the same source met twice yields
    // one copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ComponentObject) cachedRealmObject;
    }

    ComponentObject realmObject = null;
    boolean canUpdate = update;
    // With update set, the stored row is found by primary key: a null key goes through table.b,
    // any other through table.a. Example: key "k1" with no matching row gives -1, canUpdate
    // becomes false, and a(realm, object, update, cache) creates a new row.
    if (canUpdate) {
      Table table = realm.c(ComponentObject.class);
      long primaryKeyColumnIndex = table.f();
      String value = object.realmGet$comAndObjUuid();
      long rowIndex;
      if (value == null) {
        rowIndex = table.b(primaryKeyColumnIndex);
      } else {
        rowIndex = table.a(primaryKeyColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled before the proxy is constructed and reset in finally, so it does
          // not stay set to this row if construction throws.
          objectContext.a(realm, table.g(rowIndex), realm.f.a(ComponentObject.class), false, Collections.<String> emptyList());
          realmObject = new ComponentObjectRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // A found row gets only its non-key values overwritten; otherwise a new row is created with
    // the key.
    return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
  }

  // Creates a new managed object holding the values of the given one.
  public static ComponentObject a(Realm realm, ComponentObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ComponentObject) cachedRealmObject;
    }

    // The key is passed at creation because realmSet$comAndObjUuid throws once c.f() is false; the
    // copy is cached before its other fields are set.
    ComponentObject realmObject = realm.a(ComponentObject.class, newObject.realmGet$comAndObjUuid(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    realmObject.realmSet$uuid(newObject.realmGet$uuid());
    realmObject.realmSet$type(newObject.realmGet$type());
    return realmObject;
  }

  // Makes an unmanaged copy of the object, down to the given depth.
  public static ComponentObject a(ComponentObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: with maxDepth 0 the top object at depth 0 is copied and anything reached at depth 1
    // returns null; a null input also returns null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ComponentObject unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ComponentObject();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object, or refill it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // Example: an object cached at depth 2 and now reached at depth 1 is refilled and its
        // cached depth lowered to 1; reached again at depth 3, the cached copy is returned
        // unchanged.
        return (ComponentObject) cachedObject.b;
      } else {
        unmanagedObject = (ComponentObject) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // All three fields, the key included, are set here: the copy is a plain ComponentObject, not a
    // proxy, so the proxy's key check does not run.
    unmanagedObject.realmSet$comAndObjUuid(realmObject.realmGet$comAndObjUuid());
    unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
    unmanagedObject.realmSet$type(realmObject.realmGet$type());

    return unmanagedObject;
  }

  // Writes the non-key values of newObject into the managed realmObject.
  static ComponentObject a(Realm realm, ComponentObject realmObject, ComponentObject newObject, Map<RealmModel, RealmObjectProxy> cache) {
    // The key is left alone, since the row was found by that key and the proxy setter rejects key
    // changes.
    realmObject.realmSet$uuid(newObject.realmGet$uuid());
    realmObject.realmSet$type(newObject.realmGet$type());
    return realmObject;
  }

  // Checks that the stored table matches the expected schema and returns its column indexes.
  public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
    // Checks run in a fixed order, and the first to fail throws RealmMigrationNeededException with
    // sharedRealm.f(); the table name matches what i() returns.
    if (!sharedRealm.c("class_ComponentObject")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ComponentObject' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_ComponentObject");
    final long columnCount = table.d();
    // Example: 2 columns always throws; 4 columns logs and continues when allowExtraColumns is
    // true and throws when it is false.
    if (columnCount != 3L) {
      if (columnCount < 3) {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 3 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 3 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 3 but was " + columnCount);
      }
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Mapping names to types lets each field check below find its column by name, whatever its
    // position.
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.d(i), table.e(i));
    }

    final a_2 columnInfo = new a_2(sharedRealm, table);

    if (!table.h()) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'comAndObjUuid' in existing Realm file. @PrimaryKey was added.");
    }
    // The stored primary-key column must be the one a_2 found for comAndObjUuid.
    if (table.f() != columnInfo.c) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field comAndObjUuid");
    }
    if (!columnTypes.containsKey("comAndObjUuid")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'comAndObjUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("comAndObjUuid") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'comAndObjUuid' in existing Realm file.");
    }
    // comAndObjUuid must pass both table.j and table.i, uuid must pass table.j, and type must fail
    // table.j.
    if (!table.j(columnInfo.c)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'comAndObjUuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    if (!table.i(table.a("comAndObjUuid"))) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'comAndObjUuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("uuid")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("uuid") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
    }
    if (!table.j(columnInfo.d)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("type")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("type") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'type' in existing Realm file.");
    }
    if (table.j(columnInfo.e)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  @Override
  public ProxyState<?> f() {
    return c;
  }

  @Override
  public String toString() {
    // An invalid object prints only "Invalid object" and reads no columns; otherwise a null string
    // prints as null, for example ComponentObject =
    // proxy[{comAndObjUuid:k1},{uuid:null},{type:2}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ComponentObject = proxy[");
    stringBuilder.append("{comAndObjUuid:");
    stringBuilder.append(realmGet$comAndObjUuid() != null ? realmGet$comAndObjUuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Uses the same three values that equals compares, so equal proxies hash alike. Example: null
    // path and table name with row 5 gives 17, 527, 16337, then 31 × 16337 + 5 = 506452.
    String realmName = c.c().h();
    String tableName = c.d().e().e();
    long rowIndex = c.d().h();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long row index into an int by XORing its high and low halves, the same way
    // Long.hashCode does.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // The exact class is required, so a plain ComponentObject never equals a proxy, even with the
    // same values.
    if (ComponentObjectRealmProxy.class != o.getClass()) return false;

    ComponentObjectRealmProxy aComponentObject = (ComponentObjectRealmProxy)o;

    String path = c.c().h();
    String otherPath = aComponentObject.c.c().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.d().e().e();
    String otherTableName = aComponentObject.c.d().e().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Equality means the same row index in the same table under the same c.c().h() path; field
    // values are never compared.
    if (c.d().h() != aComponentObject.c.d().h()) return false;

    return true;
  }

  public static String i() {
    // Same name the schema check looks up, the model name with the "class_" prefix.
    return "class_" + "ComponentObject";
  }
}
