package app.pageinfo

import app.action.UiAction
import comments.CommentsAdapter
import com.elmerio.features.store.pageInfo.PageInfoFragment
import kotlinx.coroutines.flow.first

internal suspend fun PageInfoFragment.loadComments(it: UiAction)
{
    val adapter = pageListAdapter
    (it as GetCommentsSuccess).comments.apply {
        val languageWords = languageWords
        navigationHelper.observeLanguage().first()?.rtl
        adapter.updateComments(
            this, 0, languageWords, false,
            pageAdapter,
            settingsManager.isLikesAllowed(),
        )
    }
}
