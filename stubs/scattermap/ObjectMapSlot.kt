// Stand-in for the Compose runtime's observed scope map of SnapshotStateObserver (internal to the
// library): the scopes invalidated since the last notification ([bucket], a scatter set) and the
// callback each is handed to ([onRemove]); reached from app/pageinfo/DecodeDispatchLambda.kt
// (case 11). Members called there only.
package scattermap

class ObjectMapSlot(private val onChanged: (Any?) -> Unit) {
    /** The invalidated scopes. */
    val bucket = ScatterBucket()

    /** Hands [scope] to the callback. */
    fun onRemove(scope: Any?) {
        onChanged(scope)
    }
}

/**
 * A scatter set as case 11 reads it: one control byte a slot, 8 to a control word (below 0x80: a
 * full slot, 0x80: empty, 0xFF: the end sentinel), and the elements in [keys] at the same index.
 */
class ScatterBucket(capacity: Int = 7) {
    val keys = arrayOfNulls<Any?>(capacity)

    // One word more than the slots need holds the sentinel past the last slot.
    val controlWords = LongArray((capacity + 1 + 7) / 8 + 1)

    init {
        clear()
    }

    /** Empties every slot. */
    fun clear() {
        controlWords.fill(EMPTY_WORD)
        val sentinel = keys.size
        val word = sentinel shr 3
        val shift = (sentinel and 7) shl 3
        controlWords[word] = controlWords[word] or (0xFFL shl shift)
        keys.fill(null)
    }

    private companion object {
        const val EMPTY_WORD = -0x7f7f7f7f7f7f7f80L
    }
}
