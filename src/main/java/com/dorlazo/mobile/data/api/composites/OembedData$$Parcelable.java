/*
 * Copies an OembedData through an Android Parcel. writeToParcel and CREATOR.createFromParcel each
 * start a fresh IdentityCollection and delegate to the static write and read. Each object goes out
 * as an int id and, the first time it is seen, its eleven fields; a repeat within the same
 * collection writes only the id. The wire order is description, title, thumbnailWidth, type,
 * thumbnailHeight, version, providerUrl, url, providerName, thumbnailUrl, bcSrcUrl, which is not
 * the class's field order, and read must follow it exactly.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OembedData$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.composites.OembedData>
{
  private OembedData oembedData;
  public static final Parcelable.Creator<OembedData$$Parcelable> CREATOR
      = new Creator<OembedData$$Parcelable>() {
    public OembedData$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new OembedData$$Parcelable(OembedData$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    public OembedData$$Parcelable[] newArray(int size$$0) {
      return new OembedData$$Parcelable[size$$0];
    }
  };

  public OembedData$$Parcelable(OembedData oembedData$$4) {
    oembedData = oembedData$$4;
  }

  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(oembedData, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(OembedData oembedData$$5, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet in the collection. Any other value is the id it was
    // given earlier, and that id is all that gets written.
    int identity$$0 = identityMap$$0.getKey(oembedData$$5);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      identity$$0 = identityMap$$0.put(oembedData$$5);
      parcel$$2.writeInt(identity$$0);
      parcel$$2.writeString(oembedData$$5.getDescription());
      parcel$$2.writeString(oembedData$$5.getTitle());
      // The two int dimensions sit between strings. Moving either one on only one side would make
      // read take an int from a string's position and misalign every later field.
      parcel$$2.writeInt(oembedData$$5.getThumbnailWidth());
      parcel$$2.writeString(oembedData$$5.getType());
      parcel$$2.writeInt(oembedData$$5.getThumbnailHeight());
      parcel$$2.writeString(oembedData$$5.getVersion());
      parcel$$2.writeString(oembedData$$5.getProviderUrl());
      parcel$$2.writeString(oembedData$$5.getUrl());
      parcel$$2.writeString(oembedData$$5.getProviderName());
      parcel$$2.writeString(oembedData$$5.getThumbnailUrl());
      parcel$$2.writeString(oembedData$$5.getBcSrcUrl());
    }
  }

  public int describeContents() {
    return 0;
  }

  public OembedData getParcel() {
    return oembedData;
  }

  public static OembedData read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known id returns the instance already built from this parcel, so a repeated OembedData is
    // shared; a still-reserved id throws ParcelerRuntimeException instead.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((OembedData) identityMap$$1.get(identity$$1));
    } else {
      int reservation$$0 = identityMap$$1.reserve();
      OembedData oembedData$$3 = new OembedData();
      // The new object is registered under a reservation before any field is read, then re-filed
      // under the written id just before it is returned.
      identityMap$$1.put(reservation$$0, oembedData$$3);
      String origin$$0 = parcel$$3.readString();
      oembedData$$3.setDescription(origin$$0);
      String origin$$1 = parcel$$3.readString();
      oembedData$$3.setTitle(origin$$1);
      int thumbnailWidth$$0 = parcel$$3.readInt();
      oembedData$$3.setThumbnailWidth(thumbnailWidth$$0);
      String origin$$2 = parcel$$3.readString();
      oembedData$$3.setType(origin$$2);
      int thumbnailHeight$$0 = parcel$$3.readInt();
      oembedData$$3.setThumbnailHeight(thumbnailHeight$$0);
      String origin$$3 = parcel$$3.readString();
      oembedData$$3.setVersion(origin$$3);
      String origin$$4 = parcel$$3.readString();
      oembedData$$3.setProviderUrl(origin$$4);
      String origin$$5 = parcel$$3.readString();
      oembedData$$3.setUrl(origin$$5);
      String origin$$6 = parcel$$3.readString();
      oembedData$$3.setProviderName(origin$$6);
      String origin$$7 = parcel$$3.readString();
      oembedData$$3.setThumbnailUrl(origin$$7);
      String origin$$8 = parcel$$3.readString();
      oembedData$$3.setBcSrcUrl(origin$$8);
      identityMap$$1.put(identity$$1, oembedData$$3);
      return oembedData$$3;
    }
  }
}
