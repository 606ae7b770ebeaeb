/*
 * Dagger factory that builds a RecordRepository from DataModule.provideRecordRepository and a
 * NetworkDataSource. get() draws the source from its provider each time and passes it through the
 * static provideRecordRepository, which fails fast with a NullPointerException if the module
 * returns null. Unlike the course repository, this binding needs no database.
 */
package com.brivavel.bodytime.di;

import com.brivavel.bodytime.data.NetworkDataSource;
import com.brivavel.bodytime.data.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class DataModule_ProvideRecordRepositoryFactory implements Factory<RecordRepository> {
  /**
   * Module holding the repository construction.
   */
  private final DataModule module;

  /**
   * Remote data source, the only dependency.
   */
  private final Provider<NetworkDataSource> networkDataSourceProvider;

  public DataModule_ProvideRecordRepositoryFactory(
      DataModule module,
      Provider<NetworkDataSource> networkDataSourceProvider) {
    this.module = module;
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public RecordRepository get() {
    // Resolves the network source at request time.
    return provideRecordRepository(module, networkDataSourceProvider.get()
    );
  }

  /**
   * Captures the module and provider for later get() calls.
   */
  public static DataModule_ProvideRecordRepositoryFactory create(
      DataModule module,
      Provider<NetworkDataSource> networkDataSourceProvider) {
    return new DataModule_ProvideRecordRepositoryFactory(module, networkDataSourceProvider);
  }

  public static RecordRepository provideRecordRepository(
      DataModule instance,
      NetworkDataSource networkDataSource) {
    // Enforces that the module method never yields null.
    return Preconditions.checkNotNull(
        instance.provideRecordRepository(networkDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
