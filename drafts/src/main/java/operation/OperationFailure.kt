package operation

import workstate.OperationState

/**
 * The operation ended with [throwable].
 */
class OperationFailure(@JvmField val throwable: Throwable) : OperationState() {
    override fun toString(): String = "FAILURE (" + throwable.message + ")"
}
