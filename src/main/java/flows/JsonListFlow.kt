package flows

import app.core2.Holder
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each JSON text of [source] into a list of [type], read with the holder's Gson (its
 * secondary slot). A blank text gives an empty list.
 */
class JsonListFlow(
    private val source: Flow<String>,
    private val holder: Holder,
    private val type: Type,
    private val kind: Int
) : Flow<ArrayList<*>> {

    override suspend fun collect(collector: FlowCollector<ArrayList<*>>) {
        source.collect { json ->
            val list: ArrayList<*> = if (json.isBlank()) {
                ArrayList<Any?>()
            } else {
                (holder.secondary as Gson).fromJson(json, type)
            }
            collector.emit(list)
        }
    }
}
