/*
 * Builds a RecordViewModel from a single records-fetching use case. create stores the provider.
 * Each get asks the provider for a use case and passes it to newInstance, which calls the
 * constructor. No view model is cached, so every get returns a new one.
 */
package com.brivavel.bodytime.ui.record;

import com.brivavel.bodytime.domain.FetchRecordsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordViewModel_Factory implements Factory<RecordViewModel> {
  private final Provider<FetchRecordsUseCase> fetchRecordsUseCaseProvider;

  public RecordViewModel_Factory(Provider<FetchRecordsUseCase> fetchRecordsUseCaseProvider) {
    this.fetchRecordsUseCaseProvider = fetchRecordsUseCaseProvider;
  }

  @Override
  public RecordViewModel get() {
    return newInstance(fetchRecordsUseCaseProvider.get());
  }

  public static RecordViewModel_Factory create(
      Provider<FetchRecordsUseCase> fetchRecordsUseCaseProvider) {
    return new RecordViewModel_Factory(fetchRecordsUseCaseProvider);
  }

  public static RecordViewModel newInstance(FetchRecordsUseCase fetchRecordsUseCase) {
    return new RecordViewModel(fetchRecordsUseCase);
  }
}
