/*
 * Runs a bottom sheet where the user picks a product's options before buy-now, add-to-cart or
 * quick-edit. The mode and the product come lazily from the fragment arguments. onFirstViewCreated
 * sets up the cart-total bar and binds the product to the options view, and observeViewModel
 * connects that view's callbacks to the image, file, map and colour pickers. Each picker writes
 * its result back to an option by an id kept in lastId or imageRequestId. handleAction passes
 * results to the host's callbacks and closes the sheet, and onDismiss clears the radio-type
 * selections and writes the quantity back to the product.
 */
package com.elmerio.features.store.productOptions

import app.action.LoadingStateEvent
import app.action.UiAction
import app.analytics.AnalyticsTracker
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.cart.GetCartItemsSuccess
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.models.FieldsType
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import app.config.CurrencyRateManager
import app.config.PreferencesRepository
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseCartItemBinding
import icons.IconFontType
import app.pageinfo.DispatchLambda
import app.productdetails.DeferredLogMessage
import app.productdetails.ProductOptionsSelectedHandler
import app.productdetails.ProductResponseHandler
import productoptions.CloseAction
import productOptions.sheetHandlers.NotifyAvailabilityAction
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import app.util.BundleUtils
import productoptions.ImageUploadedAction
import productoptions.OptionImageUpdate
import productoptions.SelectionResultAction
import productoptions.UploadFailedAction
import app.util.StoreSettingsReader
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.elmerio.features.store.map.MapFragment
import com.elmerio.models.MapLocation
import maps.MapArguments

@AndroidEntryPoint
class ProductOptionSheetFragment : Hilt_ProductOptionSheetFragment<BaseCartItemBinding, ProductOptionsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var fileUploader: PreferencesRepository
    @Inject
    lateinit var colorSelector: AnalyticsTracker
    @Inject
    lateinit var locationPicker: CurrencyRateManager
    @Inject
    lateinit var settingsManager: StoreSettingsReader
    /**
     * The host sets these callbacks; handleAction calls onItemSelected with the cart items,
     * onCloseCallback on close, and onResult with the chosen options.
     */
    var onItemSelected: DispatchLambda? = null
    var imageUploader: ProductOptionsSelectedHandler? = null
    var onCloseCallback: DeferredLogMessage? = null
    var onResult: ProductResponseHandler? = null

    /** The injected stores under the names the sheet's merged lambdas read them by. */
    internal val userDataStore get() = fileUploader
    internal val currencyDataStore get() = locationPicker
    internal val analyticsEvents get() = colorSelector

    /** Sends [action] to the parent, as BaseFragment.sendAction does. */
    fun sendAction(action: UiAction, isInternalApp: Boolean = false) = sendActionToParent(action, isInternalApp)
    internal var pendingSku: String? = null
    internal var pendingId: Long = 0L
    /**
     * lastId holds the option whose image picker is open, and imageRequestId the option whose file
     * picker is open. A null option id is stored as 0, and the done button resets both to 0.
     */
    internal var lastId: Long = 0L
    internal var imageRequestId: Long = 0L

    /**
     * These are read only when first used; a missing argument gives false, or an empty
     * ProductDetails.
     */
    internal val isAddToCart by lazy { arguments?.getBoolean("isAddToCart") ?: false }
    internal val isBuyNow by lazy { arguments?.getBoolean("isBuyNow") ?: false }
    internal val productDetails by lazy { arguments?.getSerializable("productDetails") as? ProductDetails ?: ProductDetails() }

    /**
     * The launcher is registered while the fragment is being built, which the Activity Result API
     * requires. A cancelled pick gives a null uri and changes nothing; otherwise the image goes to
     * the option in lastId.
     */
    internal val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { binding?.optionsView?.updateOptionImage(ImageModel(image = it.toString()), optionID = lastId) }
    }

    private val filePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { binding?.optionsView?.setOptionFile(null, ImageModel(image = it.toString()), imageRequestId) }
    }

    /**
     * This snapshot of the product's quantity is refreshed on every availability change and
     * written back to the product in onDismiss.
     */
    internal var selectedQuantity = 1
    // The latest total and previous price the product screen handed over (StoreLambdaDispatcher).
    var total = ""
    var previousPrice = ""
    internal var message = ""

    override fun createViewModel(): ProductOptionsViewModel = viewModel

    internal val viewModel: ProductOptionsViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        BaseCartItemBinding.inflate(inflater, parent, false).apply {
            languageWords = this@ProductOptionSheetFragment.languageWords
        }

    override fun onFirstViewCreated() {
        setShowListenerWithOptions()

        updateAddToCartButton()
        binding?.cartTotal?.translations = languageWords
        binding?.cartTotal?.updateAvailability(productDetails, true)

        // the tax row is shown only when the store has tax settings
        binding?.cartTotal?.apply {
            val manager = settingsManager
            val taxRow = binding.taxRow!!
            // The tax row is hidden whenever any step from settings down to taxSettings is null.
            taxRow.isVisible = manager.settings?.store?.storeSettings?.taxSettings != null
        }

        // This takes the starting quantity, so that onDismiss can restore it.
        selectedQuantity = productDetails.selectedProductQuantity

        binding?.optionsView?.bindProduct(
            productDetails,
            true,
            isAddToCart,
            false
        )

        // Closing the sheet through the done button also clears the pending option ids, so a later
        // sheet does not send a pick to a stale option.
        binding?.doneButton?.setOnClickListener {
            dismissAllowingStateLoss()
            pendingSku = null
            pendingId = 0L
            lastId = 0L
            imageRequestId = 0L
        }
    }

    internal fun updateAddToCartButton() {
        val title: String
        // isBuyNow takes priority. With isBuyNow false and isAddToCart false, the button gets the
        // quick_edit title; with isBuyNow false and isAddToCart true, it gets add_to_cart.
        val icon: String = if (isBuyNow) {
            title = languageWords.pages.products["buy_now"] as String
            "\uea92"
        } else if (!isAddToCart) {
            title = languageWords.pages.products["quick_edit"] as String
            "\ueb7b"
        } else {
            title = languageWords.pages.cart["add_to_cart"] as String
            "\uf116"
        }
        binding?.cartTotal?.binding?.btnAddCart?.apply {
            iconFontType = IconFontType.REMIX_ICONS
            // The label is the icon, a space, then the title, for example icon + " " + "Buy now",
            // which is nine characters.
            val label = SpannableStringBuilder().append("$icon ").append(title).toString()
            // enlarge the icon glyph at the start of the label
            val spannable = SpannableStringBuilder(label)
            // The icon is placed first, so start is normally 0 and end is 1 for a one-character
            // icon; the span then enlarges only that character to 1.5 times the size.
            val start = label.indexOf(icon)
            val end = icon.length + start
            if (start != -1) {
                spannable.setSpan(RelativeSizeSpan(1.5F), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The button keeps the label as a String; its inner button shows the spannable.
            text = label
            binding?.button?.text = spannable
        }

        // Pressing the cart button does not add anything directly; it asks the options view to
        // check the current option and move to the next one.
        binding?.cartTotal?.onAddToCart = {
            binding?.optionsView?.validateAndMoveToNext()
        }

        // initialize onNotifyMe
        binding?.cartTotal?.onNotifyMe = {
            NotifyAvailabilityAction(this@ProductOptionSheetFragment)()
        }
    }

    /**
     * The options view callbacks are connected after the base class has set up its observers.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        binding?.optionsView?.apply {
            onTotalCostChange = { totalCost, _, _ ->
                this@ProductOptionSheetFragment.binding?.cartTotal?.updateTotalCost(totalCost)
            }

            onUploadImageClick = { id ->
                lastId = id ?: 0L
                imagePickerLauncher.launch("image/*")
            }
            // When availability changes, the cart bar is refreshed from the product and the
            // quantity snapshot is synced.
            availableQuantity = { _, _, _ ->
                this@ProductOptionSheetFragment.binding?.cartTotal?.updateAvailability(productDetails, true)
                selectedQuantity = productDetails.selectedProductQuantity
            }
            onSetLocationClick = { id, title, _ ->
                // The map picker's pick is set on that option (as the product screen's map option does).
                MapFragment().apply {
                    // The map opens with an empty starting location and the option's title; the
                    // option id is captured in pendingAction, so the picked point and address go
                    // to that option.
                    arguments = MapArguments.build(MapLocation(null, null, "", true), title = title)
                    pendingAction = { latLng, address -> this@ProductOptionSheetFragment.binding?.optionsView?.setOptionLocation(latLng, address, id) }
                }.show(childFragmentManager, "MapFragment")
            }

            onUploadFileClick = { id, _ ->
                // The picked file goes to this option (filePickerLauncher attaches it by imageRequestId).
                imageRequestId = id ?: 0L
                filePickerLauncher.launch("*/*")
            }

            onSelectColorClick = { id, items ->
                // The colour sheet, under the option's name, starts on the option's colour; its pick is set on that option.
                SelectColorBottomSheetFragment().apply {
                    // The colour sheet starts from the inputField of the option whose id matches,
                    // or from null when no option matches.
                    arguments = BundleUtils.bundleOf("name" to items, "hex_color" to productOptions.firstOrNull { it.id == id }?.inputField)
                    callback = { color -> this@ProductOptionSheetFragment.binding?.optionsView?.setOptionColor(id, color) }
                }.show(childFragmentManager, "SelectColorBottomSheetFragment")
            }
        }
    }

    /**
     * The selections of radio, radio-colour and radio-image options are cleared on both the option
     * models and the adapter's matching items, and then the whole list is redrawn.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        binding?.optionsView?.apply {
            val fileAndLimitations =
                productOptions.filter { it.type == FieldsType.Radio.value || it.type == FieldsType.RadioColor.value || it.type == FieldsType.RadioImage.value }
            // The loop runs over a copy of the filtered list.
            val removed = ArrayList(fileAndLimitations)
            removed.forEach { option ->
                option.inputValues?.forEach { it.isSelected = false }
                adapter.items.firstOrNull { it.id == option.id }?.clearAllInputValues()
            }
            adapter.notifyDataSetChanged()
        }
        // return last quantity
        productDetails.selectedProductQuantity = selectedQuantity
    }

    /**
     * The base class handles each action first; only the cases below are added here.
     */
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is LoadingStateEvent -> {
                // The add-to-cart button's loading state follows the event.
                binding?.cartTotal?.binding?.btnAddCart?.setLoading(action.isLoading, true)
            }

            is SelectionResultAction -> {
                // The host gets the selected options before the sheet closes.
                onResult?.invoke(action.productsOptions)
                dismissAllowingStateLoss()
            }
            // A quick buy's cart: the store host opens its payment page, as for the gifting sheet.
            is navigation.NavDirection -> {
                sendActionToParent(action, true)
                dismissAllowingStateLoss()
            }
            is CloseAction -> {
                onCloseCallback?.invoke()
                dismissAllowingStateLoss()
            }
            is GetCartItemsSuccess -> onItemSelected?.invoke(action.cartItems)
            is OptionImageUpdate -> {
                binding?.optionsView?.updateOptionImage(
                    ImageModel(image = action.image),
                    optionID = lastId
                )
            }
            is ImageUploadedAction -> {
                // The upload is marked complete, and the file is then attached to the option in
                // imageRequestId.
                binding!!.optionsView.setOptionUploadProgress(100, imageRequestId)
                binding!!.optionsView.setOptionFile(
                    null, ImageModel(image = action.image),
                    imageRequestId
                )
            }

            is UploadFailedAction -> {
                // A failed upload stops the button's loading state and removes the images of the
                // option in imageRequestId.
                binding?.cartTotal?.binding?.btnAddCart?.setLoading(false, true)
                binding!!.optionsView.clearOptionImages(imageRequestId)
            }
        }
    }

}
