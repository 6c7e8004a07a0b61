/*
 * Supplies NovelListAdapter instances to Dagger: get and newInstance build a new adapter on every
 * call, while create always returns one shared factory.
 */
package com.welleno.novels.ui.home;

import dagger.internal.Factory;

public final class NovelListAdapter_Factory implements Factory<NovelListAdapter> {
    @Override
    public NovelListAdapter get() {
        return newInstance();
    }

    public static NovelListAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NovelListAdapter newInstance() {
        return new NovelListAdapter();
    }

    /**
     * The shared factory is built by class initialization, only when create is first called.
     */
    private static final class InstanceHolder {
        private static final NovelListAdapter_Factory INSTANCE = new NovelListAdapter_Factory();
    }
}
