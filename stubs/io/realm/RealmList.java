/*
 * Stand-in for Realm Java's io.realm.RealmList (the in-memory Realm stand-in, see Realm). A plain
 * list until it belongs to a stored object; then it is managed, changes need a write transaction and
 * unmanaged objects added to it are copied into the store first.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends AbstractList<E> {

    final ArrayList<E> items = new ArrayList<>();
    /** The store of the object owning this list, null while unmanaged. */
    transient Store store;

    public RealmList() {
    }

    /** Compile-only: the managed list of a generated proxy, which the stand-in never creates. */
    RealmList(Class<E> clazz, io.realm.internal.OsList osList, BaseRealm realm) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return true;
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, managedCopy(object));
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managedCopy(object));
        modCount++;
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.checkWrite();
        }
        modCount++;
        return items.remove(location);
    }

    @Override
    public void clear() {
        if (store != null) {
            store.checkWrite();
        }
        modCount++;
        items.clear();
    }

    /** Sets the contents without the checks, for the store itself. */
    void replaceItems(Collection<?> contents) {
        items.clear();
        items.addAll((Collection<? extends E>) contents);
        modCount++;
    }

    private E managedCopy(E object) {
        if (store == null) {
            return object;
        }
        store.checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        if (object instanceof RealmObject && !RealmObject.isManaged((RealmObject) object)) {
            boolean update = ModelInfo.of(object.getClass()).primaryKey != null;
            return (E) store.copy((RealmObject) object, update, new java.util.IdentityHashMap<RealmObject, RealmObject>());
        }
        return object;
    }
}
