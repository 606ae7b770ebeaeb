package com.brivavel.bodytime.di;

import com.brivavel.bodytime.ui.SplashActivity;
import com.brivavel.bodytime.ui.SplashModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Bindings for the SplashActivity
 */
@Module(subcomponents = ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_SplashActivity {

    /**
     * SplashModule only adds SplashViewModel to this subcomponent's view model map.
     */
    @ActivityScoped
    @Subcomponent(modules = SplashModule.class)
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        /**
         * Builds one subcomponent for each SplashActivity injected. ActivityScoped bindings live
         * as long as that subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }

    /**
     * Never instantiated; the module only declares bindings.
     */
    private ActivityBindingModule_SplashActivity() {
    }

    /**
     * Keyed by SplashActivity.class so dagger-android finds this factory when that activity asks
     * to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SplashActivitySubcomponent.Factory factory);
}
