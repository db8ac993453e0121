/*
 * Suspend lambda that hands its captured delta to the owner's c method, ignoring the coroutine
 * scope it is given.
 */
package lambdas

class FloatAnimatorSuspend(val owner: lambdas.K_2, val delta: Float) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.c(delta)
    }
}
