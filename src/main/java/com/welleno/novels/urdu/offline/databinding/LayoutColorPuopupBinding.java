/*
 * Gives typed access to the colour choices and the Ok view of the colour popup, and holds the
 * selected colour name in the bindable mColor. Callers change it through setColor, which the
 * concrete subclass implements by marking the binding dirty so that its next pass redraws the
 * check marks. getColor reads the field straight back. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads that reach ViewDataBinding.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.urdu.offline.R;

/** Binding for R.layout.layout_color_puopup: eight colour views, Ok and the color variable. */
public abstract class LayoutColorPuopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView vBlack;

  @NonNull
  public final TextView vBlue;

  @NonNull
  public final TextView vGreen;

  @NonNull
  public final TextView vOrange;

  @NonNull
  public final TextView vPink;

  @NonNull
  public final TextView vPrimary;

  @NonNull
  public final TextView vRed;

  @NonNull
  public final TextView vYellow;

  /**
   * Null until setColor runs; the colour listeners in the utils package store one of the
   * Constants.Colors names here, and the Ok listener reads it back.
   */
  @Bindable
  protected String mColor;

  protected LayoutColorPuopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOk, TextView vBlack, TextView vBlue, TextView vGreen, TextView vOrange,
      TextView vPink, TextView vPrimary, TextView vRed, TextView vYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
    this.vBlack = vBlack;
    this.vBlue = vBlue;
    this.vGreen = vGreen;
    this.vOrange = vOrange;
    this.vPink = vPink;
    this.vPrimary = vPrimary;
    this.vRed = vRed;
    this.vYellow = vYellow;
  }

  /**
   * Abstract so the subclass can flag the change and schedule a rebind; assigning mColor directly
   * would leave the check marks stale.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static LayoutColorPuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutColorPuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutColorPuopupBinding>inflateInternal(inflater, R.layout.layout_color_puopup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutColorPuopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutColorPuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<LayoutColorPuopupBinding>inflateInternal(inflater, R.layout.layout_color_puopup, null, false, component);
  }

  public static LayoutColorPuopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorPuopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutColorPuopupBinding)bind(component, view, R.layout.layout_color_puopup);
  }
}
