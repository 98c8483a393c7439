/*
 * Moves a RoomSearchResponse and its list of room results into an Android Parcel and rebuilds it,
 * wrapping the object so it can be passed as a Parcelable. The static write and read share one
 * IdentityCollection per pass. An object already written in that pass goes out as its id alone,
 * and on reading that id returns the same instance. Each list element goes through the RoomResult
 * wrapper's static write and read with the same collection, so both sides must handle values in
 * exactly the same order.
 */
package com.dorlazo.mobile.data.api.home;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RoomSearchResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.home.RoomSearchResponse>
{

  private com.dorlazo.mobile.data.api.home.RoomSearchResponse roomSearchResponse$$0;

  public RoomSearchResponse$$Parcelable(com.dorlazo.mobile.data.api.home.RoomSearchResponse roomSearchResponse$$2) {
    roomSearchResponse$$0 = roomSearchResponse$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write means ids only have meaning inside this
    // one parcel.
    write(roomSearchResponse$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(
      com.dorlazo.mobile.data.api.home.RoomSearchResponse roomSearchResponse$$1,
      android.os.Parcel parcel$$1,
      int flags,
      org.parceler.IdentityCollection identitionCollection$$0) {
    // A key of -1 means this instance has not yet been written in this pass. Any other key is the
    // id it got earlier, and only that int is written, so a response reached twice is written in
    // full once and as a single int the second time.
    int identity$$0 = identitionCollection$$0.getKey(roomSearchResponse$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the id that read looks up later. The id is written ahead of the fields because
      // read consumes it first.
      parcel$$1.writeInt(identitionCollection$$0.put(roomSearchResponse$$1));
      if (roomSearchResponse$$1.roomResult == null) {
        // A size of -1 marks a null list, so it stays distinct from an empty list, which is
        // written as 0.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(roomSearchResponse$$1.roomResult.size());
        for (com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult roomResult : roomSearchResponse$$1.roomResult) {
          com.dorlazo.mobile.data.api.home.RoomSearchResponse$RoomResult$$Parcelable.write(roomResult, parcel$$1, flags, identitionCollection$$0);
        }
      }
    }
  }

  @Override
  public com.dorlazo.mobile.data.api.home.RoomSearchResponse getParcel() {
    return roomSearchResponse$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static com.dorlazo.mobile.data.api.home.RoomSearchResponse read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identitionCollection$$1) {
    com.dorlazo.mobile.data.api.home.RoomSearchResponse roomSearchResponse$$3;
    int identity$$1 = parcel$$2.readInt();
    // A known id is either a finished instance, which is returned as is, or a reservation still
    // under construction, which means an instance refers back to itself while being built.
    if (identitionCollection$$1.containsKey(identity$$1)) {
      if (identitionCollection$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.dorlazo.mobile.data.api.home.RoomSearchResponse) identitionCollection$$1.get(identity$$1);
    } else {
      // The reservation marks this response as in progress while its list is read. It is filled
      // with the finished object only after construction.
      int reservation$$0 = identitionCollection$$1.reserve();
      int roomResult_size$$0 = parcel$$2.readInt();
      java.util.List<com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult> roomResult$$1;
      // Any negative size, such as the -1 written for a null list, is rebuilt as null.
      if (roomResult_size$$0 < 0) {
        roomResult$$1 = null;
      } else {
        roomResult$$1 = new java.util.ArrayList<com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult>(roomResult_size$$0);
        for (int roomResult_size$$1 = 0; roomResult_size$$1 < roomResult_size$$0; roomResult_size$$1++) {
          com.dorlazo.mobile.data.api.home.RoomSearchResponse.RoomResult roomResult$$0 = com.dorlazo.mobile.data.api.home.RoomSearchResponse$RoomResult$$Parcelable.read(parcel$$2, identitionCollection$$1);
          roomResult$$1.add(roomResult$$0);
        }
      }
      roomSearchResponse$$3 = new com.dorlazo.mobile.data.api.home.RoomSearchResponse(roomResult$$1);
      identitionCollection$$1.put(reservation$$0, roomSearchResponse$$3);
      // The object is also stored under the id read from the parcel, so later references to that
      // id resolve to this same instance.
      identitionCollection$$1.put(identity$$1, roomSearchResponse$$3);
      return roomSearchResponse$$3;
    }
  }

  public static final android.os.Parcelable.Creator<RoomSearchResponse$$Parcelable> CREATOR = new android.os.Parcelable.Creator<RoomSearchResponse$$Parcelable>() {
    @Override
    public RoomSearchResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each top-level read starts its own collection, which matches the fresh collection used by
      // writeToParcel.
      return new RoomSearchResponse$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public RoomSearchResponse$$Parcelable[] newArray(int size) {
      return new RoomSearchResponse$$Parcelable[size];
    }
  };
}
