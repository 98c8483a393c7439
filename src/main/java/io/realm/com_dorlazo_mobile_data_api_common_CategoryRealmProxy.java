package io.realm;

/**
 * Proxy of Category, named by Category's @Parcel(implementations). The in-memory Realm stand-in
 * stores plain Category objects and never creates it.
 */
public class com_dorlazo_mobile_data_api_common_CategoryRealmProxy extends com.dorlazo.mobile.data.api.common.Category {
}
