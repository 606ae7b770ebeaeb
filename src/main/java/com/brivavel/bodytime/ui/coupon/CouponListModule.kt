/*
 * Dagger module that generates a fragment-scoped injector for CouponListFragment. It also adds
 * CouponListViewModel to a multibound map of ViewModels keyed by their class.
 */
package com.brivavel.bodytime.ui.coupon

import androidx.lifecycle.ViewModel
import com.brivavel.bodytime.di.FragmentScoped
import com.brivavel.bodytime.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class CouponListModule {
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeCouponFragment(): CouponListFragment

    @Binds
    @IntoMap
    @ViewModelKey(CouponListViewModel::class)
    abstract fun bindCouponViewModel(viewModel: CouponListViewModel): ViewModel
}
