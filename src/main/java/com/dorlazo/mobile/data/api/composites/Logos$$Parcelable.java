/*
 * Parcels a Logos by writing its id and, for a first occurrence, handing its primary Logo to
 * Logo$$Parcelable with the same IdentityCollection. Sharing one collection across both levels
 * lets a Logo referenced more than once in the graph be written once and read back as a single
 * instance.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Logos$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.composites.Logos>
{
  private Logos logos;
  public static final Parcelable.Creator<Logos$$Parcelable> CREATOR
      = new Creator<Logos$$Parcelable>() {
    public Logos$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Logos$$Parcelable(Logos$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    public Logos$$Parcelable[] newArray(int size$$0) {
      return new Logos$$Parcelable[size$$0];
    }
  };

  public Logos$$Parcelable(Logos logos$$4) {
    logos = logos$$4;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(logos, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(Logos logos$$5, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(logos$$5);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(logos$$5);
      parcel$$2.writeInt(identity$$0);
      // The nested write carries no field count or tag. read calls Logo$$Parcelable.read at the
      // matching position, so anything added here must be added there in the same order.
      Logo$$Parcelable.write(logos$$5.getPrimary(), parcel$$2, flags$$0, identityMap$$0);
    }
  }

  public int describeContents() {
    return 0;
  }

  public Logos getParcel() {
    return logos;
  }

  public static Logos read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Logos) identityMap$$1.get(identity$$1));
    } else {
      int reservation$$0 = identityMap$$1.reserve();
      Logos logos$$3 = new Logos();
      // The Logos is registered under a reservation before the nested Logo is read, so it already
      // exists in the collection while its child is being built.
      identityMap$$1.put(reservation$$0, logos$$3);
      Logo primary$$0 = Logo$$Parcelable.read(parcel$$3, identityMap$$1);
      logos$$3.setPrimary(primary$$0);
      identityMap$$1.put(identity$$1, logos$$3);
      return logos$$3;
    }
  }
}
