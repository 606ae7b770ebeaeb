/*
 * Supplies the application Context and one shared PreferenceStorage built from it.
 */
package com.brivavel.bodytime.di

import android.content.Context

import com.brivavel.bodytime.MainApplication
import com.brivavel.bodytime.data.prefs.PreferenceStorage
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Module providing the application context and the preference storage.
 */
@Module
class AppModule {
    @Provides
    fun provideContext(application: MainApplication): Context {
        // Returns the application context rather than an activity context, so long-lived holders
        // do not pin an activity.
        return application.applicationContext
    }

    /**
     * Singleton, so every consumer of PreferenceStorage shares one SharedPreferenceStorage.
     */
    @Provides
    @Singleton
    fun providePreferenceStorage(context: Context): PreferenceStorage =
            SharedPreferenceStorage(context)
}
