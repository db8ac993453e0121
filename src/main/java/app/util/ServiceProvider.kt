/*
 * Builds one object per numeric id for a dependency graph. Each get() call switches on the id
 * fixed at construction and returns a new instance, wired from the shared component's context,
 * data stores or providers. Ids 0 to 8 are handled, and any other id fails with an AssertionError
 * that carries the id. Nothing is cached here, so repeated calls give separate instances.
 */
package app.util

import app.tracking.AdjustTracker
import app.tracking.AnalyticsEventsLogger
import app.tracking.AnalyticsEventsReporter
import app.tracking.AnalyticsEventsTracker
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.config.DataStoreManager
import com.google.gson.GsonBuilder
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.elmerio.features.store.filter.adapter.FilterValuesJsonAdapter
import com.elmerio.models.BaseModel
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ServiceProvider(
    val component: ApplicationComponent,
    val id: Int
) : Provider<Any> {

    override fun get(): Any {
        return when (id) {
            0 -> {
                StoreSettingsReader(
                    component.getSettingsDataStore()
                )
            }
            1 -> {
                // The cast checks only that the value is a DataStore; the Preferences type
                // argument is erased and goes unchecked.
                DataStoreManager(
                    component.settingsManagerProvider.get() as DataStore<Preferences>
                )
            }
            2 -> {
                val context = component.contextHolder.context
                // The store lives in the file default_preferences, and the SharedPreferences of
                // the same name are migrated into it on first read. The SupervisorJob keeps one
                // failed child from cancelling the store's scope.
                PreferenceDataStoreFactory.create(
                    migrations = listOf(SharedPreferencesMigration(context, "default_preferences")),
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = { context.preferencesDataStoreFile("default_preferences") }
                )
            }
            3 -> {
                AnalyticsEventsTracker()
            }
            4 -> {
                AnalyticsEventsLogger()
            }
            5 -> {
                AnalyticsEventsReporter(
                    component.contextHolder.context,
                )
            }
            6 -> {
                AdjustTracker(
                    component.contextHolder.context,
                )
            }
            7 -> {
                AuthInterceptor(
                    component.getUserDataStore()
                )
            }
            8 -> {
                // Lenient parsing lets Gson accept JSON that strict mode would reject, and Filter
                // values go through the custom adapter.
                GsonBuilder().registerTypeAdapter(
                    BaseModel.Filter::class.java,
                    FilterValuesJsonAdapter()
                ).setLenient().create()
            }
            else -> throw AssertionError(id)
        }
    }
}
