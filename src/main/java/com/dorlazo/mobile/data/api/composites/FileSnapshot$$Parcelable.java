/*
 * Wraps a FileSnapshot so it can travel in an Android Parcel. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read. Strings are written
 * directly, OembedData and Logos go through their own wrappers with the shared collection, and the
 * two Realm lists go through the converters named on FileSnapshot's getters. write and read must
 * visit the eleven fields in the same order, because the parcel carries only values.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlazo.mobile.data.realm.converters.RealmBlobInfosParcelPropertyConverter;
import com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FileSnapshot$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.composites.FileSnapshot>
{

    private com.dorlazo.mobile.data.api.composites.FileSnapshot fileSnapshot$$1;

    public static final Parcelable.Creator<FileSnapshot$$Parcelable> CREATOR = new Parcelable.Creator<FileSnapshot$$Parcelable>() {


        public FileSnapshot$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per read means back-references resolve only within this parcel.
            return new FileSnapshot$$Parcelable(read(parcel,new IdentityCollection()));
        }

        public FileSnapshot$$Parcelable[] newArray(int size) {
            return new FileSnapshot$$Parcelable[size];
        }

    } ;

    public FileSnapshot$$Parcelable(com.dorlazo.mobile.data.api.composites.FileSnapshot snapshot) {
        fileSnapshot$$1 = snapshot;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each write starts its own collection, so identity sharing does not carry across separate
        // parcels.
        write(fileSnapshot$$1,parcel,flags,new IdentityCollection());
    }

    public static void write(com.dorlazo.mobile.data.api.composites.FileSnapshot snapshot, Parcel parcel, int flags, IdentityCollection collection) {
        // -1 means this snapshot has not been written in this pass. Otherwise only its key is
        // emitted, and read returns the instance it already built.
        int key = collection .getKey(snapshot);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            // put assigns the next key to the new instance, and that key is written ahead of its
            // fields so read can register the object under it.
            parcel .writeInt(collection .put(snapshot));
            // Blob infos and font style are Realm lists, so they go through the custom converters
            // and not through the generic parcel writers.
            new RealmBlobInfosParcelPropertyConverter() .toParcel(((io.realm.RealmList<com.dorlazo.mobile.data.api.composites.BlobInfos>) snapshot .getBlobInfos()), parcel);
            // Nested objects share the collection, so the same OembedData or Logos reached twice
            // is written once.
            OembedData$$Parcelable.write(snapshot .getOembedData(), parcel, flags, collection);
            parcel .writeString(snapshot .getFileName());
            parcel .writeString(snapshot .getBackgroundColor());
            parcel .writeString(snapshot .getDescription());
            parcel .writeString(snapshot .getNoteColor());
            parcel .writeString(snapshot .getCategory());
            new RealmStringListParcelConverter() .toParcel(((io.realm.RealmList<com.dorlazo.mobile.data.realm.model.RealmString>) snapshot .getFontStyle()), parcel);
            Logos$$Parcelable.write(snapshot .getLogos(), parcel, flags, collection);
            // This order must match the setters in read, from blobInfos through fontColor.
            parcel .writeString(snapshot .getBckey());
            parcel .writeString(snapshot .getFontColor());
        }
    }

    public int describeContents() {
        return  0;
    }

    public com.dorlazo.mobile.data.api.composites.FileSnapshot getParcel() {
        return fileSnapshot$$1;
    }

    public static com.dorlazo.mobile.data.api.composites.FileSnapshot read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel .readInt();
        if (collection .containsKey(identity)) {
            // An identity that is still reserved means this object is being read inside its own
            // read, so the loop is reported and not resolved.
            if (collection .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.dorlazo.mobile.data.api.composites.FileSnapshot) collection .get(identity));
        } else {
            int reservation = collection .reserve();
            com.dorlazo.mobile.data.api.composites.FileSnapshot snapshot = new com.dorlazo.mobile.data.api.composites.FileSnapshot();
            // The empty instance is registered before any nested read starts, and the put at the
            // end maps the parcel identity to the filled object.
            collection .put(reservation, snapshot);
            // The converter returns a general type, which is cast to RealmList to match the
            // setter.
            snapshot .setBlobInfos((io.realm.RealmList<com.dorlazo.mobile.data.api.composites.BlobInfos>) new RealmBlobInfosParcelPropertyConverter() .fromParcel(parcel));
            snapshot .setOembedData(OembedData$$Parcelable.read(parcel, collection));
            snapshot .setFileName(parcel .readString());
            snapshot .setBackgroundColor(parcel .readString());
            snapshot .setDescription(parcel .readString());
            snapshot .setNoteColor(parcel .readString());
            snapshot .setCategory(parcel .readString());
            snapshot .setFontStyle((io.realm.RealmList<com.dorlazo.mobile.data.realm.model.RealmString>) new RealmStringListParcelConverter() .fromParcel(parcel));
            snapshot .setLogos(Logos$$Parcelable.read(parcel, collection));
            snapshot .setBckey(parcel .readString());
            snapshot .setFontColor(parcel .readString());
            collection .put(identity, snapshot);
            return snapshot;
        }
    }


}
