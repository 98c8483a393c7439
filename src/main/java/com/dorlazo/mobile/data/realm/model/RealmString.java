/*
 * Realm object wrapping one string, used as the element type of Mission's string lists and
 * parceled through its paired wrapper.
 */
package com.dorlazo.mobile.data.realm.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy;

import org.parceler.Parcel;

/**
 * Listing the Realm proxy class lets managed instances, which are proxy subclasses, use the same
 * parcel wrapper.
 */
@Parcel(analyze = RealmString.class, implementations = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.class, value = Parcel.Serialization.BEAN)
public class RealmString extends RealmObject {

    /**
     * No-argument constructor for Realm and the parcel reader, which both create an instance
     * before setting its value.
     */
    public RealmString() { }

    public RealmString(String stringValue) {
        this.stringValue = stringValue;
    }

    private String stringValue;

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    /**
     * Builds an unmanaged list of three fixed tags in insertion order; nothing reaches Realm
     * unless a caller copies the list in.
     */
    public static RealmList<RealmString> buildTestTags() {
        RealmList<RealmString> tags = new RealmList<>();
        final RealmString tag1 = new RealmString();
        tag1.setStringValue("tag");
        final RealmString tag2 = new RealmString();
        tag2.setStringValue("test");
        final RealmString tag3 = new RealmString();
        tag3.setStringValue("dollars");
        tags.add(tag1);
        tags.add(tag2);
        tags.add(tag3);
        return tags;
    }

    /**
     * Same shape as buildTestTags, with three fixed permission values in an unmanaged list.
     */
    public static RealmList<RealmString> buildPermissions() {
        RealmList<RealmString> permissions = new RealmList<>();
        final RealmString permission1 = new RealmString();
        permission1.setStringValue("edit");
        final RealmString permission2 = new RealmString();
        permission2.setStringValue("view");
        final RealmString permission3 = new RealmString();
        permission3.setStringValue("delete");
        permissions.add(permission1);
        permissions.add(permission2);
        permissions.add(permission3);
        return permissions;
    }
}
