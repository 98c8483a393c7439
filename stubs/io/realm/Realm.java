/*
 * Stand-in for Realm Java's io.realm.Realm (the Realm database 5.x/6.x API, whose native engine
 * can't run on this JVM): an in-memory database, called members only.
 *
 * One Realm per thread and configuration, with counted opens. Writes need a write transaction (one
 * at a time); copyToRealmOrUpdate updates by primary key in place. Results are live: a Realm sees
 * its own writes at once, and on a thread without a Looper the latest commit; on a thread with a
 * Looper it sees another thread's commit only when its Looper handles the advance posted at that
 * commit, which then runs its listeners. Another thread's open transaction is never seen. After
 * each commit the listeners on the committing thread run at once. executeTransactionAsync runs
 * the transaction later (posted to the calling thread's Looper, as real Realm delivers it after
 * the caller returns) and posts its callbacks there. Realm.init starts an empty store, as a new
 * process would; deleteRealm empties one.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    private static RealmConfiguration defaultConfiguration;

    private boolean inTransaction;
    /** The commit this Realm reads, on a thread with a Looper (handler); elsewhere the latest. */
    private volatile long version;
    private final Handler handler;
    private volatile boolean advancing;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        version = store.version();
        handler = Looper.myLooper() == null ? null : new Handler(Looper.myLooper());
    }

    public static synchronized void init(Context context) {
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
        return defaultConfiguration;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return getInstance(getDefaultConfiguration());
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Store store = configuration.store;
        Realm realm = store.local.get();
        if (realm == null || realm.isClosed()) {
            realm = new Realm(configuration);
            store.local.set(realm);
            store.open.add(realm);
        }
        realm.openCount++;
        return realm;
    }

    /** Empties the configuration's store and drops its listeners. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        configuration.store = new Store(configuration);
        return true;
    }

    public void close() {
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (openCount <= 0) {
            return;
        }
        openCount--;
        if (openCount == 0) {
            if (inTransaction) {
                inTransaction = false;
                store.cancel();
            }
            store.unregisterAll(this);
            store.open.remove(this);
            if (store.local.get() == this) {
                store.local.remove();
            }
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    // region transactions

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.begin();
        version = store.version();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        version = store.commit();
        inTransaction = false;
        store.notifyCommit(this);
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot cancel a non-write transaction.");
        }
        inTransaction = false;
        store.cancel();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Runs the transaction in a write transaction; if it throws, its changes are undone. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        executeTransactionAsync(transaction, null, onError);
    }

    /**
     * Posts the transaction to this thread's Looper (on a thread without one it runs at once, or on
     * a new thread if this thread is itself in a write transaction) and then onSuccess, or onError
     * with what it threw, to the same Looper.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final Handler handler = onSuccess != null || onError != null ? new Handler(looper("Callback")) : null;
        final RealmConfiguration configuration = this.configuration;
        Runnable work = () -> {
            Throwable failure = null;
            Realm realm = Realm.getInstance(configuration);
            try {
                realm.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                realm.close();
            }
            if (failure == null) {
                if (onSuccess != null) {
                    handler.post(onSuccess::onSuccess);
                }
            } else if (onError != null) {
                final Throwable error = failure;
                handler.post(() -> onError.onError(error));
            } else {
                Log.e("Realm", "Async transaction failed", failure);
            }
        };
        if (Looper.myLooper() != null) {
            new Handler(Looper.myLooper()).post(work);
        } else if (inTransaction) {
            new Thread(work, "RealmAsyncTransaction").start();
        } else {
            work.run();
        }
    }

    // endregion

    // region writes

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        return copy(object, false, new IdentityHashMap<RealmObject, RealmObject>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        return copyAll(objects, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkHasPrimaryKey(object);
        return copy(object, true, new IdentityHashMap<RealmObject, RealmObject>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        return copyAll(objects, true);
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        Map<RealmObject, RealmObject> done = new IdentityHashMap<>();
        for (E object : objects) {
            if (update) {
                checkHasPrimaryKey(object);
            }
            copies.add(copy(object, update, done));
        }
        return copies;
    }

    private <E extends RealmModel> E copy(E object, boolean update, Map<RealmObject, RealmObject> done) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkWrite();
        return (E) store.copy((RealmObject) object, update, done);
    }

    private static void checkHasPrimaryKey(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkHasPrimaryKey(object.getClass());
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (ModelInfo.of(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + ModelInfo.modelClass(clazz));
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        store.checkWrite();
        ModelInfo info = ModelInfo.of(clazz);
        if (info.primaryKey != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return (E) store.create(info, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        store.checkWrite();
        ModelInfo info = ModelInfo.of(clazz);
        if (info.primaryKey == null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has no primary key defined, use 'createObject(Class<E>)' instead.");
        }
        return (E) store.create(info, primaryKeyValue);
    }

    /** Creates or updates (by primary key, only the fields given) objects from a JSON array. */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        checkIfValid();
        store.checkWrite();
        checkHasPrimaryKey(clazz);
        JsonArray array;
        try {
            array = JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new RealmException("Could not create JSON array from string", e);
        }
        store.createOrUpdateFromJson(ModelInfo.of(clazz), array);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.checkWrite();
        store.delete(store.rows(clazz, readVersion()));
    }

    // endregion

    // region listeners

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        checkIfValid();
        store.register(new Registration(this, this, listener));
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        store.unregister(this, listener);
    }

    public void removeAllChangeListeners() {
        store.unregister(this, null);
    }

    long readVersion() {
        return handler == null ? store.version() : version;
    }

    /** Posted after another thread's commit: this Realm moves to the latest commit, then its listeners run. */
    void postAdvance() {
        if (handler != null && !advancing) {
            advancing = true;
            handler.post(() -> {
                advancing = false;
                version = store.version();
                deliver();
            });
        }
    }

    void deliver() {
        for (Registration registration : store.registrations) {
            if (registration.realm == this) {
                registration.deliver();
            }
        }
    }

    /** The calling thread's Looper, which notifications and callbacks need. */
    static Looper looper(String what) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException(what + " cannot be delivered on current thread: it has no Looper.");
        }
        return looper;
    }

    // endregion

    // region compile-only surface of the generated RoomRealmProxy (the stand-in never creates proxies)

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("Realm proxies are not used by the in-memory stand-in");
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Realm proxies are not used by the in-memory stand-in");
    }

    // endregion

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
