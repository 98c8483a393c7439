/*
 * Lets an InviteCheck travel through an Android Parcel by writing and reading its fields by hand.
 * An IdentityCollection maps each instance to an integer key. write emits only the key for an
 * object already written, and read returns the already built object for a key it has seen. Both
 * methods must list the fields in exactly the same order and types, since a Parcel carries no
 * field names.
 */
package com.dorlazo.mobile.app.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InviteCheck$$Parcelable
        implements Parcelable, ParcelWrapper<InviteCheck>
{

    private InviteCheck inviteCheck;

    /**
     * Android calls this to rebuild the wrapper on the receiving side, and each rebuild starts a
     * fresh IdentityCollection.
     */
    public static final Parcelable.Creator<InviteCheck$$Parcelable> CREATOR = new Parcelable.Creator<InviteCheck$$Parcelable>() {
        public InviteCheck$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new InviteCheck$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public InviteCheck$$Parcelable[] newArray(int size) {
            return new InviteCheck$$Parcelable[size];
        }
    };

    public InviteCheck$$Parcelable(InviteCheck check) {
        inviteCheck = check;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A fresh IdentityCollection is made for each call, so keys are shared only between
        // objects written in this one pass.
        write(inviteCheck, parcel, flags, new IdentityCollection());
    }

    public static void write(InviteCheck check, android.os.Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(check);
        // An object seen before is written as its key alone, and read resolves that key to the
        // same instance.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(check));
            parcel.writeString(check.status);
            parcel.writeString(check.parentKind);
            parcel.writeString(check.lastName);
            parcel.writeString(check.bckey);
            // Booleans are stored as ints, 1 for true and 0 for false, because read tests for
            // exactly 1.
            parcel.writeInt(check.isActivated ? 1 : 0);
            parcel.writeString(check.inviteDate);
            parcel.writeInt(check.rev);
            parcel.writeString(check.role);
            parcel.writeString(check.email);
            parcel.writeInt(check.isExpired ? 1 : 0);
            parcel.writeInt(check.isExistingUser ? 1 : 0);
            parcel.writeString(check.expiresOn);
            parcel.writeString(check.code);
            parcel.writeString(check.inviteType);
            parcel.writeString(check.formattedRecipient);
            parcel.writeString(check.recipient);
            parcel.writeInt(check.isEmailVerified ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public InviteCheck getParcel() {
        return inviteCheck;
    }

    public static InviteCheck read(android.os.Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            // A key that is reserved but not yet filled points back to an object whose
            // construction has not finished, so reading stops with an exception.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InviteCheck) identity.get(key);
        }
        // A slot is reserved before the fields are read, so a reference back to this object during
        // construction is caught by the check above.
        int reservedKey = identity.reserve();
        String status = parcel.readString();
        String parentKind = parcel.readString();
        String lastName = parcel.readString();
        String bckey = parcel.readString();
        boolean isActivated = parcel.readInt() == 1;
        String inviteDate = parcel.readString();
        int rev = parcel.readInt();
        String role = parcel.readString();
        String email = parcel.readString();
        boolean isExpired = parcel.readInt() == 1;
        boolean isExistingUser = parcel.readInt() == 1;
        String expiresOn = parcel.readString();
        String code = parcel.readString();
        String inviteType = parcel.readString();
        String formattedRecipient = parcel.readString();
        String recipient = parcel.readString();
        boolean isEmailVerified = parcel.readInt() == 1;
        InviteCheck invt = new InviteCheck(status, parentKind, lastName, bckey, isActivated, inviteDate, rev, role, email, isExpired, isExistingUser, expiresOn, code, inviteType, formattedRecipient, recipient, isEmailVerified);
        // The object is stored under both the reserved slot and the key from the stream, so a
        // later reference to either key returns this same instance.
        identity.put(reservedKey, invt);
        identity.put(key, invt);
        return invt;
    }

}
