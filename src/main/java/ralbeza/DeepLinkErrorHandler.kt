package ralbeza

/**
 * The failure of a hashed deep-link id's look-up: the link is dropped, nothing is opened (as
 * RalbeZaFragment drops a hashed link it cannot resolve).
 */
class DeepLinkErrorHandler(
    private val kind: Int,
    private val target: Any?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) = Unit
}
