/*
 * Writes and reads an Account to and from an Android Parcel. An IdentityCollection makes an
 * instance met twice in one pass be stored only once. write emits an int identity, then the bckey,
 * the realtime subkey and the strong-password flag. read consumes them in that same order, so the
 * two methods must change together. CREATOR rebuilds the wrapper from a parcel with a fresh
 * collection.
 */
package com.dorlazo.mobile.data.api.signin.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Account$$Parcelable implements Parcelable, ParcelWrapper<Account> {

private Account account$$0;

public static final Creator<Account$$Parcelable> CREATOR = new Creator<Account$$Parcelable>() {
@Override
public Account$$Parcelable createFromParcel(Parcel parcel$$2) {
return new Account$$Parcelable(read(parcel$$2, new IdentityCollection()));
}

@Override
public Account$$Parcelable[] newArray(int size) {
return new Account$$Parcelable[size];
}
};

public Account$$Parcelable(Account account$$2) {
account$$0 = account$$2;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
write(account$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(Account account$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
// If this account was already written in this pass, only its existing index is written, as a
// back-reference.
int identity$$1 = identityMap$$1 .getKey(account$$1);
if (identity$$1 != -1) {
parcel$$1.writeInt(identity$$1);
return;
}
int index$$1 = identityMap$$1 .put(account$$1);
parcel$$1.writeInt(index$$1);
parcel$$1.writeString(account$$1 .getBckey());
parcel$$1.writeString(account$$1 .getRealtimeSubkey());
// The boolean travels as 1 or 0; read treats only 1 as true.
parcel$$1.writeInt(account$$1 .isStrongPassword() ? 1 : 0);
}

@Override
public int describeContents() {
return 0;
}

@Override
public Account getParcel() {
return account$$0;
}

public static Account read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
int identity$$0 = parcel$$3 .readInt();
// A known id is a back-reference to an account already read; a reserved id means that account is
// still being built, so the data loops back on itself.
if (identityMap$$0 .containsKey(identity$$0)) {
if (identityMap$$0 .isReserved(identity$$0)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and" +" deseralization cannot continue.  This error is most likely due to using" +" @ParcelConstructor or @ParcelFactory.");
}
return (Account) identityMap$$0 .get(identity$$0);
}
// A slot is reserved before the fields are read, so the loop check above can spot references to
// this instance.
int index$$0 = identityMap$$0 .reserve();
String bckey$$0 = parcel$$3 .readString();
String realtimeSubkey$$0 = parcel$$3 .readString();
boolean strongPassword$$0 = parcel$$3 .readInt() == 1;
Account account$$3 = new Account(bckey$$0, realtimeSubkey$$0, strongPassword$$0);
identityMap$$0 .put(index$$0, account$$3);
// The account is stored under both the reserved index and the written id, so later back-references
// resolve to this same object.
identityMap$$0 .put(identity$$0, account$$3);return account$$3;
}}
