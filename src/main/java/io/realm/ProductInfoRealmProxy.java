/*
 * Maps the ProductInfo model onto a Realm table with six columns: uuid, name, position,
 * createTime, viewPermission and a productModules link list. validateTable checks an existing
 * table against the expected schema and returns the column indexes in a ProductInfoColumnInfo; e()
 * later takes such an object from the shared object context into each proxy. copyOrUpdate either
 * rewrites the row found by uuid through update, or builds a new object through copy. Both recurse
 * into ProductModuleInfoRealmProxy for list items and share one identity map, so each source
 * object is handled once. createDetachedCopy works the other way, building unmanaged ProductInfo
 * graphs down to a depth limit, and the realmGet$/realmSet$ overrides read and write through
 * proxyState's row.
 */
package io.realm;

import ai.ones.android.ones.models.ProductInfo;
import ai.ones.android.ones.models.ProductModuleInfo;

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

public class ProductInfoRealmProxy extends ProductInfo
    implements RealmObjectProxy,
    ProductInfoRealmProxyInterface {

  /**
   * Holds one column index per model field. The first constructor looks each index up in a table
   * by name and expected type; the second copies all of them from another instance.
   */
  static final class ProductInfoColumnInfo extends ColumnInfo {
    long uuidColumnIndex;
    long nameColumnIndex;
    long positionColumnIndex;
    long createTimeColumnIndex;
    long viewPermissionColumnIndex;
    long productModulesColumnIndex;

    ProductInfoColumnInfo(SharedRealm sharedRealm, Table table) {
      // The 6 matches the six index fields declared above and the column count that validateTable
      // demands.
      super(6);
      this.uuidColumnIndex = a(table, "uuid", RealmFieldType.STRING);
      this.nameColumnIndex = a(table, "name", RealmFieldType.STRING);
      this.positionColumnIndex = a(table, "position", RealmFieldType.INTEGER);
      this.createTimeColumnIndex = a(table, "createTime", RealmFieldType.INTEGER);
      this.viewPermissionColumnIndex = a(table, "viewPermission", RealmFieldType.BOOLEAN);
      this.productModulesColumnIndex = a(table, "productModules", RealmFieldType.LIST);
    }

    ProductInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      a(src, this);
    }

    @Override
    protected final ColumnInfo a(boolean mutable) {
      // Produces a copy of this instance with the given mutable flag; the second constructor fills
      // the indexes through the copy method below.
      return new ProductInfoColumnInfo(this, mutable);
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ProductInfoColumnInfo src = (ProductInfoColumnInfo) rawSrc;
      final ProductInfoColumnInfo dst = (ProductInfoColumnInfo) rawDst;
      dst.uuidColumnIndex = src.uuidColumnIndex;
      dst.nameColumnIndex = src.nameColumnIndex;
      dst.positionColumnIndex = src.positionColumnIndex;
      dst.createTimeColumnIndex = src.createTimeColumnIndex;
      dst.viewPermissionColumnIndex = src.viewPermissionColumnIndex;
      dst.productModulesColumnIndex = src.productModulesColumnIndex;
    }
  }

  private ProductInfoColumnInfo columnInfo;
  private ProxyState<ProductInfo> proxyState;
  /**
   * Lazily built wrapper returned by realmGet$productModules, so repeated reads share one list
   * object.
   */
  private RealmList<ProductModuleInfo> productModules;

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("uuid");
    fieldNames.add("name");
    fieldNames.add("position");
    fieldNames.add("createTime");
    fieldNames.add("viewPermission");
    fieldNames.add("productModules");
    Collections.unmodifiableList(fieldNames);
  }

  ProductInfoRealmProxy() {
    proxyState.i();
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductInfo");
    // Each field name and type here must agree with the lookups in ProductInfoColumnInfo and the
    // checks in validateTable.
    builder.a("uuid", RealmFieldType.STRING, true, true, false);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("position", RealmFieldType.INTEGER, false, false, true);
    builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
    builder.a("viewPermission", RealmFieldType.BOOLEAN, false, false, true);
    // productModules is a LIST whose elements live in the ProductModuleInfo class.
    builder.a("productModules", RealmFieldType.LIST, "ProductModuleInfo");
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Throws RealmMigrationNeededException at the first mismatch between the stored
   * class_ProductInfo table and the expected schema, and returns the column indexes only if every
   * check passes.
   */
  public static ProductInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.c("class_ProductInfo")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ProductInfo' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_ProductInfo");
    final long columnCount = table.d();
    // Fewer than 6 columns always fails. More than 6 only logs when allowExtraColumns is true: for
    // example, 7 columns logs "expected 6 but was 7" and validation goes on, while false throws.
    if (columnCount != 6) {
      if (columnCount < 6) {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 6 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.a("Field count is more than expected - expected 6 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 6 but was " + columnCount);
      }
    }
    // Collects each column's name and type so that the presence and type of every field can be
    // checked by name, whatever the column order.
    Map<String, RealmFieldType> columnTypes = new HashMap<>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.d(i), table.e(i));
    }

    final ProductInfoColumnInfo columnInfo = new ProductInfoColumnInfo(sharedRealm, table);

    // uuid must be the table's primary key, and table.f() must point at the same column index that
    // ProductInfoColumnInfo found for uuid.
    if (!table.h()) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
    }
    if (table.f() != columnInfo.uuidColumnIndex) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
    }
    if (!columnTypes.containsKey("uuid")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("uuid") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
    }
    // uuid and name must both be nullable columns. The inverted checks further down require the
    // int, long and boolean fields to be non-nullable.
    if (!table.j(columnInfo.uuidColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // The uuid column must also carry a search index.
    if (!table.i(table.a("uuid"))) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!columnTypes.containsKey("name")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("name") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
    }
    if (!table.j(columnInfo.nameColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("position")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("position") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'position' in existing Realm file.");
    }
    // A nullable column cannot back a primitive int field, so the check is the opposite of the
    // String fields' checks.
    if (table.j(columnInfo.positionColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("createTime")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
    }
    if (table.j(columnInfo.createTimeColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("viewPermission")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'viewPermission' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("viewPermission") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'viewPermission' in existing Realm file.");
    }
    if (table.j(columnInfo.viewPermissionColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'viewPermission' does support null values in the existing Realm file. Use corresponding boxed type for field 'viewPermission' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("productModules")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'productModules'");
    }
    if (columnTypes.get("productModules") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ProductModuleInfo' for field 'productModules'");
    }
    // The list's element class must exist and must be the link target of the productModules
    // column.
    if (!sharedRealm.c("class_ProductModuleInfo")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ProductModuleInfo' for field 'productModules'");
    }
    Table table_1 = sharedRealm.b("class_ProductModuleInfo");
    if (!table.f(columnInfo.productModulesColumnIndex).a(table_1)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'productModules': '" + table.f(columnInfo.productModulesColumnIndex).e() + "' expected - was '" + table_1.e() + "'");
    }
    return columnInfo;
  }

  public static String getTableName() {
    return "class_ProductInfo";
  }

  @SuppressWarnings("cast")
  public static ProductInfo copyOrUpdate(Realm realm, ProductInfo newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Returns a proxy as is when its Realm has the same h() value as realm. It rejects a proxy
    // whose Realm has a different b, throwing IllegalArgumentException before the h() check runs.
    if (newObject instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) newObject;
      if (cachedRealmObject.f().c() != null) {
        final BaseRealm otherRealm = cachedRealmObject.f().c();
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
      }
      if (cachedRealmObject.f().c() != null && cachedRealmObject.f().c().h().equals(realm.h())) {
        return newObject;
      }
    }
    // e() reads its column info and state from BaseRealm.i.get(), so this context is filled just
    // before the proxy is built. objectContext.a() in finally runs even if construction throws.
    BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    // A cache hit returns the object already made for this source. A source reached twice in one
    // graph therefore maps to one object, and cyclic links end.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProductInfo) cachedRealmObject;
    }

    ProductInfo realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.c(ProductInfo.class);
      long pkColumnIndex = table.f();
      String value = newObject.realmGet$uuid();
      long rowIndex;
      // A null uuid is looked up through table.b, a non-null one through table.a. A result of -1
      // means no such row: with update true and an absent uuid, canUpdate turns false and copy
      // runs instead.
      if (value == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.a(realm, table.g(rowIndex), realm.f.a(ProductInfo.class), false, Collections.<String> emptyList());
          realmObject = new ProductInfoRealmProxy();
          // The object is cached before update runs, so list items that link back to it reuse it
          // rather than copying it again.
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
  }

  /**
   * Returns the cached result if the source was already copied. Otherwise it obtains a new object
   * from realm.a keyed by the source's uuid, then copies the remaining fields and the module list.
   */
  public static ProductInfo copy(Realm realm, ProductInfo newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ProductInfo) cachedRealmObject;
    }

    // uuid is handed to realm.a rather than set afterwards, because realmSet$uuid throws whenever
    // proxyState.f() is false.
    ProductInfo realmObject = realm.a(ProductInfo.class, newObject.realmGet$uuid(), false, Collections.<String>emptyList());
    // Cached before fields are copied, so items that refer back to this object reuse it.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ProductInfo realmObjectSource = newObject;
    ProductInfo realmObjectCopy = realmObject;

    realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
    realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
    realmObjectCopy.realmSet$viewPermission(realmObjectSource.realmGet$viewPermission());

    RealmList<ProductModuleInfo> productModulesList = realmObjectSource.realmGet$productModules();
    // A null source list leaves the copy's list as is. Each item comes from the cache or is passed
    // to copyOrUpdate with the same update flag.
    if (productModulesList != null) {
      RealmList<ProductModuleInfo> productModulesRealmList = realmObjectCopy.realmGet$productModules();
      for (int i = 0; i < productModulesList.size(); i++) {
        ProductModuleInfo productModulesItem = productModulesList.get(i);
        ProductModuleInfo cacheproductModules = (ProductModuleInfo) cache.get(productModulesItem);
        if (cacheproductModules != null) {
          productModulesRealmList.add(cacheproductModules);
        } else {
          productModulesRealmList.add(ProductModuleInfoRealmProxy.copyOrUpdate(realm, productModulesItem, update, cache));
        }
      }
    }

    return realmObject;
  }

  /**
   * Returns null past maxDepth or for null input. The cache keeps, for each object, its copy and
   * the smallest depth at which it was reached.
   */
  public static ProductInfo createDetachedCopy(ProductInfo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ProductInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ProductInfo();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy reached again at the same or a greater depth is reused. One reached at a smaller
      // depth is refilled so that its links go deeper. For example, with maxDepth 2, an object
      // first met at depth 2 gets a null list; met again at depth 1, it is refilled and its
      // modules are copied at depth 2.
      if (currentDepth >= cachedObject.a) {
        return (ProductInfo) cachedObject.b;
      } else {
        unmanagedObject = (ProductInfo) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    ProductInfo realmObjectSource = realmObject;
    ProductInfo realmObjectCopy = unmanagedObject;
    realmObjectCopy.realmSet$uuid(realmObjectSource.realmGet$uuid());
    realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectCopy.realmSet$position(realmObjectSource.realmGet$position());
    realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
    realmObjectCopy.realmSet$viewPermission(realmObjectSource.realmGet$viewPermission());

    // At maxDepth the list is set to null, not to an empty list. Below it, a fresh unmanaged
    // RealmList receives detached copies made at currentDepth + 1.
    if (currentDepth == maxDepth) {
      realmObjectCopy.realmSet$productModules(null);
    } else {
      RealmList<ProductModuleInfo> productModulesList = realmObjectSource.realmGet$productModules();
      RealmList<ProductModuleInfo> productModulesRealmList = new RealmList<ProductModuleInfo>();
      realmObjectCopy.realmSet$productModules(productModulesRealmList);
      int nextDepth = currentDepth + 1;
      int size = productModulesList.size();
      for (int i = 0; i < size; i++) {
        ProductModuleInfo item = ProductModuleInfoRealmProxy.createDetachedCopy(productModulesList.get(i), nextDepth, maxDepth, cache);
        productModulesRealmList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites every field except uuid, which located the row. The target list is cleared first,
   * so a null source list leaves it empty, and items are copied with update forced to true.
   */
  static ProductInfo update(Realm realm, ProductInfo realmObject, ProductInfo newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    ProductInfo realmObjectTarget = realmObject;
    ProductInfo realmObjectSource = newObject;
    realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
    realmObjectTarget.realmSet$position(realmObjectSource.realmGet$position());
    realmObjectTarget.realmSet$createTime(realmObjectSource.realmGet$createTime());
    realmObjectTarget.realmSet$viewPermission(realmObjectSource.realmGet$viewPermission());
    RealmList<ProductModuleInfo> productModulesList = realmObjectSource.realmGet$productModules();
    RealmList<ProductModuleInfo> productModulesRealmList = realmObjectTarget.realmGet$productModules();
    productModulesRealmList.clear();
    if (productModulesList != null) {
      for (int i = 0; i < productModulesList.size(); i++) {
        ProductModuleInfo productModulesItem = productModulesList.get(i);
        ProductModuleInfo cacheproductModules = (ProductModuleInfo) cache.get(productModulesItem);
        if (cacheproductModules != null) {
          productModulesRealmList.add(cacheproductModules);
        } else {
          productModulesRealmList.add(ProductModuleInfoRealmProxy.copyOrUpdate(realm, productModulesItem, true, cache));
        }
      }
    }
    return realmObject;
  }

  @Override
  public void e() {
    // An existing proxyState makes this a no-op, so later calls keep the first state.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    // Takes the column info and four state values from the same context that copyOrUpdate fills
    // before creating a proxy.
    this.columnInfo = (ProductInfoColumnInfo) context.c();
    this.proxyState = new ProxyState<ProductInfo>(this);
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
    // Every getter, and the non-f() branch of every setter, calls proxyState.c().c() before
    // touching the row. New accessors should keep this order.
    proxyState.c().c();
    return proxyState.d().n(columnInfo.uuidColumnIndex);
  }

  @Override
  public void realmSet$uuid(String value) {
    // When proxyState.f() is true the value is ignored. Otherwise the call always throws, so uuid
    // can never be changed through a managed proxy.
    if (!proxyState.f()) {
      proxyState.c().c();
      throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$name() {
    proxyState.c().c();
    return proxyState.d().n(columnInfo.nameColumnIndex);
  }

  @Override
  public void realmSet$name(String value) {
    // With proxyState.f() true, nothing is written when proxyState.a() is false; otherwise the
    // value goes to the row's table at row.h() with a true flag. The other branch writes straight
    // to the row. In both branches null uses its own write call.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.e().a(columnInfo.nameColumnIndex, row.h(), true);
      } else {
        row.e().a(columnInfo.nameColumnIndex, row.h(), value, true);
      }
    } else {
      proxyState.c().c();
      if (value == null) {
        proxyState.d().i(columnInfo.nameColumnIndex);
      } else {
        proxyState.d().a(columnInfo.nameColumnIndex, value);
      }
    }
  }

  @Override
  public int realmGet$position() {
    proxyState.c().c();
    // The column is read as a long and narrowed to int. A stored 4294967297 would read back as 1.
    return (int) proxyState.d().c(columnInfo.positionColumnIndex);
  }

  @Override
  public void realmSet$position(int value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.e().b(columnInfo.positionColumnIndex, row.h(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().b(columnInfo.positionColumnIndex, value);
    }
  }

  @Override
  public long realmGet$createTime() {
    proxyState.c().c();
    return proxyState.d().c(columnInfo.createTimeColumnIndex);
  }

  @Override
  public void realmSet$createTime(long value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.e().b(columnInfo.createTimeColumnIndex, row.h(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().b(columnInfo.createTimeColumnIndex, value);
    }
  }

  @Override
  public boolean realmGet$viewPermission() {
    proxyState.c().c();
    return proxyState.d().b(columnInfo.viewPermissionColumnIndex);
  }

  @Override
  public void realmSet$viewPermission(boolean value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      row.e().a(columnInfo.viewPermissionColumnIndex, row.h(), value, true);
    } else {
      proxyState.c().c();
      proxyState.d().a(columnInfo.viewPermissionColumnIndex, value);
    }
  }

  @Override
  public RealmList<ProductModuleInfo> realmGet$productModules() {
    proxyState.c().c();
    // use the cached value if available
    if (productModules != null) {
      return productModules;
    } else {
      // Built only on the first call, from the row's link view for productModules.
      LinkView linkView = proxyState.d().a(columnInfo.productModulesColumnIndex);
      productModules = new RealmList<ProductModuleInfo>(ProductModuleInfo.class, linkView, proxyState.c());
      return productModules;
    }
  }

  @Override
  public void realmSet$productModules(RealmList<ProductModuleInfo> value) {
    // In the f() branch the setter returns early when a() is false or when proxyState.b() contains
    // "productModules". An unmanaged list is then replaced by a new list in which each non-null
    // unmanaged item is passed through realm.b.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("productModules")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.c();
        final RealmList<ProductModuleInfo> original = value;
        value = new RealmList<>();
        for (ProductModuleInfo item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    proxyState.c().c();
    LinkView linkView = proxyState.d().a(columnInfo.productModulesColumnIndex);
    // The link view is emptied before any check, so a null value leaves the list empty.
    linkView.a();
    if (value == null) {
      return;
    }
    for (RealmModel linkedObject : value) {
      // Each element must be managed, valid and from the same Realm, or IllegalArgumentException
      // is thrown. Elements linked before the failing one remain in the view.
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy) linkedObject).f().c() != proxyState.c()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      // Links are added by each element's row index, in the order the list iterates.
      linkView.a(((RealmObjectProxy) linkedObject).f().d().h());
    }
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Invalid proxies print "Invalid object". The list prints only its size, for example
    // "RealmList<ProductModuleInfo>[3]".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProductInfo = proxy[");
    stringBuilder.append("{uuid:");
    stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{position:");
    stringBuilder.append(realmGet$position());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createTime:");
    stringBuilder.append(realmGet$createTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{viewPermission:");
    stringBuilder.append(realmGet$viewPermission());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productModules:");
    stringBuilder.append("RealmList<ProductModuleInfo>[").append(realmGet$productModules().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Combines realmName, the table name and the row index, so proxies that equals treats as equal
    // hash alike. The row index is folded as rowIndex ^ (rowIndex >>> 32), giving 5 for row 5.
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
    // Requires exactly this class, then compares proxyState.c().h(), the table name and the row
    // index. Field values are never compared.
    if (o == null || ProductInfoRealmProxy.class != o.getClass()) return false;

    ProductInfoRealmProxy aProductInfo = (ProductInfoRealmProxy)o;

    String path = proxyState.c().h();
    String otherPath = aProductInfo.proxyState.c().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().e().e();
    String otherTableName = aProductInfo.proxyState.d().e().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().h() != aProductInfo.proxyState.d().h()) return false;

    return true;
  }

}
