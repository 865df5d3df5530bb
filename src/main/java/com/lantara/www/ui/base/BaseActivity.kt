package com.lantara.www.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.onboarding.SaveRegularUpdateAction
import app.util.SharedPreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lantara.www.App
import com.lantara.www.data.model.configuration.AppRegularUpdateSettings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import update.ActionClickListener
import update.OpenStoreListener
import com.lantara.www.R

/**
 * The app's base activity: joins the app's DI as Hilt does for an entry point (its view models come
 * from the DI's factories), and shows the app-update prompt.
 */
open class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Created on first use. componentManager() and generatedComponent() share this one instance.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read after super.onCreate. An invalid holder is given the default creation extras before
        // any view model is created through the factory below.
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy, so nothing held for this instance outlives it.
        savedStateHandleHolder?.clear()
    }

    /**
     * Hilt's factory wraps the default one, so view models are created through the DI.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Offers the newer version: a forced update can only go to the store; an optional one can be put
     * off or ignored, and is offered at most once every two days while reminders are on.
     */
    fun showUpdateDialog(latestVersion: String, forceUpdate: Boolean) {
        val prefs = App.instance.appComponent.prefsManager.get() as SharedPreferenceManager
        // Saved settings keep their remind state with only the version replaced. With none saved,
        // fresh settings are made for latestVersion.
        val settings = prefs.appRegularUpdateSettings?.copy(version = latestVersion)
            ?: AppRegularUpdateSettings.create(latestVersion)
        // A forced update always shows. An optional one is skipped when reminders are off or less
        // than 172800 s (48 h) have passed since lastRemindAt, in seconds. With lastRemindAt =
        // 1000, it shows again from 173800.
        if (!forceUpdate && (!settings.canRemind || System.currentTimeMillis() / 1000 - settings.lastRemindAt < 172800L)) return
        // Not cancelable, so the dialog closes only through one of its buttons.
        val builder = MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(if (forceUpdate) R.string.update_title_forced else R.string.update_title)
            .setMessage(if (forceUpdate) R.string.update_message_forced else R.string.update_message)
            .setPositiveButton(R.string.update_now, OpenStoreListener(this, this, 0))
        // Only an optional update gets the later and ignore buttons. Both save the settings
        // through SaveRegularUpdateAction.
        if (!forceUpdate) {
            builder.setNegativeButton(R.string.update_later, ActionClickListener(SaveRegularUpdateAction(prefs, settings, 2), 0))
            builder.setNeutralButton(R.string.update_ignore, ActionClickListener(SaveRegularUpdateAction(prefs, settings, 3), 1))
        }
        builder.create().show()
    }
}
