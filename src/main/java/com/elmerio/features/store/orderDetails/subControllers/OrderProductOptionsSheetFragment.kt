/*
 * Builds a dismissible sheet that lists one order product's details as a table: a title, then one
 * row per option, followed by rows for reservations, codes and files. onViewCreated fills the
 * table in that fixed order. Each row holds a key cell, a separator and a value view. For options,
 * the value view is chosen by the option's type; the other rows go through addRow. All rows read
 * the lazily resolved orderProduct and take their background from the same option count.
 * languageWords must be injected before inflateBinding runs, because the download, booking and
 * codes labels come from it.
 */
package com.elmerio.features.store.orderDetails.subControllers

import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.FieldsType
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import app.compat.ContextColors
import app.databinding.InvoiceTableBinding
import helpers.CommonUtils
import app.util.DateUtils
import app.util.DimensionUnit
import app.util.DrawableFactory
import helpers.colorFrom
import helpers.convertToPx
import helpers.dimensionFromDp
import app.util.dpToPx
import helpers.loadImage
import helpers.parseColorCode
import helpers.setCornerSizeInDp
import helpers.setDrawableByLocale
import helpers.setFontTypeface
import helpers.setMarginAsUnit
import helpers.setUnderlineText
import app.binding.BindingInflater
import app.orders.ui.OrderOptionFormatter
import app.orders.ui.OrderProductView
import orderviews.ProductViewClickListener
import results.FragmentResultCallback
import app.orders.ProductOptionClickListener as OptionValueClickListener
import sheets.OptionsSheetInitializer
import util.showRowDividers
import java.util.Locale

class OrderProductOptionsSheetFragment : Hilt_OrderProductOptionsSheetFragment<InvoiceTableBinding, EmptyViewModel>() {

    /**
     * Resolved on the first access to value and reused afterwards. Several steps below dereference
     * it with !!, so rows can only be built while it yields a product.
     */
    val orderProduct: Lazy<OrderProduct?> = lazy(OptionsSheetInitializer(this, 0))
    lateinit var languageWords: LanguageWords

    override val viewModel: EmptyViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches the started state.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), FragmentResultCallback(this, 5))
    var pendingValue: String = ""

    /**
     * Builds a table cell with width 0 and weight 1, so that every weighted cell in a row splits
     * the width evenly. The text is clipped to two lines with an ellipsis.
     */
    fun createTextView(value: String?, size: Float, bold: FontTypeface, type: String?): TextView {
        return TextView(binding?.tableView?.context).apply {
            layoutParams =
                TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            maxLines = 2

            textAlignment = View.TEXT_ALIGNMENT_VIEW_START

            setTextColor(ContextColors.getColor(requireContext(), R.color.text_main_dark))

            setPadding(dpToPx(12f), dpToPx(8f), dpToPx(12f), dpToPx(8f))

            setTextSize(size)

            setFontTypeface(bold)

            var displayValue = value
            if (type != null) {
                val data = value!!
                val formatted = when {
                    type == FieldsType.Date.value -> {
                        // Date values are reformatted only when they parse as yyyy-MM-dd; anything
                        // else is shown unchanged.
                        if (CommonUtils.isValidDate(data, "yyyy-MM-dd")) DateUtils.formatDate(data) else data
                    }

                    type == FieldsType.Datetime.value -> {
                        // Datetime values use the Arabic formatter when the default locale's
                        // language is "ar", and the generic one otherwise. Values that do not
                        // match the pattern stay raw.
                        if (CommonUtils.isValidDate(data, "yyyy-MM-dd hh:mm aa")) {
                            if (Locale.getDefault().language == "ar") DateUtils.formatArabicDateTime(data) else DateUtils.formatDateTime(
                                data, "yyyy-MM-dd hh:mm aa", false
                            )
                        } else {
                            data
                        }
                    }

                    // Time values change only in an Arabic locale and only when they match hh:mm
                    // aa. For example, "09:30 AM" in an English locale is shown as is.
                    type == FieldsType.Time.value && CommonUtils.isValidDate(data, "hh:mm aa")
                            && Locale.getDefault().language == "ar" -> {
                        DateUtils.formatArabicTime(data)
                    }

                    else -> {
                        data
                    }
                }
                // A null result from a formatter keeps the original value instead of blanking the
                // cell.
                if (formatted != null) displayValue = formatted
            }
            text = displayValue
        }
    }

    /**
     * Builds a weighted value cell with an icon-font drawable, placed on the side given by the
     * locale. Its click behaviour depends on optionType and the flags, in priority order: map
     * first, then plain values, then file or download.
     */
    fun createValueView(
        valueText: String,
        icon: String,
        color: Int,
        optionType: String?,
        latLng: LatLng? = null,
        hasClickAction: Boolean = false,
        isDownloadFile: Boolean = false
    ): ElmerioTextView {
        val context = binding?.tableView?.context ?: requireContext()
        return ElmerioTextView(context, null).apply {
            // A generated id gives each dynamically created cell a distinct view id within the
            // table.
            id = View.generateViewId()
            layoutParams =
                TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                }
            text = valueText
            textSize = 14f
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END

            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            gravity = Gravity.CENTER

            setTextColor(colorFrom(R.color.text_main_dark))
            setFontTypeface(FontTypeface.NORMAL)
            setPadding(dpToPx(12f), dpToPx(8f), dpToPx(12f), dpToPx(8f))
            setDrawableByLocale(
                CommonUtils.remixIconFont(
                    this.context, icon.codePointAt(0), color,
                    convertToPx(14f, DimensionUnit.DP)
                )
            )
            compoundDrawablePadding = dimensionFromDp(16f).toInt()

            // Map cells underline their text and open with the supplied coordinates, which may be
            // null when the caller passes none.
            if (optionType == FieldsType.Map.value) {
                setUnderlineText(valueText)
                setOnClickListener(ProductViewClickListener(1, this@OrderProductOptionsSheetFragment, latLng))
            } else if (optionType != FieldsType.File.value && !isDownloadFile) {
                if (hasClickAction) {
                    setOnClickListener(OptionValueClickListener(this, valueText, this@OrderProductOptionsSheetFragment))
                }
            } else {
                // File and download cells swap the visible text for the localized "download" word.
                // The listener still receives the original valueText, such as a file URL.
                val downloadText = languageWords.pages.thankYou["download"] as String?
                text = downloadText
                setUnderlineText(downloadText)
                setOnClickListener(OptionValueClickListener(this@OrderProductOptionsSheetFragment, valueText, this))
            }
        }
    }

    /**
     * Appends a non-option row. isFileType takes precedence over isDownloadFile, and neither flag
     * affects the booking text size.
     */
    fun addRow(
        key: String?, value: String,
        isBooking: Boolean = false, isDownloadFile: Boolean = false, isFileType: Boolean = false
    ) {
        val row = TableRow(binding?.tableView?.context).apply {
            layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
        }
        row.addView(createTextView(key, 14f, FontTypeface.MEDIUM, null))
        row.addView(DrawableFactory.createSeparator(binding?.tableView?.context ?: requireContext()))
        val textViewValue = if (isFileType) {
            // File rows pass isDownloadFile = true with a null optionType, so createValueView
            // takes its download branch and shows the download label.
            createValueView(
                value, "\uec5a", ContextColors.getColor(requireContext(), R.color.text_main_dark),
                null, isDownloadFile = true
            )
        } else if (isDownloadFile) {
            // Code rows do not forward isDownloadFile. createValueView therefore shows the code
            // text itself, with a click listener because hasClickAction is true.
            createValueView(
                value,
                "\uecd5",
                ContextColors.getColor(requireContext(), R.color.text_muted),
                null,
                hasClickAction = true
            )
        } else {
            // Booking rows use 12sp text so longer reservation times fit; other plain rows use
            // 14sp.
            createTextView(value, if (isBooking) 12f else 14f, FontTypeface.NORMAL, null)
        }
        row.addView(textViewValue)
        val textItemValue = OrderProductView.defaultCount
        // The count covers the whole product rather than this row, so every row's background is
        // derived from the same number.
        val count = OrderOptionFormatter.countOptions(orderProduct.value!!)
        DrawableFactory.setRowBackground(
            row, count, requireContext(), binding?.tableView,
            R.color.surface_variant_fill, R.color.surface_white
        )
        // Add the row to the tableView
        binding?.tableView?.addView(row)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            titleView.text = orderProduct.value?.name
            iconView.setOnClickListener { dismiss() }
            // Dividers are applied before any rows are added, in the border_light color.
            tableView.apply { showRowDividers(ContextColors.getColor(context, R.color.border_light)) }
        }

        // Process options of the product
        orderProduct.value?.options?.forEach { option ->
            // Create a new table row for each option
            val row = TableRow(binding?.tableView?.context).apply {
                layoutParams = TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER
            }

            val keyTextView =
                createTextView(option.name, 14f, FontTypeface.MEDIUM, option.type)
            row.addView(keyTextView)
            row.addView(DrawableFactory.createSeparator(binding?.tableView?.context ?: requireContext()))

            val textItemValue = OrderProductView.defaultCount
            val value = OrderOptionFormatter.formatOptionValue(option)

            // The option type selects the value view. Plain text-like types get a formatted text
            // cell, while color, image, map and file types get dedicated views. None and unknown
            // types get no value view.
            val valueTextView = when {
                option.type == FieldsType.ProductInfo.value || option.type == FieldsType.Radio.value || option.type == FieldsType.Text.value
                        || option.type == FieldsType.Textarea.value || option.type == FieldsType.Checkbox.value || option.type == FieldsType.Time.value
                        || option.type == FieldsType.Datetime.value || option.type == FieldsType.Date.value || option.type == FieldsType.Number.value -> {
                    createTextView(value, 14f, FontTypeface.NORMAL, option.type)
                }

                option.type == FieldsType.RadioColor.value || option.type == FieldsType.ColorPicker.value -> {
                    // ARGB codes longer than six characters lose a leading "ff". For example,
                    // "ff12ab34" becomes "12ab34", while "aa12ab34" and "12ab34" are kept
                    // unchanged.
                    val colorCode = if (value.length > 6) value.removePrefix("ff") else value
                    createValueView(
                        colorCode, "\uf3c1", parseColorCode(colorCode),
                        option.type,
                        hasClickAction = true
                    )
                }

                option.type == FieldsType.RadioImage.value || option.type == FieldsType.Image.value -> {
                    ShapeableImageView(binding?.tableView?.context).apply {
                        // The image is 44dp high with weight 0.22. A 130dp margin on the trailing
                        // side, or the leading side in right-to-left languages, keeps it from
                        // stretching across the row.
                        layoutParams = TableRow.LayoutParams(
                            0, dpToPx(44f),
                            0.22f
                        )
                        scaleType = ImageView.ScaleType.FIT_XY
                        loadImage(value)
                        val radius = convertToPx(4f, DimensionUnit.DP)
                        val padding = dpToPx(8f)
                        if (CommonUtils.isRtlLanguage()) {
                            setMarginAsUnit(start = dpToPx(130f))
                        } else {
                            setMarginAsUnit(end = dpToPx(130f))
                        }

                        setCornerSizeInDp(radius, radius, radius, radius)
                        setPadding(padding, padding, padding, padding)
                    }
                }

                option.type == FieldsType.Map.value -> {
                    val mapValue = option.mapDescription ?: ""
                    // The cell shows mapDescription, or an empty string when that is null.
                    createValueView(
                        mapValue,
                        "\uef0a",
                        ContextColors.getColor(requireContext(), R.color.text_main_dark),
                        option.type,
                        LatLng(
                            (option.value as String).split(",").first().toDouble(),
                            (option.value as String).split(",").last().toDouble()
                        ),
                        hasClickAction = true
                    )
                }

                option.type == FieldsType.File.value -> createValueView(
                    value, "\uec5a", ContextColors.getColor(requireContext(), R.color.text_main_dark),
                    option.type,
                    hasClickAction = true
                )

                // Returning null leaves a row with only the key and separator.
                option.type == FieldsType.None.value -> null
                else -> null
            }

            // Views are added after the key and separator, so the column order stays key,
            // separator, value.
            valueTextView?.let { row.addView(it) }

            val count = OrderOptionFormatter.countOptions(orderProduct.value!!)
            DrawableFactory.setRowBackground(
                row, count, requireContext(), binding?.tableView,
                R.color.surface_variant_fill, R.color.surface_white
            )
            // Add the row to the table
            binding?.tableView?.addView(row)
        }

        // Each reservation becomes a row whose key joins the localized "time" and "booking" words
        // with a space.
        orderProduct.value?.productReservations?.forEach { reservation ->
            addRow(
                languageWords.mobileApp.strings["time"] + " " +
                        languageWords.pages.checkout["booking"],
                CommonUtils.formatReservationTime(reservation),
                isBooking = true
            )
        }

        // Process codes of the product
        if (!orderProduct.value?.codes.isNullOrEmpty()) {
            // Every code gets its own row under the same localized "codes" key. A null code is
            // shown as an empty cell.
            orderProduct.value?.codes?.forEach { singleCode ->
                addRow(
                    languageWords.pages.orders["codes"] as String?,
                    singleCode.code ?: "",
                    isDownloadFile = true
                )
            }
        }
        // Process files of the product
        if (orderProduct.value?.files != null && orderProduct.value!!.files?.isNotEmpty() == true) {
            // Each file becomes a row keyed by its name. The URL is only reachable through the
            // download cell's click listener.
            orderProduct.value!!.files?.forEach { singleFiles ->
                addRow(
                    singleFiles.name ?: "",
                    singleFiles.url ?: "",
                    isFileType = true
                )
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): InvoiceTableBinding {
        // The custom-fields layout is inflated without attaching it to the container and is cast
        // to InvoiceTableBinding. The cast throws if the layout's binding type differs.
        val invoiceBinding = BindingInflater.inflate(container, inflater, false, R.layout.sheet_fragment_custom_fields) as InvoiceTableBinding
        // Fails early if languageWords has not been injected
        languageWords
        return invoiceBinding
    }
}
