/*
 * Parceler wrapper that moves a MissionStats through an Android Parcel. Writing records an
 * identity number for each instance in an IdentityCollection. The first time an instance is
 * written, its completed date follows as a Serializable, then its completed count. Reading
 * consumes the same sequence in the same order and rebuilds the object through its setters. The
 * CREATOR starts each read with a fresh IdentityCollection, just as writeToParcel starts each
 * write with one.
 */
package com.dorlazo.mobile.data.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MissionStats$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.realm.model.MissionStats>
{

  private com.dorlazo.mobile.data.realm.model.MissionStats missionStats;

  public static final Parcelable.Creator<com.dorlazo.mobile.data.realm.model.MissionStats$$Parcelable> CREATOR = new Parcelable.Creator<com.dorlazo.mobile.data.realm.model.MissionStats$$Parcelable>() {


    public MissionStats$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new MissionStats$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    public MissionStats$$Parcelable[] newArray(int size) {
      return new MissionStats$$Parcelable[size];
    }

  }
  ;

  public MissionStats$$Parcelable(com.dorlazo.mobile.data.realm.model.MissionStats missionStats) {
    this.missionStats = missionStats;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(missionStats, parcel, flags, new org.parceler.IdentityCollection());
  }

  /**
   * getKey returns -1 for an instance not yet written; a repeat instance is written as its
   * identity number alone, and read returns the object it already built.
   */
  public static void write(com.dorlazo.mobile.data.realm.model.MissionStats missionStats, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    int identity = identityMap .getKey(missionStats);
    if (identity != (-1)) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(missionStats));
      // Field order here must match read below: the date first, then the count.
      parcel .writeSerializable(missionStats .getMissionCompletedDate());
      parcel .writeInt(missionStats .getMissionCompletedCount());
    }
  }

  @Override
  public com.dorlazo.mobile.data.realm.model.MissionStats getParcel() {
    return missionStats;
  }

  public static com.dorlazo.mobile.data.realm.model.MissionStats read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.dorlazo.mobile.data.realm.model.MissionStats) identityMap .get(identity));
    } else {
      // Reserves a slot and stores the new instance before reading fields, so a reference to an
      // entry still being built is reported as a loop instead of recursing.
      int key = identityMap .reserve();
      com.dorlazo.mobile.data.realm.model.MissionStats missionStats = new com.dorlazo.mobile.data.realm.model.MissionStats();
      identityMap .put(key, missionStats);
      missionStats .setMissionCompletedDate(((Date) parcel .readSerializable()));
      missionStats .setMissionCompletedCount((parcel .readInt()));
      // Registers the finished object under the identity number read from the parcel, so later
      // references to it resolve to the same instance.
      identityMap .put(identity, missionStats);
      return missionStats;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

}
