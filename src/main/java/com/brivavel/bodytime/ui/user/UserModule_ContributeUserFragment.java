/*
 * Dagger module that declares a fragment-scoped subcomponent for UserFragment. It binds that
 * subcomponent's factory into a map keyed by UserFragment.class, so an injector can look up the
 * factory by the fragment's class.
 */
package com.brivavel.bodytime.ui.user;

import com.brivavel.bodytime.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserModule_ContributeUserFragment.UserFragmentSubcomponent.class)
public abstract class UserModule_ContributeUserFragment {
  private UserModule_ContributeUserFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface UserFragmentSubcomponent extends AndroidInjector<UserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserFragment> {}
  }
}
