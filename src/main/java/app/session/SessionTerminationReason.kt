package app.session

/**
 * Why an in-app session ended, as logged with the termination event.
 */
enum class SessionTerminationReason
