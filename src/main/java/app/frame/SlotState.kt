package app.frame

/** What was stored for a waiting ContentSlot, taken with it at the next frame. */
interface SlotState
