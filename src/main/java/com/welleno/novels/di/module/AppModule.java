/*
 * Hands the application component one SharedPreferences instance, opened from the application
 * context rather than from any activity.
 */
package com.welleno.novels.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Singleton;

/**
 * Provides the one SharedPreferences file that holds every setting of the app.
 */
@Module
@InstallIn(ApplicationComponent.class)
public final class AppModule {
  private AppModule() {
  }

  @Provides
  @Singleton
  static SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
    // The file name is the package name, and MODE_PRIVATE restricts access to this app's user ID.
    return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
  }
}
