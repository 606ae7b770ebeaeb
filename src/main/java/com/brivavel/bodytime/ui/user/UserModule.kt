/*
 * Registers the user screen with Dagger. It generates a fragment-scoped injector for UserFragment
 * and adds UserViewModel to the ViewModel multibinding map under its class key.
 */
package com.brivavel.bodytime.ui.user

import androidx.lifecycle.ViewModel
import com.brivavel.bodytime.di.FragmentScoped
import com.brivavel.bodytime.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class UserModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeUserFragment(): UserFragment

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel::class)
    abstract fun bindUserViewModel(viewModel: UserViewModel): ViewModel
}
