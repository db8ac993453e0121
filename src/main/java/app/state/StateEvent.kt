package app.state

/**
 * The user-state changes that UserManager reports to the in-app state observers.
 */
enum class StateEvent {
    LOGOUT_STARTED,
    LOGOUT_COMPLETED,
    USER_IDENTITY_SET,
    USER_IDENTITY_UPDATED,
}
