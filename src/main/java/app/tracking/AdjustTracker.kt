package app.tracking

import android.content.Context

/**
 * Stand-in for the Adjust attribution tracker: it holds the context and sends nothing.
 */
class AdjustTracker(val context: Context)
