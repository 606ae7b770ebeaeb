/*
 * Supplies PreferenceStorage by taking a Context from its provider and passing it to
 * AppModule.providePreferenceStorage, with a null result rejected.
 */
package com.brivavel.bodytime.di;

import android.content.Context;

import com.brivavel.bodytime.data.prefs.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AppModule_ProvidePreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The context is drawn from its provider on each get, not at construction.
   */
  public AppModule_ProvidePreferenceStorageFactory(
      AppModule module, Provider<Context> contextProvider
  ) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    // Builds a new storage on every get; the component's DoubleCheck keeps the first one.
    return providePreferenceStorage(module, contextProvider.get()
    );
  }

  public static AppModule_ProvidePreferenceStorageFactory create(
      AppModule module, Provider<Context> contextProvider
  ) {
    return new AppModule_ProvidePreferenceStorageFactory(module, contextProvider
    );
  }

  /**
   * A null storage from the module fails here with NullPointerException instead of reaching the
   * class being injected.
   */
  public static PreferenceStorage providePreferenceStorage(
      AppModule instance, Context context
  ) {
    return Preconditions.checkNotNull(
        instance.providePreferenceStorage( context
        ),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
