/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 * RealmStore stands in for that core: one in-memory database per process, thread-safe, holding
 * the managed objects as plain model instances, one table per model class in insertion order.
 * Stored fields are the instance fields that are not static, transient or @Ignore.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds every model class's table as a list of live instances, guarded by the TABLES lock, with a
 * global VERSION that each write raises so RealmResults re-run their query when it has moved.
 * Writes require the calling thread to hold WRITE, which checkInTransaction enforces. copyIn and
 * copyOut deep-copy object graphs through reflected fields, using an identity map so shared links
 * and cycles are copied once. delete removes rows and clears any link or list entry that points at
 * them. After a commit, every still-reachable watched RealmResults is told through committed(),
 * and it compares fingerprint snapshots to decide whether its listeners run.
 */
final class RealmStore {
    static final String PATH = "memory://default.realm";
    /** Held by the thread that is in a write transaction. */
    static final ReentrantLock WRITE = new ReentrantLock();
    private static final Map<Class<?>, List<RealmModel>> TABLES = new HashMap<Class<?>, List<RealmModel>>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<Class<?>, Map<String, Field>>();
    /** Results with change listeners, weakly held (RealmResults equals by content, so no set). */
    private static final List<WeakReference<RealmResults<?>>> WATCHED = new ArrayList<WeakReference<RealmResults<?>>>();
    /** Raised by every write, so RealmResults know when to evaluate their query again. */
    private static final AtomicLong VERSION = new AtomicLong();

    private RealmStore() {
    }

    static long version() {
        return VERSION.get();
    }

    static void touch() {
        VERSION.incrementAndGet();
    }

    static void checkInTransaction() {
        if (!WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Ends the write transaction of this thread and tells the watched results. */
    static void commit() {
        touch();
        List<RealmResults<?>> watched = new ArrayList<RealmResults<?>>();
        synchronized (WATCHED) {
            for (Iterator<WeakReference<RealmResults<?>>> it = WATCHED.iterator(); it.hasNext(); ) {
                RealmResults<?> results = it.next().get();
                if (results == null) {
                    it.remove();
                } else {
                    watched.add(results);
                }
            }
        }
        WRITE.unlock();
        for (RealmResults<?> results : watched) {
            results.committed();
        }
    }

    static void watch(RealmResults<?> results, boolean on) {
        synchronized (WATCHED) {
            for (Iterator<WeakReference<RealmResults<?>>> it = WATCHED.iterator(); it.hasNext(); ) {
                if (it.next().get() == results) {
                    it.remove();
                }
            }
            if (on) {
                WATCHED.add(new WeakReference<RealmResults<?>>(results));
            }
        }
    }

    // ---- fields ----

    /** The stored fields of a model class by name, superclass fields included. */
    static Map<String, Field> fields(Class<?> clazz) {
        Map<String, Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new LinkedHashMap<String, Field>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || fields.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.put(field.getName(), field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        Field field = fields(clazz).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        }
        return field;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz).values()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName() + ": " + e);
        }
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    // ---- reads ----

    @SuppressWarnings("unchecked")
    static <E extends RealmModel> List<E> rows(Class<E> clazz) {
        synchronized (TABLES) {
            List<RealmModel> table = TABLES.get(clazz);
            return table == null ? new ArrayList<E>() : new ArrayList<E>((List<E>) table);
        }
    }

    private static Object find(Class<?> clazz, Field primaryKey, Object key) {
        synchronized (TABLES) {
            List<RealmModel> table = TABLES.get(clazz);
            if (table != null) {
                for (RealmModel row : table) {
                    Object value = get(primaryKey, row);
                    if (key == null ? value == null : key.equals(value)) {
                        return row;
                    }
                }
            }
            return null;
        }
    }

    // ---- writes (inside a transaction) ----

    /**
     * Stores a copy of an unmanaged object and, deeply, of the objects it links to; returns the
     * managed object. With update, an object whose primary key is stored overwrites that one in
     * place; without, it is an error. done maps each source object to its managed object.
     */
    @SuppressWarnings("unchecked")
    static <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        if (object == null || RealmObject.isManaged((RealmModel) object)) {
            return object;
        }
        Object managed = done.get(object);
        if (managed != null) {
            return (E) managed;
        }
        checkInTransaction();
        Class<?> clazz = object.getClass();
        Field primaryKey = primaryKey(clazz);
        managed = primaryKey == null ? null : find(clazz, primaryKey, get(primaryKey, object));
        if (managed != null && !update) {
            throw new RealmException("Primary key value already exists: " + get(primaryKey, object)
                    + " (" + clazz.getSimpleName() + ")");
        }
        if (managed == null) {
            managed = newInstance(clazz);
            ((RealmObject) managed).managedByStore = true;
            synchronized (TABLES) {
                List<RealmModel> table = TABLES.get(clazz);
                if (table == null) {
                    TABLES.put(clazz, table = new ArrayList<RealmModel>());
                }
                table.add((RealmModel) managed);
            }
        }
        done.put(object, managed);
        for (Field field : fields(clazz).values()) {
            Object value = get(field, object);
            // As in Realm, a managed object's list is never null: an unset one is stored empty.
            if (value == null && field.getType() == RealmList.class) {
                value = new RealmList<RealmModel>();
            }
            set(field, managed, managedValue(value, get(field, managed), update, done));
        }
        touch();
        return (E) managed;
    }

    @SuppressWarnings("unchecked")
    private static Object managedValue(Object value, Object current, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copyIn(value, update, done);
        }
        if (value instanceof RealmList) {
            List<Object> items = new ArrayList<Object>();
            for (Object item : (RealmList<?>) value) {
                items.add(managedValue(item, null, update, done));
            }
            RealmList<RealmModel> list = current instanceof RealmList ? (RealmList<RealmModel>) current : new RealmList<RealmModel>();
            list.items.clear();
            list.items.addAll((List<RealmModel>) (List<?>) items);
            list.managedByStore = true;
            return list;
        }
        return copyValue(value);
    }

    /** Deletes managed objects: they leave their tables, become invalid, and links to them go. */
    static void delete(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        final Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        for (RealmModel object : objects) {
            if (RealmObject.isManaged(object)) {
                gone.add(object);
            }
        }
        synchronized (TABLES) {
            for (List<RealmModel> table : TABLES.values()) {
                for (Iterator<RealmModel> it = table.iterator(); it.hasNext(); ) {
                    if (gone.contains(it.next())) {
                        it.remove();
                    }
                }
            }
            for (List<RealmModel> table : TABLES.values()) {
                for (RealmModel row : table) {
                    for (Field field : fields(row.getClass()).values()) {
                        Object value = get(field, row);
                        if (value != null && gone.contains(value)) {
                            set(field, row, null);
                        } else if (value instanceof RealmList) {
                            for (Iterator<?> it = ((RealmList<?>) value).items.iterator(); it.hasNext(); ) {
                                if (gone.contains(it.next())) {
                                    it.remove();
                                }
                            }
                        }
                    }
                }
            }
        }
        for (Object object : gone) {
            ((RealmObject) object).deletedFromStore = true;
        }
        touch();
    }

    static void deleteAll() {
        List<RealmModel> all = new ArrayList<RealmModel>();
        synchronized (TABLES) {
            for (List<RealmModel> table : TABLES.values()) {
                all.addAll(table);
            }
        }
        delete(all);
    }

    // ---- detached copies ----

    /** A deep unmanaged copy; done maps each managed object to its copy (shared links, cycles). */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object copy = done.get(object);
        if (copy != null) {
            return (E) copy;
        }
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass()).values()) {
            set(field, copy, unmanagedValue(get(field, object), done));
        }
        return (E) copy;
    }

    private static Object unmanagedValue(Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copyOut(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<RealmModel> list = new RealmList<RealmModel>();
            for (Object item : (RealmList<?>) value) {
                list.items.add((RealmModel) unmanagedValue(item, done));
            }
            return list;
        }
        return copyValue(value);
    }

    // ---- change detection ----

    /** What listeners compare: the rows, their stored values and those of the objects they link. */
    static List<Object> fingerprint(List<? extends RealmModel> rows) {
        List<Object> print = new ArrayList<Object>();
        for (RealmModel row : rows) {
            print.add(printOf(row, 1));
        }
        return print;
    }

    private static Object printOf(Object value, int depth) {
        if (value instanceof RealmModel) {
            List<Object> print = new ArrayList<Object>();
            print.add(System.identityHashCode(value));
            if (depth >= 0) {
                for (Field field : fields(value.getClass()).values()) {
                    print.add(printOf(get(field, value), depth - 1));
                }
            }
            return print;
        }
        if (value instanceof RealmList) {
            List<Object> print = new ArrayList<Object>();
            for (Object item : (RealmList<?>) value) {
                print.add(printOf(item, depth));
            }
            return print;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof byte[]) {
            return Arrays.toString((byte[]) value);
        }
        return value;
    }
}
