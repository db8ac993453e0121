package app.sync2

import coroutines.internal.ContinuationImpl

class ContinuationWrapper(
    @JvmField val owner: FlingHandler,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField var function: Function1<*, *>? = null
    /** The result passed on resumption. */
    @JvmField var result: Any? = null
    /** The label for the coroutine. */
    @JvmField var label: Int = 0

    /**
     * Stores the result and resumes the suspended call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells performFling that this is a resumption, so it continues from the
        // stored label.
        this.label = label or Int.MIN_VALUE
        return owner.performFling(null, 0f, null, this)
    }
}
