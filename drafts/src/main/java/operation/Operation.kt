package operation

import workstate.OperationState

/**
 * A background operation whose state can be followed.
 */
interface Operation {
    companion object {
        @JvmField
        val IN_PROGRESS: OperationState = object : OperationState() {
            override fun toString(): String = "IN_PROGRESS"
        }
    }
}
