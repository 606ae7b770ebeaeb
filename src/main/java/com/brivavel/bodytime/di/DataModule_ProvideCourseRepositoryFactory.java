/*
 * Dagger factory that builds a CourseRepository through DataModule.provideCourseRepository,
 * feeding it a NetworkDataSource and an AppDatabase. get() resolves both providers on each call
 * and passes the results to the static provideCourseRepository. That static step throws if the
 * module returns null, so a CourseRepository from this factory is never null.
 */
package com.brivavel.bodytime.di;

import com.brivavel.bodytime.data.CourseRepository;
import com.brivavel.bodytime.data.NetworkDataSource;
import com.brivavel.bodytime.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class DataModule_ProvideCourseRepositoryFactory implements Factory<CourseRepository> {
  /**
   * Module that holds the repository construction.
   */
  private final DataModule module;

  /**
   * Supplies the remote data source for the repository.
   */
  private final Provider<NetworkDataSource> networkDataSourceProvider;

  /**
   * Supplies the local database for the repository.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideCourseRepositoryFactory(
      DataModule module, Provider<NetworkDataSource> networkDataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider
  ) {
    this.module = module;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CourseRepository get() {
    // Java evaluates arguments left to right, so the network source provider is called before the
    // database provider.
    return provideCourseRepository(module, networkDataSourceProvider.get(),
        appDatabaseProvider.get()
    );
  }

  /**
   * Wraps the module and both providers without resolving either.
   */
  public static DataModule_ProvideCourseRepositoryFactory create(
      DataModule module, Provider<NetworkDataSource> networkDataSourceProvider,
      Provider<AppDatabase> appDatabaseProvider
  ) {
    return new DataModule_ProvideCourseRepositoryFactory(module, networkDataSourceProvider,
        appDatabaseProvider
    );
  }

  /**
   * The null check turns a null from the module into an immediate failure instead of a later one.
   */
  public static CourseRepository provideCourseRepository(
      DataModule instance, NetworkDataSource networkDataSource, AppDatabase appDatabase
  ) {
    return Preconditions.checkNotNull(
        instance.provideCourseRepository(networkDataSource, appDatabase
        ),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
