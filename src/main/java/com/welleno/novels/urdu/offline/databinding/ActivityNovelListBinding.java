/*
 * Holds the list screen's RecyclerView and the factories that inflate R.layout.activity_novel_list
 * or bind an already inflated tree, all ending in ViewDataBinding with that layout id and the
 * default component when none is given.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.novels.urdu.offline.R;

/**
 * Binding for R.layout.activity_novel_list: the novel list.
 */
public abstract class ActivityNovelListBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; it is assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the subclass supplies 0.
   */
  protected ActivityNovelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelListBinding>inflateInternal(inflater, R.layout.activity_novel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root null and attach false: the inflated tree has no parent until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ActivityNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelListBinding>inflateInternal(inflater, R.layout.activity_novel_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_novel_list, using the default component; the cast
   * assumes the result is this binding type.
   */
  public static ActivityNovelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovelListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNovelListBinding)bind(component, view, R.layout.activity_novel_list);
  }
}
