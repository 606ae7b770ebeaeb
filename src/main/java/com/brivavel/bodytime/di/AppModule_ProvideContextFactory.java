/*
 * Supplies a Context for injection by passing the MainApplication from its provider to
 * AppModule.provideContext and rejecting a null result.
 */
package com.brivavel.bodytime.di;

import android.content.Context;

import com.brivavel.bodytime.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MainApplication> applicationProvider;

  /**
   * Holds a provider rather than an application, so the application is fetched only when a context
   * is asked for.
   */
  public AppModule_ProvideContextFactory(
      AppModule module, Provider<MainApplication> applicationProvider
  ) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Unscoped: the application is asked for its context on every get.
    return provideContext(module, applicationProvider.get()
    );
  }

  /**
   * Returns a new factory on each call; the module and provider are only stored.
   */
  public static AppModule_ProvideContextFactory create(
      AppModule module, Provider<MainApplication> applicationProvider
  ) {
    return new AppModule_ProvideContextFactory(module, applicationProvider
    );
  }

  /**
   * Usable without a factory instance, given a module and an application.
   */
  public static Context provideContext(
      AppModule instance, MainApplication application
  ) {
    // A null context from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideContext( application
        ),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
