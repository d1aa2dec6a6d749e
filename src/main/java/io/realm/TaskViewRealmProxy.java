/*
 * Maps TaskView model objects onto rows of the Realm table "class_TaskView", which has eight
 * columns with the string id as its indexed primary key. The schema in d is built once by g(), and
 * a(SharedRealm, boolean) checks an existing file's table against those same eight fields,
 * returning the a_2 column-index holder. The getters and setters read columns through field b and
 * write them through field c, and e() fills both, so e() must run before any of them. Copying into
 * a Realm starts at b(...), which either updates the row found by primary key or creates one
 * through a(Realm, TaskView, boolean, Map). a(TaskView, int, int, Map) goes the other way and
 * builds plain TaskView copies down to a depth limit.
 */
package io.realm;

import ai.ones.android.ones.models.TaskView;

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
import java.util.Map;

/**
 * Subclasses the model, so code typed as TaskView can hold a proxy whose accessors go to the table
 * row instead of Java fields.
 */
public class TaskViewRealmProxy extends TaskView
  implements RealmObjectProxy, TaskViewRealmProxyInterface
{
  /**
   * Built once at class load and handed out unchanged by h().
   */
  private static final OsObjectSchemaInfo d = g();
  /**
   * Column indices for this proxy's table, taken from the thread's object context in e().
   */
  private a_2 b;
  /**
   * Null until e() runs; e() uses that null to make sure it sets up the proxy only once.
   */
  private ProxyState<TaskView> c;
  
  TaskViewRealmProxy()
  {
    c.i();
  }
  
  /**
   * Copies or updates paramTaskView into paramRealm, where paramBoolean asks for an update of a
   * row with the same primary key. paramMap is shared across one copy graph, so each source object
   * yields a single result, even with shared or cyclic references.
   */
  public static TaskView b(Realm paramRealm, TaskView paramTaskView, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    boolean bool = paramTaskView instanceof RealmObjectProxy;
    // Rejects a proxy whose Realm's b differs from the target's; the message ties that field to
    // the owning thread.
    if ((bool) && (((RealmObjectProxy)paramTaskView).f().c() != null) && (((RealmObjectProxy)paramTaskView).f().c().b != paramRealm.b)) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // A proxy already in a Realm with the same path h() needs no copy and is returned as is.
    if ((bool) && (((RealmObjectProxy)paramTaskView).f().c() != null) && (((RealmObjectProxy)paramTaskView).f().c().h().equals(paramRealm.h()))) {
      return paramTaskView;
    }
    BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.i.get();
    // A source already copied earlier in this graph maps to the same result, which also stops
    // endless recursion on cycles.
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramTaskView);
    if (localRealmObjectProxy != null) {
      return (TaskView)localRealmObjectProxy;
    }
    TaskViewRealmProxy localObject = null;
    // set only when an existing row with the same primary key was found
    boolean found = false;
    // Only in update mode is an existing row searched for; otherwise control always reaches the
    // create path at the end.
    if (paramBoolean)
    {
      Table localTable = paramRealm.c(TaskView.class);
      // l1 is the primary key column, the same value a(SharedRealm, boolean) requires to equal the
      // id column.
      long l1 = localTable.f();
      String str = paramTaskView.realmGet$id();
      long l2;
      // A null id is looked up with b(l1) and any other with a(l1, str); -1 means no row has that
      // key.
      if (str == null) {
        l2 = localTable.b(l1);
      } else {
        l2 = localTable.a(l1, str);
      }
      if (l2 != -1L) {
        try
        {
          // The context carries this row's data for the proxy built on the next line, and the
          // finally block clears it so it does not linger on the thread if construction throws.
          localRealmObjectContext.a(paramRealm, localTable.g(l2), paramRealm.f.a(TaskView.class), false, Collections.emptyList());
          localObject = new TaskViewRealmProxy();
          // Registered before any field is copied, so nested references back to the source resolve
          // to this proxy.
          paramMap.put(paramTaskView, localObject);
        }
        finally
        {
          localRealmObjectContext.a();
        }
        found = true;
      }
    }
    // With no matching row (or no lookup) a new object is created; otherwise the found row is
    // overwritten field by field.
    if (!found) {
      return a(paramRealm, paramTaskView, paramBoolean, paramMap);
    }
    return a(paramRealm, localObject, paramTaskView, paramMap);
  }
  
  /**
   * Checks an existing table against the expected schema and returns its column indices, throwing
   * RealmMigrationNeededException on the first mismatch. Fewer than eight columns always fails;
   * more than eight is only logged when paramBoolean is true, so a nine-column table passes that
   * check with true and throws with false.
   */
  public static a_2 a(SharedRealm paramSharedRealm, boolean paramBoolean)
  {
    if (!paramSharedRealm.c("class_TaskView")) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "The 'TaskView' class is missing from the schema for this Realm.");
    }
    Table localTable = paramSharedRealm.b("class_TaskView");
    long l1 = localTable.d();
    if (l1 != 8L)
    {
      if (l1 < 8L) {
        throw new RealmMigrationNeededException(paramSharedRealm.f(), "Field count is less than expected - expected 8 but was " + l1);
      }
      if (paramBoolean) {
        RealmLog.a("Field count is more than expected - expected 8 but was %1$d", new Object[] { Long.valueOf(l1) });
      } else {
        throw new RealmMigrationNeededException(paramSharedRealm.f(), "Field count is more than expected - expected 8 but was " + l1);
      }
    }
    // The name-to-type map covers every column, including any extra ones, so the per-field checks
    // below find fields by name and not by position.
    HashMap localHashMap = new HashMap();
    for (long l2 = 0L; l2 < l1; l2 += 1L) {
      localHashMap.put(localTable.d(l2), localTable.e(l2));
    }
    // Indices are resolved by name before the checks, so the primary key test below can compare
    // against the id column.
    a_2 localColumnInfo = new a_2(paramSharedRealm, localTable);
    if (!localTable.h()) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    }
    // The table's primary key column must be id itself, not merely some column.
    if (localTable.f() != localColumnInfo.i) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Primary Key annotation definition was changed, from field " + localTable.d(localTable.f()) + " to field id");
    }
    if (!localHashMap.containsKey("uuid")) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (localHashMap.get("uuid") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
    }
    // j() reports nullability, as the messages on the primitive columns show: string columns must
    // be nullable, and boolean and int columns must not be, matching the last flag each gets in
    // g().
    if (!localTable.j(localColumnInfo.c)) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!localHashMap.containsKey("mShowHeader")) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Missing field 'mShowHeader' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (localHashMap.get("mShowHeader") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Invalid type 'boolean' for field 'mShowHeader' in existing Realm file.");
    }
    if (localTable.j(localColumnInfo.d)) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Field 'mShowHeader' does support null values in the existing Realm file. Use corresponding boxed type for field 'mShowHeader' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!localHashMap.containsKey("mName")) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Missing field 'mName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (localHashMap.get("mName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Invalid type 'String' for field 'mName' in existing Realm file.");
    }
    if (!localTable.j(localColumnInfo.e)) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Field 'mName' is required. Either set @Required to field 'mName' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!localHashMap.containsKey("total")) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Missing field 'total' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (localHashMap.get("total") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Invalid type 'int' for field 'total' in existing Realm file.");
    }
    if (localTable.j(localColumnInfo.f)) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Field 'total' does support null values in the existing Realm file. Use corresponding boxed type for field 'total' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!localHashMap.containsKey("count")) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Missing field 'count' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (localHashMap.get("count") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Invalid type 'int' for field 'count' in existing Realm file.");
    }
    if (localTable.j(localColumnInfo.g)) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Field 'count' does support null values in the existing Realm file. Use corresponding boxed type for field 'count' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!localHashMap.containsKey("index")) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Missing field 'index' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (localHashMap.get("index") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Invalid type 'int' for field 'index' in existing Realm file.");
    }
    if (localTable.j(localColumnInfo.h)) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Field 'index' does support null values in the existing Realm file. Use corresponding boxed type for field 'index' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!localHashMap.containsKey("id")) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (localHashMap.get("id") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Invalid type 'String' for field 'id' in existing Realm file.");
    }
    if (!localTable.j(localColumnInfo.i)) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // id must also carry a search index, beyond being the primary key.
    if (!localTable.i(localTable.a("id"))) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }
    if (!localHashMap.containsKey("groupId")) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Missing field 'groupId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (localHashMap.get("groupId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Invalid type 'String' for field 'groupId' in existing Realm file.");
    }
    if (!localTable.j(localColumnInfo.j)) {
      throw new RealmMigrationNeededException(paramSharedRealm.f(), "Field 'groupId' is required. Either set @Required to field 'groupId' or migrate using RealmObjectSchema.setNullable().");
    }
    return localColumnInfo;
  }
  
  /**
   * Same literal that a(SharedRealm, boolean) uses to find and open the table.
   */
  public static String i()
  {
    return "class_TaskView";
  }
  
  /**
   * Declares the eight fields in the same order as a_2's constructor. The last flag is true only
   * for the boolean and int fields, which the checks require to be non-nullable. The two middle
   * flags are true only for id, which must be both primary key and indexed.
   */
  private static OsObjectSchemaInfo g()
  {
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("TaskView");
    localBuilder.a("uuid", RealmFieldType.STRING, false, false, false);
    localBuilder.a("mShowHeader", RealmFieldType.BOOLEAN, false, false, true);
    localBuilder.a("mName", RealmFieldType.STRING, false, false, false);
    localBuilder.a("total", RealmFieldType.INTEGER, false, false, true);
    localBuilder.a("count", RealmFieldType.INTEGER, false, false, true);
    localBuilder.a("index", RealmFieldType.INTEGER, false, false, true);
    localBuilder.a("id", RealmFieldType.STRING, true, true, false);
    localBuilder.a("groupId", RealmFieldType.STRING, false, false, false);
    return localBuilder.a();
  }
  
  public static OsObjectSchemaInfo h()
  {
    return d;
  }
  
  @Override
  public void e()
  {
    if (c != null) {
      return;
    }
    BaseRealm.RealmObjectContext localRealmObjectContext = BaseRealm.i.get();
    b = ((a_2)localRealmObjectContext.c());
    c = new ProxyState<>(this);
    c.a(localRealmObjectContext.e());
    c.b(localRealmObjectContext.f());
    c.a(localRealmObjectContext.b());
    c.a(localRealmObjectContext.d());
  }
  
  /**
   * Two proxies are equal when they share the Realm path, the table name c.d().e().e() and the row
   * index c.d().h(), so they point at the same stored row.
   */
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject == null) {
      return false;
    }
    // Exact class comparison, so a plain TaskView never equals a proxy even with identical field
    // values.
    if (TaskViewRealmProxy.class != paramObject.getClass()) {
      return false;
    }
    paramObject = (TaskViewRealmProxy)paramObject;
    String str1 = c.c().h();
    String str2 = ((TaskViewRealmProxy)paramObject).c.c().h();
    if (str1 != null ? !str1.equals(str2) : str2 != null) {
      return false;
    }
    str1 = c.d().e().e();
    str2 = ((TaskViewRealmProxy)paramObject).c.d().e().e();
    if (str1 != null ? !str1.equals(str2) : str2 != null) {
      return false;
    }
    return c.d().h() == ((TaskViewRealmProxy)paramObject).c.d().h();
  }
  
  @Override
  public ProxyState<?> f()
  {
    return c;
  }
  
  /**
   * Combines the same three values as equals, seeded with 17*31 = 527. With a null path and table
   * name and row 5: (527*31+0)*31+5 = 506452. The long row index is folded by XOR of its high and
   * low halves.
   */
  public int hashCode()
  {
    String str1 = c.c().h();
    String str2 = c.d().e().e();
    long l = c.d().h();
    int j = 0;
    int i;
    if (str1 != null) {
      i = str1.hashCode();
    } else {
      i = 0;
    }
    if (str2 != null) {
      j = str2.hashCode();
    }
    return ((i + 527) * 31 + j) * 31 + (int)(l ^ l >>> 32);
  }
  
  public int realmGet$count()
  {
    // Every getter calls c.c().c() first and then reads the column whose index it takes from b.
    c.c().c();
    // Integer columns come back as long and are cast to int.
    return (int)c.d().c(b.g);
  }
  
  public String realmGet$groupId()
  {
    c.c().c();
    return c.d().n(b.j);
  }
  
  public String realmGet$id()
  {
    c.c().c();
    return c.d().n(b.i);
  }
  
  public int realmGet$index()
  {
    c.c().c();
    return (int)c.d().c(b.h);
  }
  
  public String realmGet$mName()
  {
    c.c().c();
    return c.d().n(b.e);
  }
  
  public boolean realmGet$mShowHeader()
  {
    c.c().c();
    return c.d().b(b.d);
  }
  
  public int realmGet$total()
  {
    c.c().c();
    return (int)c.d().c(b.f);
  }
  
  public String realmGet$uuid()
  {
    c.c().c();
    return c.d().n(b.c);
  }
  
  public void realmSet$count(int paramInt)
  {
    // Every setter has two paths. When c.f() holds, it writes only if c.a() also holds, going
    // through the row's table with the row index and a final true. Otherwise it calls c.c().c()
    // and writes straight to the row.
    if (c.f())
    {
      if (c.a())
      {
        Row localRow = c.d();
        localRow.e().b(b.g, localRow.h(), paramInt, true);
      }
    }
    else
    {
      c.c().c();
      c.d().b(b.g, paramInt);
    }
  }
  
  public void realmSet$groupId(String paramString)
  {
    if (c.f())
    {
      if (c.a())
      {
        Row localRow = c.d();
        // Null is written with the separate null setter, not as a string value.
        if (paramString == null) {
          localRow.e().a(b.j, localRow.h(), true);
        } else {
          localRow.e().a(b.j, localRow.h(), paramString, true);
        }
      }
    }
    else
    {
      c.c().c();
      if (paramString == null) {
        c.d().i(b.j);
      } else {
        c.d().a(b.j, paramString);
      }
    }
  }
  
  /**
   * Per the message, the primary key is fixed once the object exists, so the c.f()-false path
   * always throws. When c.f() holds the call does nothing, because the id was given when the row
   * was made.
   */
  public void realmSet$id(String paramString)
  {
    if (!c.f())
    {
      c.c().c();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }
  
  public void realmSet$index(int paramInt)
  {
    if (c.f())
    {
      if (c.a())
      {
        Row localRow = c.d();
        localRow.e().b(b.h, localRow.h(), paramInt, true);
      }
    }
    else
    {
      c.c().c();
      c.d().b(b.h, paramInt);
    }
  }
  
  public void realmSet$mName(String paramString)
  {
    if (c.f())
    {
      if (c.a())
      {
        Row localRow = c.d();
        if (paramString == null) {
          localRow.e().a(b.e, localRow.h(), true);
        } else {
          localRow.e().a(b.e, localRow.h(), paramString, true);
        }
      }
    }
    else
    {
      c.c().c();
      if (paramString == null) {
        c.d().i(b.e);
      } else {
        c.d().a(b.e, paramString);
      }
    }
  }
  
  public void realmSet$mShowHeader(boolean paramBoolean)
  {
    if (c.f())
    {
      if (c.a())
      {
        Row localRow = c.d();
        localRow.e().a(b.d, localRow.h(), paramBoolean, true);
      }
    }
    else
    {
      c.c().c();
      c.d().a(b.d, paramBoolean);
    }
  }
  
  public void realmSet$total(int paramInt)
  {
    if (c.f())
    {
      if (c.a())
      {
        Row localRow = c.d();
        localRow.e().b(b.f, localRow.h(), paramInt, true);
      }
    }
    else
    {
      c.c().c();
      c.d().b(b.f, paramInt);
    }
  }
  
  public void realmSet$uuid(String paramString)
  {
    if (c.f())
    {
      if (c.a())
      {
        Row localRow = c.d();
        if (paramString == null) {
          localRow.e().a(b.c, localRow.h(), true);
        } else {
          localRow.e().a(b.c, localRow.h(), paramString, true);
        }
      }
    }
    else
    {
      c.c().c();
      if (paramString == null) {
        c.d().i(b.c);
      } else {
        c.d().a(b.c, paramString);
      }
    }
  }
  
  /**
   * A deleted or otherwise invalid object prints as "Invalid object" with no column reads.
   * Otherwise the output looks like "TaskView =
   * proxy[{uuid:a},{mShowHeader:true},...,{groupId:null}]", where null strings print as "null".
   */
  public String toString()
  {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder localStringBuilder = new StringBuilder("TaskView = proxy[");
    localStringBuilder.append("{uuid:");
    String str;
    if (realmGet$uuid() != null) {
      str = realmGet$uuid();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{mShowHeader:");
    localStringBuilder.append(realmGet$mShowHeader());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{mName:");
    if (realmGet$mName() != null) {
      str = realmGet$mName();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{total:");
    localStringBuilder.append(realmGet$total());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{count:");
    localStringBuilder.append(realmGet$count());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{index:");
    localStringBuilder.append(realmGet$index());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{id:");
    if (realmGet$id() != null) {
      str = realmGet$id();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{groupId:");
    if (realmGet$groupId() != null) {
      str = realmGet$groupId();
    } else {
      str = "null";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("}");
    localStringBuilder.append("]");
    return localStringBuilder.toString();
  }
  
  /**
   * Creates a new row keyed by the source's id, so the id setter is never called here. The result
   * goes into paramMap before its fields are filled, for the same cycle reason as in b(...).
   */
  public static TaskView a(Realm paramRealm, TaskView paramTaskView, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    RealmObjectProxy localRealmObjectProxy = paramMap.get(paramTaskView);
    if (localRealmObjectProxy != null) {
      return (TaskView)localRealmObjectProxy;
    }
    TaskView localTaskView = paramRealm.a(TaskView.class, paramTaskView.realmGet$id(), false, Collections.emptyList());
    paramMap.put(paramTaskView, (RealmObjectProxy)localTaskView);
    localTaskView.realmSet$uuid(paramTaskView.realmGet$uuid());
    localTaskView.realmSet$mShowHeader(paramTaskView.realmGet$mShowHeader());
    localTaskView.realmSet$mName(paramTaskView.realmGet$mName());
    localTaskView.realmSet$total(paramTaskView.realmGet$total());
    localTaskView.realmSet$count(paramTaskView.realmGet$count());
    localTaskView.realmSet$index(paramTaskView.realmGet$index());
    localTaskView.realmSet$groupId(paramTaskView.realmGet$groupId());
    return localTaskView;
  }
  
  /**
   * Builds a plain TaskView copy, where paramInt1 is the current depth and paramInt2 the maximum.
   * A null source or a depth past the limit gives null. The cache reuses a copy made at the same
   * or a shallower depth. If the object is reached again at a shallower depth, for example at 1
   * after 3, the same copy is refilled and its depth becomes 1.
   */
  public static TaskView a(TaskView paramTaskView, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    if ((paramInt1 <= paramInt2) && (paramTaskView != null))
    {
      RealmObjectProxy.CacheData localCacheData = paramMap.get(paramTaskView);
      TaskView localObject;
      if (localCacheData == null)
      {
        localObject = new TaskView();
        paramMap.put(paramTaskView, new RealmObjectProxy.CacheData<>(paramInt1, localObject));
      }
      else
      {
        if (paramInt1 >= localCacheData.a) {
          return (TaskView)localCacheData.b;
        }
        localObject = (TaskView)localCacheData.b;
        localCacheData.a = paramInt1;
      }
      localObject.realmSet$uuid(paramTaskView.realmGet$uuid());
      localObject.realmSet$mShowHeader(paramTaskView.realmGet$mShowHeader());
      localObject.realmSet$mName(paramTaskView.realmGet$mName());
      localObject.realmSet$total(paramTaskView.realmGet$total());
      localObject.realmSet$count(paramTaskView.realmGet$count());
      localObject.realmSet$index(paramTaskView.realmGet$index());
      // The copy is a plain TaskView, so unlike the managed copy paths it needs its id set here.
      localObject.realmSet$id(paramTaskView.realmGet$id());
      localObject.realmSet$groupId(paramTaskView.realmGet$groupId());
      return localObject;
    }
    return null;
  }
  
  /**
   * Overwrites every field but id on a row that was found by that id, then returns the same
   * object.
   */
  static TaskView a(Realm paramRealm, TaskView paramTaskView1, TaskView paramTaskView2, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    paramTaskView1.realmSet$uuid(paramTaskView2.realmGet$uuid());
    paramTaskView1.realmSet$mShowHeader(paramTaskView2.realmGet$mShowHeader());
    paramTaskView1.realmSet$mName(paramTaskView2.realmGet$mName());
    paramTaskView1.realmSet$total(paramTaskView2.realmGet$total());
    paramTaskView1.realmSet$count(paramTaskView2.realmGet$count());
    paramTaskView1.realmSet$index(paramTaskView2.realmGet$index());
    paramTaskView1.realmSet$groupId(paramTaskView2.realmGet$groupId());
    return paramTaskView1;
  }
  
  static
  {
    ArrayList localArrayList = new ArrayList();
    localArrayList.add("uuid");
    localArrayList.add("mShowHeader");
    localArrayList.add("mName");
    localArrayList.add("total");
    localArrayList.add("count");
    localArrayList.add("index");
    localArrayList.add("id");
    localArrayList.add("groupId");
    Collections.unmodifiableList(localArrayList);
  }
  
  /**
   * Holds one column index per field: c uuid, d mShowHeader, e mName, f total, g count, h index, i
   * id, j groupId. Adding a field means updating both constructors' logic and the copy method
   * below.
   */
  static final class a_2
    extends ColumnInfo
  {
    long g;
    long j;
    long i;
    long h;
    long e;
    long d;
    long f;
    long c;
    
    a_2(SharedRealm paramSharedRealm, Table paramTable)
    {
      // The 8 passed here is the field count, matching the table checks.
      super(8);
      c = a(paramTable, "uuid", RealmFieldType.STRING);
      d = a(paramTable, "mShowHeader", RealmFieldType.BOOLEAN);
      e = a(paramTable, "mName", RealmFieldType.STRING);
      f = a(paramTable, "total", RealmFieldType.INTEGER);
      g = a(paramTable, "count", RealmFieldType.INTEGER);
      h = a(paramTable, "index", RealmFieldType.INTEGER);
      i = a(paramTable, "id", RealmFieldType.STRING);
      j = a(paramTable, "groupId", RealmFieldType.STRING);
    }
    
    /**
     * Copy constructor: after the base copy, a(paramColumnInfo, this) fills in the eight indices.
     */
    a_2(ColumnInfo paramColumnInfo, boolean paramBoolean)
    {
      super(paramColumnInfo, paramBoolean);
      a(paramColumnInfo, this);
    }
    
    @Override
    protected final ColumnInfo a(boolean paramBoolean)
    {
      return new a_2(this, paramBoolean);
    }
    
    @Override
    protected final void a(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      // Copies each of the eight indices from the first holder to the second; a field left out
      // here would keep its stale index in the copy.
      a_2 localColumnInfo1 = (a_2)paramColumnInfo1;
      a_2 localColumnInfo2 = (a_2)paramColumnInfo2;
      localColumnInfo2.c = localColumnInfo1.c;
      localColumnInfo2.d = localColumnInfo1.d;
      localColumnInfo2.e = localColumnInfo1.e;
      localColumnInfo2.f = localColumnInfo1.f;
      localColumnInfo2.g = localColumnInfo1.g;
      localColumnInfo2.h = localColumnInfo1.h;
      localColumnInfo2.i = localColumnInfo1.i;
      localColumnInfo2.j = localColumnInfo1.j;
    }
  }
}
