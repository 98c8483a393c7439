package io.realm;

/**
 * Proxy of Wall, named by Wall's @Parcel(implementations). The in-memory Realm stand-in
 * stores plain Wall objects and never creates it.
 */
public class com_dorlazo_mobile_data_api_composites_WallRealmProxy extends com.dorlazo.mobile.data.api.composites.Wall {
}
