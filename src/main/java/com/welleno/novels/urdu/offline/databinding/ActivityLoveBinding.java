/*
 * Holds the three views of the love layout and the three bindable variables that drive them,
 * leaving the setters abstract. In ActivityLoveBindingImpl those setters store the value, mark a
 * dirty bit and schedule a rebind. The getters read the protected fields directly, so they return
 * the last stored value even before the views have been rebound. All static inflate and bind
 * overloads use R.layout.activity_love, with DataBindingUtil's default component when none is
 * given.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welleno.novels.ui.home.HomeViewModel;
import com.welleno.novels.urdu.offline.R;

/** Binding for R.layout.activity_love: tabs, pager and zoom button with isDark, zoomIn and viewModel. */
public abstract class ActivityLoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final TabLayout tlPager;

  @NonNull
  public final ViewPager vpRead;

  /**
   * Both booleans start false, so the first pass in ActivityLoveBindingImpl uses the light colours
   * and leaves the tabs and button visible.
   */
  @Bindable
  protected boolean mZoomIn;

  @Bindable
  protected boolean mIsDark;

  /**
   * Null until setViewModel is called, which is why getViewModel is marked nullable.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected ActivityLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnZoomIn, TabLayout tlPager, ViewPager vpRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnZoomIn = btnZoomIn;
    this.tlPager = tlPager;
    this.vpRead = vpRead;
  }

  /**
   * In ActivityLoveBindingImpl the view update happens on a later rebind, not inside this call.
   */
  public abstract void setZoomIn(boolean zoomIn);

  public boolean getZoomIn() {
    return mZoomIn;
  }

  public abstract void setIsDark(boolean isDark);

  public boolean getIsDark() {
    return mIsDark;
  }

  /**
   * ActivityLoveBindingImpl only stores this reference; it sets no dirty bit and triggers no
   * rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the love layout id; component may be null.
    return ViewDataBinding.<ActivityLoveBinding>inflateInternal(inflater, R.layout.activity_love, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoveBinding>inflateInternal(inflater, R.layout.activity_love, null, false, component);
  }

  public static ActivityLoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_love and casts the result to this type.
    return (ActivityLoveBinding)bind(component, view, R.layout.activity_love);
  }
}
