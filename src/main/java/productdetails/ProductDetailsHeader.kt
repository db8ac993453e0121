package productdetails

import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleCoroutineScope
import app.analytics.AnalyticsTracker
import app.config.LikedProductsDataStore
import app.config.PreferencesRepository
import bindings.ToolbarProductDetailsBinding as ProductDetailsHeaderBinding
import app.productdetails.ImageSliderLauncher
import app.productdetails.ProductDetailsActions
import adapters.ProductImageAdapter
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData

/**
 * Holds the binding, callbacks and stores used by the header's listener and action classes; it
 * contains no logic itself. cardView may be null, and buttonsHidden starts true so the first full
 * collapse animates the buttons in.
 */
class ProductDetailsHeader(
    val headerView: ProductDetailsHeaderBinding,
    val analyticsEvents: AnalyticsTracker,
    val appData: AppData,
    val languageWords: LanguageWords,
    val userDataStore: PreferencesRepository,
    val cardView: CardView?,
    val onProductFavoriteClicked: ProductDetailsActions,
    val onProductImageClicked: ImageSliderLauncher,
    val coroutineScope: LifecycleCoroutineScope,
    val userCurrencySymbol: String,
    val likedProductsDataStore: LikedProductsDataStore,
) {
    // True while the top like/share buttons are hidden and must be animated back in on collapse
    var buttonsHidden = true
    val stateHolder = ProductImageAdapter()

    // The product details screen reads the header's binding, images adapter and scope by these names.
    val binding: ProductDetailsHeaderBinding get() = headerView
    val imagesAdapter: ProductImageAdapter get() = stateHolder
    val scope: LifecycleCoroutineScope get() = coroutineScope
}
