/*
 * Builds the app-wide data layer: one network data source, the database, and the course and record
 * repositories on top of them. The network source is bound under the name remoteNetworkDataSource,
 * so each consumer must request it with the same Named qualifier. All four bindings are
 * singletons, so both repositories share one network source.
 */
package com.brivavel.bodytime.di

import android.content.Context

import com.brivavel.bodytime.data.CourseRepository
import com.brivavel.bodytime.data.DefaultCourseRepository
import com.brivavel.bodytime.data.DefaultNetworkDataSource
import com.brivavel.bodytime.data.DefaultRecordRepository
import com.brivavel.bodytime.data.NetworkDataSource
import com.brivavel.bodytime.data.RecordRepository
import com.brivavel.bodytime.data.database.AppDatabase
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class DataModule {

    @Provides
    @Singleton
    @Named("remoteNetworkDataSource")
    fun provideNetworkDataSource(sharedPreferenceStorage: SharedPreferenceStorage)
            : NetworkDataSource {
        return DefaultNetworkDataSource(sharedPreferenceStorage)
    }

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase {
        // Delegates to AppDatabase.getInstance with the application Context from AppModule.
        return AppDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideCourseRepository(@Named("remoteNetworkDataSource") networkDataSource: NetworkDataSource,
                                appDatabase: AppDatabase): CourseRepository {
        return DefaultCourseRepository(networkDataSource, appDatabase)
    }

    @Provides
    @Singleton
    fun provideRecordRepository(@Named("remoteNetworkDataSource") networkDataSource: NetworkDataSource):
            RecordRepository {
        return DefaultRecordRepository(networkDataSource)
    }
}
