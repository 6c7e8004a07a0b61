/*
 * Declares the one method used to inject dependencies into a LoveActivity.
 */
package com.welleno.novels.ui.home.read;

public interface LoveActivity_GeneratedInjector {
    void injectLoveActivity(LoveActivity loveActivity);
}
