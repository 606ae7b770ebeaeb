/*
 * Supplies CouponListViewModel to Dagger. One stateless factory instance is shared, and each get()
 * builds a new view model that takes no dependencies.
 */
package com.brivavel.bodytime.ui.coupon;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
  private static final CouponListViewModel_Factory INSTANCE = new CouponListViewModel_Factory();

  @Override
  public CouponListViewModel get() {
    return newInstance();
  }

  public static CouponListViewModel_Factory create() {
    return INSTANCE;
  }

  public static CouponListViewModel newInstance() {
    return new CouponListViewModel();
  }
}
