/*
 * Declares the one method a component implements to inject a NovelDetailActivity.
 */
package com.welleno.novels.ui.home;

public interface NovelDetailActivity_GeneratedInjector {
    void injectNovelDetailActivity(NovelDetailActivity novelDetailActivity);
}
