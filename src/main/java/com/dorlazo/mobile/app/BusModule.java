/*
 * Supplies one Otto Bus and one RxBus per component, each created fresh.
 */
package com.dorlazo.mobile.app;

import com.dorlazo.mobile.util.RxBus;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module public class BusModule {
  @Provides @Singleton Bus provideBus() {
    return new Bus();
  }

  @Provides @Singleton RxBus rxBus() {
    return new RxBus();
  }
}
