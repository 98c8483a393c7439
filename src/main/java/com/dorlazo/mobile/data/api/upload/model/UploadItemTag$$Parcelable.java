/*
 * Writes an UploadItemTag into an Android Parcel and reads it back through Parceler's identity
 * map. write gives each tag an int key the first time it sees it and writes only that key on a
 * repeat, so a tag shared within one parcel is stored once. read mirrors this and returns the
 * earlier object when the key is already known. CREATOR is the entry point Android uses to rebuild
 * the wrapper, and getParcel returns the tag it wraps.
 */
package com.dorlazo.mobile.data.api.upload.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlazo.mobile.data.api.common.TagItem;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UploadItemTag$$Parcelable implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.upload.model.UploadItemTag> {

private com.dorlazo.mobile.data.api.upload.model.UploadItemTag uploadItemTag$$0;

public UploadItemTag$$Parcelable(com.dorlazo.mobile.data.api.upload.model.UploadItemTag uploadItemTag$$2) {
  uploadItemTag$$0 = uploadItemTag$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
  write(uploadItemTag$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.dorlazo.mobile.data.api.upload.model.UploadItemTag uploadItemTag$$2, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
  // getKey returns -1 for an object not yet seen in this IdentityCollection.
  int identity$$0 = identityMap$$0.getKey(uploadItemTag$$2);
  if (identity$$0 != -1) {
    parcel$$0.writeInt(identity$$0);
  } else {
    // Fields are written in the order roomBckey, sourceType name, id, and read must consume them
    // in that same order.
    parcel$$0.writeInt(identityMap$$0.put(uploadItemTag$$2));
    parcel$$0.writeString(uploadItemTag$$2.roomBckey);
    // The enum is stored by name(), so renaming a TagSourceType constant makes older parcels fail
    // in Enum.valueOf on read. A null sourceType is written as a null string.
    parcel$$0.writeString(uploadItemTag$$2.sourceType == null ? null : uploadItemTag$$2.sourceType.name());
    parcel$$0.writeString(uploadItemTag$$2.id);
  }
}

@Override
public com.dorlazo.mobile.data.api.upload.model.UploadItemTag getParcel() {
  return uploadItemTag$$0;
}

public static final Parcelable.Creator<UploadItemTag$$Parcelable> CREATOR = new Creator<UploadItemTag$$Parcelable>() {
    @Override
    public UploadItemTag$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      // Each top-level parcel gets a fresh IdentityCollection, so keys never carry over between
      // parcels.
      return new UploadItemTag$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public UploadItemTag$$Parcelable[] newArray(int size) {
      return new UploadItemTag$$Parcelable[size];
    }
  };

public static com.dorlazo.mobile.data.api.upload.model.UploadItemTag read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
  com.dorlazo.mobile.data.api.upload.model.UploadItemTag uploadItemTag$$1;
  int key$$2 = parcel$$2.readInt();
  // A known key that is still only reserved means the tag would refer to itself while being built,
  // which a constructor cannot resolve, so reading stops.
  if (identityMap$$1.containsKey(key$$2)) {
    if (identityMap$$1.isReserved(key$$2)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    return (com.dorlazo.mobile.data.api.upload.model.UploadItemTag) identityMap$$1.get(key$$2);
  }
  // Reserving a slot before the fields are read marks this tag as under construction for the loop
  // check above.
  int reservation$$0 = identityMap$$1.reserve();
  String roomBckey$$1 = parcel$$2.readString();
  String name$$0 = parcel$$2.readString();
  TagItem.TagSourceType sourceType$$1 = name$$0 == null ? null : (TagItem.TagSourceType) Enum.valueOf(TagItem.TagSourceType.class, name$$0);
  String id$$1 = parcel$$2.readString();
  uploadItemTag$$1 = new com.dorlazo.mobile.data.api.upload.model.UploadItemTag(
  roomBckey$$1,
  sourceType$$1,
  id$$1
);
  // Stored under both the reservation and the key read from the parcel, so later lookups by either
  // one find the finished object.
  identityMap$$1.put(reservation$$0, uploadItemTag$$1);
  identityMap$$1.put(key$$2, uploadItemTag$$1);
  return uploadItemTag$$1;
}

@Override
public int describeContents() {
  return 0;
}

}
