/*
 * Prepares the user header icon: it reads the store name and the user's full name, shows the icon
 * and gives it a ProductDetailsLambda click handler.
 */
package app.ratingdetails

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.productoptions.listeners.ProductDetailsLambda
import app.util.StoreSettingsReader as AppLocalization
import app.util.connectViews
import app.util.setClickHandler
import app.util.onClick
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.models.User
import com.elmerio.views.widgets.ElmerioIcons
import kotlinx.coroutines.flow.first

suspend fun RatingDetailsFragment.bindUserHeader(
    settings: AppLocalization,
    icons: ElmerioIcons?,
    badge: ElmerioIcons?,
    view: ConstraintLayout?,
) {
    val name = settings.settingsModel?.store?.name ?: ""
    // Waits for the first user emission; a missing user or name gives an empty string.
    val fullName = (userDataStore.userFlow.first() as User?)?.fullName ?: ""
    icons?.visibility = View.VISIBLE
    icons?.onClick(
        ProductDetailsLambda(
            this@bindUserHeader,
            settings,
            name,
            fullName,
            3
        )
    )
    // Only when a badge exists but is hidden is the icon's end tied to the view's end with no
    // margin; a null icon passes id 0.
    if (badge != null && badge.visibility != View.VISIBLE) view?.let {
        it.connectViews(
            icons?.id ?: 0,
            it.id,
            ConstraintSet.END,
            ConstraintSet.END,
            0
        )
    }
}
