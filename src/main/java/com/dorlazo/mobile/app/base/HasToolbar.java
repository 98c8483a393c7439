/*
 * Exposes a Toolbar, which Elect installs as the support action bar when non-null.
 */
package com.dorlazo.mobile.app.base;

import androidx.appcompat.widget.Toolbar;

public interface HasToolbar extends HasContentView {
  Toolbar toolbar();
}
