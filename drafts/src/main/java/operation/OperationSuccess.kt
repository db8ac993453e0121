package operation

import workstate.OperationState

/**
 * The operation finished without error.
 */
object OperationSuccess : OperationState() {
    override fun toString(): String = "SUCCESS"
}
