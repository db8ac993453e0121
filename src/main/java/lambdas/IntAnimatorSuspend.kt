/*
 * Suspend lambda that passes its captured index to the owner's b method; the scope argument is
 * unused.
 */
package lambdas

class IntAnimatorSuspend(val owner: lambdas.K_2, val index: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.b(index)
    }
}
