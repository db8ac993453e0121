/*
 * Turns each stored JSON string from upstream into a typed value for the downstream collector:
 * kind 0 yields AppData, and any other kind yields SchemaModel.Languages. An empty string falls
 * back to the matching part of the first schema from the owner's currencyFlow, or to a new default
 * object when that part is null.
 */
package app.config

import app.util.AppConfigHolder
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class MappedCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: SchemaRepository,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val raw = value as String
                val appData = if (raw.length > 0) {
                    owner.gson.fromJson(raw, AppData::class.java).also {
                        // Only freshly parsed app data has its tab bar screens sorted and is
                        // handed to AppConfigHolder before it is emitted.
                        it.tabBar?.sortScreen()
                        AppConfigHolder.applyAppData(it)
                    }
                } else {
                    // Nothing stored yet: take the app data from the schema
                    (owner.currencyFlow.first() as SchemaModel).appData ?: AppData()
                }
                downstream.emit(appData)
            }
            else -> {
                val raw = value as String
                val languages = if (raw.length > 0) {
                    owner.gson.fromJson(raw, SchemaModel.Languages::class.java)
                } else {
                    (owner.currencyFlow.first() as SchemaModel).languages ?: SchemaModel.Languages()
                }
                downstream.emit(languages)
            }
        }
    }
}
