/*
 * Registers DeviceListViewModel in the Dagger ViewModel map under its class key, so the injected
 * factory can create it.
 */
package com.brivavel.bodytime.ui.device

import androidx.lifecycle.ViewModel
import com.brivavel.bodytime.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DeviceListModule {
    @Binds
    @IntoMap
    @ViewModelKey(DeviceListViewModel::class)
    abstract fun bindDeviceListViewModel(viewModel: DeviceListViewModel): ViewModel
}
