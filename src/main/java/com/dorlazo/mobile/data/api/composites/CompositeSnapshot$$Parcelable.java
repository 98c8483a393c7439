/*
 * Wraps a CompositeSnapshot so it can travel in an Android Parcel. writeToParcel and the CREATOR
 * each start a fresh IdentityCollection and pass it to the static write and read. Those two
 * methods stream the fields in one fixed order and hand the nested Logos to Logos$$Parcelable with
 * the same collection. Within one pass, an instance seen again is sent as just its integer key and
 * is read back as that same object.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompositeSnapshot$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.composites.CompositeSnapshot>
{

    /**
     * The wrapped snapshot, set by the constructor and returned by getParcel.
     */
    private com.dorlazo.mobile.data.api.composites.CompositeSnapshot compositeSnapshot$$1;

    public static final Parcelable.Creator<CompositeSnapshot$$Parcelable> CREATOR = new Parcelable.Creator<CompositeSnapshot$$Parcelable>() {


        public CompositeSnapshot$$Parcelable createFromParcel(Parcel parcel) {
            // Each read gets a new collection, so back-references resolve only within this one
            // parcel.
            return new CompositeSnapshot$$Parcelable(read(parcel,new IdentityCollection()));
        }

        public CompositeSnapshot$$Parcelable[] newArray(int size) {
            return new CompositeSnapshot$$Parcelable[size];
        }

    } ;

    public CompositeSnapshot$$Parcelable(com.dorlazo.mobile.data.api.composites.CompositeSnapshot snapshot) {
        compositeSnapshot$$1 = snapshot;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(compositeSnapshot$$1,parcel,flags,new IdentityCollection());
    }

    public static void write(com.dorlazo.mobile.data.api.composites.CompositeSnapshot snapshot, Parcel parcel, int flags, IdentityCollection collection) {
        // getKey returns -1 for an instance not yet written in this pass. Any other key is written
        // alone as a back-reference, so a snapshot reached twice is serialized once.
        int key = collection .getKey(snapshot);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(collection .put(snapshot));
            // This field order must match the setter order in read exactly, because the parcel
            // carries no field names.
            parcel .writeString(snapshot .getName());
            parcel .writeString(snapshot .getDescription());
            parcel .writeString(snapshot .getCategory());
            Logos$$Parcelable.write(snapshot .getLogos(), parcel, flags, collection);
            parcel .writeString(snapshot .getBckey());
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.dorlazo.mobile.data.api.composites.CompositeSnapshot getParcel() {
        return compositeSnapshot$$1;
    }

    public static com.dorlazo.mobile.data.api.composites.CompositeSnapshot read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        // A known identity returns the instance already built; one still reserved means its own
        // read has not finished.
        if (collection .containsKey(identity)) {
            if (collection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.dorlazo.mobile.data.api.composites.CompositeSnapshot) collection .get(identity));
        } else {
            int reservation = collection .reserve();
            // The empty instance is registered before its fields are read. The final put maps the
            // identity from the parcel to the filled object.
            com.dorlazo.mobile.data.api.composites.CompositeSnapshot snapshot = new com.dorlazo.mobile.data.api.composites.CompositeSnapshot();
            collection .put(reservation, snapshot);
            snapshot .setName(parcel .readString());
            snapshot .setDescription(parcel .readString());
            snapshot .setCategory(parcel .readString());
            snapshot .setLogos(Logos$$Parcelable.read(parcel, collection));
            snapshot .setBckey(parcel .readString());
            collection .put(identity, snapshot);
            return snapshot;
        }
    }


}
