/*
 * Dagger factory that builds SharedPreferenceStorage from a provided Context. create wraps the
 * provider, and each get reads a Context from it and passes that to newInstance, which calls the
 * constructor.
 */
package com.brivavel.bodytime.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferenceStorage_Factory implements Factory<SharedPreferenceStorage> {
  // Read on every get rather than once at construction.
  private final Provider<Context> contextProvider;

  public SharedPreferenceStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceStorage get() {
    // A new storage per get; the @Singleton scope is applied by DoubleCheck in the component.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferenceStorage_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferenceStorage_Factory(contextProvider);
  }

  // Static, so code that already holds a Context can build the storage without a provider.
  public static SharedPreferenceStorage newInstance(Context context) {
    return new SharedPreferenceStorage(context);
  }
}
