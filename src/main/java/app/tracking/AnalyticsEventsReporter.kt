package app.tracking

import android.content.Context

/**
 * Stand-in for an analytics SDK's event reporter: it holds the context and sends nothing.
 */
class AnalyticsEventsReporter(val context: Context)
