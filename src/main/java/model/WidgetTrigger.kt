package model

/** An event an in-app widget reacts to, by name ("CLICK"). */
class WidgetTrigger(val trigger: String) {
    override fun toString(): String = "WidgetTrigger(trigger=$trigger)"
}
