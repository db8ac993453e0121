package media

/**
 * Told what happens to a displayed message.
 */
interface DisplayCallbacks {
    fun logImpression()
}
