package io.realm;

/**
 * Proxy of OembedData, named by OembedData's @Parcel(implementations). The in-memory Realm stand-in
 * stores plain OembedData objects and never creates it.
 */
public class com_dorlazo_mobile_data_api_composites_OembedDataRealmProxy extends com.dorlazo.mobile.data.api.composites.OembedData {
}
