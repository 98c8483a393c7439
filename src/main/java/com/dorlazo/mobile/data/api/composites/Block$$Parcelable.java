/*
 * Wraps a Block so it can be passed through an Android Parcel, and rebuilds it on the other side.
 * writeToParcel and CREATOR are the entry points, and each starts a fresh IdentityCollection. The
 * static write and read methods are also called by other wrappers, which pass their own collection
 * along. write emits an identity key and then every field in a fixed order, and read must consume
 * exactly that order. The shared collection lets an instance that appears more than once in one
 * graph be written once and come back as one object.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Block$$Parcelable implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.composites.Block> {

    /**
     * The wrapped Block: writeToParcel sends it, and getParcel hands it back, including after
     * createFromParcel has rebuilt it.
     */
    private com.dorlazo.mobile.data.api.composites.Block block$$0;

    public Block$$Parcelable(com.dorlazo.mobile.data.api.composites.Block block$$2) {
        block$$0 = block$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new collection per top-level write makes identity keys start over for each parcel.
        write(block$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.dorlazo.mobile.data.api.composites.Block block$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // If this block was already written in this pass, only its key goes out, and read later
        // returns the instance it built first. For example, a block referenced twice costs one key
        // int the second time.
        int identity$$0 = identityMap$$0.getKey(block$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        // The block is registered before any nested write, so a nested reference back to it finds
        // the key instead of recursing without end.
        int identity$$1 = identityMap$$0.put(block$$1);
        parcel$$1.writeInt(identity$$1);
        // Nested snapshots share identityMap$$0, so identities are tracked across the whole graph
        // and not per object.
        CompositeSnapshot$$Parcelable.write(block$$1.getCompositeSnapshot(), parcel$$1, flags$$0, identityMap$$0);
        parcel$$1.writeString(block$$1.getParent());
        FileSnapshot$$Parcelable.write(block$$1.getFileSnapshot(), parcel$$1, flags$$0, identityMap$$0);
        parcel$$1.writeString(block$$1.getBlockType());
        parcel$$1.writeString(block$$1.getCaption());
        parcel$$1.writeString(block$$1.getImageLayout());
        parcel$$1.writeString(block$$1.getBckey());
        parcel$$1.writeString(block$$1.getCreatedOn());
        parcel$$1.writeString(block$$1.getCreatedBy());
        // Permissions go through the same converter that read uses, so the list encoding stays
        // symmetric.
        new RealmStringListParcelConverter().toParcel(block$$1.getPermissions(), parcel$$1);
        // The boolean is encoded as 1 or 0, and read treats only 1 as true.
        parcel$$1.writeInt(block$$1.isNameIsCaption() ? 1 : 0);
        parcel$$1.writeString(block$$1.getHtml());
        parcel$$1.writeInt(block$$1.getOrder());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.dorlazo.mobile.data.api.composites.Block getParcel() {
        return block$$0;
    }

    public static final android.os.Parcelable.Creator<Block$$Parcelable> CREATOR = new Creator<Block$$Parcelable>() {

        @Override
        public Block$$Parcelable[] newArray(int size) {
            return new Block$$Parcelable[size];
        }

        @Override
        public Block$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each incoming parcel gets its own collection, matching the fresh one used in
            // writeToParcel.
            return new Block$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };

    public static com.dorlazo.mobile.data.api.composites.Block read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$3.readInt();
        // A key already in the collection means this block was read earlier in the same pass. It
        // is either a finished instance to reuse, or a reserved one still being built.
        if (identityMap$$1.containsKey(identity$$2)) {
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.dorlazo.mobile.data.api.composites.Block) identityMap$$1.get(identity$$2);
        }
        // A slot is reserved and filled with the empty block before nested reads, so references
        // from nested data back to this block resolve to the same instance.
        int reserve$$0 = identityMap$$1.reserve();
        com.dorlazo.mobile.data.api.composites.Block block$$3 = new com.dorlazo.mobile.data.api.composites.Block();
        identityMap$$1.put(reserve$$0, block$$3);
        block$$3.setCompositeSnapshot(CompositeSnapshot$$Parcelable.read(parcel$$3, identityMap$$1));
        block$$3.setParent(parcel$$3.readString());
        block$$3.setFileSnapshot(FileSnapshot$$Parcelable.read(parcel$$3, identityMap$$1));
        block$$3.setBlockType(parcel$$3.readString());
        block$$3.setCaption(parcel$$3.readString());
        block$$3.setImageLayout(parcel$$3.readString());
        block$$3.setBckey(parcel$$3.readString());
        block$$3.setCreatedOn(parcel$$3.readString());
        block$$3.setCreatedBy(parcel$$3.readString());
        block$$3.setPermissions(new RealmStringListParcelConverter().fromParcel(parcel$$3));
        block$$3.setNameIsCaption(parcel$$3.readInt() == 1);
        block$$3.setHtml(parcel$$3.readString());
        block$$3.setOrder(parcel$$3.readInt());
        // The block is stored under the key read from the parcel, so later occurrences of that key
        // in the stream return this instance.
        identityMap$$1.put(identity$$2, block$$3);
        return block$$3;
    }
}
