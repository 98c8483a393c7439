/*
 * Stand-in for Realm Java's io.realm.internal.OsList, compile-only: a stored list behind a generated
 * proxy (see Row).
 */
package io.realm.internal;

/**
 * Every member throws UnsupportedOperationException in this stub, unlike Realm, whose OsList wraps
 * a native list.
 */
public class OsList {

    public OsList(UncheckedRow row, long columnIndex) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public long size() {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public void addRow(long targetRowIndex) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public void setRow(long pos, long targetRowIndex) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public void removeAll() {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }
}
