/*
 * Parcels a Community.Primary, whose only data is its url string, as an identity key followed by
 * that string. The static write and read accept a shared IdentityCollection so the Logo and Logos
 * wrappers can embed a primary in their own parcels. writeToParcel and CREATOR create a new
 * collection when a primary is sent by itself.
 */
package com.dorlazo.mobile.data.api.signin.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Community$Primary$$Parcelable implements Parcelable,
        ParcelWrapper<com.dorlazo.mobile.data.api.signin.model.Community.Primary> {

    private com.dorlazo.mobile.data.api.signin.model.Community.Primary primary$$0;

    public Community$Primary$$Parcelable(com.dorlazo.mobile.data.api.signin.model.Community.
                                                 Primary primary$$2) {
        primary$$0 = primary$$2;
    }

    public static void write(
            com.dorlazo.mobile.data.api.signin.model.Community.Primary primary$$2,
            android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identity$$1) {
        int identity$$2 = identity$$1.getKey(primary$$2);
        // -1 means this primary is new to the parcel; one already written, such as a Primary
        // shared by a Logo and a Logos, emits only its key.
        if (identity$$2 != -1) {
            parcel$$1.writeInt(identity$$2);
        } else {
            // The key precedes the url so read can decide from the first int whether a string
            // follows.
            parcel$$1.writeInt(identity$$1.put(primary$$2));
            parcel$$1.writeString(primary$$2.url);
        }
    }

    public static com.dorlazo.mobile.data.api.signin.model.Community.Primary read(
            android.os.Parcel parcel$$3, IdentityCollection identity$$3) {
        int identity$$4 = parcel$$3.readInt();
        if (identity$$3.containsKey(identity$$4)) {
            // A reserved key means this primary is still being built, which only a cycle could
            // reach, so reading throws.
            if (identity$$3.isReserved(identity$$4)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (com.dorlazo.mobile.data.api.signin.model.Community.Primary) identity$$3
                        .get(identity$$4);
            }
        } else {
            // Reserves a slot, reads the url and builds the primary, then fills the slot.
            int reserved1$$0 = identity$$3.reserve();
            String string$$2 = parcel$$3.readString();
            com.dorlazo.mobile.data.api.signin.model.Community.Primary primary$$1 =
                    new com.dorlazo.mobile.data.api.signin.model.Community.Primary(string$$2);
            identity$$3.put(reserved1$$0, primary$$1);
            // The stream key is mapped to the instance so later references in this parcel return
            // the same object.
            identity$$3.put(identity$$4, primary$$1);
            return primary$$1;
        }
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A fresh collection keeps this parcel's keys separate from any other write.
        write(primary$$0, parcel$$0, flags, new IdentityCollection());
    }

    @Override
    public com.dorlazo.mobile.data.api.signin.model.Community.Primary getParcel() {
        return primary$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Creator<Community$Primary$$Parcelable> CREATOR =
            new Creator<Community$Primary$$Parcelable>() {

                @Override
                public Community$Primary$$Parcelable createFromParcel(
                        android.os.Parcel parcel$$2) {
                    return new Community$Primary$$Parcelable(read(parcel$$2, new
                            IdentityCollection()));
                }

                @Override
                public Community$Primary$$Parcelable[] newArray(int size$$0) {
                    return new Community$Primary$$Parcelable[size$$0];
                }
            };
}
