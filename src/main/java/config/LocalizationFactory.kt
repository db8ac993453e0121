package config

/** Builds the default tracking opt-out settings, which ConfigSerializer reads back as. */
object LocalizationFactory {
    /** Device attributes and screen names tracked, no activity opted out. */
    fun create(): AppLocalization =
        AppLocalization(true, EmitterDefaults.DEFAULT_OPT_OUT_ACTIVITIES, ResponseEmitter(true))
}
