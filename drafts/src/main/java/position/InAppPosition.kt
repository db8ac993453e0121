package position

/**
 * The screen position of an in-app nudge, written into log lines.
 */
class InAppPosition
