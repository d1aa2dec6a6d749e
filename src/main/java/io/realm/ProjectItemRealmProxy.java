/*
 * Maps the ProjectItem model onto an 18-column table named class_ProjectItem. A nested column-info
 * class keeps one column index per field, and the proxy's realmGet$ and realmSet$ methods read and
 * write the Row from proxyState using those indexes. validateTable checks an existing table's
 * columns, types, key, nullability tests and link targets, then hands back the indexes.
 * copyOrUpdate, copy and update move a ProjectItem into a Realm, finding the row by its string key
 * when updating. createDetachedCopy goes the other way, into plain objects up to a depth limit.
 */
package io.realm;

import ai.ones.android.ones.models.RealmString;
import ai.ones.android.ones.models.UserInfo;
import ai.ones.android.ones.models.project.item.ProjectItem;
import ai.ones.android.ones.models.project.item.ProjectItemOption;
import ai.ones.android.ones.models.project.item.ProjectItemStatus;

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

public class ProjectItemRealmProxy extends ProjectItem implements RealmObjectProxy, ProjectItemRealmProxyInterface {

    /**
     * Holds one long column index per persisted field. The first constructor resolves each index
     * from a table by column name and expected type. The copy constructor duplicates another
     * instance. The 18 passed to super matches the 18 index fields below.
     */
    static final class ProjectItemColumnInfo extends ColumnInfo {

        /**
         * Four column names differ from their index fields: namePinyinIndex reads column
         * name_pinyin, projectItemOptionsIndex reads mProjectItemOptions, projectItemStatusesIndex
         * reads mProjectItemStatuses and userInfoIndex reads mUserInfo. A search by the Java field
         * name will not find those columns.
         */
        long keyIndex;
        long projectKeyIndex;
        long uuidIndex;
        long aliasesIndex;
        long builtInIndex;
        long contextStrIndex;
        long createTimeIndex;
        long fieldTypeIndex;
        long itemTypeIndex;
        long nameIndex;
        long namePinyinIndex;
        long projectItemOptionsIndex;
        long poolIndex;
        long requiredIndex;
        long projectItemStatusesIndex;
        long itemValueIndex;
        long showStrIndex;
        long userInfoIndex;

        /**
         * Each a(table, name, type) call pairs a column name with the RealmFieldType the accessors
         * assume: aliases, mProjectItemOptions and mProjectItemStatuses are LIST, mUserInfo is
         * OBJECT, builtIn and required are BOOLEAN, createTime is INTEGER and the rest are STRING.
         * A new field needs an index field, a lookup here, a line in the copying a below, and a
         * raised count.
         */
        ProjectItemColumnInfo(SharedRealm realm, Table table) {
            super(18);
            this.keyIndex = a(table, "key", RealmFieldType.STRING);
            this.projectKeyIndex = a(table, "projectKey", RealmFieldType.STRING);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.aliasesIndex = a(table, "aliases", RealmFieldType.LIST);
            this.builtInIndex = a(table, "builtIn", RealmFieldType.BOOLEAN);
            this.contextStrIndex = a(table, "contextStr", RealmFieldType.STRING);
            this.createTimeIndex = a(table, "createTime", RealmFieldType.INTEGER);
            this.fieldTypeIndex = a(table, "fieldType", RealmFieldType.STRING);
            this.itemTypeIndex = a(table, "itemType", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.namePinyinIndex = a(table, "name_pinyin", RealmFieldType.STRING);
            this.projectItemOptionsIndex = a(table, "mProjectItemOptions", RealmFieldType.LIST);
            this.poolIndex = a(table, "pool", RealmFieldType.STRING);
            this.requiredIndex = a(table, "required", RealmFieldType.BOOLEAN);
            this.projectItemStatusesIndex = a(table, "mProjectItemStatuses", RealmFieldType.LIST);
            this.itemValueIndex = a(table, "itemValue", RealmFieldType.STRING);
            this.showStrIndex = a(table, "showStr", RealmFieldType.STRING);
            this.userInfoIndex = a(table, "mUserInfo", RealmFieldType.OBJECT);
        }

        /**
         * Passes src and the mutable flag up to ColumnInfo, then copies all 18 indexes with the
         * two-argument a below. src must really be a ProjectItemColumnInfo, or the cast inside
         * that method throws ClassCastException.
         */
        ProjectItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        /**
         * Produces a fresh ProjectItemColumnInfo from this one through the copy constructor,
         * passing the mutable flag along unchanged.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ProjectItemColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from rawSrc to rawDst. Both arguments are cast, so column info
         * for a different class throws ClassCastException. A field left out here would keep Java's
         * default 0 in the copy and point at the wrong column.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProjectItemColumnInfo src = (ProjectItemColumnInfo) rawSrc;
            final ProjectItemColumnInfo dst = (ProjectItemColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.projectKeyIndex = src.projectKeyIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.aliasesIndex = src.aliasesIndex;
            dst.builtInIndex = src.builtInIndex;
            dst.contextStrIndex = src.contextStrIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.fieldTypeIndex = src.fieldTypeIndex;
            dst.itemTypeIndex = src.itemTypeIndex;
            dst.nameIndex = src.nameIndex;
            dst.namePinyinIndex = src.namePinyinIndex;
            dst.projectItemOptionsIndex = src.projectItemOptionsIndex;
            dst.poolIndex = src.poolIndex;
            dst.requiredIndex = src.requiredIndex;
            dst.projectItemStatusesIndex = src.projectItemStatusesIndex;
            dst.itemValueIndex = src.itemValueIndex;
            dst.showStrIndex = src.showStrIndex;
            dst.userInfoIndex = src.userInfoIndex;
        }
    }

    /**
     * Assigned in e() from context.c(), not in the constructor. Every accessor takes its column
     * index from here.
     */
    private ProjectItemColumnInfo columnInfo;
    /**
     * Also created in e(). Because e() returns as soon as this is non-null, each proxy builds its
     * ProxyState only once.
     */
    private ProxyState<ProjectItem> proxyState;
    /**
     * Filled lazily by realmGet$aliases and never reset in this class, so the aliases column is
     * wrapped in a RealmList at most once per proxy. The two fields below work the same way for
     * their getters.
     */
    private RealmList<RealmString> aliasesList;
    private RealmList<ProjectItemOption> projectItemOptionsList;
    private RealmList<ProjectItemStatus> projectItemStatusesList;

    /**
     * Built once when the class loads and then returned unchanged by getSchemaInfo. It lists the
     * same 18 fields in the same order as the column info.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();

    static {
        // These 18 names follow the order used by ProjectItemColumnInfo, createExpectedSchemaInfo
        // and toString. Keep all four aligned when a field is added or renamed.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("key");
        fieldNames.add("projectKey");
        fieldNames.add("uuid");
        fieldNames.add("aliases");
        fieldNames.add("builtIn");
        fieldNames.add("contextStr");
        fieldNames.add("createTime");
        fieldNames.add("fieldType");
        fieldNames.add("itemType");
        fieldNames.add("name");
        fieldNames.add("name_pinyin");
        fieldNames.add("mProjectItemOptions");
        fieldNames.add("pool");
        fieldNames.add("required");
        fieldNames.add("mProjectItemStatuses");
        fieldNames.add("itemValue");
        fieldNames.add("showStr");
        fieldNames.add("mUserInfo");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * copyOrUpdate calls objectContext.a(...) with the realm, table.g(rowIndex) and
     * realm.f.a(ProjectItem.class) just before invoking this constructor. e() later reads values
     * back through BaseRealm.i.get().
     */
    ProjectItemRealmProxy() {
        proxyState.i();
    }

    /**
     * Initialises the proxy from BaseRealm.i.get(). context.c() is cast to ProjectItemColumnInfo,
     * so the context must hold this class's column info or a ClassCastException follows. Four more
     * context values go into a new ProxyState. The null check at the top turns every call after
     * the first into a no-op.
     */
    @Override
    public void e() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.columnInfo = (ProjectItemColumnInfo) context.c();
        this.proxyState = new ProxyState<ProjectItem>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        // Like every getter here, calls proxyState.c().c() before touching the row. It then reads
        // the String column with n at keyIndex. The same two steps, with a different index, serve
        // each String field.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.keyIndex);
    }

    @Override
    public void realmSet$key(String value) {
        // The key never changes through this setter. When proxyState.f() is true the call returns
        // without writing, and otherwise it throws RealmException. The only path here that stores
        // a key is realm.a(ProjectItem.class, key, ...) in copy. update never calls this setter,
        // and createDetachedCopy calls it only on a plain ProjectItem.
        if (proxyState.f()) {
            // Primary Key
            return;
        } else {
            proxyState.c().c();
            throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectKey() {
        // Strings are not cached, unlike the lists, so each call goes back to the row and sees the
        // current stored value.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.projectKeyIndex);
    }

    @Override
    public void realmSet$projectKey(String value) {
        // String setters share one shape. When proxyState.f() is true, nothing is written unless
        // proxyState.a() is true, and the write goes through row.e() with row.h() and a trailing
        // true. Otherwise the write goes straight to the Row after proxyState.c().c(). Null takes
        // its own call in both branches: the a overload without a value, or i.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                // The null case uses the overload that has no value argument. The non-null case
                // below adds the string between row.h() and true.
                row.e().a(columnInfo.projectKeyIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.projectKeyIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                // On the direct path null is written with i(index), and a non-null string with
                // a(index, value).
                proxyState.d().i(columnInfo.projectKeyIndex);
            } else {
                proxyState.d().a(columnInfo.projectKeyIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Returns whatever string the uuid column holds at this moment. copy, update and
        // createDetachedCopy each read it once per call.
        proxyState.c().c();
        return (java.lang.String) proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // Same two-branch shape as realmSet$projectKey. copy and update both call it, so a null
        // uuid in the source object is written through the null-specific calls rather than
        // skipped.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.uuidIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.uuidIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.uuidIndex);
            } else {
                proxyState.d().a(columnInfo.uuidIndex, value);
            }
        }
    }

    @Override
    public RealmList<RealmString> realmGet$aliases() {
        // The proxyState.c().c() call runs on every call, even when the cached list is returned.
        proxyState.c().c();
        // use the cached value if available
        if (aliasesList != null) {
            return aliasesList;
        } else {
            // On the first call, wraps the LinkView from the row's aliasesIndex column, together
            // with proxyState.c(), in a RealmList typed by RealmString.class. Later calls return
            // that first wrapper, because the field is never cleared.
            LinkView linkView = proxyState.d().a(columnInfo.aliasesIndex);
            aliasesList = new RealmList<RealmString>(RealmString.class, linkView, proxyState.c());
            return aliasesList;
        }
    }

    @Override
    public void realmSet$aliases(RealmList<RealmString> value) {
        // Works in two stages. In the proxyState.f() branch the call returns early when
        // proxyState.a() is false or proxyState.b() contains "aliases". There an unmanaged list is
        // rebuilt so that each unmanaged element becomes realm.b(item), while null and managed
        // elements pass through. Both branches then rewrite the link list at aliasesIndex from the
        // resulting elements.
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("aliases")) {
                return;
            }
            // A list that is already managed skips the rebuild and reaches the checks below as it
            // is, so its elements must already be valid and belong to this realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Example: a list holding managed a and unmanaged b becomes a new list
                        // holding a and realm.b(b), in that order. The cast of proxyState.c() to
                        // Realm above is needed for that b call.
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().c();
        LinkView links = proxyState.d().a(columnInfo.aliasesIndex);
        // links.a() runs before the null test. A null value therefore leaves the column with only
        // that call applied and skips the loop, and an empty list does the same with zero
        // iterations.
        links.a();
        if (value == null) {
            // Delete all links
            return;
        }
        for (RealmModel linkedObject : value) {
            // Elements are checked and added one at a time, each by its own row's h(). The first
            // element that is not both managed and valid throws IllegalArgumentException after
            // earlier elements have already been passed to links.a.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realms are compared by reference with !=. An element whose f().c() is any other
            // instance is rejected, even if it would compare equal by equals.
            if (((RealmObjectProxy)linkedObject).f().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$builtIn() {
        proxyState.c().c();
        // Reads the BOOLEAN column with b. validateTable rejects the table when
        // table.j(builtInIndex) is true, the reverse of the String fields' test.
        return (boolean) proxyState.d().b(columnInfo.builtInIndex);
    }

    @Override
    public void realmSet$builtIn(boolean value) {
        // Booleans have no null case, so both branches write value directly. The proxyState.f()
        // branch writes through row.e() with row.h() and true, and the other branch writes
        // straight to the Row.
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
    @SuppressWarnings("cast")
    public String realmGet$contextStr() {
        proxyState.c().c();
        // toString calls this getter twice, once to test for null and once to append, and so do
        // the other String fields.
        return (java.lang.String) proxyState.d().n(columnInfo.contextStrIndex);
    }

    @Override
    public void realmSet$contextStr(String value) {
        // Any non-null String is written unchanged, as in the other String setters. validateTable
        // only checks this column's type and its table.j result, never the stored content.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.contextStrIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.contextStrIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.contextStrIndex);
            } else {
                proxyState.d().a(columnInfo.contextStrIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        proxyState.c().c();
        // Reads the INTEGER column with c and casts it to long. There is no null case, because
        // validateTable rejects the table when table.j(createTimeIndex) is true.
        return (long) proxyState.d().c(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
        // The long write uses b, while the String and boolean setters use a, in both branches.
        // There is no null branch, because the parameter is a primitive.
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
    @SuppressWarnings("cast")
    public String realmGet$fieldType() {
        proxyState.c().c();
        // Reads the fieldType column. validateTable requires it to be STRING and to pass table.j,
        // the same tests as every other String field.
        return (java.lang.String) proxyState.d().n(columnInfo.fieldTypeIndex);
    }

    @Override
    public void realmSet$fieldType(String value) {
        // When proxyState.a() is false inside the proxyState.f() branch, the call returns silently
        // and the stored value stays as it was instead of failing.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.fieldTypeIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.fieldTypeIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.fieldTypeIndex);
            } else {
                proxyState.d().a(columnInfo.fieldTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemType() {
        proxyState.c().c();
        // Reads the itemType column through itemTypeIndex. Like the other String getters, it does
        // no conversion or trimming.
        return (java.lang.String) proxyState.d().n(columnInfo.itemTypeIndex);
    }

    @Override
    public void realmSet$itemType(String value) {
        // Identical in shape to realmSet$fieldType, with itemTypeIndex as the only difference.
        // Edit both together when the write pattern changes.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.itemTypeIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.itemTypeIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.itemTypeIndex);
            } else {
                proxyState.d().a(columnInfo.itemTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().c();
        // Reads the name column. The separate name_pinyin field is read by its own getter below
        // and is not derived from this one.
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // The proxyState.f() branch addresses the cell by column index and row.h(). The direct
        // branch calls the Row itself, after proxyState.c().c(), as every direct write here does.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.nameIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.nameIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
            } else {
                proxyState.d().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name_pinyin() {
        proxyState.c().c();
        // Reads through namePinyinIndex, whose column is named name_pinyin, one of the columns
        // whose name differs from its index field.
        return (java.lang.String) proxyState.d().n(columnInfo.namePinyinIndex);
    }

    @Override
    public void realmSet$name_pinyin(String value) {
        // Writes the name_pinyin column only. Nothing here updates it when name changes, so
        // callers set the two fields separately.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.namePinyinIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.namePinyinIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.namePinyinIndex);
            } else {
                proxyState.d().a(columnInfo.namePinyinIndex, value);
            }
        }
    }

    @Override
    public RealmList<ProjectItemOption> realmGet$mProjectItemOptions() {
        // Same caching as realmGet$aliases, with the RealmList typed by ProjectItemOption.class
        // and wrapping the LinkView at projectItemOptionsIndex.
        proxyState.c().c();
        // use the cached value if available
        if (projectItemOptionsList != null) {
            return projectItemOptionsList;
        } else {
            LinkView linkView = proxyState.d().a(columnInfo.projectItemOptionsIndex);
            projectItemOptionsList = new RealmList<ProjectItemOption>(ProjectItemOption.class, linkView, proxyState.c());
            return projectItemOptionsList;
        }
    }

    @Override
    public void realmSet$mProjectItemOptions(RealmList<ProjectItemOption> value) {
        if (proxyState.f()) {
            // Mirrors realmSet$aliases. The early return looks for mProjectItemOptions in
            // proxyState.b(), only an unmanaged list is rebuilt through realm.b, and afterwards
            // every element must be managed, valid and in this realm.
            if (!proxyState.a() || proxyState.b().contains("mProjectItemOptions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                RealmList<ProjectItemOption> original = value;
                value = new RealmList<ProjectItemOption>();
                for (ProjectItemOption item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().c();
        LinkView links = proxyState.d().a(columnInfo.projectItemOptionsIndex);
        // As with aliases, links.a() precedes the null test, so a null list and an empty list
        // leave the column in the same state.
        links.a();
        if (value == null) {
            // Delete all links
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).f().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pool() {
        proxyState.c().c();
        // Reads the pool column. validateTable requires it to be STRING and to pass table.j.
        return (java.lang.String) proxyState.d().n(columnInfo.poolIndex);
    }

    @Override
    public void realmSet$pool(String value) {
        // Follows the common String-setter shape. A null pool uses the null-only calls in either
        // branch.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.poolIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.poolIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.poolIndex);
            } else {
                proxyState.d().a(columnInfo.poolIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$required() {
        proxyState.c().c();
        // Reads the BOOLEAN column at requiredIndex. This Java field is unrelated to how
        // validateTable words its messages.
        return (boolean) proxyState.d().b(columnInfo.requiredIndex);
    }

    @Override
    public void realmSet$required(boolean value) {
        // Same as realmSet$builtIn with requiredIndex. Both branches write the primitive directly,
        // with no null handling.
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
    public RealmList<ProjectItemStatus> realmGet$mProjectItemStatuses() {
        proxyState.c().c();
        // use the cached value if available

        if (projectItemStatusesList != null) {
            // Same caching rule as the other two list getters. The wrapper, built from the
            // LinkView at projectItemStatusesIndex, is kept in projectItemStatusesList after the
            // first call.
            return projectItemStatusesList;
        } else {
            LinkView linkView = proxyState.d().a(columnInfo.projectItemStatusesIndex);
            projectItemStatusesList = new RealmList<ProjectItemStatus>(ProjectItemStatus.class, linkView, proxyState.c());
            return projectItemStatusesList;
        }
    }

    @Override
    public void realmSet$mProjectItemStatuses(RealmList<ProjectItemStatus> value) {
        if (proxyState.f()) {
            // Mirrors realmSet$aliases. The early return checks proxyState.b() for
            // mProjectItemStatuses, and unmanaged elements of an unmanaged list go through realm.b
            // first.
            if (!proxyState.a() || proxyState.b().contains("mProjectItemStatuses")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                RealmList<ProjectItemStatus> original = value;
                value = new RealmList<ProjectItemStatus>();
                for (ProjectItemStatus item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().c();
        LinkView links = proxyState.d().a(columnInfo.projectItemStatusesIndex);
        // links.a() runs whether value is null, empty or full, so the list's old contents are
        // never merged with the new ones.
        links.a();
        if (value == null) {
            // Delete all links
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Each status must share this proxy's realm by reference, as with the other two list
            // setters.
            if (((RealmObjectProxy)linkedObject).f().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemValue() {
        proxyState.c().c();
        // Reads the itemValue column. The stored string is returned as is, with no parsing by
        // fieldType or itemType here.
        return (java.lang.String) proxyState.d().n(columnInfo.itemValueIndex);
    }

    @Override
    public void realmSet$itemValue(String value) {
        // Common String-setter shape. The value is stored without checking it against fieldType or
        // any other column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.itemValueIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.itemValueIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.itemValueIndex);
            } else {
                proxyState.d().a(columnInfo.itemValueIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$showStr() {
        proxyState.c().c();
        // Reads the showStr column. It is stored separately from itemValue, and this proxy never
        // computes one from the other.
        return (java.lang.String) proxyState.d().n(columnInfo.showStrIndex);
    }

    @Override
    public void realmSet$showStr(String value) {
        // Common String-setter shape, with showStrIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.showStrIndex, row.h(), true);
            } else {
                row.e().a(columnInfo.showStrIndex, row.h(), value, true);
            }
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.showStrIndex);
            } else {
                proxyState.d().a(columnInfo.showStrIndex, value);
            }
        }
    }

    @Override
    public UserInfo realmGet$mUserInfo() {
        proxyState.c().c();
        // Returns null when d().h(userInfoIndex) is true. Otherwise it asks proxyState.c().a for a
        // UserInfo at the index from d().l, with false and an empty list.
        if (proxyState.d().h(columnInfo.userInfoIndex)) {
            return null;
        }
        // Unlike the list getters, nothing is cached here, so each call repeats the lookup through
        // proxyState.c().a.
        return proxyState.c().a(UserInfo.class, proxyState.d().l(columnInfo.userInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$mUserInfo(UserInfo value) {
        // In the proxyState.f() branch the call returns early when proxyState.a() is false or
        // proxyState.b() contains "mUserInfo". An unmanaged UserInfo is first passed through
        // realm.b before it is linked.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("mUserInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b((UserInfo) value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                // Null goes through g(userInfoIndex) on the Row in both branches, not through a
                // value write.
                row.g(columnInfo.userInfoIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links by the target's own row index, h() of its Row, with the trailing true that
                // every write in this branch carries.
                row.e().a(columnInfo.userInfoIndex, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
            }
        } else {
            // The direct branch does not convert an unmanaged UserInfo. It fails the isManaged
            // test and throws IllegalArgumentException, as does a managed but invalid one.
            proxyState.c().c();
            if (value == null) {
                proxyState.d().g(columnInfo.userInfoIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The realm comparison is by reference, as in the list setters. An object whose
            // f().c() is another instance is rejected.
            if (((RealmObjectProxy) value).f().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the target row's h() at userInfoIndex through the Row's two-argument a.
            proxyState.d().a(columnInfo.userInfoIndex, ((RealmObjectProxy) value).f().d().h());
        }
    }

    /**
     * Describes the expected ProjectItem schema. The five-argument a gives a name, a type and
     * three flags: key alone gets true, true, false; the String fields get false, false, false;
     * builtIn, createTime and required get false, false, true. Those last three are the fields
     * validateTable rejects when table.j is true. Links use the three-argument form with the
     * target class name.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProjectItem");
        builder.a("key", RealmFieldType.STRING, true, true, false);
        builder.a("projectKey", RealmFieldType.STRING, false, false, false);
        builder.a("uuid", RealmFieldType.STRING, false, false, false);
        builder.a("aliases", RealmFieldType.LIST, "RealmString");
        builder.a("builtIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("contextStr", RealmFieldType.STRING, false, false, false);
        builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("fieldType", RealmFieldType.STRING, false, false, false);
        builder.a("itemType", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("name_pinyin", RealmFieldType.STRING, false, false, false);
        builder.a("mProjectItemOptions", RealmFieldType.LIST, "ProjectItemOption");
        builder.a("pool", RealmFieldType.STRING, false, false, false);
        builder.a("required", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("mProjectItemStatuses", RealmFieldType.LIST, "ProjectItemStatus");
        builder.a("itemValue", RealmFieldType.STRING, false, false, false);
        builder.a("showStr", RealmFieldType.STRING, false, false, false);
        builder.a("mUserInfo", RealmFieldType.OBJECT, "UserInfo");
        // Runs once, from the schemaInfo initialiser, so this description is built a single time
        // per class load.
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        // Every caller receives the same instance built at class load.
        return schemaInfo;
    }

    public static String getTableName() {
        // The class_ prefix followed by the model name. validateTable uses the same literal, so a
        // rename must change both.
        return "class_ProjectItem";
    }

    /**
     * Checks the existing class_ProjectItem table against this proxy's expectations and returns
     * its column indexes. Every failure throws RealmMigrationNeededException with sharedRealm.f()
     * as its first argument. The checks run in field order, so the first mismatch is the one
     * reported.
     */
    public static ProjectItemColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_ProjectItem")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'ProjectItem' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_ProjectItem");
        final long columnCount = table.d();
        // Fewer than 18 columns always fails. More than 18 only logs when allowExtraColumns is
        // true: for example, 20 columns logs "expected 18 but was 20" and validation continues,
        // with the extra columns ignored because the lookups below go by name.
        if (columnCount != 18) {
            if (columnCount < 18) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 18 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 18 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 18 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type over all columnCount columns, so later checks find
        // fields by name and do not depend on column order.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Column indexes are resolved before any field-level check, and this same object is
        // returned once every check passes.
        final ProjectItemColumnInfo columnInfo = new ProjectItemColumnInfo(sharedRealm, table);

        // Key checks: table.h() must be true, table.f() must equal the resolved keyIndex, and the
        // key column must exist, be STRING, pass table.j, and pass table.i for the index from
        // table.a("key").
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'key' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.keyIndex) {
            // The message names the column that table.f() currently reports, looked up through
            // table.d, so the user sees which field holds the key.
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field key");
        }
        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        if (!table.j(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'key' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("key"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'key' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // String fields follow one pattern of three checks: the name is present, the type is
        // STRING, and table.j(index) is true. A false j throws the "is required" message.
        if (!columnTypes.containsKey("projectKey")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'projectKey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("projectKey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'projectKey' in existing Realm file.");
        }
        if (!table.j(columnInfo.projectKeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'projectKey' is required. Either set @Required to field 'projectKey' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
        }
        // List fields are checked differently: the name is present, the type is LIST, the target
        // class table exists, and table.f(index).a(targetTable) is true. The existence check comes
        // first, so sharedRealm.b is only called on a name that sharedRealm.c accepted.
        if (!columnTypes.containsKey("aliases")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'aliases'");
        }
        if (columnTypes.get("aliases") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'RealmString' for field 'aliases'");
        }
        if (!sharedRealm.c("class_RealmString")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_RealmString' for field 'aliases'");
        }
        Table table_1 = sharedRealm.b("class_RealmString");
        if (!table.f(columnInfo.aliasesIndex).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'aliases': '" + table.f(columnInfo.aliasesIndex).e() + "' expected - was '" + table_1.e() + "'");
        }
        if (!columnTypes.containsKey("builtIn")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'builtIn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("builtIn") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'builtIn' in existing Realm file.");
        }
        // For the boolean builtIn the j test is reversed, and the table is rejected when
        // table.j(builtInIndex) is true.
        if (table.j(columnInfo.builtInIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'builtIn' does support null values in the existing Realm file. Use corresponding boxed type for field 'builtIn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("contextStr")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'contextStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("contextStr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'contextStr' in existing Realm file.");
        }
        if (!table.j(columnInfo.contextStrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'contextStr' is required. Either set @Required to field 'contextStr' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        // createTime uses the same reversed j test as builtIn, after the INTEGER type check.
        if (table.j(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fieldType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'fieldType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fieldType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'fieldType' in existing Realm file.");
        }
        if (!table.j(columnInfo.fieldTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'fieldType' is required. Either set @Required to field 'fieldType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("itemType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'itemType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'itemType' in existing Realm file.");
        }
        if (!table.j(columnInfo.itemTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'itemType' is required. Either set @Required to field 'itemType' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("name_pinyin")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'name_pinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name_pinyin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'name_pinyin' in existing Realm file.");
        }
        if (!table.j(columnInfo.namePinyinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'name_pinyin' is required. Either set @Required to field 'name_pinyin' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same four list checks as aliases, against class_ProjectItemOption. The error text prints
        // both tables' e() values.
        if (!columnTypes.containsKey("mProjectItemOptions")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mProjectItemOptions'");
        }
        if (columnTypes.get("mProjectItemOptions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ProjectItemOption' for field 'mProjectItemOptions'");
        }
        if (!sharedRealm.c("class_ProjectItemOption")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ProjectItemOption' for field 'mProjectItemOptions'");
        }
        Table table_5 = sharedRealm.b("class_ProjectItemOption");
        if (!table.f(columnInfo.projectItemOptionsIndex).a(table_5)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'mProjectItemOptions': '" + table.f(columnInfo.projectItemOptionsIndex).e() + "' expected - was '" + table_5.e() + "'");
        }
        if (!columnTypes.containsKey("pool")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'pool' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pool") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'pool' in existing Realm file.");
        }
        if (!table.j(columnInfo.poolIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'pool' is required. Either set @Required to field 'pool' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("required")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'required' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("required") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'required' in existing Realm file.");
        }
        // required, like builtIn, fails when table.j is true.
        if (table.j(columnInfo.requiredIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'required' does support null values in the existing Realm file. Use corresponding boxed type for field 'required' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same four list checks, against class_ProjectItemStatus.
        if (!columnTypes.containsKey("mProjectItemStatuses")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mProjectItemStatuses'");
        }
        if (columnTypes.get("mProjectItemStatuses") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ProjectItemStatus' for field 'mProjectItemStatuses'");
        }
        if (!sharedRealm.c("class_ProjectItemStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ProjectItemStatus' for field 'mProjectItemStatuses'");
        }
        Table table_7 = sharedRealm.b("class_ProjectItemStatus");
        if (!table.f(columnInfo.projectItemStatusesIndex).a(table_7)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'mProjectItemStatuses': '" + table.f(columnInfo.projectItemStatusesIndex).e() + "' expected - was '" + table_7.e() + "'");
        }
        if (!columnTypes.containsKey("itemValue")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'itemValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("itemValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'itemValue' in existing Realm file.");
        }
        if (!table.j(columnInfo.itemValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'itemValue' is required. Either set @Required to field 'itemValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("showStr")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'showStr' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("showStr") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'showStr' in existing Realm file.");
        }
        if (!table.j(columnInfo.showStrIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'showStr' is required. Either set @Required to field 'showStr' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mUserInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'mUserInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // mUserInfo must be OBJECT rather than LIST, but its target is checked with the same
        // table.f(index).a(target) test, against class_UserInfo.
        if (columnTypes.get("mUserInfo") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'UserInfo' for field 'mUserInfo'");
        }
        if (!sharedRealm.c("class_UserInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_UserInfo' for field 'mUserInfo'");
        }
        Table table_9 = sharedRealm.b("class_UserInfo");
        if (!table.f(columnInfo.userInfoIndex).a(table_9)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'mUserInfo': '" + table.f(columnInfo.userInfoIndex).e() + "' expected - was '" + table_9.e() + "'");
        }
        // Reaching here means all 18 fields passed, and the caller receives the columnInfo built
        // above.
        return columnInfo;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" for a proxy that fails RealmObject.isValid, before any getter
        // runs. Otherwise it builds text such as ProjectItem =
        // proxy[{key:k1},{projectKey:null},{uuid:u},{aliases:RealmList<RealmString>[2]},...].
        // Strings print as they are or as null, primitives print their value, lists print only
        // their element type and size, and mUserInfo prints just UserInfo or null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProjectItem = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectKey:");
        stringBuilder.append(realmGet$projectKey() != null ? realmGet$projectKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aliases:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$aliases().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{builtIn:");
        stringBuilder.append(realmGet$builtIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contextStr:");
        stringBuilder.append(realmGet$contextStr() != null ? realmGet$contextStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldType:");
        stringBuilder.append(realmGet$fieldType() != null ? realmGet$fieldType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemType:");
        stringBuilder.append(realmGet$itemType() != null ? realmGet$itemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name_pinyin:");
        stringBuilder.append(realmGet$name_pinyin() != null ? realmGet$name_pinyin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProjectItemOptions:");
        stringBuilder.append("RealmList<ProjectItemOption>[").append(realmGet$mProjectItemOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pool:");
        stringBuilder.append(realmGet$pool() != null ? realmGet$pool() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{required:");
        stringBuilder.append(realmGet$required());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mProjectItemStatuses:");
        stringBuilder.append("RealmList<ProjectItemStatus>[").append(realmGet$mProjectItemStatuses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemValue:");
        stringBuilder.append(realmGet$itemValue() != null ? realmGet$itemValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showStr:");
        stringBuilder.append(realmGet$showStr() != null ? realmGet$showStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUserInfo:");
        stringBuilder.append(realmGet$mUserInfo() != null ? "UserInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> f() {
        // Other code compares f().c() by reference against this proxy's proxyState.c() to tell
        // whether objects share a realm, as the setters and copyOrUpdate do.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares: proxyState.c().h(), the name from
        // proxyState.d().e().e(), and the row index from proxyState.d().h(). Equal proxies
        // therefore get equal hashes. Example with both names null and row index 5: 17, then 527,
        // then 16337, then 506447 + 5 = 506452.
        String realmName = proxyState.c().h();
        String tableName = proxyState.d().e().e();
        long rowIndex = proxyState.d().h();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves. Index 2^32 + 3 gives 3 ^ 1
        // = 2, and a non-negative index below 2^32 contributes its low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a plain ProjectItem never equals a proxy, even
        // with matching fields.
        if (o == null || getClass() != o.getClass()) return false;

        ProjectItemRealmProxy aProjectItem = (ProjectItemRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aProjectItem.proxyState.c().h();
        // Two null paths count as equal, and a null path never equals a non-null one. The table
        // name check below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aProjectItem.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only identity is compared (path, table name and row index), never field values, so two
        // proxies for one row are equal.
        if (proxyState.d().h() != aProjectItem.proxyState.d().h())
            return false;

        return true;
    }

    /**
     * Returns a ProjectItem that belongs to realm for object. It refuses proxies from a realm
     * whose b differs, returns objects already in a realm with the same h() unchanged, and reuses
     * cached copies. With update set, it overwrites the row that has the same key. Otherwise it
     * creates a new row through copy.
     */
    public static ProjectItem copyOrUpdate(Realm realm, ProjectItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).f().c();
            // The message reports objects from Realm instances in other threads. This check runs
            // before the same-path shortcut below, so a mismatched b always throws.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }

        // An object whose realm has the same h() as realm is returned as is, with no copy and no
        // cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).f().c() != null && ((RealmObjectProxy) object).f().c().h().equals(realm.h())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps source objects to their copies for the whole operation. A hit returns
        // that copy, so an object reached twice through links is copied only once.
        RealmModel realmObject = (RealmModel) cache.get(object);
        if (realmObject != null) {
            return (ProjectItem) realmObject;
        }

        ProjectItem realmObjectCopy = null;
        boolean canUpdate = update;
        // With update set, the row is searched by key: table.b(pk) for a null key and table.a(pk,
        // value) otherwise. rowIndex -1 means no match and switches to copy. For example, update
        // true with key k1 absent still ends in copy(realm, object, true, cache), so nested links
        // are copied with update true.
        if (canUpdate) {
            Table table = realm.c(ProjectItem.class);
            long pkColumnIndex = table.f();
            String value = ((ProjectItemRealmProxyInterface) object).realmGet$key();
            long rowIndex = -1L;
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // objectContext.a(...) is called just before the constructor, whose e() reads
                    // it back. The finally block's objectContext.a() runs even if construction
                    // throws. The new proxy enters the cache before update runs, so links that
                    // lead back to object resolve to it.
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(ProjectItem.class), false, Collections.<String> emptyList());
                    realmObjectCopy = new ProjectItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // update overwrites the found row's fields, while copy creates a new row. Both receive
            // the same cache.
            return update(realm, realmObjectCopy, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new ProjectItem row keyed by newObject's key, caches it at once, and then copies
     * the remaining fields in declaration order.
     */
    public static ProjectItem copy(Realm realm, ProjectItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel realmObject = (RealmModel) cache.get(newObject);
        if (realmObject != null) {
            return (ProjectItem) realmObject;
        }

        // The key is passed at creation, because realmSet$key on a managed proxy either writes
        // nothing or throws. No later setter in this method touches key.
        ProjectItem realmObject0 = realm.a(ProjectItem.class, ((ProjectItemRealmProxyInterface) newObject).realmGet$key(), false,
                Collections.<String>emptyList());
        // Caching before the lists and mUserInfo are copied means that a nested copy which reaches
        // newObject again receives realmObject0 from the cache instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject0);

        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$projectKey(((ProjectItemRealmProxyInterface) newObject).realmGet$projectKey());
        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$uuid(((ProjectItemRealmProxyInterface) newObject).realmGet$uuid());

        RealmList<RealmString> aliasesList = ((ProjectItemRealmProxyInterface) newObject).realmGet$aliases();
        // A null source list is skipped, leaving the new row's list as created. Otherwise each
        // element is appended in order, using the cached copy when one exists and
        // RealmStringRealmProxy.copyOrUpdate with the caller's update flag when not.
        if (aliasesList != null) {
            RealmList<RealmString> aliasesRealmList = ((ProjectItemRealmProxyInterface) realmObject0).realmGet$aliases();
            for (int i = 0; i < aliasesList.size(); i++) {
                RealmString aliasesItem = aliasesList.get(i);
                RealmString cachealiases = (RealmString) cache.get(aliasesItem);
                if (cachealiases != null) {
                    aliasesRealmList.add(cachealiases);
                } else {
                    aliasesRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, aliasesItem, update, cache));
                }
            }
        }

        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$builtIn(((ProjectItemRealmProxyInterface) newObject).realmGet$builtIn());
        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$contextStr(((ProjectItemRealmProxyInterface) newObject).realmGet$contextStr());
        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$createTime(((ProjectItemRealmProxyInterface) newObject).realmGet$createTime());
        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$fieldType(((ProjectItemRealmProxyInterface) newObject).realmGet$fieldType());
        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$itemType(((ProjectItemRealmProxyInterface) newObject).realmGet$itemType());
        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$name(((ProjectItemRealmProxyInterface) newObject).realmGet$name());
        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$name_pinyin(((ProjectItemRealmProxyInterface) newObject).realmGet$name_pinyin());

        RealmList<ProjectItemOption> mProjectItemOptionsList = ((ProjectItemRealmProxyInterface) newObject).realmGet$mProjectItemOptions();
        // Same element-by-element pattern for options, with uncached items going to
        // ProjectItemOptionRealmProxy.copyOrUpdate.
        if (mProjectItemOptionsList != null) {
            RealmList<ProjectItemOption> mProjectItemOptionsRealmList = ((ProjectItemRealmProxyInterface) realmObject0).realmGet$mProjectItemOptions();
            for (int i = 0; i < mProjectItemOptionsList.size(); i++) {
                ProjectItemOption mProjectItemOptionsItem = mProjectItemOptionsList.get(i);
                ProjectItemOption cachemProjectItemOptions = (ProjectItemOption) cache.get(mProjectItemOptionsItem);
                if (cachemProjectItemOptions != null) {
                    mProjectItemOptionsRealmList.add(cachemProjectItemOptions);
                } else {
                    mProjectItemOptionsRealmList.add(ProjectItemOptionRealmProxy.copyOrUpdate(realm, mProjectItemOptionsItem, update, cache));
                }
            }
        }

        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$pool(((ProjectItemRealmProxyInterface) newObject).realmGet$pool());
        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$required(((ProjectItemRealmProxyInterface) newObject).realmGet$required());

        RealmList<ProjectItemStatus> mProjectItemStatusesList = ((ProjectItemRealmProxyInterface) newObject).realmGet$mProjectItemStatuses();
        // Same pattern for statuses, with uncached items going to
        // ProjectItemStatusRealmProxy.copyOrUpdate.
        if (mProjectItemStatusesList != null) {
            RealmList<ProjectItemStatus> mProjectItemStatusesRealmList = ((ProjectItemRealmProxyInterface) realmObject0).realmGet$mProjectItemStatuses();
            for (int i = 0; i < mProjectItemStatusesList.size(); i++) {
                ProjectItemStatus mProjectItemStatusesItem = mProjectItemStatusesList.get(i);
                ProjectItemStatus cachemProjectItemStatuses = (ProjectItemStatus) cache.get(mProjectItemStatusesItem);
                if (cachemProjectItemStatuses != null) {
                    mProjectItemStatusesRealmList.add(cachemProjectItemStatuses);
                } else {
                    mProjectItemStatusesRealmList.add(ProjectItemStatusRealmProxy.copyOrUpdate(realm, mProjectItemStatusesItem, update, cache));
                }
            }
        }

        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$itemValue(((ProjectItemRealmProxyInterface) newObject).realmGet$itemValue());
        ((ProjectItemRealmProxyInterface) realmObject0).realmSet$showStr(((ProjectItemRealmProxyInterface) newObject).realmGet$showStr());

        UserInfo mUserInfoObj = ((ProjectItemRealmProxyInterface) newObject).realmGet$mUserInfo();
        // mUserInfo: null is written as null, a cached copy is linked directly, and anything else
        // goes through UserInfoRealmProxy.copyOrUpdate with the caller's update flag.
        if (mUserInfoObj == null) {
            ((ProjectItemRealmProxyInterface) realmObject0).realmSet$mUserInfo(null);
        } else {
            UserInfo cachemUserInfo = (UserInfo) cache.get(mUserInfoObj);
            if (cachemUserInfo != null) {
                ((ProjectItemRealmProxyInterface) realmObject0).realmSet$mUserInfo(cachemUserInfo);
            } else {
                ((ProjectItemRealmProxyInterface) realmObject0).realmSet$mUserInfo(UserInfoRealmProxy.copyOrUpdate(realm, mUserInfoObj, update, cache));
            }
        }

        // This is the managed object from realm.a, already stored in the cache under newObject.
        return realmObject0;
    }

    /**
     * Builds a plain ProjectItem from a managed one, following links down to maxDepth. Null input,
     * or currentDepth above maxDepth, returns null.
     */
    public static ProjectItem createDetachedCopy(ProjectItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ProjectItem standaloneObject;
        if (cachedObject == null) {
            // new ProjectItem() is a plain model object, not this proxy, so the realmSet$ calls
            // below run ProjectItem's own accessors rather than the proxy setters above.
            standaloneObject = new ProjectItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ProjectItem) cachedObject.b;
            } else {
                standaloneObject = (ProjectItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$key(((ProjectItemRealmProxyInterface) realmObject).realmGet$key());
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$projectKey(((ProjectItemRealmProxyInterface) realmObject).realmGet$projectKey());
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$uuid(((ProjectItemRealmProxyInterface) realmObject).realmGet$uuid());

        // Deep copy of aliases
        if (currentDepth == maxDepth) {
            ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$aliases(null);
        } else {
            // At currentDepth equal to maxDepth each list is set to null rather than empty. Below
            // that depth a fresh RealmList is attached and each element is copied at currentDepth
            // + 1. With maxDepth 1, the top object at depth 0 has its lists filled, while a
            // ProjectItem reached at depth 1 gets null lists.
            RealmList<RealmString> managedaliasesList = ((ProjectItemRealmProxyInterface) realmObject).realmGet$aliases();
            RealmList<RealmString> standalonealiasesList = new RealmList<RealmString>();
            ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$aliases(standalonealiasesList);
            int nextDepth = currentDepth + 1;
            // The managed list's size is read once before the loop. Each element is added to the
            // plain list whatever createDetachedCopy returns for it.
            int size = managedaliasesList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedaliasesList.get(i), nextDepth, maxDepth, cache);
                standalonealiasesList.add(item);
            }
        }

        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$builtIn(((ProjectItemRealmProxyInterface) realmObject).realmGet$builtIn());
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$contextStr(((ProjectItemRealmProxyInterface) realmObject).realmGet$contextStr());
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$createTime(((ProjectItemRealmProxyInterface) realmObject).realmGet$createTime());
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$fieldType(((ProjectItemRealmProxyInterface) realmObject).realmGet$fieldType());
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$itemType(((ProjectItemRealmProxyInterface) realmObject).realmGet$itemType());
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$name(((ProjectItemRealmProxyInterface) realmObject).realmGet$name());
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$name_pinyin(((ProjectItemRealmProxyInterface) realmObject).realmGet$name_pinyin());

        // Deep copy of mProjectItemOptions
        if (currentDepth == maxDepth) {
            ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$mProjectItemOptions(null);
        } else {
            // Same depth rule for options, with each element handed to
            // ProjectItemOptionRealmProxy.createDetachedCopy.
            RealmList<ProjectItemOption> managedmProjectItemOptionsList = ((ProjectItemRealmProxyInterface) realmObject).realmGet$mProjectItemOptions();
            RealmList<ProjectItemOption> standalonemProjectItemOptionsList = new RealmList<ProjectItemOption>();
            ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$mProjectItemOptions(standalonemProjectItemOptionsList);
            int nextDepth = currentDepth + 1;
            int size = managedmProjectItemOptionsList.size();
            for (int i = 0; i < size; i++) {
                ProjectItemOption item = ProjectItemOptionRealmProxy.createDetachedCopy(managedmProjectItemOptionsList.get(i), nextDepth, maxDepth, cache);
                standalonemProjectItemOptionsList.add(item);
            }
        }

        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$pool(((ProjectItemRealmProxyInterface) realmObject).realmGet$pool());
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$required(((ProjectItemRealmProxyInterface) realmObject).realmGet$required());

        // Deep copy of mProjectItemStatuses
        if (currentDepth == maxDepth) {
            ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$mProjectItemStatuses(null);
        } else {
            // Same depth rule for statuses, with each element handed to
            // ProjectItemStatusRealmProxy.createDetachedCopy.
            RealmList<ProjectItemStatus> managedmProjectItemStatusesList = ((ProjectItemRealmProxyInterface) realmObject).realmGet$mProjectItemStatuses();
            RealmList<ProjectItemStatus> standalonemProjectItemStatusesList = new RealmList<ProjectItemStatus>();
            ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$mProjectItemStatuses(standalonemProjectItemStatusesList);
            int nextDepth = currentDepth + 1;
            int size = managedmProjectItemStatusesList.size();
            for (int i = 0; i < size; i++) {
                ProjectItemStatus item = ProjectItemStatusRealmProxy.createDetachedCopy(managedmProjectItemStatusesList.get(i), nextDepth, maxDepth, cache);
                standalonemProjectItemStatusesList.add(item);
            }
        }

        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$itemValue(((ProjectItemRealmProxyInterface) realmObject).realmGet$itemValue());
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$showStr(((ProjectItemRealmProxyInterface) realmObject).realmGet$showStr());

        // Deep copy of mUserInfo
        ((ProjectItemRealmProxyInterface) standaloneObject).realmSet$mUserInfo(UserInfoRealmProxy.createDetachedCopy(((ProjectItemRealmProxyInterface) realmObject).realmGet$mUserInfo(), currentDepth + 1, maxDepth, cache));

        // The returned object is the one cached for realmObject. mUserInfo above was passed at
        // currentDepth + 1 with no depth test here, unlike the lists.
        return standaloneObject;
    }

    /**
     * Overwrites every field of the managed realmObject from newObject except key, which
     * identified the row. Each of the three lists is cleared first, so a null list in newObject
     * leaves the managed list empty. Uncached elements go through their own copyOrUpdate with
     * update fixed to true.
     */
    static ProjectItem update(Realm realm, ProjectItem realmObject, ProjectItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ProjectItemRealmProxyInterface) realmObject).realmSet$projectKey(((ProjectItemRealmProxyInterface) newObject).realmGet$projectKey());
        ((ProjectItemRealmProxyInterface) realmObject).realmSet$uuid(((ProjectItemRealmProxyInterface) newObject).realmGet$uuid());

        RealmList<RealmString> aliasesList = ((ProjectItemRealmProxyInterface) newObject).realmGet$aliases();
        RealmList<RealmString> aliasesRealmList = ((ProjectItemRealmProxyInterface) realmObject).realmGet$aliases();
        // Clearing comes before the null test. For example, a row with 3 aliases updated from an
        // object whose aliases is null ends up with 0.
        aliasesRealmList.clear();
        if (aliasesList != null) {
            for (int i = 0; i < aliasesList.size(); i++) {
                RealmString aliasesItem = aliasesList.get(i);
                RealmString cachealiases = (RealmString) cache.get(aliasesItem);
                if (cachealiases != null) {
                    aliasesRealmList.add(cachealiases);
                } else {
                    // update is fixed to true here. copyOrUpdate only reaches this method when its
                    // own flag was true, so nested rows are overwritten by key as well.
                    aliasesRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, aliasesItem, true, cache));
                }
            }
        }

        ((ProjectItemRealmProxyInterface) realmObject).realmSet$builtIn(((ProjectItemRealmProxyInterface) newObject).realmGet$builtIn());
        ((ProjectItemRealmProxyInterface) realmObject).realmSet$contextStr(((ProjectItemRealmProxyInterface) newObject).realmGet$contextStr());
        ((ProjectItemRealmProxyInterface) realmObject).realmSet$createTime(((ProjectItemRealmProxyInterface) newObject).realmGet$createTime());
        ((ProjectItemRealmProxyInterface) realmObject).realmSet$fieldType(((ProjectItemRealmProxyInterface) newObject).realmGet$fieldType());
        ((ProjectItemRealmProxyInterface) realmObject).realmSet$itemType(((ProjectItemRealmProxyInterface) newObject).realmGet$itemType());
        ((ProjectItemRealmProxyInterface) realmObject).realmSet$name(((ProjectItemRealmProxyInterface) newObject).realmGet$name());
        ((ProjectItemRealmProxyInterface) realmObject).realmSet$name_pinyin(((ProjectItemRealmProxyInterface) newObject).realmGet$name_pinyin());

        RealmList<ProjectItemOption> mProjectItemOptionsList = ((ProjectItemRealmProxyInterface) newObject).realmGet$mProjectItemOptions();
        RealmList<ProjectItemOption> mProjectItemOptionsRealmList = ((ProjectItemRealmProxyInterface) realmObject).realmGet$mProjectItemOptions();
        // Same clear-then-refill rule for options, with nested options copied or updated by key.
        mProjectItemOptionsRealmList.clear();
        if (mProjectItemOptionsList != null) {
            for (int i = 0; i < mProjectItemOptionsList.size(); i++) {
                ProjectItemOption mProjectItemOptionsItem = mProjectItemOptionsList.get(i);
                ProjectItemOption cachemProjectItemOptions = (ProjectItemOption) cache.get(mProjectItemOptionsItem);
                if (cachemProjectItemOptions != null) {
                    mProjectItemOptionsRealmList.add(cachemProjectItemOptions);
                } else {
                    mProjectItemOptionsRealmList.add(ProjectItemOptionRealmProxy.copyOrUpdate(realm, mProjectItemOptionsItem, true, cache));
                }
            }
        }

        ((ProjectItemRealmProxyInterface) realmObject).realmSet$pool(((ProjectItemRealmProxyInterface) newObject).realmGet$pool());
        ((ProjectItemRealmProxyInterface) realmObject).realmSet$required(((ProjectItemRealmProxyInterface) newObject).realmGet$required());

        RealmList<ProjectItemStatus> mProjectItemStatusesList = ((ProjectItemRealmProxyInterface) newObject).realmGet$mProjectItemStatuses();
        RealmList<ProjectItemStatus> mProjectItemStatusesRealmList = ((ProjectItemRealmProxyInterface) realmObject).realmGet$mProjectItemStatuses();
        // Same clear-then-refill rule for statuses.
        mProjectItemStatusesRealmList.clear();
        if (mProjectItemStatusesList != null) {
            for (int i = 0; i < mProjectItemStatusesList.size(); i++) {
                ProjectItemStatus mProjectItemStatusesItem = mProjectItemStatusesList.get(i);
                ProjectItemStatus cachemProjectItemStatuses = (ProjectItemStatus) cache.get(mProjectItemStatusesItem);
                if (cachemProjectItemStatuses != null) {
                    mProjectItemStatusesRealmList.add(cachemProjectItemStatuses);
                } else {
                    mProjectItemStatusesRealmList.add(ProjectItemStatusRealmProxy.copyOrUpdate(realm, mProjectItemStatusesItem, true, cache));
                }
            }
        }

        ((ProjectItemRealmProxyInterface) realmObject).realmSet$itemValue(((ProjectItemRealmProxyInterface) newObject).realmGet$itemValue());
        ((ProjectItemRealmProxyInterface) realmObject).realmSet$showStr(((ProjectItemRealmProxyInterface) newObject).realmGet$showStr());

        UserInfo mUserInfoObj = ((ProjectItemRealmProxyInterface) newObject).realmGet$mUserInfo();
        // mUserInfo is replaced, not merged. Null is passed to realmSet$mUserInfo, which writes it
        // with g, and anything else is linked from the cache or through
        // UserInfoRealmProxy.copyOrUpdate with true.
        if (mUserInfoObj == null) {
            ((ProjectItemRealmProxyInterface) realmObject).realmSet$mUserInfo(null);
        } else {
            UserInfo cachemUserInfo = (UserInfo) cache.get(mUserInfoObj);
            if (cachemUserInfo != null) {
                ((ProjectItemRealmProxyInterface) realmObject).realmSet$mUserInfo(cachemUserInfo);
            } else {
                ((ProjectItemRealmProxyInterface) realmObject).realmSet$mUserInfo(UserInfoRealmProxy.copyOrUpdate(realm, mUserInfoObj, true, cache));
            }
        }

        // Returns the same managed object that was passed in, now holding newObject's values.
        return realmObject;
    }
}
