// Stand-in for the support library's android.support.v4.util.LruCache, which the job queue
// (com.birbit:android-priority-jobqueue 2.0.1) is compiled against and which Maven Central doesn't
// serve: the same cache as androidx.collection.LruCache, its successor, under the old name.
package android.support.v4.util;

public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
