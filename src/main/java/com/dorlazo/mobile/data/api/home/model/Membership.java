/*
 * Immutable model holding a key and a policy_accept_required string. Parceler rebuilds it through
 * the annotated two-argument constructor.
 */
package com.dorlazo.mobile.data.api.home.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class Membership {

	public final String bckey;

	@SerializedName("policy_accept_required")
	public final String policyAcceptRequired;

	@ParcelConstructor
	public Membership(String bckey, String policyAcceptRequired) {
		this.bckey = bckey;
		this.policyAcceptRequired = policyAcceptRequired;
	}
}
