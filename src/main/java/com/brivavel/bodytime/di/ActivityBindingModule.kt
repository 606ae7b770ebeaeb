/*
 * Declares which activities Dagger can inject and which modules each activity's subcomponent
 * receives. For each abstract method, ContributesAndroidInjector generates a subcomponent marked
 * ActivityScoped, so bindings with that scope live as long as one activity instance. AppComponent
 * lists this module, which makes those subcomponents reachable from the root graph.
 */
package com.brivavel.bodytime.di

import com.brivavel.bodytime.ui.MainActivity
import com.brivavel.bodytime.ui.SplashActivity
import com.brivavel.bodytime.ui.SplashModule
import com.brivavel.bodytime.ui.SportActivity
import com.brivavel.bodytime.ui.coupon.CouponListModule
import com.brivavel.bodytime.ui.device.DeviceListActivity
import com.brivavel.bodytime.ui.device.DeviceListModule
import com.brivavel.bodytime.ui.device.DeviceModule
import com.brivavel.bodytime.ui.mode.ModeModule
import com.brivavel.bodytime.ui.record.RecordModule
import com.brivavel.bodytime.ui.style.StyleModule
import com.brivavel.bodytime.ui.user.UserModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * 抽象Activity
 */
@Module
internal abstract class ActivityBindingModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = [SplashModule::class])
    abstract fun splashActivity(): SplashActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [DeviceListModule::class])
    abstract fun deviceListActivity(): DeviceListActivity

    /**
     * 运动、登录、记录列表、优惠券列表
     */

    @ActivityScoped
    @ContributesAndroidInjector(modules = [DeviceModule::class,
        UserModule::class,
        RecordModule::class,
        CouponListModule::class
        ])
    /**
     * One subcomponent serves MainActivity with four modules whose bindings share one activity
     * scope, so a binding duplicated across them fails the Dagger build.
     */
    abstract fun mainActivity(): MainActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [StyleModule::class, ModeModule::class])
    abstract fun sportActivity(): SportActivity

}
