package app.analytics

/**
 * The event logger stand-in, under the package the profile sync imports it from.
 */
typealias AnalyticsEventsLogger = app.tracking.AnalyticsEventsLogger
