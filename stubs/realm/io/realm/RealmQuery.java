/*
 * Stand-in for Realm Java 3.x (io.realm), whose native core cannot load on a desktop JVM.
 */
package io.realm;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for io.realm.RealmQuery: equalTo and contains conditions (joined by AND; a field name may follow
 * links, "project.uuid", and matches if any list element does), evaluated over RealmStore.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> paths = new ArrayList<String[]>();
    private final List<Object> values = new ArrayList<Object>();
    private final List<Boolean> negated = new ArrayList<Boolean>();
    private boolean not;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    /** The field's text contains value; with Case.INSENSITIVE both are compared lower-cased. */
    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return condition(fieldName, new Contains(value, casing == Case.INSENSITIVE));
    }

    /** Realm refuses an in condition without values. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return condition(fieldName, new In(values));
    }

    /** Negates the condition that follows. */
    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    /** The first matching object in table order, or null. */
    public E findFirst() {
        List<E> rows = evaluate(null, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        realm.c();
        return new RealmResults<E>(realm, this, null, null);
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        realm.c();
        checkPath(fieldName.split("\\."));
        return new RealmResults<E>(realm, this, fieldName, sortOrder);
    }

    /** As findAll, but the listeners are also called once when the "load" ends, on this Looper. */
    public RealmResults<E> findAllAsync() {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("Async queries need a Looper thread.");
        }
        RealmResults<E> results = findAll();
        results.loadLater();
        return results;
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        realm.c();
        String[] path = fieldName.split("\\.");
        checkPath(path);
        paths.add(path);
        values.add(value);
        negated.add(not);
        not = false;
        return this;
    }

    /** Fails like Realm on a field name that the model class doesn't store. */
    private void checkPath(String[] path) {
        Class<?> type = clazz;
        for (String name : path) {
            Field field = RealmStore.field(type, name);
            type = field.getType();
            if (RealmList.class.isAssignableFrom(type)) {
                type = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            }
        }
    }

    /** The matching stored objects, in table order or sorted (nulls first when ascending). */
    List<E> evaluate(String sortField, Sort sortOrder) {
        realm.c();
        List<E> rows = new ArrayList<E>();
        for (E row : RealmStore.rows(clazz)) {
            boolean match = true;
            for (int i = 0; match && i < paths.size(); i++) {
                match = matches(row, paths.get(i), 0, values.get(i)) != negated.get(i);
            }
            if (match) {
                rows.add(row);
            }
        }
        if (sortField != null) {
            final String[] path = sortField.split("\\.");
            final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
            Collections.sort(rows, new Comparator<E>() {
                @Override
                @SuppressWarnings("unchecked")
                public int compare(E a, E b) {
                    Comparable<Object> x = (Comparable<Object>) valueAt(a, path);
                    Comparable<Object> y = (Comparable<Object>) valueAt(b, path);
                    int order = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
                    return sign * order;
                }
            });
        }
        return rows;
    }

    private static Object valueAt(Object object, String[] path) {
        for (int i = 0; object != null && i < path.length; i++) {
            object = RealmStore.get(RealmStore.field(object.getClass(), path[i]), object);
        }
        return object;
    }

    private static boolean matches(Object object, String[] path, int index, Object expected) {
        if (object == null) {
            return false;
        }
        Object value = RealmStore.get(RealmStore.field(object.getClass(), path[index]), object);
        if (index == path.length - 1) {
            if (expected instanceof In) {
                return ((In) expected).test(value);
            }
            return expected instanceof Contains ? ((Contains) expected).test(value) : same(value, expected);
        }
        if (value instanceof RealmList) {
            for (Object item : (RealmList<?>) value) {
                if (matches(item, path, index + 1, expected)) {
                    return true;
                }
            }
            return false;
        }
        return matches(value, path, index + 1, expected);
    }

    /** Equality as Realm compares: numbers by value whatever their boxed type. */
    private static boolean same(Object value, Object expected) {
        if (value instanceof Number && expected instanceof Number) {
            if (value instanceof Double || value instanceof Float || expected instanceof Double || expected instanceof Float) {
                return ((Number) value).doubleValue() == ((Number) expected).doubleValue();
            }
            return ((Number) value).longValue() == ((Number) expected).longValue();
        }
        return value == null ? expected == null : value.equals(expected);
    }

    /** The value of a contains condition. */
    private static final class Contains {
        private final String text;
        private final boolean insensitive;

        Contains(String text, boolean insensitive) {
            this.text = insensitive ? text.toLowerCase() : text;
            this.insensitive = insensitive;
        }

        boolean test(Object value) {
            if (!(value instanceof String)) {
                return false;
            }
            String s = (String) value;
            return (insensitive ? s.toLowerCase() : s).contains(text);
        }
    }

    /** The values of an in condition: any one of them matches. */
    private static final class In {
        private final Object[] values;

        In(Object[] values) {
            this.values = values;
        }

        boolean test(Object value) {
            for (Object v : values) {
                if (same(value, v)) {
                    return true;
                }
            }
            return false;
        }
    }
}
