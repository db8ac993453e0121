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

        currencySymbol = fragment.displayCurrencySymbol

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
        val sections = adapter.getSections()
        // Sections are cleared and refilled on every call, so calling this again does not
        // duplicate entries.
        sections.clear()

        adapter.setAnalyticsEvents(analyticsEvents)
        adapter.setSettingsManager(settingsManager)
        adapter.setLanguageWords(languageWords)
        adapter.setHideDescription(hideDescription)
        adapter.setCurrencySymbol(currencySymbol)
        adapter.setUserLoggedIn(isUserLoggedIn)
        adapter.setLikedCommentsDataStore(likedCommentsDataStore)
        // The setters must run before the section checks, which read values back through adapter
        // getters.
        adapter.setLoginEnabled(settingsManager.isAuthForced())
        adapter.setUserCanComment(settingsManager.isProductUserCanComment())
        adapter.setShowPriceAsDash(settingsManager.isShowPriceAsDash())
        adapter.setShowInstallmentsTabs(
            settingsManager.settingsModel?.store?.storeSettings?.productSettings?.showMore ?: false
        )
        // Commenting needs visitor comments allowed, and either likes allowed or a logged-in user.
        adapter.setCommentEnabled(
            settingsManager.isVisitorCanComment() &&
                    (settingsManager.isLikesAllowed() || isUserLoggedIn)
        )
        adapter.setSettingsManager(settingsManager)
        adapter.setFavorite(isLikedProduct)
        adapter.setProductDetails(productDetails)
        adapter.setBrand(productDetails.brand)

        // Product info is always the first section.
        sections.add(SectionType.ProductInfo)

        // The description section is shown as soon as any descriptive content exists
        if (!adapter.getProductDetails()?.description.isNullOrEmpty() ||
            !adapter.getProductDetails()?.options.isNullOrEmpty() ||
            adapter.getSettingsManager()?.getProductTabs()?.isNotEmpty() == true ||
            adapter.getProductDetails()?.weightLabel != null ||
            adapter.getProductDetails()?.hasSizeGuide == true ||
            !adapter.getProductDetails()?.sku.isNullOrEmpty() ||
            !adapter.getProductDetails()?.comments.isNullOrEmpty()
        ) {
            sections.add(SectionType.ProductDescription)
        }

        if (!adapter.getProductDetails()?.consistedProducts.isNullOrEmpty()) {
            sections.add(SectionType.ProductGroup)
        }

        if (quickOrderEnabled) {
            sections.add(SectionType.QuickOrder)
        }

        if (!adapter.getProductDetails()?.bankOffers.isNullOrEmpty()) {
            sections.add(SectionType.BankOffers)
        }

        if (!adapter.getProductDetails()?.promotionOffers.isNullOrEmpty()) {
            sections.add(SectionType.ProductOffers)
        }

        val designType = adapter.getProductDetailsType()
        // Brands appear only in the default design.
        if (designType == ComponentsStyle.ProductDetailsType.DefaultDesign) {
            if (adapter.getProductDetails()?.brand != null) {
                sections.add(SectionType.Brands)
            }
        }

        val features = adapter.getProductDetails()?.features
        // Gifting needs both buyAsGift and quickBuy true. Null features skip it.
        if (features?.buyAsGift == true && features.quickBuy == true) {
            sections.add(SectionType.Gifting)
        }

        if (settingsManager.isShowComments() && adapter.getProductDetailsType() == ComponentsStyle.ProductDetailsType.DefaultDesign) {
            // The comment list shows when comments exist or posting is enabled. The post form
            // shows only when posting is enabled.
            if (!adapter.getProductDetails()?.comments.isNullOrEmpty() || adapter.isCommentEnabled()) {
                sections.add(SectionType.ProductComments)
            }

            if (adapter.isCommentEnabled()) {
                sections.add(SectionType.PostProductComments)
            }
        }

        if (!adapter.getProductDetails()?.relatedProducts.isNullOrEmpty()) {
            sections.add(SectionType.MaybeYouLikeProducts)
        }

        // A full refresh, because the whole list was rebuilt.
        adapter.notifyDataSetChanged()
    }
}
