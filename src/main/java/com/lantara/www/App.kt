package com.lantara.www

import android.app.Application
import app.di.AppComponent
import app.util.MediaUtils
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application: keeps itself where the rest of the app reads it (App.instance, MediaUtils.app)
 * and creates the app's DI, the AppComponent that Hilt's managers read through generatedComponent().
 */
class App : Application(), GeneratedComponentManager<Any> {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        instance = this
        MediaUtils.app = this
        appComponent = AppComponent(ApplicationContextModule(this))
    }

    override fun generatedComponent(): Any = appComponent

    companion object {
        lateinit var instance: App

        /** Kotlin callers' name for [instance]. */
        @JvmStatic
        @JvmName("requireInstance")
        fun getInstance(): App = instance
    }
}
