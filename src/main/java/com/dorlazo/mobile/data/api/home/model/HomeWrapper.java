/*
 * Wraps a HomeData found under the JSON key "data" and tags it with a response type, which the
 * constructor sets to Network.
 */
package com.dorlazo.mobile.data.api.home.model;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.google.gson.annotations.SerializedName;

public class HomeWrapper {

    @SerializedName("data")
    public final HomeData data;

    public Interactor.ResponseType responseType;

    public HomeWrapper(HomeData data) {
        this.data = data;
        responseType = Interactor.ResponseType.Network;
    }
}
