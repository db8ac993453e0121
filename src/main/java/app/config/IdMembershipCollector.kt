/*
 * Forwards to the upstream collector, for each incoming list, whether it holds targetId; kind only
 * picks the cast, kinds 0 and 1 needing an ArrayList, others any List.
 */
package app.config

import kotlinx.coroutines.flow.FlowCollector

/** Emits to [upstream] whether each received list contains [targetId]. */
class IdMembershipCollector(
    private val upstream: FlowCollector<Any?>,
    private val targetId: Long,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // contains uses equals, so only Long elements can match; an Int element of the
                // same value gives false.
                upstream.emit((value as ArrayList<Any?>).contains(targetId))
            }
            1 -> {
                upstream.emit((value as ArrayList<Any?>).contains(targetId))
            }
            else -> {
                upstream.emit((value as List<Any?>).contains(targetId))
            }
        }
    }
}
