package app.textkeys

import android.view.KeyEvent

/**
 * Maps a key event to a text editing command, 0 when none.
 */
interface KeyEventHandler {
    fun translateKeyEvent(keyEvent: KeyEvent): Int
}
