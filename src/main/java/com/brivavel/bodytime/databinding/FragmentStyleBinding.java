/*
 * Holds typed references to the nine views of R.layout.fragment_style and the StyleViewModel bound
 * to them. It offers the same inflate and bind entry points as the other layout bindings. The
 * protected constructor stores each view once, and FragmentStyleBindingImpl passes those views in
 * and implements setViewModel.
 */
package com.brivavel.bodytime.databinding;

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

import com.brivavel.bodytime.R;
import com.brivavel.bodytime.ui.style.StyleViewModel;

public abstract class FragmentStyleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView clothes;

  /**
   * dot1 to dot4 are four separate ImageViews, not a list, so code that works by position has to
   * map each index to a field itself.
   */
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView okButton;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final TextView title;

  /**
   * Read by getViewModel and, in FragmentStyleBindingImpl, by each click handler at the moment of
   * the click.
   */
  @Bindable
  protected StyleViewModel mViewModel;

  /**
   * Views arrive in field order; FragmentStyleBindingImpl casts each one out of its bindings array
   * by index before passing it here.
   */
  protected FragmentStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clothes, ImageView dot1, ImageView dot2, ImageView dot3, ImageView dot4,
      ImageView nextButton, ImageView okButton, ImageView prevButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clothes = clothes;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.nextButton = nextButton;
    this.okButton = okButton;
    this.prevButton = prevButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable StyleViewModel viewModel);

  @Nullable
  public StyleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStyleBinding>inflateInternal(inflater, R.layout.fragment_style, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentStyleBinding>inflateInternal(inflater, R.layout.fragment_style, null, false, component);
  }

  public static FragmentStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_style being bound by a FragmentStyleBinding subclass
    // such as FragmentStyleBindingImpl.
    return (FragmentStyleBinding)bind(component, view, R.layout.fragment_style);
  }
}
