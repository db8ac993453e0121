package app.pointer.event

import app.collection.LongObjectMap

/**
 * The pointer changes of one input event by pointer id, with the event they come from.
 */
class PointerEventResult(@JvmField val changes: LongObjectMap, @JvmField val event: Any?)
