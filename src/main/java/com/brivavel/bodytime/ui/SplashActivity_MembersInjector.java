/*
 * Fills the injectable fields of a SplashActivity for Dagger from three Providers. injectMembers
 * first sets the inherited Android injector through the base activity's injector, then the view
 * model factory, then the shared preference storage. Each call to injectMembers asks every
 * Provider again, so whether the activity gets a shared or a new object depends on how each
 * Provider is scoped.
 */
package com.brivavel.bodytime.ui;

import androidx.lifecycle.ViewModelProvider;

import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
  }

  // Equivalent to the constructor. The Providers are only stored here, and none is asked for a
  // value until injectMembers.
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, sharedPreferenceStorageProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory injected here is what the activity can hand to a ViewModelProvider to build its
    // view models.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferenceStorage(instance, sharedPreferenceStorageProvider.get());
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Writes the field directly without a null check. This can be called alone to set only this
  // dependency.
  public static void injectSharedPreferenceStorage(SplashActivity instance,
      SharedPreferenceStorage sharedPreferenceStorage) {
    instance.sharedPreferenceStorage = sharedPreferenceStorage;
  }
}
