package app.splines

import animation.AnimVector
import app.decay.DecaySpecRef

/**
 * A decay that follows the platform's fling curve, computed by [flingCalculator].
 */
class SplineDecaySpec(@JvmField val flingCalculator: Any) : DecaySpecRef<AnimVector>
