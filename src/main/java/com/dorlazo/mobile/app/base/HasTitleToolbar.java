/*
 * Adds a title string, which Elect's init passes to the action bar.
 */
package com.dorlazo.mobile.app.base;

public interface HasTitleToolbar extends HasToolbar {
  String title();
}
