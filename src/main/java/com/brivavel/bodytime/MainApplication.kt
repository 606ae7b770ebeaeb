/*
 * Application entry point that supplies the Dagger injector from the generated component factory
 * and, on creation, keeps itself for static access and initialises the shared BLE manager.
 */
package com.brivavel.bodytime

import com.clj.fastble.BleManager
import com.brivavel.bodytime.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class MainApplication : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.factory().create(this)
    }

    companion object {
        /**
         * Assigned only in onCreate, so calling getInstance before then throws.
         */
        private lateinit var application: MainApplication
        fun getInstance(): MainApplication {
            return application
        }
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        BleManager.getInstance().init(this)
        BleManager.getInstance()
            .enableLog(true)
            .setReConnectCount(1,5000 )
            .setConnectOverTime(20000).setOperateTimeout(5000)
    }

}
