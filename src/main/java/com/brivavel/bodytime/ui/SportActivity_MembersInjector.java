/*
 * Injects a SportActivity whose only injectable member is the Android injector inherited from its
 * base activity. The single Provider is stored at construction and asked for a value on every
 * injectMembers call.
 */
package com.brivavel.bodytime.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportActivity_MembersInjector implements MembersInjector<SportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SportActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SportActivity instance) {
    // Delegates to the base activity's injector helper, because the field it sets belongs to that
    // base class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
