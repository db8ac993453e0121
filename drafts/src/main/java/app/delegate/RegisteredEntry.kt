package app.delegate

/**
 * One value registered in a set of bindings.
 */
class RegisteredEntry(@JvmField val value: Any?)
