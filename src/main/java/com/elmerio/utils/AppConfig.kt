package com.elmerio.utils

import android.app.Application
import app.application.ApplicationModule
import app.config.DataStoreManager
import app.context.ApplicationContextModule
import app.util.AnalyticsInitializer
import app.util.ApplicationComponent
import app.util.initSentry
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.internal.GeneratedComponentManager
import io.sentry.android.core.SentryAndroid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The application class. It owns the one ApplicationComponent of the process: generatedComponent()
 * hands it to the activity, fragment and view component managers, which reach it through the
 * activity's application.
 */
class AppConfig : Application(), GeneratedComponentManager<Any> {

    /**
     * The component is built on the first generatedComponent() call and kept for the life of the
     * process.
     */
    private val componentManager = ApplicationComponentManager(ComponentSupplier {
        ApplicationComponent(ApplicationModule(), ApplicationContextModule(this))
    })

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        // Sentry is set up before anything else runs, with the release, environment and fragment
        // integration that AnalyticsInitializer gives it.
        SentryAndroid.init(this, AnalyticsInitializer(this))
        // The device number and the tags are set off the main thread, once the stored number has
        // been read.
        val component = generatedComponent() as ApplicationComponent
        val settingsStateManager = component.dataStoreManagerProvider.get() as DataStoreManager
        CoroutineScope(Dispatchers.IO).launch {
            initSentry(settingsStateManager)
        }
    }
}
