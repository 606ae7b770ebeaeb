/*
 * Dagger factory for NetworkDataSource that calls DataModule.provideNetworkDataSource with a
 * SharedPreferenceStorage taken from its provider. The storage is resolved at each get() call and
 * then routed through the static provideNetworkDataSource, which throws when the module hands back
 * null. The course and record repository factories in this package take NetworkDataSource through
 * providers of this same type.
 */
package com.brivavel.bodytime.di;

import com.brivavel.bodytime.data.NetworkDataSource;
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class DataModule_ProvideNetworkDataSourceFactory implements Factory<NetworkDataSource> {
  /**
   * Module whose provideNetworkDataSource method builds the source.
   */
  private final DataModule module;

  /**
   * Preference storage passed to the module method.
   */
  private final Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider;

  public DataModule_ProvideNetworkDataSourceFactory(
      DataModule module,
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider
  ) {
    this.module = module;
    this.sharedPreferenceStorageProvider = sharedPreferenceStorageProvider;
  }

  @Override
  public NetworkDataSource get() {
    // Storage is fetched only when a source is requested.
    return provideNetworkDataSource(module, sharedPreferenceStorageProvider.get()
    );
  }

  /**
   * Stores the module and provider without resolving anything.
   */
  public static DataModule_ProvideNetworkDataSourceFactory create(
      DataModule module,
      Provider<SharedPreferenceStorage> sharedPreferenceStorageProvider
  ) {
    return new DataModule_ProvideNetworkDataSourceFactory(module,
        sharedPreferenceStorageProvider);
  }

  /**
   * Static path for a caller holding a ready storage object; a null from the module is rejected
   * here.
   */
  public static NetworkDataSource provideNetworkDataSource(
      DataModule instance,
      SharedPreferenceStorage sharedPreferenceStorage) {
    return Preconditions.checkNotNull(
        instance.provideNetworkDataSource(sharedPreferenceStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
