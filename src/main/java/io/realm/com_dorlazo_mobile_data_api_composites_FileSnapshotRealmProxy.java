package io.realm;

/**
 * Proxy of FileSnapshot, named by FileSnapshot's @Parcel(implementations). The in-memory Realm stand-in
 * stores plain FileSnapshot objects and never creates it.
 */
public class com_dorlazo_mobile_data_api_composites_FileSnapshotRealmProxy extends com.dorlazo.mobile.data.api.composites.FileSnapshot {
}
