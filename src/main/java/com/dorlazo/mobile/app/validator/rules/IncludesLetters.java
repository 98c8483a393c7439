package com.dorlazo.mobile.app.validator.rules;

import com.dorlazo.mobile.util.Strings;

public class IncludesLetters implements Validates
{
  @Override public boolean validate( String stringToValidate )
  {
    // Passes only strings containing at least one letter, so "#!" and "123" fail.
    return !Strings.isNullOrEmpty( stringToValidate ) && stringToValidate.matches( "(?s).*\\p{L}.*" );
  }

  @Override public String onError()
  {
    return null;
  }
}
