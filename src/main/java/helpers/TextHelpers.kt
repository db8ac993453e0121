package helpers

import android.view.View
import android.widget.TextView
import com.elmerio.models.LanguageWords

/** Texts of the settings screen's rows: the server's words by key, and a text set on a view. */
object TextHelpers {

    /** A word of the loyalty programme's page (its name, "discover", "exchange_points" …). */
    @JvmStatic
    fun lookupWord(words: LanguageWords, key: String): String? = words.pages.loyaltyProgram[key]

    /** A label of the common elements (such as "tax_number"). */
    @JvmStatic
    fun lookupLabel(words: LanguageWords, key: String): String? = words.common.elements[key]

    /** Shows text in target; view and message come from the caller's null check of view's context. */
    @JvmStatic
    fun applyText(view: View, text: CharSequence?, message: String, target: TextView) {
        target.text = text
    }
}
