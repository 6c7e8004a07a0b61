/*
 * Exposes the pages screen's RecyclerView, Last Read text and banner container, and provides the
 * inflate and bind factories for R.layout.activity_pages. Each overload passes through to
 * ViewDataBinding with that layout id and uses DataBindingUtil's default component when none is
 * supplied. The layout has no variables, so there are no setters.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.novels.urdu.offline.R;

/**
 * Binding for R.layout.activity_pages: the page grid, the Last Read button and the banner.
 */
public abstract class ActivityPagesBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor arguments and never changed.
   */
  @NonNull
  public final RelativeLayout adBannerView;

  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final TextView tvLastRead;

  /**
   * View arguments come in field-name order, not slot order; the subclass maps slots 3, 1 and 2
   * onto them.
   */
  protected ActivityPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adBannerView, RecyclerView rvPages, TextView tvLastRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.rvPages = rvPages;
    this.tvLastRead = tvLastRead;
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPagesBinding>inflateInternal(inflater, R.layout.activity_pages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPagesBinding>inflateInternal(inflater, R.layout.activity_pages, null, false, component);
  }

  /**
   * Binds a tree already inflated from activity_pages, with the default component.
   */
  public static ActivityPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPagesBinding)bind(component, view, R.layout.activity_pages);
  }
}
