/*
 * Parcels a Community.Logo as its identity key followed by its primary and banner, each handled by
 * its own wrapper with the same IdentityCollection. The Community wrapper calls the static write
 * and read for its bannerLogo, while writeToParcel and CREATOR serve a logo sent by itself. read
 * rebuilds the Logo through its two-argument constructor once both parts have been read.
 */
package com.dorlazo.mobile.data.api.signin.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Community$Logo$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.signin.model.Community.Logo>
{

  private com.dorlazo.mobile.data.api.signin.model.Community.Logo logo$$0;

  public Community$Logo$$Parcelable(com.dorlazo.mobile.data.api.signin.model.Community.Logo logo$$2)
  {
    logo$$0 = logo$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    write(logo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.dorlazo.mobile.data.api.signin.model.Community.Logo logo$$2, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identity$$1)
  {
    // -1 means the logo is new to this parcel; otherwise only its existing key is written.
    int identity$$2 = identity$$1.getKey(logo$$2);
    if (identity$$2 != -1)
    {
      parcel$$1.writeInt(identity$$2);
    }
    else
    {
      // Recording the logo before its parts lets a part that refers back to it emit just the key.
      parcel$$1.writeInt(identity$$1.put(logo$$2));
      // Primary must come before banner, since read takes them in that order.
      Community$Primary$$Parcelable.write(logo$$2.primary, parcel$$1, flags$$0, identity$$1);
      Community$Banner$$Parcelable.write(logo$$2.banner, parcel$$1, flags$$0, identity$$1);
    }
  }

  @Override
  public com.dorlazo.mobile.data.api.signin.model.Community.Logo getParcel()
  {
    return logo$$0;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public final static Creator<Community$Logo$$Parcelable> CREATOR = new Creator<Community$Logo$$Parcelable>()
  {


    @Override
    public Community$Logo$$Parcelable createFromParcel(android.os.Parcel parcel$$2)
    {
      return new Community$Logo$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Community$Logo$$Parcelable[] newArray(int size$$0)
    {
      return new Community$Logo$$Parcelable[size$$0];
    }
  };

  public static com.dorlazo.mobile.data.api.signin.model.Community.Logo read(android.os.Parcel parcel$$3, IdentityCollection identity$$3)
  {
    int identity$$4 = parcel$$3.readInt();
    if (identity$$3.containsKey(identity$$4))
    {
      // A reserved key marks a logo still being built, so a part pointing back to it cannot be
      // resolved and reading stops.
      if (identity$$3.isReserved(identity$$4))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else
      {
        return (com.dorlazo.mobile.data.api.signin.model.Community.Logo) identity$$3.get(identity$$4);
      }
    }
    else
    {
      // Reserved before reading the parts, so a cycle back to this logo throws instead of
      // recursing.
      int reserved0$$3 = identity$$3.reserve();
      com.dorlazo.mobile.data.api.signin.model.Community.Primary primary$$4 = Community$Primary$$Parcelable.read(parcel$$3, identity$$3);
      com.dorlazo.mobile.data.api.signin.model.Community.Banner banner$$2 = Community$Banner$$Parcelable.read(parcel$$3, identity$$3);
      // Both fields are final, so the logo can only be built once primary and banner are in hand.
      com.dorlazo.mobile.data.api.signin.model.Community.Logo logo$$1 = new com.dorlazo.mobile.data.api.signin.model.Community.Logo(primary$$4, banner$$2);
      identity$$3.put(reserved0$$3, logo$$1);
      // Maps the stream key to the finished logo for any later reference in this parcel.
      identity$$3.put(identity$$4, logo$$1);
      return logo$$1;
    }
  }
}
