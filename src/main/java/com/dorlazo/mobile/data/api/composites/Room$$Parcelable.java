/*
 * Carries a Room through an Android Parcel and rebuilds it on the other side. write emits each
 * field in a fixed order and hands nested participation, stats and logos objects to their own
 * wrappers with the same IdentityCollection. read consumes that exact order to fill a new Room.
 * The shared collection lets an object met twice be written once and later referred to only by an
 * integer key, so the field sequences in write and read must stay aligned.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter;
import com.dorlazo.mobile.data.realm.model.RealmString;

import io.realm.RealmList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Room$$Parcelable implements Parcelable, ParcelWrapper<Room> {

  /**
   * The wrapped Room; writeToParcel serialises it and getParcel hands it back after unparcelling.
   */
  private Room room$$0;

  public Room$$Parcelable(Room room$$0) {
    this.room$$0 = room$$0;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh identity collection per top-level write means shared-instance detection spans only
    // this one parcel.
    write(room$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Room room$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    // getKey gives -1 for an object not yet written; any other value means this parcel already
    // holds it, so only that key is emitted.
    int key$$0 = identity$$0.getKey(room$$1);
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
    } else {
      // The Room is registered before its fields are written, so a nested writer that reaches this
      // same Room emits its key instead of recursing.
      parcel$$1.writeInt(identity$$0.put(room$$1));
      Participation$$Parcelable.write(room$$1.getParticipation(), parcel$$1, flags$$0, identity$$0);
      parcel$$1.writeString(room$$1.getParent());
      // RealmList fields go through RealmStringListParcelConverter, matching the converter
      // declared on Room's setters, and read must use the same converter.
      new RealmStringListParcelConverter().toParcel(room$$1.getSuggestedTags(), parcel$$1);
      BlockStats$$Parcelable.write(room$$1.getYourstats(), parcel$$1, flags$$0, identity$$0);
      // Booleans travel as 1 or 0; read treats only 1 as true.
      parcel$$1.writeInt(room$$1.isPromoted() ? 1 : 0);
      parcel$$1.writeString(room$$1.getBckey());
      Logos$$Parcelable.write(room$$1.getLogos(), parcel$$1, flags$$0, identity$$0);
      Stats$$Parcelable.write(room$$1.getRoomStats(), parcel$$1, flags$$0, identity$$0);
      // removed is ignored by Realm storage but still crosses the parcel.
      parcel$$1.writeInt(room$$1.isRemoved() ? 1 : 0);
      new RealmStringListParcelConverter().toParcel(room$$1.getPermissions(), parcel$$1);
      parcel$$1.writeString(room$$1.getName());
      parcel$$1.writeString(room$$1.getStatement());
      parcel$$1.writeString(room$$1.getChampion());
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public Room getParcel() {
    return room$$0;
  }

  public static final Parcelable.Creator<Room$$Parcelable> CREATOR = new Parcelable.Creator<Room$$Parcelable>() {
    @Override public Room$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Android calls this to rebuild the wrapper; each call starts its own identity collection,
      // mirroring writeToParcel.
      return new Room$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override public Room$$Parcelable[] newArray(int size) {
      return new Room$$Parcelable[size];
    }
  };

  public static Room read(Parcel parcel$$3, IdentityCollection identity$$1) {
    int key$$1 = parcel$$3.readInt();
    // A key seen earlier in this read returns the same Room instance, so objects shared on the
    // writing side stay shared here.
    if (identity$$1.containsKey(key$$1)) {
      if (identity$$1.isReserved(key$$1)) {
        // A key still marked reserved is refused with this exception instead of returning a
        // half-built object.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Room) identity$$1.get(key$$1);
    } else {
      // The new Room takes a reserved slot before any nested read, so nested data that points back
      // at it resolves to this instance.
      int key$$2 = identity$$1.reserve();
      Room room$$2 = new Room();
      identity$$1.put(key$$2, room$$2);
      room$$2.setParticipation(Participation$$Parcelable.read(parcel$$3, identity$$1));
      room$$2.setParent(parcel$$3.readString());
      RealmList<RealmString> list$$0 = (RealmList<RealmString>) new RealmStringListParcelConverter().fromParcel(parcel$$3);
      room$$2.setSuggestedTags(list$$0);
      room$$2.setYourstats(BlockStats$$Parcelable.read(parcel$$3, identity$$1));
      room$$2.setPromoted(parcel$$3.readInt() == 1);
      room$$2.setBckey(parcel$$3.readString());
      room$$2.setLogos(Logos$$Parcelable.read(parcel$$3, identity$$1));
      room$$2.setRoomStats(Stats$$Parcelable.read(parcel$$3, identity$$1));
      room$$2.setRemoved(parcel$$3.readInt() == 1);
      RealmList<RealmString> list$$1 = (RealmList<RealmString>) new RealmStringListParcelConverter().fromParcel(parcel$$3);
      room$$2.setPermissions(list$$1);
      room$$2.setName(parcel$$3.readString());
      room$$2.setStatement(parcel$$3.readString());
      room$$2.setChampion(parcel$$3.readString());
      Room room$$1 = room$$2;
      // Also stored under the key read from the parcel, so later references carrying that key
      // resolve to this Room.
      identity$$1.put(key$$1, room$$2);
      return room$$1;
    }
  }

}
