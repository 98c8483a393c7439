/*
 * One string rule: validate reports pass or fail, and onError supplies a string.
 */
package com.dorlazo.mobile.app.validator.rules;

@SuppressWarnings("unused")
public interface Validates
{
  boolean validate( String stringToValidate );

  String onError();
}
