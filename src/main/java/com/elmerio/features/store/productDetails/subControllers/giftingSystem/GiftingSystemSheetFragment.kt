/*
 * A two-screen bottom sheet for sending a gift. The stepper screen takes an image and a message,
 * and the content screen takes the sender, receiver, phone, city and delivery date. Navigation
 * arguments supply giftModel and isQuantity, and these decide which views appear, the default
 * quantity, the starting images and whether the city flow is used. setupViews wires the views and
 * fills mutable fields such as selectedCity and giftImageUrl through click lambdas. submitGift
 * later reads those fields, validates the input and calls the view model, and results come back as
 * UiActions to handleAction, which closes the sheet on success, shows loading or adds an uploaded
 * image.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import com.elmerio.R
import app.action.ApplicationErrorEvent
import app.action.LoadingStateEvent
import app.action.UiAction
import app.listener.MultiTypeDetailsAdapter
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.GiftModel
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.ComponentsStyle
import dagger.hilt.android.AndroidEntryPoint
import app.config.PreferencesRepository
import app.config.SchemaRepository
import app.config.SchemaRepository2
import app.databinding.SheetFragmentGiftingSystemBinding as ProcessBinding
import gifting.OnBuyAsGiftSuccess
import gifting.OpenGiftMessagesClickHandler
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectReceiverCitySheetFragment
import gifting.OnGiftingImageSelected
import gifting.OnGiftingOrderSuccess
import icons.IconFontType
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import gifting.updateIconDirectionBasedOnLanguage
import navigation.NavDirection
import app.decoration.SpacingItemDecoration
import app.util.AppConfigHolder
import app.util.DimensionUnit
import app.util.appendRequiredMark
import app.util.dpToPx
import app.util.getColorCompat
import app.util.isMenuTheme
import utils.isValidDateFormat
import app.util.onClick
import utils.roundedRectDrawable
import app.util.primaryColor as themeColor
import app.util.toPx

@AndroidEntryPoint
class GiftingSystemSheetFragment : Hilt_GiftingSystemSheetFragment<ProcessBinding, GiftingSystemViewModel>() {

    @Inject
    lateinit var schemaRepository: SchemaRepository

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    var selectedCity: GiftModel.City? = null
    var defaultMessage: String = ""
    var giftImageUrl: String = ""
    /**
     * Holds the selectable gift images. setupViews fills it from giftModel, and each uploaded
     * image is inserted at index 0 by handleAction.
     */
    val imagesAdapter: MultiTypeDetailsAdapter = MultiTypeDetailsAdapter(2)

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * before the fragment is created. A cancelled pick gives a null Uri, which is passed to the
     * view model unchanged.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
        giftingViewModel.uploadGiftImage(result)
    }

    /**
     * Read lazily from the navigation arguments, so the first access must come after arguments are
     * set; requireArguments throws if there are none.
     */
    private val isQuantity by lazy {
        GiftingSystemSheetFragmentArgs.fromBundle(requireArguments()).isQuantity
    }

    /**
     * When null, the sheet falls back to quantity 1, no starting images, no gift texts and no city
     * flow.
     */
    val giftModel: GiftModel? by lazy {
        GiftingSystemSheetFragmentArgs.fromBundle(requireArguments()).giftModel
    }

    /**
     * Scoped to this fragment. createViewModel returns this same instance, so the base class and
     * the gifting lambdas share one view model.
     */
    val giftingViewModel: GiftingSystemViewModel by viewModels()

    override fun createViewModel(): GiftingSystemViewModel {
        return giftingViewModel
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ProcessBinding {
        val binding = ProcessBinding.inflate(layoutInflater, parent, false)
        binding.languageWords = languageWords
        // The binding is made once and outlives view recreation (BaseBottomSheetFragment), so its
        // collector lives as long as the fragment.
        lifecycleScope.launch {
            // Every emission overwrites the sender field, including anything the user has already
            // typed.
            giftingViewModel.senderName.collect { name ->
                binding.content.etSenderName.setText(name)
            }
        }
        return binding
    }

    override fun setupViews() {
        setShowListenerWithOptions(true)
        // Without a binding nothing is wired, so all later listeners and collectors are skipped.
        val binding = binding ?: return
        val stepper = binding.stepper
        // The quantity stepper is shown only for product gifts, starting at the model's quantity
        // or 1 when the model is absent.
        if (isQuantity) {
            stepper.quantityView.quantity = giftModel?.quantity ?: 1
            stepper.quantityView.visibility = View.VISIBLE
            stepper.tvQuantityLabel.visibility = View.VISIBLE
        } else {
            stepper.quantityView.visibility = View.GONE
            stepper.tvQuantityLabel.visibility = View.GONE
        }
        binding.toolbar.text = languageWords.pages.orders["gift_tag"]
        binding.imgBack.setOnClickListener { dismiss() }
        binding.btnBackStep.title = languageWords.common.elements["back"]
        // The back-step arrow points with the language's direction.
        lifecycleScope.launch { updateIconDirectionBasedOnLanguage(binding) }
        lifecycleScope.launch {
            giftingViewModel.currentStep.collect { step ->
                binding.btnBackStep.visibility = if (step > 0) View.VISIBLE else View.GONE
            }
        }
        val content = binding.content
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.surface_white)
        val strokeColor = ContextCompat.getColor(requireContext(), R.color.border_light)
        val cornerRadius = toPx(4f, DimensionUnit.DP)
        content.viewMark.background = roundedRectDrawable(dpToPx(1.5f), strokeColor, cornerRadius, backgroundColor)
        // The first line titles the image list, the last one the upload button
        val lines = languageWords.blocks.buyAsGift["select_image_or_upload"]!!.split("\n")
        stepper.tvImageTitle.text = lines.first()
        lifecycleScope.launch {
            giftingViewModel.isUploadingImage.collect { isUploading ->
                binding.stepper.layoutSelectFile.tvSelectFile.isEnabled = !isUploading
                binding.stepper.layoutSelectFile.iconSelectFile.isEnabled = !isUploading
            }
        }
        val checkbox = content.cbSendInOtherTime
        // A non-empty city list switches to the city flow: the scheduling checkbox is hidden, the
        // country label is fixed and the city picker appears.
        if (!giftModel?.cities.isNullOrEmpty()) {
            checkbox.visibility = View.GONE
            content.containerSelectCountry.visibility = View.VISIBLE
            content.tvSelectCountry.visibility = View.VISIBLE
            content.tvCountryName.text = languageWords.pages.checkout["ksa"]
            content.containerSelectCity.visibility = View.VISIBLE
            content.tvSelectCity.visibility = View.VISIBLE
            content.tvCityInfo.apply {
                visibility = View.VISIBLE
                val fillColor = getColorCompat(R.color.rating_edit_open_background)
                val radius = toPx(8f, DimensionUnit.DP)
                val borderColor = getColorCompat(R.color.rating_edit_open_border)
                background = roundedRectDrawable(dpToPx(1f), borderColor, radius, fillColor)
                titleColor = getColorCompat(R.color.rating_edit_open_text)
                iconColor = getColorCompat(R.color.rating_edit_open_text)
                title = languageWords.blocks.buyAsGift["city_info"]
            }
            // Opens the picker with the full list and the current city's name for preselection.
            // The callback stores the chosen city in selectedCity, which submitGift later reads.
            content.containerSelectCity.setOnClickListener {
                SelectReceiverCitySheetFragment().apply {
                    arguments = androidx.core.os.bundleOf("cities" to (giftModel?.cities ?: arrayListOf()), "selected_city" to selectedCity?.name)
                    cityAdapter = { city -> selectedCity = city }
                }.show(childFragmentManager, null)
            }
        }
        // The binding is unbound once containerSteps leaves the window.
        binding.containerSteps.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                binding.unbind()
            }
        })
        val selectFile = stepper.layoutSelectFile
        selectFile.tvSelectFile.apply {
            iconFontType = IconFontType.REMIX_ICONS
            iconColor = themeColor()
            title = lines.last()
            titleColor = getColorCompat(R.color.text_secondary_dark)
            icon = "\uf249"
            // Only a null list gets this background. An empty list neither gets it nor enables the
            // city flow.
            if (giftModel?.cities == null) {
                background = roundedRectDrawable(
                    dpToPx(1f),
                    getColorCompat(R.color.stroke_medium),
                    toPx(8f, DimensionUnit.DP),
                    getColorCompat(R.color.border_light)
                )
            }
        }
        binding.stepsView.binding.container.apply {
            val strokeWidth = dpToPx(1f)
            background = roundedRectDrawable(
                strokeWidth,
                getColorCompat(R.color.highlight_soft),
                toPx(8f, DimensionUnit.DP),
                getColorCompat(R.color.surface_white)
            )
        }
        // The counter shows the current message length, and 0 when the text is null.
        stepper.etMessage.doAfterTextChanged {
            binding.stepper.tvMaxLength.text = (it?.length ?: 0).toString()
        }
        checkbox.buttonDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.selector_checkbox_modern)
        checkbox.buttonTintList = ColorStateList.valueOf(themeColor())
        // Unchecking only hides the date field and keeps its text, so submitGift still validates a
        // date that was typed earlier.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.content.etDeliveryDate.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // The first step's image and message are checked before the receiver's step; there it sends.
        binding.btnSendGift.setOnClickListener(gifting.GiftingClickListener(binding, this))
        // Shows the stepper screen again. The entered receiver data stays in the hidden content
        // views.
        binding.btnBackStep.onClick {
            binding.content.root.visibility = View.GONE
            binding.stepper.root.visibility = View.VISIBLE
        }
        val selectFileIcon = selectFile.iconSelectFile
        // The icon and the text label both open the same picker, and while an upload runs the
        // collector above disables both.
        selectFileIcon.onClick { imagePickerLauncher.launch("image/*") }

        val pixel12Dp = dpToPx(12f)
        stepper.rvImages.apply {
            clipToPadding = false
            // Spacing is applied only at the start of each item. With clipToPadding off, items
            // scroll through the padding.
            addItemDecoration(
                SpacingItemDecoration(
                    startSpacing = pixel12Dp
                )
            )
        }
        // Tapping an image makes its URL the one that submitGift sends, and clearing the selection
        // resets it to an empty string.
        imagesAdapter.primaryItems = { url: String -> giftImageUrl = url }
        // The list is cleared before the model's images are added, so running setupViews again
        // does not duplicate them.
        val giftImages = giftModel?.giftImages ?: arrayListOf()
        (imagesAdapter.imageItems as ArrayList<ImageModel?>).clear()
        (imagesAdapter.imageItems as ArrayList<ImageModel?>).addAll(giftImages)
        imagesAdapter.notifyItemRangeInserted(0, (imagesAdapter.imageItems as ArrayList<ImageModel?>).size)
        stepper.rvImages.adapter = imagesAdapter
        selectFile.tvSelectFile.onClick { imagePickerLauncher.launch("image/*") }

        // The gift message picker appears only when the model has at least one gift text.
        stepper.containerSelectGiftMessage.visibility =
            if (giftModel?.giftTexts.isNullOrEmpty()) View.GONE else View.VISIBLE
        stepper.containerSelectGiftMessage.onClick {
            OpenGiftMessagesClickHandler(this@GiftingSystemSheetFragment, binding)(null)
        }
        imagesAdapter.onSelectionCleared = { giftImageUrl = "" }
    }

    /**
     * The title, message input and length counter are shown or hidden together. A null string
     * keeps the current title text, and a new title gets the required mark appended after it is
     * set.
     */
    fun updateGiftTextTitle(
        string: String?,
        isVisible: Boolean
    ) {
        binding?.stepper?.apply {
            tvGiftTextTitle.visibility = if (isVisible) View.VISIBLE else View.GONE
            etMessage.visibility = if (isVisible) View.VISIBLE else View.GONE
            tvMaxLength.visibility = if (isVisible) View.VISIBLE else View.GONE
            string?.let {
                tvGiftTextTitle.text = it
                tvGiftTextTitle.appendRequiredMark()
            }
        }
    }

    override fun handleAction(action: UiAction) {
        // The base class handles the action first, and the cases below only add this sheet's own
        // reactions.
        super.handleAction(action)
        when (action) {
            is OnGiftingOrderSuccess -> {
                // The redirect URL goes to the parent and the sheet closes. For DigitalCards
                // product details or the menu theme, the screen behind it is also popped.
                sendActionToParent(NavDirection(action.url, 1), true)
                dismissAllowingStateLoss()
                if (AppConfigHolder.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards || isMenuTheme())
                    findNavController().popBackStack()
            }

            is LoadingStateEvent -> {
                // The send button's loading state follows each LoadingStateEvent.
                binding?.btnSendGift?.setLoading(action.isLoading, true)
            }

            is OnGiftingImageSelected -> {
                binding?.apply {
                    // A null URL is ignored. A new image goes to position 0 and the list scrolls
                    // there, but it is not selected, so giftImageUrl keeps its previous value
                    // until the user taps it.
                    action.url?.let { imageUrl ->
                        (imagesAdapter.imageItems as ArrayList<ImageModel?>).add(0, ImageModel(url = imageUrl))
                        imagesAdapter.notifyItemInserted(0)
                        stepper.rvImages.scrollToPosition(0)
                    }
                }
            }

            is OnBuyAsGiftSuccess -> {
                // Without a redirect, this success changes nothing and the sheet stays open.
                action.redirect?.let {
                    sendActionToParent(NavDirection(it, 1), true)
                    dismissAllowingStateLoss()
                    if (AppConfigHolder.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards || isMenuTheme())
                        findNavController().popBackStack()
                }
            }

            else -> {}
        }
    }

    /**
     * Reads both screens at once, so the fields still hold their values even while one screen is
     * hidden.
     */
    fun submitGift(isGiftingProduct: Boolean) {
        val binding = binding ?: return
        val stepper = binding.stepper
        // An empty message falls back to defaultMessage, which starts as an empty string.
        val giftingMessages = stepper.etMessage.text?.takeIf { it.isNotEmpty() }?.toString() ?: defaultMessage
        val content = binding.content
        val editSenderName = content.etSenderName.text.toString()
        val editReceiverName = content.etReceiverName.text.toString()
        val phoneNumberView = content.etReceiverPhoneNumber
        val date: String = content.etDeliveryDate.date
        // 0L marks that no city is selected, and the request bodies below branch on it.
        val receiverCityId = selectedCity?.id ?: 0L
        val productQuantity = if (isGiftingProduct) stepper.quantityView.quantity else 1
        // Holds 0L when the model or its product is missing, and null for non-product gifts. It is
        // only dereferenced on the product path, where it is never null.
        val productId: Long? = if (isGiftingProduct) giftModel?.product?.id ?: 0L else null
        val checked = content.cbSendInOtherTime.isChecked
        val buyAsGift = languageWords.blocks.buyAsGift
        val messages = languageWords.common.messages
        val strings = languageWords.mobileApp.strings

        // The checks run in order and the first failure wins. For example, an empty sender name
        // reports incorrect_sender_name even if the phone number is also invalid.
        var errorMessage: String? = when {
            editSenderName.trim().isEmpty() -> buyAsGift["incorrect_sender_name"]
            editReceiverName.trim().isEmpty() -> buyAsGift["incorrect_receiver_name"]
            !phoneNumberView.countryPicker.isValidFullNumber -> strings["incorrect_mobile"]
            else -> null
        }
        if (errorMessage == null) {
            // A city is required only when the model offers cities. With cities present and none
            // chosen, the ":field" placeholder in field_required is replaced by the receiver_city
            // word. If this branch is taken, the date check is skipped.
            errorMessage = if (receiverCityId == 0L && !giftModel?.cities.isNullOrEmpty()) {
                if (selectedCity == null) {
                    messages["field_required"]!!.replace(":field", buyAsGift["receiver_city"].toString())
                } else {
                    null
                }
            } else if ((checked || date.trim().isNotEmpty()) && !isValidDateFormat(date, "YYYY-MM-dd hh:mm a")) {
                buyAsGift["incorrect_date"]
            } else {
                null
            }
        }

        if (errorMessage == null) {
            val countryIso = phoneNumberView.countryIso
            val fullMobileNo = phoneNumberView.getFullMobileNo()
            // Lowercasing turns a typed "PM" into "pm" before sending.
            val deliverAt = date.lowercase()
            val mobile = phoneNumberView.input
            if (isGiftingProduct) {
                // Receivers picked by city are sent with the local number and a fixed country code
                val body: HashMap<String, Any?> = if (receiverCityId == 0L) {
                    // Without a city, the body sends the picker's country ISO, the full number,
                    // the delivery date and the device time zone ID, for example "Asia/Riyadh".
                    hashMapOf(
                        "text" to giftingMessages,
                        "sender_name" to editSenderName,
                        "quantity" to productQuantity,
                        "deliver_at" to deliverAt,
                        "image_url" to giftImageUrl,
                        "donation_amount" to null,
                        "receiver" to hashMapOf(
                            "name" to editReceiverName,
                            "country_code" to countryIso,
                            "mobile" to fullMobileNo
                        ),
                        "has_apple_pay" to false,
                        "time_zone" to TimeZone.getDefault().id
                    )
                } else {
                    // The city body always sends deliver_at as null and no time zone, so any date
                    // that was typed and validated is dropped.
                    hashMapOf(
                        "text" to giftingMessages,
                        "quantity" to productQuantity,
                        "sender_name" to editSenderName,
                        "deliver_at" to null,
                        "image_url" to giftImageUrl,
                        "donation_amount" to null,
                        "receiver" to hashMapOf<String, Any>(
                            "name" to editReceiverName,
                            "country_code" to "SA",
                            "mobile" to mobile,
                            "city_id" to receiverCityId
                        ),
                        "has_apple_pay" to false
                    )
                }
                // Only the product path sends a prebuilt map, and the result comes back to
                // handleAction.
                giftingViewModel.sendGiftProductOrder(productId!!, body)
            } else {
                // The non-product path passes the city ID, which is 0 when none is chosen, and
                // both the full number and the raw input.
                giftingViewModel.sendGift(
                    cityId = receiverCityId,
                    message = giftingMessages,
                    senderName = editSenderName,
                    receiverName = editReceiverName,
                    countryCode = countryIso,
                    mobile = fullMobileNo,
                    deliverAt = deliverAt,
                    imageUrl = giftImageUrl,
                    quantity = productQuantity,
                    phoneNumber = mobile
                )
            }
        } else {
            // When validation fails, nothing is sent; the message goes to the parent as an
            // ApplicationErrorEvent.
            sendActionToParent(ApplicationErrorEvent(ApplicationError(errorMessage)), false)
        }
    }

    /** The sheet's view model, as the gifting lambdas reach it. */
    val viewModel: GiftingSystemViewModel
        get() = giftingViewModel

    /** The stored user, as the gifting lambdas name the store. */
    val userDataStore: PreferencesRepository
        get() = preferencesRepository

    /** The chosen language, read from the same store as schemaRepository. */
    val currentLang: SchemaRepository2
        get() = SchemaRepository2(schemaRepository.dataStoreManager, schemaRepository)

    /** The words the sheet's error messages come from. */
    val errorText: LanguageWords
        get() = languageWords

    /** Whether a product is given as a gift (opened from its details, with a quantity). */
    val isFromProductDetails: Boolean
        get() = isQuantity
}
