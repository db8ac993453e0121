package details

import android.view.View
import android.view.ViewStub
import app.util.ElmerioUtils as AppUtils
import app.util.ViewUtils
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.views.widgets.ElmerioTextWithIconView
import icons.IconFontType

/**
 * Styles the notify-me button once its stub inflates, as showOutOfStock does for a stub that is
 * already inflated.
 */
class NotifyMeInflateListener(private val fragment: ProductDetailsFragment) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View) {
        val notifyButton = inflated.findViewById<ElmerioTextWithIconView>(2131362233) ?: return
        notifyButton.visibility = if (fragment.product.features?.availabilityNotify == null) 8 else 0
        notifyButton.setIconFontType(IconFontType.REMIX_ICONS)
        notifyButton.setIcon("\uef92")
        notifyButton.setTitleColor(ViewUtils.primaryColor())
        notifyButton.setIconColor(ViewUtils.primaryColor())
        AppUtils.setOnSingleClickListener(notifyButton, NotifyMeClickHandler(fragment))
    }
}
