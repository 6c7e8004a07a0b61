/*
 * Declares the binding for R.layout.item_episode, holding the tvEpisode TextView, the bindable
 * mName string, and static inflate and bind factories. setName is abstract so the implementing
 * class can mark the name dirty and schedule a rebind. getName only returns the last stored value.
 * Component-free overloads pick up DataBindingUtil's default component and forward to the
 * overloads that hand R.layout.item_episode to ViewDataBinding.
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

/**
 * Binding for R.layout.item_episode: one page tile showing name.
 */
public abstract class ItemEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEpisode;

  /**
   * Written only through setName; null is allowed and is passed on to the text setter unchanged.
   */
  @Bindable
  protected String mName;

  /**
   * tvEpisode comes from the mapped views array; the implementing class passes bindings[1].
   */
  protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEpisode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEpisode = tvEpisode;
  }

  public abstract void setName(@Nullable String name);

  /**
   * Returns null until setName has been called.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, null, false, component);
  }

  public static ItemEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpisodeBinding)bind(component, view, R.layout.item_episode);
  }
}
