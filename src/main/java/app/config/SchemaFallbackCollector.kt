/*
 * Decodes each stored schema string into a SchemaModel for the downstream collector, using the
 * context-based default schema when the string is empty or is not valid JSON.
 */
package app.config

import app.util.SchemaDefaults
import com.google.gson.JsonSyntaxException
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.FlowCollector

class SchemaFallbackCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: SchemaRepository,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val raw = value as String
        val schema = if (raw.length <= 0) {
            SchemaDefaults.defaultSchema(owner.context)
        } else {
            try {
                owner.gson.fromJson(raw, SchemaModel::class.java)
            } catch (e: JsonSyntaxException) {
                // The stored schema is unreadable: clear it and store the default one instead
                owner.dataStoreManager.saveValue(DataStoreManager.schemaModelKey, "")
                // The default is also passed to saveSchema here, while an empty string gets the
                // default with no save.
                SchemaDefaults.defaultSchema(owner.context).also { owner.saveSchema(it) }
            }
        }
        downstream.emit(schema)
    }
}
