package com.dorlazo.mobile.app.base;

/**
 * Is when an activity's top navigation is home button or an up button. Useful for telling Elect to
 * display your navigation as an up button.
 */
public interface HasHomeAsUp {
}
