/*
 * Empty Dagger module installed in the activity-retained component; the private constructor keeps
 * anyone from instantiating it.
 */
package com.welleno.novels.ui.splash;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * No view model is injected, so this module binds nothing.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SplashViewModel_HiltModule {
  private SplashViewModel_HiltModule() {
  }
}
