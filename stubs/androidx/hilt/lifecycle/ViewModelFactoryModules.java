/*
 * Stand-in for ViewModelFactoryModules of androidx.hilt:hilt-lifecycle-viewmodel (its alpha is not
 * served): both modules are empty, so Hilt's default view model factories fall back to the activity's.
 */
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {
  }

  @Module
  public abstract static class ActivityModule {
    private ActivityModule() {
    }
  }

  @Module
  public abstract static class FragmentModule {
    private FragmentModule() {
    }
  }
}
