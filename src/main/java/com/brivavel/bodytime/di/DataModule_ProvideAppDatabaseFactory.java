/*
 * Dagger factory for the AppDatabase binding, delegating to DataModule.provideAppDatabase with a
 * Context drawn from its provider. get() resolves the context on each call and routes it through
 * the static provideAppDatabase, which rejects a null result with a NullPointerException carrying
 * the non-Nullable message.
 */
package com.brivavel.bodytime.di;

import android.content.Context;

import com.brivavel.bodytime.data.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class DataModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  /**
   * Module whose provideAppDatabase method does the real construction.
   */
  private final DataModule module;

  /**
   * Context handed to the module method.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideAppDatabaseFactory(
      DataModule module, Provider<Context> contextProvider

  ) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The context is fetched here, so its provider is not touched until a database is requested.
    return provideAppDatabase(module, contextProvider.get()
    );
  }

  public static DataModule_ProvideAppDatabaseFactory create(
      DataModule module, Provider<Context> contextProvider

  ) {
    return new DataModule_ProvideAppDatabaseFactory(module, contextProvider
    );
  }

  /**
   * Static so a caller that already holds a module and a context can skip the provider.
   */
  public static AppDatabase provideAppDatabase(
      DataModule instance, Context context
  ) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase( context
        ),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
