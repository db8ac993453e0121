package model

/** The component of an in-app widget: the content it shows (for a rating bar, its attributes). */
open class WidgetComponent(val data: Any?) {
    override fun toString(): String = "WidgetComponent(data=$data)"
}
