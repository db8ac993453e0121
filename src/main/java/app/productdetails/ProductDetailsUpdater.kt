package app.productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.SettingsModel
import com.elmerio.models.appArchitecture.ComponentsStyle
import adapters.ProductDetailsAdapter
import adapters.SectionType
import app.analytics.AnalyticsTracker
import app.config.LikedProductsDataStore
import app.shared.MultiTypeHolder
import app.util.StoreSettingsReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Copies the fragment's state into fields, then rebuilds the adapter's section list from it. The
 * order of the add calls below is the display order.
 */
class ProductDetailsUpdater(private val fragment: ProductDetailsFragment) {
    private lateinit var languageWords: LanguageWords
    private lateinit var currencySymbol: String
    private var quickOrderEnabled: Boolean = false
    private var hideDescription: Boolean = false
    private var isUserLoggedIn: Boolean = false
    private var isLikedProduct: Boolean = false
    private lateinit var productDetails: ProductDetails
    private lateinit var adapter: ProductDetailsAdapter
    private lateinit var likedCommentsDataStore: MultiTypeHolder
    private lateinit var settingsManager: StoreSettingsReader
    private lateinit var analyticsEvents: AnalyticsTracker


    suspend operator fun invoke(scope: CoroutineScope) {
        // Both flags are read on the IO dispatcher. They must be set before updateUIWithData
        // passes them to the adapter.
        hideDescription = withContext(Dispatchers.IO) { fragment.isHideDescription() }
        isUserLoggedIn = withContext(Dispatchers.IO) { fragment.isUserLoggedIn() }

        adapter = fragment.detailsAdapter
        productDetails = fragment.product

        val settingsModel: SettingsModel? = fragment.settingsManager.settingsModel
        val checkoutSettings =
            settingsModel?.store?.storeSettings?.quickCheckoutSettings
        // Quick order counts as enabled whenever a quick-checkout settings object exists, whatever
        // it contains.
        quickOrderEnabled = checkoutSettings != null

        currencySymbol = fragment.currencyLazy.value as String

        languageWords = fragment.languageWords

        likedCommentsDataStore = fragment.likedCommentsDataStore
        settingsManager = fragment.settingsManager
        analyticsEvents = fragment.analyticsEvents

        val likedProductsDataStore: LikedProductsDataStore = fragment.likedProductsDataStore
        val productSubscription =
            likedProductsDataStore.isProductLiked(fragment.product.id)
        // first() takes only the current liked state. Later changes are not observed here.
        isLikedProduct = productSubscription.first()

        // Must run last: every lateinit field above is read inside, and an unassigned one throws
        // UninitializedPropertyAccessException.
        updateUIWithData(adapter, productDetails, isLikedProduct)
    }

    private fun updateUIWithData(
        adapter: ProductDetailsAdapter,
        productDetails: ProductDetails,
        isLikedProduct: Boolean
    ) {
        val sections = adapter.sections
        // Sections are cleared and refilled on every call, so calling this again does not
        // duplicate entries.
        sections.clear()

        adapter.tracker = analyticsEvents
        adapter.storeSettings = settingsManager
        adapter.languageWords = languageWords
        adapter.setHideDescription(hideDescription)
        adapter.userCurrencySymbol = currencySymbol
        adapter.setUserLoggedIn(isUserLoggedIn)
        adapter.commentsState = likedCommentsDataStore
        // The setters must run before the section checks, which read values back through adapter
        // getters.
        adapter.setLoginEnabled(settingsManager.isAuthForced())
        adapter.setUserCanComment(settingsManager.isProductUserCanComment())
        adapter.hideZeroPrice = settingsManager.isShowPriceAsDash()
        adapter.showTabs = (
            settingsManager.settingsModel?.store?.storeSettings?.productSettings?.showMore ?: false
        )
        // Commenting needs visitor comments allowed, and either likes allowed or a logged-in user.
        adapter.isCommentingEnabled = (
            settingsManager.isVisitorCanComment() &&
                    (settingsManager.isLikesAllowed() || isUserLoggedIn)
        )
        adapter.storeSettings = settingsManager
        adapter.isLiked = isLikedProduct
        adapter.productDetails = productDetails
        adapter.brand = productDetails.brand

        // Product info is always the first section.
        sections.add(SectionType.ProductInfo)

        // The description section is shown as soon as any descriptive content exists
        if (!adapter.productDetails.description.isNullOrEmpty() ||
            !adapter.productDetails.options.isNullOrEmpty() ||
            adapter.storeSettings?.getProductTabs()?.isNotEmpty() == true ||
            adapter.productDetails.weightLabel != null ||
            adapter.productDetails.hasSizeGuide == true ||
            !adapter.productDetails.sku.isNullOrEmpty() ||
            !adapter.productDetails.comments.isNullOrEmpty()
        ) {
            sections.add(SectionType.ProductDescription)
        }

        if (!adapter.productDetails.consistedProducts.isNullOrEmpty()) {
            sections.add(SectionType.ProductGroup)
        }

        if (quickOrderEnabled) {
            sections.add(SectionType.QuickOrder)
        }

        if (!adapter.productDetails.bankOffers.isNullOrEmpty()) {
            sections.add(SectionType.BankOffers)
        }

        if (!adapter.productDetails.promotionOffers.isNullOrEmpty()) {
            sections.add(SectionType.ProductOffers)
        }

        val designType = adapter.productDetailsTypeLazy.value
        // Brands appear only in the default design.
        if (designType == ComponentsStyle.ProductDetailsType.DefaultDesign) {
            if (adapter.productDetails.brand != null) {
                sections.add(SectionType.Brands)
            }
        }

        val features = adapter.productDetails.features
        // Gifting needs both buyAsGift and quickBuy true. Null features skip it.
        if (features?.buyAsGift == true && features.quickBuy == true) {
            sections.add(SectionType.Gifting)
        }

        if (settingsManager.isShowComments() && adapter.productDetailsTypeLazy.value == ComponentsStyle.ProductDetailsType.DefaultDesign) {
            // The comment list shows when comments exist or posting is enabled. The post form
            // shows only when posting is enabled.
            if (!adapter.productDetails.comments.isNullOrEmpty() || adapter.isCommentingEnabled) {
                sections.add(SectionType.ProductComments)
            }

            if (adapter.isCommentingEnabled) {
                sections.add(SectionType.PostProductComments)
            }
        }

        if (!adapter.productDetails.relatedProducts.isNullOrEmpty()) {
            sections.add(SectionType.MaybeYouLikeProducts)
        }

        // A full refresh, because the whole list was rebuilt.
        adapter.notifyDataSetChanged()
    }
}
