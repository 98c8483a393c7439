/*
 * Parcels a Community.Logos, a logo set holding only a primary image, as its identity key followed
 * by the Primary record written by Community$Primary$$Parcelable. The static write and read take
 * the caller's IdentityCollection so the object can be nested inside a larger parcel.
 * writeToParcel and CREATOR start a fresh collection at top level. read reverses write: key, then
 * primary, then construction.
 */
package com.dorlazo.mobile.data.api.signin.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Community$Logos$$Parcelable implements Parcelable,
        ParcelWrapper<com.dorlazo.mobile.data.api.signin.model.Community.Logos> {

    private com.dorlazo.mobile.data.api.signin.model.Community.Logos logos$$0;

    public Community$Logos$$Parcelable(com.dorlazo.mobile.data.api.signin.model.Community.Logos
            logos$$2) {
        logos$$0 = logos$$2;
    }

    public static void write(com.dorlazo.mobile.data.api.signin.model.Community.Logos logos$$2,
                             android.os.Parcel parcel$$1, int flags$$0,
                             IdentityCollection identity$$1) {
        int identity$$2 = identity$$1.getKey(logos$$2);
        // getKey returns -1 for a Logos not yet written; a repeat emits only its earlier key.
        if (identity$$2 != -1) {
            parcel$$1.writeInt(identity$$2);
        } else {
            // The key is recorded before the primary is written, so a reference back to this
            // object becomes a bare key.
            parcel$$1.writeInt(identity$$1.put(logos$$2));
            // The primary shares the same collection, so a Primary already written elsewhere in
            // the parcel is stored only as its key.
            Community$Primary$$Parcelable.write(logos$$2.primary, parcel$$1, flags$$0,
                    identity$$1);
        }
    }

    public static com.dorlazo.mobile.data.api.signin.model.Community.Logos read(
            android.os.Parcel parcel$$3, IdentityCollection identity$$3) {
        int identity$$4 = parcel$$3.readInt();
        if (identity$$3.containsKey(identity$$4)) {
            // Reserved means this object is still being built, so a nested reference to it cannot
            // be satisfied and reading throws.
            if (identity$$3.isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.dorlazo.mobile.data.api.signin.model.Community.Logos) identity$$3.get
                        (identity$$4);
            }
        } else {
            // Holds a slot as in progress while the primary is read, making a cycle back here
            // detectable.
            int reserved0$$3 = identity$$3.reserve();
            com.dorlazo.mobile.data.api.signin.model.Community.Primary primary$$4 =
                    Community$Primary$$Parcelable.read(parcel$$3, identity$$3);
            // primary is final, so the object is built only after its Primary has been read.
            com.dorlazo.mobile.data.api.signin.model.Community.Logos logos$$1 =
                    new com.dorlazo.mobile.data.api.signin.model.Community.Logos(primary$$4);
            // The reservation is replaced with the instance, then the stream key is mapped to it
            // for later lookups.
            identity$$3.put(reserved0$$3, logos$$1);
            identity$$3.put(identity$$4, logos$$1);
            return logos$$1;
        }
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A top-level write starts a new IdentityCollection so keys begin afresh, matching
        // createFromParcel.
        write(logos$$0, parcel$$0, flags, new IdentityCollection());
    }

    @Override
    public com.dorlazo.mobile.data.api.signin.model.Community.Logos getParcel() {
        return logos$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Creator<Community$Logos$$Parcelable> CREATOR =
            new Creator<Community$Logos$$Parcelable>() {

                @Override
                public Community$Logos$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
                    return new Community$Logos$$Parcelable(read(parcel$$2, new IdentityCollection()
                    ));
                }

                @Override
                public Community$Logos$$Parcelable[] newArray(int size$$0) {
                    return new Community$Logos$$Parcelable[size$$0];
                }
            };
}
