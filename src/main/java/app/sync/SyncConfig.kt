package app.sync

/** How one batch is sent: whether it is the run's final batch, and whether the app is in the foreground. */
class SyncConfig(val isFinalBatch: Boolean, val isAppForeground: Boolean)
