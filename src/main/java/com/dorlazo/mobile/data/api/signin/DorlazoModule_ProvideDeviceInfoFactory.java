/*
 * Dagger factory that yields DeviceInfo by passing the Resources from its provider to
 * DorlazoModule.provideDeviceInfo. get() goes through the static proxy, which also serves direct
 * callers and rejects a null result.
 */
package com.dorlazo.mobile.data.api.signin;

import android.content.res.Resources;

import com.dorlazo.mobile.ui.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DorlazoModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final DorlazoModule module;
  private final Provider<Resources> resourcesProvider;

  public DorlazoModule_ProvideDeviceInfoFactory(DorlazoModule module,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeviceInfo get() {
    // Resources are fetched anew on every call; the factory keeps no result.
    return proxyProvideDeviceInfo(module, resourcesProvider.get());
  }

  public static DorlazoModule_ProvideDeviceInfoFactory create(DorlazoModule module,
      Provider<Resources> resourcesProvider) {
    return new DorlazoModule_ProvideDeviceInfoFactory(module, resourcesProvider);
  }

  public static DeviceInfo proxyProvideDeviceInfo(DorlazoModule instance,
      Resources resources) {
    // A null from the module method causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeviceInfo(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
