package app.frame

/** A composition that waits for the recomposer's next frame (PendingCallbackCollector). */
interface ContentSlot
