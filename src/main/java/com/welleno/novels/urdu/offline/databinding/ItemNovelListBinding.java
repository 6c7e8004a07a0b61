/*
 * Defines the item_novel_list binding. It holds four public view references (ivNovel, tvAuthor,
 * tvLocked, tvName), the bindable Novels item mData, and the static inflate and bind factories.
 * The constructor only stores the views handed in by the implementing class. setData is abstract
 * so that class can flag the change and request a rebind, after which the row's texts and lock
 * label are refreshed from the item. Overloads without a component use DataBindingUtil's default
 * and forward to the ones that pass R.layout.item_novel_list to ViewDataBinding.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.services.dataModels.data.Novels;
import com.welleno.novels.urdu.offline.R;

/**
 * Binding for R.layout.item_novel_list: one novel row bound to a Novels item.
 */
public abstract class ItemNovelListBinding extends ViewDataBinding {
  /**
   * Not written by any binding; the implementing class finds it through its R.id entry in
   * sViewsWithIds.
   */
  @NonNull
  public final ImageView ivNovel;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLocked;

  @NonNull
  public final TextView tvName;

  /**
   * May be null; the implementing class then shows null texts and hides the lock label.
   */
  @Bindable
  protected Novels mData;

  protected ItemNovelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNovel, TextView tvAuthor, TextView tvLocked, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNovel = ivNovel;
    this.tvAuthor = tvAuthor;
    this.tvLocked = tvLocked;
    this.tvName = tvName;
  }

  /**
   * Replaces the row's item; the views change only once the scheduled rebind runs.
   */
  public abstract void setData(@Nullable Novels data);

  @Nullable
  public Novels getData() {
    return mData;
  }

  @NonNull
  public static ItemNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNovelListBinding>inflateInternal(inflater, R.layout.item_novel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNovelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNovelListBinding>inflateInternal(inflater, R.layout.item_novel_list, null, false, component);
  }

  public static ItemNovelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNovelListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNovelListBinding)bind(component, view, R.layout.item_novel_list);
  }
}
