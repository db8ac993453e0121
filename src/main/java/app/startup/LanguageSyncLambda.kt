package app.startup

import com.elmerio.features.mainActivity.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads the word list for the current language after startup.
 */
class LanguageSyncLambda(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The language is read twice; only the second read is used.
        viewModel.currentLangShared.observeLanguage().first()?.isoCode
        val flow = viewModel.currentLangShared
        val currentOrLatest = flow.observeLanguage().first()
        val value = currentOrLatest?.isoCode
        // If the current language has no ISO code, the word list is requested for "ar".
        // (None is stored before a language is chosen: Gson reads the "" default as null.)
        viewModel.launchSafely(
            viewModel.storeRepository.languageWordsFlow(value ?: "ar", false),
            MainViewModelCallback(viewModel, 2)
        )
    }
}
