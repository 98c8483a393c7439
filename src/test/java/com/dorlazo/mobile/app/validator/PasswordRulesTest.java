/*
 * Checks four password rules side by side: passed runs every rule on one password and writes one
 * sign per rule, so a single assertion shows which rules a password meets. The expected strings
 * follow the array's order of length, letters, numbers and symbols.
 */
package com.dorlazo.mobile.app.validator;

import static org.junit.Assert.assertEquals;

import com.dorlazo.mobile.app.validator.rules.CharacterLimit;
import com.dorlazo.mobile.app.validator.rules.IncludesLetters;
import com.dorlazo.mobile.app.validator.rules.IncludesNumbers;
import com.dorlazo.mobile.app.validator.rules.IncludesSymbols;
import com.dorlazo.mobile.app.validator.rules.Validates;

import org.junit.Test;

/** The password rules the set-up screen checks (a strong-password community adds the symbol rule). */
public class PasswordRulesTest {

    /**
     * Builds a four-character verdict, '+' where a rule accepts the password and '-' where it does
     * not, in the array's order; for example "password" gives "++--" because it is long enough and
     * has letters but has no digit and no symbol.
     */
    private static String passed(String password) {
        Validates[] rules = {new CharacterLimit(), new IncludesLetters(), new IncludesNumbers(), new IncludesSymbols()};
        StringBuilder result = new StringBuilder();
        for (Validates rule : rules) {
            result.append(rule.validate(password) ? '+' : '-');
        }
        return result.toString();
    }

    @Test
    public void eachRuleJudgesItsOwnPart() {
        // length > 7, a letter, a digit, a symbol
        assertEquals("++++", passed("secret1!x"));
        // Four characters fail only the length rule, which shows the other three rules judge their
        // own part regardless of length.
        assertEquals("-+++", passed("ab1!"));
        assertEquals("+-+-", passed("12345678"));
        assertEquals("+-++", passed("12345678!"));
        assertEquals("++--", passed("password"));
        assertEquals("+++-", passed("password1"));
        assertEquals("++-+", passed("pass word!"));
        // An empty password and a null one both come back as four minus signs, so every rule
        // returns false on them rather than throwing.
        assertEquals("----", passed(""));
        assertEquals("----", passed(null));
    }
}
