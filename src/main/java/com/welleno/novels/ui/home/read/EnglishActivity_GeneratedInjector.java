/*
 * Declares the one method used to inject dependencies into an EnglishActivity.
 */
package com.welleno.novels.ui.home.read;

public interface EnglishActivity_GeneratedInjector {
    void injectEnglishActivity(EnglishActivity englishActivity);
}
