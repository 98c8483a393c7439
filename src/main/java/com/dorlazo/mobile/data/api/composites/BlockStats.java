/*
 * Counts and two timestamp strings for a composite block, persisted by Realm, filled from JSON by
 * Gson through the serialized names, and parcelled by Parceler in BEAN mode through its accessors.
 * The Realm proxy is listed as an implementation so that managed instances share this mapping.
 */
package com.dorlazo.mobile.data.api.composites;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy;

import org.parceler.Parcel;

/**
 * A model class for stats about a composite block
 */
@Parcel(value = Parcel.Serialization.BEAN, analyze = BlockStats.class, implementations = com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.class)
public class BlockStats extends RealmObject {

	@SerializedName("last_viewed")
	private String lastViewed;

	@SerializedName("content_last_created")
	private String contentLastCreated;

	/**
	 * The int counts default to 0 when the JSON omits them.
	 */
	@SerializedName("block_count")
	private int blockCount;

	@SerializedName("like_count")
	private int likeCount;

	@SerializedName("comment_count")
	private int commentCount;

	@SerializedName("follower_count")
	private int followerCount;

	/**
	 * Realm and the parcel reader both need this empty constructor, and fill the fields afterwards
	 * with setters.
	 */
	public BlockStats() {}

	public String getLastViewed() {
		return lastViewed;
	}

	public void setLastViewed(String lastViewed) {
		this.lastViewed = lastViewed;
	}

	public String getContentLastCreated() {
		return contentLastCreated;
	}

	public void setContentLastCreated(String contentLastCreated) {
		this.contentLastCreated = contentLastCreated;
	}

	public int getBlockCount() {
		return blockCount;
	}

	public void setBlockCount(int blockCount) {
		this.blockCount = blockCount;
	}

	public int getFollowerCount() {
		return followerCount;
	}

	public void setFollowerCount(int followerCount) {
		this.followerCount = followerCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	/**
	 * Builds an unmanaged instance with fixed counts of 3 blocks, 5 followers, 6 comments and 3
	 * likes. lastViewed and contentLastCreated are never set and stay null.
	 */
	public static BlockStats buildTestStats() {
		BlockStats stats = new BlockStats();
		stats.setBlockCount(3);
		stats.setFollowerCount(5);
		stats.setCommentCount(6);
		stats.setLikeCount(3);
		return stats;
	}

}
