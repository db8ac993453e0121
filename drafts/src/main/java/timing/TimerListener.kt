package timing

/**
 * Told when the impression timer of a message ran out.
 */
interface TimerListener {
    fun onImpressionFinish()
}
