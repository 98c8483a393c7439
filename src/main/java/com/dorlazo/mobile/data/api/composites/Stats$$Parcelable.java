/*
 * Carries a Stats object through an Android Parcel and back. write emits room count, last-viewed
 * text, content-last-created text and wall-item count in that order, and read refills a new Stats
 * in the same order. An IdentityCollection shared with any enclosing wrapper makes an
 * already-written Stats appear only as its integer key, so Room's wrapper can pass in its own
 * collection.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Stats$$Parcelable implements Parcelable, ParcelWrapper<Stats> {

  private Stats stats$$0;

  public Stats$$Parcelable(Stats stats$$2) {
    this.stats$$0 = stats$$2;
  }

  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    // Top-level writes start a fresh identity collection; nested writes from Room's wrapper reuse
    // Room's collection instead.
    write(stats$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Stats stats$$3, Parcel parcel$$3, int flags$$2, IdentityCollection identity$$2) {
    // -1 means this Stats is new to the parcel; otherwise only its earlier key is written.
    int key$$0 = identity$$2.getKey(stats$$3);
    if (key$$0 != -1) {
      parcel$$3.writeInt(key$$0);
    } else {
      parcel$$3.writeInt(identity$$2.put(stats$$3));
      // This order must match the reads in read; swapping the two strings would silently exchange
      // last-viewed and content-last-created.
      parcel$$3.writeInt(stats$$3.getRoomCount());
      parcel$$3.writeString(stats$$3.getLastViewed());
      parcel$$3.writeString(stats$$3.getContentLastCreated());
      parcel$$3.writeInt(stats$$3.getWallItemCount());
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public Stats getParcel() {
    return stats$$0;
  }

  public static final Parcelable.Creator<Stats$$Parcelable> CREATOR = new Parcelable.Creator<Stats$$Parcelable>() {
    @Override public Stats$$Parcelable createFromParcel(Parcel parcel$$7) {
      return new Stats$$Parcelable(read(parcel$$7, new IdentityCollection()));
    }

    @Override public Stats$$Parcelable[] newArray(int size) {
      return new Stats$$Parcelable[size];
    }
  };

  public static Stats read(Parcel parcel$$8, IdentityCollection identity$$3) {
    int key$$1 = parcel$$8.readInt();
    if (identity$$3.containsKey(key$$1)) {
      if (identity$$3.isReserved(key$$1)) {
        // A key still marked reserved is refused with this exception instead of returning a
        // half-built object.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Stats) identity$$3.get(key$$1);
    } else {
      int key$$2 = identity$$3.reserve();
      Stats stats$$9 = new Stats();
      // Registered under a reserved slot before its fields are read, then under the parcel's key
      // once it is filled.
      identity$$3.put(key$$2, stats$$9);
      stats$$9.setRoomCount(parcel$$8.readInt());
      stats$$9.setLastViewed(parcel$$8.readString());
      stats$$9.setContentLastCreated(parcel$$8.readString());
      stats$$9.setWallItemCount(parcel$$8.readInt());
      Stats stats$$8 = stats$$9;
      identity$$3.put(key$$1, stats$$9);
      return stats$$8;
    }
  }

}
