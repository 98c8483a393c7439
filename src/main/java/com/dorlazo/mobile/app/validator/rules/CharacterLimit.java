/*
 * Passes strings longer than seven characters.
 */
package com.dorlazo.mobile.app.validator.rules;

public class CharacterLimit implements Validates
{
  @Override
  public boolean validate( String stringToValidate )
  {
    // Eight characters is the minimum: "abcdefgh" passes and "abcdefg" fails.
    return stringToValidate != null && !stringToValidate.isEmpty() && stringToValidate.length() > 7;
  }

  @Override
  public String onError()
  {
    return null;
  }
}
