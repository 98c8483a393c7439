/*
 * Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet (the in-memory Realm stand-in, see
 * Realm). Deletion ranges index the old results, insertion and change ranges the new ones.
 */
package io.realm;

public class OrderedCollectionChangeSet {

    private final Range[] deletions;
    private final Range[] insertions;
    private final Range[] changes;

    OrderedCollectionChangeSet(Range[] deletions, Range[] insertions, Range[] changes) {
        this.deletions = deletions;
        this.insertions = insertions;
        this.changes = changes;
    }

    public Range[] getDeletionRanges() {
        return deletions;
    }

    public Range[] getInsertionRanges() {
        return insertions;
    }

    public Range[] getChangeRanges() {
        return changes;
    }

    boolean isEmpty() {
        return deletions.length == 0 && insertions.length == 0 && changes.length == 0;
    }

    public static class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }

        @Override
        public String toString() {
            return "startIndex: " + startIndex + " length: " + length;
        }
    }
}
