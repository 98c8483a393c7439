package io.realm;

/**
 * Proxy of Block, named by Block's @Parcel(implementations). The in-memory Realm stand-in
 * stores plain Block objects and never creates it.
 */
public class com_dorlazo_mobile_data_api_composites_BlockRealmProxy extends com.dorlazo.mobile.data.api.composites.Block {
}
