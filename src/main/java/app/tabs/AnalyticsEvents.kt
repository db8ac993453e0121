package app.tabs

/**
 * One tab of TabView's items list. TabView only holds the list; no field of a tab is read.
 */
class AnalyticsEvents
