package com.dorlazo.mobile.ui.onboard.splash;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.onboard.intro.IntroPageFragment;

import dagger.Component;

/**
 * Activity-scoped graph of the launcher: the splash activity and the pages it shows.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class,
    modules = SplashModule.class)
public interface SplashComponent {
  void inject(SplashActivity splashActivity);

  void inject(SplashFragment splashFragment);

  void inject(IntroPageFragment introPageFragment);
}
