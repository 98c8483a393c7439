package com.dorlazo.mobile.app.base.mvp;

/**
 * Meant to be extended and used to show that the interactor performs an interaction with the
 * outside world. An interaction is either a network call, loading and saving from/to a cache, or
 * interacting with a database on the device.
 */
public interface Interactor {

  /**
   * Tells a caller whether a result came from the network or from a cache.
   */
  enum ResponseType {
    Network, Cache
  }

  /**
   * Method to shut the Interactor down so that it can be cleaned up. Interactors that have no
   * cleanup can leave the body of this method empty.
   */
  void cleanup();
}
