package app.compat

/**
 * Two values captured together.
 */
class CapturedArgs(@JvmField val first: Any?, @JvmField val second: Any?)
