package io.realm;

/**
 * Proxy of MissionStats, named by MissionStats's @Parcel(implementations). The in-memory Realm stand-in
 * stores plain MissionStats objects and never creates it.
 */
public class com_dorlazo_mobile_data_realm_model_MissionStatsRealmProxy extends com.dorlazo.mobile.data.realm.model.MissionStats {
}
