// Stand-in for the onDispose blocks of Compose's SaveableStateProvider, NavHost and AnimatedContent; reached under this name from app/dispatch/DispatchLambda.kt. Members called
// there only.
package saveable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import navhost.EntryStateStore
import visibility.ContentState

/**
 * Undoes what an effect did on entry. Kind 0: the key's registry saves its state and leaves the
 * holder. Kind 1: the entry's transition is complete and it leaves the in-progress list. Kind 2:
 * the entry leaves the list of shown contents.
 */
class DisposeHandle(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : DisposableEffectResult {

    constructor(allEntries: SnapshotStateList<Any?>, entry: Any?, contentState: ContentState) : this(allEntries, entry, contentState, 2)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                val holder = second as StateHolder
                (first as RegistryHolder).saveTo(holder.savedStates)
                holder.registryHolders.remove(third)
            }
            1 -> {
                (first as EntryStateStore).onTransitionComplete(second)
                (third as SnapshotStateList<Any?>).remove(second)
            }
            else -> {
                (first as SnapshotStateList<Any?>).remove(second)
                (third as ContentState).shown.remove(second)
            }
        }
    }
}
