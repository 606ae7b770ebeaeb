/*
 * Base binding for the coupon list item layout. It holds the end-date text, the coupon icon and
 * the redeem-code text views, and it declares no bindable variables, so those views are reached
 * through these public fields. Static inflate and bind methods create or attach the binding for
 * list_item_coupon. They use the default component unless a deprecated overload passes one.
 */
package com.brivavel.bodytime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivavel.bodytime.R;

public abstract class ListItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView icCoupon;

  @NonNull
  public final TextView redeemCode;

  /**
   * The three views are passed in already found in the inflated layout, and the constructor only
   * stores them.
   */
  protected ListItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endDate, ImageView icCoupon, TextView redeemCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.icCoupon = icCoupon;
    this.redeemCode = redeemCode;
  }

  /**
   * attachToRoot decides whether root becomes the parent of the inflated layout or only supplies
   * its layout parameters.
   */
  @NonNull
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCouponBinding>inflateInternal(inflater, R.layout.list_item_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCouponBinding>inflateInternal(inflater, R.layout.list_item_coupon, null, false, component);
  }

  /**
   * Binds a view that was already inflated from list_item_coupon, and casts the result to this
   * type.
   */
  public static ListItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCouponBinding)bind(component, view, R.layout.list_item_coupon);
  }
}
