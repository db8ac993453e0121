package app.notifier

import app.state.StateEvent
import attributes.AttributeStore

/**
 * One user-state change as the observers receive it: what happened, whether the user is in the
 * temporary guest scope, and the details of the change (identities, the backgrounded flag).
 * Logged whole by the notifiers, so it prints its fields.
 */
data class InAppStateData(
    val stateEvent: StateEvent,
    val isTemporaryGuestScope: Boolean,
    val attributes: AttributeStore,
)
