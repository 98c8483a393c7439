/*
 * Model for a composite block that Realm persists and Gson fills from JSON using the serialized
 * names. Parceler copies it in BEAN mode through its getters and setters, and names the Realm
 * proxy class as an implementation, so proxy instances use Block's mapping. The block links to a
 * composite snapshot and a file snapshot, and carries strings, a permissions list, a flag and an
 * order value.
 */
package com.dorlazo.mobile.data.api.composites;

import com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorlazo_mobile_data_api_composites_BlockRealmProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * A model class for a composite block.
 */
@Parcel(value = Parcel.Serialization.BEAN, analyze = Block.class, implementations = com_dorlazo_mobile_data_api_composites_BlockRealmProxy.class)
public class Block extends RealmObject {

	@SerializedName("composite_snapshot")
	private CompositeSnapshot compositeSnapshot;

	/**
	 * Marked as the Realm primary key, so two stored blocks cannot share the same bckey.
	 */
	@SerializedName("bckey")
	@PrimaryKey
	private String bckey;

	@SerializedName("block_type")
	private String blockType;

	/**
	 * Defaults to false when the JSON omits it. In a parcel it travels as 1 or 0.
	 */
	@SerializedName("name_is_caption")
	private boolean nameIsCaption;

	@SerializedName("created_on")
	private String createdOn;

	@SerializedName("created_by")
	private String createdBy;

	/**
	 * A RealmList of RealmString wrappers, because it is a Realm-managed list; the getter's
	 * converter is what puts it into a parcel.
	 */
	@SerializedName("permissions")
	private RealmList<RealmString> permissions;

	@SerializedName("caption")
	private String caption;

	@SerializedName("image_layout")
	private String imageLayout;

	/**
	 * Primitive int, so it is 0 when absent from the JSON.
	 */
	@SerializedName("order")
	private int order;

	@SerializedName("file_snapshot")
	private FileSnapshot fileSnapshot;

	@SerializedName("parent")
	private String parent;

	@SerializedName("html")
	private String html;

	/**
	 * The no-argument constructor is required by Realm and by the parcel reader, which creates an
	 * empty Block and then calls each setter.
	 */
	public Block() {}


	public CompositeSnapshot getCompositeSnapshot() {
		return compositeSnapshot;
	}

	public void setCompositeSnapshot(CompositeSnapshot compositeSnapshot) {
		this.compositeSnapshot = compositeSnapshot;
	}

	public String getBckey() {
		return bckey;
	}

	public void setBckey(String bckey) {
		this.bckey = bckey;
	}

	public String getBlockType() {
		return blockType;
	}

	public void setBlockType(String blockType) {
		this.blockType = blockType;
	}

	public boolean isNameIsCaption() {
		return nameIsCaption;
	}

	public void setNameIsCaption(boolean nameIsCaption) {
		this.nameIsCaption = nameIsCaption;
	}

	public String getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * Parceler uses this converter for the permissions property instead of its default handling.
	 */
	@ParcelPropertyConverter(RealmStringListParcelConverter.class)
	public RealmList<RealmString> getPermissions() {
		return permissions;
	}

	public void setPermissions(RealmList<RealmString> permissions) {
		this.permissions = permissions;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public FileSnapshot getFileSnapshot() {
		return fileSnapshot;
	}

	public void setFileSnapshot(FileSnapshot fileSnapshot) {
		this.fileSnapshot = fileSnapshot;
	}

	public String getParent() {
		return parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public String getHtml() {
		return html;
	}

	public void setHtml(String html) {
		this.html = html;
	}

	public String getImageLayout() {
		return imageLayout;
	}

	public void setImageLayout(String imageLayout) {
		this.imageLayout = imageLayout;
	}
}
