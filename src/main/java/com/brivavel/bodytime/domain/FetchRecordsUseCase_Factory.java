/*
 * Dagger factory that builds FetchRecordsUseCase around a RecordRepository. The repository is
 * resolved from its provider when get() runs, and a new use case is constructed on each call.
 */
package com.brivavel.bodytime.domain;

import com.brivavel.bodytime.data.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FetchRecordsUseCase_Factory implements Factory<FetchRecordsUseCase> {
  /**
   * Source of the record repository.
   */
  private final Provider<RecordRepository> repositoryProvider;

  public FetchRecordsUseCase_Factory(Provider<RecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRecordsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider only; nothing is resolved until get().
   */
  public static FetchRecordsUseCase_Factory create(
      Provider<RecordRepository> repositoryProvider) {
    return new FetchRecordsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds from a repository that is already resolved.
   */
  public static FetchRecordsUseCase newInstance(RecordRepository repository) {
    return new FetchRecordsUseCase(repository);
  }
}
