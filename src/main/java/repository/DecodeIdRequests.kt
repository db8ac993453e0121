package repository

import app.api.StoreRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/** Asks the store to resolve a deep link's hashed id ([hash]) to the id it stands for. */
class DecodeIdRequest(
    private val repository: StoreRepository,
    private val hash: String,
    private val unused: Any?,
) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.storeService.decodeId(hash)
}

/** Emits the id that the store resolved: the answer's data, a number. */
class DecodeIdFlow(
    private val request: DecodeIdRequest,
    private val unused: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(request().get("data").asLong)
    }
}
