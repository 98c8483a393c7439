/*
 * Part of the in-memory Realm stand-in (see Realm): the data of one configuration. Per model class
 * an insertion-ordered table with a primary-key index; a stored object is the one canonical model
 * instance. One write transaction at a time (a lock held from begin to commit or cancel). A commit
 * finds the changed objects (copied, created, or whose stored fields differ from the last commit,
 * plus the objects linking to them), stamps them with the new version, keeps the tables it changed
 * as they were before it while an open Realm still reads an older commit, and notifies the
 * listeners; a cancel puts back the tables and the fields of the last commit.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Store {

    private static final class Table {
        final List<RealmObject> rows = new ArrayList<>();
        final Map<Object, RealmObject> byKey = new HashMap<>();

        Table copy() {
            Table copy = new Table();
            copy.rows.addAll(rows);
            copy.byKey.putAll(byKey);
            return copy;
        }
    }

    /** A RealmList field as it was at the last commit. */
    private static final class ListState {
        final RealmList<?> list;
        final Object[] items;

        ListState(RealmList<?> list) {
            this.list = list;
            this.items = list.items.toArray();
        }

        boolean same(Object current) {
            if (current != list || list.items.size() != items.length) {
                return false;
            }
            for (int i = 0; i < items.length; i++) {
                if (!sameValue(list.items.get(i), items[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    final RealmConfiguration configuration;
    final ThreadLocal<Realm> local = new ThreadLocal<>();
    final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final Map<RealmObject, Object[]> committed = new IdentityHashMap<>();
    private final Map<RealmObject, Long> changedAt = new IdentityHashMap<>();
    private long version;
    /** Per commit, the tables it changed as they were before it, while an open Realm reads older. */
    private final TreeMap<Long, Map<Class<?>, Table>> before = new TreeMap<>();
    /** The open Realms, one per thread. */
    final List<Realm> open = new CopyOnWriteArrayList<>();

    private volatile Thread writer;
    private final Set<RealmObject> touched = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
    private final Map<Class<?>, Table> backups = new HashMap<>();

    Store(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The open Realm of the calling thread. */
    Realm currentRealm() {
        Realm realm = local.get();
        if (realm == null || realm.isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return realm;
    }

    // region transactions

    void begin() {
        writeLock.lock();
        synchronized (this) {
            writer = Thread.currentThread();
        }
    }

    boolean inTransaction() {
        return writer == Thread.currentThread();
    }

    void checkWrite() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Ends the write transaction and returns its version; notifyCommit then tells the listeners. */
    long commit() {
        synchronized (this) {
            // links set on stored objects to unmanaged objects or lists are stored, as Realm
            // stores them on assignment
            Map<RealmObject, RealmObject> done = new IdentityHashMap<>();
            for (Table table : new ArrayList<>(tables.values())) {
                for (RealmObject row : new ArrayList<>(table.rows)) {
                    storeLinks(row, done);
                }
            }
            Set<RealmObject> changed = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
            for (RealmObject object : touched) {
                if (object.attached && object.store == this) {
                    changed.add(object);
                }
            }
            List<RealmObject> all = new ArrayList<>();
            for (Table table : tables.values()) {
                for (RealmObject row : table.rows) {
                    all.add(row);
                    Object[] state = committed.get(row);
                    if (state == null || differs(row, state)) {
                        changed.add(row);
                    }
                }
            }
            // an object changes with the objects it links to
            boolean grew = !changed.isEmpty();
            while (grew) {
                grew = false;
                for (RealmObject row : all) {
                    if (!changed.contains(row) && linksTo(row, changed)) {
                        changed.add(row);
                        grew = true;
                    }
                }
            }
            version++;
            for (RealmObject object : changed) {
                changedAt.put(object, version);
                committed.put(object, state(object));
            }
            committed.keySet().removeIf(object -> !object.attached);
            changedAt.keySet().removeIf(object -> !object.attached);
            before.put(version, new HashMap<>(backups));
            long oldest = version;
            for (Realm realm : open) {
                oldest = Math.min(oldest, realm.readVersion());
            }
            before.headMap(oldest, true).clear();
            endTransaction();
        }
        writeLock.unlock();
        return version;
    }

    /**
     * The committing Realm's listeners run at once; every other open Realm on a thread with a
     * Looper moves to this commit when its Looper handles the advance posted here.
     */
    void notifyCommit(Realm committer) {
        committer.deliver();
        for (Realm realm : open) {
            if (realm != committer) {
                realm.postAdvance();
            }
        }
    }

    void cancel() {
        synchronized (this) {
            for (Map.Entry<Class<?>, Table> backup : backups.entrySet()) {
                for (RealmObject row : tables.get(backup.getKey()).rows) {
                    row.attached = false;
                }
                for (RealmObject row : backup.getValue().rows) {
                    row.attached = true;
                }
                tables.put(backup.getKey(), backup.getValue());
            }
            for (Map.Entry<RealmObject, Object[]> entry : committed.entrySet()) {
                if (entry.getKey().attached && differs(entry.getKey(), entry.getValue())) {
                    restore(entry.getKey(), entry.getValue());
                }
            }
            endTransaction();
        }
        writeLock.unlock();
    }

    private void endTransaction() {
        writer = null;
        touched.clear();
        backups.clear();
    }

    synchronized long version() {
        return version;
    }

    synchronized long changedAt(RealmObject object) {
        Long at = changedAt.get(object);
        return at == null ? 0 : at;
    }

    // endregion

    // region reads

    /**
     * The rows as of commit at: a table that a later commit changed is read as it was before that
     * commit, and one that another thread's open transaction changed as it was before it.
     */
    synchronized List<RealmObject> rows(Class<?> modelClass, long at) {
        Class<?> type = ModelInfo.modelClass(modelClass);
        Table table = writer != null && writer != Thread.currentThread() ? backups.get(type) : null;
        for (Map<Class<?>, Table> earlier : before.tailMap(at, false).values()) {
            if (earlier.containsKey(type)) {
                table = earlier.get(type);
                break;
            }
        }
        if (table == null) {
            table = tables.get(type);
        }
        return table == null ? new ArrayList<RealmObject>() : new ArrayList<>(table.rows);
    }

    // endregion

    // region writes (the caller checks the write transaction)

    /**
     * Stores a copy of an unmanaged object graph. With update, an object whose primary key is
     * stored overwrites that stored object in place (every field, nulls too); without, it is an
     * error. Objects without a primary key become new records. A null list is stored empty, as in
     * Realm. A stored object is returned as it is and counts as changed.
     */
    synchronized RealmObject copy(RealmObject source, boolean update, Map<RealmObject, RealmObject> done) {
        if (source.store == this && source.attached) {
            touched.add(source);
            return source;
        }
        RealmObject target = done.get(source);
        if (target != null) {
            return target;
        }
        ModelInfo info = ModelInfo.of(source.getClass());
        if (info.primaryKey != null) {
            Object key = info.key(source);
            target = table(info.type).byKey.get(key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
        }
        if (target == null) {
            target = info.newInstance();
            if (info.primaryKey != null) {
                ModelInfo.set(info.primaryKey, target, ModelInfo.get(info.primaryKey, source));
            }
            insert(info, target);
        }
        done.put(source, target);
        for (Field field : info.fields) {
            Object value = ModelInfo.get(field, source);
            if (value instanceof RealmList) {
                List<Object> copies = new ArrayList<>();
                for (Object item : (RealmList<?>) value) {
                    copies.add(item instanceof RealmObject ? copy((RealmObject) item, update, done) : item);
                }
                ModelInfo.set(field, target, managedList(ModelInfo.get(field, target), copies));
            } else if (value == null && RealmList.class.isAssignableFrom(field.getType())) {
                ModelInfo.set(field, target, managedList(ModelInfo.get(field, target), new ArrayList<>()));
            } else if (value instanceof RealmObject) {
                ModelInfo.set(field, target, copy((RealmObject) value, update, done));
            } else {
                ModelInfo.set(field, target, copyValue(value));
            }
        }
        touched.add(target);
        return target;
    }

    /** A new stored object with the values its constructor gives it, and the key if it has one. */
    synchronized RealmObject create(ModelInfo info, Object key) {
        if (info.primaryKey != null && table(info.type).byKey.containsKey(ModelInfo.normalizeKey(key))) {
            throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
        }
        RealmObject object = info.newInstance();
        if (info.primaryKey != null) {
            ModelInfo.set(info.primaryKey, object, keyOfType(info.primaryKey.getType(), key));
        }
        for (Field field : info.fields) {
            Object value = ModelInfo.get(field, object);
            if (value instanceof RealmList) {
                ModelInfo.set(field, object, managedList(null, new ArrayList<>((RealmList<?>) value)));
            }
        }
        insert(info, object);
        touched.add(object);
        return object;
    }

    /**
     * Creates or updates objects from a JSON array whose names are the model's field names. With a
     * primary key, a stored object is updated in place and only the fields in the JSON change.
     */
    synchronized void createOrUpdateFromJson(ModelInfo info, JsonArray array) {
        for (JsonElement element : array) {
            fromJson(info, element.getAsJsonObject());
        }
    }

    private RealmObject fromJson(ModelInfo info, JsonObject json) {
        RealmObject target = null;
        if (info.primaryKey != null) {
            if (!json.has(info.primaryKey.getName())) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + info.primaryKey.getName() + "'.");
            }
            Object key = jsonValue(info.primaryKey, json.get(info.primaryKey.getName()), null);
            target = table(info.type).byKey.get(ModelInfo.normalizeKey(key));
            if (target == null) {
                target = create(info, key);
            }
        } else {
            target = create(info, null);
        }
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            Field field = info.byName.get(entry.getKey());
            if (field != null && field != info.primaryKey) {
                ModelInfo.set(field, target, jsonValue(field, entry.getValue(), ModelInfo.get(field, target)));
            }
        }
        touched.add(target);
        return target;
    }

    private Object jsonValue(Field field, JsonElement value, Object current) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        Class<?> type = field.getType();
        Class<?> linked = ModelInfo.linkedClass(field);
        if (RealmList.class.isAssignableFrom(type)) {
            List<Object> items = new ArrayList<>();
            for (JsonElement item : value.getAsJsonArray()) {
                items.add(linked != null ? fromJson(ModelInfo.of(linked), item.getAsJsonObject()) : item.getAsString());
            }
            return managedList(current, items);
        }
        if (linked != null) {
            return fromJson(ModelInfo.of(linked), value.getAsJsonObject());
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (type == String.class) {
            return primitive.getAsString();
        } else if (type == int.class || type == Integer.class) {
            return primitive.getAsInt();
        } else if (type == long.class || type == Long.class) {
            return primitive.getAsLong();
        } else if (type == short.class || type == Short.class) {
            return primitive.getAsShort();
        } else if (type == byte.class || type == Byte.class) {
            return primitive.getAsByte();
        } else if (type == double.class || type == Double.class) {
            return primitive.getAsDouble();
        } else if (type == float.class || type == Float.class) {
            return primitive.getAsFloat();
        } else if (type == boolean.class || type == Boolean.class) {
            return primitive.getAsBoolean();
        } else if (type == Date.class) {
            if (primitive.isNumber()) {
                return new Date(primitive.getAsLong());
            }
            String text = primitive.getAsString();
            return new Date(Long.parseLong(text.replaceAll("^/Date\\((-?\\d+).*\\)/$", "$1")));
        }
        throw new IllegalArgumentException("Unsupported JSON value for field '" + field.getName() + "'");
    }

    /**
     * Deletes stored objects. Links to them become null and lists drop them, which changes the
     * objects holding those links.
     */
    synchronized void delete(Collection<? extends RealmObject> objects) {
        Set<RealmObject> dead = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        for (RealmObject object : objects) {
            if (object.store == this && object.attached) {
                dead.add(object);
            }
        }
        if (dead.isEmpty()) {
            return;
        }
        for (RealmObject object : dead) {
            ModelInfo info = ModelInfo.of(object.getClass());
            Table table = backedUp(info.type);
            table.rows.remove(indexOf(table.rows, object));
            if (info.primaryKey != null) {
                table.byKey.remove(info.key(object));
            }
            object.attached = false;
        }
        for (Table table : tables.values()) {
            for (RealmObject row : table.rows) {
                for (Field field : ModelInfo.of(row.getClass()).links) {
                    Object value = ModelInfo.get(field, row);
                    if (value instanceof RealmObject && dead.contains(value)) {
                        ModelInfo.set(field, row, null);
                        touched.add(row);
                    } else if (value instanceof RealmList && ((RealmList<?>) value).items.removeIf(dead::contains)) {
                        touched.add(row);
                    }
                }
            }
        }
    }

    private void storeLinks(RealmObject row, Map<RealmObject, RealmObject> done) {
        for (Field field : ModelInfo.of(row.getClass()).links) {
            Object value = ModelInfo.get(field, row);
            if (value instanceof RealmObject && ((RealmObject) value).store == null) {
                ModelInfo.set(field, row, copy((RealmObject) value, false, done));
            } else if (value instanceof RealmList && ((RealmList<?>) value).store != this) {
                List<Object> copies = new ArrayList<>();
                for (Object item : (RealmList<?>) value) {
                    copies.add(item instanceof RealmObject ? copy((RealmObject) item, false, done) : item);
                }
                ModelInfo.set(field, row, managedList(null, copies));
            }
        }
    }

    private Table table(Class<?> modelClass) {
        Table table = tables.get(modelClass);
        if (table == null) {
            table = new Table();
            tables.put(modelClass, table);
        }
        return table;
    }

    /** The table, saved first if this transaction has not changed it yet. */
    private Table backedUp(Class<?> modelClass) {
        Table table = table(modelClass);
        if (!backups.containsKey(modelClass)) {
            backups.put(modelClass, table.copy());
        }
        return table;
    }

    private void insert(ModelInfo info, RealmObject object) {
        Table table = backedUp(info.type);
        table.rows.add(object);
        if (info.primaryKey != null) {
            table.byKey.put(info.key(object), object);
        }
        object.store = this;
        object.attached = true;
    }

    private RealmList<Object> managedList(Object current, List<Object> items) {
        RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).store == this
                ? (RealmList<Object>) current : new RealmList<>();
        list.store = this;
        list.replaceItems(items);
        return list;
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

    private static Object keyOfType(Class<?> type, Object key) {
        if (key instanceof Number) {
            Number number = (Number) key;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == short.class || type == Short.class) {
                return number.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                return number.byteValue();
            }
        }
        return key;
    }

    // endregion

    // region committed state

    private static Object[] state(RealmObject object) {
        Field[] fields = ModelInfo.of(object.getClass()).fields;
        Object[] state = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            Object value = ModelInfo.get(fields[i], object);
            state[i] = value instanceof RealmList ? new ListState((RealmList<?>) value) : copyValue(value);
        }
        return state;
    }

    private static boolean differs(RealmObject object, Object[] state) {
        Field[] fields = ModelInfo.of(object.getClass()).fields;
        for (int i = 0; i < fields.length; i++) {
            Object value = ModelInfo.get(fields[i], object);
            if (state[i] instanceof ListState ? !((ListState) state[i]).same(value) : !sameValue(value, state[i])) {
                return true;
            }
        }
        return false;
    }

    private static void restore(RealmObject object, Object[] state) {
        Field[] fields = ModelInfo.of(object.getClass()).fields;
        for (int i = 0; i < fields.length; i++) {
            if (state[i] instanceof ListState) {
                ListState list = (ListState) state[i];
                list.list.replaceItems(Arrays.asList(list.items));
                ModelInfo.set(fields[i], object, list.list);
            } else {
                ModelInfo.set(fields[i], object, copyValue(state[i]));
            }
        }
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof RealmObject || b instanceof RealmObject) {
            return a == b;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return Objects.equals(a, b);
    }

    private static boolean linksTo(RealmObject row, Set<RealmObject> targets) {
        for (Field field : ModelInfo.of(row.getClass()).links) {
            Object value = ModelInfo.get(field, row);
            if (value instanceof RealmObject && targets.contains(value)) {
                return true;
            }
            if (value instanceof RealmList) {
                for (Object item : ((RealmList<?>) value).items) {
                    if (targets.contains(item)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    static int indexOf(List<?> list, Object object) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    // endregion

    // region listeners

    /** A listener added again to the same target stays registered once, as in Realm. */
    void register(Registration registration) {
        for (Registration registered : registrations) {
            if (registered.target == registration.target && registered.listener == registration.listener) {
                return;
            }
        }
        registrations.add(registration);
    }

    /** Removes the listener of a target, or all its listeners when listener is null. */
    void unregister(Object target, Object listener) {
        for (Registration registration : registrations) {
            if (registration.target == target && (listener == null || registration.listener == listener)) {
                registrations.remove(registration);
            }
        }
    }

    void unregisterAll(Realm realm) {
        for (Registration registration : registrations) {
            if (registration.realm == realm) {
                registrations.remove(registration);
            }
        }
    }

    // endregion
}
