/*
 * Single-method contract through which a SplashActivity receives its dependencies;
 * Hilt_SplashActivity calls it from onCreate.
 */
package com.welleno.novels.ui.splash;

/**
 * Fills the injected fields of the given activity; call before using them.
 */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
