/*
 * Lets a Wall travel through an Android Parcel by writing its fields in a fixed order and reading
 * them back in that same order, since a Parcel holds no field names. Every object is first written
 * as an integer id from a shared IdentityCollection: an object already seen in this parcel is
 * written as its id alone, so the reader hands back the same instance. Nested Stats go through
 * Stats$$Parcelable with the same collection, and the two string lists go through
 * RealmStringListParcelConverter. CREATOR and writeToParcel each start a fresh collection, so ids
 * only hold within one parcel.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter;

import io.realm.RealmList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Wall$$Parcelable implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.composites.Wall> {

    /**
     * The wrapped Wall, written by writeToParcel and handed back by getParcel.
     */
    private com.dorlazo.mobile.data.api.composites.Wall wall$$1;

    /**
     * Android looks up this public static field by name to rebuild instances; each
     * createFromParcel reads with a new IdentityCollection.
     */
    public static final Parcelable.Creator<com.dorlazo.mobile.data.api.composites.Wall$$Parcelable> CREATOR = new Parcelable.Creator<com.dorlazo.mobile.data.api.composites.Wall$$Parcelable>() {
        @Override
        public com.dorlazo.mobile.data.api.composites.Wall$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new com.dorlazo.mobile.data.api.composites.Wall$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        @Override
        public com.dorlazo.mobile.data.api.composites.Wall$$Parcelable[] newArray(int size) {
            return new com.dorlazo.mobile.data.api.composites.Wall$$Parcelable[size];
        }
    };

    public Wall$$Parcelable(com.dorlazo.mobile.data.api.composites.Wall wall$$2) {
        this.wall$$1 = wall$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(wall$$1, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.dorlazo.mobile.data.api.composites.Wall wall, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an object not yet written in this parcel.
        int identity$$1 = identityMap$$1.getKey(wall);
        if (identity$$1 != -1) {
            // Already written, so only the id goes out; e.g. if getStats and getYourStats return
            // the same Stats object, its fields are written once and the second write is just its
            // id.
            parcel$$3.writeInt(identity$$1);
        } else {
            // The new id goes out before the fields so the reader can register the instance first.
            parcel$$3.writeInt(identityMap$$1.put(wall));
            // This order must match read exactly; moving or adding a field on one side only shifts
            // every later value.
            parcel$$3.writeString(wall.getLogoName());
            parcel$$3.writeString(wall.getActivityId());
            Stats$$Parcelable.write(wall.getStats(), parcel$$3, flags, identityMap$$1);
            new RealmStringListParcelConverter().toParcel(wall.getPermissions(), parcel$$3);
            parcel$$3.writeString(wall.getName());
            Stats$$Parcelable.write(wall.getYourStats(), parcel$$3, flags, identityMap$$1);
            parcel$$3.writeString(wall.getDescription());
            new RealmStringListParcelConverter().toParcel(wall.getFileRestrictions(), parcel$$3);
            parcel$$3.writeString(wall.getBckey());
            parcel$$3.writeString(wall.getRoom());
            // order is written last, as an int, so read takes it with readInt last.
            parcel$$3.writeInt(wall.getOrder());
        }
    }

    @Override
    public int describeContents() {
        // 0 declares no file descriptors in the parcelled content.
        return 0;
    }

    @Override
    public com.dorlazo.mobile.data.api.composites.Wall getParcel() {
        return wall$$1;
    }

    public static com.dorlazo.mobile.data.api.composites.Wall read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        int identity$$2 = parcel$$4.readInt();
        if (identityMap$$2.containsKey(identity$$2)) {
            // An id that is reserved but holds no object yet points at an instance still being
            // built, so reading cannot go on.
            if (identityMap$$2.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Seen before in this parcel, so the existing instance is shared rather than rebuilt.
            return (com.dorlazo.mobile.data.api.composites.Wall) identityMap$$2.get(identity$$2);
        } else {
            // The empty Wall is registered under a reserved key before any field is read, ahead of
            // the nested Stats reads.
            int key = identityMap$$2.reserve();
            com.dorlazo.mobile.data.api.composites.Wall wall;
            wall = new com.dorlazo.mobile.data.api.composites.Wall();
            identityMap$$2.put(key, wall);
            wall.setLogoName(parcel$$4.readString());
            wall.setActivityId(parcel$$4.readString());
            // Stats are read with the same identity map, so a Stats written by id alone resolves
            // to the instance built earlier.
            wall.setStats(Stats$$Parcelable.read(parcel$$4, identityMap$$2));
            wall.setPermissions((RealmList<com.dorlazo.mobile.data.realm.model.RealmString>) new RealmStringListParcelConverter().fromParcel(parcel$$4));
            wall.setName(parcel$$4.readString());
            wall.setYourStats(Stats$$Parcelable.read(parcel$$4, identityMap$$2));
            wall.setDescription(parcel$$4.readString());
            wall.setFileRestrictions((RealmList<com.dorlazo.mobile.data.realm.model.RealmString>) new RealmStringListParcelConverter().fromParcel(parcel$$4));
            wall.setBckey(parcel$$4.readString());
            wall.setRoom(parcel$$4.readString());
            wall.setOrder(parcel$$4.readInt());
            // Storing under the id read from the parcel lets later occurrences of that id return
            // this same object.
            identityMap$$2.put(identity$$2, wall);
            return wall;
        }
    }
}
