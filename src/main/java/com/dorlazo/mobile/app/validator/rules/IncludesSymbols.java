/*
 * Passes a string that contains any character other than an ASCII letter, a digit or a space.
 */
package com.dorlazo.mobile.app.validator.rules;

import com.dorlazo.mobile.util.Strings;

import java.util.regex.Pattern;

public class IncludesSymbols implements Validates
{
  @Override public boolean validate( String stringToValidate )
  {
    boolean correct = false;
    if( !Strings.isNullOrEmpty( stringToValidate ) )
    {
      // For example, "pass word" fails and "pass!" passes; "é" also counts, because only a-z is
      // excluded.
      Pattern patternToFind = Pattern.compile( "[^a-z0-9 ]", Pattern.CASE_INSENSITIVE );
      correct = patternToFind.matcher( stringToValidate ).find();
    }
    return correct;
  }

  @Override public String onError()
  {
    return null;
  }
}
