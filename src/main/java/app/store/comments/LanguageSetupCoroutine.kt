/*
 * Configures the liked-comments adapter: it copies the fragment's language words, shows likes only
 * when the source type is Blog, and wires item clicks to the report callback (kind 2) and reply
 * clicks to the like toggle (kind 3).
 */
package app.store.comments

import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import kotlinx.coroutines.flow.first
import sheet.SheetType as CommentsSourceType

class LanguageSetupCoroutine(
    private val fragment: AllCommentsSheetFragment,
) {
    suspend operator fun invoke() {
        val adapter = fragment.likedCommentsAdapter
        val languageWords = fragment.languageWords
        val isRtl = fragment.languageDataStore.observeLanguage().first().rtl
        val showLikes = fragment.sourceType == CommentsSourceType.Blog
        val settingsReader = fragment.settingsReader
        adapter.languageWords = languageWords
        adapter.showLikes = showLikes
        fragment.likedCommentsAdapter.onItemClick = CommentsSheetCallback(fragment, 2)
        fragment.likedCommentsAdapter.onReplyClick = CommentsSheetCallback(fragment, 3)
    }
}
