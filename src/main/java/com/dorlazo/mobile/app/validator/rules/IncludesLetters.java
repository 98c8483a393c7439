package com.dorlazo.mobile.app.validator.rules;

import com.dorlazo.mobile.util.Strings;

public class IncludesLetters implements Validates
{
  @Override public boolean validate( String stringToValidate )
  {
    // Passes anything not made only of digits, so "#!" passes and "123" fails.
    return !Strings.isNullOrEmpty( stringToValidate ) && !stringToValidate.matches( "[0-9]+" );
  }

  @Override public String onError()
  {
    return null;
  }
}
