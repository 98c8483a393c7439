/*
 * Lets a BlobInfos travel through an Android Parcel by writing and reading its six fields in one
 * fixed order. write and read share an IdentityCollection. The first time an instance appears, an
 * integer identity is written followed by its fields. Any later occurrence writes only that
 * identity, so the reader returns the same object. writeToParcel and CREATOR each start with a
 * fresh collection.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BlobInfos$$Parcelable implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.composites.BlobInfos> {

    private com.dorlazo.mobile.data.api.composites.BlobInfos blobInfos;

    public BlobInfos$$Parcelable(com.dorlazo.mobile.data.api.composites.BlobInfos infos) {
        blobInfos = infos;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(blobInfos, parcel, flags, new IdentityCollection());
    }

    public static void write(com.dorlazo.mobile.data.api.composites.BlobInfos infos, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet recorded; any other value means it was already
        // written, so only its identity is sent.
        int identity = identityCollection.getKey(infos);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the instance and returns its new identity, which is written ahead of the
            // fields so read can register the object under it.
            parcel.writeInt(identityCollection.put(infos));
            // This field order must match the setter order in read exactly; changing either side
            // alone assigns values to the wrong fields.
            parcel.writeString(infos.getFileName());
            parcel.writeInt(infos.getSize());
            parcel.writeString(infos.getCreatedBy());
            parcel.writeString(infos.getOrigin());
            parcel.writeString(infos.getCreatedOn());
            parcel.writeString(infos.getContentType());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public com.dorlazo.mobile.data.api.composites.BlobInfos getParcel() {
        return blobInfos;
    }

    public static final android.os.Parcelable.Creator<com.dorlazo.mobile.data.api.composites.BlobInfos$$Parcelable> CREATOR = new Creator<com.dorlazo.mobile.data.api.composites.BlobInfos$$Parcelable>() {
        @Override
        public com.dorlazo.mobile.data.api.composites.BlobInfos$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new com.dorlazo.mobile.data.api.composites.BlobInfos$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.dorlazo.mobile.data.api.composites.BlobInfos$$Parcelable[] newArray(int size) {
            return new com.dorlazo.mobile.data.api.composites.BlobInfos$$Parcelable[size];
        }
    };

    public static com.dorlazo.mobile.data.api.composites.BlobInfos read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity is a back-reference: the stored object is returned, unless the slot is
        // only reserved, which means that object is still being built and reading would loop.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.dorlazo.mobile.data.api.composites.BlobInfos) identityCollection.get(identity);
        }
        // A slot is reserved and filled before the fields are read. The object is then stored
        // again under the identity read from the parcel, so later back-references carrying that
        // identity resolve to it.
        int reservedIdentity = identityCollection.reserve();
        com.dorlazo.mobile.data.api.composites.BlobInfos infos = new com.dorlazo.mobile.data.api.composites.BlobInfos();
        identityCollection.put(reservedIdentity, infos);
        infos.setFileName(parcel.readString());
        infos.setSize(parcel.readInt());
        infos.setCreatedBy(parcel.readString());
        infos.setOrigin(parcel.readString());
        infos.setCreatedOn(parcel.readString());
        infos.setContentType(parcel.readString());
        identityCollection.put(identity, infos);
        return infos;
    }
}
