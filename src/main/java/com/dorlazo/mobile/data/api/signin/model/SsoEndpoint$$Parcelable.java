/*
 * Writes and reads an SsoEndpoint to and from an Android Parcel. Instances are tracked in an
 * IdentityCollection, so a repeat within one pass becomes a back-reference. write emits an
 * identity int, then five strings in a fixed order: display name, url, background colour, provider
 * name and provider type. read must consume them in the same order before passing them to the
 * constructor. CREATOR starts each read with a new collection.
 */
package com.dorlazo.mobile.data.api.signin.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SsoEndpoint$$Parcelable implements Parcelable, ParcelWrapper<SsoEndpoint> {

private SsoEndpoint ssoEndpoint$$0;

public static final Creator<SsoEndpoint$$Parcelable> CREATOR = new Creator<SsoEndpoint$$Parcelable>() {
@Override
public SsoEndpoint$$Parcelable createFromParcel(Parcel parcel$$2) {
return new SsoEndpoint$$Parcelable(read(parcel$$2, new IdentityCollection()));
}

@Override
public SsoEndpoint$$Parcelable[] newArray(int size) {
return new SsoEndpoint$$Parcelable[size];
}
};

public SsoEndpoint$$Parcelable(SsoEndpoint ssoEndpoint$$2) {
ssoEndpoint$$0 = ssoEndpoint$$2;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
write(ssoEndpoint$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(SsoEndpoint ssoEndpoint$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
// getKey gives -1 for an endpoint not yet seen; any other value means it was written earlier, so
// only that index is stored.
int identity$$1 = identityMap$$1 .getKey(ssoEndpoint$$1);
if (identity$$1 != -1) {
parcel$$1.writeInt(identity$$1);
return;
}
int index$$1 = identityMap$$1 .put(ssoEndpoint$$1);
parcel$$1.writeInt(index$$1);
// The write order must match the readString order in read; swapping two lines would silently swap
// the values.
parcel$$1.writeString(ssoEndpoint$$1 .displayName);
parcel$$1.writeString(ssoEndpoint$$1 .url);
parcel$$1.writeString(ssoEndpoint$$1 .bg_color);
parcel$$1.writeString(ssoEndpoint$$1 .providerName);
parcel$$1.writeString(ssoEndpoint$$1 .providerType);
}

@Override
public int describeContents() {
return 0;
}

@Override
public SsoEndpoint getParcel() {
return ssoEndpoint$$0;
}

public static SsoEndpoint read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
int identity$$0 = parcel$$3 .readInt();
if (identityMap$$0 .containsKey(identity$$0)) {
// A reserved id means the endpoint is still being built, so the parcel refers back into itself and
// reading stops.
if (identityMap$$0 .isReserved(identity$$0)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and" +" deseralization cannot continue.  This error is most likely due to using" +" @ParcelConstructor or @ParcelFactory.");
}
return (SsoEndpoint) identityMap$$0 .get(identity$$0);
}
// Reserving first lets the loop check above catch self-references while the fields are read.
int index$$0 = identityMap$$0 .reserve();
String displayName$$0 = parcel$$3 .readString();
String url$$0 = parcel$$3 .readString();
String bgColor$$0 = parcel$$3 .readString();
String providerName$$0 = parcel$$3 .readString();
String providerType$$0 = parcel$$3 .readString();
SsoEndpoint ssoEndpoint$$3 = new SsoEndpoint(displayName$$0, url$$0, bgColor$$0, providerName$$0, providerType$$0);
identityMap$$0 .put(index$$0, ssoEndpoint$$3);
// Registering under both ids lets later back-references find this same instance.
identityMap$$0 .put(identity$$0, ssoEndpoint$$3);return ssoEndpoint$$3;
}}
