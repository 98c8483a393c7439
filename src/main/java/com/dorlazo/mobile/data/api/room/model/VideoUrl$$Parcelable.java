/*
 * Converts a VideoUrl to and from an Android Parcel through the Parceler library, writing an
 * identity key before each object so that an instance met twice in one write is sent once.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read, which must handle url before status.
 */
package com.dorlazo.mobile.data.api.room.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoUrl$$Parcelable
    implements Parcelable, ParcelWrapper<VideoUrl>
{

  private VideoUrl videoUrl$$0;

  public final static Parcelable.Creator<VideoUrl$$Parcelable> CREATOR = new Creator<VideoUrl$$Parcelable>() {
        
    @Override public VideoUrl$$Parcelable createFromParcel(Parcel parcel) {
      return new VideoUrl$$Parcelable(read(parcel, new IdentityCollection()));
    }
    
    @Override public VideoUrl$$Parcelable[] newArray(int i) {
      return new VideoUrl$$Parcelable[i];
    }
    
  };

  public VideoUrl$$Parcelable(VideoUrl videoUrl$$2) {
    videoUrl$$0 = videoUrl$$2;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(videoUrl$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(VideoUrl videoUrl$$2, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$1) {
    // -1 means this VideoUrl has not been written in this pass; any other value is written alone
    // as a back-reference.
    int key = identityCollection$$1 .getKey(videoUrl$$2);
    if (key != -1) {
      parcel$$1 .writeInt(key);
    } else {
      parcel$$1 .writeInt(identityCollection$$1 .put(videoUrl$$2));
      parcel$$1 .writeString(videoUrl$$2 .url);
      parcel$$1 .writeString(videoUrl$$2 .status);
    }
  }

  @Override public VideoUrl getParcel() {
    return videoUrl$$0;
  }

  public int describeContents() {
    return  0;
  }

  public static VideoUrl read(Parcel parcel$$2, IdentityCollection _identityMap) {
    int key = parcel$$2 .readInt();
    // A known key is either a finished object, returned as is, or a reserved slot for one still
    // being built, which signals a self-reference loop.
    if (_identityMap.containsKey(key)) {
      if (_identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((VideoUrl) _identityMap.get(key));
    }

    // Reserving before reading the fields lets a reference back to this object during construction
    // be caught.
    int key2$$0 = _identityMap.reserve();
    java.lang.String url$$1;
    url$$1 = parcel$$2 .readString();
    java.lang.String status$$1;
    status$$1 = parcel$$2 .readString();
    VideoUrl videoUrl1;
    videoUrl1 = new VideoUrl(url$$1, status$$1);
    _identityMap.put(key2$$0, videoUrl1);
    // Registering under the key read from the parcel lets later back-references in the same parcel
    // resolve to this instance.
    _identityMap.put(key, videoUrl1);
    
    return videoUrl1;
  }

}
