/*
 * Single-method contract through which a SettingsActivity receives its injected dependencies.
 */
package com.welleno.novels.ui.settings;

/**
 * Fills the injected fields of the given activity; call before using them.
 */
public interface SettingsActivity_GeneratedInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
