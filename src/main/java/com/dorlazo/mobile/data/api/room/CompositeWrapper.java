/*
 * Gson model holding the Realm list of composites read from the "composites" key of the
 * getComposite response.
 */
package com.dorlazo.mobile.data.api.room;

import com.dorlazo.mobile.data.api.composites.Composite;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class CompositeWrapper {
	@SerializedName(value = "composites")
	private RealmList<Composite> composites;

	public RealmList<Composite> getComposites() {
		return composites;
	}

	public void setComposites(RealmList<Composite> composites) {
		this.composites = composites;
	}
}
