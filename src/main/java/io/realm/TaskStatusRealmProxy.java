/*
 * Backs the TaskStatus model with a row of the table named class_TaskStatus. Each
 * realmGet$/realmSet$ accessor reads or writes one of five columns (uuid, name, category, builtIn,
 * createTime) through proxyState, using the column indexes held in a TaskStatusColumnInfo. e()
 * must run before any accessor, since it fills columnInfo and proxyState from the context returned
 * by BaseRealm.i.get(). validateTable checks an existing table against the expected columns and
 * primary key and returns those indexes, while createExpectedObjectSchemaInfo describes the same
 * five fields. copyOrUpdate, copy and update move values from a TaskStatus into a stored row, and
 * createDetachedCopy goes the other way into a plain TaskStatus.
 */
package io.realm;

import ai.ones.android.ones.models.TaskStatus;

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

public class TaskStatusRealmProxy extends TaskStatus
    implements RealmObjectProxy, TaskStatusRealmProxyInterface {

  /**
   * Holds one long per TaskStatus column; super(5) matches the five fields, and every accessor
   * reads one of these indexes, so both constructors must fill all five.
   */
  static final class TaskStatusColumnInfo extends ColumnInfo {
    long uuidIndex;
    long nameIndex;
    long categoryIndex;
    long builtInIndex;
    long createTimeIndex;

    /**
     * Fills each index by column name and expected type through the inherited a(table, name,
     * type), covering the same five fields that validateTable later checks.
     */
    TaskStatusColumnInfo(SharedRealm realm, Table table) {
      super(5);
      this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
      this.nameIndex = a(table, "name", RealmFieldType.STRING);
      this.categoryIndex = a(table, "category", RealmFieldType.STRING);
      this.builtInIndex = a(table, "builtIn", RealmFieldType.BOOLEAN);
      this.createTimeIndex = a(table, "createTime", RealmFieldType.INTEGER);
    }

    /**
     * Copy constructor: hands src and mutable to the superclass, then copies the five indexes from
     * src through a(src, this) below.
     */
    TaskStatusColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      a(src, this);
    }

    @Override
    protected final ColumnInfo a(boolean mutable) {
      return new TaskStatusColumnInfo(this, mutable);
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final TaskStatusColumnInfo srcInfo = (TaskStatusColumnInfo) src;
      final TaskStatusColumnInfo dstInfo = (TaskStatusColumnInfo) dst;
      dstInfo.uuidIndex = srcInfo.uuidIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.categoryIndex = srcInfo.categoryIndex;
      dstInfo.builtInIndex = srcInfo.builtInIndex;
      dstInfo.createTimeIndex = srcInfo.createTimeIndex;
    }
  }

  /**
   * Built once when the class loads; getSchemaInfo returns this same instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both stay null until e() runs, yet the getters, setters, equals and hashCode all dereference
   * them.
   */
  private TaskStatusColumnInfo columnInfo;
  private ProxyState<TaskStatus> proxyState;
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("uuid");
    fieldNames.add("name");
    fieldNames.add("category");
    fieldNames.add("builtIn");
    fieldNames.add("createTime");
    Collections.unmodifiableList(fieldNames);
  }

  TaskStatusRealmProxy() {
    proxyState.i();
  }

  @Override
  public void e() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    this.columnInfo = (TaskStatusColumnInfo) context.c();
    this.proxyState = new ProxyState<TaskStatus>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  public String realmGet$uuid() {
    // Getter pattern: proxyState.c().c() runs before the read, then the value is read from the row
    // at this field's column index; the other getters differ only in index and read method.
    proxyState.c().c();
    return proxyState.d().n(columnInfo.uuidIndex);
  }

  @Override
  public void realmSet$uuid(String value) {
    // uuid is the primary key: when proxyState.f() is true the call does nothing, otherwise it
    // throws after proxyState.c().c(). No path here stores a value, so the key has to be supplied
    // when the row is made, as copy does.
    if (proxyState.f()) {
      // Primary Key
      return;
    }
    proxyState.c().c();
    throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$name() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.nameIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // Setter pattern: with proxyState.f() true, nothing is written unless proxyState.a() is also
    // true, and then the value goes through the row's table with the row index and a trailing
    // true; with f() false the row is written directly. In both branches a null name takes a
    // separate call instead of being passed as a value.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.e().a(columnInfo.nameIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.nameIndex, row.h(), value, true);
      }
      return;
    }
    proxyState.c().c();
    // A null string goes to i(index) on the row rather than to a(index, value).
    if (value == null) {
      proxyState.d().i(columnInfo.nameIndex);
      return;
    }

    proxyState.d().a(columnInfo.nameIndex, value);
  }

  @Override
  public String realmGet$category() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.categoryIndex);
  }

  @Override
  public void realmSet$category(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.e().a(columnInfo.categoryIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.categoryIndex, row.h(), value, true);
      }
      return;
    }
    proxyState.c().c();
    if (value == null) {
      proxyState.d().i(columnInfo.categoryIndex);
      return;
    }

    proxyState.d().a(columnInfo.categoryIndex, value);
  }

  @Override
  public boolean realmGet$builtIn() {
    proxyState.c().c();
    return proxyState.d().b(columnInfo.builtInIndex);
  }

  @Override
  public void realmSet$builtIn(boolean value) {
    // The primitive boolean can never be null, so unlike the string setters each branch has a
    // single write call.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      row.e().a(columnInfo.builtInIndex, row.h(), value, true);
      return;
    }
    proxyState.c().c();

    proxyState.d().a(columnInfo.builtInIndex, value);
  }

  @Override
  public long realmGet$createTime() {
    proxyState.c().c();
    return proxyState.d().c(columnInfo.createTimeIndex);
  }

  @Override
  public void realmSet$createTime(long value) {
    // Same shape as realmSet$builtIn, using the long-valued b(...) calls on the createTime column.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      row.e().b(columnInfo.createTimeIndex, row.h(), value, true);
      return;
    }
    proxyState.c().c();

    proxyState.d().b(columnInfo.createTimeIndex, value);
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
    // The shift folds the high 32 bits into the low ones so both halves count. With both strings
    // null and rowIndex 5: 31*17 = 527, 31*527 = 16337, then 31*16337 + 5 = 506452.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || TaskStatusRealmProxy.class != o.getClass()) return false;

    TaskStatusRealmProxy aTaskStatus = (TaskStatusRealmProxy)o;

    String path = proxyState.c().h();
    String otherPath = aTaskStatus.proxyState.c().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().e().e();
    String otherTableName = aTaskStatus.proxyState.d().e().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().h() != aTaskStatus.proxyState.d().h()) return false;

    return true;
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Lists the same five names and types that validateTable and TaskStatusColumnInfo use; uuid is
    // the only entry with its second and third flags true, and only the primitive fields builtIn
    // and createTime set the last flag.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TaskStatus");
    builder.a("uuid", RealmFieldType.STRING, true, true, false);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("category", RealmFieldType.STRING, false, false, false);
    builder.a("builtIn", RealmFieldType.BOOLEAN, false, false, true);
    builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
    return builder.a();
  }

  public static String getTableName() {
    // Prefixes "class_" to the model name; validateTable looks up this same string.
    return "class_TaskStatus";
  }

  public static TaskStatusColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    if (!sharedRealm.c("class_TaskStatus")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "The 'TaskStatus' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_TaskStatus");
    final long columnCount = table.d();
    // Fewer than five columns always fails, while more than five fails unless allowExtraColumns is
    // set, in which case it is only logged. For example, 6 columns with allowExtraColumns true
    // logs and goes on to the field checks.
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
    // Maps each column name to its type so the field checks below look fields up by name, whatever
    // position the columns have.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.d(i), table.e(i));
    }

    // Built before the key checks because the primary key position is compared with
    // columnInfo.uuidIndex.
    final TaskStatusColumnInfo columnInfo = new TaskStatusColumnInfo(sharedRealm, table);

    // A primary key must exist and sit on the uuid column; a key on any other column is reported
    // by that column's name.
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
    // The j checks point in two directions: for uuid, name and category a false result throws,
    // while for builtIn and createTime further down a true result throws.
    if (!table.j(columnInfo.uuidIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // uuid also needs table.i to return true for its column, which is looked up by name through
    // table.a("uuid").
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
    if (!columnTypes.containsKey("category")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'category' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("category") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'category' in existing Realm file.");
    }
    if (!table.j(columnInfo.categoryIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'category' is required. Either set @Required to field 'category' or migrate using RealmObjectSchema.setNullable().");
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
    if (!columnTypes.containsKey("createTime")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
    }
    if (table.j(columnInfo.createTimeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
    }
    return columnInfo;
  }

  @Override
  public String toString() {
    // Checked first so that none of the getters below runs on an object that RealmObject.isValid
    // rejects.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example: uuid "u1", name null, category "c", builtIn true and createTime 0 give TaskStatus =
    // proxy[{uuid:u1},{name:null},{category:c},{builtIn:true},{createTime:0}].
    StringBuilder stringBuilder = new StringBuilder("TaskStatus = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{category:");
    stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{builtIn:");
    stringBuilder.append(realmGet$builtIn());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createTime:");
    stringBuilder.append(realmGet$createTime());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static TaskStatus copy(Realm realm, TaskStatus newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // If newObject was already copied under this cache, that earlier result is returned instead of
    // making a second object.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (TaskStatus) cachedRealmObject;
    }

    // uuid goes in here rather than through a setter, because realmSet$uuid on this proxy never
    // stores a value.
    TaskStatus realmObject = realm.a(TaskStatus.class, newObject.realmGet$uuid(), false, Collections.<String>emptyList());
    // Cached before the fields are copied, so any later lookup of newObject in the same cache
    // returns this object.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    TaskStatus realmObjectSource = newObject;
    TaskStatus realmObjectCopy = realmObject;

    realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectCopy.realmSet$category(realmObjectSource.realmGet$category());
    realmObjectCopy.realmSet$builtIn(realmObjectSource.realmGet$builtIn());
    realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
    return realmObject;
  }

  public static TaskStatus copyOrUpdate(Realm realm, TaskStatus object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // A proxy whose realm's b field differs from realm.b is refused with IllegalArgumentException
    // before any cache lookup or write.
    if (object instanceof RealmObjectProxy) {
      if (((RealmObjectProxy) object).f().c() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
      }
    }
    // A proxy whose realm's h() equals realm.h() is returned as it is, with nothing copied.
    if (object instanceof RealmObjectProxy) {
      if (((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (TaskStatus) cachedRealmObject;
    }

    TaskStatus realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(TaskStatus.class);
      long pkColumnIndex = table.f();
      long rowIndex;
      String value = object.realmGet$uuid();
      // A null uuid is looked up with table.b(pkColumnIndex); any other value with
      // table.a(pkColumnIndex, value).
      if (value == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      // -1 means no row with this primary key exists
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled before the constructor runs so the new proxy's e() can read it
          // from BaseRealm.i.get(); the finally block calls objectContext.a() even if construction
          // throws.
          objectContext.a(realm, table.g(rowIndex), realm.f.a(TaskStatus.class), false, Collections.<String> emptyList());
          realmObject = new TaskStatusRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Example: with update true and a row already holding uuid "u1", the fields are written onto
    // that row through update; with update false, or with no "u1" row, copy is used instead.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  public static TaskStatus createDetachedCopy(TaskStatus realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null for a null source or once currentDepth passes maxDepth; with maxDepth 0, only
    // the top call at depth 0 produces an object.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    TaskStatus unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new TaskStatus();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (TaskStatus) cachedObject.b;
      } else {
        unmanagedObject = (TaskStatus) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    TaskStatus realmObjectSource = realmObject;
    TaskStatus unmanagedCopy = unmanagedObject;

    // Unlike copy and update, all five fields, uuid included, are passed to the new object's
    // setters.
    unmanagedCopy.realmSet$uuid(realmObjectSource.realmGet$uuid());
    unmanagedCopy.realmSet$name(realmObjectSource.realmGet$name());
    unmanagedCopy.realmSet$category(realmObjectSource.realmGet$category());
    unmanagedCopy.realmSet$builtIn(realmObjectSource.realmGet$builtIn());
    unmanagedCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());

    return unmanagedObject;
  }

  static TaskStatus update(Realm realm, TaskStatus realmObject, TaskStatus newObject, Map<RealmModel, RealmObjectProxy> cache) {
    // Writes every field except uuid; copyOrUpdate calls this only for a row found by the same
    // uuid, so the key already matches.
    TaskStatus realmObjectTarget = realmObject;
    TaskStatus realmObjectSource = newObject;
    realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectTarget.realmSet$category(realmObjectSource.realmGet$category());
    realmObjectTarget.realmSet$builtIn(realmObjectSource.realmGet$builtIn());
    realmObjectTarget.realmSet$createTime(realmObjectSource.realmGet$createTime());
    return realmObject;
  }

}
