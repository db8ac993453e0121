package repository

import app.api.StoreRepository
import com.elmerio.models.ResponseModel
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

/** Emits the store's answer as a ResponseModel whose data is the answer's object (data.id: the id resolved). */
class DecodeIdFlow(
    private val request: DecodeIdRequest,
    private val unused: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(ResponseModel(request().get("data")))
    }
}
