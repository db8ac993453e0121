package search

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.language.LanguageWordsDataStore
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the localized row views (LocalizedSearchView), written out as the generated
 * base would be: the creator reads the language store from [generatedComponent] once, guarded by
 * [injected].
 */
abstract class FetchSchemaFlow(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: ViewComponentManager? = null

    var injected = false

    lateinit var languageWordsStore: LanguageWordsDataStore

    fun componentManager(): ViewComponentManager {
        if (componentManager == null) {
            synchronized(this) {
                if (componentManager == null) {
                    componentManager = ViewComponentManager(this, false)
                }
            }
        }
        return componentManager!!
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()
}
