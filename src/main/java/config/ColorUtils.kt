package config

/** Switches read by the merged lambdas. */
object ColorUtils {
    /** While set, a new query starts loading again from the first page. */
    @JvmField
    var isEnabled = true
}
