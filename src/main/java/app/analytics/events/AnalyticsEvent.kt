package app.analytics.events

/**
 * The analytics events, under the package the sign-up and cart screens import them from.
 */
typealias AnalyticsEvent = app.analytics.AnalyticsEvent
