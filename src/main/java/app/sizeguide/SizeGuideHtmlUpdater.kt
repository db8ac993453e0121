/*
 * Loads a size guide's HTML description into a web view, using an empty string when there is none
 * and right-to-left layout when the current language says so.
 */
package app.sizeguide

import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.views.ElmerioWebView
import app.util.ViewUtils
import kotlinx.coroutines.flow.first
class SizeGuideHtmlUpdater(
    val view: ElmerioWebView,
    val fragment: SizeGuideDetailsFragment
) {
    /**
     * Suspends until observeLanguage emits once and takes only that value; a null rtl counts as
     * left-to-right, and a value that isn't Supported throws at the cast.
     */
    public suspend fun update() {
        ViewUtils.loadHtml(
            view,
            (SizeGuideArgsLambda(fragment)() as ProductDetails.SizeGuides).description ?: "",
            (
                fragment.currentLang.observeLanguage().first() as SchemaModel.Supported
            ).rtl == true
        )
        return
    }
}
