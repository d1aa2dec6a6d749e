/*
 * Maps the Component model onto a stored table named class_Component with 13 columns, and gives
 * managed instances getters and setters that read and write a row instead of Java fields.
 * ComponentColumnInfo holds one column index per field, and every accessor passes those indexes to
 * the Row held by proxyState. copyOrUpdate, copy and update move an object graph into a Realm.
 * They are keyed by the uuid primary key and share an identity cache map, so each source object
 * yields one proxy. createDetachedCopy goes the other way, into plain Component objects, down to a
 * depth limit. validateTable checks a stored table against the same fields that createSchemaInfo
 * declares.
 */
package io.realm;

import ai.ones.android.ones.models.Component;
import ai.ones.android.ones.models.ComponentObject;
import ai.ones.android.ones.models.ComponentView;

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
 * Managed subclass of Component whose realmGet$ and realmSet$ overrides bypass the inherited
 * fields and go through proxyState and columnInfo. Both are assigned only in e(), and every
 * accessor dereferences them.
 */
public class ComponentRealmProxy extends Component
        implements RealmObjectProxy, ComponentRealmProxyInterface {

    /**
     * Caches one table column index per field, so accessors pass a long index instead of a field
     * name. The 13 given to the super constructor equals the number of index fields declared here.
     */
    static final class ComponentColumnInfo extends ColumnInfo {
        long uuidIndex;
        long typeIndex;
        long templateUuidIndex;
        long projectUuidIndex;
        long parentUuidIndex;
        /**
         * objectsIndex and viewsIndex address LIST columns, which the accessors open as link lists
         * rather than reading scalar values.
         */
        long objectsIndex;
        long namePinyinIndex;
        long nameIndex;
        long descIndex;
        long createTimeIndex;
        long sortIndexIndex;
        long viewsIndex;
        long hasViewPermissionIndex;

        /**
         * Passes each field name and its expected RealmFieldType, together with the table, to
         * a(...), and stores the result in the matching index field. The names must stay in step
         * with createSchemaInfo and validateTable, or accessors would address the wrong columns.
         */
        ComponentColumnInfo(SharedRealm sharedRealm, Table table) {
            super(13);
            this.uuidIndex = a(table, "uuid", RealmFieldType.STRING);
            this.typeIndex = a(table, "type", RealmFieldType.INTEGER);
            this.templateUuidIndex = a(table, "templateUuid", RealmFieldType.STRING);
            this.projectUuidIndex = a(table, "projectUuid", RealmFieldType.STRING);
            this.parentUuidIndex = a(table, "parentUuid", RealmFieldType.STRING);
            this.objectsIndex = a(table, "objects", RealmFieldType.LIST);
            this.namePinyinIndex = a(table, "namePinyin", RealmFieldType.STRING);
            this.nameIndex = a(table, "name", RealmFieldType.STRING);
            this.descIndex = a(table, "desc", RealmFieldType.STRING);
            this.createTimeIndex = a(table, "createTime", RealmFieldType.INTEGER);
            this.sortIndexIndex = a(table, "sortIndex", RealmFieldType.INTEGER);
            this.viewsIndex = a(table, "views", RealmFieldType.LIST);
            this.hasViewPermissionIndex = a(table, "hasViewPermission", RealmFieldType.BOOLEAN);
        }

        /**
         * Used by a(boolean). The superclass receives the source and the mutability flag, then the
         * a(src, this) override copies all 13 indexes, so the new instance starts with the same
         * values as src.
         */
        ComponentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new ComponentColumnInfo(this, mutable);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ComponentColumnInfo src = (ComponentColumnInfo) rawSrc;
            final ComponentColumnInfo dst = (ComponentColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.typeIndex = src.typeIndex;
            dst.templateUuidIndex = src.templateUuidIndex;
            dst.projectUuidIndex = src.projectUuidIndex;
            dst.parentUuidIndex = src.parentUuidIndex;
            dst.objectsIndex = src.objectsIndex;
            dst.namePinyinIndex = src.namePinyinIndex;
            dst.nameIndex = src.nameIndex;
            dst.descIndex = src.descIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.sortIndexIndex = src.sortIndexIndex;
            dst.viewsIndex = src.viewsIndex;
            dst.hasViewPermissionIndex = src.hasViewPermissionIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("uuid");
        fieldNames.add("type");
        fieldNames.add("templateUuid");
        fieldNames.add("projectUuid");
        fieldNames.add("parentUuid");
        fieldNames.add("objects");
        fieldNames.add("namePinyin");
        fieldNames.add("name");
        fieldNames.add("desc");
        fieldNames.add("createTime");
        fieldNames.add("sortIndex");
        fieldNames.add("views");
        fieldNames.add("hasViewPermission");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Describes the Component class field by field. Scalar fields pass a name, a type and three
     * flags, while the two list fields pass the name of their element class instead. Only uuid has
     * the first two flags set, and it is the field validateTable requires to be the indexed
     * primary key. The last flag is set for exactly type, createTime, sortIndex and
     * hasViewPermission, the four fields validateTable requires to fail the j(...) test.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Component");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("templateUuid", RealmFieldType.STRING, false, false, false);
        builder.a("projectUuid", RealmFieldType.STRING, false, false, false);
        builder.a("parentUuid", RealmFieldType.STRING, false, false, false);
        builder.a("objects", RealmFieldType.LIST, "ComponentObject");
        builder.a("namePinyin", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("desc", RealmFieldType.STRING, false, false, false);
        builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("sortIndex", RealmFieldType.INTEGER, false, false, true);
        builder.a("views", RealmFieldType.LIST, "ComponentView");
        builder.a("hasViewPermission", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Assigned in e() from the context object; all 13 index lookups in the accessors read from it.
     */
    private ComponentColumnInfo columnInfo;
    private ProxyState<Component> proxyState;
    /**
     * Created on the first realmGet$objects call and reused afterwards, so repeated calls return
     * the same RealmList instance.
     */
    private RealmList<ComponentObject> objectsList;
    /**
     * Same lazy caching as objectsList, for the views column.
     */
    private RealmList<ComponentView> viewsList;

    ComponentRealmProxy() {
        proxyState.i();
    }

    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        columnInfo = (ComponentColumnInfo) context.c();
        proxyState = new ProxyState<Component>(this);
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
        // Each getter calls c() on proxyState.c(), the object realmSet$objects casts to Realm,
        // before reading the row. A new field's accessors should keep that call first.
        proxyState.c().c();
        return proxyState.d().n(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$type() {
        proxyState.c().c();
        // The column is read as a long and narrowed to int, so a stored 4294967297 comes back as
        // 1; sortIndex is read the same way.
        return (int) proxyState.d().c(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.typeIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$templateUuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.templateUuidIndex);
    }

    @Override
    public void realmSet$templateUuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // The return after the null write keeps the string overload below from running with a
            // null value.
            if (value == null) {
                row.e().a(columnInfo.templateUuidIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.templateUuidIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            // Same null handling as the table branch above, but applied to the row itself after
            // c() is called on the realm.
            if (value == null) {
                proxyState.d().i(columnInfo.templateUuidIndex);
                return;
            }
            proxyState.d().a(columnInfo.templateUuidIndex, value);
        }
    }

    @Override
    public String realmGet$projectUuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.projectUuidIndex);
    }

    @Override
    public void realmSet$projectUuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.projectUuidIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.projectUuidIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.projectUuidIndex);
                return;
            }
            proxyState.d().a(columnInfo.projectUuidIndex, value);
        }
    }

    @Override
    public String realmGet$parentUuid() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.parentUuidIndex);
    }

    @Override
    public void realmSet$parentUuid(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.parentUuidIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.parentUuidIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.parentUuidIndex);
                return;
            }
            proxyState.d().a(columnInfo.parentUuidIndex, value);
        }
    }

    @Override
    public RealmList<ComponentObject> realmGet$objects() {
        proxyState.c().c();
        if (objectsList != null) {
            return objectsList;
        } else {
            LinkView linkView = proxyState.d().a(columnInfo.objectsIndex);
            objectsList = new RealmList<ComponentObject>(ComponentObject.class, linkView, proxyState.c());
            return objectsList;
        }
    }

    @Override
    public void realmSet$objects(RealmList<ComponentObject> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("objects")) {
                return;
            }
            // Only a non-null list that is not managed is rebuilt; null and managed lists go
            // straight to the link-writing code below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<ComponentObject> original = value;
                // A new list is filled so the caller's list stays as it was. Null items and
                // managed items are kept as they are, and other items go through realm.b, so
                // [managedA, plainB] becomes [managedA, realm.b(plainB)].
                value = new RealmList<ComponentObject>();
                for (ComponentObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().c();
        LinkView links = proxyState.d().a(columnInfo.objectsIndex);
        // links.a() runs before the null check, so a null value leaves the column with no links
        // instead of leaving it unchanged.
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element is checked just before its own links.a call, so when the third element
            // fails, the first two have already been passed to links.a.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared with != by reference: the element's proxy must hold the very object this
            // proxy's proxyState.c() returns, not merely an equal one.
            if (((RealmObjectProxy) linkedObject).f().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Adds the element's row value h(), the same value hashCode and equals treat as the
            // row index.
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    @Override
    public String realmGet$namePinyin() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.namePinyinIndex);
    }

    @Override
    public void realmSet$namePinyin(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.namePinyinIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.namePinyinIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.namePinyinIndex);
                return;
            }
            proxyState.d().a(columnInfo.namePinyinIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.nameIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.nameIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
                return;
            }
            proxyState.d().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$desc() {
        proxyState.c().c();
        return proxyState.d().n(columnInfo.descIndex);
    }

    @Override
    public void realmSet$desc(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.e().a(columnInfo.descIndex, row.h(), true);
                return;
            }
            row.e().a(columnInfo.descIndex, row.h(), value, true);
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
    public long realmGet$createTime() {
        proxyState.c().c();
        // Returned as the full long, unlike type and sortIndex, which are narrowed to int.
        return proxyState.d().c(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(long value) {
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
    public int realmGet$sortIndex() {
        proxyState.c().c();
        return (int) proxyState.d().c(columnInfo.sortIndexIndex);
    }

    @Override
    public void realmSet$sortIndex(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().b(columnInfo.sortIndexIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().b(columnInfo.sortIndexIndex, value);
        }
    }

    @Override
    public RealmList<ComponentView> realmGet$views() {
        proxyState.c().c();
        if (viewsList != null) {
            return viewsList;
        } else {
            LinkView linkView = proxyState.d().a(columnInfo.viewsIndex);
            viewsList = new RealmList<ComponentView>(ComponentView.class, linkView, proxyState.c());
            return viewsList;
        }
    }

    @Override
    public void realmSet$views(RealmList<ComponentView> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("views")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<ComponentView> original = value;
                value = new RealmList<ComponentView>();
                for (ComponentView item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().c();
        LinkView links = proxyState.d().a(columnInfo.viewsIndex);
        // As in realmSet$objects, the links are cleared before the null check, so null leaves the
        // views column with no links.
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).f().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    @Override
    public boolean realmGet$hasViewPermission() {
        proxyState.c().c();
        return proxyState.d().b(columnInfo.hasViewPermissionIndex);
    }

    @Override
    public void realmSet$hasViewPermission(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.e().a(columnInfo.hasViewPermissionIndex, row.h(), value, true);
        } else {
            proxyState.c().c();
            proxyState.d().a(columnInfo.hasViewPermissionIndex, value);
        }
    }

    /**
     * Entry point for putting a Component into realm. A proxy whose realm object has a b different
     * from realm.b is refused. A proxy whose realm h() equals realm.h() is returned as it is, and
     * a source already in cache returns its mapped proxy. Otherwise, when update is true, the uuid
     * is looked up in the primary key column. A match gets a proxy that update() overwrites, while
     * no match, or update false, goes to copy(), which creates a new row.
     */
    public static Component copyOrUpdate(Realm realm, Component newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The c() != null part lets a proxy with no realm object skip this test instead of failing
        // on .b. Plain Component objects fail instanceof and are not refused here.
        boolean realmObjectMatching = newObject instanceof RealmObjectProxy
                && ((RealmObjectProxy) newObject).f().c() != null
                && ((RealmObjectProxy) newObject).f().c().b != realm.b;
        if (realmObjectMatching) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // When the target's h() matches, the source is returned untouched even if update is true,
        // so none of its fields are written.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).f().c() != null && ((RealmObjectProxy) newObject).f().c().h().equals(realm.h())) {
            return newObject;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps each source object to the proxy already made for it during this call
        // tree. A hit returns that proxy, so an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Component) cachedRealmObject;
        } else {
            Component realmObject = null;
            boolean canUpdate = update;
            if (update) {
                Table table = realm.c(Component.class);
                long pkColumnIndex = table.f();
                String value = newObject.realmGet$uuid();
                long rowIndex;
                // A null uuid uses a separate lookup, b(pkColumnIndex), instead of passing null to
                // the string lookup.
                if (value == null) {
                    rowIndex = table.b(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                // A row index of -1 means no match: canUpdate drops to false, and the object is
                // inserted through copy() with the caller's update flag.
                if (rowIndex != -1) {
                    // The finally block runs objectContext.a() whether or not the proxy
                    // constructor throws, so every objectContext.a(...) call with arguments here
                    // is followed by objectContext.a().
                    try {
                        objectContext.a(realm, table.g(rowIndex), realm.f.a(Component.class), false, Collections.<String>emptyList());
                        realmObject = new ComponentRealmProxy();
                        // Cached before update() walks the lists, so a list element that refers
                        // back to newObject resolves to this proxy.
                        cache.put(newObject, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, newObject, cache);
            } else {
                return copy(realm, newObject, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's uuid through realm.a(...) and copies every other
     * field into it. List elements not already cached are passed on with the same update flag and
     * cache: ComponentObject items to ComponentObjectRealmProxy.b and ComponentView items to
     * ComponentViewRealmProxy.copyOrUpdate.
     */
    public static Component copy(Realm realm, Component newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Component) cachedRealmObject;
        } else {
            Component realmObject = realm.a(Component.class, newObject.realmGet$uuid(), false, Collections.<String>emptyList());
            // Registered before any list is copied, so an element that refers back to newObject
            // reuses this proxy instead of asking for a second row with the same uuid.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$type(newObject.realmGet$type());
            realmObject.realmSet$templateUuid(newObject.realmGet$templateUuid());
            realmObject.realmSet$projectUuid(newObject.realmGet$projectUuid());
            realmObject.realmSet$parentUuid(newObject.realmGet$parentUuid());

            RealmList<ComponentObject> objectsList = newObject.realmGet$objects();
            // A null source list leaves the new row's list untouched; otherwise elements are
            // appended in source order, with cached proxies used where present.
            if (objectsList != null) {
                RealmList<ComponentObject> objectsRealmList = realmObject.realmGet$objects();
                for (int i = 0; i < objectsList.size(); i++) {
                    ComponentObject componentObjectsItem = objectsList.get(i);
                    ComponentObject cachecomponentObjects = (ComponentObject) cache.get(componentObjectsItem);
                    if (cachecomponentObjects != null) {
                        objectsRealmList.add(cachecomponentObjects);
                    } else {
                        objectsRealmList.add(ComponentObjectRealmProxy.b(realm, componentObjectsItem, update, cache));
                    }
                }
            }

            realmObject.realmSet$namePinyin(newObject.realmGet$namePinyin());
            realmObject.realmSet$name(newObject.realmGet$name());
            realmObject.realmSet$desc(newObject.realmGet$desc());
            realmObject.realmSet$createTime(newObject.realmGet$createTime());
            realmObject.realmSet$sortIndex(newObject.realmGet$sortIndex());

            // Views are handled like objects above, recursing through
            // ComponentViewRealmProxy.copyOrUpdate for uncached items.
            RealmList<ComponentView> viewsList = newObject.realmGet$views();
            if (viewsList != null) {
                RealmList<ComponentView> viewsRealmList = realmObject.realmGet$views();
                for (int i = 0; i < viewsList.size(); i++) {
                    ComponentView componentViewsItem = viewsList.get(i);
                    ComponentView cachecomponentViews = (ComponentView) cache.get(componentViewsItem);
                    if (cachecomponentViews != null) {
                        viewsRealmList.add(cachecomponentViews);
                    } else {
                        viewsRealmList.add(ComponentViewRealmProxy.copyOrUpdate(realm, componentViewsItem, update, cache));
                    }
                }
            }

            realmObject.realmSet$hasViewPermission(newObject.realmGet$hasViewPermission());
            return realmObject;
        }
    }

    /**
     * Builds a plain Component from a managed one, following list fields down to maxDepth. This
     * object is copied at currentDepth, and its list elements are copied at currentDepth + 1 by
     * the element classes' own methods. At currentDepth == maxDepth both lists are set to null,
     * and any depth past maxDepth returns null. With maxDepth 1, a root at depth 0 gets both lists
     * filled with elements copied at depth 1.
     */
    public static Component createDetachedCopy(Component realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source and any depth past maxDepth both return null before the cache is touched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Component unmanagedObject;
        // Each cache entry pairs the depth a copy was made at with the copy itself; entries are
        // keyed by the managed source object.
        if (cachedObject == null) {
            unmanagedObject = new Component();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Component) cachedObject.b;
            } else {
                unmanagedObject = (Component) cachedObject.b;
                // Cached at depth 1 and reached again at depth 2, the copy is returned as is.
                // Cached at depth 2 and reached at depth 1, it falls here, records 1 and is
                // refilled below, gaining one more level of list content.
                cachedObject.a = currentDepth;
            }
        }
        // The target is a plain Component, so these calls reach Component's own setters, not the
        // row-writing overrides in this class.
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$templateUuid(realmObject.realmGet$templateUuid());
        unmanagedObject.realmSet$projectUuid(realmObject.realmGet$projectUuid());
        unmanagedObject.realmSet$parentUuid(realmObject.realmGet$parentUuid());

        // Deep copy of objects
        if (currentDepth == maxDepth) {
            // At the limit the list becomes null, not empty. A list cut off by depth therefore
            // reads as null, while an empty managed list below the limit becomes an empty list.
            unmanagedObject.realmSet$objects(null);
        } else {
            RealmList<ComponentObject> managedobjectsList = realmObject.realmGet$objects();
            RealmList<ComponentObject> unmanagedobjectsList = new RealmList<ComponentObject>();
            // The empty list is attached first, and items are then added to that same instance.
            unmanagedObject.realmSet$objects(unmanagedobjectsList);
            int nextDepth = currentDepth + 1;
            int size = managedobjectsList.size();
            for (int i = 0; i < size; i++) {
                // Each element goes through ComponentObjectRealmProxy.a with nextDepth and the
                // shared cache, so an element reached earlier can come back as its cached copy.
                ComponentObject item = ComponentObjectRealmProxy.a(managedobjectsList.get(i), nextDepth, maxDepth, cache);
                unmanagedobjectsList.add(item);
            }
        }
        unmanagedObject.realmSet$namePinyin(realmObject.realmGet$namePinyin());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$desc(realmObject.realmGet$desc());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$sortIndex(realmObject.realmGet$sortIndex());

        // Deep copy of views
        if (currentDepth == maxDepth) {
            // Same depth cut-off as objects, applied to the views list.
            unmanagedObject.realmSet$views(null);
        } else {
            RealmList<ComponentView> managedviewsList = realmObject.realmGet$views();
            RealmList<ComponentView> unmanagedviewsList = new RealmList<ComponentView>();
            unmanagedObject.realmSet$views(unmanagedviewsList);
            int nextDepth = currentDepth + 1;
            int size = managedviewsList.size();
            for (int i = 0; i < size; i++) {
                // Views recurse through ComponentViewRealmProxy.createDetachedCopy with the same
                // nextDepth and cache.
                ComponentView item = ComponentViewRealmProxy.createDetachedCopy(managedviewsList.get(i), nextDepth, maxDepth, cache);
                unmanagedviewsList.add(item);
            }
        }
        unmanagedObject.realmSet$hasViewPermission(realmObject.realmGet$hasViewPermission());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing managed realmObject except uuid, which is the key it
     * was found by. Each list is cleared and rebuilt from newObject. Uncached elements are passed
     * on with update set to true regardless of the caller's flag.
     */
    static Component update(Realm realm, Component realmObject, Component newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$templateUuid(newObject.realmGet$templateUuid());
        realmObject.realmSet$projectUuid(newObject.realmGet$projectUuid());
        realmObject.realmSet$parentUuid(newObject.realmGet$parentUuid());
        RealmList<ComponentObject> objectsList = newObject.realmGet$objects();
        RealmList<ComponentObject> objectsRealmList = realmObject.realmGet$objects();
        // The clear runs before the null check, so a null source list leaves the managed list
        // empty. In copy(), by contrast, a null source list leaves the row's list untouched.
        objectsRealmList.clear();
        if (objectsList != null) {
            for (int i = 0; i < objectsList.size(); i++) {
                ComponentObject componentObjectsItem = objectsList.get(i);
                ComponentObject cachecomponentObjects = (ComponentObject) cache.get(componentObjectsItem);
                if (cachecomponentObjects != null) {
                    objectsRealmList.add(cachecomponentObjects);
                } else {
                    objectsRealmList.add(ComponentObjectRealmProxy.b(realm, componentObjectsItem, true, cache));
                }
            }
        }
        realmObject.realmSet$namePinyin(newObject.realmGet$namePinyin());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$desc(newObject.realmGet$desc());
        realmObject.realmSet$createTime(newObject.realmGet$createTime());
        realmObject.realmSet$sortIndex(newObject.realmGet$sortIndex());
        RealmList<ComponentView> viewsList = newObject.realmGet$views();
        RealmList<ComponentView> viewsRealmList = realmObject.realmGet$views();
        // Views are cleared and rebuilt the same way, with ComponentViewRealmProxy.copyOrUpdate
        // called with true.
        viewsRealmList.clear();
        if (viewsList != null) {
            for (int i = 0; i < viewsList.size(); i++) {
                ComponentView componentViewsItem = viewsList.get(i);
                ComponentView cachecomponentViews = (ComponentView) cache.get(componentViewsItem);
                if (cachecomponentViews != null) {
                    viewsRealmList.add(cachecomponentViews);
                } else {
                    viewsRealmList.add(ComponentViewRealmProxy.copyOrUpdate(realm, componentViewsItem, true, cache));
                }
            }
        }
        realmObject.realmSet$hasViewPermission(newObject.realmGet$hasViewPermission());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Component = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateUuid:");
        stringBuilder.append(realmGet$templateUuid() != null ? realmGet$templateUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectUuid:");
        stringBuilder.append(realmGet$projectUuid() != null ? realmGet$projectUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentUuid:");
        stringBuilder.append(realmGet$parentUuid() != null ? realmGet$parentUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objects:");
        // Printing the size calls realmGet$objects, which also creates and caches objectsList if
        // it was not built yet.
        stringBuilder.append("RealmList<ComponentObject>[").append(realmGet$objects().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{namePinyin:");
        stringBuilder.append(realmGet$namePinyin() != null ? realmGet$namePinyin() : "null");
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
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortIndex:");
        stringBuilder.append(realmGet$sortIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{views:");
        stringBuilder.append("RealmList<ComponentView>[").append(realmGet$views().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasViewPermission:");
        stringBuilder.append(realmGet$hasViewPermission());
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (ComponentRealmProxy.class != o.getClass()) return false;

        ComponentRealmProxy aComponent = (ComponentRealmProxy)o;

        String path = proxyState.c().h();
        String otherPath = aComponent.proxyState.c().h();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().e().e();
        String otherTableName = aComponent.proxyState.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().h() != aComponent.proxyState.d().h()) return false;

        return true;
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        // Returns the instance built by createSchemaInfo when the class loaded.
        return schemaInfo;
    }

    public static String getTableName() {
        // The same literal validateTable looks up. The list element tables it checks follow the
        // same form, class_ComponentObject and class_ComponentView.
        return "class_Component";
    }

    /**
     * Checks the stored class_Component table against this class and returns its column indexes.
     * It throws RealmMigrationNeededException at the first mismatch. The order is: table present,
     * column count, uuid as primary key, then each field's presence, type and j(...) result in
     * schema order, plus the element table for each list.
     */
    public static ComponentColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.c("class_Component")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'Component' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_Component");
        long columnCount = table.d();
        // Fewer than 13 columns always throws. More than 13 throws unless allowExtraColumns is
        // set, in which case RealmLog.a is called and the checks go on. With 14 columns and the
        // flag false, the message reads "expected 13 but was 14".
        if (columnCount != 13) {
            if (columnCount < 13) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 13 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 13 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 13 but was " + columnCount);
            }
        }
        // Maps the name of every stored column, extra ones included, to its type; the presence and
        // type checks below read this map rather than the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Built before the field checks; the primary key test compares table.f() with its
        // uuidIndex.
        final ComponentColumnInfo columnInfo = new ComponentColumnInfo(sharedRealm, table);

        // The uuid checks require table.h() to be true, table.f() to equal uuidIndex, a STRING
        // type, table.j(uuidIndex) to be true and table.i(...) on the uuid column to be true, each
        // with its own message.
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
        if (!table.j(columnInfo.uuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // For the four primitive fields, type, createTime, sortIndex and hasViewPermission, the
        // j(...) test is the reverse of the String fields: they fail when j returns true, while
        // uuid and the other String fields fail when it returns false.
        if (table.j(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("templateUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'templateUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("templateUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'templateUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.templateUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'templateUuid' is required. Either set @Required to field 'templateUuid' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("parentUuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'parentUuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("parentUuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'parentUuid' in existing Realm file.");
        }
        if (!table.j(columnInfo.parentUuidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'parentUuid' is required. Either set @Required to field 'parentUuid' or migrate using RealmObjectSchema.setNullable().");
        }
        // List fields get no j(...) test. After the LIST type check, the element class table must
        // exist, and table.f(objectsIndex).a(objectsTable) must be true.
        if (!columnTypes.containsKey("objects")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'objects'");
        }
        if (columnTypes.get("objects") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ComponentObject' for field 'objects'");
        }
        if (!sharedRealm.c("class_ComponentObject")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ComponentObject' for field 'objects'");
        }
        Table objectsTable = sharedRealm.b("class_ComponentObject");
        if (!table.f(columnInfo.objectsIndex).a(objectsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'objects': '" + table.f(columnInfo.objectsIndex).e() + "' expected - was '" + objectsTable.e() + "'");
        }
        if (!columnTypes.containsKey("namePinyin")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'namePinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("namePinyin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'namePinyin' in existing Realm file.");
        }
        if (!table.j(columnInfo.namePinyinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'namePinyin' is required. Either set @Required to field 'namePinyin' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.j(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sortIndex")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'sortIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'sortIndex' in existing Realm file.");
        }
        if (table.j(columnInfo.sortIndexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'sortIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'sortIndex' or migrate using RealmObjectSchema.setNullable().");
        }
        // Same three list checks as objects, against class_ComponentView.
        if (!columnTypes.containsKey("views")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'views'");
        }
        if (columnTypes.get("views") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'ComponentView' for field 'views'");
        }
        if (!sharedRealm.c("class_ComponentView")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_ComponentView' for field 'views'");
        }
        Table viewsTable = sharedRealm.b("class_ComponentView");
        if (!table.f(columnInfo.viewsIndex).a(viewsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'views': '" + table.f(columnInfo.viewsIndex).e() + "' expected - was '" + viewsTable.e() + "'");
        }
        if (!columnTypes.containsKey("hasViewPermission")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'hasViewPermission' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hasViewPermission") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'hasViewPermission' in existing Realm file.");
        }
        if (table.j(columnInfo.hasViewPermissionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'hasViewPermission' does support null values in the existing Realm file. Use corresponding boxed type for field 'hasViewPermission' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only after every check passes, so the caller receives indexes resolved from a
        // table that matched all of them.
        return columnInfo;
    }
}
