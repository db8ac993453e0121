/*
 * Lazily builds a createTextView log line for a button widget with the given dimensions. caseIndex
 * 0 labels them as campaign dimensions, 1 as the excluded size, and any other value as final.
 */
package inapp.widget

import dimension.ViewDimensions
import kotlin.jvm.internal.Lambda

internal class CreateTextViewLog(
    private val creator: ButtonWidget,
    private val dimension: ViewDimensions,
    private val caseIndex: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> "${creator.logTag} createTextView() : Campaign Dimension: $dimension"
            1 -> "${creator.logTag} createTextView() : toExclude: $dimension"
            else -> "${creator.logTag} createTextView() : Final Dimensions: $dimension"
        }
    }
}
