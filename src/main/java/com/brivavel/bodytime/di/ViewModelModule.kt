/*
 * Makes BodyTimeViewModelFactory the ViewModelProvider.Factory the graph hands out; Binds aliases
 * its injected constructor without adding a wrapper.
 */
package com.brivavel.bodytime.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

/**
 * Binding relationships between ViewModelProvider.Factory and BodyTimeViewModelFactory
 */
@Module
internal abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: BodyTimeViewModelFactory): ViewModelProvider.Factory
}
