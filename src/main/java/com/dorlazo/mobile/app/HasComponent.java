/*
 * Lets a type expose its component of type T and run injection separately.
 */
package com.dorlazo.mobile.app;

public interface HasComponent<T> {
  T getComponent();

  void doInjection();
}
