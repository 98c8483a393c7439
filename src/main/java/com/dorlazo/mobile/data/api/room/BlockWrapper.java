/*
 * Gson model holding the Realm list of blocks read from the "block" key of the getBlock response.
 */
package com.dorlazo.mobile.data.api.room;

import com.dorlazo.mobile.data.api.composites.Block;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class BlockWrapper {
	@SerializedName(value = "block")
	private RealmList<Block> blocks;

	public RealmList<Block> getBlocks() {
		return blocks;
	}

	public void setBlocks(RealmList<Block> blocks) {
		this.blocks = blocks;
	}
}
