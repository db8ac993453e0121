package video

/**
 * Builds the video widget of an in-app campaign; [logTag] prefixes its log lines.
 */
class InAppVideoWidget(@JvmField val logTag: String)
