package debug

/**
 * The debug metadata of an event.
 */
class DebugMeta
