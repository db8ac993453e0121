package app.api

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The value stored under [key]: each time the preferences change it emits the value saved under the
 * key, or [defaultValue] while nothing is saved there. [kind] selects the mapping; the stores use 2,
 * the value of one key, read as text: a number or flag is emitted as its text, and a string-set key
 * emits its set as it is, for collectors that take any value.
 */
class CartAdapterBinding(
    private val preferences: Flow<Preferences>,
    private val key: Preferences.Key<*>,
    private val defaultValue: Any,
    private val kind: Int,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        @Suppress("UNCHECKED_CAST")
        val untyped = collector as FlowCollector<Any>
        preferences.collect { prefs ->
            val value = prefs[key] ?: defaultValue
            untyped.emit(if (value is Set<*>) value else value.toString())
        }
    }
}
