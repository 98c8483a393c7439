package com.dorlazo.mobile.data.api.signin.model;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.dorlazo.mobile.data.api.common.RxLoadedListener;
import com.dorlazo.mobile.data.api.home.model.Membership;
import com.dorlazo.mobile.util.Strings;
import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A data model to represent a community.
 */
@Parcel
public class Community {

    /**
     * Matched case-insensitively against each entry of effectiveFeatures by isCommunityEpcot.
     */
    private static final String EPCOT = "epcot";
    public static final String KEY_COMMUNITY = "key::community";
    /**
     * Sorts newest-modified first and caps the result at three rows. The 3 repeats
     * MAX_COMMUNITIES_TO_DISPLAY as a literal, so keep the two in step.
     */
    public static final String SORT_BY_DATE_MODIFIED = "datemodified DESC LIMIT 3";

    // For SharedPreferences.
    public static final String ACTIVE_COMMUNITY_NAME_KEY = "ACTIVE_COMMUNITY_NAME_KEY";
    /**
     * Holds the active community's id, read and written by getActiveCommunityId and
     * setActiveCommunityId.
     */
    public static final String ACTIVE_COMMUNITY_BC_KEY = "ACTIVE_COMMUNITY_BC_KEY";

    /**
     * Maximum number of communities to display.
     */
    static final int MAX_COMMUNITIES_TO_DISPLAY = 3;

    /**
     * Account bckey of the community.
     */
    public final String accountBckey;

    /**
     * User friendly name of the community.
     */
    @SerializedName("name")
    public final String name;

    /**
     * URL to the community resource.
     * If you need the host name of the community, use {@link #getHostName()}.
     */
    @SerializedName("url")
    public final String url;

    /**
     * URL to the community logo.
     */
    @SerializedName("logo_pic_path")
    public final String logoUrl;

    /**
     * Whether the community can only be accessed through SSO.
     */
    @SerializedName("sso_only")
    public final boolean isSsoOnly;

    /**
     * bckey for Communities.
     */
    @SerializedName("bckey")
    public final String bckey;

    /**
     * Features enabled for the community, such as EPCOT.
     */
    @SerializedName("effective_features")
    public final List<String> effectiveFeatures;

    /**
     * A list of SSO Endpoints for this community.
     */
    @SerializedName("active_sso_endpoints")
    public final List<SsoEndpoint> endpoints;

    /**
     * A logo model representing a community's new set of logo image
     * assets.
     */
    @SerializedName("logos")
    public final Logo bannerLogo;

    /**
     * Among the constructors, only the cursor one sets this. The others leave it at 0.
     */
    long dateModified;

    /**
     * Membership information for this community.
     */
    @SerializedName("membership")
    public final Membership membership;

    /**
     * Only the exact, case-sensitive value "core" makes isCoreProduct true.
     */
    @SerializedName("billing_package")
    public final String billingPackage;

    /**
     * Constructor.
     *
     * @param name              Display name of the community.
     * @param url               URL to the community resource.
     * @param logoUrl           URL to the community logo.
     * @param isSsoOnly         Indicates that login should use the SSO process.
     * @param bckey             bckey of the community.
     * @param endpoints         A list of SSO endpoints with auth links for this community.
     * @param bannerLogo        A representation of the community's new logo set.
     * @param effectiveFeatures Features enabled for the community.
     * @param membership        A membership object for Community.
     * @param billingPackage    A billing package for Community.
     */
    public Community(
            String name,
            String url,
            String logoUrl,
            boolean isSsoOnly,
            String bckey,
            List<SsoEndpoint> endpoints,
            Logo bannerLogo,
            List<String> effectiveFeatures,
            Membership membership,
            String billingPackage
    ) {
        // This is the only constructor that takes endpoints and effectiveFeatures. accountBckey is
        // always null here and dateModified stays 0.
        this.name = name;
        this.url = url;
        this.logoUrl = logoUrl;
        this.isSsoOnly = isSsoOnly;
        this.endpoints = endpoints;
        this.bckey = bckey;
        this.bannerLogo = bannerLogo;
        this.effectiveFeatures = effectiveFeatures;
        accountBckey = null;
        this.membership = membership;
        this.billingPackage = billingPackage;
    }

    /**
     * Constructor. Used by Parceler.
     *
     * @param accountBckey   bckey for Account.
     * @param name           Display name of the community.
     * @param url            URL to the community resource.
     * @param logoUrl        URL to the community logo.
     * @param isSsoOnly      Indicates that login should use the SSO process.
     * @param bckey          bckey of the community.
     * @param bannerLogo     A representation of the community's new logo set.
     * @param membership     A membership object for Community.
     * @param billingPackage A billing package for Community.
     */
    @ParcelConstructor
    public Community(
            String accountBckey,
            String name,
            String url,
            String logoUrl,
            boolean isSsoOnly,
            String bckey,
            Logo bannerLogo,
            Membership membership,
            String billingPackage
    ) {
        // Endpoints and features are not parameters here, so they start null. A parcel reader
        // fills them in after construction.
        this.accountBckey = accountBckey;
        this.name = name;
        this.url = url;
        this.logoUrl = logoUrl;
        this.isSsoOnly = isSsoOnly;
        this.bckey = bckey;
        this.bannerLogo = bannerLogo;
        this.endpoints = null;
        this.effectiveFeatures = null;
        this.dateModified = 0;
        this.membership = membership;
        this.billingPackage = billingPackage;
    }

    /**
     * Constructor used when reading communities from a cursor.
     *
     * @param accountBckey   bckey for Account.
     * @param name           Display name of the community.
     * @param url            URL to the community resource.
     * @param logoUrl        URL to the community logo.
     * @param isSsoOnly      Indicates that login should use the SSO process.
     * @param bckey          bckey of the community.
     * @param bannerLogo     A representation of the community's new logo set.
     * @param dateModified   Date of when community was modified.
     * @param membership     A membership object for Community.
     * @param billingPackage A String for Billing Package.
     */
    Community(
            String accountBckey,
            String name,
            String url,
            String logoUrl,
            boolean isSsoOnly,
            String bckey,
            Logo bannerLogo,
            long dateModified,
            Membership membership,
            String billingPackage
    ) {
        // Stored rows carry no endpoints or features, so a community built here always reports
        // isCommunityEpcot as false.
        this.accountBckey = accountBckey;
        this.name = name;
        this.url = url;
        this.logoUrl = logoUrl;
        this.isSsoOnly = isSsoOnly;
        this.bckey = bckey;
        this.bannerLogo = bannerLogo;
        this.dateModified = dateModified;
        this.effectiveFeatures = null;
        this.endpoints = null;
        this.membership = membership;
        this.billingPackage = billingPackage;
    }

    /**
     * Construct a new Community that has a policy = no,
     * but keep the rest fields of the supplied one.
     *
     * @param community Input community.
     * @return A new constructed Community.
     */
    public static Community buildAcceptedTOSCommunity(Community community) {
        // Requires community.membership to be non-null. The membership bckey is kept but the
        // policy becomes "no", so isPolicyNew turns false.
        Membership membership = new Membership(community.membership.bckey, "no");

        // The constructor used takes no endpoints or features, so the copy has both null and
        // dateModified reset to 0.
        return new Community(
                community.accountBckey,
                community.name,
                community.url,
                community.logoUrl,
                community.isSsoOnly,
                community.bckey,
                community.bannerLogo,
                membership,
                community.billingPackage
        );
    }

    /**
     * Column names must match those read back in both getCommunities overloads. datemodified is
     * not put, so this map never changes that column.
     */
    public ContentValues getContentValues() {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("accountbckey", accountBckey);
        contentValues.put("name", name);
        contentValues.put("url", url);
        contentValues.put("logourl", logoUrl);
        contentValues.put("ssoonly", isSsoOnly);
        contentValues.put("bckey", bckey);
        contentValues.put("billing_package", billingPackage);
        // getBannerLogo returns null when any link is missing, and then the bannerurl column is
        // left out of the map.
        if (getBannerLogo() != null) {
            contentValues.put("bannerurl", getBannerLogo());
        }
        // getPrimaryLogo never returns null, so primarylogo is always put, as "" when no primary
        // logo exists.
        if (getPrimaryLogo() != null) {
            contentValues.put("primarylogo", getPrimaryLogo());
        }
        // Without a membership, both membership columns are left out of the map.
        if (membership != null) {
            contentValues.put("membership", membership.bckey);
            contentValues.put("membershippolicyaccept", membership.policyAcceptRequired);
        }

        return contentValues;
    }

    /**
     * Is this core product?
     *
     * @return true if this product is core.
     */
    public boolean isCoreProduct() {
        // A null or empty package is not core. The comparison is case-sensitive, so "Core" is not
        // core either.
        return billingPackage != null &&
                !billingPackage.isEmpty() &&
                billingPackage.equals("core");
    }

    /**
     * Helper method to get the host name of this community.
     *
     * @return The host name of this community, or empty string if there is any problem getting it.
     */
    public String getHostName() {
        String hostName = "";

        // A url without a protocol, e.g. "example.org/x", throws here and yields "". A valid url
        // with no host also gives "".
        try {
            hostName = new URL(url).getHost();
        } catch (MalformedURLException ignored) {
            // Fall back to an empty host name.
        }

        return hostName;
    }

    /**
     * Returns null when the logo, banner or url is missing, unlike getPrimaryLogo.
     */
    public String getBannerLogo() {
        if ((bannerLogo != null) && (bannerLogo.banner != null) && (bannerLogo.banner.url != null)) {
            return bannerLogo.banner.url;
        }
        return null;
    }

    /**
     * Returns "" rather than null when missing. A stored "" therefore comes back from the cursor
     * as a Primary whose url is "".
     */
    public String getPrimaryLogo() {
        if ((bannerLogo != null) && (bannerLogo.primary != null) && (bannerLogo.primary.url != null)) {
            return bannerLogo.primary.url;
        }
        return "";
    }


    /**
     * A null or empty feature list means not EPCOT. Null entries are harmless because
     * equalsIgnoreCase is called on the constant.
     */
    public boolean isCommunityEpcot() {
        if (this.effectiveFeatures != null) {
            for (String feature : this.effectiveFeatures) {
                if (EPCOT.equalsIgnoreCase(feature)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does this community has a policy == "new".
     *
     * @return boolean.
     */
    public boolean isPolicyNew() {
        // A community with no membership, or no policy value, counts as not new.
        return membership != null &&
                membership.policyAcceptRequired != null &&
                Strings.is(membership.policyAcceptRequired, "new");
    }

    /**
     * Gets a list of community objects from a cursor.
     *
     * @param cursor Input cursor.
     * @return List of communities.
     */
    public static List<Community> getCommunities(Cursor cursor) {
        // Reads from the cursor's current position to its end and leaves it open past the last
        // row; the caller closes it. Every row gets a non-null Membership and Logo, even when
        // their columns are null.
        final List<Community> communities = new ArrayList<>();

        while (cursor.moveToNext()) {
            String accountBckey = cursor.getString(
                    cursor.getColumnIndex("accountbckey"));
            String name = cursor.getString(
                    cursor.getColumnIndex("name"));
            String url = cursor.getString(
                    cursor.getColumnIndex("url"));
            String logoUrl = cursor.getString(
                    cursor.getColumnIndex("logourl"));
            long dateModified = cursor.getInt(
                    cursor.getColumnIndex("datemodified"));
            boolean isSsoOnly = cursor.getInt(
                    cursor.getColumnIndex("ssoonly")) != 0;

            String bannerLogo = cursor.getString(
                    cursor.getColumnIndex("bannerurl"));
            String primaryLogo = cursor.getString(
                    cursor.getColumnIndex("primarylogo"));

            String billingPackage = cursor.getString(
                    cursor.getColumnIndex("billing_package")
            );

            Membership membership = new Membership(
                    cursor.getString(cursor.getColumnIndex("membership")),
                    cursor.getString(cursor.getColumnIndex("membershippolicyaccept"))
            );

            String bckey = cursor.getString(cursor.getColumnIndex("bckey"));

            communities.add(new Community(accountBckey, name, url, logoUrl, isSsoOnly, bckey,
                    new Logo(new Primary(primaryLogo), new Banner(bannerLogo)),
                    dateModified, membership, billingPackage));
        }

        return communities;
    }

    /**
     * Gets a list of Community objects from a Cursor and
     * RxLoads the array.
     *
     * @param cursor   Input Cursor.
     * @param listener Load process listener.
     */
    public static void getCommunities(Cursor cursor, RxLoadedListener<Community> listener) {
        // Rows are read on an io thread. The whole list reaches onSuccess on the main thread only
        // after the last row. The caller must not move or close the cursor until a callback runs.
        final List<Community> communities = new ArrayList<>();

        Observable.create((Subscriber<? super Community> subscriber) -> {

            while (cursor.moveToNext()) {
                String accountBckey = cursor.getString(
                        cursor.getColumnIndex("accountbckey"));
                String name = cursor.getString(
                        cursor.getColumnIndex("name"));
                String url = cursor.getString(
                        cursor.getColumnIndex("url"));
                String logoUrl = cursor.getString(
                        cursor.getColumnIndex("logourl"));
                long dateModified = cursor.getInt(
                        cursor.getColumnIndex("datemodified"));
                boolean isSsoOnly = cursor.getInt(
                        cursor.getColumnIndex("ssoonly")) != 0;

                String bannerLogo = cursor.getString(
                        cursor.getColumnIndex("bannerurl"));
                String primaryLogo = cursor.getString(
                        cursor.getColumnIndex("primarylogo"));

                String billingPackage = cursor.getString(
                        cursor.getColumnIndex("billing_package"));

                Membership membership = new Membership(
                        cursor.getString(
                                cursor.getColumnIndex("membership")),
                        cursor.getString(cursor.getColumnIndex("membershippolicyaccept"))
                );

                String bckey = cursor.getString(cursor.getColumnIndex("bckey"));

                final Community community = new Community(accountBckey, name, url, logoUrl, isSsoOnly,
                        bckey, new Logo(new Primary(primaryLogo), new Banner(bannerLogo)),
                        dateModified, membership, billingPackage);
                // The subscriber ignores each emitted row. Only the collected list reaches the
                // listener.
                subscriber.onNext(community);

                communities.add(community);
            }

            // Reached only after every row is read. An error before this goes to onFailLoading,
            // and onSuccess is not called.
            subscriber.onCompleted();

        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        community -> { },
                        listener::onFailLoading,
                        () -> listener.onSuccess(communities)
                );

    }

    /**
     * Gets the hostname of the current active Community from SharedPreferences.
     *
     * @param preferences App's preference.
     * @return The hostname as a String. Default is empty.
     */
    public static String getActiveCommunityHostName(SharedPreferences preferences) {
        // Returns "" when no active community has been stored yet.
        return preferences.getString(ACTIVE_COMMUNITY_NAME_KEY, "");
    }

    /**
     * Set the hostname of the current active Community.
     * Tied to SharedPreferences and ACTIVE_COMMUNITY_NAME_KEY.
     *
     * @param preferences App's preference.
     * @param hostName    Hostname to be set.
     */
    public static void setActiveCommunityHostName(SharedPreferences preferences, String hostName) {
        // apply() writes to disk in the background, but the next getActiveCommunityHostName sees
        // the new value at once.
        preferences.edit()
                .putString(ACTIVE_COMMUNITY_NAME_KEY, hostName)
                .apply();
    }

    /**
     * Gets the id of the current active Community from SharedPreferences.
     *
     * @param preferences App's preference.
     * @return The Id as a String. Default is empty.
     */
    public static String getActiveCommunityId(SharedPreferences preferences) {
        return preferences.getString(ACTIVE_COMMUNITY_BC_KEY, "");
    }

    /**
     * Set the Id of the current active Community.
     * Tied to SharedPreferences and ACTIVE_COMMUNITY_BC_KEY.
     *
     * @param preferences App's preference.
     * @param id          Community Id to be set.
     */
    public static void setActiveCommunityId(SharedPreferences preferences, String id) {
        // As with the host name, the new id is visible immediately, while the disk write finishes
        // later.
        preferences.edit()
                .putString(ACTIVE_COMMUNITY_BC_KEY, id)
                .apply();
    }

    /**
     * A Model for the new JSON element that includes banner logos.
     */
    @Parcel
    public static class Logo {
        /**
         * Either part may be null. The logo getters on Community guard each level before reading
         * url.
         */
        @SerializedName("primary")
        public final Primary primary;

        @SerializedName("banner")
        public final Banner banner;

        /**
         * Constructor for Parceler.
         *
         * @param primary Object for community primary logo.
         * @param banner  Object for community banner logo.
         */
        @ParcelConstructor
        public Logo(Primary primary, Banner banner) {
            this.primary = primary;
            this.banner = banner;
        }
    }

    /**
     * Model of the primary logo object, which contains the serving URL.
     */
    @Parcel
    public static class Primary {
        /**
         * Primary and Banner both read their URL from the JSON key "serving_url".
         */
        @SerializedName("serving_url")
        public final String url;

        /**
         * Constructor for Parceler.
         *
         * @param url URL for primary logo.
         */
        @ParcelConstructor
        public Primary(String url) {
            this.url = url;
        }
    }

    /**
     * Model of a logo set that only contains the primary logo.
     */
    @Parcel
    public static class Logos {
        @SerializedName("primary")
        public final Primary primary;

        /**
         * Constructor for Parceler.
         *
         * @param primary Model of the primary object.
         */
        @ParcelConstructor
        public Logos(Primary primary) {
            this.primary = primary;
        }
    }

    /**
     * Model of the banner logo object, which contains the serving URL.
     */
    @Parcel
    public static class Banner {
        @SerializedName("serving_url")
        public final String url;

        /**
         * Constructor for Parceler.
         *
         * @param url URL for the returned banner logo.
         */
        @ParcelConstructor
        public Banner(String url) {
            this.url = url;
        }
    }
}
