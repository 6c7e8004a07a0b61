/*
 * Exposes the views of the novel detail layout as final fields and carries the NovelData shown
 * there, leaving setData and the actual view updates to a subclass. Every inflate and bind
 * overload ends in a single ViewDataBinding call with R.layout.activity_novel_detail, and passes
 * DataBindingUtil's default component when the caller gives none. Callers inflate or bind first,
 * then call setData; getData only returns what setData last stored.
 */
package com.welleno.novels.urdu.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleno.novels.services.dataModels.data.NovelData;
import com.welleno.novels.urdu.offline.R;

/**
 * Binding for R.layout.activity_novel_detail: cover, title, author, Read button and banner.
 */
public abstract class ActivityNovelDetailBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so each field names the same view for the
   * life of the binding.
   */
  @NonNull
  public final RelativeLayout adBannerView;

  @NonNull
  public final ImageView ivNovel;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for getData; it stays null until setData runs, and the subclass reads it when it
   * rebinds.
   */
  @Bindable
  protected NovelData mData;

  protected ActivityNovelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adBannerView, ImageView ivNovel, TextView tvAuthor, TextView tvRead,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.ivNovel = ivNovel;
    this.tvAuthor = tvAuthor;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * later, not inside this call.
   */
  public abstract void setData(@Nullable NovelData data);

  @Nullable
  public NovelData getData() {
    return mData;
  }

  @NonNull
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelDetailBinding>inflateInternal(inflater, R.layout.activity_novel_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNovelDetailBinding>inflateInternal(inflater, R.layout.activity_novel_detail, null, false, component);
  }

  public static ActivityNovelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNovelDetailBinding)bind(component, view, R.layout.activity_novel_detail);
  }
}
