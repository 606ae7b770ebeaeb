/*
 * Registers RecordFragment for Android injection by binding the subcomponent factory into a map
 * keyed by RecordFragment.class. The dispatching injector looks the fragment up in that map and
 * builds a fragment-scoped subcomponent to inject it.
 */
package com.brivavel.bodytime.ui.record;

import com.brivavel.bodytime.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RecordModule_ContributeRecordFragment.RecordFragmentSubcomponent.class
)
public abstract class RecordModule_ContributeRecordFragment {
  /**
   * The private constructor prevents instances, since only the abstract binding is read.
   */
  private RecordModule_ContributeRecordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecordFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface RecordFragmentSubcomponent extends AndroidInjector<RecordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecordFragment> {}
  }
}
