/*
 * Maps the model class ProjectItemsInfo onto a stored table named class_ProjectItemsInfo. The
 * table has a string primary key uuId, a string key, six single links to ProjectItem and one list
 * of ProjectItem. Static methods check an existing table against the nine expected columns, copy
 * unmanaged objects in by inserting or updating by uuId, and build detached copies down to a depth
 * limit. Instance accessors read and write the backing row through the proxy state c and the
 * column indexes b, which e() takes from the current object context. The copy methods share a
 * cache map, so a source object met twice in one call maps to the same result.
 */
package io.realm;

import ai.ones.android.ones.models.project.item.ProjectItem;
import ai.ones.android.ones.models.project.item.ProjectItemsInfo;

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

/**
 * A managed instance of this subclass stands in wherever ProjectItemsInfo is used. Every
 * realmGet$/realmSet$ override below works on the row obtained from c.
 */
public class ProjectItemsInfoRealmProxy extends ProjectItemsInfo
implements RealmObjectProxy, ProjectItemsInfoRealmProxyInterface {

  //region 基础方法
  /**
   * Column indices of the ProjectItemsInfo table.
   */
  static final class a_2 extends ColumnInfo {
    /**
     * Each of c through k holds the index of one column, filled in by name in the constructor. c
     * is uuId, d is key, e to j are the six single ProjectItem links in declaration order, and k
     * is the customeItem list.
     */
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;

    a_2(SharedRealm sharedRealm, Table table) {
      // Nine matches the index fields assigned below. A schema change means changing this count,
      // the nine lookups, the copy in a(src, dst), the checks in the outer a(SharedRealm,
      // boolean), the static name list and g().
      super(9);
      // Each lookup pairs a column name with the type it should have. The outer a(SharedRealm,
      // boolean) builds this object before it checks the individual columns, so these lookups run
      // against a table whose names and types are not yet verified.
      this.c = a(table, "uuId", RealmFieldType.STRING);
      this.d = a(table, "key", RealmFieldType.STRING);
      this.e = a(table, "nameItem", RealmFieldType.OBJECT);
      this.f = a(table, "assignItem", RealmFieldType.OBJECT);
      this.g = a(table, "planStartTimeItem", RealmFieldType.OBJECT);
      this.h = a(table, "planEndTimeItem", RealmFieldType.OBJECT);
      this.i = a(table, "statusItem", RealmFieldType.OBJECT);
      this.j = a(table, "descriptionItem", RealmFieldType.OBJECT);
      // k is the only LIST column; the six columns before it are OBJECT links.
      this.k = a(table, "customeItem", RealmFieldType.LIST);
    }

    /**
     * Copy constructor used by a(boolean): super receives the source and the mutable flag, and
     * a(src, this) then copies the nine indexes.
     */
    a_2(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      a(src, this);
    }

    @Override
    protected final ColumnInfo a(boolean mutable) {
      // Returns a fresh a_2 carrying the same nine indexes, with the requested mutable flag passed
      // to the copy constructor.
      return new a_2(this, mutable);
    }

    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      // Both arguments must be a_2, and the casts throw ClassCastException for any other
      // ColumnInfo. An index field missing from this list would keep its default 0 in the copy.
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.c = srcInfo.c;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
    }
  }

  /**
   * Built once when the class loads, by calling g(). It is assigned before the static block below
   * runs, and h() returns this same instance on every call.
   */
  private static final OsObjectSchemaInfo e = g();
  /**
   * Column indexes for this proxy's row, taken from the object context in e() and read by every
   * accessor.
   */
  private a_2 b;
  /**
   * Proxy state used by every accessor. It is null until e() runs, and e() uses that null to do
   * its setup only once.
   */
  private ProxyState<ProjectItemsInfo> c;
  /**
   * Wrapper for the customeItem list. realmGet$customeItem creates it on first read and returns it
   * on every later read.
   */
  private RealmList<ProjectItem> d;

  // Field names of the schema; the resulting list is not kept.
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("uuId");
    fieldNames.add("key");
    fieldNames.add("nameItem");
    fieldNames.add("assignItem");
    fieldNames.add("planStartTimeItem");
    fieldNames.add("planEndTimeItem");
    fieldNames.add("statusItem");
    fieldNames.add("descriptionItem");
    fieldNames.add("customeItem");
    Collections.unmodifiableList(fieldNames);
  }

  ProjectItemsInfoRealmProxy() {
    // c is only assigned in e(), so e() must already have run for this instance when this body
    // executes.
    c.i();
  }

  /**
   * Takes over the Realm, row and column info prepared in the current object context.
   */
  @Override
  public void e()
  {
    // A second call is a no-op, so the state copied from the first context is kept.
    if (c != null) {
      return;
    }

    // The values come from BaseRealm.i rather than from parameters. The creator of the proxy must
    // fill that context first, as b() does with objectContext.a(...) before new
    // ProjectItemsInfoRealmProxy(), and clear it afterwards with objectContext.a() in a finally
    // block.
    final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
    // The column info is cast to a_2, so a context prepared for a different class fails here with
    // ClassCastException.
    b = (a_2) context.c();
    // The state is created with this proxy as owner, and then the four values from the context are
    // copied into it.
    c = new ProxyState<ProjectItemsInfo>(this);
    c.a(context.e());
    c.b(context.f());
    c.a(context.b());
    c.a(context.d());
  }

  @Override
  public ProxyState<?> f() {
    // Lets code outside this class reach this proxy's state. The copy methods and setters use it
    // to compare Realms and to read a linked object's row index.
    return c;
  }
  //endregion

  /**
   * Checks the existing table against the expected ProjectItemsInfo schema and returns its column indices.
   */
  public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
    // The name checked here is the same string that i() returns, the class name with the prefix
    // class_.
    if (!sharedRealm.c("class_ProjectItemsInfo")) {
      throw new RealmMigrationNeededException(sharedRealm.f(),
                                              "The 'ProjectItemsInfo' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.b("class_ProjectItemsInfo");
    final long columnCount = table.d();
    // For example, 9 columns pass straight on and 8 always throw. With 10 columns the method
    // throws unless allowExtraColumns is set; in that case it logs a warning and continues, and
    // all 10 columns go into columnTypes.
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
    // Maps each existing column name to its stored type, so each field check below can test
    // presence and type without more table calls.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.d(i), table.e(i));
    }

    // Built before the field checks, so its lookups see the table as it is. It is only returned
    // after every check below has passed.
    final a_2 columnInfo = new a_2(sharedRealm, table);

    // The primary key checks come first: the table must report a primary key, and its column must
    // be the index that was found for uuId.
    if (!table.h()) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuId' in existing Realm file. @PrimaryKey was added.");
    }
    if (table.f() != columnInfo.c) {
      // The message names the column that currently holds the primary key, read back through
      // table.d of its index.
      throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuId");
    }

    // uuId must be present, be a STRING column, pass table.j for its index and pass table.i for
    // the index looked up by name. Any failure stops validation with that field's message.
    if (!columnTypes.containsKey("uuId")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("uuId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuId' in existing Realm file.");
    }
    if (!table.j(columnInfo.c)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    if (!table.i(table.a("uuId"))) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }

    // key gets the same presence, type and table.j checks as uuId, but no table.i check.
    if (!columnTypes.containsKey("key")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("key") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'key' in existing Realm file.");
    }
    if (!table.j(columnInfo.d)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
    }

    // Each of the six single links must be an OBJECT column whose target table, from table.f,
    // passes a() against class_ProjectItem. The same sequence repeats unchanged for each link
    // field below.
    if (!columnTypes.containsKey("nameItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'nameItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("nameItem") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ProjectItem' for field 'nameItem'");
    }
    // class_ProjectItem is checked and opened again for every link field. If it were missing, the
    // first link checked, nameItem, would already throw with its own field name.
    if (!sharedRealm.c("class_ProjectItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ProjectItem' for field 'nameItem'");
    }
    Table table_nameItem = sharedRealm.b("class_ProjectItem");
    if (!table.f(columnInfo.e).a(table_nameItem)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'nameItem': '" + table.f(columnInfo.e).e() + "' expected - was '" + table_nameItem.e() + "'");
    }

    // assignItem: the same three link checks, against its index f.
    if (!columnTypes.containsKey("assignItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'assignItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("assignItem") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ProjectItem' for field 'assignItem'");
    }
    if (!sharedRealm.c("class_ProjectItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ProjectItem' for field 'assignItem'");
    }
    Table table_assignItem = sharedRealm.b("class_ProjectItem");
    if (!table.f(columnInfo.f).a(table_assignItem)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'assignItem': '" + table.f(columnInfo.f).e() + "' expected - was '" + table_assignItem.e() + "'");
    }

    // planStartTimeItem: the same three link checks, against its index g.
    if (!columnTypes.containsKey("planStartTimeItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'planStartTimeItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("planStartTimeItem") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ProjectItem' for field 'planStartTimeItem'");
    }
    if (!sharedRealm.c("class_ProjectItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ProjectItem' for field 'planStartTimeItem'");
    }
    Table table_planStartTimeItem = sharedRealm.b("class_ProjectItem");
    if (!table.f(columnInfo.g).a(table_planStartTimeItem)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'planStartTimeItem': '" + table.f(columnInfo.g).e() + "' expected - was '" + table_planStartTimeItem.e() + "'");
    }

    // planEndTimeItem: the same three link checks, against its index h.
    if (!columnTypes.containsKey("planEndTimeItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'planEndTimeItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("planEndTimeItem") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ProjectItem' for field 'planEndTimeItem'");
    }
    if (!sharedRealm.c("class_ProjectItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ProjectItem' for field 'planEndTimeItem'");
    }
    Table table_planEndTimeItem = sharedRealm.b("class_ProjectItem");
    if (!table.f(columnInfo.h).a(table_planEndTimeItem)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'planEndTimeItem': '" + table.f(columnInfo.h).e() + "' expected - was '" + table_planEndTimeItem.e() + "'");
    }

    // statusItem: the same three link checks, against its index i.
    if (!columnTypes.containsKey("statusItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'statusItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("statusItem") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ProjectItem' for field 'statusItem'");
    }
    if (!sharedRealm.c("class_ProjectItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ProjectItem' for field 'statusItem'");
    }
    Table table_statusItem = sharedRealm.b("class_ProjectItem");
    if (!table.f(columnInfo.i).a(table_statusItem)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'statusItem': '" + table.f(columnInfo.i).e() + "' expected - was '" + table_statusItem.e() + "'");
    }

    // descriptionItem: the same three link checks, against its index j.
    if (!columnTypes.containsKey("descriptionItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'descriptionItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("descriptionItem") != RealmFieldType.OBJECT) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ProjectItem' for field 'descriptionItem'");
    }
    if (!sharedRealm.c("class_ProjectItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ProjectItem' for field 'descriptionItem'");
    }
    Table table_descriptionItem = sharedRealm.b("class_ProjectItem");
    if (!table.f(columnInfo.j).a(table_descriptionItem)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'descriptionItem': '" + table.f(columnInfo.j).e() + "' expected - was '" + table_descriptionItem.e() + "'");
    }

    // The list field uses the same checks as the links but expects LIST instead of OBJECT. Its
    // missing-field message is shorter than the others.
    if (!columnTypes.containsKey("customeItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'customeItem'");
    }
    if (columnTypes.get("customeItem") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ProjectItem' for field 'customeItem'");
    }
    if (!sharedRealm.c("class_ProjectItem")) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ProjectItem' for field 'customeItem'");
    }
    Table table_customeItem = sharedRealm.b("class_ProjectItem");
    if (!table.f(columnInfo.k).a(table_customeItem)) {
      throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'customeItem': '" + table.f(columnInfo.k).e() + "' expected - was '" + table_customeItem.e() + "'");
    }

    // Reached only when all nine fields pass. Extra columns that allowExtraColumns let through are
    // never looked at.
    return columnInfo;
  }

  /**
   * Copies the object into the Realm, or updates the stored object with the same uuId when update is set.
   */
  public static
  ai.ones.android.ones.models.project.item.ProjectItemsInfo b(
      Realm realm, ai.ones.android.ones.models.project.item.ProjectItemsInfo object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // An object that is already a proxy is handled first. Copying across Realms whose b fields
    // differ is rejected, and an object whose Realm has this Realm's path is returned unchanged.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.f().c() != null) {
        final BaseRealm otherRealm = cachedRealmObject.f().c();
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
      }
      // A matching path means the object is already stored in this Realm, so no row is written and
      // the cache is not touched.
      if (cachedRealmObject.f().c() != null && cachedRealmObject.f().c().h().equals(realm.h())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
    // A source already copied earlier in the same call tree returns its earlier result. This keeps
    // shared or cyclic references pointing at one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ai.ones.android.ones.models.project.item.ProjectItemsInfo) cachedRealmObject;
    } else {
      ai.ones.android.ones.models.project.item.ProjectItemsInfo realmObject = null;
      // canUpdate starts equal to update and drops to false when no row holds the object's uuId.
      // So update=true with an unknown key falls through to an insert.
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.c(ai.ones.android.ones.models.project.item.ProjectItemsInfo.class);
        long pkColumnIndex = table.f();
        long rowIndex;
        String value = ((ProjectItemsInfoRealmProxyInterface) object).realmGet$uuId();
        // A null uuId is searched with table.b, and a non-null one with the string lookup table.a.
        // A result of -1 means no row matched.
        if (value == null) {
          rowIndex = table.b(pkColumnIndex);
        } else {
          rowIndex = table.a(pkColumnIndex, value);
        }
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            // The context must hold the Realm, the found row and the column info before the proxy
            // is constructed, because the proxy's e() reads them from BaseRealm.i.
            objectContext.a(realm, table.g(rowIndex), realm.f.a(ai.ones.android.ones.models.project.item.ProjectItemsInfo.class), false, Collections.<String> emptyList());
            realmObject = new ProjectItemsInfoRealmProxy();
            // Cached before its fields are overwritten, so a link back to this source during the
            // update reuses this proxy.
            cache.put(object, (RealmObjectProxy) realmObject);
          } finally {
            // Runs even if construction throws, so the context is always cleared after the proxy
            // has read it.
            objectContext.a();
          }
        }
      }

      if (canUpdate) {
        // A found row has its fields overwritten from object. Otherwise a new row is created, and
        // the original update flag is passed on so the linked ProjectItems are still copied with
        // it.
        return a(realm, realmObject, object, cache);
      } else {
        return a(realm, object, update, cache);
      }
    }
  }

  /**
   * Creates an unmanaged copy of the object down to maxDepth.
   */
  public static ai.ones.android.ones.models.project.item.ProjectItemsInfo a(ai.ones.android.ones.models.project.item.ProjectItemsInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth counts link hops from the root copy. With maxDepth 0, only the root's two strings
    // survive: every link call at depth 1 returns null, and the list is set to null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache maps each managed object to its unmanaged copy and to the shallowest depth at
    // which that copy was filled.
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    ai.ones.android.ones.models.project.item.ProjectItemsInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ai.ones.android.ones.models.project.item.ProjectItemsInfo();
      cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
    } else {
      // Example: an object first copied at depth 2 with maxDepth 2 got a null list. Met again at
      // depth 1, it finds cached depth 2 > 1, so the same copy is refilled from depth 1 and gains
      // its list. Met at depth 2 or deeper, the copy is returned as it is.
      if (currentDepth >= cachedObject.a) {
        return (ai.ones.android.ones.models.project.item.ProjectItemsInfo) cachedObject.b;
      } else {
        unmanagedObject = (ai.ones.android.ones.models.project.item.ProjectItemsInfo) cachedObject.b;
        // Recording the shallower depth makes later visits at that depth or deeper return the copy
        // without refilling it.
        cachedObject.a = currentDepth;
      }
    }
    // The cache entry already exists before any link is followed. A cycle back to this object
    // arrives at a depth at least as large as the cached one and gets the copy in progress, so the
    // recursion does not loop.
    unmanagedObject.realmSet$uuId(((ProjectItemsInfoRealmProxyInterface) realmObject).realmGet$uuId());
    unmanagedObject.realmSet$key(((ProjectItemsInfoRealmProxyInterface) realmObject).realmGet$key());
    // Each link is copied one level deeper through ProjectItemRealmProxy.createDetachedCopy with
    // the same cache and maxDepth.
    unmanagedObject.realmSet$nameItem(ProjectItemRealmProxy.createDetachedCopy(((ProjectItemsInfoRealmProxyInterface) realmObject).realmGet$nameItem(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$assignItem(ProjectItemRealmProxy.createDetachedCopy(((ProjectItemsInfoRealmProxyInterface) realmObject).realmGet$assignItem(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$planStartTimeItem(ProjectItemRealmProxy.createDetachedCopy(((ProjectItemsInfoRealmProxyInterface) realmObject).realmGet$planStartTimeItem(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$planEndTimeItem(ProjectItemRealmProxy.createDetachedCopy(((ProjectItemsInfoRealmProxyInterface) realmObject).realmGet$planEndTimeItem(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$statusItem(ProjectItemRealmProxy.createDetachedCopy(((ProjectItemsInfoRealmProxyInterface) realmObject).realmGet$statusItem(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$descriptionItem(ProjectItemRealmProxy.createDetachedCopy(((ProjectItemsInfoRealmProxyInterface) realmObject).realmGet$descriptionItem(), currentDepth + 1, maxDepth, cache));
    // At the last allowed depth the list field becomes null rather than an empty list, while the
    // single links were already copied as null by the calls above.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$customeItem(null);
    } else {
      RealmList<ai.ones.android.ones.models.project.item.ProjectItem> managedcustomeItemList = ((ProjectItemsInfoRealmProxyInterface)realmObject).realmGet$customeItem();
      RealmList<ai.ones.android.ones.models.project.item.ProjectItem> unmanagedcustomeItemList = new RealmList<ai.ones.android.ones.models.project.item.ProjectItem>();
      // The new list is attached before it is filled, so the copy already holds it while nested
      // copies run.
      unmanagedObject.realmSet$customeItem(unmanagedcustomeItemList);
      int nextDepth = currentDepth + 1;
      // The size is read once from the managed list, and every item is copied at nextDepth in the
      // original order.
      int size = managedcustomeItemList.size();
      for (int i = 0; i < size; i++) {
        ai.ones.android.ones.models.project.item.ProjectItem item = ProjectItemRealmProxy.createDetachedCopy(managedcustomeItemList.get(i), nextDepth, maxDepth, cache);
        unmanagedcustomeItemList.add(item);
      }
    }
    return unmanagedObject;
  }

  /**
   * Creates a new managed object in the Realm and copies all fields into it.
   */
  public static ai.ones.android.ones.models.project.item.ProjectItemsInfo a(Realm realm, ai.ones.android.ones.models.project.item.ProjectItemsInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // Returns the managed object already made for this source during the current copy.
    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
    if (realmObjectProxy != null) {
      return (ai.ones.android.ones.models.project.item.ProjectItemsInfo) realmObjectProxy;
    }
    // The row is created with the source's uuId as its primary key value, so uuId is never written
    // through a setter afterwards. Outside the c.f() branch, realmSet$uuId would throw.
    ai.ones.android.ones.models.project.item.ProjectItemsInfo realmObject = realm.a(ai.ones.android.ones.models.project.item.ProjectItemsInfo.class, ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$uuId(), false, Collections.<String>emptyList());
    // Cached before the links are copied, so a ProjectItem graph that refers back to this source
    // resolves to this object instead of a second copy.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$key(((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$key());
    // For each single link: null clears the link, a source already in the cache reuses that
    // managed object, and anything else goes through ProjectItemRealmProxy.copyOrUpdate with this
    // call's update flag. The pattern repeats for the five links below.
    ai.ones.android.ones.models.project.item.ProjectItem nameItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$nameItem();
    if (nameItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$nameItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cachenameItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(nameItemObj);
      if (cachenameItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$nameItem(cachenameItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$nameItem(ProjectItemRealmProxy.copyOrUpdate(realm, nameItemObj, update, cache));
      }
    }
    // assignItem, resolved the same way as nameItem.
    ai.ones.android.ones.models.project.item.ProjectItem assignItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$assignItem();
    if (assignItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$assignItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cacheassignItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(assignItemObj);
      if (cacheassignItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$assignItem(cacheassignItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$assignItem(ProjectItemRealmProxy.copyOrUpdate(realm, assignItemObj, update, cache));
      }
    }
    // planStartTimeItem, resolved the same way as nameItem.
    ai.ones.android.ones.models.project.item.ProjectItem planStartTimeItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$planStartTimeItem();
    if (planStartTimeItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planStartTimeItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cacheplanStartTimeItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(planStartTimeItemObj);
      if (cacheplanStartTimeItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planStartTimeItem(cacheplanStartTimeItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planStartTimeItem(ProjectItemRealmProxy.copyOrUpdate(realm, planStartTimeItemObj, update, cache));
      }
    }
    // planEndTimeItem, resolved the same way as nameItem.
    ai.ones.android.ones.models.project.item.ProjectItem planEndTimeItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$planEndTimeItem();
    if (planEndTimeItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planEndTimeItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cacheplanEndTimeItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(planEndTimeItemObj);
      if (cacheplanEndTimeItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planEndTimeItem(cacheplanEndTimeItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planEndTimeItem(ProjectItemRealmProxy.copyOrUpdate(realm, planEndTimeItemObj, update, cache));
      }
    }
    // statusItem, resolved the same way as nameItem.
    ai.ones.android.ones.models.project.item.ProjectItem statusItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$statusItem();
    if (statusItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$statusItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cachestatusItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(statusItemObj);
      if (cachestatusItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$statusItem(cachestatusItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$statusItem(ProjectItemRealmProxy.copyOrUpdate(realm, statusItemObj, update, cache));
      }
    }
    // descriptionItem, resolved the same way as nameItem.
    ai.ones.android.ones.models.project.item.ProjectItem descriptionItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$descriptionItem();
    if (descriptionItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$descriptionItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cachedescriptionItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(descriptionItemObj);
      if (cachedescriptionItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$descriptionItem(cachedescriptionItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$descriptionItem(ProjectItemRealmProxy.copyOrUpdate(realm, descriptionItemObj, update, cache));
      }
    }
    // A null source list leaves the new object's list as it was created. Otherwise the items are
    // appended in order, each resolved through the cache or copyOrUpdate like the single links.
    RealmList<ai.ones.android.ones.models.project.item.ProjectItem> customeItemList = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$customeItem();
    if (customeItemList != null) {
      RealmList<ai.ones.android.ones.models.project.item.ProjectItem> customeItemRealmList = ((ProjectItemsInfoRealmProxyInterface) realmObject).realmGet$customeItem();
      // The size is re-read on every pass, and a duplicate source item resolves to the same
      // managed item through the cache each time it appears.
      for (int i = 0; i < customeItemList.size(); i++) {
        ai.ones.android.ones.models.project.item.ProjectItem customeItemItem = customeItemList.get(i);
        ai.ones.android.ones.models.project.item.ProjectItem cachecustomeItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(customeItemItem);
        if (cachecustomeItem != null) {
          customeItemRealmList.add(cachecustomeItem);
        } else {
          customeItemRealmList.add(ProjectItemRealmProxy.copyOrUpdate(realm, customeItemItem, update, cache));
        }
      }
    }
    return realmObject;
  }

  /**
   * Overwrites all non-key fields of the managed object with the values of newObject.
   */
  static ai.ones.android.ones.models.project.item.ProjectItemsInfo a(Realm realm, ai.ones.android.ones.models.project.item.ProjectItemsInfo realmObject, ai.ones.android.ones.models.project.item.ProjectItemsInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
    ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$key(((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$key());
    // uuId is not copied, because the row was found by it and both objects share it. Linked
    // ProjectItems go to copyOrUpdate with update fixed to true, whatever flag the caller of b()
    // used.
    ai.ones.android.ones.models.project.item.ProjectItem nameItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$nameItem();
    if (nameItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$nameItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cachenameItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(nameItemObj);
      if (cachenameItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$nameItem(cachenameItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$nameItem(ProjectItemRealmProxy.copyOrUpdate(realm, nameItemObj, true, cache));
      }
    }
    // assignItem follows the same null, cache, copyOrUpdate(true) order as nameItem.
    ai.ones.android.ones.models.project.item.ProjectItem assignItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$assignItem();
    if (assignItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$assignItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cacheassignItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(assignItemObj);
      if (cacheassignItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$assignItem(cacheassignItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$assignItem(ProjectItemRealmProxy.copyOrUpdate(realm, assignItemObj, true, cache));
      }
    }
    // planStartTimeItem follows the same order as nameItem.
    ai.ones.android.ones.models.project.item.ProjectItem planStartTimeItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$planStartTimeItem();
    if (planStartTimeItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planStartTimeItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cacheplanStartTimeItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(planStartTimeItemObj);
      if (cacheplanStartTimeItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planStartTimeItem(cacheplanStartTimeItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planStartTimeItem(ProjectItemRealmProxy.copyOrUpdate(realm, planStartTimeItemObj, true, cache));
      }
    }
    // planEndTimeItem follows the same order as nameItem.
    ai.ones.android.ones.models.project.item.ProjectItem planEndTimeItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$planEndTimeItem();
    if (planEndTimeItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planEndTimeItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cacheplanEndTimeItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(planEndTimeItemObj);
      if (cacheplanEndTimeItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planEndTimeItem(cacheplanEndTimeItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$planEndTimeItem(ProjectItemRealmProxy.copyOrUpdate(realm, planEndTimeItemObj, true, cache));
      }
    }
    // statusItem follows the same order as nameItem.
    ai.ones.android.ones.models.project.item.ProjectItem statusItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$statusItem();
    if (statusItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$statusItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cachestatusItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(statusItemObj);
      if (cachestatusItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$statusItem(cachestatusItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$statusItem(ProjectItemRealmProxy.copyOrUpdate(realm, statusItemObj, true, cache));
      }
    }
    // descriptionItem follows the same order as nameItem.
    ai.ones.android.ones.models.project.item.ProjectItem descriptionItemObj = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$descriptionItem();
    if (descriptionItemObj == null) {
      ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$descriptionItem(null);
    } else {
      ai.ones.android.ones.models.project.item.ProjectItem cachedescriptionItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(descriptionItemObj);
      if (cachedescriptionItem != null) {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$descriptionItem(cachedescriptionItem);
      } else {
        ((ProjectItemsInfoRealmProxyInterface) realmObject).realmSet$descriptionItem(ProjectItemRealmProxy.copyOrUpdate(realm, descriptionItemObj, true, cache));
      }
    }
    RealmList<ai.ones.android.ones.models.project.item.ProjectItem> customeItemList = ((ProjectItemsInfoRealmProxyInterface) newObject).realmGet$customeItem();
    RealmList<ai.ones.android.ones.models.project.item.ProjectItem> customeItemRealmList = ((ProjectItemsInfoRealmProxyInterface) realmObject).realmGet$customeItem();
    // The stored list is emptied first, so afterwards it holds exactly the source's items in
    // order. A null source list leaves it empty, whereas the insert path leaves a new object's
    // list untouched.
    customeItemRealmList.clear();
    if (customeItemList != null) {
      for (int i = 0; i < customeItemList.size(); i++) {
        ai.ones.android.ones.models.project.item.ProjectItem customeItemItem = customeItemList.get(i);
        ai.ones.android.ones.models.project.item.ProjectItem cachecustomeItem = (ai.ones.android.ones.models.project.item.ProjectItem) cache.get(customeItemItem);
        if (cachecustomeItem != null) {
          customeItemRealmList.add(cachecustomeItem);
        } else {
          customeItemRealmList.add(ProjectItemRealmProxy.copyOrUpdate(realm, customeItemItem, true, cache));
        }
      }
    }
    return realmObject;
  }

  // Builds the expected schema of the ProjectItemsInfo class.
  private static OsObjectSchemaInfo g() {
    // The names and types must agree with a_2 and with a(SharedRealm, boolean). Among the two
    // string fields only the flags differ: uuId has the first two set and key has none.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectItemsInfo");
    builder.a("uuId", RealmFieldType.STRING, true, true, false);
    builder.a("key", RealmFieldType.STRING, false, false, false);
    // Link and list properties name their target class ProjectItem instead of carrying flags.
    builder.a("nameItem", RealmFieldType.OBJECT, "ProjectItem");
    builder.a("assignItem", RealmFieldType.OBJECT, "ProjectItem");
    builder.a("planStartTimeItem", RealmFieldType.OBJECT, "ProjectItem");
    builder.a("planEndTimeItem", RealmFieldType.OBJECT, "ProjectItem");
    builder.a("statusItem", RealmFieldType.OBJECT, "ProjectItem");
    builder.a("descriptionItem", RealmFieldType.OBJECT, "ProjectItem");
    builder.a("customeItem", RealmFieldType.LIST, "ProjectItem");
    return builder.a();
  }

  // Returns the expected schema of the ProjectItemsInfo class.
  public static OsObjectSchemaInfo h() {
    // The same instance on every call, built by g() when the class loaded.
    return e;
  }

  // Returns the name of the backing table.
  public static String i() {
    // The same table name that a(SharedRealm, boolean) checks for and opens.
    return "class_ProjectItemsInfo";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact class match, so a plain ProjectItemsInfo or any other subclass is never
    // equal to a proxy.
    if (o == null || ProjectItemsInfoRealmProxy.class != o.getClass()) return false;

    ProjectItemsInfoRealmProxy aProjectItemsInfo = (ProjectItemsInfoRealmProxy)o;

    // Two proxies are equal when their Realm paths, table names and row indexes all match. A null
    // path or table name on both sides counts as a match.
    String path = c.c().h();
    String otherPath = aProjectItemsInfo.c.c().h();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = c.d().e().e();
    String otherTableName = aProjectItemsInfo.c.d().e().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compares the row index of both rows, so two proxies for the same stored row are equal even
    // though they are separate Java objects.
    if (c.d().h() != aProjectItemsInfo.c.d().h()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, so equal proxies produce equal hashes.
    String realmName = c.c().h();
    String tableName = c.d().e().e();
    long rowIndex = c.d().h();

    // The parts are mixed in order with start 17 and multiplier 31. With a null path and table
    // name, the result is 31*(31*17) = 16337 before the last step, then 506447 plus the folded row
    // index.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits. Row 5 gives 5, while row 4294967297 (2^32 + 1)
    // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
    result = 31 * result + (int)(rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // An invalid object is reported without touching its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProjectItemsInfo = proxy[");
    stringBuilder.append("{uuId:");
    stringBuilder.append(realmGet$uuId() != null ? realmGet$uuId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{key:");
    stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nameItem:");
    // Links are shown only as the word ProjectItem or null, so printing never walks into linked
    // objects.
    stringBuilder.append(realmGet$nameItem() != null ? "ProjectItem" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assignItem:");
    stringBuilder.append(realmGet$assignItem() != null ? "ProjectItem" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{planStartTimeItem:");
    stringBuilder.append(realmGet$planStartTimeItem() != null ? "ProjectItem" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{planEndTimeItem:");
    stringBuilder.append(realmGet$planEndTimeItem() != null ? "ProjectItem" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{statusItem:");
    stringBuilder.append(realmGet$statusItem() != null ? "ProjectItem" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{descriptionItem:");
    stringBuilder.append(realmGet$descriptionItem() != null ? "ProjectItem" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{customeItem:");
    // The list is shown by its size. The call to realmGet$customeItem also creates and stores the
    // wrapper d if it had not been read before.
    stringBuilder.append("RealmList<ProjectItem>[").append(realmGet$customeItem().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ai.ones.android.ones.models.project.item.ProjectItem realmGet$nameItem() {
    // Every accessor makes this call on the Realm held in c before it touches the row.
    c.c().c();
    // When row h(column) is true, null is returned. Otherwise the row's l(column) value is handed
    // to the Realm, together with ProjectItem.class, to obtain the linked object.
    if (c.d().h(b.e)) {
      return null;
    }
    return c.c().a(ai.ones.android.ones.models.project.item.ProjectItem.class, c.d().l(b.e), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$nameItem(ai.ones.android.ones.models.project.item.ProjectItem value) {
    // There are two paths. When c.f() is true, the write goes through row.e().a(..., true) and an
    // unmanaged value may be turned into a managed one first. Otherwise the value must already be
    // managed and valid, and it is written with c.d().a.
    if (c.f()) {
      // In that branch nothing is written when c.a() is false or when c.b() contains this field's
      // name; the call just returns.
      if (!c.a() || c.b().contains("nameItem")) {
        return;
      }
      // An unmanaged value is passed to realm.b and replaced by the result before the checks
      // below. The cast needs the object from c.c() to be a Realm.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) c.c();
        value = ((ai.ones.android.ones.models.project.item.ProjectItem) realm.b(value));
      }

      Row row = c.d();
      if (value == null) {
        row.g(b.e);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realms are compared by reference, not by path, so a value held by a different Realm
        // instance is rejected here.
        if (((RealmObjectProxy) value).f().c() != c.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Writes the target object's row index into column e of this row. The last argument true
        // separates this call from the plain write used outside the branch.
        row.e().a(b.e, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
      }
      return;
    }
    c.c().c();
    if (value == null) {
      c.d().g(b.e);
      return;
    }
    // Outside the c.f() branch an unmanaged value is not converted; it is rejected.
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy) value).f().c() != c.c()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    // Stores the linked object's row index in column e.
    c.d().a(b.e, ((RealmObjectProxy) value).f().d().h());
  }

  @Override
  public ai.ones.android.ones.models.project.item.ProjectItem realmGet$assignItem() {
    // Same read as realmGet$nameItem, for column f.
    c.c().c();
    if (c.d().h(b.f)) {
      return null;
    }
    return c.c().a(ai.ones.android.ones.models.project.item.ProjectItem.class, c.d().l(b.f), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$assignItem(ai.ones.android.ones.models.project.item.ProjectItem value) {
    // Same two-path write as realmSet$nameItem, for column f and the name assignItem.
    if (c.f()) {
      if (!c.a() || c.b().contains("assignItem")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) c.c();
        value = ((ai.ones.android.ones.models.project.item.ProjectItem) realm.b(value));
      }

      Row row = c.d();
      if (value == null) {
        row.g(b.f);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != c.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.e().a(b.f, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
      }
      return;
    }
    c.c().c();
    if (value == null) {
      c.d().g(b.f);
      return;
    }
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy) value).f().c() != c.c()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    c.d().a(b.f, ((RealmObjectProxy) value).f().d().h());
  }

  @Override
  public ai.ones.android.ones.models.project.item.ProjectItem realmGet$planStartTimeItem() {
    // Same read as realmGet$nameItem, for column g.
    c.c().c();
    if (c.d().h(b.g)) {
      return null;
    }
    return c.c().a(ai.ones.android.ones.models.project.item.ProjectItem.class, c.d().l(b.g), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$planStartTimeItem(ai.ones.android.ones.models.project.item.ProjectItem value) {
    // Same two-path write as realmSet$nameItem, for column g and the name planStartTimeItem.
    if (c.f()) {
      if (!c.a() || c.b().contains("planStartTimeItem")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) c.c();
        value = ((ai.ones.android.ones.models.project.item.ProjectItem) realm.b(value));
      }

      Row row = c.d();
      if (value == null) {
        row.g(b.g);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != c.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.e().a(b.g, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
      }
      return;
    }
    c.c().c();
    if (value == null) {
      c.d().g(b.g);
      return;
    }
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy) value).f().c() != c.c()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    c.d().a(b.g, ((RealmObjectProxy) value).f().d().h());
  }

  @Override
  public ai.ones.android.ones.models.project.item.ProjectItem realmGet$planEndTimeItem() {
    // Same read as realmGet$nameItem, for column h.
    c.c().c();
    if (c.d().h(b.h)) {
      return null;
    }
    return c.c().a(ai.ones.android.ones.models.project.item.ProjectItem.class, c.d().l(b.h), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$planEndTimeItem(ai.ones.android.ones.models.project.item.ProjectItem value) {
    // Same two-path write as realmSet$nameItem, for column h and the name planEndTimeItem.
    if (c.f()) {
      if (!c.a() || c.b().contains("planEndTimeItem")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) c.c();
        value = ((ai.ones.android.ones.models.project.item.ProjectItem) realm.b(value));
      }

      Row row = c.d();
      if (value == null) {
        row.g(b.h);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != c.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.e().a(b.h, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
      }
      return;
    }
    c.c().c();
    if (value == null) {
      c.d().g(b.h);
      return;
    }
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy) value).f().c() != c.c()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    c.d().a(b.h, ((RealmObjectProxy) value).f().d().h());
  }

  @Override
  public ai.ones.android.ones.models.project.item.ProjectItem realmGet$statusItem() {
    // Same read as realmGet$nameItem, for column i.
    c.c().c();
    if (c.d().h(b.i)) {
      return null;
    }
    return c.c().a(ai.ones.android.ones.models.project.item.ProjectItem.class, c.d().l(b.i), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$statusItem(ai.ones.android.ones.models.project.item.ProjectItem value) {
    // Same two-path write as realmSet$nameItem, for column i and the name statusItem.
    if (c.f()) {
      if (!c.a() || c.b().contains("statusItem")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) c.c();
        value = ((ai.ones.android.ones.models.project.item.ProjectItem) realm.b(value));
      }

      Row row = c.d();
      if (value == null) {
        row.g(b.i);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != c.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.e().a(b.i, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
      }
      return;
    }
    c.c().c();
    if (value == null) {
      c.d().g(b.i);
      return;
    }
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy) value).f().c() != c.c()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    c.d().a(b.i, ((RealmObjectProxy) value).f().d().h());
  }

  @Override
  public ai.ones.android.ones.models.project.item.ProjectItem realmGet$descriptionItem() {
    // Same read as realmGet$nameItem, for column j.
    c.c().c();
    if (c.d().h(b.j)) {
      return null;
    }
    return c.c().a(ai.ones.android.ones.models.project.item.ProjectItem.class, c.d().l(b.j), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$descriptionItem(ai.ones.android.ones.models.project.item.ProjectItem value) {
    // Same two-path write as realmSet$nameItem, for column j and the name descriptionItem.
    if (c.f()) {
      if (!c.a() || c.b().contains("descriptionItem")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) c.c();
        value = ((ai.ones.android.ones.models.project.item.ProjectItem) realm.b(value));
      }

      Row row = c.d();
      if (value == null) {
        row.g(b.j);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != c.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.e().a(b.j, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
      }
      return;
    }
    c.c().c();
    if (value == null) {
      c.d().g(b.j);
      return;
    }
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy) value).f().c() != c.c()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    c.d().a(b.j, ((RealmObjectProxy) value).f().d().h());
  }

  @Override
  public RealmList<ai.ones.android.ones.models.project.item.ProjectItem> realmGet$customeItem() {
    c.c().c();
    // The wrapper is built once and kept in d, so repeated reads return the same RealmList bound
    // to the LinkView for column k.
    if (d != null) {
      return d;
    }
    LinkView linkView = c.d().a(b.k);
    d = new RealmList<ai.ones.android.ones.models.project.item.ProjectItem>(ai.ones.android.ones.models.project.item.ProjectItem.class, linkView, c.c());
    return d;
  }

  @Override
  public void realmSet$customeItem(RealmList<ai.ones.android.ones.models.project.item.ProjectItem> value) {
    // In the c.f() branch an unmanaged list is rebuilt into a new RealmList. Null and managed
    // items are kept as they are, and unmanaged ones go through realm.b. The caller's list itself
    // is not changed.
    if (c.f()) {
      if (!c.a() || c.b().contains("customeItem")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) c.c();
        final RealmList<ai.ones.android.ones.models.project.item.ProjectItem> original = value;
        value = new RealmList<ai.ones.android.ones.models.project.item.ProjectItem>();
        for (ai.ones.android.ones.models.project.item.ProjectItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    // Unlike the single-link setters, both paths fall through to the same write below, so the
    // rebuilt list is checked like any other.
    c.c().c();
    LinkView links = c.d().a(b.k);
    // links.a() runs before the null check, so a null value still goes through it.
    links.a();
    if (value == null) {
      return;
    }
    // Items are linked one at a time by row index. An item that fails either check throws after
    // the earlier items were already added through links.a(rowIndex).
    for (RealmModel linkedObject : value) {
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy) linkedObject).f().c() != c.c()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      links.a(((RealmObjectProxy) linkedObject).f().d().h());
    }
  }

  @Override
  public String realmGet$uuId() {
    c.c().c();
      // Reads the primary key string from column c.
      return c.d().n(b.c);

  }

  @Override
  public void realmSet$uuId(String value) {
    // In the c.f() branch the call is ignored, because the key was already set by realm.a when the
    // copy path created the row. Anywhere else, any attempt to change it throws RealmException
    // after the Realm call.
    if (c.f()) {
      return;
    }
    c.c().c();
    throw new RealmException("Primary key field 'uuId' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$key() {
    c.c().c();
    return c.d().n(b.d);
  }

  @Override
  public void realmSet$key(String value) {
    if (c.f()) {
      // Unlike the link setters, this branch does not consult c.b(); it only returns early when
      // c.a() is false.
      if (!c.a()) {
        return;
      }
      Row row = c.d();
      // Null and non-null values go to two different overloads of the table's a(), both with
      // column d, the row index from row.h() and a final true.
      if (value == null) {
        row.e().a(b.d, row.h(), true);
      } else {
        row.e().a(b.d, row.h(), value, true);
      }
      return;
    }
    c.c().c();
    // Outside the c.f() branch, null is written with i(column) and a string with a(column, value).
    if (value == null) {
      c.d().i(b.d);
      return;
    }
    c.d().a(b.d, value);
  }

}
