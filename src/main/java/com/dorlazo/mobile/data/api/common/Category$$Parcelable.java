/*
 * Converts Category objects to and from an Android Parcel so they can be passed in bundles and
 * intents. write and read share an IdentityCollection keyed by integer, so a category that occurs
 * twice in one parcel is stored once and then referenced by key. Fields go through the bean
 * getters and setters in one fixed order: rev, color, def, createdBy, iconName, name, description,
 * bckey. read must follow that order exactly.
 */
package com.dorlazo.mobile.data.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// $$Parceler$$
@SuppressWarnings({"unchecked", "StaticFinalJniType", "StringBufferMayBeStringBuilder"})
public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<com.dorlazo.mobile.data.api.common.Category>
{

  private com.dorlazo.mobile.data.api.common.Category category;

  public Category$$Parcelable(com.dorlazo.mobile.data.api.common.Category category$$2) {
    category = category$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(category, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.dorlazo.mobile.data.api.common.Category category$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$1 = identityMap$$0 .getKey(category$$1);
    // A key other than -1 means this instance was already written, so only its key is stored and
    // read returns the same object.
    if (identity$$1 != -1) {
      parcel$$0 .writeInt(identity$$1);
    } else {
      int index$$1 = identityMap$$0 .put(category$$1);
      parcel$$0 .writeInt(index$$1);
      parcel$$0 .writeInt(category$$1.getRev());
      parcel$$0 .writeString(category$$1.getColor());
      // The def flag is stored as 1 or 0 and read back as true only for 1.
      parcel$$0 .writeInt(category$$1.isDef()?1:0);
      parcel$$0 .writeString(category$$1.getCreatedBy());
      parcel$$0 .writeString(category$$1.getIconName());
      parcel$$0 .writeString(category$$1.getName());
      parcel$$0 .writeString(category$$1.getDescription());
      parcel$$0 .writeString(category$$1.getBckey());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.dorlazo.mobile.data.api.common.Category getParcel() {
    return category;
  }

  public static final Parcelable.Creator<com.dorlazo.mobile.data.api.common.Category$$Parcelable> CREATOR = new Parcelable.Creator<com.dorlazo.mobile.data.api.common.Category$$Parcelable>() {


    public com.dorlazo.mobile.data.api.common.Category$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new com.dorlazo.mobile.data.api.common.Category$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }


    public com.dorlazo.mobile.data.api.common.Category$$Parcelable[] newArray(int size) {
      return new com.dorlazo.mobile.data.api.common.Category$$Parcelable[size];
    }

  };

  public static com.dorlazo.mobile.data.api.common.Category read(Parcel parcel$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0 .readInt();
    if (identityMap$$0 .containsKey(identity$$0)) {
      // A key that is still reserved means an object refers back to one whose reading has not
      // finished, and reading stops with an exception.
      if (identityMap$$0 .isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.dorlazo.mobile.data.api.common.Category) identityMap$$0 .get(identity$$0);
    } else {
      int index$$0 = identityMap$$0 .reserve();
      // The empty category is created and stored under its reserved slot first, and the setters
      // fill in its fields afterwards.
      com.dorlazo.mobile.data.api.common.Category category$$0 = new com.dorlazo.mobile.data.api.common.Category();
      identityMap$$0 .put(index$$0, category$$0);
      category$$0.setRev(parcel$$0 .readInt());
      category$$0.setColor(parcel$$0 .readString());
      boolean def = (parcel$$0 .readInt() == 1);
      category$$0.setDef(def);
      category$$0.setCreatedBy(parcel$$0 .readString());
      category$$0.setIconName(parcel$$0 .readString());
      category$$0.setName(parcel$$0 .readString());
      category$$0.setDescription(parcel$$0 .readString());
      category$$0.setBckey(parcel$$0 .readString());
      identityMap$$0 .put(identity$$0, category$$0);
      return category$$0;
    }
  }

}
