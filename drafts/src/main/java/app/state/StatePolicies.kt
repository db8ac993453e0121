package app.state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * The policies that decide when a state counts as changed.
 */
object StatePolicies {
    // A new value that equals the old one is no change.
    @JvmStatic
    val standard: SnapshotMutationPolicy<Boolean>
        get() = structuralEqualityPolicy()
}
