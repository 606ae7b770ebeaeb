/*
 * Gives the coupon list screen typed access to its RecyclerView, couponList, and holds a bindable
 * CouponListViewModel. Every static inflate and bind overload fills in the default
 * DataBindingComponent when none is passed. Each one ends in the library's inflateInternal or bind
 * for R.layout.fragment_coupon_list, whose result is cast to this type.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavel.bodytime.R;
import com.brivavel.bodytime.ui.coupon.CouponListViewModel;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponList;

  @Bindable
  protected CouponListViewModel mViewModel;

  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = couponList;
  }

  public abstract void setViewModel(@Nullable CouponListViewModel viewModel);

  @Nullable
  public CouponListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_coupon_list layout, because the library
    // picks the binding class by that layout id and the cast depends on it.
    return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
  }
}
