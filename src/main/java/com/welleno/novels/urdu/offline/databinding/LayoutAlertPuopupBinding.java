/*
 * Gives typed access to the three text views of the alert popup layout and creates or attaches
 * bindings for it. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand the layout resource to
 * ViewDataBinding, which returns the concrete subclass that fills the final view fields once in
 * its constructor. The layout declares no variables, so callers set texts and click listeners on
 * the fields directly.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.urdu.offline.R;

/** Binding for R.layout.layout_alert_puopup: heading, detail and Ok views, no variables. */
public abstract class LayoutAlertPuopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the alert layout
   * passes 0.
   */
  protected LayoutAlertPuopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail, TextView tvHeading, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvHeading = tvHeading;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LayoutAlertPuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlertPuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlertPuopupBinding>inflateInternal(inflater, R.layout.layout_alert_puopup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlertPuopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAlertPuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the views are inflated detached and the root's XML layout params are not
    // applied, so the caller attaches the returned root itself.
    return ViewDataBinding.<LayoutAlertPuopupBinding>inflateInternal(inflater, R.layout.layout_alert_puopup, null, false, component);
  }

  public static LayoutAlertPuopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlertPuopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAlertPuopupBinding)bind(component, view, R.layout.layout_alert_puopup);
  }
}
