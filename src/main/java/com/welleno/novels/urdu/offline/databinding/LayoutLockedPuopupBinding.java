/*
 * Gives typed access to the Ok and Cancel views of the locked popup, and creates or attaches
 * bindings for it. The overloads that take no component pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads hand the layout resource to ViewDataBinding, and
 * the subclass they return sets both final fields once. No variables are declared, so callers
 * attach click listeners to tvOk and tvCancel themselves.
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

/** Binding for R.layout.layout_locked_puopup: Ok and Cancel views, no variables. */
public abstract class LayoutLockedPuopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Parameters come cancel first, then ok, and the subclass passes its slots in that order.
   */
  protected LayoutLockedPuopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LayoutLockedPuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLockedPuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLockedPuopupBinding>inflateInternal(inflater, R.layout.layout_locked_puopup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLockedPuopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLockedPuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<LayoutLockedPuopupBinding>inflateInternal(inflater, R.layout.layout_locked_puopup, null, false, component);
  }

  public static LayoutLockedPuopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLockedPuopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the locked popup layout; the result is cast to this type.
    return (LayoutLockedPuopupBinding)bind(component, view, R.layout.layout_locked_puopup);
  }
}
