package style

/**
 * The style of an in-app widget, written into log lines.
 */
class WidgetStyle
