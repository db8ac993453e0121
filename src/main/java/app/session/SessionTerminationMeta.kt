package app.session

import app.nortavan.NortaVanMeta
import app.session.SessionTerminationReason as FileUploadFailedEvent

/**
 * Represents the termination meta data within a session.
 *
 * @property sessionTerminationType The type of the session termination.
 * @property nortaVanMeta The test in-app meta data of the session.
 */
data class SessionTerminationMeta(
    val sessionTerminationType: FileUploadFailedEvent,
    val nortaVanMeta: NortaVanMeta,
)
