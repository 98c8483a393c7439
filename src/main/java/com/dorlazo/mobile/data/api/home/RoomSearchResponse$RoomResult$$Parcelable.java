/*
 * Moves a single RoomResult into a Parcel and back, using the same identity scheme as the response
 * wrapper. An instance already seen in the pass is written and read as its id only. Otherwise the
 * id is followed by ten strings and two ints in a fixed order, and read must consume them in that
 * same order to rebuild the object through its constructor. The response wrapper calls the static
 * write and read for each list element, passing along its own IdentityCollection.
 */
package com.dorlazo.mobile.data.api.home;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RoomSearchResponse$RoomResult$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult>
{

  private com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult roomResult$$0;

  public RoomSearchResponse$RoomResult$$Parcelable(
      com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult roomResult$$2) {
    roomResult$$0 = roomResult$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A standalone write uses a fresh collection, so ids are not shared with any enclosing
    // response parcel.
    write(roomResult$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(
      com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult roomResult$$1,
      android.os.Parcel parcel$$1,
      int flags,
      org.parceler.IdentityCollection identitionCollection$$0) {
    // -1 means this result has not been written yet in this pass. Otherwise only its earlier id is
    // written, so the same RoomResult appearing twice in a list costs one int the second time.
    int identity$$0 = identitionCollection$$0.getKey(roomResult$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identitionCollection$$0.put(roomResult$$1));
      // Field order here is the wire format. Inserting, removing or reordering a line shifts every
      // value after it, and read must be changed to match.
      parcel$$1.writeString(roomResult$$1.parent);
      parcel$$1.writeString(roomResult$$1.name);
      parcel$$1.writeString(roomResult$$1.firstName);
      parcel$$1.writeString(roomResult$$1.lastName);
      parcel$$1.writeString(roomResult$$1.bckey);
      parcel$$1.writeString(roomResult$$1.description);
      parcel$$1.writeString(roomResult$$1.logoUrl);
      // roomAssetCount is the only int among the strings, sitting between logoUrl and lastViewed,
      // and read expects an int at exactly this position.
      parcel$$1.writeInt(roomResult$$1.roomAssetCount);
      parcel$$1.writeString(roomResult$$1.lastViewed);
      parcel$$1.writeString(roomResult$$1.roomContentLastCreated);
      parcel$$1.writeString(roomResult$$1.roomContentYouLastCreated);
      // The boolean is stored as 1 or 0 because it is written through writeInt.
      parcel$$1.writeInt(roomResult$$1.roomYouFollow ? 1 : 0);
    }
  }

  @Override
  public com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult getParcel() {
    return roomResult$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identitionCollection$$1) {
    com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult roomResult$$3;
    int identity$$1 = parcel$$2.readInt();
    // A known id that is still reserved means the object refers to itself while it is being built,
    // which cannot be resolved, so an exception is thrown instead.
    if (identitionCollection$$1.containsKey(identity$$1)) {
      if (identitionCollection$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult) identitionCollection$$1.get(identity$$1);
    } else {
      // The reservation marks this result as in progress until the constructor has returned.
      int reservation$$0 = identitionCollection$$1.reserve();
      String parent$$0 = parcel$$2.readString();
      String name$$0 = parcel$$2.readString();
      String firstName$$0 = parcel$$2.readString();
      String lastName$$0 = parcel$$2.readString();
      String bckey$$0 = parcel$$2.readString();
      String description$$0 = parcel$$2.readString();
      String logoUrl$$0 = parcel$$2.readString();
      int roomAssetCount$$0 = parcel$$2.readInt();
      String lastViewed$$0 = parcel$$2.readString();
      String roomContentLastCreated$$0 = parcel$$2.readString();
      String roomContentYouLastCreated$$0 = parcel$$2.readString();
      // Only exactly 1 reads back as true; any other int gives false.
      boolean roomYouFollow$$0 = parcel$$2.readInt() == 1;
      // Values are passed in the constructor's parameter order, and bckey's value fills the bcKey
      // parameter.
      roomResult$$3 = new com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult(
          parent$$0,
          name$$0,
          firstName$$0,
          lastName$$0,
          bckey$$0,
          description$$0,
          logoUrl$$0,
          roomAssetCount$$0,
          lastViewed$$0,
          roomContentLastCreated$$0,
          roomContentYouLastCreated$$0,
          roomYouFollow$$0);
      identitionCollection$$1.put(reservation$$0, roomResult$$3);
      // Registering under the parcel's id lets later id-only entries in the same pass return this
      // same instance.
      identitionCollection$$1.put(identity$$1, roomResult$$3);
      return roomResult$$3;
    }
  }

  public static final android.os.Parcelable.Creator<RoomSearchResponse$RoomResult$$Parcelable> CREATOR = new android.os.Parcelable.Creator<RoomSearchResponse$RoomResult$$Parcelable>() {
    @Override
    public RoomSearchResponse$RoomResult$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // The read uses a fresh collection, mirroring writeToParcel.
      return new RoomSearchResponse$RoomResult$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public RoomSearchResponse$RoomResult$$Parcelable[] newArray(int size) {
      return new RoomSearchResponse$RoomResult$$Parcelable[size];
    }
  };
}
