/*
 * Wraps a BlockStats for Android Parcel transfer, using the same identity scheme as the other
 * wrappers. write sends an identity key and then four counts and two strings, and read restores
 * them in the same order. Shared IdentityCollection instances make a repeated reference come back
 * as the first rebuilt object. The reader rejects a reference to an instance that is still being
 * built.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BlockStats$$Parcelable implements Parcelable, ParcelWrapper<BlockStats> {

    private BlockStats blockStats$$0;

    public BlockStats$$Parcelable(BlockStats blockStats$$2) {
        blockStats$$0 = blockStats$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // The fresh collection means identity keys start over for each top-level parcel.
        write(blockStats$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BlockStats blockStats$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A stats object already written in this pass is sent as its key alone.
        int identity$$0 = identityMap$$0.getKey(blockStats$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        // Registering before the fields are written reserves the key for any later reference in
        // the same pass.
        int identity$$1 = identityMap$$0.put(blockStats$$1);
        parcel$$1.writeInt(identity$$1);
        // The field order here (block, last-viewed, content-last-created, like, follower, comment)
        // must match the setter order in read exactly. A swap would shift every later value onto
        // the wrong field.
        parcel$$1.writeInt(blockStats$$1.getBlockCount());
        parcel$$1.writeString(blockStats$$1.getLastViewed());
        parcel$$1.writeString(blockStats$$1.getContentLastCreated());
        parcel$$1.writeInt(blockStats$$1.getLikeCount());
        parcel$$1.writeInt(blockStats$$1.getFollowerCount());
        parcel$$1.writeInt(blockStats$$1.getCommentCount());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BlockStats getParcel() {
        return blockStats$$0;
    }

    public static final Creator<BlockStats$$Parcelable> CREATOR = new Creator<BlockStats$$Parcelable>() {

        @Override
        public BlockStats$$Parcelable[] newArray(int size) {
            return new BlockStats$$Parcelable[size];
        }

        @Override
        public BlockStats$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BlockStats$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }
    };

    public static BlockStats read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$2)) {
            // A reserved key marks an instance still under construction, so the reader throws
            // instead of returning a half-filled object.
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BlockStats) identityMap$$1.get(identity$$2);
        }
        // The empty object is reserved before its fields are read, which keeps identity handling
        // the same as for nested types.
        int reserve$$0 = identityMap$$1.reserve();
        BlockStats blockStats$$3 = new BlockStats();
        identityMap$$1.put(reserve$$0, blockStats$$3);
        blockStats$$3.setBlockCount(parcel$$3.readInt());
        blockStats$$3.setLastViewed(parcel$$3.readString());
        blockStats$$3.setContentLastCreated(parcel$$3.readString());
        blockStats$$3.setLikeCount(parcel$$3.readInt());
        blockStats$$3.setFollowerCount(parcel$$3.readInt());
        blockStats$$3.setCommentCount(parcel$$3.readInt());
        // The object is filed under the parcel's key, so later occurrences of that key return this
        // same instance.
        identityMap$$1.put(identity$$2, blockStats$$3);
        return blockStats$$3;
    }
}
