/*
 * Immutable record of one community invitation as the server reports it. Gson fills it through the
 * @SerializedName keys, and Parceler carries it between Android components through the annotated
 * constructor. SignInDelegate reads isValid, isExpired, isActivated, isExistingUser and isSMS to
 * decide how an invite is handled.
 */
package com.dorlazo.mobile.app.onboarding;

import com.dorlazo.mobile.util.Strings;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class InviteCheck {
    @SerializedName("status")
    public final String status;

    @SerializedName("parent_kind")
    public final String parentKind;

    @SerializedName("last_name")
    public final String lastName;

    @SerializedName("bckey")
    public final String bckey;

    @SerializedName("is_activated")
    public final boolean isActivated;

    /**
     * The JSON key is "invited_date" even though the field is inviteDate, so keep the annotation
     * if the field is renamed.
     */
    @SerializedName("invited_date")
    public final String inviteDate;

    @SerializedName("rev")
    public final int rev;

    @SerializedName("role")
    public final String role;

    @SerializedName("email")
    public final String email;

    @SerializedName("is_expired")
    public final boolean isExpired;

    @SerializedName("is_existing_user")
    public final boolean isExistingUser;

    @SerializedName("expires_on")
    public final String expiresOn;

    @SerializedName("code")
    public final String code;

    @SerializedName("invite_type")
    public final String inviteType;

    @SerializedName("formatted_recipient")
    public final String formattedRecipient;

    @SerializedName("recipient")
    public final String recipient;

    /**
     * This flag is read from "email_verified" rather than an "is_"-prefixed key like the other
     * flags.
     */
    @SerializedName("email_verified")
    public final boolean isEmailVerified;

    /**
     * InviteCheck$$Parcelable passes values in exactly this parameter order. Adding or reordering
     * a field means changing its write and read order too.
     */
    @ParcelConstructor
    public InviteCheck(String status, String parentKind, String lastName, String bckey, boolean isActivated, String inviteDate, int rev, String role, String email, boolean isExpired, boolean isExistingUser, String expiresOn, String code, String inviteType, String formattedRecipient, String recipient, boolean isEmailVerified) {
        this.status = status;
        this.parentKind = parentKind;
        this.lastName = lastName;
        this.bckey = bckey;
        this.isActivated = isActivated;
        this.inviteDate = inviteDate;
        this.rev = rev;
        this.role = role;
        this.email = email;
        this.isExpired = isExpired;
        this.isExistingUser = isExistingUser;
        this.expiresOn = expiresOn;
        this.code = code;
        this.inviteType = inviteType;
        this.formattedRecipient = formattedRecipient;
        this.recipient = recipient;
        this.isEmailVerified = isEmailVerified;
    }

    public boolean isValid() {
        // A null code counts as valid. Any other code is valid unless Strings.is matches it
        // against the "INVALID_INVITE" marker.
        return code == null ? true : !Strings.is("INVALID_INVITE", code);
    }

    public boolean isSMS() {
        // inviteType is compared to "sms" ignoring case, so "SMS" gives true; a null inviteType
        // gives false.
        return inviteType != null ? inviteType.equalsIgnoreCase("sms") : false;
    }

    @Override
    public String toString() {
        // Prints the fields from status through code; formattedRecipient, recipient and
        // isEmailVerified do not appear.
        return "InviteCheck{" +
                "status='" + status + '\'' +
                ", parentKind='" + parentKind + '\'' +
                ", lastName='" + lastName + '\'' +
                ", bckey='" + bckey + '\'' +
                ", isActivated=" + isActivated +
                ", inviteDate='" + inviteDate + '\'' +
                ", rev=" + rev +
                ", role='" + role + '\'' +
                ", email='" + email + '\'' +
                ", isExpired=" + isExpired +
                ", isExistingUser=" + isExistingUser +
                ", expiresOn='" + expiresOn + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
