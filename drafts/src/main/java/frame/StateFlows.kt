package frame

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/**
 * Flows of values read from observable state.
 */
object StateFlows {
    /**
     * The values of [block], a new one each time the state it reads changes.
     */
    @JvmStatic
    fun observe(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}
