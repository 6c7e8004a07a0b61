/*
 * Gives PagesActivity its Hilt-built fields before BaseActivity binds the layout. One
 * ActivityComponentManager per activity, created on first demand under double-checked locking,
 * backs both generatedComponent and the injector cast in inject(). ViewModels default to Hilt's
 * factory and fall back to the inherited one.
 */
package com.welleno.novels.ui.home;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welleno.novels.ui.base.BaseActivity;
import com.welleno.novels.urdu.offline.databinding.ActivityPagesBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base of the @AndroidEntryPoint PagesActivity: injects its fields before BaseActivity.onCreate runs.
 */
public abstract class Hilt_PagesActivity extends BaseActivity<ActivityPagesBinding> implements GeneratedComponentManager<Object> {
  /**
   * volatile pairs with the unlocked read in componentManager(); without it, a thread could see
   * the reference before the manager's construction is visible.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The package-private constructor limits subclasses to this package.
   */
  Hilt_PagesActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Must come before the super call so BaseActivity's injected fields are set.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    ((PagesActivity_GeneratedInjector) generatedComponent()).injectPagesActivity(UnsafeCasts.<PagesActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // On null, the inherited default factory is returned instead.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
