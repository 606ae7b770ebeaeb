/*
 * Dagger factory that builds a BodyTimeViewModelFactory from a map of ViewModel classes to their
 * providers. Each get() reads the map from its provider and passes it to the constructor, so every
 * call yields a new BodyTimeViewModelFactory.
 */
package com.brivavel.bodytime.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The suppressions cover the raw and unchecked generic map types.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BodyTimeViewModelFactory_Factory implements Factory<BodyTimeViewModelFactory> {
  // Source of the class-to-provider map.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public BodyTimeViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public BodyTimeViewModelFactory get() {
    // The map is fetched at call time, not at construction.
    return newInstance(creatorsProvider.get());
  }

  public static BodyTimeViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new BodyTimeViewModelFactory_Factory(creatorsProvider);
  }

  // Static path that builds the factory from a map already resolved.
  public static BodyTimeViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new BodyTimeViewModelFactory(creators);
  }
}
