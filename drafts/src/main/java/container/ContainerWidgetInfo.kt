package container

/**
 * Builds the container of an in-app campaign; [logTag] prefixes its log lines.
 */
class ContainerWidgetInfo(@JvmField val logTag: String)
