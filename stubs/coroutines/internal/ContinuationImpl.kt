// Stand-in for the Kotlin runtime's ContinuationImpl (kotlin.coroutines.jvm.internal, internal to the
// standard library, so source can't extend it): the continuation of a hand-written suspend state
// machine. Resuming runs invokeSuspend and hands what it returns on to the completion, unless the
// machine suspended again.
package coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class ContinuationImpl(private val completion: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion.resumeWith(outcome)
    }

    /** Runs the state machine on from where it stopped, with the value it was resumed with. */
    abstract fun invokeSuspend(result: Any?): Any?
}
