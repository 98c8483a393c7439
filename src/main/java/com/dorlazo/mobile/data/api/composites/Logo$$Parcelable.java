/*
 * Moves a Logo across an Android Parcel. writeToParcel and CREATOR.createFromParcel each start a
 * fresh IdentityCollection and call the static write or read; Logos$$Parcelable also calls these
 * directly, passing its own shared collection. The first time an object is seen it is written as
 * an int id followed by its ten fields, and after that as the id alone, so a shared Logo is
 * restored as one instance. read must consume values in exactly the order write emits them.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Logo$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.composites.Logo>
{
  private Logo logo;
  public static final Parcelable.Creator<Logo$$Parcelable> CREATOR
      = new Creator<Logo$$Parcelable>() {
    public Logo$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Logo$$Parcelable(Logo$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    public Logo$$Parcelable[] newArray(int size$$0) {
      return new Logo$$Parcelable[size$$0];
    }
  };

  public Logo$$Parcelable(Logo logo$$4) {
    logo = logo$$4;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(logo, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(Logo logo$$5, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(logo$$5);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(logo$$5);
      parcel$$2.writeInt(identity$$0);
      parcel$$2.writeString(logo$$5.getFilename());
      parcel$$2.writeInt(logo$$5.getSize());
      parcel$$2.writeString(logo$$5.getCreatedBy());
      parcel$$2.writeString(logo$$5.getOrigin());
      // Writes the raw stored URL rather than getImageUrl, because read passes it to setImageUrl;
      // the suffixed form would gain another "=s0-v1" on every round trip.
      parcel$$2.writeString(logo$$5.getFullSizeImageUrl());
      parcel$$2.writeString(logo$$5.getAverageColor());
      parcel$$2.writeDouble(logo$$5.getAspectRatio());
      parcel$$2.writeString(logo$$5.getCreatedOn());
      parcel$$2.writeString(logo$$5.getContentType());
      // The boolean goes out as 1 or 0, and read turns only 1 back into true.
      parcel$$2.writeInt(logo$$5.isDefault() ? 1 : 0);
    }
  }

  public int describeContents() {
    return 0;
  }

  public Logo getParcel() {
    return logo;
  }

  public static Logo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // An id already in the collection refers to an instance met earlier in this parcel. If that id
    // is still only reserved, read throws ParcelerRuntimeException for an instance loop instead of
    // returning it.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Logo) identityMap$$1.get(identity$$1));
    } else {
      // Reserves a slot and stores the empty Logo there before its fields are read, then files it
      // under the written id once it is complete.
      int reservation$$0 = identityMap$$1.reserve();
      Logo logo$$3 = new Logo();
      identityMap$$1.put(reservation$$0, logo$$3);
      String origin$$0 = parcel$$3.readString();
      logo$$3.setFilename(origin$$0);
      int size$$1 = parcel$$3.readInt();
      logo$$3.setSize(size$$1);
      String origin$$1 = parcel$$3.readString();
      logo$$3.setCreatedBy(origin$$1);
      String origin$$2 = parcel$$3.readString();
      logo$$3.setOrigin(origin$$2);
      String origin$$3 = parcel$$3.readString();
      logo$$3.setImageUrl(origin$$3);
      String origin$$4 = parcel$$3.readString();
      logo$$3.setAverageColor(origin$$4);
      double aspectRatio$$0 = parcel$$3.readDouble();
      logo$$3.setAspectRatio(aspectRatio$$0);
      String origin$$5 = parcel$$3.readString();
      logo$$3.setCreatedOn(origin$$5);
      String origin$$6 = parcel$$3.readString();
      logo$$3.setContentType(origin$$6);
      logo$$3.setIsDefault(parcel$$3.readInt() == 1);
      identityMap$$1.put(identity$$1, logo$$3);
      return logo$$3;
    }
  }
}
