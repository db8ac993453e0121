package app.hints

/**
 * A new paging hint, applied to the hint state of its direction.
 */
class HintUpdate(@JvmField val hint: Any?, private val kind: Int)
