/*
 * Stand-in for Realm Java's io.realm.internal.UncheckedRow, compile-only (see Row).
 */
package io.realm.internal;

/**
 * Every method here throws UnsupportedOperationException, unlike Realm's UncheckedRow, which reads
 * and writes the values of a row in a native table; the private constructor leaves this stub with
 * no way to get an instance.
 */
public class UncheckedRow implements Row {

    private UncheckedRow() {
    }

    @Override
    public long getIndex() {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    @Override
    public String getString(long columnIndex) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    @Override
    public long getLink(long columnIndex) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    @Override
    public void nullifyLink(long columnIndex) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    @Override
    public void setString(long columnIndex, String value) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    @Override
    public void setNull(long columnIndex) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    @Override
    public void setLink(long columnIndex, long value) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    @Override
    public OsList getModelList(long columnIndex) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    @Override
    public Table getTable() {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }
}
