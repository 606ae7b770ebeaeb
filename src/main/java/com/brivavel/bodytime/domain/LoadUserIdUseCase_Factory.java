/*
 * Dagger factory for LoadUserIdUseCase, built on the PreferenceStorage type rather than on a
 * repository. Each get() takes the storage from its provider and constructs a new use case;
 * newInstance builds one from storage the caller already holds.
 */
package com.brivavel.bodytime.domain;

import com.brivavel.bodytime.data.prefs.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class LoadUserIdUseCase_Factory implements Factory<LoadUserIdUseCase> {
  /**
   * Provides the preference storage the use case reads from.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public LoadUserIdUseCase_Factory(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public LoadUserIdUseCase get() {
    // A new use case is built on every call.
    return newInstance(preferenceStorageProvider.get());
  }

  public static LoadUserIdUseCase_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new LoadUserIdUseCase_Factory(preferenceStorageProvider);
  }

  /**
   * Direct path that bypasses the provider.
   */
  public static LoadUserIdUseCase newInstance(PreferenceStorage preferenceStorage) {
    return new LoadUserIdUseCase(preferenceStorage);
  }
}
