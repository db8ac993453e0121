package app.physics

import kotlin.math.ln

/**
 * Constants of the platform's fling curve.
 */
object FlingConstants {
    // The rate at which a fling slows down: ln(0.78) / ln(0.9).
    @JvmField
    val decelerationRate: Double = ln(0.78) / ln(0.9)

    // The point of the curve where its curvature changes.
    const val INFLEXION: Double = 0.35
}
