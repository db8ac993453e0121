package app.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The liked ids read from a stored string set. Kinds 0 and 1 turn each set into an ArrayList of
 * Long ids, which LikedBlogCheckQuery searches; other kinds pass the stored value on as it is.
 */
class LikedBlogsQuery(
    private val upstream: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                // Entries that are not numbers are dropped.
                0, 1 -> collector.emit(
                    ArrayList((value as Set<*>).mapNotNull { (it as String).toLongOrNull() })
                )
                else -> collector.emit(value)
            }
        }
    }
}
