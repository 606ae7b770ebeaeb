/*
 * Dagger module that makes RecordFragment injectable in fragment scope. It also binds
 * RecordViewModel into the ViewModel map, keyed by its class.
 */
package com.brivavel.bodytime.ui.record

import androidx.lifecycle.ViewModel

import com.brivavel.bodytime.di.FragmentScoped
import com.brivavel.bodytime.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class RecordModule {
    @ContributesAndroidInjector
    @FragmentScoped
    abstract fun contributeRecordFragment(): RecordFragment

    @Binds
    @IntoMap
    @ViewModelKey(RecordViewModel::class)
    abstract fun bindRecordViewModel(viewModel: RecordViewModel): ViewModel
}
