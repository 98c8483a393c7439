/*
 * Flattens one UploadItem into an Android Parcel and rebuilds it, so the item can travel in
 * Intents and Bundles. write and read must handle the same fields in the same order and with the
 * same encodings, so a change to one needs the same change to the other. Both share an
 * IdentityCollection: an item already written in the same pass is sent as a bare integer key, and
 * read hands back the instance it already built for that key. Enums travel as their names, Dates
 * as Serializable values and the boolean as an int.
 */
package com.dorlazo.mobile.data.api.upload.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper that lets the platform treat an UploadItem as a Parcelable; getParcel hands back the
 * wrapped instance unchanged.
 */
public class UploadItem$$Parcelable implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.upload.model.UploadItem> {

    private com.dorlazo.mobile.data.api.upload.model.UploadItem uploadItem;

    public UploadItem$$Parcelable(com.dorlazo.mobile.data.api.upload.model.UploadItem uploadItem) {
        this.uploadItem = uploadItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new identity collection, so identity keys only link items
        // within one parcel.
        write(uploadItem, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.dorlazo.mobile.data.api.upload.model.UploadItem uploadItem, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // A result of -1 means this item has not been recorded yet in this pass.
        int identity = identityMap.getKey(uploadItem);
        if (identity != -1) {
            // The item was already written earlier in this parcel, so only its key goes out and
            // read resolves it from its own map.
            parcel.writeInt(identity);
        } else {
            // The new key is written first, and read takes it as its first int before any field.
            parcel.writeInt(identityMap.put(uploadItem));
            // From here on, each value's position and type must match the reads in read() exactly,
            // or every later field is read from the wrong offset.
            parcel.writeInt(uploadItem.id);
            parcel.writeString(uploadItem.accountBckey);
            parcel.writeString(uploadItem.communityBckey);
            parcel.writeString(uploadItem.file);
            parcel.writeString(uploadItem.title);
            parcel.writeString(uploadItem.description);
            // destinationType and the three destination fields are private on UploadItem, so they
            // are fetched by field name through reflection; renaming those fields breaks this
            // lookup.
            com.dorlazo.mobile.data.api.upload.model.UploadItem.DestinationType destinationType = (InjectionUtil.getField(com.dorlazo.mobile.data.api.upload.model.UploadItem.DestinationType.class, com.dorlazo.mobile.data.api.upload.model.UploadItem.class, uploadItem, "destinationType"));
            // The enum is sent as its constant name, with a null string for a null value; read
            // turns it back with Enum.valueOf, so renaming a constant breaks parcels written
            // earlier.
            parcel.writeString(destinationType == null ? null : destinationType.name());
            parcel.writeString((InjectionUtil.getField(String.class, com.dorlazo.mobile.data.api.upload.model.UploadItem.class, uploadItem, "destinationItemId")));
            parcel.writeString((InjectionUtil.getField(String.class, com.dorlazo.mobile.data.api.upload.model.UploadItem.class, uploadItem, "destinationName")));
            parcel.writeString((InjectionUtil.getField(String.class, com.dorlazo.mobile.data.api.upload.model.UploadItem.class, uploadItem, "destinationAltName")));
            // Dates go through Java serialization, and a null Date comes back as null.
            parcel.writeSerializable(uploadItem.captureDate);
            com.dorlazo.mobile.data.api.upload.model.UploadItem.ContentType contentType = uploadItem.contentType;
            parcel.writeString(contentType == null ? null : contentType.name());
            parcel.writeString(uploadItem.mimeType);
            parcel.writeString(uploadItem.noteColor);
            parcel.writeString(uploadItem.oembedData);
            parcel.writeLong(uploadItem.progress);
            parcel.writeString(uploadItem.backgroundColor);
            parcel.writeString(uploadItem.textColor);
            parcel.writeString(uploadItem.textAttributes);
            parcel.writeString(uploadItem.textSize);
            // The boolean goes out as 1 or 0; read treats only 1 as true.
            parcel.writeInt(uploadItem.completed ? 1 : 0);
            parcel.writeString(uploadItem.entityKey);
            parcel.writeSerializable(uploadItem.uploadDate);
            parcel.writeLong(uploadItem.fileSize);
            parcel.writeString(uploadItem.lastError);
        }
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors.
        return 0;
    }

    @Override
    public com.dorlazo.mobile.data.api.upload.model.UploadItem getParcel() {
        return uploadItem;
    }

    /**
     * Rebuilds an UploadItem from the parcel, or returns the instance already built for a repeated
     * identity key.
     */
    public static com.dorlazo.mobile.data.api.upload.model.UploadItem read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is reserved but not yet filled belongs to an item still being built, so a
            // reference back to it cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.dorlazo.mobile.data.api.upload.model.UploadItem) identityMap.get(identity);
        }
        // The slot is reserved before the fields are read, so a nested reference back to this item
        // is caught by the check above.
        int reservedKey = identityMap.reserve();
        int id = parcel.readInt();
        String accountBckey = parcel.readString();
        String communityBckey = parcel.readString();
        String file = parcel.readString();
        String title = parcel.readString();
        String description = parcel.readString();
        String destinationTypeName = parcel.readString();
        // A null name stands for a null enum; an unknown name makes Enum.valueOf throw
        // IllegalArgumentException.
        com.dorlazo.mobile.data.api.upload.model.UploadItem.DestinationType destinationType = destinationTypeName == null ? null : Enum.valueOf(com.dorlazo.mobile.data.api.upload.model.UploadItem.DestinationType.class, destinationTypeName);
        String destinationItemId = parcel.readString();
        String destinationName = parcel.readString();
        String destinationAltName = parcel.readString();
        java.util.Date captureDate = (java.util.Date)(parcel.readSerializable());
        String contentTypeName = parcel.readString();
        com.dorlazo.mobile.data.api.upload.model.UploadItem.ContentType contentType = contentTypeName == null ? null : Enum.valueOf(com.dorlazo.mobile.data.api.upload.model.UploadItem.ContentType.class, contentTypeName);
        String mimeType = parcel.readString();
        String noteColor = parcel.readString();
        String oembedData = parcel.readString();
        long progress = parcel.readLong();
        String backgroundColor = parcel.readString();
        String textColor = parcel.readString();
        String textAttributes = parcel.readString();
        String textSize = parcel.readString();
        boolean completed = parcel.readInt() == 1;
        String entityKey = parcel.readString();
        java.util.Date uploadDate = (java.util.Date)(parcel.readSerializable());
        long fileSize = parcel.readLong();
        String lastError = parcel.readString();
        com.dorlazo.mobile.data.api.upload.model.UploadItem uploadItem;
        // The full constructor is used because its argument list covers every field written above,
        // including the private destination fields.
        com.dorlazo.mobile.data.api.upload.model.UploadItem createdItem = (uploadItem = new com.dorlazo.mobile.data.api.upload.model.UploadItem(
                id,
                accountBckey,
                communityBckey,
                file,
                title,
                description,
                destinationType,
                destinationItemId,
                destinationName,
                destinationAltName,
                captureDate,
                contentType,
                mimeType,
                noteColor,
                oembedData,
                progress,
                backgroundColor,
                textColor,
                textAttributes,
                textSize,
                completed,
                entityKey,
                uploadDate,
                fileSize,
                lastError
        ));
        // The finished item is stored under both the reserved key and the key read from the
        // parcel, so later back-references by either key resolve to this same instance.
        identityMap.put(reservedKey, createdItem);
        identityMap.put(identity, uploadItem);
        return uploadItem;
    }

    public static final Parcelable.Creator<UploadItem$$Parcelable> CREATOR = new Parcelable.Creator<UploadItem$$Parcelable>() {
        @Override
        public UploadItem$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets its own identity collection, matching the fresh one used in
            // writeToParcel.
            return new UploadItem$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public UploadItem$$Parcelable[] newArray(int size) {
            // Called by the platform to allocate arrays of the wrapper; the slots start out null.
            return new UploadItem$$Parcelable[size];
        }
    };
}
