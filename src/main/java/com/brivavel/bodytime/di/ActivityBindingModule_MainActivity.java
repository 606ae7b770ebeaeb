/*
 * Registers a Dagger subcomponent that injects MainActivity, combining the device, user, record
 * and coupon list modules into one activity-scoped graph. Its factory is bound into the
 * dagger.android map under the MainActivity class key, so injecting that activity builds a
 * subcomponent carrying all four modules.
 */
package com.brivavel.bodytime.di;

import com.brivavel.bodytime.ui.MainActivity;
import com.brivavel.bodytime.ui.coupon.CouponListModule;
import com.brivavel.bodytime.ui.device.DeviceModule;
import com.brivavel.bodytime.ui.record.RecordModule;
import com.brivavel.bodytime.ui.user.UserModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Bindings for the MainActivity
 */
@Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {

    /**
     * Bindings from all four listed modules share this scope, so an ActivityScoped object is
     * shared among them within one MainActivity instance.
     */
    @ActivityScoped
    @Subcomponent(modules = {
            DeviceModule.class,
            UserModule.class,
            RecordModule.class,
            CouponListModule.class,
    })
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

    /**
     * Private; the module exists only to carry the abstract binding.
     */
    private ActivityBindingModule_MainActivity() {
    }

    /**
     * Maps MainActivity.class to this factory; the injector picks the factory by the class of the
     * activity being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory factory);
}
