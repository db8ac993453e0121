package app.capture

import app.sessions.SessionRepository

/**
 * A camera capture session, kept in [repository] until it is closed.
 */
class CaptureSession(@JvmField val repository: SessionRepository) {
    @JvmField
    var closed: Boolean = false

    /**
     * Ends the closing of this session.
     */
    fun finishClose() {
        closed = true
    }
}
