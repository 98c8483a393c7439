/*
 * Part of the in-memory Realm stand-in (see Realm): the stored fields of one model class, read by
 * reflection once and cached. Static, transient and @Ignore fields are not stored.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads a model class by reflection once and caches the result per class. It walks up the
 * superclasses to RealmObject, makes each stored field accessible, indexes it by name, and picks
 * out the primary key and the fields that link to other models. Proxies and other subclasses
 * resolve to the topmost class below RealmObject, so they share one entry. Byte, Short and Integer
 * keys widen to Long, so an int key of 5 and a long key of 5 match.
 */
final class ModelInfo {

    private static final Map<Class<?>, ModelInfo> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final Field[] fields;
    final Field primaryKey;
    /** The fields that link to other model objects, directly or through a RealmList. */
    final Field[] links;
    final Map<String, Field> byName = new LinkedHashMap<>();
    private final Constructor<?> constructor;

    private ModelInfo(Class<?> type) {
        this.type = type;
        List<Field> stored = new ArrayList<>();
        Field key = null;
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                stored.add(f);
                byName.put(f.getName(), f);
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    key = f;
                }
            }
        }
        this.fields = stored.toArray(new Field[0]);
        List<Field> linking = new ArrayList<>();
        for (Field f : stored) {
            if (linkedClass(f) != null) {
                linking.add(f);
            }
        }
        this.links = linking.toArray(new Field[0]);
        this.primaryKey = key;
        try {
            constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class '" + type.getName() + "' needs a no-argument constructor", e);
        }
    }

    /** The model class of an object or class: proxies and other subclasses map to their model. */
    static Class<?> modelClass(Class<?> c) {
        while (c.getSuperclass() != null && c.getSuperclass() != RealmObject.class && c.getSuperclass() != Object.class) {
            c = c.getSuperclass();
        }
        return c;
    }

    static ModelInfo of(Class<?> c) {
        Class<?> model = modelClass(c);
        ModelInfo info = CACHE.get(model);
        if (info == null) {
            info = new ModelInfo(model);
            CACHE.put(model, info);
        }
        return info;
    }

    RealmObject newInstance() {
        try {
            return (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create a " + type.getName(), e);
        }
    }

    Field field(String name) {
        Field f = byName.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
        }
        return f;
    }

    /** The model class a field links to (directly or as a RealmList element), or null. */
    static Class<?> linkedClass(Field f) {
        if (RealmObject.class.isAssignableFrom(f.getType())) {
            return f.getType();
        }
        if (RealmList.class.isAssignableFrom(f.getType())) {
            Type t = f.getGenericType();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class && RealmObject.class.isAssignableFrom((Class<?>) arg)) {
                    return (Class<?>) arg;
                }
            }
        }
        return null;
    }

    static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object target, Object value) {
        try {
            if (value == null && f.getType().isPrimitive()) {
                return;
            }
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    Object key(Object object) {
        return normalizeKey(get(primaryKey, object));
    }

    static Object normalizeKey(Object key) {
        if (key instanceof Byte || key instanceof Short || key instanceof Integer) {
            return ((Number) key).longValue();
        }
        return key;
    }
}
