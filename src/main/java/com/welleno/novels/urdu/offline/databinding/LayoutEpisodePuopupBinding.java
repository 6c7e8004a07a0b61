/*
 * Gives typed access to the episode number field and the Ok view of the episode popup, and creates
 * or attaches bindings for it. The overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads hand the layout resource to
 * ViewDataBinding, which returns the concrete subclass that fills the final fields. The layout
 * declares no variables, so callers read etEpisode and wire tvOk directly.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.urdu.offline.R;

/** Binding for R.layout.layout_episode_puopup: episode number field and Ok view, no variables. */
public abstract class LayoutEpisodePuopupBinding extends ViewDataBinding {
  /**
   * The caller reads the episode from this field's text; the binding itself never parses or checks
   * it.
   */
  @NonNull
  public final EditText etEpisode;

  @NonNull
  public final TextView tvOk;

  protected LayoutEpisodePuopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEpisode, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEpisode = etEpisode;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LayoutEpisodePuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEpisodePuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEpisodePuopupBinding>inflateInternal(inflater, R.layout.layout_episode_puopup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEpisodePuopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEpisodePuopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; attachToRoot is false, so the caller is responsible for
    // attaching the root.
    return ViewDataBinding.<LayoutEpisodePuopupBinding>inflateInternal(inflater, R.layout.layout_episode_puopup, null, false, component);
  }

  public static LayoutEpisodePuopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEpisodePuopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEpisodePuopupBinding)bind(component, view, R.layout.layout_episode_puopup);
  }
}
