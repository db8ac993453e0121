/*
 * Extends the search view with language words, which must be assigned before they are read, and an
 * optional get-more click callback.
 */
package search

import android.content.Context
import android.util.AttributeSet
import com.elmerio.models.LanguageWords

class LocalizedSearchView(context: Context, attrs: AttributeSet?) : FetchSchemaFlow(
    context,
    attrs,
) {

    lateinit var languageWords: LanguageWords

    internal var onGetMoreClick: Function0<Unit>? = null
}
