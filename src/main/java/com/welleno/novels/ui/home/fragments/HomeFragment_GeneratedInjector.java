/*
 * Hilt's fragment component implements this to reach HomeFragment's injected members.
 */
package com.welleno.novels.ui.home.fragments;

/**
 * Fills the injected fields of the given fragment; call before using them.
 */
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
