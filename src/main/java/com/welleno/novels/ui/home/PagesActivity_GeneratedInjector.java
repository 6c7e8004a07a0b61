/*
 * Hilt_PagesActivity.inject casts the activity's component to this type and calls it.
 */
package com.welleno.novels.ui.home;

/**
 * Fills the injected fields of the given activity; call before using them.
 */
public interface PagesActivity_GeneratedInjector {
    void injectPagesActivity(PagesActivity pagesActivity);
}
