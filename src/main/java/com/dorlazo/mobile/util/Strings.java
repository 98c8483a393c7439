/*
 * Null-tolerant string checks.
 */
package com.dorlazo.mobile.util;

public class Strings {

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  // Returns true if at least one of the given strings is null.
  public static boolean allNullOrEmpty(String... strings) {
    // Only null entries are counted; an empty string does not count, and a null or zero-length
    // array gives false.
    int count = 0;
    if (strings != null && strings.length > 0) {
      for (int i = 0; i < strings.length; i++) {
        if (strings[i] == null) {
          count++;
        }
      }
    }
    return count > 0;
  }

  /**
   * False if either argument is null; otherwise true on equality ignoring case.
   */
  public static boolean is(String s, String check) {
    if (check == null || s == null) {
      return false;
    }
    return s.equalsIgnoreCase(check);
  }

}
