/*
 * Flattens a Community into an Android Parcel and rebuilds it from one, so the model can be passed
 * between components. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it
 * to the static write and read. Those methods hand the same collection to the Logo, Membership and
 * SsoEndpoint wrappers, so an object met twice is stored once and later referred to by its key.
 * read must take values in exactly the order write puts them out.
 */
package com.dorlazo.mobile.data.api.signin.model;

import android.os.Parcelable;

import com.dorlazo.mobile.data.api.home.model.Membership$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Community$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.signin.model.Community>
{

  private com.dorlazo.mobile.data.api.signin.model.Community community$$0;

  public Community$$Parcelable(com.dorlazo.mobile.data.api.signin.model.Community community$$2)
  {
    community$$0 = community$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags)
  {
    // A new collection for each top-level write makes keys start over per parcel, matching the
    // fresh collection CREATOR builds when reading.
    write(community$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.dorlazo.mobile.data.api.signin.model.Community community$$2, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identity$$1)
  {
    // getKey returns -1 for an object not yet written in this parcel; for one already written,
    // only its key goes out and read resolves it to the same instance.
    int identity$$2 = identity$$1.getKey(community$$2);
    if (identity$$2 != -1)
    {
      parcel$$1.writeInt(identity$$2);
    }
    else
    {
      // put assigns the key and records the object before its fields are written, so a nested
      // reference back to it emits just that key.
      parcel$$1.writeInt(identity$$1.put(community$$2));
      parcel$$1.writeString(community$$2.accountBckey);
      parcel$$1.writeString(community$$2.name);
      parcel$$1.writeString(community$$2.url);
      parcel$$1.writeString(community$$2.logoUrl);
      // The boolean is stored as an int, 1 for true and 0 for false; read treats only 1 as true.
      parcel$$1.writeInt(community$$2.isSsoOnly ? 1 : 0);
      parcel$$1.writeString(community$$2.bckey);
      // Nested models share identity$$1, so their keys follow the same sequence that read replays.
      Community$Logo$$Parcelable.write(community$$2.bannerLogo, parcel$$1, flags$$0, identity$$1);
      Membership$$Parcelable.write(community$$2.membership, parcel$$1, flags$$0, identity$$1);
      parcel$$1.writeString(community$$2.billingPackage);
      // A null list is written as a count of -1 so read can return null, while an empty list
      // writes 0 and reads back as an empty ArrayList; two endpoints, for example, write 2
      // followed by two endpoint records.
      if (community$$2.endpoints == null)
      {
        parcel$$1.writeInt(-1);
      }
      else
      {
        parcel$$1.writeInt(community$$2.endpoints.size());
        for (com.dorlazo.mobile.data.api.signin.model.SsoEndpoint ssoEndpoint$$1 : community$$2.endpoints)
        {
          SsoEndpoint$$Parcelable.write((com.dorlazo.mobile.data.api.signin.model.SsoEndpoint) ssoEndpoint$$1, parcel$$1, flags$$0, identity$$1);
        }
      }
      parcel$$1.writeLong(community$$2.dateModified);
      // Same -1 marker for a null feature list; otherwise each string follows the count.
      if (community$$2.effectiveFeatures == null)
      {
        parcel$$1.writeInt(-1);
      }
      else
      {
        parcel$$1.writeInt(community$$2.effectiveFeatures.size());
        for (String string$$0 : community$$2.effectiveFeatures)
        {
          parcel$$1.writeString(string$$0);
        }
      }
    }
  }

  @Override
  public com.dorlazo.mobile.data.api.signin.model.Community getParcel()
  {
    return community$$0;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public final static Creator<Community$$Parcelable> CREATOR = new Creator<Community$$Parcelable>()
  {


    @Override
    public Community$$Parcelable createFromParcel(android.os.Parcel parcel$$2)
    {
      return new Community$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Community$$Parcelable[] newArray(int size$$0)
    {
      return new Community$$Parcelable[size$$0];
    }
  };

  public static com.dorlazo.mobile.data.api.signin.model.Community read(android.os.Parcel parcel$$3, IdentityCollection identity$$3)
  {
    // The leading int is either the key of an object already read from this parcel or the key of
    // the new record that follows.
    int identity$$4 = parcel$$3.readInt();
    if (identity$$3.containsKey(identity$$4))
    {
      // A reserved key means this object is still being built further up the call chain, so a
      // reference back to it cannot be satisfied and reading stops with an exception instead of
      // recursing.
      if (identity$$3.isReserved(identity$$4))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else
      {
        return (com.dorlazo.mobile.data.api.signin.model.Community) identity$$3.get(identity$$4);
      }
    }
    else
    {
      // The slot is marked as in progress before any nested read, so a cycle back to this object
      // reaches the isReserved branch.
      int reserved0$$7 = identity$$3.reserve();
      // Values are read in write order: accountBckey, name, url, logoUrl, isSsoOnly, bckey, the
      // logo, the membership, then billingPackage; changing the order on either side shifts every
      // later field.
      String string$$2 = parcel$$3.readString();
      String string$$4 = parcel$$3.readString();
      String string$$6 = parcel$$3.readString();
      String string$$8 = parcel$$3.readString();
      boolean boolean$$3 = parcel$$3.readInt() == 1;
      String string$$10 = parcel$$3.readString();
      com.dorlazo.mobile.data.api.signin.model.Community.Logo logo$$0 = Community$Logo$$Parcelable.read(parcel$$3, identity$$3);
      com.dorlazo.mobile.data.api.home.model.Membership membership$$5 = Membership$$Parcelable.read(parcel$$3, identity$$3);
      String string$$12 = parcel$$3.readString();
      // The constructor takes only these nine values; endpoints, dateModified and
      // effectiveFeatures are filled in after the object exists.
      com.dorlazo.mobile.data.api.signin.model.Community community$$1 = new com.dorlazo.mobile.data.api.signin.model.Community(string$$2, string$$4, string$$6, string$$8, boolean$$3, string$$10, logo$$0, membership$$5, string$$12);
      // Replaces the reservation with the built instance before the endpoint records are read.
      identity$$3.put(reserved0$$7, community$$1);
      int int$$1 = parcel$$3.readInt();
      java.util.List list$$1;
      if (int$$1 < 0)
      {
        list$$1 = null;
      }
      else
      {
        list$$1 = new java.util.ArrayList(int$$1);
        for (int int$$2 = 0; int$$2 < int$$1; int$$2++)
        {
          list$$1.add(SsoEndpoint$$Parcelable.read(parcel$$3, identity$$3));
        }
      }
      // endpoints is final and has no constructor argument here, so it is set reflectively by
      // field name; renaming the field breaks this call.
      InjectionUtil.setField(com.dorlazo.mobile.data.api.signin.model.Community.class, community$$1, "endpoints", list$$1);
      // dateModified is neither final nor private, so it is assigned directly.
      community$$1.dateModified = parcel$$3.readLong();
      int int$$3 = parcel$$3.readInt();
      java.util.List essEngineFeatureList;
      if (int$$3 < 0)
      {
        essEngineFeatureList = null;
      }
      else
      {
        essEngineFeatureList = new java.util.ArrayList(int$$3);
        for (int int$$4 = 0; int$$4 < int$$3; int$$4++)
        {
          essEngineFeatureList.add(parcel$$3.readString());
        }
      }
      InjectionUtil.setField(com.dorlazo.mobile.data.api.signin.model.Community.class, community$$1, "effectiveFeatures", essEngineFeatureList);
      // Maps the key read from the stream to the finished instance so later references in this
      // parcel resolve to it.
      identity$$3.put(identity$$4, community$$1);
      return community$$1;
    }
  }
}
