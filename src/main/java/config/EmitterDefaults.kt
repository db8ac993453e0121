package config

/** Defaults of the SDK's tracking and in-app settings. */
object EmitterDefaults {
    /** No activity is opted out unless the app names some. */
    @JvmField
    val DEFAULT_OPT_OUT_ACTIVITIES: Set<Class<*>> = emptySet()
}
