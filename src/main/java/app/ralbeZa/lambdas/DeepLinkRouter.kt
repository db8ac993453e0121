package app.ralbeZa.lambdas

import app.flows.firstValue
import app.startup.LoginAction
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.DeepLinking

// Routes a deep link: while the user is logged out, checkout and rating details links send the login
// action instead of being opened.
internal class DeepLinkRouter(
    private val fragment: RalbeZaFragment,
    private val deepLink: DeepLinking,
) {
    suspend fun route() {
        // A null logged-in value counts as logged out. Every other link type is opened whether or
        // not the user is logged in.
        if (fragment.userDataStore.isLoginFlow().firstValue() != true && (deepLink.type == DeepLinking.DeepLinkType.Checkout || deepLink.type == DeepLinking.DeepLinkType.RatingDetails)) {
            fragment.sendActionToActivity(LoginAction)
        }
        else RalbeZaFragment.handleDeepLink(fragment, deepLink)
    }
}
