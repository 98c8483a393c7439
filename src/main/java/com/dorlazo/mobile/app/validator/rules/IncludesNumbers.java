/*
 * Passes a string that contains at least one digit.
 */
package com.dorlazo.mobile.app.validator.rules;

import com.dorlazo.mobile.util.Strings;

public class IncludesNumbers implements Validates
{
  @Override public boolean validate( String stringToValidate )
  {
    // Here \d covers only 0-9: "abc1" passes and "abc" fails.
    return !Strings.isNullOrEmpty( stringToValidate ) && stringToValidate.matches( ".*\\d.*" );
  }

  @Override public String onError()
  {
    return null;
  }
}
