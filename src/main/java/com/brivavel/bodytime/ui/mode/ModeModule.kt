/*
 * Dagger wiring for the mode screen: generates a fragment-scoped injector for ModeFragment and
 * adds ModeViewModel to the view model map keyed by its class.
 */
package com.brivavel.bodytime.ui.mode

import androidx.lifecycle.ViewModel
import com.brivavel.bodytime.di.FragmentScoped
import com.brivavel.bodytime.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ModeModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeModeFragment(): ModeFragment

    @Binds
    @IntoMap
    @ViewModelKey(ModeViewModel::class)
    abstract fun bindModeViewModel(viewModel: ModeViewModel): ViewModel
}
