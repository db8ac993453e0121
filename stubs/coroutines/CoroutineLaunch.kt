// Stand-in for the launch builder in the static form (with a default-argument mask) that the shrinker left; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * launch in the form the merged lambdas call it: a null context or start takes launch's default;
 * the trailing mask only says which of them were left out.
 */
object CoroutineLaunch {
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
