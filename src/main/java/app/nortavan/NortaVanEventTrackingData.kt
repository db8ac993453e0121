/*
 * Carries an event name, its attribute holder and current state.
 */
package app.nortavan

import app.binding.ValueHolder

internal data class NortaVanEventTrackingData(
    val eventName: String,
    val nortaVanAttributes: ValueHolder,
    val currentState: CurrentState
) {
    /**
     * Gives each instance its own new ValueHolder, never a shared one.
     */
    constructor(eventName: String, currentState: CurrentState) : this(
        eventName = eventName,
        nortaVanAttributes = ValueHolder(),
        currentState = currentState
    )
}
