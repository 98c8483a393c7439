/*
 * Gson model for the community index response. It carries the result string, the community, the
 * signed-in user, the account, two app identifiers and a Realm list of categories. isSuccessful
 * reads the result string. The category list has a getter and a setter, and the setter carries a
 * Parceler converter.
 */
package com.dorlazo.mobile.data.api.signin.model;

import com.dorlazo.mobile.data.api.common.Category;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.realm.converters.CategoryListParcelConverter;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import org.parceler.ParcelConstructor;
import org.parceler.ParcelPropertyConverter;

public class AuthenticatedCommunityWrapper {

    @SerializedName("result")
    public final String result;

    @SerializedName("community")
    public final Community community;

    @SerializedName("me")
    public final User user;

    @SerializedName("account")
    public final Account account;

    @SerializedName("app_id")
    public final String appId;

    @SerializedName("intercom_app_id")
    public final String intercomAppId;

    /**
     * The only non-final field, so it can be replaced through setCategory after construction.
     */
    @SerializedName("category")
    private RealmList<Category> category;

    /**
     * Marked as the constructor Parceler uses to build instances, taking the values in parameter
     * order.
     */
    @ParcelConstructor
    public AuthenticatedCommunityWrapper(String result,
                                         Community community,
                                         User user,
                                         Account account,
                                         String appId,
                                         String intercomAppId,
                                         RealmList<Category> category) {
        this.result = result;
        this.community = community;
        this.user = user;
        this.account = account;
        this.appId = appId;
        this.intercomAppId = intercomAppId;
        this.category = category;
    }

    public RealmList<Category> getCategory() {
        return category;
    }

    /**
     * CategoryListParcelConverter handles the RealmList when the category property is parceled.
     */
    @ParcelPropertyConverter(value = CategoryListParcelConverter.class)
    public void setCategory(RealmList<Category> category) {
        this.category = category;
    }

    public boolean isSuccessful() {
        // Case-insensitive match on success; a null result gives false.
        return "success".equalsIgnoreCase(result);
    }
}
