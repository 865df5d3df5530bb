package com.lantara.www

import android.app.Application

/** The application: keeps itself where the rest of the app reads it (App.instance). */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: App
    }
}
