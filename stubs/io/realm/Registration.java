/*
 * Part of the in-memory Realm stand-in (see Realm): one change listener on a Realm, results or an
 * object. It remembers what it last saw; after a commit it runs at once on the committing thread, or
 * when its Realm's Looper handles the advance to that commit, and fires only if its target changed.
 */
package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

final class Registration {

    final Realm realm;
    final Object target;
    final Object listener;
    private List<Object> lastItems;
    private long lastVersion;
    private boolean deletionReported;
    /** Results from findAllAsync: waiting for their first (null change set) notification. */
    boolean waitingForFirstLoad;
    /** Results listener registered as an OrderedRealmCollectionChangeListener. */
    boolean ordered;

    Registration(Realm realm, Object target, Object listener) {
        this.realm = realm;
        this.target = target;
        this.listener = listener;
        Realm.looper("Listeners");
        this.lastVersion = realm.readVersion();
        if (target instanceof RealmResults) {
            RealmResults<?> results = (RealmResults<?>) target;
            lastItems = results.snapshot();
            waitingForFirstLoad = results.loading;
        }
    }

    /** Runs on the registering thread. */
    void deliver() {
        Store store = realm.store;
        if (realm.isClosed() || !store.registrations.contains(this) || waitingForFirstLoad) {
            return;
        }
        long version = realm.readVersion();
        if (target instanceof Realm) {
            if (version != lastVersion) {
                lastVersion = version;
                ((RealmChangeListener<Realm>) listener).onChange(realm);
            }
        } else if (target instanceof RealmResults) {
            List<Object> items = ((RealmResults<?>) target).snapshot();
            OrderedCollectionChangeSet changes = changes(lastItems, items, store, lastVersion);
            lastItems = items;
            lastVersion = version;
            if (!changes.isEmpty()) {
                fire(changes);
            }
        } else {
            RealmObject object = (RealmObject) target;
            if (!object.attached) {
                if (!deletionReported) {
                    deletionReported = true;
                    ((RealmChangeListener<Object>) listener).onChange(object);
                }
            } else if (store.changedAt(object) > lastVersion) {
                lastVersion = version;
                ((RealmChangeListener<Object>) listener).onChange(object);
            }
        }
    }

    /** The first notification of results from findAllAsync: a null change set. */
    void firstLoad() {
        if (!waitingForFirstLoad) {
            return;
        }
        waitingForFirstLoad = false;
        if (realm.isClosed() || !realm.store.registrations.contains(this)) {
            return;
        }
        lastItems = ((RealmResults<?>) target).snapshot();
        lastVersion = realm.readVersion();
        fire(null);
    }

    private void fire(OrderedCollectionChangeSet changes) {
        if (ordered) {
            ((OrderedRealmCollectionChangeListener<Object>) listener).onChange(target, changes);
        } else {
            ((RealmChangeListener<Object>) listener).onChange(target);
        }
    }

    /**
     * Ranges by identity: deletions index the old list, insertions and changes the new one. An
     * object that moved against the others counts as deleted and inserted.
     */
    static OrderedCollectionChangeSet changes(List<Object> before, List<Object> after, Store store, long since) {
        Map<Object, Integer> oldIndex = new IdentityHashMap<>();
        for (int i = 0; i < before.size(); i++) {
            oldIndex.put(before.get(i), i);
        }
        Map<Object, Integer> newIndex = new IdentityHashMap<>();
        for (int i = 0; i < after.size(); i++) {
            newIndex.put(after.get(i), i);
        }
        // the kept objects that stay in order: a longest increasing run of their old indices
        List<Integer> keptNew = new ArrayList<>();
        for (int i = 0; i < after.size(); i++) {
            if (oldIndex.containsKey(after.get(i))) {
                keptNew.add(i);
            }
        }
        boolean[] inOrder = longestIncreasing(keptNew, after, oldIndex);
        boolean[] moved = new boolean[after.size()];
        for (int k = 0; k < keptNew.size(); k++) {
            moved[keptNew.get(k)] = !inOrder[k];
        }
        List<Integer> deletions = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) {
            Integer now = newIndex.get(before.get(i));
            if (now == null || moved[now]) {
                deletions.add(i);
            }
        }
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        for (int i = 0; i < after.size(); i++) {
            Object item = after.get(i);
            if (!oldIndex.containsKey(item) || moved[i]) {
                insertions.add(i);
            } else if (item instanceof RealmObject && store.changedAt((RealmObject) item) > since) {
                changes.add(i);
            }
        }
        return new OrderedCollectionChangeSet(ranges(deletions), ranges(insertions), ranges(changes));
    }

    private static boolean[] longestIncreasing(List<Integer> keptNew, List<Object> after, Map<Object, Integer> oldIndex) {
        int n = keptNew.size();
        int[] tails = new int[n];
        int[] previous = new int[n];
        int length = 0;
        for (int k = 0; k < n; k++) {
            int value = oldIndex.get(after.get(keptNew.get(k)));
            int lo = 0;
            int hi = length;
            while (lo < hi) {
                int mid = (lo + hi) >>> 1;
                if (oldIndex.get(after.get(keptNew.get(tails[mid]))) < value) {
                    lo = mid + 1;
                } else {
                    hi = mid;
                }
            }
            previous[k] = lo > 0 ? tails[lo - 1] : -1;
            tails[lo] = k;
            if (lo == length) {
                length++;
            }
        }
        boolean[] inOrder = new boolean[n];
        for (int k = length > 0 ? tails[length - 1] : -1; k >= 0; k = previous[k]) {
            inOrder[k] = true;
        }
        return inOrder;
    }

    private static OrderedCollectionChangeSet.Range[] ranges(List<Integer> indices) {
        List<OrderedCollectionChangeSet.Range> ranges = new ArrayList<>();
        int i = 0;
        while (i < indices.size()) {
            int start = indices.get(i);
            int length = 1;
            while (i + length < indices.size() && indices.get(i + length) == start + length) {
                length++;
            }
            ranges.add(new OrderedCollectionChangeSet.Range(start, length));
            i += length;
        }
        return ranges.toArray(new OrderedCollectionChangeSet.Range[0]);
    }
}
