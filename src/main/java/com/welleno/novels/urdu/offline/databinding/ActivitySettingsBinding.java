/*
 * Exposes the settings screen's three switches, the text colour label, a plain colour view and the
 * banner container, with the usual inflate and bind factories for R.layout.activity_settings. The
 * overloads converge on ViewDataBinding with that layout id and the default component when none is
 * passed. With no variables in the layout, there are no setters or getters beyond the view fields.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.urdu.offline.R;

/**
 * Binding for R.layout.activity_settings: the three switches, the text colour row and the banner.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * All six view fields are final and set once by the constructor.
   */
  @NonNull
  public final RelativeLayout adBannerView;

  @NonNull
  public final Switch swDark;

  @NonNull
  public final Switch swLight;

  @NonNull
  public final Switch swVolume;

  @NonNull
  public final TextView tvTextColor;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vColor;

  /**
   * Views arrive in field-name order; the subclass maps slots 6, 1, 2, 3, 4 and 5 onto them.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adBannerView, Switch swDark, Switch swLight, Switch swVolume,
      TextView tvTextColor, View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.swDark = swDark;
    this.swLight = swLight;
    this.swVolume = swVolume;
    this.tvTextColor = tvTextColor;
    this.vColor = vColor;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller attaches the root.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_settings.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
