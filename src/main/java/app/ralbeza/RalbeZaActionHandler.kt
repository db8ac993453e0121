/*
 * Routes each UiAction sent to the store fragment, through one when over the action type, to the
 * matching fragment, binding or view-model call. UI branches read fragment.binding each time and
 * do nothing when it is null. Work that must suspend is launched in the fragment's lifecycleScope,
 * and a few steps are posted to the main looper with a delay. Deep links become navigation to a
 * destination inside mobileNavLayout with a bundle of arguments. Ad data is pushed into an
 * AppAdsView that is inflated on demand from a stub.
 */
package app.ralbeza

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.action.PageType
import app.action.PageTypeEvent as PageTypeAction
import app.action.ShowMenuIcon
import app.action.ShowShareIcon
import app.action.TitleAction
import app.action.UiAction
import app.binding.TaskDispatcher
import app.ralbeZa.lambdas.AdsAction
import app.ralbeZa.lambdas.AdsVisibilityAction
import app.ralbeZa.lambdas.AvailabilityNotifyRequest
import app.ralbeZa.lambdas.CartAddResponseHandler
import app.ralbeZa.lambdas.CartItemAction
import app.ralbeZa.lambdas.CartStateUpdate
import app.ralbeZa.lambdas.CartSyncAction
import app.ralbeZa.lambdas.CartUpdateEvent
import app.ralbeZa.lambdas.ClearCartAction
import app.ralbeZa.lambdas.DeepLinkAction
import app.ralbeZa.lambdas.ElevationAction
import app.ralbeZa.lambdas.FetchSchemaRequest
import app.ralbeZa.lambdas.LoadingState
import app.ralbeZa.lambdas.NavigateAction
import app.ralbeZa.lambdas.OpenItemAction
import app.ralbeZa.lambdas.OpenPaymentAction
import app.ralbeZa.lambdas.OpenProductAction
import app.ralbeZa.lambdas.RefreshCartRequest
import app.ralbeZa.lambdas.ReloadCartAction
import app.ralbeZa.lambdas.ResponseHandler
import app.ralbeZa.lambdas.SelectHomeTab
import app.ralbeZa.lambdas.SheetResult
import app.store.productscategory.CategoryParams
import app.tasks.TaskRunner
import app.util.BundleUtils
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.ApplicationComponent
import com.elmerio.features.authentication.hostLoginSheet.HostLoginSheetFragment
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.Brand
import com.elmerio.models.DeepLinking
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.ComponentsStyle
import kotlinx.coroutines.launch

internal object RalbeZaActionHandler {

    /**
     * The when is a statement, so an action type with no branch falls through with no effect.
     * Branches that launch coroutines return at once, and their work runs later in the fragment's
     * lifecycle scope.
     */
    fun handleAction(fragment: RalbeZaFragment, action: UiAction) {
        when (action) {
            is DeepLinkAction -> handleDeepLink(fragment, action)

            is SelectHomeTab -> {
                val binding = fragment.binding
                if (binding != null) {
                    // bottomNavigation is nullable, so the safe call leaves the tab unchanged when
                    // it is absent.
                    binding.bottomNavigation?.selectedItemId = R.id.mobileNavHome
                }
            }

            is CartUpdateEvent -> {
                val binding = fragment.binding
                if (binding != null) {
                    binding.bottomNavigation?.selectedItemId = R.id.mobileNavCart
                }
                // The tab switch happens first. The reload is posted to the main looper to run 100
                // ms later, so it runs only after this handler has returned.
                if (action.reload) {
                    Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(fragment, 26), 100L)
                }
            }

            is FetchSchemaRequest -> fragment.lifecycleScope.launch {
                // getAppSchema suspends, so it runs in a coroutine, and forceReload is passed
                // through unchanged.
                fragment.viewModel.getAppSchema(forceReload = action.forceReload)
            }

            is ReloadCartAction -> fragment.viewModel.loadInitialData()

            is ClearCartAction -> fragment.viewModel.clearCart()

            is LoadingState -> handleLoadingState(fragment)

            is SheetResult -> fragment.reloadStore()

            is CartStateUpdate -> fragment.lifecycleScope.launch {
                fragment.viewModel.checkCartState()
            }

            // A cart of its own (a quick buy's, a gift's) is paid on the page its answer names.
            is navigation.NavDirection -> handleAction(fragment, OpenPaymentAction(action.url.orEmpty(), true))

            is OpenPaymentAction -> {
                // An empty URL means there is no payment page, so the store is reloaded straight
                // into checkout instead. A NavDirection with a null url also lands in this else
                // branch, because orEmpty turns null into an empty string.
                if (action.paymentUrl.isNotEmpty()) {
                    val sheet = PaymentSheetFragment()
                    val bundle = BundleUtils.toBundle(
                        "payment_url" to action.paymentUrl,
                        "with_generate_new_cart" to action.withGenerateNewCart,
                        "cart_model" to null,
                    )
                    // The cart model argument is always null here; the sheet gets only the URL and
                    // the flag for generating a new cart.
                    sheet.arguments = bundle
                    sheet.onCancelAction = { fragment.reloadStore() }

                    // OrderDetailsNavigator is a (Long) -> Unit, so a dismissal that reports an
                    // order id opens that order's details. A cancel reloads the store instead.
                    sheet.onDismissAction = OrderDetailsNavigator(fragment)
                    val fragmentManager = fragment.childFragmentManager
                    sheet.show(fragmentManager, "PaymentSheetFragment")
                } else {
                    fragment.reloadStore(startCheckout = true)
                }
            }

            is NavigateAction -> fragment.navigateToDestination(R.id.oldDestinationSearchFragment)

            is TitleAction -> handleTitleAction(fragment, action)

            is CartItemAction -> {
                val model = fragment.viewModel
                val productId = action.productId
                // Adding sends the quantity and answers through CartAddResponseHandler. Removing
                // drops the product by id alone, ignores quantity, and answers through a
                // ResponseHandler.
                if (action.add) {
                    model.launchSafely(model.cartRepository.addItem(productId, action.quantity), CartAddResponseHandler(model))
                } else {
                    model.launchSafely(model.cartRepository.removeItem(productId), ResponseHandler(model, 3))
                }
            }

            is OpenProductAction -> {
                // loginGatedAction suspends on the login state, so it needs a coroutine. The
                // action passed here is an OpenProductAction, which satisfies the cast inside it.
                fragment.lifecycleScope.launch {
                    loginGatedAction(fragment, action)
                }
            }

            // A product card's heart (home, search, category, brand screens): the server's wish list
            // and the liked ids, as the wish-list tab's hearts do (the new state is the stored one's
            // opposite, as the card's flag says); a guest is offered the login sheet.
            is OpenItemAction -> fragment.lifecycleScope.launch {
                // The Product is built from the id alone. The liked-products store comes from the
                // fragment's generated component, and the cast throws if that component is not an
                // ApplicationComponent.
                ViewUtils.doSomethingOnLikeButton(Product(action.productId), (fragment.generatedComponent() as ApplicationComponent).getLikedProductsDataStore()) {
                    HostLoginSheetFragment().show(fragment.childFragmentManager, "HostLoginSheetFragment")
                }
            }

            is RefreshCartRequest -> fragment.lifecycleScope.launch {
                // This branch and the two below pass the whole request to suspending view-model
                // handlers in the lifecycle scope.
                fragment.viewModel.handleRefreshCart(action)
            }

            is CartSyncAction -> fragment.lifecycleScope.launch {
                fragment.viewModel.handleCartSync(action)
            }

            is AvailabilityNotifyRequest -> fragment.lifecycleScope.launch {
                fragment.viewModel.handleAvailabilityNotify(action)
            }

            is PageTypeAction -> handlePageType(fragment, action)

            is ShowShareIcon -> {
                val binding = fragment.binding
                val shareIcon = binding?.shareIcon
                if (shareIcon != null) {
                    shareIcon.isVisible = action.showShareIcon
                    // The Long fallback is used when the app bar or its icon color is missing; in
                    // either case toInt keeps only the low 32 bits for setTextColor.
                    shareIcon.setTextColor((fragment.appData.appBar?.iconsColor ?: 4294967295L).toInt())
                    // The click handler is set again on every ShowShareIcon action, even when the
                    // icon is being hidden.
                    ElmerioUtils.setClickHandler(shareIcon) { fragment.handleShareClick() }
                }
            }

            is ShowMenuIcon -> {
                val binding = fragment.binding
                val menuIcon = binding?.menuIcon
                if (menuIcon != null) {
                    menuIcon.isVisible = action.showMenuIcon
                    menuIcon.setTextColor((fragment.appData.appBar?.iconsColor ?: 4294967295L).toInt())
                    // Follows the share-icon pattern, but a click calls handleMenuIcon.
                    ElmerioUtils.setClickHandler(menuIcon) { fragment.handleMenuIcon() }
                }
            }

            is AdsAction -> handleAdsAction(fragment, action)

            is AdsVisibilityAction -> {
                val binding = fragment.binding
                if (binding != null) {
                    val holder = binding.adsHolder
                    val inflated = holder?.root
                    // Ads are paused only after the stub has been inflated and holds an
                    // AppAdsView; before that, nothing happens.
                    if (inflated != null) {
                        val appAdsView = inflated.findViewById<AppAdsView>(R.id.appAdsView)
                        if (appAdsView != null) {
                            ViewUtils.pauseAds(appAdsView.binding.adContainer, 3, false)
                        }
                    }
                }
            }

            is ElevationAction -> {
                val binding = fragment.binding?.appBar
                // Both states keep some elevation, 9 when elevated and 8 otherwise. A null binding
                // or app bar leaves the elevation untouched.
                if (action.elevated) {
                    binding?.elevation = 9f
                } else {
                    binding?.elevation = 8f
                }
            }
        }
    }

    private fun handleDeepLink(fragment: RalbeZaFragment, action: DeepLinkAction) {
        // The same id serves as the product, category, rating, page, tag or brand id, depending on
        // the type. ADD_TO_CART and SINGLE_BLOG read decodeId instead.
        val id = action.deepLinking.id
        when (action.deepLinking.type) {
            DeepLinking.DeepLinkType.PRODUCT -> {
                fragment.openProduct(Product(id), R.id.mobileNavLayout)
            }

            DeepLinking.DeepLinkType.ADD_TO_CART -> {
                val cartId = action.deepLinking.decodeId
                val cartUrl = action.deepLinking.checkoutUrl
                // The decoded cart id and the checkout URL go to the fragment, flagged as a deep
                // link bound for checkout.
                fragment.fetchAndProcessCartData(cartId, isDeeplink = true, url = cartUrl, checkout = true)
            }

            DeepLinking.DeepLinkType.CATEGORY -> {
                val cat = id.toString()
                // The parent is told the page type is NONE before the category listing opens.
                fragment.sendActionToParent(PageTypeAction(PageType.NONE), false)
                fragment.navigateToDestination(
                    R.id.oldDestinationProductsFragment, CategoryParams.create(
                        categoryId = cat,
                        wordsModel = fragment.languageWords
                    ),
                    R.id.mobileNavLayout,
                )
            }

            DeepLinking.DeepLinkType.RATING -> {
                // Title example: with rate_order set to "Rate order" and id 42, the title is "Rate
                // order #42"; a missing word prints as "null #42".
                val args = BundleUtils.toBundle("order_id" to id, "arg_title" to "${fragment.languageWords.pages.rating["rate_order"]} #${id}")
                fragment.navigateToDestination(
                    R.id.oldDestinationRatesFragment,
                    args,
                    R.id.mobileNavLayout,
                )
            }

            DeepLinking.DeepLinkType.PAGE -> {
                val pageId = id.toString()
                val bundle = Bundle().apply {
                    // The page title starts empty, and the page id is sent as a string.
                    putString("arg_title", "")
                    putString("page_id", pageId)
                }
                fragment.navigateToDestination(
                    R.id.oldDestinationPageFragment,
                    bundle,
                    R.id.mobileNavLayout,
                )
            }

            DeepLinking.DeepLinkType.TAG -> {
                fragment.navigateToDestination(
                    R.id.oldDestinationProductsFragment,
                    CategoryParams.create(
                        tagId = id,
                        wordsModel = fragment.languageWords
                    ),
                    R.id.mobileNavLayout
                )
            }

            DeepLinking.DeepLinkType.BRAND -> {
                val brand = Brand(id)
                // The Brand is built from the id only, so its name may be null; the title then
                // falls back to an empty string.
                val args = BundleUtils.toBundle("brand" to brand, "arg_title" to (brand.name ?: ""))
                fragment.navigateToDestination(
                    R.id.brandsFragment,
                    args,
                    R.id.mobileNavLayout,
                )
            }

            DeepLinking.DeepLinkType.BLOG -> {
                // The cast throws when the footer has no blog word or that word is not a String.
                val args = BundleUtils.toBundle("arg_title" to (fragment.languageWords.blocks.footer["blog"] as String))
                fragment.navigateToDestination(
                    R.id.blogFragment,
                    args,
                    R.id.mobileNavLayout,
                )
            }

            DeepLinking.DeepLinkType.SINGLE_BLOG -> {
                val args = BundleUtils.toBundle("arg_title" to "", "article_id" to action.deepLinking.decodeId)
                fragment.navigateToDestination(
                    R.id.singleArticleFragment,
                    args,
                    R.id.mobileNavLayout,
                )
            }

            // Home is not opened here; the fragment is sent a SelectHomeTab action instead.
            DeepLinking.DeepLinkType.HOME -> fragment.sendAction(SelectHomeTab)

            DeepLinking.DeepLinkType.OFFERS -> {
                fragment.navigateToDestination(
                    R.id.oldDestinationProductsFragment,
                    CategoryParams.create(
                        categoryId = "offers",
                        wordsModel = fragment.languageWords
                    ),
                    R.id.mobileNavLayout
                )
            }

            DeepLinking.DeepLinkType.DEPENDENT_NATIVE_CATEGORY -> {
                // The whole deep-link action is handed to a TaskRunner, posted on the main looper
                // to run after 500 ms rather than handled now.
                Handler(Looper.getMainLooper()).postDelayed(TaskRunner(4, fragment, action), 500L)
            }

            else -> Unit
        }
    }

    /**
     * Sets up the cart badge on the bottom navigation and keeps it in step with the cart item
     * count. It needs a binding, a bottom navigation and a menu item matching the condensed title,
     * and does nothing if any of these is missing.
     */
    private fun handleLoadingState(fragment: RalbeZaFragment) {
        val binding = fragment.binding
        val bottomNav = binding?.bottomNavigation
        val menu = bottomNav?.menu
        // The last menu item titled "Cart" carries the cart badge
        val cartItem = menu?.size()?.let { size ->
            (0 until size).map { menu.getItem(it) }.lastOrNull { item ->
                item.titleCondensed == "Cart"
            }
        }
        if (cartItem != null) {
            val bNavBinding = fragment.binding
            val bNav = bNavBinding?.bottomNavigation
            if (bNav != null) {
                // getOrCreateBadge returns the existing badge when there is one, so repeated calls
                // style the same badge.
                val badgeDrawable = bNav.getOrCreateBadge(cartItem.itemId)
                badgeDrawable.isVisible = true
                val root = fragment.binding?.root
                if (root != null) {
                    // The primary color is resolved through the root view; without a root, the
                    // badge keeps its current background.
                    badgeDrawable.backgroundColor = ViewUtils.color(root, R.color.colorPrimary)
                }
                badgeDrawable.badgeTextColor = Color.WHITE
                badgeDrawable.horizontalOffset = ViewUtils.dpToPx(6f)
                badgeDrawable.verticalOffset = ViewUtils.dpToPx(4f)
                fragment.lifecycleScope.launch {
                    // The collector runs for as long as the lifecycle scope is active, and each
                    // LoadingState action starts another one. For example, a count of 3 shows the
                    // badge with 3, and a count of 0 hides it.
                    fragment.viewModel.cartItemsCount.collect { count ->
                        badgeDrawable.isVisible = count > 0
                        badgeDrawable.number = count
                    }
                }
            }
        }
    }

    /**
     * Shows the title view and sets its text; with no binding, the title is left as it was.
     */
    private fun handleTitleAction(fragment: RalbeZaFragment, action: TitleAction) {
        val binding = fragment.binding
        if (binding != null) {
            binding.title.isVisible = true
            binding.title.text = action.title
        }
    }

    private fun handlePageType(fragment: RalbeZaFragment, action: PageTypeAction) {
        when (action.pageType) {
            PageType.PRODUCT -> {
                ProductToolbar.setVisible(fragment, visibility = false)

                // Product pages with their own design hide the store toolbar
                val type = fragment.appData.componentsStyle?.productDetails?.type
                // Any other design type, or no style at all (type null), leaves the container
                // visible.
                val isGone = type == ComponentsStyle.ProductDetailsType.DefaultDesign || type == ComponentsStyle.ProductDetailsType.NewDesign
                fragment.binding?.toolbarContainer?.isGone = isGone
            }

            else -> {
                // Non-product pages show the product toolbar again; this branch does not change
                // toolbarContainer's visibility.
                ProductToolbar.setVisible(fragment, visibility = true)
            }
        }
    }

    /**
     * Pushes ad data into the AppAdsView held by the ads stub, inflating the stub when needed.
     */
    private fun handleAdsAction(fragment: RalbeZaFragment, action: AdsAction) {
        val binding = fragment.binding
        if (binding != null) {
            val adsHolder = binding.adsHolder
            if (adsHolder != null) {
                // The listener is set before the inflate call below, so a first inflation runs
                // onAppAdsInflated and then setData with this action's data.
                adsHolder.setOnInflateListener { _, inflated ->
                    inflated.findViewById<AppAdsView>(R.id.appAdsView)?.apply {
                        fragment.onAppAdsInflated(this)
                        setData(action.data)
                    }
                }
                // Already inflated stubs get the data directly, otherwise inflating triggers the listener
                val inflated = adsHolder.root
                if (inflated != null) {
                    // On this path onAppAdsInflated is not called; only the new data is set.
                    inflated.findViewById<AppAdsView>(R.id.appAdsView)?.setData(action.data)
                } else {
                    adsHolder.viewStub?.inflate()
                }
            }
        }
    }
}
