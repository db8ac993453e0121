/*
 * Shares the store link of a point when the user is logged in; otherwise it sends
 * LoginRequiredAction to the activity.
 */
package app.lambdas2

import app.startup.LoginRequiredAction
import app.util.ElmerioUtils
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram
import kotlinx.coroutines.flow.first

class ShareStoreCoroutine(
    val fragment: LoyaltyProgramFragment,
    val point: LoyaltyProgram.Point,
) {

    suspend fun run() {
        val userData = fragment.userDataStore
        val flow =
            userData.isLoggedInFlow
        if (flow.first()) {

            val acti = fragment.activity
            // A fragment that is no longer attached to an activity shares nothing. The share sheet
            // title comes from the "share" entry of the products words.
            acti?.let {
                ElmerioUtils.shareText(
                    context = it,
                    data = "${point.shareStoreUrl}",
                    title = fragment.languageWords.pages.products.run {
                        (this as HashMap<String, String>)["share"]
                    }
                )
            }
        } else {
            fragment.sendActionToActivity(LoginRequiredAction)
        }
    }
}
