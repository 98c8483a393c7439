/*
 * Stand-in for Realm Java's io.realm.RealmConfiguration (the in-memory Realm stand-in, see Realm).
 * Each configuration has its own store, which lives in memory as long as the process.
 */
package io.realm;

public class RealmConfiguration {

    private final String name;
    Store store;

    private RealmConfiguration(String name) {
        this.name = name;
        this.store = new Store(this);
    }

    public String getPath() {
        return name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String filename) {
            this.name = filename;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
