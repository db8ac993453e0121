package model

/**
 * A widget of an in-app campaign, written into log lines: its view id, its component (style and
 * content), the triggers it reacts to (actionList) and the actions it carries (actions).
 */
class Widget(
    val id: Int,
    val component: WidgetComponent,
    val actionList: List<WidgetTrigger>,
    val actions: List<Any>?,
) {
    override fun toString(): String = "Widget(id=$id, component=$component, actionList=$actionList, actions=$actions)"
}
