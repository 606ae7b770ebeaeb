/*
 * Registers a Dagger subcomponent that injects DeviceFragment. Its factory is bound into the map
 * keyed by DeviceFragment's class, where the dispatching Android injector finds it when each
 * fragment asks to be injected.
 */
package com.brivavel.bodytime.ui.device;

import com.brivavel.bodytime.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = DeviceModule_ContributeDeviceFragment.DeviceFragmentSubcomponent.class
)
public abstract class DeviceModule_ContributeDeviceFragment {
  private DeviceModule_ContributeDeviceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface DeviceFragmentSubcomponent extends AndroidInjector<DeviceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceFragment> {}
  }
}
