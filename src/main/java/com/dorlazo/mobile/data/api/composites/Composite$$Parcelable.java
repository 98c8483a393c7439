/*
 * Moves a Composite across an Android Parcel one property at a time through its getters and
 * setters. An IdentityCollection is shared across the whole graph, so an object met twice is
 * written once and restored as the same instance. write and read must walk the properties in
 * exactly the same order, because the parcel carries no field names. Nested stats and logos go
 * through their own Parcelable helpers with the same identity table, and the two string lists go
 * through RealmStringListParcelConverter. CREATOR and writeToParcel each start a fresh identity
 * table for every top-level parcel.
 */
package com.dorlazo.mobile.data.api.composites;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Composite$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.composites.Composite>
{
  
  private com.dorlazo.mobile.data.api.composites.Composite composite;
  /**
   * Android finds this field by reflection when it rebuilds instances from a parcel.
   */
  public final static Parcelable.Creator<Composite$$Parcelable> CREATOR = new Creator<Composite$$Parcelable>() {


    @Override
    public Composite$$Parcelable createFromParcel(Parcel parcel) {
      return new Composite$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Composite$$Parcelable[] newArray(int size) {
      return new Composite$$Parcelable[size] ;
    }

  }
  ;

  public Composite$$Parcelable(com.dorlazo.mobile.data.api.composites.Composite composite) {
    this.composite = composite;
  }


  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(composite, parcel, flags, new IdentityCollection());
  }

  public static void write(com.dorlazo.mobile.data.api.composites.Composite composite, Parcel parcel, int flags, IdentityCollection identity) {
    // getKey returns -1 for an object not yet written, and a known object is written as its int
    // key alone. For example, if stats and yourStats point to one BlockStats instance, the second
    // write emits only that key, and read returns the same object for both.
    int key = identity.getKey(composite);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identity.put(composite));
      parcel.writeString(composite.getParent());
      parcel.writeInt(composite.getRev());
      parcel.writeString(composite.getUpdatedBy());
      parcel.writeString(composite.getClientUrl());
      parcel.writeString(composite.getKind());
      parcel.writeString(composite.getOriginatedBy());
      com.dorlazo.mobile.data.api.composites.BlockStats$$Parcelable.write(composite.getYourStats(), parcel, flags, identity);
      parcel.writeString(composite.getDescription());
      parcel.writeString(composite.getCreatedOn());
      parcel.writeString(composite.getBckey());
      com.dorlazo.mobile.data.api.composites.Logos$$Parcelable.write(composite.getLogos(), parcel, flags, identity);
      // A new converter is built for each list and writes it in its own format, which fromParcel
      // must read back at the same position in the stream.
      new com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter().toParcel(composite.getTags(), parcel);
      parcel.writeString(composite.getLastUpdated());
      com.dorlazo.mobile.data.api.composites.BlockStats$$Parcelable.write(composite.getStats(), parcel, flags, identity);
      parcel.writeString(composite.getCreatedBy());
      new com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter().toParcel(composite.getPermissions(), parcel);
      parcel.writeString(composite.getParentKind());
      parcel.writeString(composite.getName());
      parcel.writeString(composite.getCategory());
    }
  }

  @Override
  public com.dorlazo.mobile.data.api.composites.Composite getParcel() {
    return composite;
  }

  public static com.dorlazo.mobile.data.api.composites.Composite read(Parcel parcel, IdentityCollection identity) {
    int key = parcel.readInt();
    // A key that is already present means the object was read before. If that slot is still only
    // reserved, the object is still being built, so reading cannot go on.
    if (identity.containsKey(key)) {
      if (identity.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.dorlazo.mobile.data.api.composites.Composite) identity.get(key);
    } else {
      // The reservation is filled with the empty composite before any field is read, so nested
      // reads that refer back to it get this instance instead of looping.
      int reservation = identity.reserve();
      com.dorlazo.mobile.data.api.composites.Composite composite = new com.dorlazo.mobile.data.api.composites.Composite();
      identity.put(reservation, composite);
      composite.setParent(parcel.readString());
      composite.setRev(parcel.readInt());
      composite.setUpdatedBy(parcel.readString());
      composite.setClientUrl(parcel.readString());
      composite.setKind(parcel.readString());
      composite.setOriginatedBy(parcel.readString());
      composite.setYourStats(com.dorlazo.mobile.data.api.composites.BlockStats$$Parcelable.read(parcel, identity));
      composite.setDescription(parcel.readString());
      composite.setCreatedOn(parcel.readString());
      composite.setBckey(parcel.readString());
      composite.setLogos(com.dorlazo.mobile.data.api.composites.Logos$$Parcelable.read(parcel, identity));
      composite.setTags((io.realm.RealmList) new com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter().fromParcel(parcel));
      composite.setLastUpdated(parcel.readString());
      composite.setStats(com.dorlazo.mobile.data.api.composites.BlockStats$$Parcelable.read(parcel, identity));
      composite.setCreatedBy(parcel.readString());
      composite.setPermissions((io.realm.RealmList) new com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter().fromParcel(parcel));
      composite.setParentKind(parcel.readString());
      composite.setName(parcel.readString());
      composite.setCategory(parcel.readString());
      // Stores the finished composite under the key read from the parcel, so later back-references
      // to that key resolve to it.
      identity.put(key, composite);
      return composite;
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

}
