/*
 * Checks a string against a set of rules, each paired with a ValidatorView indicator, and reports
 * the result to a ValidationListener. The Builder collects the rule/view pairs and an optional
 * EditText. The constructor then hooks that field so that every text change runs validate.
 * validate colors each indicator by its rule's result, then calls one listener method per run:
 * onValidationFail with the broken rules, or onValidationSuccess with the input.
 */
package com.dorlazo.mobile.app.validator;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.validator.rules.Validates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Validator
{
  private final ValidationListener validationListener;
  @Nullable private final EditText editText;
  /**
   * The Builder always passes a non-null map, and it passes its own map, so rules added through
   * the same Builder after build also reach this Validator.
   */
  private final HashMap<Validates, ValidatorView> validates;

  private Validator( @NonNull ValidationListener validationListener,
                     @Nullable HashMap<Validates, ValidatorView> validates,
                     @Nullable EditText editText )
  {
    this.validationListener = validationListener;
    this.editText = editText;
    this.validates = validates;

    // The watcher is attached only here, so text already in the field is not checked until the
    // first change.
    setupTextWatcher();
  }

  private void setupTextWatcher()
  {
    if( editText != null )
    {
      editText.addTextChangedListener( new TextWatcher()
      {
        @Override public void beforeTextChanged( CharSequence s, int start, int count, int after )
        {
        }

        @Override public void onTextChanged( CharSequence s, int start, int before, int count )
        {
          // This fires on every edit, including setText calls, so validation and a listener
          // callback happen on each change.
          validate( s.toString() );
        }

        @Override public void afterTextChanged( Editable s )
        {
        }
      } );
    }
  }

  public boolean validate( @NonNull String string )
  {
    List<Validates> errors = new ArrayList<>();
    if( validates == null || validates.isEmpty() )
    {
      // There are no rules to use, so let the listener know it's a failure
      validationListener.onValidationFail( errors.toArray( new Validates[ errors.size() ] ) );
      return false;
    }

    // Every rule runs even after one fails, so each indicator is updated. HashMap order is
    // unspecified, so the failure array need not follow the order in which rules were added.
    for( Map.Entry entry : validates.entrySet() )
    {
      if( ( (Validates) entry.getKey() ).validate( string ) )
      {
        // We validated, so set the validder view to it's success state
        validates.get( entry.getKey() ).updateColorsForSuccess();
      }
      else
      {
        validates.get( entry.getKey() ).updateColorsForFailure();
        errors.add( (Validates) entry.getKey() );
      }
    }

    // For example, with CharacterLimit and IncludesNumbers on "abc1", the length rule fails and
    // the digit rule passes, so the listener gets [CharacterLimit] and false is returned.
    if( errors.size() > 0 )
    {
      validationListener.onValidationFail( errors.toArray( new Validates[ errors.size() ] ) );
      return false;
    }

    validationListener.onValidationSuccess( string );
    return true;
  }

  public static class Builder
  {
    private final ValidationListener validationListener;
    private HashMap<Validates, ValidatorView> rules;
    @Nullable private EditText editText;

    public Builder( @NonNull ValidationListener validationListener )
    {
      this.validationListener = validationListener;
      this.rules = new HashMap<>();
    }

    public Builder with( @NonNull Validates validates, @NonNull ValidatorView validatorView )
    {
      // A rule already present keeps its first view. The rule classes shown compare by identity,
      // so two separate instances of one rule class are both kept.
      if( !rules.containsKey( validates ) )
      {
        rules.put( validates, validatorView );
      }

      return this;
    }

    public Builder validate( EditText editText )
    {
      this.editText = editText;

      return this;
    }

    public Validator build()
    {
      return new Validator( validationListener, rules, editText );
    }
  }

  public interface ValidationListener
  {
    /**
     * Fires when all the validations have passed
     *
     * @param string the string that was sent to the validate method
     */
    void onValidationSuccess( @NonNull String string );

    /**
     * Fires when any of the validations have failed
     *
     * @param validates the rules that were violated
     */
    void onValidationFail( @NonNull Validates[] validates );
  }
}
