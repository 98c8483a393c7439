/*
 * Adapts the module's job manager provider to a Factory that needs a Context as well. get()
 * resolves the Context from its provider, then passes module and Context to the static proxy. The
 * proxy rejects a null result.
 */
package com.dorlazo.mobile.app;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_JobManagerFactory implements Factory<JobManager> {
  private final AndroidModule module;
  /**
   * Read on every get(), never stored, so the Context always comes from the current graph binding.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_JobManagerFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobManager get() {
    // Each call builds a fresh JobManager through the module; keeping one shared instance is left
    // to whoever holds this factory.
    return proxyJobManager(module, contextProvider.get());
  }

  public static AndroidModule_JobManagerFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_JobManagerFactory(module, contextProvider);
  }

  public static JobManager proxyJobManager(AndroidModule instance, Context context) {
    return Preconditions.checkNotNull(instance.jobManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
