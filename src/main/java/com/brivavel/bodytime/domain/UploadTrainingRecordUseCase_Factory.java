/*
 * Dagger factory for UploadTrainingRecordUseCase, which wraps a RecordRepository. get() takes the
 * repository from its provider and constructs a new use case each time; create captures the
 * provider without resolving it.
 */
package com.brivavel.bodytime.domain;

import com.brivavel.bodytime.data.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class UploadTrainingRecordUseCase_Factory implements Factory<UploadTrainingRecordUseCase> {
  /**
   * Supplies the record repository at call time.
   */
  private final Provider<RecordRepository> repositoryProvider;

  public UploadTrainingRecordUseCase_Factory(Provider<RecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadTrainingRecordUseCase get() {
    // The repository is resolved per call.
    return newInstance(repositoryProvider.get());
  }

  public static UploadTrainingRecordUseCase_Factory create(
      Provider<RecordRepository> repositoryProvider) {
    return new UploadTrainingRecordUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds from a repository already resolved, bypassing the provider.
   */
  public static UploadTrainingRecordUseCase newInstance(RecordRepository repository) {
    return new UploadTrainingRecordUseCase(repository);
  }
}
