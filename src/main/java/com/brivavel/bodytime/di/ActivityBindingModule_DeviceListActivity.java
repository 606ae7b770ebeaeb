/*
 * Registers an activity-scoped Dagger subcomponent that injects DeviceListActivity with the
 * bindings of DeviceListModule. The binding method puts the subcomponent's factory into the
 * dagger.android map, keyed by the activity class, and the injector looks it up there when that
 * activity asks to be injected.
 */
package com.brivavel.bodytime.di;

import com.brivavel.bodytime.ui.device.DeviceListActivity;
import com.brivavel.bodytime.ui.device.DeviceListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Bindings for the DeviceListActivity
 */
@Module(subcomponents = ActivityBindingModule_DeviceListActivity.DeviceListActivitySubcomponent.class)
public abstract class ActivityBindingModule_DeviceListActivity {

    /**
     * Objects marked ActivityScoped inside this subcomponent exist once per injected activity
     * instance.
     */
    @ActivityScoped
    @Subcomponent(modules = DeviceListModule.class)
    public interface DeviceListActivitySubcomponent extends AndroidInjector<DeviceListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceListActivity> {
        }
    }

    /**
     * Private so the module is never built; Dagger only reads its abstract binding.
     */
    private ActivityBindingModule_DeviceListActivity() {
    }

    /**
     * This map entry is how the activity class is matched to its factory; a second binding under
     * the same class key would break the graph at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DeviceListActivitySubcomponent.Factory factory);
}
