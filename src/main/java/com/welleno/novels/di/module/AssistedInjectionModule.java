package com.welleno.novels.di.module;

import com.squareup.inject.assisted.dagger2.AssistedModule;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;

/**
 * Its processor writes AssistedInject_AssistedInjectionModule, which binds every assisted factory;
 * the application component lists both modules.
 */
@AssistedModule
@Module
@InstallIn(ApplicationComponent.class)
public abstract class AssistedInjectionModule {
}
