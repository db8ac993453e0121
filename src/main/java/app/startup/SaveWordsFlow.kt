/*
 * Saves the given language words through the view model's language words data store.
 */
package app.startup

import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.models.LanguageWords

class SaveWordsFlow(private val model: MainViewModel, private val words: LanguageWords) {
    suspend fun save() {
        model.languageWordsDataStore.save(words)
    }
}
