package widgets

/** Creates the widgets of an in-app campaign; [tag] heads its log lines. */
class WidgetCreator {
    val tag = "InApp_8.7.1_WidgetCreator"
}
