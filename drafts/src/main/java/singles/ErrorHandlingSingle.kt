package singles

import functions.ThrowableConsumer

/**
 * A single-value source that hands every error to [onErrorConsumer] before its observer sees it.
 */
class ErrorHandlingSingle(@JvmField val source: Any?, @JvmField val onErrorConsumer: ThrowableConsumer)
