/*
 * Loads the page's HTML into the fragment's web view, passing the current language's right-to-left
 * flag.
 */
package app.pageinfo

import app.action.UiAction
import app.pageinfo.GetPageInfoData as BlogAdapter
import app.util.loadContent
import com.elmerio.features.store.pageInfo.PageInfoFragment
import kotlinx.coroutines.flow.first

class PageContentLoader(
    private val fragment: PageInfoFragment,
    private val pageData: UiAction
) {
    suspend fun load() {
        // A null binding means there is no view yet, so nothing loads.
        val webView = fragment.binding?.webView ?: return
        // pageData must be a BlogAdapter, or the cast throws; null content loads as an empty
        // string.
        val html = (pageData as BlogAdapter).page.content.orEmpty()
        val language = fragment.languageDataStore.observeLanguage().first()
        webView.loadContent(html, language?.rtl)
    }
}
