package app.animate

/**
 * Accepts a duration scale above zero, at which animations run again; kind 2 is this check.
 */
class ResumePredicate(private val kind: Int, private val unused: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = (value as Float) > 0.0f
}
