/*
 * Lets the dependency graph obtain the Branch instance. get pulls a Context from its provider and
 * hands it, with the module, to proxyBranch, which calls DataModule.branch.
 */
package com.dorlazo.mobile.data.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class DataModule_BranchFactory implements Factory<Branch> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_BranchFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Branch get() {
    // The Context is fetched again on every call. checkNotNull throws NullPointerException with
    // the message below if branch returns null.
    return proxyBranch(module, contextProvider.get());
  }

  public static DataModule_BranchFactory create(DataModule module, Provider<Context> contextProvider) {
    return new DataModule_BranchFactory(module, contextProvider);
  }

  /** Proxies {@link DataModule#branch(Context)}. */
  public static Branch proxyBranch(DataModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.branch(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
