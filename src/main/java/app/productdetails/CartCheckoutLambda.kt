/*
 * Handles a cart response by publishing true to the menu session observer when the menu theme is
 * active, then sending the view model a navigation direction built from the next-step URL.
 */
package app.productdetails

import navigation.NavDirection as RalbeZaUrlAction
import app.util.ElmerioUtils as ThemeUtils
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.CartStatus
import com.elmerio.models.ResponseModel

class CartCheckoutLambda(
    val viewModel: ProductDetailsViewModel
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {
        // Throws ClassCastException unless the argument is a ResponseModel.
        p1 as ResponseModel<*>
        if (ThemeUtils.isMenuTheme()) {
            MenuFragment.sessionObserver.publish(true)
        }
        // A null data payload yields an empty URL, still passed with 1.
        viewModel.sendDelegate(
            RalbeZaUrlAction(
                (p1.data as CartStatus.NextStep?)?.url ?: "",
                1
            )
        )
    }
}
