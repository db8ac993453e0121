package core.reports

/** What started a sync of the reports (SyncMeta.triggerPoint): the app's opening, going to the background, or a periodic flush. */
enum class TriggerPoint {
    APP_OPEN,
    APP_BACKGROUND,
    APP_BACKGROUND_FALLBACK,
    APP_BACKGROUND_PERIODIC_FLUSH,
    APP_FOREGROUND_PERIODIC_FLUSH;

    /** The name sent with a batch ("t_p"). */
    val value: String
        get() = name
}
