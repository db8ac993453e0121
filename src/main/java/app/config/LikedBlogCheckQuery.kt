package app.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Whether [id] is among the liked ids, on every emission of [likedIds]; [kind] is handed to
 * IdMembershipCollector, which needs an ArrayList for kinds 0 and 1 and any List otherwise.
 */
class LikedBlogCheckQuery(
    private val likedIds: Flow<Any?>,
    private val id: Long,
    private val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        @Suppress("UNCHECKED_CAST")
        likedIds.collect(IdMembershipCollector(collector as FlowCollector<Any?>, id, kind))
    }
}
