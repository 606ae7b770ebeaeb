/*
 * Registers StyleFragment for Android injection by binding the subcomponent factory into a map
 * keyed by StyleFragment.class. The dispatching injector finds the fragment's entry in that map
 * and builds a fragment-scoped subcomponent to inject it.
 */
package com.brivavel.bodytime.ui.style;

import com.brivavel.bodytime.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = StyleModule_ContributeStyleFragment.StyleFragmentSubcomponent.class
)
public abstract class StyleModule_ContributeStyleFragment {
  /**
   * The private constructor blocks instantiation, since only the abstract binding is used.
   */
  private StyleModule_ContributeStyleFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StyleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StyleFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface StyleFragmentSubcomponent extends AndroidInjector<StyleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StyleFragment> {}
  }
}
