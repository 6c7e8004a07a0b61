/*
 * Exposes the views of the home layout as final fields and offers factories that either inflate
 * that layout or attach to a view already inflated from it. Every inflate overload ends in
 * inflateInternal with R.layout.activity_home, and every bind overload ends in the inherited bind
 * with the same id. Overloads without a component pass DataBindingUtil's default component.
 * ActivityHomeBindingImpl locates the views and calls the protected constructor.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.urdu.offline.R;

/**
 * Binding for R.layout.activity_home: the six menu cards and the banner container.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adBannerView;

  @NonNull
  public final CardView cvMore;

  @NonNull
  public final CardView cvRate;

  @NonNull
  public final CardView cvRead;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final CardView cvSettings;

  @NonNull
  public final CardView cvShare;

  /**
   * Receives views the subclass has already located; the fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adBannerView, CardView cvMore, CardView cvRate, CardView cvRead,
      CardView cvSearch, CardView cvSettings, CardView cvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.cvMore = cvMore;
    this.cvRate = cvRate;
    this.cvRead = cvRead;
    this.cvSearch = cvSearch;
    this.cvSettings = cvSettings;
    this.cvShare = cvShare;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_home and casts the result to this type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
