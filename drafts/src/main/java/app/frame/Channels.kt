package app.frame

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * Makes observable states.
 */
object Channels {
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)
}
