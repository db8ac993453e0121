package app.tracking

/**
 * Stand-in for an analytics SDK's event tracker: it sends nothing.
 */
class AnalyticsEventsTracker
