/*
 * Realm model for a category that Gson also reads from JSON and Parceler passes between screens.
 * Each public getter and setter goes through a realmGet$ or realmSet$ accessor. On a plain
 * instance these touch the fields directly; a Realm proxy subclass overrides them to reach the
 * database. queryUnique looks a category up by its primary key, bckey.
 */
package com.dorlazo.mobile.data.api.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorlazo_mobile_data_api_common_CategoryRealmProxy;
import io.realm.com_dorlazo_mobile_data_api_common_CategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler use the getters and setters rather than the fields, so a
 * managed proxy is parceled from its stored values. The implementations entry lets the proxy class
 * be parceled as a Category.
 */
@Parcel(implementations = com_dorlazo_mobile_data_api_common_CategoryRealmProxy.class,
        value = Parcel.Serialization.BEAN,
        analyze = {Category.class}
)
@SuppressWarnings("PMD.ImmutableField")
public class Category extends RealmObject implements com_dorlazo_mobile_data_api_common_CategoryRealmProxyInterface {
    public static final String KEY = "key::category";

    // bckey is both the JSON key and Realm's primary key, so categories with the same bckey map to
    // one stored row.
    @SerializedName("bckey")
    @PrimaryKey
    private String bckey;
    @SerializedName("description")
    private String description;
    @SerializedName("color")
    private String color;
    @SerializedName("rev")
    private int rev;
    @SerializedName("created_by")
    private String createdBy;
    @SerializedName("default")
    private boolean def;
    @SerializedName("icon_name")
    private String iconName;
    @SerializedName("name")
    private String name;

    // For a Realm proxy the context is injected here, before any accessor runs. A plain instance
    // skips this step.
    public Category() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Getters call the accessor rather than reading the field, so a managed object returns the
    // value held in the database.
    public String getBckey() {
        return realmGet$bckey();
    }

    public void setBckey(String bckey) {
        realmSet$bckey(bckey);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getColor() {
        return realmGet$color();
    }

    public void setColor(String color) {
        realmSet$color(color);
    }

    public int getRev() {
        return realmGet$rev();
    }

    public void setRev(int rev) {
        realmSet$rev(rev);
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public boolean isDef() {
        return realmGet$def();
    }

    public void setDef(boolean def) {
        realmSet$def(def);
    }

    public String getIconName() {
        return realmGet$iconName();
    }

    public void setIconName(String iconName) {
        realmSet$iconName(iconName);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    // Returns null for a null key, without querying, and also when no category has that bckey.
    // Because bckey is the primary key, at most one row can match.
    public static
    @Nullable
    Category queryUnique(@NonNull Realm realm, @Nullable String bckey) {
        Category category = null;
        if (bckey != null) {
            category = realm.where(Category.class)
                            .equalTo("bckey", bckey)
                            .findFirst();
        }
        return category;
    }

    // The realmGet$ and realmSet$ accessors below are the only code that reads or writes the
    // fields, which lets a proxy override each one.
    @Override
    public String realmGet$bckey() {
        return bckey;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public boolean realmGet$def() {
        return def;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$iconName() {
        return iconName;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$rev() {
        return rev;
    }

    @Override
    public void realmSet$bckey(String bckey) {
        this.bckey = bckey;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$createdBy(String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$def(boolean def) {
        this.def = def;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$iconName(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$rev(int rev) {
        this.rev = rev;
    }
}
