/*
 * Copies dependencies from the activity's Hilt component into fields of MainActivity when the
 * activity first gets a context. The activity's injected flag is the state it shares with the
 * activity, and it makes the copying happen once. Each field comes either from a getter or
 * provider on the component or from a static provide function that takes the component.
 */
package app.startup

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.config.DataStoreManager
import app.tracking.AdjustTracker
import app.tracking.AnalyticsEventsLogger
import app.tracking.AnalyticsEventsReporter
import app.tracking.AnalyticsEventsTracker
import app.util.ActivityComponentImpl
import app.util.ApplicationComponent
import app.util.StoreSettingsReader
import com.elmerio.features.mainActivity.MainActivity
import datastore.CartUpdatedEvent

/**
 * Registered by BaseHiltActivity at construction: once the activity has a context (kind 0), the
 * fields that MainActivity marks @Inject are set from its component, once.
 */
class ContextAvailableListener(private val activity: MainActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // The flag is set before any field is assigned, so a repeated onContextAvailable call
        // returns here.
        if (activity.injected) return
        activity.injected = true
        // The cast throws ClassCastException if the generated component is not an
        // ActivityComponentImpl.
        val c: ApplicationComponent = (activity.generatedComponent() as ActivityComponentImpl).component
        activity.languageWords = c.getLanguageWords()
        activity.preferencesRepository = c.getUserDataStore()
        activity.settingsManager = c.settingsManagerSupplier.get() as StoreSettingsReader
        activity.appCheckHelper = ApplicationComponent.provideLocalAuthStore(c)
        activity.sessionHelper = ApplicationComponent.provideCurrencyManager(c)
        activity.navigationHelper = c.getLikedProductsDataStore()
        // Built here rather than taken from the component, so each activity gets its own instance.
        activity.cartHandler = CartUpdatedEvent()
        // Each provider result is cast to a concrete type, and a provider of another type throws
        // ClassCastException.
        activity.dialogHelper = c.dataStoreManagerProvider.get() as DataStoreManager
        activity.webEngageTracker = c.analyticsEventsProvider.get() as AnalyticsEventsTracker
        activity.analyticsTracker = c.analyticsEventsStoreProvider.get() as AnalyticsEventsLogger
        activity.firebaseTracker = c.storeEventsProvider.get() as AnalyticsEventsReporter
        activity.adjustTracker = c.analyticsProvider.get() as AdjustTracker
    }
}
