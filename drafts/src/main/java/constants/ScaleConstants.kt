package constants

import android.view.ViewConfiguration

/**
 * Constants of the fling physics.
 */
object ScaleConstants {
    // The friction that slows a fling down, the platform's scroll friction.
    @JvmField
    val friction: Float = ViewConfiguration.getScrollFriction()
}
