/*
 * Registers the activity-scoped Dagger subcomponent for SportActivity, built from the style and
 * mode modules. The map binding keys its factory by SportActivity.class, which is how the
 * dagger.android injector creates this graph when that activity is injected.
 */
package com.brivavel.bodytime.di;

import com.brivavel.bodytime.ui.SportActivity;
import com.brivavel.bodytime.ui.mode.ModeModule;
import com.brivavel.bodytime.ui.style.StyleModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Bindings for the SportActivity
 */
@Module(subcomponents = ActivityBindingModule_SportActivity.SportActivitySubcomponent.class)
public abstract class ActivityBindingModule_SportActivity {

    /**
     * Style and mode bindings share one scope, tied to each SportActivity instance.
     */
    @ActivityScoped
    @Subcomponent(modules = {
            StyleModule.class,
            ModeModule.class,
    })
    public interface SportActivitySubcomponent extends AndroidInjector<SportActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SportActivity> {
        }
    }

    /**
     * Private so the abstract module is never instantiated.
     */
    private ActivityBindingModule_SportActivity() {
    }

    /**
     * Adds the factory to the class-keyed injector map.
     */
    @Binds
    @IntoMap
    @ClassKey(SportActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SportActivitySubcomponent.Factory factory);
}
