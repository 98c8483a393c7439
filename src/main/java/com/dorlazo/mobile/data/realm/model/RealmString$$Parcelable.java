/*
 * Parceler wrapper that carries a single RealmString through an Android Parcel. Each write stores
 * an identity number from an IdentityCollection and, for an instance not already written to that
 * collection, its string value. Each read takes the identity number and either returns the
 * instance already rebuilt under it or creates a new RealmString and sets the string from the
 * parcel. Reads and writes share this order, so a change to one side must be made to the other.
 */
package com.dorlazo.mobile.data.realm.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RealmString$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.realm.model.RealmString>
{

  private com.dorlazo.mobile.data.realm.model.RealmString realmString;

  public static final Parcelable.Creator<com.dorlazo.mobile.data.realm.model.RealmString$$Parcelable> CREATOR = new Parcelable.Creator<com.dorlazo.mobile.data.realm.model.RealmString$$Parcelable>() {


    public RealmString$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new RealmString$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    public RealmString$$Parcelable[] newArray(int size) {
      return new RealmString$$Parcelable[size];
    }

  }
  ;

  public RealmString$$Parcelable(com.dorlazo.mobile.data.realm.model.RealmString realmString) {
    this.realmString = realmString;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(realmString, parcel, flags, new org.parceler.IdentityCollection());
  }

  /**
   * A key of -1 means the instance has not been written yet, so a new identity and the value are
   * written; otherwise only the identity is written.
   */
  public static void write(com.dorlazo.mobile.data.realm.model.RealmString realmString, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    int identity = identityMap .getKey(realmString);
    if (identity != (-1)) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(realmString));
      // writeString accepts null, so a missing value comes back as null.
      parcel .writeString(realmString .getStringValue());
    }
  }

  @Override
  public com.dorlazo.mobile.data.realm.model.RealmString getParcel() {
    return realmString;
  }

  public static com.dorlazo.mobile.data.realm.model.RealmString read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A reserved entry is still being built, so a reference to it cannot be resolved and reading
      // stops with an exception.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.dorlazo.mobile.data.realm.model.RealmString) identityMap .get(identity));
    } else {
      // Reserving and filling the slot before reading the value keeps the loop check above
      // meaningful.
      int key = identityMap .reserve();
      com.dorlazo.mobile.data.realm.model.RealmString realmString = new com.dorlazo.mobile.data.realm.model.RealmString();
      identityMap .put(key, realmString);
      realmString .setStringValue(parcel .readString());
      identityMap .put(identity, realmString);
      return realmString;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
