/*
 * Hilt's activity component implements this; Hilt_HomeActivity.inject casts the component to it.
 */
package com.welleno.novels.ui.home;

/**
 * Fills the injected fields of the given activity; call before using them.
 */
public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
