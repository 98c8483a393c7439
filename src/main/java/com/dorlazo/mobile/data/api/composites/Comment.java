/*
 * Models one comment as a Realm-persisted object that Gson fills from JSON, with bckey as the
 * primary key and parent holding the key of whatever the comment belongs to. getParentQuery
 * fetches every stored comment under one parent. canEdit and canDelete both answer from the
 * permissions list through one shared linear search. equals and hashCode cover the same six fields
 * and leave permissions out, so two comments that differ only in permissions compare equal and
 * hash alike.
 */
package com.dorlazo.mobile.data.api.composites;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.realm.model.RealmString;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Comment extends RealmObject {

    public static String KEY = "key::comment";

    @SerializedName("bckey")
    @PrimaryKey
    private String bckey;

    @SerializedName("message_plaintext")
    private String message;

    @SerializedName("last_updated")
    private Date lastUpdated;

    @SerializedName("created_on")
    private Date createdOn;

    @SerializedName("created_by")
    private User user;

    @SerializedName("parent")
    private String parent;

    /**
     * This field has no SerializedName, so Gson maps it from a JSON member named exactly
     * permissions; equals and hashCode ignore it.
     */
    private RealmList<RealmString> permissions;

    /**
     * Returns every stored comment whose parent field equals parentId, as Realm results bound to
     * the given realm, or empty results when none match. The string "parent" must keep matching
     * the field name, or Realm rejects the query at run time.
     */
    public static RealmResults<Comment> getParentQuery(@NonNull Realm realm, @NonNull final String parentId){
        RealmResults<Comment> comments = realm.where(Comment.class)
                .equalTo("parent", parentId)
                .findAll();
        return comments;
    }

    /**
     * Realm needs a public no-argument constructor to build its managed proxies.
     */
    public Comment(){

    }

    public boolean canEdit() {
        return hasPermission("edit");
    }

    public boolean canDelete() {
        return hasPermission("delete");
    }

    /**
     * Looks for an exact, case-sensitive match. A null list, null entries and null values are
     * skipped, so a comment with no permissions fails every check. For example, a list holding
     * view and edit makes canEdit true and canDelete false.
     */
    private boolean hasPermission(@NonNull String permission) {
        if (getPermissions() != null) {
            for (RealmString realmString : getPermissions()) {
                if (realmString != null && realmString.getStringValue() != null && realmString.getStringValue().equals(permission)) {
                    return true;
                }
            }
        }

        return false;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getBckey() {
        return bckey;
    }

    public void setBckey(String bckey) {
        this.bckey = bckey;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public RealmList<RealmString> getPermissions() {
        return permissions;
    }

    public void setPermissions(RealmList<RealmString> permissions) {
        this.permissions = permissions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Comment)) {
            return false;
        }

        Comment comment = (Comment) o;

        // In each field check, two nulls count as equal and a null against a non-null counts as
        // different.
        if (bckey != null ? !bckey.equals(comment.bckey) : comment.bckey != null) {
            return false;
        }
        if (message != null ? !message.equals(comment.message) : comment.message != null) {
            return false;
        }
        if (lastUpdated != null ? !lastUpdated.equals(comment.lastUpdated) : comment.lastUpdated != null) {
            return false;
        }
        if (createdOn != null ? !createdOn.equals(comment.createdOn) : comment.createdOn != null) {
            return false;
        }
        if (user != null ? !user.equals(comment.user) : comment.user != null) {
            return false;
        }
        return parent != null ? parent.equals(comment.parent) : comment.parent == null;
    }

    @Override
    public int hashCode() {
        // Folds the hashes of the fields that equals compares, multiplying by 31 at each step and
        // using 0 for null, so equal comments always hash alike.
        int result = bckey != null ? bckey.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (lastUpdated != null ? lastUpdated.hashCode() : 0);
        result = 31 * result + (createdOn != null ? createdOn.hashCode() : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        return result;
    }

    /**
     * Builds an unmanaged comment with the given key, a fixed message, user and parent, and the
     * current time for both dates; it is not written to any realm.
     */
    public static Comment buildTestCommentWithBckey(String bckey){
        Comment comment = new Comment();
        comment.setBckey(bckey);
        comment.setMessage("This is a comment on an asset or composite!");
        comment.setLastUpdated(new Date());
        comment.setCreatedOn(new Date());
        comment.setUser(User.buildTestUserFromBckey("aksjdhbnXMNb2344Nx"));
        comment.setParent("mnsdbvnfSAJKxx24");
        return comment;
    }
}
