/*
 * Sets up the fragment's dependencies in onAttach by casting the host context and handing its
 * component to the subclass's inject. This leaves the fields ready before onCreate.
 */
package com.dorlazo.mobile.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dorlazo.mobile.app.HasComponent;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Injected from its host activity's component when attached; on the Otto bus while resumed.
 */
public abstract class BaseFragment<C> extends Fragment {
  @Inject protected Timber.Tree logger;
  @Inject protected CrashReporter crashReporter;
  @Inject protected Bus bus;

  protected abstract void inject(C component);

  @SuppressWarnings("unchecked")
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that does not implement HasComponent fails here with ClassCastException. A mismatched
    // C fails only later, when inject is called.
    inject(((HasComponent<C>) context).getComponent());
  }

  @Override
  public void onResume() {
    super.onResume();
    bus.register(this);
  }

  @Override
  public void onPause() {
    bus.unregister(this);
    super.onPause();
  }
}
