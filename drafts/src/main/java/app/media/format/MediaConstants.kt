package app.media.format

import java.util.UUID

/**
 * Constants of the media player.
 */
object MediaConstants {
    @JvmField
    val EMPTY_UUID: UUID = UUID(0L, 0L)
}
