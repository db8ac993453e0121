package app.progress

/**
 * The progress of a job: pending, running at a level, finished or failed. A running state gives
 * way only to a higher [level].
 */
sealed class ProgressState(@JvmField val level: Int)

object Pending : ProgressState(0)

class Running(level: Int) : ProgressState(level)

class Finished : ProgressState(Int.MAX_VALUE)

class Failed(@JvmField val error: Throwable?) : ProgressState(Int.MAX_VALUE)
