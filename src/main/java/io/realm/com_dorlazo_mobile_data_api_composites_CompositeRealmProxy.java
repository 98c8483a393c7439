package io.realm;

/**
 * Proxy of Composite, named by Composite's @Parcel(implementations). The in-memory Realm stand-in
 * stores plain Composite objects and never creates it.
 */
public class com_dorlazo_mobile_data_api_composites_CompositeRealmProxy extends com.dorlazo.mobile.data.api.composites.Composite {
}
