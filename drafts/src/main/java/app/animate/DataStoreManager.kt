package app.animate

import animation.AnimVector
import app.decay.DecaySpecRef

/**
 * A decay animation spec for values of type [T] converted to vectors [V]: the float decay it
 * applies to each dimension.
 */
class DataStoreManager<T, V : AnimVector>(@JvmField val floatDecaySpec: DecaySpecRef<V>)
