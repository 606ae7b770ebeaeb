/*
 * Registers a Dagger subcomponent that injects CouponListFragment. The @Binds @IntoMap method puts
 * its factory into the map keyed by the fragment class, and the dispatching Android injector looks
 * that map up to inject each fragment.
 */
package com.brivavel.bodytime.ui.coupon;

import com.brivavel.bodytime.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CouponListModule_ContributeCouponFragment.CouponListFragmentSubcomponent.class
)
public abstract class CouponListModule_ContributeCouponFragment {
  private CouponListModule_ContributeCouponFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CouponListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface CouponListFragmentSubcomponent extends AndroidInjector<CouponListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponListFragment> {}
  }
}
