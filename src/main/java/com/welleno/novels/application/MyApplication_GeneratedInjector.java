/*
 * Hilt's application component implements this, and Hilt_MyApplication casts the component to it.
 */
package com.welleno.novels.application;

/**
 * Fills the injected fields of the given application; call before using them.
 */
public interface MyApplication_GeneratedInjector {
    void injectMyApplication(MyApplication myApplication);
}
