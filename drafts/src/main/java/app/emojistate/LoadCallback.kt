package app.emojistate

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

/**
 * Sets [state] to true once the emoji font is loaded; a failed load leaves it false.
 */
class LoadCallback(private val state: MutableState<Boolean>, private val owner: Any?) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }
}
