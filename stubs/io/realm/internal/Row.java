/*
 * Stand-in for Realm Java's io.realm.internal.Row, compile-only: the stored row behind a generated
 * proxy. The in-memory Realm stand-in (see io.realm.Realm) keeps model objects, not rows.
 */
package io.realm.internal;

public interface Row {

    long getIndex();

    String getString(long columnIndex);

    boolean getBoolean(long columnIndex);

    long getLink(long columnIndex);

    boolean isNullLink(long columnIndex);

    void nullifyLink(long columnIndex);

    void setString(long columnIndex, String value);

    void setBoolean(long columnIndex, boolean value);

    void setNull(long columnIndex);

    void setLink(long columnIndex, long value);

    OsList getModelList(long columnIndex);

    Table getTable();
}
