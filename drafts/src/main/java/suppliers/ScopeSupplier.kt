package suppliers

import app.animate.DurationScales
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the animation duration scale of [scope]; kind 15 is this reading.
 */
class ScopeSupplier(private val scope: CoroutineScope, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = DurationScales.scaleOf(scope.coroutineContext)
}
