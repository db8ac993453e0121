package app.sync2

import animation.AnimationStates

/** Where an approach ended: the distance still left to the target and the animation's last state. */
class AnimationOutcome(val remainingOffset: Float, val state: AnimationStates)
