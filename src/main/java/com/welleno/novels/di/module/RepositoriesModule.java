/*
 * Installed in the application component; the private constructor keeps this empty module from
 * being instantiated elsewhere.
 */
package com.welleno.novels.di.module;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

/**
 * The app has no repository yet, so this module binds nothing.
 */
@Module
@InstallIn(ApplicationComponent.class)
public final class RepositoriesModule {
  private RepositoriesModule() {
  }
}
