/*
 * Installed in the activity-retained component, which outlives configuration changes; the private
 * constructor blocks instances of this empty module.
 */
package com.welleno.novels.ui.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * No view model is injected, so this module binds nothing.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HomeViewModel_HiltModule {
  private HomeViewModel_HiltModule() {
  }
}
