package homepage

import app.home.tasks.OnGetScopes
import app.home.tasks.ScopeLocationTask
import com.elmerio.features.store.homePage.HomePageFragment
import kotlinx.coroutines.CoroutineScope

/**
 * OnGetScopes on the home page: the store's scopes are kept on the fragment (the branches sheet
 * offers the open ones), then the toolbar location and the sheet are set up from them.
 */
class ScopesCoroutine(
    private val fragment: HomePageFragment,
    private val action: OnGetScopes,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing list is taken as no scopes.
        val scopes = action.scopeModel?.scopes ?: ArrayList()
        fragment.scopes = scopes
        ScopeLocationTask(fragment, scopes).execute()
    }
}
