package io.realm;

/**
 * Proxy of Account, named by Account's @Parcel(implementations). The in-memory Realm stand-in
 * stores plain Account objects and never creates it.
 */
public class com_dorlazo_mobile_data_api_signin_model_AccountRealmProxy extends com.dorlazo.mobile.data.api.signin.model.Account {
}
