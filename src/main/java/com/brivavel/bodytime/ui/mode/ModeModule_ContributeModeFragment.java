/*
 * Registers ModeFragment for Android injection: the binding places the subcomponent factory in a
 * map keyed by ModeFragment.class. The dispatching injector looks the fragment up there and builds
 * a fragment-scoped subcomponent to inject it.
 */
package com.brivavel.bodytime.ui.mode;

import com.brivavel.bodytime.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ModeModule_ContributeModeFragment.ModeFragmentSubcomponent.class
)
public abstract class ModeModule_ContributeModeFragment {
  /**
   * The private constructor stops instantiation, since the module only declares an abstract
   * binding.
   */
  private ModeModule_ContributeModeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ModeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModeFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface ModeFragmentSubcomponent extends AndroidInjector<ModeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModeFragment> {}
  }
}
