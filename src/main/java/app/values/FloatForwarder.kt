package app.values

import androidx.core.util.Consumer

/**
 * Forwards each collected float to [receiver].
 */
class FloatForwarder(val receiver: Consumer<Float>)
