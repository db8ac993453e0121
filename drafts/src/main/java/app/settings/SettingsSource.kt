package app.settings

import app.anim.AnimSpec

/**
 * Gives the specs an animation is built from.
 */
interface SettingsSource {
    fun getSource(): AnimSpec
}
