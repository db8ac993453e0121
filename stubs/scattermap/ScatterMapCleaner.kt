// Stand-in for the Compose runtime's SnapshotStateObserver (its fields are private to the library):
// the observed scope maps ([elements]), the flag set while notifications are sent ([cleaning]) and the
// draining of queued changes ([sweep]); reached from app/pageinfo/DecodeDispatchLambda.kt (case 11).
// Members called there only.
package scattermap

class ScatterMapCleaner {
    /** The observed scope maps: the first [SlotVector.size] entries of [SlotVector.slots]. */
    val elements = SlotVector()

    /** Set while the notifications are being sent. */
    var cleaning = false

    /** A list of slots as case 11 reads it. */
    class SlotVector {
        var slots = arrayOfNulls<Any?>(16)
        var size = 0
    }

    companion object {
        /** Drains the queued changes; true when there were some to send. This stand-in queues none. */
        @JvmStatic
        fun sweep(cleaner: ScatterMapCleaner): Boolean = false
    }
}
