package app.animate

/**
 * The vector animation that a spec builds.
 */
typealias SettingsRepository = animation.VectorizedSpec
