/*
 * Fills the injectable fields of a MainActivity for Dagger. One Provider is held per dependency,
 * and each injectMembers call asks every Provider for a value and assigns it. The Android injector
 * is set first through the base activity's injector, then the shared preference storage.
 */
package com.brivavel.bodytime.ui;

import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
  }

  // Equivalent to the constructor. It only stores the Providers and calls none of them, so no
  // dependency is built until injectMembers runs.
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, sharedPreferenceStorageProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSharedPreferenceStorage(instance, sharedPreferenceStorageProvider.get());
  }

  public static void injectSharedPreferenceStorage(MainActivity instance,
      SharedPreferenceStorage sharedPreferenceStorage) {
    // Assigns the field directly, so the field must be visible from this package. Callers may use
    // this alone to set just this one dependency.
    instance.sharedPreferenceStorage = sharedPreferenceStorage;
  }
}
