package com.brivavel.bodytime.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  @Override
  public SplashViewModel get() {
    // Each call makes a new SplashViewModel, although the factory itself is a single shared
    // instance.
    return newInstance();
  }

  public static SplashViewModel_Factory create() {
    // The holder class is initialised on the first create call, and the JVM makes that
    // initialisation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }

  // Holds the shared instance so it is not built until it is needed.
  private static final class InstanceHolder {
    private static final SplashViewModel_Factory INSTANCE = new SplashViewModel_Factory();
  }
}
