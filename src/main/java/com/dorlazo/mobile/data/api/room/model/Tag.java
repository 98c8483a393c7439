/*
 * Holds one tag name on an asset in a room and maps it to and from database rows with the columns
 * "assetbckey", "roombckey", "uploaditemid" and "name". getContentValues is the write side and
 * fromCursor the read side; neither carries id, so a Tag built from a row keeps -1. toStrings
 * reduces a list of tags to their names.
 */
package com.dorlazo.mobile.data.api.room.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Represents a tag entity on a given asset in a room
 */
@Parcel
public class Tag {

    public final String assetKey;
    public final long uploadItemId;
    public final String roomKey;
    public final String name;
    public final long id;

    @ParcelConstructor
    public Tag(String assetKey, long uploadItemId, String roomKey, String name) {
        this.assetKey = assetKey;
        this.uploadItemId = uploadItemId;
        this.roomKey = roomKey;
        this.name = name;
        // -1 means no id; restoring from a Parcel overwrites it reflectively.
        this.id = -1;
    }

    public ContentValues getContentValues() {
        final ContentValues values = new ContentValues();
        values.put("assetbckey", assetKey);
        values.put("roombckey", roomKey);
        // An uploadItemId of 0 or below is stored as null, e.g. 0 becomes null while 42 stays 42.
        values.put("uploaditemid", uploadItemId > 0l ? uploadItemId : null);
        values.put("name", name);
        return values;
    }

    public static List<Tag> fromCursor(Cursor cursor) {
        final List<Tag> tags = new ArrayList<>();
        // Reads from the cursor's current position to its end; the cursor is left open, so closing
        // it is up to the caller.
        while (cursor.moveToNext()) {
            final String assetKey = cursor.getString(cursor.getColumnIndex("assetbckey"));
            final String roomKey = cursor.getString(cursor.getColumnIndex("roombckey"));
            final long uploadItemId = cursor.getLong(cursor.getColumnIndex("uploaditemid"));
            final String name = cursor.getString(cursor.getColumnIndex("name"));
            tags.add(new Tag(assetKey, uploadItemId, roomKey, name));
        }
        return tags;
    }

    /**
     * Keeps the list order and any duplicate names; an empty list gives an empty result.
     */
    public static List<String> toStrings(@NonNull List<Tag> tags) {
        final List<String> strings = new ArrayList<>();
        for (Tag tag : tags) {
            strings.add(tag.name);
        }
        return strings;
    }
}
