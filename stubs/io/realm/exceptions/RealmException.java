/*
 * Stand-in for Realm Java's io.realm.exceptions.RealmException (the in-memory Realm stand-in, see
 * io.realm.Realm).
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
