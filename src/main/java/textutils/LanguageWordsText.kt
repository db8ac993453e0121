@file:JvmName("LanguageWordsText")

package textutils

import android.content.Context
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.elmerio.models.LanguageWords

/** The shared word [key] (the words common to every page), null when the store has none. */
fun LanguageWords.getWord(key: String): String? = common.elements[key]

/**
 * Shows [text], which may hold simple HTML marks (bold, line breaks), in [view]; null empties the
 * view.
 */
fun setFormattedText(view: TextView, text: String?, context: Context) {
    view.text = if (text == null) "" else HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
