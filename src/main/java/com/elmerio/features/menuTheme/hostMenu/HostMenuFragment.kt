/*
 * Hosts the menu pages under a toolbar and turns UiActions into toolbar changes, cart and menu
 * refreshes, the payment sheet, or actions forwarded with sendAction. setupViews first picks the
 * maintenance screen or the normal store, and only the normal path starts loading the store.
 * Product details chosen in search come back through the current back-stack entry's saved state.
 * Results posted by child fragments take a narrower path in onCreate.
 */
package com.elmerio.features.menuTheme.hostMenu

import action.HideCart
import app.action.LoadingStateEvent
import action.OnTabSelected
import action.OpenSearch
import app.action.PageType
import app.action.PageTypeEvent as PageTypeChangedAction
import app.action.ClearTitle as ShowLogoAction
import action.StartFragment
import action.TabMenu
import app.action.TitleAction
import app.action.UiAction
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import cart.ReloadCartAction
import com.elmerio.R
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HostMenuBinding
import app.config.PreferencesRepository
import hostmenu.OpenPaymentAction
import hostmenu.RefreshCartAction
import hostmenu.RefreshMenuAction
import hostmenu.RemoveFromCartAction
import hostmenu.ShowCartAction
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util.DimensionUnit
import app.util.StoreSettingsReader
import app.util.DrawableFactory.createRoundedDrawable
import app.util.primaryColor as getPrimaryColor
import app.util.isRtl
import app.util.loadImage
import app.util.setClickListener
import app.util.toPx

@AndroidEntryPoint
class HostMenuFragment : Hilt_HostMenuFragment<HostMenuBinding, HostMenuViewModel>() {

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userDataStore: PreferencesRepository

    override val viewModel by viewModels<HostMenuViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = HostMenuBinding.inflate(inflater, container, false)

    /**
     * Every toolbar branch runs through the nullable binding, so it does nothing once the view is
     * gone. The cart and menu branches reach straight into the view model's public repositories.
     */
    override fun handleAction(action: UiAction) {
        super.handleAction(action)

        when (action) {
            is LoadingStateEvent -> binding?.loader?.apply {
                isVisible = action.isLoading
            }

            is ShowLogoAction -> binding?.apply {
                tvTile.isVisible = false
                ivLogo.isVisible = true
                ivLogo.loadImage(appData.appBar?.logo.toString())
            }

            is TitleAction -> binding?.apply {
                ivLogo.isVisible = false
                tvTile.isVisible = true
                tvTile.text = action.title
            }

            is PageTypeChangedAction -> binding?.apply {
                // MENU shows search and settings and hides back; every other page type shows only
                // back.
                btnSearch.isVisible = action.pageType == PageType.MENU
                btnSettings.isVisible = action.pageType == PageType.MENU
                btnBack.isVisible = action.pageType != PageType.MENU
            }

            is RefreshCartAction -> viewModel.apply {
                // viewModelScope ties the refresh to the view model rather than to the view, so it
                // keeps running after the fragment's view is destroyed.
                viewModelScope.launch {
                    cartDataStore.refreshCart()
                }
            }

            is OpenPaymentAction -> {
                // The sheet gets no cart model. Cancelling sends RefreshCartAction back through
                // this same handleAction to refresh the cart, and dismissing reloads the store.
                val bottomCartBottomSheet = PaymentSheetFragment().apply {
                    arguments = bundleOf(
                        "payment_url" to action.paymentUrl,
                        "with_generate_new_cart" to action.withGenerateNewCart,
                        "cart_model" to null
                    )
                    onCancelAction = {
                        this@HostMenuFragment.handleAction(RefreshCartAction)
                    }
                    onDismissAction = {
                        this@HostMenuFragment.viewModel.loadStore()
                    }
                }

                bottomCartBottomSheet.show(
                    childFragmentManager,
                    PaymentSheetFragment::class.java.simpleName
                )
            }

            is ShowCartAction -> lifecycleScope.launch {
                sendAction(action, false)
            }

            is RefreshMenuAction -> {
                // refreshMenu runs in its own coroutine, so ReloadCartAction and pageLoaded(false)
                // below happen at once, without waiting for it to finish.
                viewModel.apply {
                    viewModelScope.launch {
                        storeRepository.refreshMenu()
                    }
                }
                sendAction(ReloadCartAction, false)
                MenuFragment.sessionObserver.pageLoaded(false)
            }

            is RemoveFromCartAction -> {
                // The cart is refreshed only in onSuccess, after the removal flow run by
                // launchSafely succeeds.
                viewModel.launchSafely(
                    flow = viewModel.cartRepository.removeFromCart(action.itemId),
                    onSuccess = { viewModel.cartDataStore.refreshCart() }
                )
            }
        }
    }

    override fun setupViews() {
        // Only true selects maintenance. False and a null settings model or flag both take the
        // else branch and load the store.
        when (settingsManager.settingsModel?.maintenance) {
            // maintenance mode replaces the menu with the maintenance screen
            true -> {
                binding?.apply {
                    maintenance.apply {
                        ivLogo.setImageResource(R.mipmap.ic_launcher)
                        ivIcon.setImageResource(R.drawable.ic_maintenance)
                        btnSocial.apply {
                            text = languageWords.blocks.footer["social"]
                            background = createRoundedDrawable(
                                cornerRadius = 8f.toPx(DimensionUnit.DP),
                                backgroundColor = getPrimaryColor()
                            )
                            setOnClickListener {
                                loadStoreSocialMedia(viewModel)
                            }
                        }
                        // A missing title or message shows as empty text.
                        tvMaintenanceTitle.text =
                            settingsManager.settingsModel?.maintenanceDetails?.title ?: ""
                        tvMaintenanceMessage.text =
                            settingsManager.settingsModel?.maintenanceDetails?.message ?: ""
                        mainView.isVisible = false
                        root.isVisible = true
                    }
                }
            }

            else -> {
                // Loading starts before the views are styled and does not wait for the binding.
                viewModel.loadStore()
                binding?.apply {
                    loader.setIndicatorColor(getPrimaryColor())
                    appData.appBar?.let {
                        // colours fall back to opaque white
                        toolbarBg.setBackgroundColor((it.bg ?: 0xFFFFFFFF).toInt())
                        appBarBg.setBackgroundColor((it.bg ?: 0xFFFFFFFF).toInt())
                        tvTile.setTextColor(it.iconsColor?.toInt() ?: -1)
                        btnBack.apply {
                            setTextColor(it.iconsColor?.toInt() ?: -1)
                            // back arrow glyph follows the layout direction
                            text = if (isRtl()) "\ue945" else "\ue943"
                        }
                    }

                    btnSearch.setClickListener {
                        // The query is the toolbar title read at click time. It is null if the
                        // binding is gone by then.
                        sendAction(
                            OpenSearch(binding?.tvTile?.text?.toString()),
                            true
                        )
                    }

                    btnSettings.setClickListener {
                        // The title action is sent before navigating, so the settings page opens
                        // under its own title.
                        sendAction(TitleAction(languageWords.blocks.footer["settings"]), false)
                        sendAction(
                            StartFragment(
                                destinationId = R.id.navigation_host_setting
                            ),
                            isInternalApp = true
                        )
                    }

                    btnBack.setClickListener {
                        // The reset actions go out in this order: default destination, Home tab,
                        // logo, cart visibility. Only after them does the back press run.
                        sendAction(StartFragment(), isInternalApp = false)
                        sendAction(OnTabSelected(TabMenu.Home.menuItem.itemId), false)
                        sendAction(ShowLogoAction, false)
                        sendAction(HideCart(false), false)
                        onBackPress()
                    }
                }
            }
        }
    }

    override fun observeProductDetails() {
        super.observeProductDetails()
        // The observer is tied to viewLifecycleOwner and is removed with the view. If there is no
        // current back-stack entry, nothing is observed.
        findNavController()
            .currentBackStackEntry?.savedStateHandle?.apply {
                getLiveData<Any>("get_product_details").apply {
                    observe(viewLifecycleOwner) { productDetailsHandler(it) }
                }
            }
    }

    /**
     * The maintenance screen's social button: the store's contact links, its social media among
     * them, open in the restaurant's contact sheet, which loads them from the store.
     */
    fun loadStoreSocialMedia(viewModel: HostMenuViewModel) {
        navigateToDestination(R.id.contactRestaurantBottomSheetFragment)
    }

    /** A product that the menu's search hands back: its details open. */
    fun productDetailsHandler(details: Any?) {
        // Values of any other type under "get_product_details" are ignored.
        if (details is ProductDetails) {
            navigateToDestination(R.id.productDetailsFragment, bundleOf("product" to details))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unlike the branches host, this listener does not call handleAction. Only
        // RefreshCartAction is acted on, and it is forwarded as ReloadCartAction instead of
        // refreshing cartDataStore here. All other results are dropped.
        childFragmentManager.setFragmentResultListener(
            "action",
            this
        ) { _, bundle ->
            @Suppress("DEPRECATION")
            val result = bundle.getParcelable<Parcelable>("action") as? UiAction
            result?.let {
                when (it) {
                    is RefreshCartAction -> sendAction(ReloadCartAction, false)
                }
            }
        }
    }
}
