/*
 * Root singleton component that assembles the graph from the five listed modules and injects
 * MainApplication; the application must be built through Factory so MainApplication is bound as an
 * instance.
 */
package com.brivavel.bodytime.di

import com.brivavel.bodytime.MainApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * Component to build the dependency graph
 */
@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    AppModule::class,
    ActivityBindingModule::class,
    ViewModelModule::class,
    DataModule::class
])
interface AppComponent : AndroidInjector<MainApplication> {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: MainApplication): AppComponent
    }
}
