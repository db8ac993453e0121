package app.util

import app.language.LanguageWordsDataStore
import com.elmerio.models.LanguageWords

/**
 * The application's component as the app's custom views reach it (through their generated
 * component): the singleton providers that views ask for their language words.
 */
interface AppComponent {

    /** The component that provides the singletons: the application component itself. */
    val provider: AppComponent get() = this

    val singletonComponent: AppComponent get() = this

    fun languageWords(): LanguageWords = (this as ApplicationComponent).getLanguageWords()

    fun languageWordsStore(): LanguageWordsDataStore = (this as ApplicationComponent).getLanguageWordsDataStore()
}
