package app.util

import android.content.Context
import android.widget.TextView
import com.elmerio.models.LanguageWords
import ui.ShowMoreClickListener

/**
 * Shortens a text that wraps onto more than one line and appends the "read more" link, which runs
 * onReadMore. The text must be laid out to be measured, so the work is posted to the view.
 */
fun TextView.showMoreOrLess(
    context: Context,
    text: String,
    languageWords: LanguageWords,
    onReadMore: ShowMoreClickListener
) {
    post(DeferredViewTask(this, text, languageWords, onReadMore, context, 0))
}
