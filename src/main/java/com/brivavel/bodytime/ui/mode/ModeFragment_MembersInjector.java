/*
 * Supplies a ModeFragment with two dependencies after the fragment exists: the dispatching Android
 * injector its DaggerFragment base uses, and the ViewModel factory it keeps in its own field. The
 * injector holds providers rather than values and asks them only when injectMembers runs, so each
 * injection receives whatever the providers return at that moment. The static
 * injectViewModelFactory lets the field be set without a full injector instance.
 */
package com.brivavel.bodytime.ui.mode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModeFragment_MembersInjector implements MembersInjector<ModeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ModeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ModeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ModeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ModeFragment instance) {
    // The base class's injector is set first, then the fragment's own viewModelFactory field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ModeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly from another class, so viewModelFactory in ModeFragment cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
