/*
 * Binds DeviceViewModel into the Dagger ViewModel map by class key. It also has Dagger generate an
 * Android injector for DeviceFragment.
 */
package com.brivavel.bodytime.ui.device

import androidx.lifecycle.ViewModel
import com.brivavel.bodytime.di.FragmentScoped
import com.brivavel.bodytime.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class DeviceModule {

    @Binds
    @IntoMap
    @ViewModelKey(DeviceViewModel::class)
    abstract fun bindDeviceViewModel(viewModel: DeviceViewModel): ViewModel

    /**
     * Each DeviceFragment gets its own FragmentScoped subcomponent.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeDeviceFragment(): DeviceFragment
}
