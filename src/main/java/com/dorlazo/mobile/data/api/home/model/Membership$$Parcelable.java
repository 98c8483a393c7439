/*
 * Parceler wrapper that lets a Membership travel inside an Android Parcel. Writing and reading
 * each use an IdentityCollection for one pass. An instance already seen in that pass is sent as
 * its integer key alone. Otherwise the key is followed by bckey and then policyAcceptRequired as
 * strings, and read must consume them in that same order. CREATOR rebuilds a wrapper by reading
 * with a fresh identity map.
 */
package com.dorlazo.mobile.data.api.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Membership$$Parcelable
    implements Parcelable, ParcelWrapper<Membership>
{

  private Membership membership$$0;

  public static final Parcelable.Creator<Membership$$Parcelable> CREATOR = new Parcelable.Creator<Membership$$Parcelable>() {
    public Membership$$Parcelable createFromParcel(Parcel parcel) {
      return new Membership$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public Membership$$Parcelable[] newArray(int size) {
      return new Membership$$Parcelable[size];
    }
  }
  ;

  public Membership$$Parcelable(Membership membership) {
    membership$$0 = membership;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(membership$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Membership membership, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this pass, so only the first occurrence
    // carries its fields.
    int identity = identityMap .getKey(membership);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(membership));
      parcel .writeString(membership .bckey);
      parcel .writeString(membership .policyAcceptRequired);
    }
  }

  public int describeContents() {
    return  0;
  }

  public Membership getParcel() {
    return membership$$0;
  }

  public static Membership read(Parcel parcel, IdentityCollection identityMap) {
    Membership membership;
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        // A reserved key means this instance is still being built further up the same read, so
        // returning it would hand back a half-made object.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Membership) identityMap .get(identity);
    }
    // The key is reserved before the strings are read, so a reference back to this instance during
    // construction is caught above instead of recursing.
    int key = identityMap .reserve();
    String bckey = parcel .readString();
    String policyAcceptRequired = parcel .readString();
    membership = new Membership(bckey, policyAcceptRequired);
    identityMap .put(key, membership);
    identityMap .put(identity, membership);
    return membership;
  }

}
