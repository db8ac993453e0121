package app.context

import android.content.Context

/**
 * Holds the application context that the component's providers read.
 */
class ApplicationContextModule(val context: Context)
