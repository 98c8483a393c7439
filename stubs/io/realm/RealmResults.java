/*
 * Stand-in for Realm Java's io.realm.RealmResults (the in-memory Realm stand-in, see Realm): the
 * live results of a query, evaluated again when their Realm reads a newer commit, and at each read
 * in its own write transaction.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    final Realm realm;
    private final RealmQuery<E> query;
    private List<E> items;
    private long evaluatedAt = -1;
    /** From findAllAsync, until the first notification has been posted. */
    boolean loading;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    private List<E> items() {
        Store store = realm.store;
        synchronized (store) {
            long version = realm.readVersion();
            if (items == null || evaluatedAt != version) {
                items = query.evaluate();
                // in its own write transaction a Realm sees each write at once
                evaluatedAt = store.inTransaction() ? -1 : version;
            }
            return items;
        }
    }

    RealmQuery<E> query() {
        return query;
    }

    List<Object> snapshot() {
        return new ArrayList<Object>(items());
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, this);
    }

    public E first() {
        List<E> items = items();
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(0);
    }

    public E last() {
        List<E> items = items();
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(items.size() - 1);
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isLoaded() {
        // Always true here, even while results from findAllAsync wait for their first
        // notification; in Realm such results report false until their query has finished.
        return true;
    }

    public boolean isManaged() {
        return true;
    }

    /** Deletes every object in the results; true if there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        List<E> items = new ArrayList<>(items());
        if (items.isEmpty()) {
            return false;
        }
        realm.store.checkWrite();
        List<RealmObject> objects = new ArrayList<>();
        for (E item : items) {
            objects.add((RealmObject) item);
        }
        realm.store.delete(objects);
        return true;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        return new RealmQuery<>(realm, this).sort(fieldNames, sortOrders).findAll();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener, false);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener, true);
    }

    /**
     * ordered: which of the two overloads registered it (a listener may implement both kinds).
     */
    private void addListener(Object listener, boolean ordered) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        Registration registration = new Registration(realm, this, listener);
        registration.ordered = ordered;
        realm.store.register(registration);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    private void removeListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.store.unregister(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.store.unregister(this, null);
    }

    /** Posts the first notification of results from findAllAsync. */
    void loadAsync() {
        loading = true;
        new android.os.Handler(Realm.looper("Async queries")).post(() -> {
            loading = false;
            for (Registration registration : realm.store.registrations) {
                if (registration.target == this) {
                    registration.firstLoad();
                }
            }
        });
    }
}
