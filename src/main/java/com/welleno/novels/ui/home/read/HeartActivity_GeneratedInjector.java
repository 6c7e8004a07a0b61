/*
 * Declares the one method used to inject dependencies into a HeartActivity.
 */
package com.welleno.novels.ui.home.read;

public interface HeartActivity_GeneratedInjector {
    void injectHeartActivity(HeartActivity heartActivity);
}
