/*
 * Parcels a Participation as an int id followed, on first sight in the IdentityCollection, by its
 * two strings: createdOn, then status. writeToParcel and CREATOR.createFromParcel each begin with
 * a fresh collection. Callers that pass their own collection to the static write and read share
 * ids with other wrappers. read must take the strings in the same order write puts them.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Participation$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.composites.Participation>
{
  private Participation participation;
  public static final Parcelable.Creator<Participation$$Parcelable> CREATOR
      = new Creator<Participation$$Parcelable>() {
    public Participation$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Participation$$Parcelable(Participation$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    public Participation$$Parcelable[] newArray(int size$$0) {
      return new Participation$$Parcelable[size$$0];
    }
  };

  public Participation$$Parcelable(Participation participation$$4) {
    participation = participation$$4;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(participation, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(Participation participation$$5, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(participation$$5);
    // An object already in the collection is written as its id only, so the reader returns the
    // instance it built for that id.
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(participation$$5);
      parcel$$2.writeInt(identity$$0);
      parcel$$2.writeString(participation$$5.getCreatedOn());
      parcel$$2.writeString(participation$$5.getStatus());
    }
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  public int describeContents() {
    return 0;
  }

  public Participation getParcel() {
    return participation;
  }

  public static Participation read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Participation) identityMap$$1.get(identity$$1));
    } else {
      // Reserving and storing the new Participation before reading its fields marks it as under
      // construction; if a reserved id is met again, read throws ParcelerRuntimeException.
      int reservation$$0 = identityMap$$1.reserve();
      Participation participation$$3 = new Participation();
      identityMap$$1.put(reservation$$0, participation$$3);
      String origin$$0 = parcel$$3.readString();
      participation$$3.setCreatedOn(origin$$0);
      String origin$$1 = parcel$$3.readString();
      participation$$3.setStatus(origin$$1);
      identityMap$$1.put(identity$$1, participation$$3);
      return participation$$3;
    }
  }
}
