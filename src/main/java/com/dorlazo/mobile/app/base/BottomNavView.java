package com.dorlazo.mobile.app.base;

/**
 * Indicates the implementer has a bottom navigation view that can be initialized.
 */
public interface BottomNavView {

  void initBottomNav();
}
