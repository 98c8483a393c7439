/*
 * Converts Meta paging objects to and from an Android Parcel, wrapping one instance so it can
 * travel in bundles and intents. write and read share an IdentityCollection that maps each
 * instance to an integer key. An object seen twice in one parcel is therefore written once and
 * later referenced by its key. Both methods must handle the fields in the same order: hasMore,
 * cursor, offset.
 */
package com.dorlazo.mobile.data.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// $$Parceler$$
@SuppressWarnings({"unchecked", "StaticFinalJniType", "StringBufferMayBeStringBuilder"})
public class Meta$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.Meta>
{

  private com.dorlazo.mobile.data.api.Meta meta;

  public Meta$$Parcelable(com.dorlazo.mobile.data.api.Meta meta$$2) {
    meta = meta$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(meta, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.dorlazo.mobile.data.api.Meta meta$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    // A key other than -1 means this instance was already written to this parcel, so only the key
    // is emitted.
    int identity$$1 = identityMap$$0 .getKey(meta$$1);
    if (identity$$1 != -1) {
      parcel$$0 .writeInt(identity$$1);
    } else {
      int index$$1 = identityMap$$0 .put(meta$$1);
      parcel$$0 .writeInt(index$$1);
      // The boolean is stored as 1 or 0 because it goes through writeInt.
      parcel$$0 .writeInt(meta$$1.hasMore?1:0);
      parcel$$0 .writeString(meta$$1.cursor);
      parcel$$0 .writeInt(meta$$1.offset);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.dorlazo.mobile.data.api.Meta getParcel() {
    return meta;
  }

  public static final Parcelable.Creator<com.dorlazo.mobile.data.api.Meta$$Parcelable> CREATOR = new Parcelable.Creator<com.dorlazo.mobile.data.api.Meta$$Parcelable>() {


    public com.dorlazo.mobile.data.api.Meta$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new com.dorlazo.mobile.data.api.Meta$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }


    public com.dorlazo.mobile.data.api.Meta$$Parcelable[] newArray(int size) {
      return new com.dorlazo.mobile.data.api.Meta$$Parcelable[size];
    }

  };

  public static com.dorlazo.mobile.data.api.Meta read(Parcel parcel$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0 .readInt();
    // A known key points either to a finished object, which is returned as the same instance, or
    // to a reserved slot whose object is still being built. The second case can only come from a
    // reference loop.
    if (identityMap$$0 .containsKey(identity$$0)) {
      if (identityMap$$0 .isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.dorlazo.mobile.data.api.Meta) identityMap$$0 .get(identity$$0);
    } else {
      // The slot is reserved before the fields are read, because a Meta can only be constructed
      // once all three values are in hand.
      int index$$0 = identityMap$$0 .reserve();
      boolean hasMore = (parcel$$0 .readInt() == 1);
      String cursor = parcel$$0 .readString();
      int offset = parcel$$0 .readInt();
      Meta meta$$0 = new com.dorlazo.mobile.data.api.Meta(hasMore, cursor, offset);
      identityMap$$0 .put(index$$0, meta$$0);
      identityMap$$0 .put(identity$$0, meta$$0);
      return meta$$0;
    }
  }

}
