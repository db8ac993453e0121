package app.listener

import android.content.Context

/**
 * Owner of the detail rows of MultiTypeDetailsAdapter kind 0: the rows are inflated in its context,
 * and which of them are shown depends on the features of its featureSet (a BaseWidget, or null).
 */
interface CartFragment2 {
    val context: Context
    val featureSet: Any?
}
