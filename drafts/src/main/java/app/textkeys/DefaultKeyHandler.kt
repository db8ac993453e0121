package app.textkeys

/**
 * The default key mapping of text fields, consulted when no shortcut matches.
 */
interface DefaultKeyHandler : KeyEventHandler
