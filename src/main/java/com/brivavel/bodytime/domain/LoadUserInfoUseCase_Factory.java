/*
 * Dagger factory for LoadUserInfoUseCase, whose single dependency is a SharedPreferenceStorage.
 * get() pulls the storage from its provider and constructs a fresh use case on each call. create
 * only captures the provider, and newInstance builds the use case from storage that is already
 * resolved.
 */
package com.brivavel.bodytime.domain;

import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class LoadUserInfoUseCase_Factory implements Factory<LoadUserInfoUseCase> {
  /**
   * Typed as SharedPreferenceStorage, the concrete storage class.
   */
  private final Provider<SharedPreferenceStorage> preferenceStorageProvider;

  public LoadUserInfoUseCase_Factory(Provider<SharedPreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public LoadUserInfoUseCase get() {
    // Storage is resolved here, at request time.
    return newInstance(preferenceStorageProvider.get());
  }

  public static LoadUserInfoUseCase_Factory create(
      Provider<SharedPreferenceStorage> preferenceStorageProvider) {
    return new LoadUserInfoUseCase_Factory(preferenceStorageProvider);
  }

  /**
   * Builds without a provider.
   */
  public static LoadUserInfoUseCase newInstance(
      SharedPreferenceStorage preferenceStorage) {
    return new LoadUserInfoUseCase(preferenceStorage);
  }
}
