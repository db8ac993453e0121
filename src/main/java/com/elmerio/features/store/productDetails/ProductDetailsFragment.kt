/*
 * Shows one product's detail screen and drives its purchase buttons. Actions collected from the
 * view model in onViewCreated are handled in onAction, whose ProductDetailsLoaded branch replaces
 * the product field and renders two things: the collapsing header (images, promotion badge,
 * calories, likes) through headerController, and the bottom bar of add-to-cart, quick-buy and gift
 * buttons. The sections list is drawn by detailsAdapter, whose row callbacks setupListeners points
 * at handlers bound to this fragment. File-upload results are applied to that list using the
 * option ids held in uploadingOptionId and selectedOptionId. setupViews has to create
 * headerController before any header can render; it then renders the held product once without
 * tracking while the details request runs, and addToCart chooses between booking, option-selection
 * and direct add-to-cart paths.
 */
package com.elmerio.features.store.productDetails

import com.elmerio.R
import app.productdetails.loadGiftInformation
import app.productdetails.CommentLikeDeleter
import app.productdetails.CommentLikeLoader
import app.productdetails.OnLikeCommentSuccess
import app.productdetails.OnUnlikeCommentSuccess
import adapters.ProductDetailsAdapter
import adapters.SectionType as ProductDetailsSection
import app.analytics.AnalyticsTracker as AnalyticsEvents
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.action.UiAction as Action
import app.action.ApplicationErrorEvent as ErrorAction
import app.action.LoadingStateEvent as LoadingAction
import app.action.collectStateCoroutine
import base.ScreenChanged
import base.ScreenType
import callbacks.HeaderImageCallback
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.features.store.productDetails.subControllers.CustomViewFromWebViewSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.utils.recyclerViewExtensions.PreCachingLayoutManager
import com.elmerio.views.CornerRibbonView
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView
import common.ActivityAction
import app.pageinfo.DispatchLambda as AdapterAddToCartHandler
import common.ScrollTopClickListener
import app.databinding.ProductDetailsBinding3 as FragmentProductDetailsBinding
import app.databinding.ProductDetailsBinding3 as FragmentProductDetailsBindingImpl
import app.core2.AppConfig2 as AppSettingsStore
import app.config.LikedProductsDataStore
import app.session.SessionDataStore as SessionStore
import app.config.PreferencesRepository as UserDataStore
import app.decoration.SpacingItemDecoration
import details.ActionCollectorBlock
import app.productdetails.AdClickHandler
import app.productdetails.ProductDetailsActions as AdapterActionHandler
import details.AddToCartAction
import app.productdetails.ProductDetailsCallback as AddToCartResultHandler
import app.productdetails.ShowAdsData as AdsLoaded
import details.AsyncAction
import details.AsyncActionBlock
import details.AsyncUiAction
import details.AsyncUiActionBlock
import app.productdetails.QuickCheckoutCallback as BookingClickHandler
import app.productdetails.ProductDetailsClickListener as ButtonClickListener
import app.productdetails.CartCheckoutLambda as BuyNowResultHandler
import app.productdetails.ScrollToCommentsLambda as CategoryClickHandler
import app.productdetails.OptionValueNamesCallback as CommentLikeHandler
import details.CommentsLoaded
import details.FileSelected
import details.FileUploadFailed
import app.productdetails.StoreLambdaDispatcher as FileUploadHandler
import details.FileUploaded
import app.productdetails.ProductDetailsLambda as FragmentCallback
import app.productdetails.ProductDetailsActionLambda2 as FragmentProvider
import app.productdetails.ProductArgumentLoader as InitBlock
import details.LikeStateChanged
import details.LikeUpdateBlock
import details.LoadMoreBlock
import details.NotifyMeClickHandler
import app.productdetails.ProductDetailsInflateListener as NotifyMeInflateListener
import app.productdetails.AvailabilityNotifyHandler as OptionFileHandler
import app.productdetails.DeferredLogMessage as OptionsConfirmHandler
import app.productdetails.ProductResponseHandler as OptionsSelectHandler
import app.productdetails.ProductOptionsSelectedHandler as OptionsUpdateHandler
import details.ProductDetailsLoaded
import app.productdetails.ImageSliderLauncher as ProductHeaderListener
import details.ProductLoadedBlock
import app.productdetails.ProductDetailsResponseHandler as ProductResultHandler
import app.productdetails.ProductOptionsLoader as QuantityChangeHandler
import app.productdetails.ShowImageSliderLambda as RelatedLikeHandler
import app.productdetails.ProductDetailsResultListener as ResultListener
import app.productdetails.GetGiftInformation as ShowGiftingSystem
import details.ShowSizeGuide
import app.tracking.ParamsBundle as EventParams
import icons.IconFontType
import productdetails.HeaderScrollListener as AppBarOffsetListener
import header.HeaderLikesBlock
import productdetails.ImageClickHandler
import productdetails.ProductDetailsHeader as ProductHeaderController
import header.ProductHeaderWhenMappings
import productdetails.ShareClickListener as ShareClickHandler
import productdetails.OptionSelectionAction as ThumbnailSelectHandler
import app.productoptions.listeners.ProductViewHolder as ProductInfoViewHolder
import host.HostAddToCartAction
import host.HostBookingAction
import likes.ImageLikeListener
import likes.ProductLikeListener
import app.api.CartRepository
import runnables.DelayedRunnable
import app.ralbeZa.lambdas.CartItemAction
import store.BookingAction
import store.ProductScreenClosed
import app.options.adapter.ImageOptionAdapter as ImageThumbnailsAdapter
import app.analytics.AnalyticsEvent
import app.util.ElmerioUtils as AppUtils
import app.util.DimensionUnit
import app.util.DrawableFactory as DrawableUtils
import app.util.LayoutSize
import app.util.StoreSettingsReader as StoreHelper
import app.util.AppConfigHolder as StyleConfig
import app.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.createViewModelLazy

/**
 * In RalbeZa mode (isRalbeZa true) the screen builds no header controller and hides the app bar,
 * gives the content a rounded background, and opens login as a child sheet instead of navigating
 * to the login destination.
 */
class ProductDetailsFragment : Hilt_ProductDetailsFragment<FragmentProductDetailsBinding, ProductDetailsViewModel>() {

    @JvmField
    var appSettingsStore: AppSettingsStore? = null
    @JvmField
    var storeHelper: StoreHelper? = null
    lateinit var likedProductsDataStore: LikedProductsDataStore
    lateinit var likedCommentsDataStore: app.shared.MultiTypeHolder
    /**
     * Built in setupViews only when isRalbeZa is false and the binding has a header. While it is
     * null, onAction skips all header rendering and setLiked updates only the product-info row.
     */
    @JvmField
    var headerController: ProductHeaderController? = null
    /**
     * Remembered so that each ProductDetailsLoaded can detach the previous offset listener before
     * adding a new one; without it the app bar would keep one listener per render.
     */
    private var appBarOffsetListener: AppBarOffsetListener? = null
    /**
     * The option id that FileUploaded and FileUploadFailed results are applied to in onAction; it
     * stays 0 until something assigns it.
     */
    @JvmField
    var uploadingOptionId: Long = 0
    /**
     * The option id that a FileSelected preview image is attached to through the adapter's
     * imagesUpdater.
     */
    @JvmField
    var selectedOptionId: Long = 0
    @JvmField
    var customViewSheet: CustomViewFromWebViewSheetFragment? = null
    lateinit var languageWords: LanguageWords
    lateinit var appData: AppData
    lateinit var userDataStore: UserDataStore
    lateinit var analyticsEvents: AnalyticsEvents
    lateinit var currencyDataStore: app.config.CurrencyRateManager
    /** The chosen language's store (its rtl flag lays the screen out). */
    lateinit var languageDataStore: app.config.SchemaRepository2
    /** The sections' adapter, under the name the screen's merged lambdas read it by. */
    val sectionsAdapter get() = detailsAdapter
    @JvmField
    var serviceProvider: app.util.ServiceProvider? = null
    @JvmField
    var sessionStore: SessionStore? = null
    /**
     * setupViews treats an id of 0 as no product and pops the back stack. Each
     * ProductDetailsLoaded replaces this object with the loaded one and then fills in its offer
     * lists, so handlers that captured an earlier instance keep that earlier one.
     */
    @JvmField
    var product: ProductDetails = ProductDetails()

    /** Told true when the quick order sheet's request succeeds, before the sheet closes. */
    var onQuickOrderResult: ((Boolean) -> Unit)? = null
    /**
     * Read through isRalbeZa, which casts the lazily computed value to Boolean; as with any lazy,
     * it is computed on first read and the same value is reused afterwards.
     */
    @JvmField
    val isRalbeZaLazy = lazy(FragmentProvider(this, 0))
    /**
     * Created in init rather than in setupViews so that setHasStableIds runs before any
     * RecyclerView attaches it; as a fragment field, the same adapter instance outlives a
     * recreated view.
     */
    @JvmField
    val detailsAdapter: ProductDetailsAdapter
    /**
     * Registered in a field initialiser because registerForActivityResult must be called before
     * the fragment reaches CREATED; the result is routed to a ResultListener bound to this
     * fragment.
     */
    @JvmField
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultListener(this, 2)::onActivityResult)
    /**
     * Opens the system document picker (OpenDocument); the chosen Uri goes to its own
     * ResultListener, separate from pickerLauncher's.
     */
    @JvmField
    val requestLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), ResultListener(this, 3)::onActivityResult)
    /**
     * The three lambdas supply the ViewModelStore, the CreationExtras and the factory.
     * createViewModelLazy defers creation, so the view model is built on the first createViewModel
     * call rather than at construction.
     */
    @JvmField
    val viewModelLazy = createViewModelLazy(
        ProductDetailsViewModel::class,
        { FragmentProvider(this, 8)() as androidx.lifecycle.ViewModelStore },
        { FragmentProvider(this, 9)() as androidx.lifecycle.viewmodel.CreationExtras },
        { FragmentProvider(this, 10)() as androidx.lifecycle.ViewModelProvider.Factory }
    )
    /**
     * Read as a String when the header controller is built in setupViews; the value is computed on
     * first access and cached.
     */
    @JvmField
    val currencyLazy = lazy(FragmentProvider(this, 11))

    /**
     * RecyclerView.Adapter throws if setHasStableIds is changed once the adapter has observers,
     * that is, once it is attached to a list. Setting it here, at construction, guarantees that
     * order.
     */
    init {
        val adapter = ProductDetailsAdapter()
        adapter.setHasStableIds(true)
        this.detailsAdapter = adapter
    }

    /**
     * Drives the mode-specific paths. When true, setupViews hides the app bar instead of building
     * the header controller and rounds the content background, and openLogin shows
     * HostLoginSheetFragment. The flag is also passed to the details result handler in setupViews
     * and loadData.
     */
    val isRalbeZa: Boolean
        get() = isRalbeZaLazy.value as Boolean

    /** A logged-out user who tries to report a comment is asked to log in, as the page's other guest paths ask. */
    fun handleReportUnavailable() = openLogin(this)

    /** No setting in the settings model hides the description, so it is never hidden. */
    fun isHideDescription(): Boolean = false

    /**
     * Mirrors a like state onto the like buttons that currently exist: both header buttons when
     * the header controller is present, and the product-info row's button when that row has a view
     * holder.
     */
    fun setLiked(liked: Boolean) {
        val controller = headerController
        if (controller != null) {
            val headerBinding = controller.binding
            headerBinding.btnLikeOnImage.setLiked(liked)
            headerBinding.btnLike.setLiked(liked)
        }
        // getSectionPosition gives null when the adapter has no ProductInfo section, and
        // findViewHolderForAdapterPosition gives null when that row is off screen or not laid out
        // yet. In both cases the row is left unchanged.
        val position = detailsAdapter.getSectionPosition(ProductDetailsSection.ProductInfo)
        if (position != null) {
            val holder = binding?.rvProductDetails?.findViewHolderForAdapterPosition(position.toInt())
            if (holder is ProductInfoViewHolder) {
                holder.binding.btnLike.setLiked(liked)
            }
        }
    }

    /**
     * The first call creates the view model through viewModelLazy; later calls return the same
     * instance.
     */
    override fun createViewModel(): ProductDetailsViewModel {
        return viewModelLazy.value as ProductDetailsViewModel
    }

    /**
     * Puts the bottom bar into one of two out-of-stock states, chosen by
     * features.availabilityNotify. When it is set, the cart container is hidden and the notify-me
     * button takes over. When it is absent, the add-to-cart button stays but is greyed out,
     * disabled and retitled, while quick-buy and gift are hidden. Either way the elevation shadow
     * is hidden and the notify-me stub is prepared.
     */
    fun showOutOfStock() {
        val features = product.features
        val availabilityNotify = features?.availabilityNotify
        if (availabilityNotify != null) {
            // 8 is View.GONE, so the whole container, not only its buttons, leaves the layout.
            binding?.containerAddToCart?.visibility = 8
        } else {
            // 0 is View.VISIBLE. The container stays on screen to hold the disabled button, while
            // the quick-buy and gift buttons are removed from the layout.
            binding?.containerAddToCart?.visibility = 0
            binding?.btnQuickBuy?.visibility = 8
            binding?.btnBuyAsGift?.visibility = 8
            val addToCartButton = binding?.btnAddToCart
            if (addToCartButton != null) {
                val backgroundColor = ContextCompat.getColor(requireContext(), R.color.border_light)
                addToCartButton.background = DrawableUtils.createShape(ViewUtils.convertDimension(8.0f, DimensionUnit.DP), backgroundColor)
                addToCartButton.setTitleColor(ContextCompat.getColor(requireContext(), R.color.text_disabled_gray))
                addToCartButton.setIcon("")
                // Disabling the button is what stops clicks on it; the colours, the empty icon and
                // the out_of_stock title only show that state.
                addToCartButton.isEnabled = false
                addToCartButton.setTitle(languageWords.pages.products["out_of_stock"])
                // The !! relies on the binding still being present, which the non-null
                // btnAddToCart just checked implies.
                val container = binding?.containerAddToCart!!
                val buttonId = binding?.btnAddToCart?.id ?: 0
                ViewUtils.connectConstraint(container, buttonId, 0, 7, 7, 0)
            }
        }
        binding?.viewElevation?.visibility = 8
        // stubNotifyMe is a data-binding ViewStubProxy. Before inflation its viewStub is set and
        // its root is null; after inflation viewStub is null and root is set. The inflate listener
        // is attached only while the stub can still be inflated, so NotifyMeInflateListener sees
        // the first inflation.
        val stub = binding?.stubNotifyMe
        if (stub != null) {
            val inflateListener = NotifyMeInflateListener(this)
            val viewStub = stub.viewStub
            if (viewStub != null) {
                stub.setOnInflateListener(inflateListener)
            }
            // When the stub is already inflated, for example on a later call, the existing notify
            // button is styled directly and shown only when the product offers availability
            // notifications.
            if (stub.root != null) {
                val stubBinding = stub.binding
                val notifyButton = stubBinding?.root?.findViewById<ElmerioTextWithIconView>(R.id.btnNotifyAvailability)
                if (notifyButton != null) {
                    notifyButton.visibility = if (product.features?.availabilityNotify == null) 8 else 0
                    notifyButton.setIconFontType(IconFontType.REMIX_ICONS)
                    notifyButton.setIcon("\uef92")
                    notifyButton.setTitleColor(app.util.primaryColor())
                    notifyButton.setIconColor(app.util.primaryColor())
                    AppUtils.setOnSingleClickListener(notifyButton, NotifyMeClickHandler(this))
                }
            } else if (viewStub != null) {
                // On the first call, inflating the stub fires the listener attached above; the
                // direct styling in the branch above does not run on this pass.
                viewStub.inflate()
            }
        }
    }

    /**
     * Chooses among three cart paths by the product's shape. Booking products send a booking
     * action to the parent. Products with options either open the option sheet, when nothing is
     * chosen yet, or send the cached selection to the cart repository. Products without options
     * send a plain add-to-cart action. isQuickBuy selects buy-now on the cached-selection path and
     * is forwarded in the marketplace action.
     */
    fun addToCart(isQuickBuy: Boolean) {
        if (product.type == "booking") {
            // In marketplace mode the host's booking action is sent with true as the second
            // argument; otherwise the store's own BookingAction is sent with false.
            sendActionToParent(
                if (AppUtils.isMarketplaceMode()) HostBookingAction(product.id) else BookingAction(product.id),
                AppUtils.isMarketplaceMode()
            )
        } else if (!product.options.isEmpty()) {
            // For the digital-cards design, or for options shown inline rather than in a separate
            // window, the adapter's optionsUpdater is invoked with its current productDetails
            // before the cached selection is read. Nothing happens when no updater is set.
            if (StyleConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards ||
                StyleConfig.productDetailsStyle.showInSeparateWindow == false && !product.options.isEmpty()
            ) {
                (detailsAdapter.optionsUpdater as ((Any?) -> Any?)?)?.invoke(detailsAdapter.productDetails)
            }
            // An empty cached selection means the user has not chosen options yet, so the sheet
            // opens and continues the purchase through the callbacks showOptionsSheet installs.
            if (product.cachedSelectedOptions.isEmpty()) {
                showOptionsSheet(true, isQuickBuy)
            } else {
                val model = viewModel
                val id = product.id
                val quantity = product.selectedProductQuantity
                val options = product.cachedSelectedOptions
                // Buy-now and add-to-cart both go through launchSafely with the same id, quantity
                // and cached options; add-to-cart also passes an empty string as its third
                // argument.
                if (isQuickBuy) {
                    model.launchSafely(CartRepository.buyNow(model.cartRepository, id, quantity, options), BuyNowResultHandler(model)::invoke)
                } else {
                    model.launchSafely(model.cartRepository.addToCart(id, quantity, "", options), AddToCartResultHandler(model, 2))
                }
            }
        } else {
            // Without options no selection is needed. Marketplace mode sends the host action
            // carrying isQuickBuy; otherwise CartItemAction carries the product id and the
            // selected quantity.
            val cartAction: Action = if (AppUtils.isMarketplaceMode()) {
                HostAddToCartAction(product.id, isQuickBuy)
            } else {
                CartItemAction(product.id, true, product.selectedProductQuantity)
            }
            val type = StyleConfig.productDetailsStyle.type
            val digitalCards = ComponentsStyle.ProductDetailsType.DigitalCards
            // The second argument is true for the digital-cards design or in marketplace mode, and
            // false otherwise.
            sendActionToParent(cartAction, type == digitalCards || AppUtils.isMarketplaceMode())
            // The digital-cards design leaves the screen after adding, by navigating up.
            if (StyleConfig.productDetailsStyle.type == digitalCards) {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
    }

    /**
     * Opens ProductOptionSheetFragment for the current product. isAddToCart picks the callbacks.
     * false installs only imageUploader, the edit path used by handlePrimaryAction. true installs
     * onResult and onCloseCallback, so both the sheet's choice and its dismissal come back to this
     * fragment together with isQuickBuy.
     */
    fun showOptionsSheet(isAddToCart: Boolean, isQuickBuy: Boolean) {
        val sheet = ProductOptionSheetFragment()
        sheet.arguments = bundleOf("productDetails" to product, "isAddToCart" to true, "isBuyNow" to isQuickBuy)
        if (!isAddToCart) {
            sheet.imageUploader = OptionsUpdateHandler(this, isQuickBuy)
        } else {
            sheet.onResult = OptionsSelectHandler(this, isQuickBuy)
            sheet.onCloseCallback = OptionsConfirmHandler(this, isQuickBuy, 0)
        }
        sheet.show(childFragmentManager, "ProductOptionSheetFragment")
    }

    /**
     * Dispatches one UiAction by its runtime type after the base class has handled it. The checks
     * form a single if/else chain, so each action runs at most one branch, and a type that matches
     * none gets nothing beyond super.
     */
    override fun onAction(action: Action) {
        super.onAction(action)
        if (action is LoadingAction) {
            // The progress bar's visibility doubles as the in-flight flag that loadMore checks:
            // VISIBLE (0) blocks another load, and GONE (8) allows one.
            binding?.progressBar?.visibility = if (action.isLoading) 0 else 8
        } else if (action is ProductDetailsLoaded) {
            // Full render of a loaded product, in this order: analytics (only when shouldTrack),
            // sizing of the root, offers, the header, the product-loaded coroutine, and finally
            // the bottom bar. setupViews sends this action with shouldTrack false for the product
            // already held, so that first render tracks no view event.
            val loadedProduct = action.product
            if (action.shouldTrack) {
                val events = analyticsEvents
                currencyLazy.value as String
                val eventTracker = events.eventTracker
                val images = loadedProduct.images
                // The image URLs are joined with commas, so images a.jpg and b.jpg give
                // "a.jpg,b.jpg"; null or empty images give an empty string.
                val imageUrls = if (images != null && !images.isEmpty()) {
                    loadedProduct.images?.map { it.url }?.joinToString(",")
                } else {
                    ""
                }
                // Discount is price minus sale price, with missing amounts counted as 0. Price 100
                // with sale 80 gives 20, and a missing sale price gives the full price. Retail
                // Price reports the sale amount, and mapValues only casts each value to a non-null
                // Any.
                val properties = mapOf(
                    Pair<String, Any?>("Currency", loadedProduct.regularPrice?.currency ?: ""),
                    Pair<String, Any?>(
                        "Discount",
                        (loadedProduct.price?.amount ?: 0.0) - (loadedProduct.salePrice?.amount ?: 0.0)
                    ),
                    Pair<String, Any?>("Image", imageUrls),
                    Pair<String, Any?>("Price", loadedProduct.price?.amount ?: 0.0),
                    Pair<String, Any?>("Product Availability", loadedProduct.isAvailable?.toString() ?: ""),
                    Pair<String, Any?>("Product Id", loadedProduct.id.toString()),
                    Pair<String, Any?>("Product Name", loadedProduct.name ?: ""),
                    Pair<String, Any?>("Product Url", loadedProduct.url ?: ""),
                    Pair<String, Any?>("Retail Price", loadedProduct.salePrice?.amount ?: 0.0)
                ).mapValues { it.value as Any }
                eventTracker.track(AnalyticsEvent.ProductViewed, properties)
                // Each put call takes the value first and the key second. The same product fields
                // are sent again under lower-case keys, together with quantity, image and both
                // prices.
                val eventParams = EventParams(0.toByte(), 4)
                eventParams.put(loadedProduct.name ?: "", "product_name")
                eventParams.put(loadedProduct.id.toString(), "product_id")
                eventParams.put(loadedProduct.sku ?: "", "product_sku")
                eventParams.put(loadedProduct.url ?: "", "product_url")
                eventParams.put(loadedProduct.regularPrice?.currency ?: "", "Currency")
                eventParams.put(loadedProduct.selectedProductQuantity, "Quantity")
                // Falls back to the first image when there is no thumbnail
                val thumbnail = loadedProduct.thumbnail ?: loadedProduct.images?.firstOrNull()?.url ?: ""
                eventParams.put(thumbnail, "Product_image")
                eventParams.put(loadedProduct.regularPrice?.amount ?: 0.0, "price")
                eventParams.put(loadedProduct.salePrice?.amount ?: 0.0, "sale_price")
                events.paramsTracker.track(AnalyticsEvent.ProductView, eventParams)
            }
            // Options that always show, except entries named "splitter", decide how tall the root
            // is made for the digital-cards design or marketplace mode.
            val alwaysShownOptions = loadedProduct.options.filter {
                it.hasCondition == ProductOption.HasConditionEnum.Always && it.name != "splitter"
            }
            val noAlwaysShownOptions = alwaysShownOptions.isEmpty()
            if (StyleConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards ||
                AppUtils.isMarketplaceMode()
            ) {
                val root = binding?.k
                if (root != null) {
                    // The root gets the full width and a fixed pixel height taken from the first
                    // component of screenSize. With no always-shown options it is half that size,
                    // so 2000 gives 1000. Otherwise it is that size minus dpToPx(140), so 2000 -
                    // 420 = 1580 where 140dp is 420px.
                    root.layoutParams = ViewUtils.createLinearLayoutParams(
                        LayoutSize.FILL,
                        LayoutSize.NONE,
                        heightPx = if (noAlwaysShownOptions) {
                            (AppUtils.screenSize().first as Number).toInt() / 2
                        } else {
                            (AppUtils.screenSize().first as Number).toInt() - ViewUtils.dpToPx(140.0f)
                        }
                    )
                }
            }
            // getOffers splits the product's offers. Mask 4 drops the exclusion, so bankOffers are
            // the offers filtered to Bank. Mask 2 drops the inclusion, so promotionOffers are
            // filtered with Bank as typeToExclude.
            val bankType = OfferModel.OfferType.Bank
            val bankOffers = getOffers(this, loadedProduct, bankType, null, 4)
            val promotionOffers = getOffers(this, loadedProduct, null, bankType, 2)
            // product is replaced before the offer lists are set. this.product and loadedProduct
            // are then the same object, so both assignments land on the new product.
            this.product = loadedProduct
            loadedProduct.promotionOffers = promotionOffers
            this.product.bankOffers = bankOffers
            val controller = headerController
            // Header rendering runs only when a controller exists, which excludes RalbeZa mode. It
            // recolours the toolbar, wires share and like, lays out the image pager, thumbnails,
            // promotion badge and calories, and then loads likes.
            if (controller != null) {
                val headerBinding = controller.binding
                headerBinding.k.visibility = 0
                controller.cardView?.visibility = 0
                val controllerAppData = controller.appData
                val appBar = controllerAppData.appBar
                val titleView = headerBinding.tvProductName
                // Colours come from the app bar settings, with a Long fallback when appBar or its
                // field is null. toInt() keeps the low 32 bits, so 4294967295L becomes the int -1
                // passed as the colour.
                titleView.setTextColor((appBar?.iconsColor ?: 4294967295L).toInt())
                headerBinding.toolbarContent.setBackgroundColor((appBar?.bg ?: 4294967295L).toInt())
                val shareButton = headerBinding.btnShare
                shareButton.setColorFilter((appBar?.iconsColor ?: 4294967295L).toInt())
                val root = headerBinding.k
                val likeContext = root.context
                val likeColor = (appBar?.iconsColor ?: 4294967295L).toInt()
                // Both heart drawables are tinted with SRC_IN, so only their shapes carry the icon
                // colour. The !! expects the drawable resources to resolve.
                val likeDrawable = ResourcesCompat.getDrawable(likeContext.resources, R.drawable.ic_heart_filled, likeContext.theme)!!
                val mode = PorterDuff.Mode.SRC_IN
                likeDrawable.setColorFilter(likeColor, mode)
                val likeButton = headerBinding.btnLike
                likeButton.setLikeDrawable(likeDrawable)
                val unlikeContext = root.context
                val unlikeColor = (appBar?.iconsColor ?: 4294967295L).toInt()
                val unlikeDrawable = ResourcesCompat.getDrawable(unlikeContext.resources, R.drawable.ic_heart_outline_toolbar, unlikeContext.theme)!!
                unlikeDrawable.setColorFilter(unlikeColor, mode)
                likeButton.setUnlikeDrawable(unlikeDrawable)
                headerBinding.btnBack.setColorFilter((appBar?.iconsColor ?: 4294967295L).toInt())
                val designType = controllerAppData.componentsStyle?.productDetails?.type
                val defaultDesign = ComponentsStyle.ProductDetailsType.DefaultDesign
                // In the default design the share button is shifted by the like button's width
                // through a negative translationX. If the like button has not been measured yet
                // its width is 0 and no shift happens.
                if (designType == defaultDesign) {
                    shareButton.translationX = -1f * likeButton.width
                    val constraintSet = ConstraintSet()
                    val collapsedToolbar = headerBinding.collapsedToolbar
                    constraintSet.clone(collapsedToolbar)
                    // Side code 7 is ConstraintSet.END. clone, connect and applyTo rewrite the
                    // collapsed toolbar's constraints in place, tying the share button's END to
                    // the toolbar's END with a 20dp margin.
                    constraintSet.connect(shareButton.id, 7, collapsedToolbar.id, 7, ViewUtils.dpToPx(20.0f))
                    constraintSet.applyTo(collapsedToolbar)
                }
                // Removes the listener from a previous render before adding a new one bound to the
                // current controller.
                appBarOffsetListener?.let { headerBinding.appBar.removeOnOffsetChangedListener(it) }
                val offsetListener = AppBarOffsetListener(controller)
                appBarOffsetListener = offsetListener
                headerBinding.appBar.addOnOffsetChangedListener(offsetListener)
                titleView.text = loadedProduct.name
                // The share and like handlers capture loadedProduct, so they act on the product of
                // the most recent render.
                AppUtils.setOnSingleClickListener(shareButton, ShareClickHandler(controller, loadedProduct, headerBinding))
                likeButton.setOnLikeListener(ProductLikeListener(12, controller, loadedProduct))
                val imageLikeButton = headerBinding.btnLikeOnImage!!
                // The like button on the image is visible (0) only in the default design and gone
                // (8) otherwise.
                imageLikeButton.visibility = if (StyleConfig.productDetailsStyle.type == defaultDesign) 0 else 8
                imageLikeButton.background = DrawableUtils.createShape(ViewUtils.convertDimension(40.0f, DimensionUnit.DP), ViewUtils.getColor(imageLikeButton, R.color.surface_white))
                imageLikeButton.setOnLikeListener(ImageLikeListener(controller, loadedProduct, false, 13))
                val imagesRecycler = headerBinding.rvProductImages
                val imagesAdapter = controller.imagesAdapter
                imagesRecycler.adapter = imagesAdapter
                imagesRecycler.setHasFixedSize(true)
                imagesRecycler.setItemViewCacheSize(10)
                // PagerSnapHelper.attachToRecyclerView throws if the list already has an
                // OnFlingListener. A new helper is attached each time this branch runs, so the
                // previous helper's listener is cleared first.
                imagesRecycler.setOnFlingListener(null)
                androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(imagesRecycler)
                // Pager height in pixels from the second component of screenSize. Tablets divide
                // it by 1.5 for large images and by 2.25 otherwise, so 1200 gives 800 or 533.
                // Phones use it whole for large images or halve it, so 1200 gives 1200 or 600. The
                // result is then passed through ViewUtils.toPixels.
                val imageHeight: Int
                if (AppUtils.isTablet(imagesRecycler.context)) {
                    val screenWidth: Double
                    val divisor: Double
                    if (StyleConfig.productDetailsStyle.imageSize == ComponentsStyle.ProductDetailsImageSize.Large) {
                        screenWidth = (AppUtils.screenSize().second as Number).toDouble()
                        divisor = 1.5
                    } else {
                        screenWidth = (AppUtils.screenSize().second as Number).toDouble()
                        divisor = 2.25
                    }
                    imageHeight = (screenWidth / divisor).toInt()
                } else {
                    imageHeight = if (StyleConfig.productDetailsStyle.imageSize == ComponentsStyle.ProductDetailsImageSize.Large) {
                        (AppUtils.screenSize().second as Number).toInt()
                    } else {
                        (AppUtils.screenSize().second as Number).toInt() / 2
                    }
                }
                // -1 is MATCH_PARENT for the width.
                imagesRecycler.layoutParams = imagesRecycler.layoutParams.apply { width = -1; height = ViewUtils.toPixels(imageHeight) }
                // Null images become an empty list, so the adapter is always given a list.
                imagesAdapter.setImages(loadedProduct.images ?: ArrayList(), false, false)
                imagesAdapter.clickHandler = ImageClickHandler(controller, loadedProduct)
                imagesAdapter.onImageScrolled = HeaderImageCallback(controller, 18)
                val currentDesign = StyleConfig.productDetailsStyle.type
                val pagerIndicator = headerBinding.pagerIndicator
                // The default design shows a pager indicator only when there are at least two
                // images. The new design shows a thumbnail strip instead, also only with at least
                // two images. Other designs get neither from this code.
                if (currentDesign == defaultDesign) {
                    if ((loadedProduct.images?.size ?: 0) > 1) {
                        pagerIndicator.visibility = 0
                        pagerIndicator.updateIndicator(imagesRecycler, loadedProduct.images?.size ?: 0, true)
                    } else {
                        pagerIndicator.visibility = 8
                    }
                } else if (StyleConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.NewDesign) {
                    if ((loadedProduct.images?.size ?: 0) > 1) {
                        val thumbnailsAdapter = ImageThumbnailsAdapter()
                        val thumbnails = ArrayList<ProductOption.OptionValue>()
                        val productImages = loadedProduct.images
                        if (productImages != null) {
                            productImages.forEachIndexed { index, image ->
                                thumbnails.add(
                                    ProductOption.OptionValue(
                                        id = index.toLong(),
                                        imageURL = image.url,
                                        type = image.type
                                    )
                                )
                            }
                            // Index 0 exists because this branch runs only when there is more than
                            // one image; the first thumbnail starts out selected.
                            thumbnails[0].isSelected = true
                        }
                        thumbnailsAdapter.selectionListener = ThumbnailSelectHandler(thumbnails, thumbnailsAdapter, headerBinding)
                        thumbnailsAdapter.selectable = true
                        thumbnailsAdapter.clickable = true
                        // The adapter's own item list is cleared and refilled, and
                        // notifyDataSetChanged then redraws every row.
                        val items = thumbnailsAdapter.items
                        items.clear()
                        items.addAll(thumbnails)
                        thumbnailsAdapter.notifyDataSetChanged()
                        val thumbnailsRecycler = headerBinding.rvImageThumbnails
                        thumbnailsRecycler.setHasFixedSize(true)
                        thumbnailsRecycler.setItemViewCacheSize(20)
                        thumbnailsRecycler.adapter = thumbnailsAdapter
                        thumbnailsRecycler.visibility = 0
                        val spacing = ViewUtils.dpToPx(6.0f)
                        thumbnailsRecycler.clipToPadding = false
                        // Each addItemDecoration call adds another decoration, so the spacing is
                        // added only while the list has none; later renders reuse the first one.
                        if (thumbnailsRecycler.itemDecorationCount == 0) {
                            thumbnailsRecycler.addItemDecoration(SpacingItemDecoration(0, spacing, spacing, spacing))
                        }
                    }
                }
                // The promotion badge is laid out only when the product-details style sets
                // showPromotionalTitle to true. A null or false setting leaves the badge views
                // untouched.
                if (StyleConfig.productDetailsStyle.showPromotionalTitle == true) {
                    val title = loadedProduct.promotion?.title
                    val promotionBinding = headerBinding.layoutPromotion
                    if (title != null) {
                        // Case numbers follow the compiler's mapping of ProductCellBadgeType
                        val badgeCases =
                            ProductHeaderWhenMappings.`$SwitchMap$com$elmerio$models$appArchitecture$ComponentsStyle$ProductCellBadgeType`
                        // 80 is Gravity.BOTTOM, the default vertical placement; the Top branches
                        // switch it to 48, Gravity.TOP.
                        var verticalGravity = 80
                        // This first pass positions the badge views for the configured badge type.
                        // The second when below fills in their content, and both are keyed on the
                        // same case number.
                        when (badgeCases[StyleConfig.productCellStyle.badgeType.ordinal]) {
                            1, 4 -> {
                                val params = (promotionBinding.g as ElmerioTextView).layoutParams as FrameLayout.LayoutParams
                                // Top placement adds a 14dp top margin. Otherwise the bottom
                                // margin is 25dp when the pager indicator is visible and 16dp when
                                // it is not.
                                if (StyleConfig.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                                    params.topMargin = ViewUtils.dpToPx(14.0f)
                                    verticalGravity = 48
                                } else {
                                    params.bottomMargin = ViewUtils.dpToPx(if (pagerIndicator.visibility == 0) 25.0f else 16.0f)
                                }
                                params.marginEnd = ViewUtils.dpToPx(8.0f)
                                // 0x800003 is Gravity.START, so the badge sits at the start edge
                                // on the chosen vertical side and follows the layout direction.
                                params.gravity = verticalGravity or 0x800003
                                (promotionBinding.g as ElmerioTextView).layoutParams = params
                                val promotionRoot = promotionBinding.d as ConstraintLayout
                                ViewUtils.connectConstraint(promotionRoot, (promotionBinding.f as FrameLayout).id, 0, 6, 6, 0)
                            }
                            // Case 2 only positions the ribbon: top or bottom at the start edge,
                            // with no margins.
                            2 -> {
                                val layoutParams = (promotionBinding.e as CornerRibbonView).layoutParams as FrameLayout.LayoutParams
                                layoutParams.gravity = (if (StyleConfig.productCellStyle.badgePlacement ==
                                    ComponentsStyle.BadgePlacement.Top
                                ) 48 else verticalGravity) or 0x800003
                                val promotionRoot = promotionBinding.d as ConstraintLayout
                                ViewUtils.connectConstraint(promotionRoot, (promotionBinding.f as FrameLayout).id, 0, 6, 6, 0)
                            }
                            // Case 3 centres the title horizontally (0x11 is Gravity.CENTER) with
                            // 8dp margins on both sides. It calls connectConstraint for both the 6
                            // and the 7 sides, where cases 1, 2 and 4 use only 6.
                            3 -> {
                                val params = (promotionBinding.g as ElmerioTextView).layoutParams as FrameLayout.LayoutParams
                                if (StyleConfig.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                                    params.topMargin = ViewUtils.dpToPx(14.0f)
                                    verticalGravity = 48
                                } else {
                                    params.bottomMargin = ViewUtils.dpToPx(if (pagerIndicator.visibility == 0) 25.0f else 16.0f)
                                }
                                val horizontalMargin = ViewUtils.dpToPx(8.0f)
                                params.marginEnd = horizontalMargin
                                params.marginStart = horizontalMargin
                                params.gravity = verticalGravity or 0x11
                                (promotionBinding.g as ElmerioTextView).layoutParams = params
                                val promotionRoot = promotionBinding.d as ConstraintLayout
                                val promotionFrame = promotionBinding.f as FrameLayout
                                ViewUtils.connectConstraint(promotionRoot, promotionFrame.id, 0, 6, 6, 0)
                                val promotionRootEnd = promotionBinding.d as ConstraintLayout
                                ViewUtils.connectConstraint(promotionRootEnd, promotionFrame.id, 0, 7, 7, 0)
                            }
                            else -> {}
                        }
                        // This is the content pass. Cases 1, 3 and 4 show the title text, parsed
                        // as HTML, in the badge title colour over an accent-coloured background of
                        // a different shape each. Case 2 shows the corner ribbon instead, and any
                        // other case leaves both views as they were.
                        when (badgeCases[StyleConfig.productCellStyle.badgeType.ordinal]) {
                            1 -> {
                                val promotionTitle = promotionBinding.g as ElmerioTextView
                                val drawable = DrawableUtils.createShape(color = StyleConfig.accentColor)
                                val radius = ViewUtils.convertDimension(8.0f, DimensionUnit.DP)
                                drawable.setCornerRadii(ViewUtils.cornerRadii(radius, 0.0f, radius, 0.0f))
                                promotionTitle.background = drawable
                                promotionTitle.visibility = 0
                                promotionTitle.text = AppUtils.parseHtml(title)
                                promotionTitle.setTextColor(ViewUtils.parseColor(StyleConfig.productCellStyle.badgeTitleColor))
                            }
                            2 -> {
                                val ribbon = promotionBinding.e as CornerRibbonView
                                ribbon.visibility = 0
                                // The third argument is true only when the device's default locale
                                // language is "ar".
                                CornerRibbonView.showRibbon(
                                    promotionBinding.e as CornerRibbonView,
                                    title,
                                    Locale.getDefault().language == "ar",
                                    false
                                )
                            }
                            3 -> {
                                val promotionTitle = promotionBinding.g as ElmerioTextView
                                val badgeColor = StyleConfig.accentColor
                                promotionTitle.background = DrawableUtils.createShape(ViewUtils.convertDimension(8.0f, DimensionUnit.DP), badgeColor)
                                promotionTitle.visibility = 0
                                promotionTitle.text = AppUtils.parseHtml(title)
                                promotionTitle.setTextColor(ViewUtils.parseColor(StyleConfig.productCellStyle.badgeTitleColor))
                            }
                            4 -> {
                                val promotionTitle = promotionBinding.g as ElmerioTextView
                                val titleContext = promotionTitle.context
                                // Case 4 picks the mirrored triangle artwork in RTL layouts, tints
                                // it with the accent colour through SRC_IN, and adds 12dp of
                                // horizontal padding.
                                val drawableRes = if (AppUtils.isRtl()) R.drawable.img_badge_with_triangle_arabic_background else R.drawable.img_badge_with_triangle_background
                                val badgeColor = StyleConfig.accentColor
                                val badgeDrawable = ResourcesCompat.getDrawable(titleContext.resources, drawableRes, titleContext.theme)!!
                                badgeDrawable.setColorFilter(badgeColor, PorterDuff.Mode.SRC_IN)
                                promotionTitle.background = badgeDrawable
                                promotionTitle.visibility = 0
                                ViewUtils.setHorizontalPadding(promotionTitle, ViewUtils.dpToPx(12.0f))
                                promotionTitle.text = AppUtils.parseHtml(title)
                                promotionTitle.setTextColor(ViewUtils.parseColor(StyleConfig.productCellStyle.badgeTitleColor))
                            }
                            else -> {}
                        }
                    } else {
                        (promotionBinding.g as ElmerioTextView).visibility = 8
                        (promotionBinding.e as CornerRibbonView).visibility = 8
                    }
                }
                // Missing calories count as 0.0, and any value below 1.0 hides the chip with
                // INVISIBLE (4), which, unlike GONE, keeps its space in the layout.
                val calories = loadedProduct.calories ?: 0.0
                val caloriesView = headerBinding.tvCalories
                if (calories >= 1.0) {
                    caloriesView.setIconFontType(IconFontType.REMIX_ICONS)
                    caloriesView.visibility = 0
                    caloriesView.setTitleColor(ViewUtils.parseColor(StyleConfig.productCellStyle.badgeTitleBackgroundColor))
                    caloriesView.setIcon("\ued33")
                    caloriesView.setIconColor(ViewUtils.parseColor(StyleConfig.productCellStyle.badgeTitleBackgroundColor))
                    val caloriesValue = loadedProduct.calories
                    if (caloriesValue != null) {
                        // The title is the value's Double text followed by the translated calories
                        // word, so 250 becomes "250.0 " plus that word.
                        caloriesView.setTitle(
                            caloriesValue.toDouble().toString() + " " +
                                controller.languageWords.pages.products["calories"]
                        )
                    }
                    // The ribbon badge type gets a fully rounded 180dp shape. Other types get a
                    // shape built with cornerRadii(radius, 0, radius, 0), the same call used for
                    // badge case 1.
                    if (StyleConfig.productCellStyle.badgeType == ComponentsStyle.ProductCellBadgeType.Ribbon) {
                        caloriesView.background = DrawableUtils.createShape(ViewUtils.convertDimension(180.0f, DimensionUnit.DP), ViewUtils.getColor(caloriesView, R.color.chip_fill_light))
                    } else {
                        val drawable = DrawableUtils.createShape(color = ViewUtils.getColor(caloriesView, R.color.chip_fill_light))
                        val radius = ViewUtils.convertDimension(8.0f, DimensionUnit.DP)
                        drawable.setCornerRadii(ViewUtils.cornerRadii(radius, 0.0f, radius, 0.0f))
                        caloriesView.background = drawable
                    }
                } else {
                    caloriesView.visibility = 4
                }
                // The calories chip follows the badge placement. Top placement uses a margin of
                // 25dp or 16dp depending on the pager indicator, the same values as the promotion
                // badge's bottom margin; other placements use 13dp.
                if (StyleConfig.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                    val toolbarContent = headerBinding.toolbarContent
                    val caloriesId = caloriesView.id
                    val imagesId = imagesRecycler.id
                    ViewUtils.connectConstraint(
                        toolbarContent,
                        caloriesId,
                        imagesId,
                        4,
                        4,
                        ViewUtils.dpToPx(if (pagerIndicator.visibility == 0) 25.0f else 16.0f)
                    )
                } else {
                    val toolbarContent = headerBinding.toolbarContent
                    ViewUtils.connectConstraint(toolbarContent, caloriesView.id, imagesRecycler.id, 3, 3, ViewUtils.dpToPx(13.0f))
                }
                val toolbarContent = headerBinding.toolbarContent
                ViewUtils.connectConstraint(toolbarContent, caloriesView.id, imagesRecycler.id, 6, 6, 0)
                // Only the ribbon badge type adds this second connection with side code 7, next to
                // the side-6 connection every type gets.
                if (StyleConfig.productCellStyle.badgeType == ComponentsStyle.ProductCellBadgeType.Ribbon) {
                    val toolbarContentEnd = headerBinding.toolbarContent
                    ViewUtils.connectConstraint(toolbarContentEnd, caloriesView.id, imagesRecycler.id, 7, 7, 0)
                }
                // Header likes are loaded in the controller's scope, which setupViews takes from
                // this fragment's lifecycleScope.
                val likesBlock = HeaderLikesBlock(controller, loadedProduct, null)
                controller.scope.launch(block = likesBlock)
            }
            // Launched after the header work, whether or not a controller exists.
            this.lifecycleScope.launch(block = ProductLoadedBlock(this, null))
            // != true treats a null flag as unavailable, so a product with no availability data is
            // shown as out of stock.
            if (this.product.isAvailableForProductDetails != true) {
                showOutOfStock()
            } else {
                val fragmentBinding = binding
                var addToCartId = 0
                // In-stock bottom bar: the container and the shadow are shown, and the button's
                // icon and title depend on whether the product is a booking.
                if (fragmentBinding != null) {
                    fragmentBinding.containerAddToCart.visibility = 0
                    fragmentBinding.viewElevation.visibility = 0
                    val iconFont = IconFontType.REMIX_ICONS
                    val addToCartButton = fragmentBinding.btnAddToCart
                    addToCartButton.setIconFontType(iconFont)
                    val buttonTitle: String?
                    if (this.product.type == "booking") {
                        addToCartButton.setIcon("\ueb27")
                        buttonTitle = languageWords.pages.cart["book_now"]
                    } else {
                        addToCartButton.setIcon("\uf116")
                        buttonTitle = languageWords.pages.cart["add_to_cart"]
                    }
                    addToCartButton.setTitle(buttonTitle)
                    addToCartButton.setOnClickListener(ButtonClickListener(this, 1))
                    val radius = ViewUtils.convertDimension(8.0f, DimensionUnit.DP)
                    // With quick buy on and a non-booking product, add-to-cart is drawn as an
                    // outlined button in the primary colour; otherwise it is filled with the
                    // primary colour and has surface_white text. The same condition is checked
                    // separately for title colour, icon colour and background.
                    addToCartButton.setTitleColor(
                        if ((this.product.features?.quickBuy == true) && this.product.type != "booking") {
                            app.util.primaryColor()
                        } else {
                            ContextCompat.getColor(requireContext(), R.color.surface_white)
                        }
                    )
                    addToCartButton.setIconColor(
                        if ((this.product.features?.quickBuy == true) && this.product.type != "booking") {
                            app.util.primaryColor()
                        } else {
                            ContextCompat.getColor(requireContext(), R.color.surface_white)
                        }
                    )
                    addToCartButton.background =
                        if ((this.product.features?.quickBuy == true) && this.product.type != "booking") {
                            DrawableUtils.createBorderDrawable(ViewUtils.dpToPx(1.0f), app.util.primaryColor(), radius, -1)
                        } else {
                            DrawableUtils.createShape(radius, app.util.primaryColor())
                        }
                }
                // Quick buy appears only when the feature is on, outside marketplace mode, and for
                // non-booking products.
                if ((this.product.features?.quickBuy == true) && !AppUtils.isMarketplaceMode() &&
                    this.product.type != "booking"
                ) {
                    val quickBuyButton = binding?.btnQuickBuy
                    if (quickBuyButton != null) {
                        quickBuyButton.setIconFontType(IconFontType.REMIX_ICONS)
                        quickBuyButton.visibility = 0
                        AppUtils.setOnSingleClickListener(quickBuyButton, FragmentCallback(this, 1))
                    }
                }
                // The gift button needs buyAsGift true and quickBuy exactly false. A null quickBuy
                // leaves the button untouched, just as true does.
                if (this.product.features?.buyAsGift == true) {
                    if (this.product.features?.quickBuy == false) {
                        val giftButton = binding?.btnBuyAsGift
                        if (giftButton != null) {
                            giftButton.visibility = 0
                            AppUtils.setOnSingleClickListener(giftButton, FragmentCallback(this, 2))
                        }
                    }
                }
                // Booking products reconnect the add-to-cart button by its id, or by 0 when the
                // button is missing.
                if (this.product.type == "booking") {
                    val container = binding?.containerAddToCart!!
                    val button = binding?.btnAddToCart
                    if (button != null) {
                        addToCartId = button.id
                    }
                    ViewUtils.connectConstraint(container, addToCartId, 0, 7, 7, 0)
                }
            }
        } else if (action is AddToCartAction) {
            // An AddToCartAction runs addToCart with isQuickBuy true.
            addToCart(true)
        } else {
            val adapter = detailsAdapter
            // Comments are stored on the product and pushed to the adapter; null becomes an empty
            // list.
            if (action is CommentsLoaded) {
                val currentProduct = this.product
                val comments = action.comments
                currentProduct.comments = comments
                adapter.updateComments(comments ?: ArrayList())
            } else if (action is ShowSizeGuide) {
                SizeGuideSheetFragment().show(childFragmentManager, "SizeGuideSheetFragment")
            } else if (action is ShowGiftingSystem) {
                val currentProduct = this.product
                val giftModel = action.giftModel
                currentProduct.giftModel = giftModel
                val sheet = GiftingSystemSheetFragment()
                sheet.arguments = bundleOf(Pair("arg_gift_model", giftModel), Pair("arg_is_from_product_details", true))
                sheet.show(childFragmentManager, "GiftingSystemSheetFragment")
            } else if (action is FileSelected) {
                // FileSelected shows the local file path as an image for selectedOptionId through
                // the adapter's imagesUpdater. As with every adapter updater in this method,
                // nothing happens when it is unset.
                val imageModel = ImageModel(url = action.filePath)
                val optionId = selectedOptionId
                (adapter.imagesUpdater as ((Any?, Any?) -> Any?)?)?.invoke(imageModel, optionId)
            } else if (action is FileUploaded) {
                // FileUploaded makes three adapter calls in order: quantityUpdater with 100 and
                // the option id, customFieldsUpdater with an image built from the uploaded URL,
                // then optionsUpdater with the adapter's productDetails. All of them use
                // uploadingOptionId as read at this moment.
                val optionId = uploadingOptionId
                (adapter.quantityUpdater as ((Any?, Any?) -> Any?)?)?.invoke(100, optionId)
                val imageModel = ImageModel(url = action.fileUrl)
                val uploadedOptionId = uploadingOptionId
                (adapter.customFieldsUpdater as ((Any?, Any?, Any?) -> Any?)?)?.invoke(null, imageModel, uploadedOptionId)
                (adapter.optionsUpdater as ((Any?) -> Any?)?)?.invoke(adapter.productDetails)
            } else if (action is FileUploadFailed) {
                // FileUploadFailed passes uploadingOptionId to detailsUpdater and then refreshes
                // through optionsUpdater, as the success path does.
                val optionId = uploadingOptionId
                (adapter.detailsUpdater as ((Any?) -> Any?)?)?.invoke(optionId)
                (adapter.optionsUpdater as ((Any?) -> Any?)?)?.invoke(adapter.productDetails)
            } else if (action is AdsLoaded) {
                // Adverts go into the header's ads view, and only when both the header binding and
                // its ads view exist.
                val adsView = binding?.header?.appAdsView
                if (adsView != null) {
                    adsView.setData(action.ads)
                    // The DelayedRunnable is posted on the main looper after 1000 ms. The padding
                    // below uses adsView.height as it is at this moment.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(9, this, adsView), 1000L)
                    binding?.header?.toolbarContent?.setPadding(0, adsView.height, 0, 0)
                    // Closing an ad and clicking one are handled by callbacks bound to this
                    // fragment.
                    adsView.setOnAdClosed(FragmentProvider(this, 1))
                    adsView.setOnAdClick(AdClickHandler(adsView, this))
                }
            } else if (action is LikeStateChanged) {
                setLiked(action.isLiked)
            } else if (action is OnLikeCommentSuccess) {
                // Liking and unliking a comment each run their follow-up in lifecycleScope, which
                // is cancelled when the fragment is destroyed.
                this.lifecycleScope.launch { CommentLikeLoader(this@ProductDetailsFragment, action)(this) }
            } else if (action is OnUnlikeCommentSuccess) {
                this.lifecycleScope.launch { CommentLikeDeleter(this@ProductDetailsFragment, action)(this) }
            } else if (action is AsyncAction) {
                // Async actions run in the fragment's lifecycleScope rather than the view's, so
                // they keep running while the view is being recreated.
                this.lifecycleScope.launch(block = AsyncActionBlock(this, action, null))
            } else if (action is AsyncUiAction) {
                this.lifecycleScope.launch(block = AsyncUiActionBlock(this, action, null))
            }
        }
    }

    /**
     * Both result listeners are registered on the activity's fragment manager with this fragment
     * as lifecycle owner. Results are therefore delivered only while the fragment is at least
     * STARTED, and the listeners are removed when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_login_successful",
            this,
            ResultListener(this, 1)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener("child_cation", this, ResultListener(this, 0))
        // InitBlock runs on Dispatchers.IO, off the main thread, and starts during onCreate,
        // before any view exists.
        this.lifecycleScope.launch(Dispatchers.IO, block = InitBlock(this, null))
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen under the class name and a fixed display title on every resume.
        analyticsEvents.trackScreen(
            "ProductDetailsFragment",
            "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628"
        )
    }

    override fun onStart() {
        // The page view is tracked before super.onStart, and the parent then learns that the
        // product-details screen is showing.
        trackPageView("product")
        super.onStart()
        sendActionToParent(ScreenChanged(ScreenType.PRODUCT_DETAILS), false)
    }

    override fun onStop() {
        // On stop the parent is told the product screen closed, and then the screen type goes back
        // to DEFAULT, the reverse of onStart. All three calls pass false as the second argument.
        super.onStop()
        sendActionToParent(ProductScreenClosed, false)
        sendActionToParent(ScreenChanged(ScreenType.DEFAULT), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowWithLifecycle collects only while the view is at least STARTED and resumes on the
        // next start. launchIn on the view's scope ends collection when the view is destroyed, so
        // collection never runs while the view is stopped or gone.
        val lifecycleFlow = viewModel.actions.flowWithLifecycle(viewLifecycleOwner.lifecycle, androidx.lifecycle.Lifecycle.State.STARTED)
        val collector = ActionCollectorBlock(this, null)
        val collectingFlow = lifecycleFlow.onEach(collector)
        collectingFlow.launchIn(viewLifecycleOwner.lifecycleScope)
        // The store's adverts for the product page come to onAction as ShowAdsData (AdsLoaded).
        viewLifecycleOwner.lifecycleScope.launch { collectStateCoroutine("product") }
    }

    /**
     * Inflates the data-binding layout and sets its languageWords variable. The flag word is
     * changed under the binding's own lock, the same monitor the binding uses for it, and the
     * change is then notified.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): androidx.viewbinding.ViewBinding {
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_product_details, group, false) as FragmentProductDetailsBinding
        val words = languageWords
        val bindingImpl = inflated as FragmentProductDetailsBindingImpl
        bindingImpl.mLanguageWords = words
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 2L
        }
        bindingImpl.notifyLanguageWordsChanged()
        bindingImpl.a0()
        return inflated
    }

    /**
     * Points the sections adapter's row callbacks at handlers bound to this fragment, so rows act
     * through the fragment's product, view model and navigation. The handlers differ by class and
     * by the integer each one is constructed with.
     */
    override fun setupListeners() {
        super.setupListeners()
        val addToCartHandler = AdapterActionHandler(this, 2)
        val adapter = detailsAdapter
        adapter.headerItemCallback = addToCartHandler
        adapter.giftCallback = FragmentProvider(this, 5)
        adapter.brandCallback = FragmentCallback(this, 13)
        adapter.eventCallback = FragmentProvider(this, 6)
        adapter.detailsOptionsCallback = QuantityChangeHandler(this)
        adapter.optionsCallback = FragmentCallback(this, 14)
        adapter.promotionCallback = FragmentCallback(this, 15)
        adapter.headerEventCallback = FragmentProvider(this, 7)
        adapter.onSendFeedbackClick = FragmentCallback(this, 16)
        adapter.detailsEventCallback = FragmentProvider(this, 2)
        adapter.commentsClickCallback = FragmentProvider(this, 3)
        adapter.commentsCallback = CommentLikeHandler(this)
        adapter.commentOptionsCallback = FragmentCallback(this, 4)
        adapter.headerActionCallback = FileUploadHandler(this, 0)
        adapter.commentClickCallback = FragmentCallback(this, 5)
        adapter.quickCheckoutCallback = BookingClickHandler(this)
        adapter.productItemCallback = AdapterActionHandler(this, 0)
        adapter.productActionCallback = AdapterActionHandler(this, 1)
        adapter.productClickCallback = FragmentCallback(this, 6)
        adapter.detailsCallback = RelatedLikeHandler(this)
        adapter.productCallback = FragmentCallback(this, 7)
        adapter.detailsListener = AdapterAddToCartHandler(3, this, adapter)
        adapter.onSignClick = FragmentProvider(this, 4)
        adapter.subProductsCallback = FragmentCallback(this, 8)
        adapter.detailsActionCallback = CategoryClickHandler(this)
        adapter.productListCallback = OptionFileHandler(this)
        adapter.detailsItemCallback = AdapterActionHandler(this, 3)
        adapter.descriptionCallback = FragmentCallback(this, 9)
        adapter.availabilityCallback = FragmentCallback(this, 10)
        adapter.itemCallback = AdapterActionHandler(this, 4)
        adapter.detailsClickCallback = FragmentCallback(adapter, this)
        adapter.headerCallback = FragmentCallback(this, 12)
        val events = analyticsEvents
        analyticsEvents = events
    }

    /**
     * Builds the header controller, or hides the app bar in RalbeZa mode. It then starts loading
     * the product's details and renders the held product at once without tracking. Finally it
     * wires the back button, the scroll-to-top card and the sections list.
     */
    override fun setupViews() {
        if (!isRalbeZa) {
            val fragmentBinding = binding
            val controller: ProductHeaderController?
            if (fragmentBinding != null) {
                val headerBinding = fragmentBinding.header
                if (headerBinding != null) {
                    val events = analyticsEvents
                    val data = appData
                    val words = languageWords
                    val userStore = userDataStore
                    val cardView = binding?.cardFloating
                    val actionHandler = AdapterActionHandler(this, 5)
                    val headerListener = ProductHeaderListener(this)
                    val scope = this.lifecycleScope
                    val currency = currencyLazy.value as String
                    val likedStore = likedProductsDataStore
                    // The controller shares this fragment's lifecycleScope and currency string,
                    // and gets the floating card, which onAction shows on each render.
                    controller = ProductHeaderController(
                        headerBinding,
                        events,
                        data,
                        words,
                        userStore,
                        cardView,
                        actionHandler,
                        headerListener,
                        scope,
                        currency,
                        likedStore
                    )
                } else {
                    controller = null
                }
            } else {
                controller = null
            }
            headerController = controller
        } else {
            binding?.header?.appBar?.visibility = 8
        }
        // An id of 0 means no product was set, so the fragment pops itself off the back stack
        // instead of loading.
        if (this.product.id != 0L) {
            val model = viewModel
            val id = this.product.id
            val ralbeZa = isRalbeZa
            val unlimitedQuantity = this.product.unlimitedQunatity == true
            // An exception thrown while building or starting the request becomes an
            // ApplicationError action carrying its message, instead of escaping setupViews. The
            // result handler gets forceRefresh false.
            try {
                model.launchSafely(model.productsRepository.observeProductDetails(id, false), ProductResultHandler(model, id, false, ralbeZa, unlimitedQuantity))
            } catch (e: Exception) {
                val error = ApplicationError(e.localizedMessage)
                model.dispatchAction(ErrorAction(error))
            }
        } else {
            NavHostFragment.findNavController(this).popBackStack()
        }
        val currentProduct = this.product
        // Renders whatever product is held now, with shouldTrack false, so the header and buttons
        // exist before the details result arrives; this also runs after the popBackStack above.
        onAction(ProductDetailsLoaded(currentProduct, false))
        val fragmentBinding = binding
        if (fragmentBinding != null) {
            val headerBinding = fragmentBinding.header
            headerBinding.btnBack.setOnClickListener(ButtonClickListener(this, 0))
            // The fallback -1L gives the int -1 when appBar or its bg is null.
            val toolbarColor = (appData.appBar?.bg ?: -1L).toInt()
            headerBinding.toolbarBackground.setBackgroundColor(toolbarColor)
            val scrollTopListener = ScrollTopClickListener(fragmentBinding, 2)
            fragmentBinding.cardFloating.setOnClickListener(scrollTopListener)
            if (isRalbeZa) {
                val radius = ViewUtils.convertDimension(16.0f, DimensionUnit.DP)
                val content = fragmentBinding.layoutContent!!
                content.background = DrawableUtils.createShape(radius, ViewUtils.getColor(content, R.color.surface_white))
            }
            val detailsList = fragmentBinding.rvProductDetails
            // The layout manager, cache size and adapter are set on each call; the adapter is the
            // single instance created in init.
            detailsList.layoutManager = PreCachingLayoutManager()
            detailsList.setItemViewCacheSize(10)
            detailsList.adapter = detailsAdapter
        }
        val progressBar = binding?.progressBar
        progressBar?.indeterminateTintList = ColorStateList.valueOf(app.util.primaryColor())
    }

    /** Sends the details request again for the product on screen (as setupViews does). */
    fun loadData(forceRefresh: Boolean, shouldTrack: Boolean) {
        val model = viewModel
        val id = this.product.id
        // Same request as in setupViews, except that forceRefresh is forwarded to the result
        // handler.
        model.launchSafely(model.productsRepository.observeProductDetails(id, false), ProductResultHandler(model, id, forceRefresh, isRalbeZa, this.product.unlimitedQunatity == true))
    }

    /** Shows the gifting sheet for [action]'s gift information (as onAction does). */
    fun navigate(action: ShowGiftingSystem) = onAction(action)

    /** The gift information needs a signed-in user: a guest gets the store's must-login message. */
    fun showError() = handleAction(ErrorAction(ApplicationError(languageWords.common.messages["must_login"] as String?)))

    companion object {
        /** The edit-options click of the details rows: opens the options sheet to edit the selection. */
        @JvmStatic
        fun handlePrimaryAction(fragment: ProductDetailsFragment) {
            // false selects the sheet's imageUploader path and skips onResult and onCloseCallback.
            fragment.showOptionsSheet(false, false)
        }

        /**
         * The gift buttons of the screen: a signed-in customer's gifting sheet opens with the
         * product's gift information (loadGiftInformation), a guest is told to log in.
         */
        @JvmStatic
        fun handleSecondaryAction(fragment: ProductDetailsFragment) {
            // The gift lookup runs in lifecycleScope and is cancelled if the fragment is destroyed
            // first.
            fragment.lifecycleScope.launch { fragment.loadGiftInformation() }
        }

        @JvmStatic
        fun updateLike(fragment: ProductDetailsFragment, productId: Long, isLiked: Boolean) {
            fragment.lifecycleScope.launch(block = LikeUpdateBlock(fragment, productId, isLiked, null))
        }

        // RalbeZa mode shows login as a child bottom sheet of this fragment; otherwise the
        // navigation graph's loginFragment destination is opened. handleReportUnavailable routes
        // here.
        @JvmStatic
        fun openLogin(fragment: ProductDetailsFragment) {
            if (fragment.isRalbeZa) {
                HostLoginSheetFragment().show(fragment.childFragmentManager, "HostLoginSheetFragment")
            } else {
                fragment.navigateToDestination(com.elmerio.R.id.loginFragment)
            }
        }

        // Starts another load only when the progress bar is not VISIBLE. onAction shows the bar on
        // a loading LoadingAction, so a second load is skipped while the bar is shown, and nothing
        // runs when the binding is gone.
        @JvmStatic
        fun loadMore(fragment: ProductDetailsFragment) {
            val progressBar = fragment.binding?.progressBar
            if (progressBar != null && progressBar.visibility != 0) {
                fragment.lifecycleScope.launch(block = LoadMoreBlock(fragment, null))
            }
        }

        // The mask marks which offer types fall back to null
        @JvmStatic
        fun getOffers(
            fragment: ProductDetailsFragment,
            details: ProductDetails,
            offerType: OfferModel.OfferType?,
            excludedType: OfferModel.OfferType?,
            mask: Int
        ): ArrayList<OfferModel> {
            // Bit 2 clears the included type and bit 4 clears the excluded type before filtering,
            // and offerType wins when both survive. (Bank, null, 4) filters to Bank, and (null,
            // Bank, 2) excludes Bank.
            var includeType = offerType
            var excludeType = excludedType
            if (mask and 2 != 0) {
                includeType = null
            }
            if (mask and 4 != 0) {
                excludeType = null
            }
            // A null offer list, or both types cleared, yields a new empty list, never null.
            val allOffers = details.allOffers
            return if (allOffers != null) {
                if (includeType != null) {
                    AppUtils.filterOffers(allOffers, includeType)
                } else if (excludeType != null) {
                    AppUtils.filterOffers(allOffers, typeToExclude = excludeType)
                } else {
                    ArrayList()
                }
            } else {
                ArrayList()
            }
        }
    }
}
