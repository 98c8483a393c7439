/*
 * Declares an empty public class with no members, constructors or state.
 */
package com.dorlazo.mobile;

public class DataBindingInfo {
}
