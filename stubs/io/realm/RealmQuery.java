/*
 * Stand-in for Realm Java's io.realm.RealmQuery (the in-memory Realm stand-in, see Realm). Field
 * names may be link paths ("missionStats.missionCompletedCount"); through a RealmList a condition
 * holds if it holds for any element. A query over results filters those results in their order.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RealmQuery<E> {

    private interface Condition {
        boolean test(Object value);
    }

    private final Realm realm;
    final ModelInfo info;
    private final RealmResults<E> parent;
    private final List<Field[]> paths = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();
    private Field[][] sortPaths;
    private Sort[] sortOrders;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.info = ModelInfo.of(clazz);
        this.parent = null;
    }

    RealmQuery(Realm realm, RealmResults<E> parent) {
        this.realm = realm;
        this.info = parent.query().info;
        this.parent = parent;
    }

    private RealmQuery(RealmQuery<E> other) {
        this.realm = other.realm;
        this.info = other.info;
        this.parent = other.parent;
        this.paths.addAll(other.paths);
        this.conditions.addAll(other.conditions);
        this.sortPaths = other.sortPaths;
        this.sortOrders = other.sortOrders;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        Field[] path = path(fieldName, String.class);
        if (casing == Case.INSENSITIVE) {
            return where(path, v -> v == null ? value == null : value != null && ((String) v).equalsIgnoreCase(value));
        }
        return where(path, v -> v == null ? value == null : v.equals(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalTo(path(fieldName, Long.class), value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalTo(path(fieldName, Long.class), value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(path(fieldName, Boolean.class), v -> v == null ? value == null : v.equals(value));
    }

    private RealmQuery<E> equalTo(Field[] path, Number value) {
        return where(path, v -> v == null ? value == null : value != null && ((Number) v).longValue() == value.longValue());
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        Field[] path = path(fieldName, String.class);
        if (casing == Case.INSENSITIVE) {
            String lower = value.toLowerCase(Locale.ROOT);
            return where(path, v -> v != null && ((String) v).toLowerCase(Locale.ROOT).contains(lower));
        }
        return where(path, v -> v != null && ((String) v).contains(value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        List<String> allowed = Arrays.asList(values);
        return where(path(fieldName, String.class), allowed::contains);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        sortPaths = new Field[fieldNames.length][];
        for (int i = 0; i < fieldNames.length; i++) {
            sortPaths[i] = path(fieldNames[i], null);
        }
        this.sortOrders = sortOrders.clone();
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, new RealmQuery<>(this));
    }

    /** Results whose listeners get one first notification, with a null change set, from the Looper. */
    public RealmResults<E> findAllAsync() {
        // The query runs on the calling thread when the results are read, so these results hold
        // their rows at once, unlike Realm, whose async results stay empty and report isLoaded
        // false until the background query finishes.
        RealmResults<E> results = findAll();
        results.loadAsync();
        return results;
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    List<E> evaluate() {
        List<?> base = parent != null ? parent.snapshot() : realm.store.rows(info.type, realm.readVersion());
        List<E> found = new ArrayList<>();
        for (Object object : base) {
            boolean matches = true;
            for (int i = 0; i < conditions.size() && matches; i++) {
                matches = anyValue(object, paths.get(i), conditions.get(i));
            }
            if (matches) {
                found.add((E) object);
            }
        }
        if (sortPaths != null) {
            Collections.sort(found, comparator());
        }
        return found;
    }

    private RealmQuery<E> where(Field[] path, Condition condition) {
        paths.add(path);
        conditions.add(condition);
        return this;
    }

    /** The fields along a path; the last one checked against the kind of value compared, if given. */
    private Field[] path(String fieldName, Class<?> kind) {
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        ModelInfo current = info;
        for (int i = 0; i < names.length; i++) {
            path[i] = current.field(names[i]);
            if (i < names.length - 1) {
                Class<?> linked = ModelInfo.linkedClass(path[i]);
                if (linked == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in class '" + current.type.getSimpleName() + "' is of invalid type '" + path[i].getType().getSimpleName() + "'.");
                }
                current = ModelInfo.of(linked);
            }
        }
        Class<?> type = boxed(path[path.length - 1].getType());
        boolean fits = kind == null
                || kind == Long.class && (type == Long.class || type == Integer.class || type == Short.class || type == Byte.class)
                || kind == type;
        if (!fits) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + type.getSimpleName() + ", expected " + kind.getSimpleName() + ".");
        }
        return path;
    }

    private static boolean anyValue(Object object, Field[] path, Condition condition) {
        List<Object> values = new ArrayList<>();
        collect(object, path, 0, values);
        for (Object value : values) {
            if (condition.test(value)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(Object object, Field[] path, int index, List<Object> values) {
        Object value = ModelInfo.get(path[index], object);
        if (index == path.length - 1) {
            values.add(value);
        } else if (value instanceof RealmList) {
            for (Object item : (RealmList<?>) value) {
                collect(item, path, index + 1, values);
            }
        } else if (value != null) {
            collect(value, path, index + 1, values);
        }
    }

    private Comparator<E> comparator() {
        return (a, b) -> {
            for (int i = 0; i < sortPaths.length; i++) {
                int order = compare(first(a, sortPaths[i]), first(b, sortPaths[i]));
                if (order != 0) {
                    return sortOrders[i] == Sort.DESCENDING ? -order : order;
                }
            }
            return 0;
        };
    }

    private static Object first(Object object, Field[] path) {
        List<Object> values = new ArrayList<>();
        collect(object, path, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    /**
     * Nulls first; numbers by value; text letter by letter as Realm orders it (A a B b ...); dates
     * and booleans by their natural order.
     */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            String x = (String) a;
            String y = (String) b;
            for (int i = 0; i < Math.min(x.length(), y.length()); i++) {
                char cx = x.charAt(i);
                char cy = y.charAt(i);
                if (cx != cy) {
                    char lx = Character.toLowerCase(cx);
                    char ly = Character.toLowerCase(cy);
                    return lx != ly ? lx - ly : (Character.isUpperCase(cx) ? -1 : 1);
                }
            }
            return x.length() - y.length();
        }
        if (a instanceof Date || a instanceof Boolean) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        throw new IllegalArgumentException("Cannot sort on a field of type " + a.getClass().getSimpleName());
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        }
        return type;
    }
}
