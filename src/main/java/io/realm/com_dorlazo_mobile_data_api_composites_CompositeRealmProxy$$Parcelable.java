/*
 * Wraps a Realm proxy of Composite for parcelling, reusing Composite$$Parcelable unchanged.
 */
package io.realm;

import com.dorlazo.mobile.data.api.composites.Composite$$Parcelable;

/**
 * Parcelable for proxy class: Composite
 */
public class com_dorlazo_mobile_data_api_composites_CompositeRealmProxy$$Parcelable extends Composite$$Parcelable {

  /**
   * The proxy is handed straight to the superclass constructor, which does all of the wrapping.
   */
  public com_dorlazo_mobile_data_api_composites_CompositeRealmProxy$$Parcelable(com_dorlazo_mobile_data_api_composites_CompositeRealmProxy object) {
    super(object);
  }
}
