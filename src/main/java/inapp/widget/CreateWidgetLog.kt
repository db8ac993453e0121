/*
 * Lazily builds a log line for a button widget's create step: caseIndex 0 announces creation and
 * any other value reports it completed.
 */
package inapp.widget

import model.Widget
import kotlin.jvm.internal.Lambda

internal class CreateWidgetLog(
    private val creator: ButtonWidget,
    private val widget: Widget,
    private val caseIndex: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> "${creator.logTag} create() : Will create text widget: $widget"
            else -> "${creator.logTag} create() : widget: $widget creation completed"
        }
    }
}
