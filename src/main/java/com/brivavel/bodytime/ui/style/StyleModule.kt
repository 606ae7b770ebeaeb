/*
 * Registers StyleFragment for Dagger Android injection in fragment scope, and adds StyleViewModel
 * to the ViewModel map under its class key so an injected factory can build it.
 */
package com.brivavel.bodytime.ui.style

import androidx.lifecycle.ViewModel
import com.brivavel.bodytime.di.FragmentScoped
import com.brivavel.bodytime.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class StyleModule {

    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeStyleFragment(): StyleFragment

    @Binds
    @IntoMap
    @ViewModelKey(StyleViewModel::class)
    abstract fun bindStyleViewModel(viewModel: StyleViewModel): ViewModel
}
