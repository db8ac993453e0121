package app.session

/**
 * Holds the current value of a session.
 */
class SessionHolder(@JvmField var value: Any?)
