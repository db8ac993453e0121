/*
 * Renders one ordered product as a card with its image, name, quantity and total price, plus up to
 * four RecyclerView sections: options, reservations, codes and attachments. bindItem checks how
 * many items the sections before each one hold to decide whether that section may be filled and
 * how many of its items to show. It then refills the view's backing lists and notifies their
 * adapters. When OrderOptionFormatter.countOptions exceeds two, a button reports how many items
 * stay hidden and passes the whole order product to onShowDetailsClicked. Clicks inside the lists
 * and on the image are forwarded through the nullable callback properties, which the host sets.
 */
package app.orders.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmerio.R
import app.databinding.CellProductOrderBinding as OrderProductBinding
import app.orders.adapters.AttachmentAdapter
import app.orders.adapters.CodeAdapter
import app.orders.adapters.ReservationAdapter
import app.orders.adapters.SelectedOptionAdapter
import app.store.viewholders.BaseCustomView
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.createLayoutParams
import app.util.getDrawableResId
import app.util.loadImage
import android.content.Context
import android.view.LayoutInflater
import com.elmerio.models.FieldsType
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import com.elmerio.models.Product
import com.elmerio.models.SelectedOption
import java.util.Locale
import javax.inject.Inject

/**
 * A custom view that displays an order product together with its
 * options, reservations, codes and file attachments
 */
class OrderProductView(
    context: Context,
) : Hilt_OrderProductView(context, 24) {

    /**
     * Assigned in init only after inject() has run.
     */
    var binding: OrderProductBinding

    // Items shown by the adapters
    private val attachments = arrayListOf<OrderProduct.Files>()
    private val reservations = arrayListOf<OrderProduct.Reservation>()
    private val codes = arrayListOf<OrderProduct.Code>()
    /**
     * These lists are given to the adapters at construction; bindItem clears and refills them,
     * then calls notifyDataSetChanged on the matching adapter.
     */
    private val codesAdapter = CodeAdapter(codes)
    private val attachmentsAdapter = AttachmentAdapter(attachments)
    private val reservationsAdapter = ReservationAdapter(reservations)
    /**
     * Unlike the other adapters, this one is built empty; setupOptionsRecyclerView fills its own
     * items list.
     */
    private val optionsAdapter = SelectedOptionAdapter()

    /**
     * Source of all localized labels; being lateinit, reading it before inject() throws.
     */
    @Inject
    lateinit var languageWords: LanguageWords

    init {
        // Runs first so injected fields are ready before anything in the view reads them.
        inject()

        // The layout is attached directly to this view, so no separate addView is needed.
        binding = OrderProductBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)

        binding.rvCodes.apply {
            setHasFixedSize(true)
            adapter = codesAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.rvAttachment.apply {
            setHasFixedSize(true)
            adapter = attachmentsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.rvReservations.apply {
            setHasFixedSize(true)
            adapter = reservationsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.rvOptions.apply {
            setHasFixedSize(true)
            adapter = optionsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Receives the entire order product when the show-details button is pressed.
     */
    var onShowDetailsClicked: ((OrderProduct) -> Unit?)? = null

    // Action listeners
    var onDownloadFileClicked: ((String) -> Unit)? = null

    /**
     * Called only when the order product has a non-null product.
     */
    var onProductImageClicked: ((product: Product?) -> Unit?)? = null

    /**
     * Forwarded unchanged from the options adapter's optionListener.
     */
    var onLocationClicked: ((locationLat: Any?, locationLng: String?) -> Unit)? = null

    /**
     * Receives the value passed to the codes adapter's copy listener.
     */
    var onCopyToClipboardClicked: ((value: String) -> Unit)? = null

    companion object {
        /**
         * Zero means no items come before a section, which allows it up to two entries.
         */
        const val defaultCount = 0
    }

    /**
     * Can be called again with another item; each call refills the lists and replaces the click
     * listeners. userCurrencySymbol is used only for formatting the price.
     */
    fun bindItem(theItem: OrderProduct, userCurrencySymbol: String) {
        // A section is shown only when fewer than two items come before it
        val optionsCount = theItem.options?.size ?: 0
        // Example: 0 options with 3 reservations gives limit 1; 0 options with 2 reservations
        // gives limit 2; 1 option gives limit 1; 2 or more options leave the flag false, so the
        // reservations section is not touched at all.
        var isShowReservation = false
        var reservationLimit = 0
        when (optionsCount) {
            defaultCount -> {
                reservationLimit = if ((theItem.productReservations?.size ?: 0) > 2) 1 else 2
                isShowReservation = true
            }
            1 -> {
                reservationLimit = 1
                isShowReservation = true
            }
        }

        // Counts all reservations, not just the shown ones. For example, 1 option plus 1
        // reservation makes 2, so the codes section is skipped; 1 option and no reservations gives
        // a codes limit of 1.
        val itemsBeforeCodesCount = optionsCount + (theItem.productReservations?.size ?: 0)
        var isShowCodes = false
        var codesLimit = 0
        when (itemsBeforeCodesCount) {
            defaultCount -> {
                codesLimit = if ((theItem.codes?.size ?: 0) > 2) 1 else 2
                isShowCodes = true
            }
            1 -> {
                codesLimit = 1
                isShowCodes = true
            }
        }

        // Example: no options or reservations and 2 codes makes 2, which skips attachments; with
        // nothing before and 3 files, only 1 file is shown.
        val itemsBeforeAttachmentsCount = itemsBeforeCodesCount + (theItem.codes?.size ?: 0)
        var isShowAttachments = false
        var attachmentsLimit = 0
        when (itemsBeforeAttachmentsCount) {
            defaultCount -> {
                attachmentsLimit = if ((theItem.files?.size ?: 0) > 2) 1 else 2
                isShowAttachments = true
            }
            1 -> {
                attachmentsLimit = 1
                isShowAttachments = true
            }
        }

        // Setup options (handles files and images from form fields)
        setupOptionsRecyclerView(theItem)

        // Show limited reservations of booking products and update visibility
        if (isShowReservation) {
            // Reservations are loaded only for products whose type is "booking"; for other types
            // the reservations list and its visibility are left as they were.
            if (theItem.product?.type == "booking") {
                if (!theItem.productReservations.isNullOrEmpty()) {
                    // Limit reservations according to the limit
                    val listReservations = if (theItem.productReservations!!.size > reservationLimit) {
                        // Copies only the first reservationLimit entries of the model's list.
                        ArrayList(theItem.productReservations!!.subList(0, reservationLimit))
                    } else {
                        theItem.productReservations!!
                    }

                    // Load reservations into the adapter
                    reservations.clear()
                    reservations.addAll(listReservations)
                    reservationsAdapter.notifyDataSetChanged()
                    binding.rvReservations.isVisible = true
                } else {
                    binding.rvReservations.isVisible = false
                }
            }
        }

        // Show limited codes and update visibility
        if (isShowCodes) {
            if (!theItem.codes.isNullOrEmpty()) {
                // Limit codes according to the limit
                val listCodes = if (theItem.codes!!.size > codesLimit) {
                    // Copies only the first codesLimit codes.
                    ArrayList(theItem.codes!!.subList(0, codesLimit))
                } else {
                    theItem.codes!!
                }

                // Load codes into the adapter
                this.codes.clear()
                this.codes.addAll(listCodes)
                codesAdapter.notifyDataSetChanged()
                // Reassigned on each bind, so it always calls the current
                // onCopyToClipboardClicked.
                codesAdapter.copyListener = { value ->
                    onCopyToClipboardClicked?.invoke(value)
                }
                // Show recyclerview
                binding.rvCodes.isVisible = true
            } else {
                binding.rvCodes.isVisible = false
            }
        }

        // Show limited files and update visibility
        if (isShowAttachments) {
            if (!theItem.files.isNullOrEmpty()) {
                // Limit files according to the limit
                val listFiles = if (theItem.files!!.size > attachmentsLimit) {
                    // Copies only the first attachmentsLimit files.
                    ArrayList(theItem.files!!.subList(0, attachmentsLimit))
                } else {
                    theItem.files!!
                }

                // Load files into the adapter
                attachments.clear()
                attachments.addAll(listFiles)
                attachmentsAdapter.notifyDataSetChanged()

                // Show recyclerview
                binding.rvAttachment.isVisible = true
            } else {
                binding.rvAttachment.isVisible = false
            }
        }

        // Load product image
        theItem.product?.thumbnail?.let { imageUrl ->
            if (imageUrl.isEmpty()) {
                // An empty thumbnail, like a missing one, shows the aspect_ratio placeholder;
                // loadImage also receives it as the fallback drawable.
                binding.ivProduct.setImageResource(R.drawable.aspect_ratio)
            } else {
                binding.ivProduct.loadImage(
                    imageUrl = imageUrl,
                    imageDrawable = getDrawableResId(R.drawable.aspect_ratio),
                )
            }
        } ?: binding.ivProduct.setImageResource(R.drawable.aspect_ratio)

        // Replaced on every bind, so a click reports the product of the latest item.
        binding.ivProduct.setOnClickListener {
            theItem.product?.let { product -> onProductImageClicked?.invoke(product) }
        }

        // Show the short quantity when there are codes or files, otherwise the labelled one
        val hasCodes = theItem.codes?.isNotEmpty() ?: false
        val hasFiles = theItem.files?.isNotEmpty() ?: false

        // Exactly one of the two quantity views is visible at a time.
        if (hasCodes || hasFiles) {
            binding.tvQuantity.isVisible = true
            binding.tvQuantityOptions.isVisible = false
        } else {
            binding.tvQuantity.isVisible = false
            binding.tvQuantityOptions.isVisible = true
        }

        // Set quantity information
        theItem.quantity?.toLong()?.let { quantity ->
            binding.tvQuantity.text = "${quantity}x"
            binding.tvQuantityOptions.text =
                "${languageWords.pages.products["quantity"]} : $quantity"
        }

        // Set product details
        binding.tvProductName.text = theItem.product?.name
        (theItem.amounts?.priceWithoutTax?.amount ?: 0.toDouble()).times(
            theItem.quantity?.toLong() ?: 1
        ).apply {
            // The price is priceWithoutTax × quantity, using 0.0 for a missing amount and 1 for a
            // missing quantity. For example, 12.5 × 3 = 37.5 before currency formatting.
            binding.tvProductPrice.setPrice(
                ElmerioUtils.formatCurrency(
                    this,
                    userCurrencySymbol
                )
            )
        }

        // Setup show details button
        val shouldShowButton = OrderOptionFormatter.countOptions(theItem) > 2
        // Same threshold that limits the options list to its first entry.
        binding.showProductDetails.isVisible = shouldShowButton

        // Arabic wraps the plus sign in right-to-left embedding marks
        val calculateNumber = OrderOptionFormatter.countOptions(theItem)
        // The displayed count comes from what the adapters now hold. Example: countOptions 5 with
        // 1 item across all adapters gives 4, shown as "4+".
        val restOfOptions = calculateNumber - getDisplayedItemsCount()
        val localeCode = Locale.getDefault().language
        val strikeLabel =
            if (localeCode == "ar") "$restOfOptions\u202B+\u202C" else "${restOfOptions}+"
        val showLabel = languageWords.common.elements["show"]
        val detailsLabel = languageWords.mobileApp.strings["product_details"]

        // The label reads as the remaining count, then the localized "show" word, then the
        // localized product-details word.
        binding.showProductDetails.text = "$strikeLabel $showLabel $detailsLabel"
        binding.showProductDetails.setOnClickListener {
            onShowDetailsClicked?.invoke(theItem)
        }
    }

    /**
     * Sets up the options RecyclerView with all form field values
     * including text, colors, links, files, and images
     */
    private fun setupOptionsRecyclerView(product: OrderProduct) {
        // A null or empty options list just hides the section; no other work is done.
        if (!product.options.isNullOrEmpty()) {
            binding.rvOptions.isVisible = true

            // Show only the first option when there are more than two items
            val optionsToShow = if (OrderOptionFormatter.countOptions(product) > 2) {
                // Safe to take index 0 here because the check above guarantees at least one
                // option.
                product.options!!.subList(0, 1)
            } else {
                product.options!!
            }

            // The boolean flags tell the adapter the field type: color picker, radio color, file
            // or image, and map, in that order after a fifth argument that is always false.
            val selectedOptions = optionsToShow.map { option ->
                SelectedOption(
                    option.id,
                    option.value,
                    option.name,
                    OrderOptionFormatter.formatOptionValue(option),
                    false,
                    option.type == FieldsType.ColorPicker.value,
                    option.type == FieldsType.RadioColor.value,
                    option.type == FieldsType.File.value || option.type == FieldsType.Image.value,
                    option.type == FieldsType.Map.value
                )
            }

            optionsAdapter.apply {
                // Shares this view's injected LanguageWords with the adapter.
                languageWords = this@OrderProductView.languageWords
                items.clear()
                items.addAll(selectedOptions)
                notifyDataSetChanged()

                // Set up listeners
                clickListener = { url ->
                    onDownloadFileClicked?.invoke(url)
                }
                // Both listeners are reassigned on each call and forward to the view's current
                // callbacks.
                optionListener = { locationLat, locationLng ->
                    onLocationClicked?.invoke(locationLat, locationLng)
                }
            }
        } else {
            binding.rvOptions.isVisible = false
        }
    }

    /**
     * Gets the total number of items currently displayed
     * (codes + reservations + options + files)
     */
    private fun getDisplayedItemsCount(): Int {
        // Adds up what each adapter holds after binding, so limited sections count only their
        // shown entries.
        return codesAdapter.items.size + reservationsAdapter.items.size + optionsAdapter.items.size + attachmentsAdapter.items.size
    }
}
