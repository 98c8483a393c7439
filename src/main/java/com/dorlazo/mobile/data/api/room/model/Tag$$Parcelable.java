/*
 * Converts a Tag to and from an Android Parcel through the Parceler library, writing an identity
 * key before each object so that a Tag met twice in one write is sent once and later appears only
 * as its key. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read. Those two must handle fields in the same order: assetKey, uploadItemId,
 * roomKey, name, id. getParcel returns the wrapped Tag.
 */
package com.dorlazo.mobile.data.api.room.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Tag$$Parcelable
    implements Parcelable, ParcelWrapper<Tag>
{

  private Tag tag$$0;

  public final static Parcelable.Creator<Tag$$Parcelable> CREATOR = new Creator<Tag$$Parcelable>() {
        
    @Override public Tag$$Parcelable createFromParcel(Parcel parcel) {
      return new Tag$$Parcelable(read(parcel, new IdentityCollection()));
    }
    
    @Override public Tag$$Parcelable[] newArray(int i) {
      return new Tag$$Parcelable[i];
    }
    
  };

  public Tag$$Parcelable(Tag tag$$2) {
    tag$$0 = tag$$2;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(tag$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Tag tag$$2, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$1) {
    // getKey returns -1 for a Tag not yet written in this pass; otherwise only the existing key is
    // written, and read resolves it to the instance it already built.
    int key = identityCollection$$1 .getKey(tag$$2);
    if (key != -1) {
      parcel$$1 .writeInt(key);
    } else {
      // put assigns the new key, which is written ahead of the fields so read can register the
      // rebuilt Tag under the same number.
      parcel$$1 .writeInt(identityCollection$$1 .put(tag$$2));
      parcel$$1 .writeString(tag$$2 .assetKey);
      parcel$$1 .writeLong(tag$$2 .uploadItemId);
      parcel$$1 .writeString(tag$$2 .roomKey);
      parcel$$1 .writeString(tag$$2 .name);
      parcel$$1 .writeLong(tag$$2 .id);
    }
  }

  @Override public Tag getParcel() {
    return tag$$0;
  }

  public int describeContents() {
    return  0;
  }

  public static Tag read(Parcel parcel$$2, IdentityCollection _identityMap) {
    int key = parcel$$2 .readInt();
    // A known key is either a finished Tag or a slot reserved for one still being built; reaching
    // a reserved slot means the object refers back to itself before its constructor finished.
    if (_identityMap.containsKey(key)) {
      if (_identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Tag) _identityMap.get(key));
    }

    // The slot is reserved before any field is read, so a reference back to this Tag during
    // construction is detected rather than recursing.
    int key2$$0 = _identityMap.reserve();
    java.lang.String assetKey$$1;
    assetKey$$1 = parcel$$2 .readString();
    long uploadItemId$$1;
    uploadItemId$$1 = parcel$$2 .readLong();
    java.lang.String roomKey$$1;
    roomKey$$1 = parcel$$2 .readString();
    java.lang.String name$$1;
    name$$1 = parcel$$2 .readString();
    Tag tag1;
    tag1 = new Tag(assetKey$$1, uploadItemId$$1, roomKey$$1, name$$1);
    _identityMap.put(key2$$0, tag1);
    long id$$1;
    id$$1 = parcel$$2 .readLong();
    // id is final and not a constructor argument, so it is set reflectively after construction,
    // replacing the -1 the constructor assigns.
    InjectionUtil.setField(Tag.class, tag1, "id", id$$1);
    _identityMap.put(key, tag1);
    
    return tag1;
  }

}
