/*
 * Maps the FieldType model onto the Realm table "class_FieldType": every field of a proxy instance
 * is read from and written to a table row instead of a Java field. On the static side, g builds
 * the expected schema once, and the validator a(SharedRealm, boolean) checks an existing table
 * against it and returns an a_2 holding the resolved column indices. b, a(Realm, FieldType,
 * boolean, Map) and a(Realm, FieldType, FieldType, Map) copy unmanaged objects into a realm,
 * recursing into the FieldOption, StepFiled and StepFiledConfig proxies through one shared
 * identity cache; the depth-limited a(FieldType, int, int, Map) copies the other way. On the
 * instance side, e() takes the column info and proxy state from the pending object context, and
 * each realmGet$/realmSet$ accessor then goes through the row of that proxy state, using the
 * indices in b.
 */
package io.realm;

import ai.ones.android.ones.models.field.FieldOption;
import ai.ones.android.ones.models.field.FieldType;
import ai.ones.android.ones.models.field.StepFiled;
import ai.ones.android.ones.models.field.StepFiledConfig;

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
 * Proxy subclass of FieldType whose state lives in a realm row. It implements RealmObjectProxy so
 * that f() can expose its ProxyState, and FieldTypeRealmProxyInterface so that the static copy
 * helpers can reach every field through realmGet$/realmSet$ on either managed or unmanaged
 * instances.
 */
public class FieldTypeRealmProxy extends FieldType
        implements RealmObjectProxy, FieldTypeRealmProxyInterface {

    // Column indices of the FieldType table.
    static final class a_2 extends ColumnInfo {
        /**
         * The indices c through q follow the schema order: c uuid, d name, e namePinyin, f desc, g
         * type, h defaultValue, i renderer, j filterOption, k searchOption, l createTime, m
         * builtIn, n fixed, o options, p staySettings, q stepSettings. They are filled once by a
         * constructor or copied by a(ColumnInfo, ColumnInfo), and every accessor of the proxy
         * indexes its row with them.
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
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;

        /**
         * super(15) sizes the info for the fifteen columns below. Each a(table, name, type) call
         * stores the index that the table reports for that column name and expected type. Adding a
         * column means touching this list, the copy method, g, the validator's count of 15 and its
         * checks together.
         */
        a_2(SharedRealm sharedRealm, Table table) {
            super(15);
            this.c = this.a(table, "uuid", RealmFieldType.STRING);
            this.d = this.a(table, "name", RealmFieldType.STRING);
            this.e = this.a(table, "namePinyin", RealmFieldType.STRING);
            this.f = this.a(table, "desc", RealmFieldType.STRING);
            this.g = this.a(table, "type", RealmFieldType.INTEGER);
            this.h = this.a(table, "defaultValue", RealmFieldType.STRING);
            this.i = this.a(table, "renderer", RealmFieldType.INTEGER);
            this.j = this.a(table, "filterOption", RealmFieldType.INTEGER);
            this.k = this.a(table, "searchOption", RealmFieldType.INTEGER);
            this.l = this.a(table, "createTime", RealmFieldType.INTEGER);
            this.m = this.a(table, "builtIn", RealmFieldType.BOOLEAN);
            this.n = this.a(table, "fixed", RealmFieldType.BOOLEAN);
            this.o = this.a(table, "options", RealmFieldType.LIST);
            this.p = this.a(table, "staySettings", RealmFieldType.OBJECT);
            this.q = this.a(table, "stepSettings", RealmFieldType.OBJECT);
        }

        /**
         * Copy constructor: the superclass takes the source and the mutable flag, then
         * a(srcColumnInfo, this) copies all fifteen indices so that the copy resolves the same
         * columns as the source.
         */
        a_2(ColumnInfo srcColumnInfo, boolean mutable) {
            super(srcColumnInfo, mutable);
            this.a(srcColumnInfo, this);
        }

        /**
         * Returns a fresh a_2 built from this one with the given mutable flag; the indices are
         * copied through the copy constructor above.
         */
        @Override
        protected final ColumnInfo a(boolean mutable) {
            return new a_2(this, mutable);
        }
        
        /**
         * Both arguments are cast to a_2, so this only works between infos of this class; any
         * other ColumnInfo subclass throws ClassCastException. Each index must be copied here,
         * because a field left out would stay at the default 0 in dst and point accessors at the
         * first column.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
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
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
        }
    }

    /**
     * Built by g when the class loads and returned unchanged by h, so the schema object is shared
     * by every caller.
     */
    private static final OsObjectSchemaInfo e = g();
    /**
     * Column indices for this proxy, assigned in e() from the object context; the accessors read
     * it without a null check, so e() has to run before any of them.
     */
    private a_2 b;
    /**
     * Per-instance proxy state; it stays null until e() assigns it, and e() returns early once it
     * is set, so a later call cannot replace it.
     */
    private ProxyState<FieldType> c;
    /**
     * Lazily created options list: realmGet$options builds it on the first call and then returns
     * the same instance.
     */
    private RealmList<FieldOption> d;
    static {
        List<String> fields = new ArrayList<String>();
        fields.add("uuid");
        fields.add("name");
        fields.add("namePinyin");
        fields.add("desc");
        fields.add("type");
        fields.add("defaultValue");
        fields.add("renderer");
        fields.add("filterOption");
        fields.add("searchOption");
        fields.add("createTime");
        fields.add("builtIn");
        fields.add("fixed");
        fields.add("options");
        fields.add("staySettings");
        fields.add("stepSettings");
        Collections.unmodifiableList(fields);
    }

    /**
     * The body dereferences c, so c must already be non-null when it runs; e() is the method here
     * that assigns it from the object context.
     */
    FieldTypeRealmProxy() {
        this.c.i();
    }

    // Expected schema of the FieldType table.
    private static OsObjectSchemaInfo g() {
        // The builder records each column name with its type. uuid is the only column with the
        // first two flags set, and only the integer and boolean columns set the last flag. The
        // validator below enforces the same split between primary key, nullable strings and
        // non-null primitives.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FieldType");
        builder.a("uuid", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("namePinyin", RealmFieldType.STRING, false, false, false);
        builder.a("desc", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.INTEGER, false, false, true);
        builder.a("defaultValue", RealmFieldType.STRING, false, false, false);
        builder.a("renderer", RealmFieldType.INTEGER, false, false, true);
        builder.a("filterOption", RealmFieldType.INTEGER, false, false, true);
        builder.a("searchOption", RealmFieldType.INTEGER, false, false, true);
        builder.a("createTime", RealmFieldType.INTEGER, false, false, true);
        builder.a("builtIn", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("fixed", RealmFieldType.BOOLEAN, false, false, true);
        // The link columns name their target class rather than taking flags: options is a list of
        // FieldOption, and staySettings and stepSettings are single links to StepFiled and
        // StepFiledConfig.
        builder.a("options", RealmFieldType.LIST, "FieldOption");
        builder.a("staySettings", RealmFieldType.OBJECT, "StepFiled");
        builder.a("stepSettings", RealmFieldType.OBJECT, "StepFiledConfig");
        return builder.a();
    }

    /**
     * Returns the schema that g computed once at class load; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo h() {
        return e;
    }

    // Name of the backing table.
    public static String i() {
        // The validator below uses the same literal when it looks the table up, so the two must
        // change together.
        return "class_FieldType";
    }

    // Copies the object into the realm, or updates the existing row with the same primary key.
    public static FieldType b(Realm realm, FieldType object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A local copy of update, because a missing row turns canUpdate off while the original
        // update flag is still passed on to the create path and its nested copies.
        boolean canUpdate = update;
        // The first guard rejects a managed object whose realm's b field differs from this realm's
        // b; the message treats this as an object from another thread.
        if (((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).f().c() != null)
                && ((RealmObjectProxy) object).f().c().b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // The second guard returns a managed object unchanged when its realm's h() matches this
        // realm's h(), so copying an object into the realm it already lives in costs nothing.
        if (((object instanceof RealmObjectProxy)
                && ((RealmObjectProxy) object).f().c() != null)
                && ((RealmObjectProxy) object).f().c().h().equals((realm).h())) {
            return object;
        }
        // Object context from BaseRealm.i; it is filled for a found row before a proxy is
        // constructed, and then reset.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        // The cache maps source objects to the managed objects already produced in this copy run,
        // so the same source reached twice, or through a cycle, yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FieldType) cachedRealmObject;
        }
        FieldType realmObject = null;
        // Update mode looks the row up by primary key: table.f() gives the primary key column, and
        // b or a search it for a null key or for the uuid string respectively.
        if (canUpdate) {
            Table table = realm.c(FieldType.class);
            long pkColumnIndex = table.f();
            String primaryKeyValue = ((FieldTypeRealmProxyInterface) object).realmGet$uuid();
            long rowIndex;
            // A null uuid is looked up with table.b rather than table.a, because a null string
            // cannot be passed as a search value.
            if (primaryKeyValue == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row carries this key, so the object is created instead. For example,
            // with update true and uuid "x" absent, canUpdate turns false, yet update=true still
            // goes to the create path and its nested copies.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The found row, the realm and FieldType's column info are staged in the context
                // before new FieldTypeRealmProxy(), because e() builds the proxy state from that
                // context. The finally block calls objectContext.a() so the context is reset even
                // if construction throws. The proxy is cached before any fields are overwritten.
                try {
                    objectContext.a(realm, table.g(rowIndex), realm.f.a(FieldType.class), false, Collections.<String> emptyList());
                    realmObject = new FieldTypeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Found rows get their fields overwritten by the four-argument a with realmObject first;
        // otherwise a new row is created by the a that takes the update flag.
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    // Creates a new managed copy of an unmanaged object.
    public static FieldType a(Realm realm, FieldType newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied in this run returns its managed counterpart at once, which stops
        // infinite recursion when related objects point back here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FieldType) cachedRealmObject;
        }

        // The row is created with uuid as its primary key value up front, because realmSet$uuid
        // throws on a managed proxy once construction has finished, so the key cannot be set
        // afterwards.
        FieldType realmObject = realm.a(FieldType.class,
                ((FieldTypeRealmProxyInterface) newObject).realmGet$uuid(), false, Collections.<String>emptyList());
        // The new object is cached before its links are filled, so nested copies that reach this
        // source again resolve to this object instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((FieldTypeRealmProxyInterface) realmObject).realmSet$name(((FieldTypeRealmProxyInterface) newObject).realmGet$name());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$namePinyin(((FieldTypeRealmProxyInterface) newObject).realmGet$namePinyin());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$desc(((FieldTypeRealmProxyInterface) newObject).realmGet$desc());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$type(((FieldTypeRealmProxyInterface) newObject).realmGet$type());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$defaultValue(((FieldTypeRealmProxyInterface) newObject).realmGet$defaultValue());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$renderer(((FieldTypeRealmProxyInterface) newObject).realmGet$renderer());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$filterOption(((FieldTypeRealmProxyInterface) newObject).realmGet$filterOption());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$searchOption(((FieldTypeRealmProxyInterface) newObject).realmGet$searchOption());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$createTime(((FieldTypeRealmProxyInterface) newObject).realmGet$createTime());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$builtIn(((FieldTypeRealmProxyInterface) newObject).realmGet$builtIn());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$fixed(((FieldTypeRealmProxyInterface) newObject).realmGet$fixed());

        // A null source list leaves the new row's list as created. Otherwise each item is appended
        // in source order, and a duplicate source item appears twice, pointing at the same managed
        // object through the cache.
        RealmList<FieldOption> optionsList =((FieldTypeRealmProxyInterface) newObject).realmGet$options();
        if (optionsList != null) {
            RealmList<FieldOption> optionsRealmList = ((FieldTypeRealmProxyInterface) realmObject).realmGet$options();
            for (int i = 0; i < optionsList.size(); i++) {
                FieldOption optionsItem = optionsList.get(i);
                // Items already copied are reused from the cache; the rest go through
                // FieldOptionRealmProxy.b with the caller's update flag, so they may update
                // existing FieldOption rows too.
                FieldOption cacheoptions = (FieldOption) cache.get(optionsItem);
                if (cacheoptions != null) {
                    optionsRealmList.add(cacheoptions);
                } else {
                    optionsRealmList.add(FieldOptionRealmProxy.b(realm, optionsItem, update, cache));
                }
            }
        }

        // A null staySettings explicitly clears the link; otherwise the cached managed copy is
        // used, or StepFiledRealmProxy.copyOrUpdate produces one.
        StepFiled staySettingsObj = ((FieldTypeRealmProxyInterface) newObject).realmGet$staySettings();
        if (staySettingsObj == null) {
            ((FieldTypeRealmProxyInterface) realmObject).realmSet$staySettings(null);
        } else {
            StepFiled cachestaySettings = (StepFiled) cache.get(staySettingsObj);
            if (cachestaySettings != null) {
                ((FieldTypeRealmProxyInterface) realmObject).realmSet$staySettings(cachestaySettings);
            } else {
                ((FieldTypeRealmProxyInterface) realmObject).realmSet$staySettings(StepFiledRealmProxy.copyOrUpdate(realm, staySettingsObj, update, cache));
            }
        }
        // Same handling as staySettings, for the StepFiledConfig link through
        // StepFiledConfigRealmProxy.copyOrUpdate.
        StepFiledConfig stepSettingsObj = ((FieldTypeRealmProxyInterface) newObject).realmGet$stepSettings();
        if (stepSettingsObj == null) {
            ((FieldTypeRealmProxyInterface) realmObject).realmSet$stepSettings(null);
        } else {
            StepFiledConfig cachestepSettings = (StepFiledConfig) cache.get(stepSettingsObj);
            if (cachestepSettings != null) {
                ((FieldTypeRealmProxyInterface) realmObject).realmSet$stepSettings(cachestepSettings);
            } else {
                ((FieldTypeRealmProxyInterface) realmObject).realmSet$stepSettings(StepFiledConfigRealmProxy.copyOrUpdate(realm, stepSettingsObj, update, cache));
            }
        }
        return realmObject;
    }

    // Creates an unmanaged copy down to maxDepth.
    public static FieldType a(FieldType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth guard: past maxDepth, or for a null input, the result is null, which is how link
        // chains are cut off.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records, per managed object, the depth it was copied at (field a) and the
        // unmanaged copy (field b), so shared objects map to one copy.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        FieldType standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new FieldType();
            cache.put(realmObject, new CacheData(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a shallower depth already holds at least as much of the
            // graph, so it is returned unchanged. A copy made deeper was cut off sooner, so it is
            // refilled below at this shallower depth and its recorded depth is lowered.
            if (currentDepth >= cachedObject.a) {
                return (FieldType)cachedObject.b;
            }
            standaloneObject = (FieldType) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$uuid(((FieldTypeRealmProxyInterface) realmObject).realmGet$uuid());
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$name(((FieldTypeRealmProxyInterface) realmObject).realmGet$name());
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$namePinyin(((FieldTypeRealmProxyInterface) realmObject).realmGet$namePinyin());
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$desc(((FieldTypeRealmProxyInterface) realmObject).realmGet$desc());
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$type(((FieldTypeRealmProxyInterface) realmObject).realmGet$type());
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$defaultValue(((FieldTypeRealmProxyInterface) realmObject).realmGet$defaultValue());
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$renderer(((FieldTypeRealmProxyInterface) realmObject).realmGet$renderer());
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$filterOption(((FieldTypeRealmProxyInterface) realmObject).realmGet$filterOption());
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$searchOption(((FieldTypeRealmProxyInterface) realmObject).realmGet$searchOption());
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$createTime(((FieldTypeRealmProxyInterface) realmObject).realmGet$createTime());
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$builtIn(((FieldTypeRealmProxyInterface) realmObject).realmGet$builtIn());
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$fixed(((FieldTypeRealmProxyInterface) realmObject).realmGet$fixed());

        // Deep copy of options
        if (currentDepth == maxDepth) {
            ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$options(null);
        } else {
            // At maxDepth the list is set to null rather than emptied, so a caller can tell an
            // unloaded list from an empty one. Example: currentDepth 0 and maxDepth 1 copy each
            // option at depth 1, and those copies stop there.
            RealmList<FieldOption> managedoptionsList = ((FieldTypeRealmProxyInterface) realmObject).realmGet$options();
            RealmList<FieldOption> standaloneoptionsList = new RealmList<FieldOption>();
            ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$options(standaloneoptionsList);
            // Items are copied one level deeper, each through FieldOptionRealmProxy.a with the
            // same cache, so an option shared with another branch of the graph is copied once.
            int nextDepth = currentDepth + 1;
            int size = managedoptionsList.size();
            for (int i = 0; i < size; i++) {
                FieldOption item = FieldOptionRealmProxy.a(managedoptionsList.get(i), nextDepth, maxDepth, cache);

                standaloneoptionsList.add(item);
            }
        }

        // Deep copy of staySettings
        int nextDepth = currentDepth + 1;
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$staySettings(StepFiledRealmProxy.createDetachedCopy(
                ((FieldTypeRealmProxyInterface) realmObject).realmGet$staySettings(), nextDepth, maxDepth, cache));
        // Deep copy of stepSettings
        ((FieldTypeRealmProxyInterface) standaloneObject).realmSet$stepSettings(StepFiledConfigRealmProxy.createDetachedCopy(
                ((FieldTypeRealmProxyInterface) realmObject).realmGet$stepSettings(), nextDepth, maxDepth, cache));


        // The scalar fields and uuid are always copied when the object is within depth; only the
        // links depend on the depth.
        return standaloneObject;
    }

    // Overwrites the managed object's fields with those of newObject.
    static FieldType a(Realm realm, FieldType realmObject, FieldType newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$name(((FieldTypeRealmProxyInterface) newObject).realmGet$name());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$namePinyin(((FieldTypeRealmProxyInterface) newObject).realmGet$namePinyin());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$desc(((FieldTypeRealmProxyInterface) newObject).realmGet$desc());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$type(((FieldTypeRealmProxyInterface) newObject).realmGet$type());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$defaultValue(((FieldTypeRealmProxyInterface) newObject).realmGet$defaultValue());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$renderer(((FieldTypeRealmProxyInterface) newObject).realmGet$renderer());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$filterOption(((FieldTypeRealmProxyInterface) newObject).realmGet$filterOption());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$searchOption(((FieldTypeRealmProxyInterface) newObject).realmGet$searchOption());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$createTime(((FieldTypeRealmProxyInterface) newObject).realmGet$createTime());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$builtIn(((FieldTypeRealmProxyInterface) newObject).realmGet$builtIn());
        ((FieldTypeRealmProxyInterface) realmObject).realmSet$fixed(((FieldTypeRealmProxyInterface) newObject).realmGet$fixed());
        // uuid is not written here, since the row was found by that key and its setter would throw
        // on a managed object.
        RealmList<FieldOption> optionsList = ((FieldTypeRealmProxyInterface) newObject).realmGet$options();
        RealmList<FieldOption> optionsRealmList = ((FieldTypeRealmProxyInterface) realmObject).realmGet$options();
        // The managed list is cleared before refilling, so the result holds exactly the new
        // object's options in order. A null source list therefore leaves the row with no options,
        // not with its old ones.
        optionsRealmList.clear();
        if (optionsList != null) {
            for (int i = 0; i < optionsList.size(); i++) {
                FieldOption optionsItem = optionsList.get(i);
                FieldOption cacheoptions = (FieldOption) cache.get(optionsItem);
                if (cacheoptions != null) {
                    optionsRealmList.add(cacheoptions);
                } else {
                    // Nested items are always copied with update true here, whatever flag the
                    // outer call had, so existing FieldOption rows with matching keys are
                    // overwritten rather than duplicated.
                    optionsRealmList.add(FieldOptionRealmProxy.b(realm, optionsItem, true, cache));
                }
            }
        }

        // A null link on the new object clears the row's link instead of keeping the old target; a
        // non-null one is resolved through the cache or copyOrUpdate with update true.
        StepFiled staySettingsObj = ((FieldTypeRealmProxyInterface) newObject).realmGet$staySettings();
        if (staySettingsObj == null) {
            ((FieldTypeRealmProxyInterface) realmObject).realmSet$staySettings(null);
        } else {
            StepFiled cachestaySettings = (StepFiled) cache.get(staySettingsObj);
            if (cachestaySettings != null) {
                ((FieldTypeRealmProxyInterface) realmObject).realmSet$staySettings(cachestaySettings);
            } else {
                ((FieldTypeRealmProxyInterface) realmObject).realmSet$staySettings(StepFiledRealmProxy.copyOrUpdate(realm, staySettingsObj, true, cache));
            }
        }
        // Same rule for stepSettings: the new object's value replaces the old link, including with
        // null.
        StepFiledConfig stepSettingsObj = ((FieldTypeRealmProxyInterface) newObject).realmGet$stepSettings();
        if (stepSettingsObj == null) {
            ((FieldTypeRealmProxyInterface) realmObject).realmSet$stepSettings(null);
        } else {
            StepFiledConfig cachestepSettings = (StepFiledConfig) cache.get(stepSettingsObj);
            if (cachestepSettings != null) {
                ((FieldTypeRealmProxyInterface) realmObject).realmSet$stepSettings(cachestepSettings);
            } else {
                ((FieldTypeRealmProxyInterface) realmObject).realmSet$stepSettings(StepFiledConfigRealmProxy.copyOrUpdate(realm, stepSettingsObj, true, cache));
            }
        }
        // The same managed instance that was passed in is returned, now holding newObject's
        // values.
        return realmObject;
    }

    // Checks the existing table against the expected schema and returns its column indices.
    public static a_2 a(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Each check throws RealmMigrationNeededException with the path from sharedRealm.f(), so
        // the first mismatch stops validation and nothing later is checked.
        if (!sharedRealm.c("class_FieldType")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "The 'FieldType' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_FieldType");
        final long columnCount = table.d();
        // Fewer than 15 columns is always fatal. More is tolerated only with allowExtraColumns,
        // and then only logged: for example, 16 columns with the flag set logs "expected 15 but
        // was 16" and continues with the named checks.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.a("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.f(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Name-to-type map of the actual columns, so the checks below look fields up by name
        // whatever their position in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.d(i), table.e(i));
        }

        // Indices are resolved by name before the per-field checks, and the returned info is this
        // object, so callers get the positions of the file's own layout.
        final a_2 columnInfo = new a_2(sharedRealm, table);

        // The table must have a primary key, and it must sit at the index resolved for "uuid"; a
        // key on any other column is reported by that column's name.
        if (!table.h()) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary key not defined for field 'uuid' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.f() != columnInfo.c) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Primary Key annotation definition was changed, from field " + table.d(table.f()) + " to field uuid");
        }
        if (!columnTypes.containsKey("uuid")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uuid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
        }
        // For uuid and the other string columns, j must return true, and the message for uuid
        // calls this support for null values. The int, long and boolean columns below must instead
        // make j return false, matching Java primitives that cannot hold null.
        if (!table.j(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "@PrimaryKey field 'uuid' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The uuid column must also pass table.i, looked up by name through table.a; the message
        // treats a failure as a missing index.
        if (!table.i(table.a("uuid"))) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Index not defined for field 'uuid' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // name, namePinyin, desc and defaultValue repeat one pattern: present, STRING, and passing
        // j.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.j(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("namePinyin")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'namePinyin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("namePinyin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'namePinyin' in existing Realm file.");
        }
        if (!table.j(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'namePinyin' is required. Either set @Required to field 'namePinyin' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("desc")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'desc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("desc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'desc' in existing Realm file.");
        }
        if (!table.j(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'desc' is required. Either set @Required to field 'desc' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // type, renderer, filterOption, searchOption and createTime must be INTEGER and fail j;
        // builtIn and fixed must be BOOLEAN and fail j. createTime is reported as long and the
        // others as int.
        if (table.j(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("defaultValue")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'defaultValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultValue") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'String' for field 'defaultValue' in existing Realm file.");
        }
        if (!table.j(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'defaultValue' is required. Either set @Required to field 'defaultValue' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("renderer")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'renderer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("renderer") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'renderer' in existing Realm file.");
        }
        if (table.j(columnInfo.i)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'renderer' does support null values in the existing Realm file. Use corresponding boxed type for field 'renderer' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("filterOption")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'filterOption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("filterOption") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'filterOption' in existing Realm file.");
        }
        if (table.j(columnInfo.j)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'filterOption' does support null values in the existing Realm file. Use corresponding boxed type for field 'filterOption' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("searchOption")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'searchOption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("searchOption") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'int' for field 'searchOption' in existing Realm file.");
        }
        if (table.j(columnInfo.k)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'searchOption' does support null values in the existing Realm file. Use corresponding boxed type for field 'searchOption' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'long' for field 'createTime' in existing Realm file.");
        }
        if (table.j(columnInfo.l)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'createTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("builtIn")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'builtIn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("builtIn") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'builtIn' in existing Realm file.");
        }
        if (table.j(columnInfo.m)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'builtIn' does support null values in the existing Realm file. Use corresponding boxed type for field 'builtIn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fixed")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'fixed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fixed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'boolean' for field 'fixed' in existing Realm file.");
        }
        if (table.j(columnInfo.n)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Field 'fixed' does support null values in the existing Realm file. Use corresponding boxed type for field 'fixed' or migrate using RealmObjectSchema.setNullable().");
        }
        // options must be a LIST column, the FieldOption table must exist, and the table returned
        // by f for this column must match it through a; otherwise both table names go into the
        // message.
        if (!columnTypes.containsKey("options")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'options'");
        }
        if (columnTypes.get("options") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'FieldOption' for field 'options'");
        }
        if (!sharedRealm.c("class_FieldOption")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_FieldOption' for field 'options'");
        }
        Table optionsTable = sharedRealm.b("class_FieldOption");
        if (!table.f(columnInfo.o).a(optionsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmList type for field 'options': '" + table.f(columnInfo.o).e() + "' expected - was '" + optionsTable.e() + "'");
        }
        // The two single links are checked the same way: OBJECT column type, target class table
        // present, and the column's target table matching it.
        if (!columnTypes.containsKey("staySettings")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'staySettings' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("staySettings") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'StepFiled' for field 'staySettings'");
        }
        if (!sharedRealm.c("class_StepFiled")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_StepFiled' for field 'staySettings'");
        }
        Table staySettingsTable = sharedRealm.b("class_StepFiled");
        if (!table.f(columnInfo.p).a(staySettingsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'staySettings': '" + table.f(columnInfo.p).e() + "' expected - was '" + staySettingsTable.e() + "'");
        }
        if (!columnTypes.containsKey("stepSettings")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing field 'stepSettings' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stepSettings") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid type 'StepFiledConfig' for field 'stepSettings'");
        }
        if (!sharedRealm.c("class_StepFiledConfig")) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Missing class 'class_StepFiledConfig' for field 'stepSettings'");
        }
        Table stepSettingsTable = sharedRealm.b("class_StepFiledConfig");
        if (!table.f(columnInfo.q).a(stepSettingsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.f(), "Invalid RealmObject for field 'stepSettings': '" + table.f(columnInfo.q).e() + "' expected - was '" + stepSettingsTable.e() + "'");
        }
        // Reached only when every check passed; the info then holds the indices of all fifteen
        // columns.
        return columnInfo;
    }

    @Override
    public void e() {
        // Runs at most once per instance: once c is set, later calls return without touching the
        // context again.
        if (this.c != null) {
            return;
        }
        // Column info, proxy state and the four values copied into it all come from the object
        // context that b stages before constructing a proxy, so e() must run while that context is
        // still filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.i.get();
        this.b = (a_2) objectContext.c();
        this.c = new ProxyState<FieldType>(this);
        c.a(objectContext.e());
        c.b(objectContext.f());
        c.a(objectContext.b());
        c.a(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Each getter first calls c() on the proxy state's realm before touching the row. The
        // string columns return the row's value cast to String, which may be null.
        this.c.c().c();
        return (java.lang.String) this.c.d().n(this.b.c);
    }

    @Override
    public void realmSet$uuid(String value) {
        // When the proxy state's f() is true the call returns silently, so the copy path can run
        // this setter without effect. Otherwise it always throws, because the key was fixed when
        // the row was created.
        if (this.c.f()) {
            return;
        }
        this.c.c().c();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        this.c.c().c();
        return (java.lang.String) this.c.d().n(this.b.d);
    }

    @Override
    public void realmSet$name(String value) {
        // Setter pattern shared by the scalar fields: while f() is true, the write goes through
        // the row's table with a trailing true and is skipped entirely if a() is false. Otherwise
        // it calls c() on the realm and writes the row directly. A null string is written with i
        // or the null form of the table write, not with a.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            final Row row = this.c.d();
            if (value == null) {
                row.e().a(this.b.d, row.h(), true);
                return;
            }
            row.e().a(this.b.d, row.h(), value, true);
            return;
        }
        this.c.c().c();
        if (value == null) {
            this.c.d().i(this.b.d);
            return;
        }
        this.c.d().a(this.b.d, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$namePinyin() {
        this.c.c().c();
        return (java.lang.String) this.c.d().n(this.b.e);
    }

    @Override
    public void realmSet$namePinyin(String value) {
        // Same write paths as realmSet$name, for the namePinyin column e.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            final Row row = this.c.d();
            if (value == null) {
                row.e().a(this.b.e, row.h(), true);
                return;
            }
            row.e().a(this.b.e, row.h(), value, true);
            return;
        }
        this.c.c().c();
        if (value == null) {
            this.c.d().i(this.b.e);
            return;
        }
        this.c.d().a(this.b.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$desc() {
        this.c.c().c();
        return (java.lang.String) this.c.d().n(this.b.f);
    }

    @Override
    public void realmSet$desc(String value) {
        // Same write paths as realmSet$name, for the desc column f.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            final Row row = this.c.d();
            if (value == null) {
                row.e().a(this.b.f, row.h(), true);
                return;
            }
            row.e().a(this.b.f, row.h(), value, true);
            return;
        }
        this.c.c().c();
        if (value == null) {
            this.c.d().i(this.b.f);
            return;
        }
        this.c.d().a(this.b.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        this.c.c().c();
        // The column is read as a long and narrowed with a cast, so a stored value outside the int
        // range would come back truncated to its low 32 bits.
        return (int) this.c.d().c(this.b.g);
    }

    @Override
    public void realmSet$type(int value) {
        // Integer setter: no null branch is needed, since the int widens to the long that the row
        // and table writes take.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            final Row row = this.c.d();
            row.e().b(this.b.g, row.h(), value, true);
            return;
        }
        this.c.c().c();
        this.c.d().b(this.b.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$defaultValue() {
        this.c.c().c();
        return (java.lang.String) this.c.d().n(this.b.h);
    }

    @Override
    public void realmSet$defaultValue(String value) {
        // Same write paths as realmSet$name, for the defaultValue column h.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            final Row row = this.c.d();
            if (value == null) {
                row.e().a(this.b.h, row.h(), true);
                return;
            }
            row.e().a(this.b.h, row.h(), value, true);
            return;
        }
        this.c.c().c();
        if (value == null) {
            this.c.d().i(this.b.h);
            return;
        }
        this.c.d().a(this.b.h, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$renderer() {
        this.c.c().c();
        // renderer, filterOption and searchOption are narrowed from the stored long the same way
        // as type.
        return (int) this.c.d().c(this.b.i);
    }

    @Override
    public void realmSet$renderer(int value) {
        // Same integer write paths as realmSet$type, for the renderer column i.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            final Row row = this.c.d();
            row.e().b(this.b.i, row.h(), value, true);
            return;
        }
        this.c.c().c();
        this.c.d().b(this.b.i, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$filterOption() {
        this.c.c().c();
        return (int) this.c.d().c(this.b.j);
    }

    @Override
    public void realmSet$filterOption(int value) {
        // Same integer write paths as realmSet$type, for the filterOption column j.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            final Row row = this.c.d();
            row.e().b(this.b.j, row.h(), value, true);
            return;
        }
        this.c.c().c();
        this.c.d().b(this.b.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$searchOption() {
        this.c.c().c();
        return (int) this.c.d().c(this.b.k);
    }

    @Override
    public void realmSet$searchOption(int value) {
        // Same integer write paths as realmSet$type, for the searchOption column k.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            final Row row = this.c.d();
            row.e().b(this.b.k, row.h(), value, true);
            return;
        }
        this.c.c().c();
        this.c.d().b(this.b.k, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$createTime() {
        this.c.c().c();
        // createTime keeps the full long, unlike the int columns of this table.
        return (long) this.c.d().c(this.b.l);
    }

    @Override
    public void realmSet$createTime(long value) {
        // Same integer write paths as realmSet$type, but with the full long value, for column l.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            final Row row = this.c.d();
            row.e().b(this.b.l, row.h(), value, true);
            return;
        }
        this.c.c().c();
        this.c.d().b(this.b.l, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$builtIn() {
        this.c.c().c();
        // Booleans are read with b rather than c; the cast is a no-op.
        return (boolean) this.c.d().b(this.b.m);
    }

    @Override
    public void realmSet$builtIn(boolean value) {
        // Boolean setter: while f() is true it writes through the table with the row index,
        // otherwise it writes the row directly, as the integer setters do.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            final Row row = this.c.d();
            row.e().a(this.b.m, row.h(), value, true);
            return;
        }
        this.c.c().c();
        this.c.d().a(this.b.m, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$fixed() {
        this.c.c().c();
        return (boolean) this.c.d().b(this.b.n);
    }

    @Override
    public void realmSet$fixed(boolean value) {
        // Same boolean write paths as realmSet$builtIn, for the fixed column n.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            final Row row = this.c.d();
            row.e().a(this.b.n, row.h(), value, true);
            return;
        }
        this.c.c().c();
        this.c.d().a(this.b.n, value);
    }

    @Override
    public RealmList<FieldOption> realmGet$options() {
        this.c.c().c();
        // The list wraps the row's link view and is cached in d, so later calls return the same
        // RealmList instead of building a new wrapper around the column.
        if (d != null) {
            return d;
        } else {
            LinkView linkView = this.c.d().a(this.b.o);
            d = new RealmList<FieldOption>(FieldOption.class, linkView, this.c.c());
            return d;
        }
    }

    @Override
    public void realmSet$options(RealmList<FieldOption> value) {
        // While f() is true: nothing happens if a() is false or if "options" appears in the proxy
        // state's b() list. An unmanaged list is rebuilt with each unmanaged element copied in
        // through realm.b, while nulls and managed elements pass through as they are.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            if (this.c.b().contains("options")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.c.c();
                final RealmList<FieldOption> original = value;
                value = new RealmList<FieldOption>();
                for (FieldOption item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        this.c.c().c();
        LinkView links = this.c.d().a(this.b.o);
        // The existing links are removed before the checks run. A null value therefore leaves an
        // empty list, and an invalid element midway leaves only the elements before it linked when
        // the exception is thrown.
        links.a();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : value) {
            // Each element must be managed, valid and owned by this proxy's realm; only its row
            // index is stored, through links.a.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).f().c() != this.c.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).f().d().h());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public StepFiled realmGet$staySettings() {
        this.c.c().c();
        // h reports the link column as empty, and that case returns null. Otherwise the target row
        // index from l is materialised as a StepFiled through the realm, so each call returns a
        // new proxy for the same row.
        if (this.c.d().h(this.b.p)) {
            return null;
        }
        return this.c.c().a(StepFiled.class, this.c.d().l(this.b.p), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$staySettings(StepFiled value) {
        // While f() is true, an excluded field name or a false a() skips the write, and an
        // unmanaged value is first copied into the realm with realm.b. After that, both paths
        // require a valid object from this realm and store its row index, or clear the link on
        // null.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            if (this.c.b().contains("staySettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.c.c()).b(value);
            }
            final Row row = this.c.d();
            if (value == null) {
                row.g(this.b.p);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).f().c() != this.c.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.e().a(this.b.p, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
            return;
        }
        this.c.c().c();
        if (value == null) {
            this.c.d().g(this.b.p);
            return;
        }
        // Outside the f() path an unmanaged value is rejected, not copied, so callers must pass an
        // object already in this realm.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != this.c.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        this.c.d().a(this.b.p, ((RealmObjectProxy) value).f().d().h());
    }

    @Override
    @SuppressWarnings("cast")
    public StepFiledConfig realmGet$stepSettings() {
        this.c.c().c();
        // Same lookup as realmGet$staySettings, against the stepSettings column q and the
        // StepFiledConfig class.
        if (this.c.d().h(this.b.q)) {
            return null;
        }
        return this.c.c().a(StepFiledConfig.class, this.c.d().l(this.b.q), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$stepSettings(StepFiledConfig value) {
        // Same paths and checks as realmSet$staySettings, applied to the stepSettings column q.
        if (this.c.f()) {
            if (!this.c.a()) {
                return;
            }
            if (this.c.b().contains("stepSettings")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.c.c()).b(value);
            }
            final Row row = this.c.d();
            if (value == null) {
                row.g(this.b.q);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).f().c() != this.c.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.e().a(this.b.q, row.h(), ((RealmObjectProxy) value).f().d().h(), true);
            return;
        }
        this.c.c().c();
        if (value == null) {
            this.c.d().g(this.b.q);
            return;
        }
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).f().c() != this.c.c()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        this.c.d().a(this.b.q, ((RealmObjectProxy) value).f().d().h());
    }

    @Override
    public ProxyState<?> f() {
        // Returns the state that e() assigned, or null if e() has not run.
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        FieldTypeRealmProxy aFieldType = (FieldTypeRealmProxy) o;
        // Two proxies are equal when they have the same class, the same realm path from h(), the
        // same table name and the same row index. The field values are not compared, so two rows
        // with identical contents stay unequal.
        String realmName = this.c.c().h();
        String otherRealmName = aFieldType.c.c().h();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null)
            return false;
        String tableName = this.c.d().e().e();
        String otherTableName = aFieldType.c.d().e().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;
        return this.c.d().h() == aFieldType.c.d().h();
    }

    @Override
    public int hashCode() {
        String realmName = this.c.c().h();
        String tableName = this.c.d().e().e();
        long rowIndex = this.c.d().h();
        // Uses the same three parts as equals, combined with 17 and 31. The row index is folded
        // from 64 to 32 bits by XOR with its high half; for row 5 that term is simply 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints "Invalid object" instead of throwing from its getters.
        // Links print only their class name or null, and options only its size, so the output
        // never walks the object graph.
        if (!RealmObject.isValid(this)) { return "Invalid object"; }
        return "FieldType = proxy[" +
                "{uuid:" + (realmGet$uuid() != null ? realmGet$uuid() : "null") +
                "}" +
                "," +
                "{name:" + (realmGet$name() != null ? realmGet$name() : "null") +
                "}" +
                "," +
                "{namePinyin:" + (realmGet$namePinyin() != null ? realmGet$namePinyin() : "null") +
                "}" +
                "," +
                "{desc:" + (realmGet$desc() != null ? realmGet$desc() : "null") +
                "}" +
                "," +
                "{type:" + realmGet$type() +
                "}" +
                "," +
                "{defaultValue:" + (realmGet$defaultValue() != null ? realmGet$defaultValue() : "null") +
                "}" +
                "," +
                "{renderer:" + realmGet$renderer() +
                "}" +
                "," +
                "{filterOption:" + realmGet$filterOption() +
                "}" +
                "," +
                "{searchOption:" + realmGet$searchOption() +
                "}" +
                "," +
                "{createTime:" + realmGet$createTime() +
                "}" +
                "," +
                "{builtIn:" + realmGet$builtIn() +
                "}" +
                "," +
                "{fixed:" + realmGet$fixed() +
                "}" +
                "," +
                "{options:" + "RealmList<FieldOption>[" + realmGet$options().size() + "]" +
                "}" +
                "," +
                "{staySettings:" + (realmGet$staySettings() != null ? "StepFiled" : "null") +
                "}" +
                "," +
                "{stepSettings:" + (realmGet$stepSettings() != null ? "StepFiledConfig" : "null") +
                "}" +
                "]";
    }
}
