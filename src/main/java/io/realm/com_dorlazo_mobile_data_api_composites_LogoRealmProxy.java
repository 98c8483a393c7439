package io.realm;

/**
 * Proxy of Logo, named by Logo's @Parcel(implementations). The in-memory Realm stand-in
 * stores plain Logo objects and never creates it.
 */
public class com_dorlazo_mobile_data_api_composites_LogoRealmProxy extends com.dorlazo.mobile.data.api.composites.Logo {
}
