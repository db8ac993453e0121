package app.emojistate

import androidx.compose.runtime.State

/**
 * A state that never changes.
 */
class ConstantBooleanState(override val value: Boolean) : State<Boolean>
