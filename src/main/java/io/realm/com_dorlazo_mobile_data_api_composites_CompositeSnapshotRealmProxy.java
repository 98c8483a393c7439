package io.realm;

/**
 * Proxy of CompositeSnapshot, named by CompositeSnapshot's @Parcel(implementations). The in-memory Realm stand-in
 * stores plain CompositeSnapshot objects and never creates it.
 */
public class com_dorlazo_mobile_data_api_composites_CompositeSnapshotRealmProxy extends com.dorlazo.mobile.data.api.composites.CompositeSnapshot {
}
