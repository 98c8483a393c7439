/*
 * Adds a DrawerLayout to the titled toolbar and content-view contract.
 */
package com.dorlazo.mobile.app.base;

import androidx.drawerlayout.widget.DrawerLayout;

public interface HasDrawer extends HasTitleToolbar {
  DrawerLayout drawerLayout();
}
