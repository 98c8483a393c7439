package io.realm;

/**
 * Proxy of BlobInfos, named by BlobInfos's @Parcel(implementations). The in-memory Realm stand-in
 * stores plain BlobInfos objects and never creates it.
 */
public class com_dorlazo_mobile_data_api_composites_BlobInfosRealmProxy extends com.dorlazo.mobile.data.api.composites.BlobInfos {
}
