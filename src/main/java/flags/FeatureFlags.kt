package flags

/** Switches for optional features of the app. */
object FeatureFlags {
    /** Whether events also go to the event tracker (on unless turned off). */
    @Volatile
    var trackingEnabled: Boolean = true

    fun isTrackingEnabled(): Boolean = trackingEnabled
}
