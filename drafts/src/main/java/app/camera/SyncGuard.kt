package app.camera

/**
 * Guards shared state with [lock].
 */
class SyncGuard(@JvmField val lock: Any)
