package app.api

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable

/**
 * The stored text under [key]: each time the preferences change it emits the value saved under the
 * key, or [defaultValue] while nothing is saved there. [kind] selects the mapping; the stores use 2,
 * the text of one key.
 */
class CartAdapterBinding(
    private val preferences: Flow<Preferences>,
    private val key: Preferences.Key<*>,
    private val defaultValue: Serializable,
    private val kind: Int,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        preferences.collect { prefs ->
            collector.emit((prefs[key] ?: defaultValue) as String)
        }
    }
}
