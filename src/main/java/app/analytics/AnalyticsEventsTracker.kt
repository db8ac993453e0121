package app.analytics

/**
 * The event tracker stand-in, under the package the profile sync imports it from.
 */
typealias AnalyticsEventsTracker = app.tracking.AnalyticsEventsTracker
