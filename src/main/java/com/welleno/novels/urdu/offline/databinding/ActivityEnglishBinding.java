/*
 * Holds typed references to the zoom button, tab strip and pager inflated from activity_english,
 * plus three bindable values: zoomIn, isDark and a HomeViewModel. The getters read the protected
 * fields directly. The setters are abstract so a subclass can flag each change and schedule a
 * rebind. The static inflate and bind helpers create the binding or attach it to an existing view,
 * using the default binding component unless one is passed in.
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

public abstract class ActivityEnglishBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final TabLayout tlPager;

  @NonNull
  public final ViewPager vpRead;

  /**
   * These are the backing fields for the bindable properties; subclass setters write them and the
   * next binding pass reads them.
   */
  @Bindable
  protected boolean mZoomIn;

  @Bindable
  protected boolean mIsDark;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The three views arrive already found in the inflated hierarchy, and the field count goes to
   * the base class unchanged.
   */
  protected ActivityEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnZoomIn, TabLayout tlPager, ViewPager vpRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnZoomIn = btnZoomIn;
    this.tlPager = tlPager;
    this.vpRead = vpRead;
  }

  public abstract void setZoomIn(boolean zoomIn);

  public boolean getZoomIn() {
    return mZoomIn;
  }

  public abstract void setIsDark(boolean isDark);

  public boolean getIsDark() {
    return mIsDark;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnglishBinding>inflateInternal(inflater, R.layout.activity_english, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityEnglishBinding>inflateInternal(inflater, R.layout.activity_english, null, false, component);
  }

  public static ActivityEnglishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnglishBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so it is cast to this layout's type.
    return (ActivityEnglishBinding)bind(component, view, R.layout.activity_english);
  }
}
