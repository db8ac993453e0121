/*
 * Backs four different RecyclerView lists with one adapter class, switching every override on the
 * constructor's kind. The four untyped slots primaryItems, secondaryItems, imageItems and state
 * carry different data for each kind and are cast at each use, so a caller must fill the slots its
 * kind reads before the list is laid out. The named properties are typed views onto those same
 * slots. Kind 0 rows show a title, an optional value and an icon, collapsed by feature checks on
 * the presenter; kind 1 renders each chosen product option as text; kind 2 binds image thumbnails
 * and tracks one selected holder; kind 3 builds an option summary for each ordered product.
 */
package app.listener

import com.elmerio.R
import app.attachments.AttachmentViewHolder
import app.cart2.ReservationsBottomSheet as SelectedOrderOptionCell
import app.databinding.AttachmentItemBinding
import app.databinding.CellOrderOptionsBinding as OrderOptionBinding
import app.databinding.CellSelectedOrderOptionBinding as SelectedOrderOptionBinding
import app.gift.SwitchingClickListener
import app.orders.adapters.OrderOptionViewHolder
import app.orders.events.OrderClickListener
import app.orders.events.OrderLocationListener
import app.frame.ActionCallback
import app.orders.ui.OrderOptionView as OrderOptionCell
import app.productgrid.DispatchingClickListener
import app.ui.callbacks.MultiActionLambda
import app.util.LayoutSize
import app.util.createLayoutParams
import app.util.formatDate
import app.util.isValidDate
import app.util.loadImage
import app.util.ElmerioUtils.removeSuffix as removeTrailingComma
import app.util.setClickHandler
import app.util.setUnderlineText
import app.util.showMoreOrLess
import app.widgets.BaseWidget
import adapters.EmptyViewHolder
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.elmerio.models.ImageModel
import com.elmerio.models.OrderProduct
import com.elmerio.models.Product
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

// One adapter for several lists; kind picks which one: 0 settings rows, 1 selected options,
// 2 image attachments, 3 order options.
@Suppress("UNCHECKED_CAST")
class MultiTypeDetailsAdapter(val kind: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kind 0: row titles. Kind 1: the product's options. Kind 2: the callback that receives the
     * selected image url. Kind 3: the ordered products.
     */
    var primaryItems: Any? = null
    /**
     * Kind 0: row values, null meaning hidden. Kind 1: the chosen options, whose size is the item
     * count. Kind 3: the currency string.
     */
    var secondaryItems: Any? = null
    /**
     * Kind 0: row icons. Kind 1: the currency. Kind 2: the image list, whose size is the item
     * count. Kind 3: the options click listener.
     */
    var imageItems: Any? = null
    /**
     * Kind 0: the CartFragment2 presenter. Kind 1: the reservations callback. Kind 2: the
     * currently selected AttachmentViewHolder, or null. Kind 3: the date click callback.
     */
    var state: Any? = null

    // Kind 1 under the names the cart reads: the product's options, the chosen ones, the currency
    // (the imageItems slot) and the state slot, which a chosen date option's "show reservations"
    // link hands its dates to (ReservationsBottomSheet.onShowReservationsClick).
    var productOptions: Any?
        get() = primaryItems
        set(value) { primaryItems = value }
    var selectedOptions: Any?
        get() = secondaryItems
        set(value) { secondaryItems = value }
    var currencySymbol: String?
        get() = imageItems as String?
        set(value) { imageItems = value }
    var onOptionsChanged: ((Any?) -> Any?)?
        get() = state as ((Any?) -> Any?)?
        set(value) { state = value }

    // Kind 2: told when the selected image goes, so that its url no longer counts.
    var onSelectionCleared: (() -> Unit)? = null

    // Kind 3 under the order screen's names: the products, the currency, the options click (the
    // OrderClickListener slot) and the product click.
    val items: ArrayList<Any?>
        get() = primaryItems as ArrayList<Any?>
    var userCurrencySymbol: String?
        get() = secondaryItems as String?
        set(value) { secondaryItems = value }
    var onOptionsClick: ((OrderProduct) -> Unit)?
        get() = imageItems as ((OrderProduct) -> Unit)?
        set(value) { imageItems = value }
    var onProductClick: ((Product) -> Unit)? = null

    /**
     * Kinds 2 and 3 get empty lists, and kind 3 an empty currency, so their count and bind casts
     * succeed before the caller fills them. Kinds 0 and 1 leave the slots null, and casting null
     * to a non-null type throws, so those slots must be set before the list is measured.
     */
    init {
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> imageItems = arrayListOf<ImageModel?>()
            3 -> {
                primaryItems = arrayListOf<Any>()
                secondaryItems = ""
            }
            else -> Unit
        }
    }

    /**
     * Builds a kind 0 adapter. The values array is created all null with one entry per title, so
     * every value view starts hidden until a value is written into it. The icons array is read by
     * the same index as the titles, so it needs at least as many entries.
     */
    constructor(
        presenter: CartFragment2,
        titles: Array<String>,
        icons: Array<Drawable?>
    ) : this(0) {
        this.state = presenter
        this.primaryItems = titles
        this.secondaryItems = arrayOfNulls<String>(titles.size)
        this.imageItems = icons
    }

    /**
     * RecyclerView uses these ids only when stable ids are enabled. Kinds 0 and 2 use the position
     * itself. Kind 1 hashes the selected option at that position, and kind 3 hashes the product
     * id, with 0 when the id is null.
     */
    override fun getItemId(position: Int): Long = when (kind) {
        0 -> position.toLong()
        1 -> ((secondaryItems as ArrayList<SelectedOption>)[position].hashCode()).toLong()
        2 -> position.toLong()
        else -> ((primaryItems as ArrayList<OrderProduct>)[position].id?.hashCode() ?: 0).toLong()
    }

    /**
     * In kind 2 every position gets its own view type, so an attachment holder is never recycled
     * into a different position. Every other kind uses the single default type.
     */
    override fun getItemViewType(position: Int): Int = if (kind == 2) position else super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (kind) {
        0 -> {
            val presenter = state as CartFragment2
            val itemView = LayoutInflater.from(presenter.context).inflate(R.layout.details_option_row, parent, false)
            CartOptionViewHolder(presenter, itemView)
        }
        // The lambda is invoked at once, so that a block can be used as a branch value. The
        // binding is inflated into the cell itself, attaching its views as the cell's children.
        1 -> ({
            val context = parent.context
            val optionView = SelectedOrderOptionCell(context, 0)
            optionView.binding = SelectedOrderOptionBinding.inflate(LayoutInflater.from(context), optionView, true)
            optionView.layoutParams = createLayoutParams(width = LayoutSize.FILL, height = LayoutSize.WRAP)
            EmptyViewHolder(optionView)
        })()
        2 -> AttachmentViewHolder(
            AttachmentItemBinding.inflate(LayoutInflater.from(parent.context))
        )
        else -> ({
            val context = parent.context
            // Defaults are set before inflation, and onBindViewHolder resets the same fields each
            // time, because holders are reused across products.
            val orderOptionView = OrderOptionCell(context).apply {
                optionTitle = ""
                isExpandable = true
                currencySymbol = ""
                binding = OrderOptionBinding.inflate(LayoutInflater.from(context), this, true)
                layoutParams = createLayoutParams(width = LayoutSize.FILL, height = LayoutSize.WRAP)
            }
            OrderOptionViewHolder(orderOptionView)
        })()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val viewHolder = holder as CartOptionViewHolder
                if (shouldShowItem(position)) {
                    // A hidden row keeps its position but gets zero width and height (0, 0), so it
                    // collapses. A shown row gets -1 and -2, which are MATCH_PARENT width and
                    // WRAP_CONTENT height.
                    viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(-1, -2)
                } else {
                    viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }

                val title = (primaryItems as Array<String>)[position]
                val value = (secondaryItems as Array<String?>)[position]
                val icon = (imageItems as Array<Drawable?>)[position]

                viewHolder.titleView.text = title
                // A null value hides the value view, and an empty string would still show it. Both
                // views are set in each branch because a recycled holder may have been hidden by
                // an earlier row.
                if (value == null) viewHolder.valueView.visibility = View.GONE else {
                    viewHolder.valueView.visibility = View.VISIBLE
                    viewHolder.valueView.text = value
                }
                if (icon == null) viewHolder.iconView.visibility = View.GONE else {
                    viewHolder.iconView.visibility = View.VISIBLE
                    viewHolder.iconView.setImageDrawable(icon)
                }
            }
            1 -> {
                val optionView = holder.itemView as SelectedOrderOptionCell
                // The product option is found by the id of the selection at this position. Chosen
                // is then looked up again by that option's id, so it is null when no product
                // option matched.
                val options = primaryItems as ArrayList<ProductOption>?
                val option = options?.firstOrNull { it.id == (secondaryItems as ArrayList<SelectedOption>)[position].id }
                val selection = secondaryItems as ArrayList<SelectedOption>?
                optionView.binding.optionName.text = option?.name ?: ""
                if (selection?.isEmpty() == true) {
                    optionView.isGone = true
                } else {
                    optionView.isVisible = true
                    val chosen = selection?.firstOrNull { it.id == option?.id }
                    if (chosen != null) {
                        val type = chosen.productOption?.type
                        val isTextLike = type == "text" || type == "textarea" || type == "number"
                        var link = false
                        val display = optionView.binding.tvOptionValue
                        // The old listener is cleared first, so a recycled view does not keep the
                        // date click from an earlier binding. Only the date branch sets a listener
                        // again.
                        display.setOnClickListener(null)
                        val optionValue = when {
                            // Text, textarea and number values are stored as a list, and only the
                            // first element is shown.
                            isTextLike -> (chosen.value as ArrayList<*>)[0]?.toString().orEmpty()
                            // Radio and checkbox values hold numeric value ids as Double. These
                            // are converted to Long before being compared with the option's value
                            // ids.
                            type == "radio" -> option?.values?.firstOrNull {
                                it.id == (chosen.value as Double).toLong()
                            }?.name.orEmpty()
                            type == "checkbox" -> {
                                // For example, ids 1.0 and 3.0 named Red and Blue build "Red,
                                // Blue, ". Ids with no matching value are skipped, and the text is
                                // then passed to removeTrailingComma with the ", " separator.
                                var joined = ""
                                (chosen.value as ArrayList<*>?)?.forEach { option2 ->
                                    val valueId = (option2 as Double).toLong()
                                    val label = option?.values?.find { it.id == valueId }?.name
                                    if (label != null) {
                                        joined += "$label, "
                                    }
                                }
                                removeTrailingComma(joined, ", ")
                            }
                            type == "date" -> {
                                val dates = chosen.value as ArrayList<String>
                                display.setOnClickListener(DispatchingClickListener(18, optionView, dates))
                                // A single date is shown as it is. With several dates the cell
                                // shows a localized "show reservations" text instead, which the
                                // link flag then underlines.
                                if (dates.size == 1) {
                                    dates[0]
                                } else {
                                    link = true
                                    "${optionView.languageWords.common.elements["show"]} ${optionView.languageWords.pages.cart["reservations"]}"
                                }
                            }
                            else -> ""
                        }
                        display.text = optionValue
                        if (link) {
                            display.setUnderlineText(display.text.toString().trim())
                        }
                    }
                }
                // The state slot is reassigned to the cell on every bind, so replacing the
                // callback takes effect on the next bind.
                optionView.onShowReservationsClick = state as ((ArrayList<String>) -> Unit)?
            }
            2 -> {
                val attachmentHolder = holder as AttachmentViewHolder
                // The whole thumbnail is the click target. The remove icon is shown only for
                // images whose id is null, and it gets its own listener for this position.
                attachmentHolder.binding.root.setOnClickListener(SwitchingClickListener(this, attachmentHolder, position, 0))
                val images = imageItems as ArrayList<ImageModel?>
                val image = images[position]
                attachmentHolder.binding.ivAttachment.loadImage(imageUrl = image?.url)
                attachmentHolder.binding.ivRemoveImage.isVisible = image?.id == null
                // When nothing is selected yet, binding the first image selects it. This reports
                // the url of the first image without a tap.
                if (position == 0 && state as AttachmentViewHolder? == null) {
                    selectImage(attachmentHolder, images[position])
                }
                attachmentHolder.binding.ivRemoveImage.setOnClickListener(ClickListener(this, position, 2))
            }
            else -> {
                val orderOptionView = holder.itemView as OrderOptionCell
                val orderProduct = (primaryItems as ArrayList<OrderProduct>)[position]
                val currencySymbol = secondaryItems as String
                orderOptionView.currencySymbol = currencySymbol
                orderOptionView.binding.productName.text = orderProduct.name
                orderOptionView.optionTitle = ""
                orderOptionView.isExpandable = true
                orderOptionView.isPriceHidden = false

                // The type is taken from the first option, or from the first reservation when
                // there are no options, and it is passed to formatOption for values that are not
                // strings.
                val optionType = when {
                    !orderProduct.options.isNullOrEmpty() -> orderProduct.options[0].type ?: ""
                    !orderProduct.productReservations.isNullOrEmpty() -> orderProduct.productReservations[0].type ?: ""
                    else -> ""
                }

                val optionValues = when {
                    !orderProduct.options.isNullOrEmpty() -> orderProduct.options.map { it.value }
                    // Each reservation becomes one line of text. For example, a start at 09:00 and
                    // an end at 11:30 give "<date> | 09:00 - 11:30". When both times are 00:00
                    // only the date part is kept. When either timestamp is missing or fails to
                    // parse, the text is "Invalid date".
                    orderProduct.productReservations != null -> orderProduct.productReservations.map { reservation ->
                        val start = reservation.start ?: ""
                        val end = reservation.end ?: ""
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
                        val startDate = try { inputFormat.parse(start) } catch (e: ParseException) { null }
                        val endDate = try { inputFormat.parse(end) } catch (e: ParseException) { null }
                        if (startDate != null && endDate != null) {
                            val datePart = dateFormat.format(startDate)
                            val startTime = timeFormat.format(startDate)
                            val endTime = timeFormat.format(endDate)
                            if (startTime != "00:00" || endTime != "00:00") {
                                "$datePart | $startTime - $endTime"
                            } else {
                                datePart
                            }
                        } else {
                            "Invalid date"
                        }
                    }
                    else -> null
                }

                optionValues?.forEach { value ->
                    if (value is String) {
                        val reservations = orderProduct.productReservations
                        when {
                            // With more than one reservation the texts are joined with a bare ","
                            // and the price is hidden. A hidden price makes the summary a "show
                            // reservations" link further down.
                            !reservations.isNullOrEmpty() && reservations.size > 1 -> {
                                orderOptionView.optionTitle = orderOptionView.optionTitle + value + ","
                                orderOptionView.isExpandable = false
                                orderOptionView.isPriceHidden = true
                            }
                            // A single reservation is appended with no separator. The later code
                            // then shows the title without trimming it.
                            !reservations.isNullOrEmpty() -> {
                                orderOptionView.optionTitle = orderOptionView.optionTitle + value
                                orderOptionView.isExpandable = false
                                orderOptionView.isPriceHidden = false
                            }
                            // A plain date or a non-numeric string adds a trailing ", ", which
                            // dropLast(2) removes before display. Only a non-numeric string leaves
                            // the view expandable.
                            value.isValidDate("yyyy-MM-dd") -> {
                                orderOptionView.optionTitle = orderOptionView.optionTitle + value.formatDate() + ", "
                                orderOptionView.isExpandable = false
                                orderOptionView.isPriceHidden = false
                            }
                            value.toDoubleOrNull() == null -> {
                                orderOptionView.isExpandable = true
                                orderOptionView.isPriceHidden = false
                                orderOptionView.optionTitle = orderOptionView.optionTitle + value + ", "
                            }
                            else -> {
                                orderOptionView.isExpandable = false
                                orderOptionView.isPriceHidden = false
                                orderOptionView.optionTitle = orderOptionView.optionTitle + value + ", "
                            }
                        }
                        // The price is rendered again for each string value, with the second
                        // argument true when the price amount is exactly 0.0.
                        orderOptionView.renderPrice(orderProduct.product?.price, orderProduct.product?.price?.amount == 0.0)
                        return@forEach
                    }

                    // Non-string values are formatted through their JSON form.
                    val json = Gson().toJsonTree(value)
                    // A JSON array is formatted one element at a time and the parts are
                    // concatenated. Any other value is formatted whole, and both paths leave the
                    // view expandable.
                    if (json.isJsonArray) {
                        for (item in json.asJsonArray) {
                            orderOptionView.optionTitle = orderOptionView.optionTitle +
                                orderOptionView.formatOption(item, orderProduct, optionType)
                        }
                    } else {
                        orderOptionView.optionTitle = orderOptionView.optionTitle +
                            orderOptionView.formatOption(value, orderProduct, optionType)
                    }
                    orderOptionView.isExpandable = true
                }

                // The click handler reads onOrderOptionCLick when the link is tapped, so assigning
                // the listener at the end of this bind still reaches it.
                if (orderOptionView.isPriceHidden) {
                    val showReservations = "${orderOptionView.languageWords.common.elements["show"]} ${orderOptionView.languageWords.pages.cart["reservations"]}"
                    orderOptionView.binding.tvOptionValues.text = showReservations
                    orderOptionView.binding.tvOptionValues.setUnderlineText(showReservations)
                    orderOptionView.binding.tvOptionValues.setClickHandler {
                        orderOptionView.onOrderOptionCLick?.invoke(orderProduct)
                    }
                } else {
                    val content = if (
                        !orderProduct.productReservations.isNullOrEmpty() &&
                        orderProduct.productReservations.size == 1
                    ) {
                        orderOptionView.optionTitle
                    } else {
                        // This drops the last two characters, the final ", " separator.
                        // optionTitle was reset to "" at the start of the bind, so the non-null
                        // assertion holds here.
                        orderOptionView.optionTitle!!.dropLast(2)
                    }
                    orderOptionView.binding.tvOptionValues.text = content
                    // Only expandable summaries get the show more or less behaviour. Numeric, date
                    // and single-reservation summaries are shown in full as static text.
                    if (orderOptionView.isExpandable) {
                        orderOptionView.binding.tvOptionValues.showMoreOrLess(
                            orderOptionView.context,
                            content.orEmpty(),
                            orderOptionView.languageWords
                        ) {
                            ActionCallback(orderOptionView, 5).invoke(orderOptionView)
                        }
                    }
                }
                orderOptionView.onOrderOptionCLick = imageItems as OrderClickListener?
                orderOptionView.onOrderOptionDateCLick = state as ((List<String>) -> Unit)?
            }
        }
    }

    /**
     * Each kind counts the slot it binds from: the title array for kind 0, the selections for kind
     * 1, the images for kind 2 and the products for kind 3.
     */
    override fun getItemCount(): Int = when (kind) {
        0 -> (primaryItems as Array<String>).size
        1 -> (secondaryItems as ArrayList<*>).size
        2 -> (imageItems as ArrayList<*>).size
        else -> (primaryItems as ArrayList<*>).size
    }

    /**
     * Marks the holder selected and, when the previous selection is a different holder, deselects
     * that one and stores the new holder in state. The url callback in primaryItems then receives
     * the image's url, and nothing is reported when the image or its url is null.
     */
    fun selectImage(holder: AttachmentViewHolder, image: ImageModel?) {
        holder.setSelected(true)
        if (state as AttachmentViewHolder? != holder) {
            (state as AttachmentViewHolder?)?.setSelected(false)
            state = holder
        }
        // In attachment mode primaryItems holds the callback for the selected image url.
        image?.url?.let { (primaryItems as ((String) -> Unit)?)?.invoke(it) }
    }

    /**
     * Decides whether a kind 0 row is collapsed. When the presenter has no featureSet every row is
     * hidden. Row 0 needs feature 13, row 1 needs both 30 and 29, and all later rows are shown.
     */
    fun shouldShowItem(position: Int): Boolean {
        val presenter = state as CartFragment2
        val features = presenter.featureSet ?: return false
        return when (position) {
            0 -> (features as BaseWidget).hasFeature(13)
            1 -> (features as BaseWidget).hasFeature(30) && (presenter.featureSet as BaseWidget).hasFeature(29)
            else -> true
        }
    }
}
