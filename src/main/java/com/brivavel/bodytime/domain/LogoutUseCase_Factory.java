/*
 * Dagger factory for LogoutUseCase, which depends only on a SharedPreferenceStorage. Each get()
 * resolves the storage from its provider and returns a new use case, and newInstance builds one
 * from storage the caller already holds.
 */
package com.brivavel.bodytime.domain;

import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  /**
   * Source of the preference storage handed to the use case.
   */
  private final Provider<SharedPreferenceStorage> preferenceStorageProvider;

  public LogoutUseCase_Factory(Provider<SharedPreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public LogoutUseCase get() {
    // A fresh use case on every call.
    return newInstance(preferenceStorageProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<SharedPreferenceStorage> preferenceStorageProvider) {
    return new LogoutUseCase_Factory(preferenceStorageProvider);
  }

  /**
   * Direct constructor path.
   */
  public static LogoutUseCase newInstance(SharedPreferenceStorage preferenceStorage) {
    return new LogoutUseCase(preferenceStorage);
  }
}
