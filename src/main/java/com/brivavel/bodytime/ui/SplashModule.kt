/*
 * Dagger module that binds SplashViewModel into the ViewModel map under its class key, so the
 * injected factory can build it.
 */
package com.brivavel.bodytime.ui

import androidx.lifecycle.ViewModel
import com.brivavel.bodytime.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashModule {

    @ViewModelKey(SplashViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel
}
