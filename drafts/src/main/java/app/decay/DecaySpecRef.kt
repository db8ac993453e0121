package app.decay

import animation.AnimVector

/**
 * A decay spec for vectors of type [V].
 */
interface DecaySpecRef<V : AnimVector>
