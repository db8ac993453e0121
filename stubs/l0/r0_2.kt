// Stand-in for the coroutine that closes a Compose material drawer (renamed by the shrinker),
// launched by app/lambda/SwitchLambda.kt (case 22).
package l0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class r0_2(private val state: x0_2, private val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.close()
    }
}
