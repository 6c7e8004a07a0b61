/*
 * Declares the item_pager binding with one exposed view, tvPager, and two bindable strings,
 * mBackground and mTextColor. Both setters are abstract so the implementation can mark its own
 * dirty bit per variable and request a rebind. The getters only return the stored strings, which
 * stay null until set. The static inflate and bind overloads without a component use
 * DataBindingUtil's default and forward to those passing R.layout.item_pager to ViewDataBinding.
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

/** Binding for R.layout.item_pager: tvPager with the background and textColor variables. */
public abstract class ItemPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPager;

  /**
   * Holds a color string that the implementing class parses with Color.parseColor, in a form such
   * as "#RRGGBB". The result is painted on the root ScrollView, not on tvPager.
   */
  @Bindable
  protected String mBackground;

  /**
   * Also parsed with Color.parseColor, then applied as tvPager's text color.
   */
  @Bindable
  protected String mTextColor;

  protected ItemPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPager = tvPager;
  }

  public abstract void setBackground(@Nullable String background);

  @Nullable
  public String getBackground() {
    return mBackground;
  }

  public abstract void setTextColor(@Nullable String textColor);

  @Nullable
  public String getTextColor() {
    return mTextColor;
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerBinding>inflateInternal(inflater, R.layout.item_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPagerBinding>inflateInternal(inflater, R.layout.item_pager, null, false, component);
  }

  public static ItemPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPagerBinding)bind(component, view, R.layout.item_pager);
  }
}
