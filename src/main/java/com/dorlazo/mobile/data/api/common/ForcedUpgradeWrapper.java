/*
 * Holds the ForcedUpgrade object that Gson reads from the "force_upgrade" key of a response.
 */
package com.dorlazo.mobile.data.api.common;

import com.google.gson.annotations.SerializedName;

public class ForcedUpgradeWrapper {
    @SerializedName("force_upgrade")
    public final ForcedUpgrade forcedUpgrade;

    public ForcedUpgradeWrapper(ForcedUpgrade forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
    }
}
