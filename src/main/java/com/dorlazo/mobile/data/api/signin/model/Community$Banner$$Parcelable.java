/*
 * Parcels a Community.Banner, whose only data is its url string. The static write and read take a
 * shared IdentityCollection so the Logo wrapper can embed a banner in its own parcel.
 * writeToParcel and CREATOR start a new collection when a banner is sent by itself.
 */
package com.dorlazo.mobile.data.api.signin.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Community$Banner$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.signin.model.Community.Banner>
{

  private com.dorlazo.mobile.data.api.signin.model.Community.Banner banner$$0;

  public Community$Banner$$Parcelable(com.dorlazo.mobile.data.api.signin.model.Community.Banner banner$$2)
  {
    banner$$0 = banner$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    // A fresh collection keeps keys from any earlier parcel out of this one.
    write(banner$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.dorlazo.mobile.data.api.signin.model.Community.Banner banner$$2, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identity$$1)
  {
    // -1 means this banner has not been written in this parcel yet; a repeat writes only its key.
    int identity$$2 = identity$$1.getKey(banner$$2);
    if (identity$$2 != -1)
    {
      parcel$$1.writeInt(identity$$2);
    }
    else
    {
      // The key goes before the url, matching read, which takes the int first.
      parcel$$1.writeInt(identity$$1.put(banner$$2));
      parcel$$1.writeString(banner$$2.url);
    }
  }

  @Override
  public com.dorlazo.mobile.data.api.signin.model.Community.Banner getParcel()
  {
    return banner$$0;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public final static Creator<Community$Banner$$Parcelable> CREATOR = new Creator<Community$Banner$$Parcelable>()
  {


    @Override
    public Community$Banner$$Parcelable createFromParcel(android.os.Parcel parcel$$2)
    {
      return new Community$Banner$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Community$Banner$$Parcelable[] newArray(int size$$0)
    {
      return new Community$Banner$$Parcelable[size$$0];
    }
  };

  public static com.dorlazo.mobile.data.api.signin.model.Community.Banner read(android.os.Parcel parcel$$3, IdentityCollection identity$$3)
  {
    int identity$$4 = parcel$$3.readInt();
    if (identity$$3.containsKey(identity$$4))
    {
      // A reserved key means this banner is still under construction, which only a reference cycle
      // could reach, so it throws rather than loop.
      if (identity$$3.isReserved(identity$$4))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else
      {
        return (com.dorlazo.mobile.data.api.signin.model.Community.Banner) identity$$3.get(identity$$4);
      }
    }
    else
    {
      // Reserves a slot, builds the banner from its single string, then fills the slot and maps
      // the stream key to that same instance.
      int reserved1$$0 = identity$$3.reserve();
      String string$$2 = parcel$$3.readString();
      com.dorlazo.mobile.data.api.signin.model.Community.Banner banner$$1 = new com.dorlazo.mobile.data.api.signin.model.Community.Banner(string$$2);
      identity$$3.put(reserved1$$0, banner$$1);
      // Later references to this key in the same parcel return this instance instead of a new
      // copy.
      identity$$3.put(identity$$4, banner$$1);
      return banner$$1;
    }
  }
}
