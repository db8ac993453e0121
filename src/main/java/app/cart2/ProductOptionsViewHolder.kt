/*
 * Shows one cart row's product options: bind reads the product's saved selections, writes them
 * into the matching option models, checks whether the selections are complete enough for adding,
 * and turns them into chips in a wrapping Flexbox list. Assigning productListener, footerListener,
 * nestedListListener, cartCallbacks or productInfoListener also sets the matching action property
 * through its setter. The edit button calls colorStyle, which reads productOptions, so a tap does
 * nothing until cartCallbacks has been set. The constructor styles the header once, while bind
 * runs for each row and changes the option objects of the ProductDetails it is given.
 */
package app.cart2

import com.elmerio.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.cart.CartCompositeLambda
import app.cart.CartFragmentAction
import app.cart.CartMultiActionLambda
import app.cart.CartNoOpLambda
import app.cart.CartNotifyMeLambda
import app.cart.CartProductCopyLambda
import app.cart.CartProductOptionsLambda
import app.cart.CartSelectLambda
import bindings.CellCartProductBinding as ProductOptionsBinding
import app.dispatch2.MultiCaseLambda
import app.ui.adapters.MultiTypeAdapter
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.primaryColor
import app.words.WordsHelper
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.FieldsType
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import events.EmitParsedResponseAltTypeToken
import listeners.ActionListener
import listeners.CartProductListener
import listeners.ItemCouponListener
import listeners.ItemListener
import listeners.NestedListListener
import listeners.OptionsListener
import listeners.ProductInfoListener
import listeners.SourceListener
class ProductOptionsViewHolder(val binding: ProductOptionsBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Feeds the selected-option chips; its items list is replaced on every bind that shows chips.
     */
    private val adapter = MultiTypeAdapter(3)
    var consistedProductsAction: ((ArrayList<Product>?) -> Unit)? = null
    var fragmentAction: (() -> Unit)? = null
    var cartAction: (() -> Unit)? = null
    var productAction: ((ProductDetails) -> Unit)? = null
    var productOptions: ((ProductDetails) -> Unit)? = null
    var compositeAction: EmitParsedResponseAltTypeToken? = null
    var notifyMeAction: ((Long, Product.AvailabilityNotify) -> Unit)? = null
    var copyAction: ((ProductDetails) -> Unit)? = null
    var cartMultiAction: ((Long) -> Unit)? = null
    var analyticsTracker: AnalyticsTracker? = null

    // The cart list's listeners and currency, set by CartAdapter on every bind; each listener
    // that stands for an action of this row drives it.
    var productListener: ItemListener? = null
        set(value) { field = value; productAction = value }
    var footerListener: ActionListener? = null
        set(value) { field = value; fragmentAction = value }
    var couponListener: ItemCouponListener? = null
    var optionsListener: OptionsListener? = null
    var cartProductListener: CartProductListener? = null
    var nestedListListener: NestedListListener? = null
        set(value) { field = value; consistedProductsAction = value }
    var cartCallbacks: SourceListener? = null
        set(value) { field = value; productOptions = value }
    var productInfoListener: ProductInfoListener? = null
        set(value) { field = value; copyAction = value }
    var priceListener: ItemListener? = null
    var currency: String = ""
    /**
     * Has no storage of its own: reading or writing it goes straight to analyticsTracker.
     */
    var cartActions: AnalyticsTracker?
        get() = analyticsTracker
        set(value) { analyticsTracker = value }
    /** A tap on one of the chosen options (MultiCaseLambda 21) or on the quick edit opens the product's options. */
    val colorStyle: ((ProductDetails) -> Unit)?
        get() = productOptions
    var showDefault = true
    var selectedTag = ""

    init {
        // Fills the parent's width and wraps its height, so each row spans the list.
        binding.root.layoutParams =
            ViewUtils.layoutParams(LayoutSize.FILL, LayoutSize.WRAP)


        binding.rvSelectedOptions.apply {
            adapter = this@ProductOptionsViewHolder.adapter

            val manager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                // In the Flexbox library 1 is the wrap mode, so chips flow onto further lines
                // instead of overflowing a single line.
                flexWrap = 1
                // Reset the content alignment and relayout only when it changed
                if (justifyContent != 0) {
                    justifyContent = 0
                    requestLayout()
                }
            }
            setLayoutManager(manager)
        }

        val slaStyleDrawable = DrawableFactory.createDrawable(
            cornerRadius = ViewUtils.toPx(8f, DimensionUnit.DP),
            fillColor = ElmerioUtils.adjustColor(0.9f, primaryColor())
        )
        // Overrides the uniform radius given to createDrawable with the per-corner array built
        // from two 8dp values and two zeros.
        slaStyleDrawable.cornerRadii =
            ViewUtils.cornerRadii(
                ViewUtils.toPx(8f, DimensionUnit.DP),
                ViewUtils.toPx(8f, DimensionUnit.DP),
                0f,
                0f
            )
        binding.layoutHeader.background = slaStyleDrawable


        binding.tvOptionsTitle.setTitleColor(primaryColor())
        binding.tvOptionsTitle.setIconColor(primaryColor())
        binding.tvArrowIcon.setTextColor(primaryColor())
        // The arrow glyph depends only on whether the device's default language is Arabic, and it
        // is set only here, never in bind.
        binding.tvArrowIcon.text =
            if (Locale.getDefault().language == "ar") ElmerioUtils.codePointToString(
                60004
            ) else ElmerioUtils.codePointToString(60014)
    }

    /**
     * Works in three stages when the product has no consisted products: it merges each saved
     * selection into its option model, checks completeness to style the edit button, then builds
     * the chip list. Products with consisted products only toggle the two views below and leave
     * the rest of the row untouched.
     */
    fun bind(item: ProductDetails, data: LanguageWords) {
        // A non-empty consisted product list shows the group label and hides the options block,
        // and an empty options list also hides that block. For example, null consisted products
        // with two options shows the options and hides the label.
        val hideContent = item.consistedProducts.isNullOrEmpty().not()
        val hideOptions = item.options.isEmpty()

        binding.tvProductGroup.visibility = if (hideContent) View.VISIBLE else View.GONE
        binding.layoutOptions.visibility = if (hideContent || hideOptions) View.GONE else View.VISIBLE

        if (item.consistedProducts.isNullOrEmpty()) {
            val selectedOptions = item.selectedOptions
            val allOptions = item.options
            val tempList = arrayListOf<ProductOption>()
            // Locale.US keeps ASCII digits, and the pattern has no fraction or grouping, so an id
            // of 42.0 prints as "42" for toLong. The value given to format must be a Number, or
            // format throws.
            val format = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            format.applyPattern("############")

            val tempOptions = arrayListOf<ProductOption>()
            // Each saved selection is matched to the option with the same id. Selections with no
            // such option are dropped, and the matched option object itself is updated and
            // collected.
            selectedOptions?.forEach { filterOption ->
                val optionFromList = allOptions.firstOrNull { it.id == filterOption.id }
                val selectedValue = filterOption.value
                if (optionFromList != null) {
                    when {
                        optionFromList.type == FieldsType.Radio.value || optionFromList.type == FieldsType.RadioImage.value
                                || optionFromList.type == FieldsType.RadioColor.value -> {
                            // A radio selection is one numeric value id. The matching value is
                            // marked selected and is added to inputValues only if it is not
                            // already there, so rebinding the same item does not add it twice.
                            val id = format.format(selectedValue).toLong()
                            optionFromList.values?.firstOrNull { it.id == id }?.apply {
                                isSelected = true
                                if (optionFromList.inputValues?.contains(this) != true) {
                                    optionFromList.inputValues?.add(this)
                                }
                            }
                        }

                        optionFromList.type == FieldsType.Checkbox.value -> {
                            // Checkbox values must arrive as a list, and any other shape leaves
                            // the option unchanged. Each element goes through the same id
                            // formatting as a radio value.
                            if (selectedValue is ArrayList<*>) {
                                selectedValue.forEach {
                                    val id = format.format(it).toLong()

                                    optionFromList.values?.firstOrNull { it.id == id }?.apply {
                                        isSelected = true
                                        if (optionFromList.inputValues?.contains(this) != true) {
                                            optionFromList.inputValues?.add(this)
                                        }
                                    }
                                }
                            }
                        }

                        optionFromList.type == FieldsType.Date.value ||
                                optionFromList.type == FieldsType.Datetime.value ||
                                optionFromList.type == FieldsType.Time.value -> {
                            // The first list element becomes the text. A non-list value or an
                            // empty list gives the empty string, which later counts as nothing
                            // entered.
                            optionFromList.inputField = (selectedValue as? ArrayList<*>)?.firstOrNull()?.toString() ?: ""
                        }

                        optionFromList.type == FieldsType.Text.value ||
                                optionFromList.type == FieldsType.Textarea.value -> {
                            optionFromList.inputField = (selectedValue as? ArrayList<*>)?.firstOrNull()?.toString() ?: ""
                        }

                        optionFromList.type == FieldsType.Number.value -> {
                            optionFromList.inputField = (selectedValue as? ArrayList<*>)?.firstOrNull()?.toString() ?: ""
                        }

                        optionFromList.type == FieldsType.Image.value -> {
                            optionFromList.imagesUrl?.add(
                                ImageModel(url = (selectedValue as? ArrayList<*>)?.get(0).toString())
                            )
                            // The value is a bracketed list text; only the file name is shown
                            val imagePath =
                                selectedValue.toString()
                            // The list's text form loses its leading bracket and goes through
                            // removeSuffix with the closing bracket, then File.name keeps only the
                            // last path segment. For example, a list holding /a/b/photo.jpg prints
                            // as [/a/b/photo.jpg] and ends as photo.jpg.
                            val postImage =
                                File(ElmerioUtils.removeSuffix(imagePath.removePrefix("["), "]")).name
                            optionFromList.inputField = postImage
                        }

                        optionFromList.type == FieldsType.File.value -> {
                            optionFromList.imagesUrl?.add(
                                ImageModel(url = (selectedValue as? ArrayList<*>)?.get(0).toString())
                            )
                            val filePaths =
                                selectedValue.toString()
                            val postFiles =
                                File(ElmerioUtils.removeSuffix(filePaths.removePrefix("["), "]")).name
                            optionFromList.inputField = postFiles
                        }

                        optionFromList.type == FieldsType.Map.value -> {
                            // A map value is cast to a list of strings. When it is non-empty, its
                            // first two entries are stored as two display values, and the text
                            // falls back to the attached_location word when the selection has no
                            // map description.
                            with(selectedValue as ArrayList<String>) {
                                if (isNotEmpty()) {
                                    optionFromList.inputValues?.add(
                                        ProductOption.OptionValue(
                                            displayValue = this[0]
                                        )
                                    )
                                    optionFromList.inputValues?.add(
                                        ProductOption.OptionValue(
                                            displayValue = this[1]
                                        )
                                    )
                                }
                                optionFromList.inputField =
                                    filterOption.mapDescription
                                        ?: WordsHelper.getWord(data, "attached_location") as String
                            }

                        }

                        optionFromList.type == FieldsType.ColorPicker.value -> {
                            optionFromList.inputField = (selectedValue as? ArrayList<*>)?.firstOrNull()?.toString() ?: ""
                        }
                    }
                    // Every matched option is collected whatever its type, including types that no
                    // branch above handles.
                    tempOptions.add(optionFromList)
                }
            }

            // Collapses options by id: a later duplicate replaces the earlier one in place. For
            // example, A, B, A gives two entries, the second A first and then B.
            tempOptions.forEach { option ->

                val index = tempList.indexOfFirst { it.id == option.id }

                if (index in 0 until tempList.size)
                    tempList[index] = option
                else tempList.add(option)

            }

            // enableAdding starts as true, and any failing check below turns it off; nothing turns
            // it back on.
            val ignoreCheck = item.copyOption(allOptions)
            var enableAdding = true
            if (tempList.isEmpty())
                // With no matched options, adding is allowed only if no option in copyOption's
                // result is required. For example, one required option and no selections gives
                // false.
                enableAdding = ignoreCheck.find { it.required == true } == null
            else {
                // Each matched option that is always shown and required must have a value, a text
                // or an image. The inner pass then needs a filled entry for every option whose
                // visibility condition points at this option while its trigger value is selected,
                // and for every other required option. The inner pass repeats for each matched
                // option, which can only repeat the same false results.
                tempList.forEach { currentOption ->
                    if (
                        currentOption.hasCondition == ProductOption.HasConditionEnum.Always && currentOption.required == true && currentOption.inputValues?.isEmpty() == true && currentOption.inputField.isEmpty() && currentOption.imagesUrl?.isEmpty() == true
                    ) {
                        enableAdding = false
                    }
                    ignoreCheck.forEach {
                        if (
                            it.visibilityConditionOption == currentOption.id &&
                            currentOption.inputValues?.firstOrNull { value -> value.id == it.visibilityConditionValue }?.isSelected == true
                        ) {
                            // A shown conditional option must be filled in
                            if (it.inputValues?.isEmpty() == true &&
                                it.inputField.isEmpty() &&
                                it.imagesUrl?.isEmpty() == true
                            ) {
                                enableAdding = false
                            }
                        } else if (it.inputValues?.isEmpty() == true && it.inputField.isEmpty() && it.imagesUrl?.isEmpty() == true && it.required == true) {
                            enableAdding = false
                        }
                    }

                }

            }
            // The listener is attached before the style is chosen, so the button behaves the same
            // whichever look it gets.
            binding.tvEditProduct.setOnClickListener { colorStyle?.invoke(item) }
            if (!enableAdding) {
                // Incomplete selections get the cart page's item_options title and a chip outlined
                // at 1.5dp; complete ones get the products page's quick_edit title on a plain
                // fill. The cart words object is cast to HashMap, so any other type would throw.
                binding.tvEditProduct.setTitle((data.pages.cart as HashMap<*, *>)["item_options"] as String?)
                binding.tvEditProduct.setBackground(
                    DrawableFactory.createDrawable(
                        fillColor = ViewUtils.getColor(binding.tvEditProduct, R.color.chip_fill_light),
                        cornerRadius = ViewUtils.toPx(120f, DimensionUnit.DP),
                        strokeWidth = ViewUtils.dpToPx(1.5f),
                        strokeColor = ViewUtils.getColor(binding.tvEditProduct, R.color.edit_product_stroke)
                    )
                )
            } else {
                binding.tvEditProduct.setTitle(data.pages.products["quick_edit"] as String?)
                binding.tvEditProduct.setBackground(
                    DrawableFactory.createDrawable(
                        fillColor = ViewUtils.getColor(binding.tvEditProduct, R.color.surface_variant_fill),
                        cornerRadius = ViewUtils.toPx(120f, DimensionUnit.DP)
                    )
                )
            }
            // Keeps the selections that count as empty: a list value that is empty or whose first
            // element prints as empty text. A value that is not a list never counts as empty.
            with(item.selectedOptions.filter {
                val value = it.value
                if (value is ArrayList<*>) {
                    value.isNullOrEmpty() || value[0].toString().isEmpty()
                } else false
            }) {
                // When every selection is empty, including when there are none (0 equals 0), only
                // the edit button shows; otherwise the chip strip replaces it. For example, three
                // selections with one filled shows the chips.
                if (size == item.selectedOptions.size) {
                    binding.tvEditProduct.visibility = View.VISIBLE
                    binding.layoutSelectedOptions.visibility = View.GONE
                } else {
                    binding.tvEditProduct.visibility = View.GONE
                    binding.layoutSelectedOptions.apply {
                        visibility = View.VISIBLE
                        background = DrawableFactory.createDrawable(
                            fillColor = ViewUtils.getColor(
                                this,
                                R.color.surface_variant_fill
                            ), cornerRadius = ViewUtils.toPx(120f, DimensionUnit.DP)
                        )
                    }

                    // Chips are built from tempList rather than from selectedOptions, so only
                    // options matched by id and updated above appear, in tempList order.
                    val selectedOptionsTemp = arrayListOf<SelectedOption>()
                    tempList.forEach {
                        when (it.type) {
                            FieldsType.Radio.value,
                            FieldsType.RadioImage.value,
                            FieldsType.RadioColor.value,
                            FieldsType.Checkbox.value -> {
                                // All selected values of one option share a single chip: the first
                                // value creates it and later ones append their names after " , ",
                                // so checkbox values S and M give "S , M". Color display uses the
                                // value's displayValue as the text and its name as the image, and
                                // image display uses imageURL.
                                val values = it.values?.filter { it.isSelected }
                                values?.forEach { optionValue ->
                                    val currentOption =
                                        selectedOptionsTemp.firstOrNull { selectedOption -> selectedOption.id == it.id }
                                    if (currentOption != null) {
                                        currentOption.valueName += " , ${optionValue.name}"
                                    } else {
                                        selectedOptionsTemp.add(
                                            SelectedOption(
                                                id = it.id,
                                                name = it.name,
                                                valueName = optionValue.name.let { optionName ->
                                                    if (it.displayType == ProductOption.DisplayType.Color) optionValue.displayValue
                                                    else optionName
                                                },
                                                image = when (it.displayType) {
                                                    ProductOption.DisplayType.Color -> optionValue.name
                                                    ProductOption.DisplayType.Image -> optionValue.imageURL
                                                    else -> null
                                                },
                                                isColor = it.displayType == ProductOption.DisplayType.Color,
                                                isOutOfStock = optionValue.isOutOfStock ?: false,
                                                isPicture = it.displayType == ProductOption.DisplayType.Image
                                            )
                                        )
                                    }
                                }
                            }

                            FieldsType.Date.value,
                            FieldsType.Datetime.value,
                            FieldsType.Time.value,
                            FieldsType.Text.value,
                            FieldsType.Number.value,
                            FieldsType.Textarea.value -> {
                                // Text-like options make a chip only when something was entered.
                                if (it.inputField.isNotEmpty())
                                    selectedOptionsTemp.add(
                                        SelectedOption(
                                            id = it.id,
                                            name = it.name,
                                            valueName = it.inputField,
                                            isOutOfStock = false
                                        )
                                    )
                            }

                            FieldsType.ColorPicker.value -> {
                                if (it.inputField.isNotEmpty())
                                    selectedOptionsTemp.add(
                                        SelectedOption(
                                            id = it.id,
                                            name = it.name,
                                            valueName = it.inputField,
                                            isOutOfStock = false,
                                            isImage = true
                                        )
                                    )
                            }

                            // Map, file and image options always make a chip, even with nothing
                            // entered; file and image chips show a fixed word instead of the
                            // entry.
                            FieldsType.Map.value -> {
                                selectedOptionsTemp.add(
                                    SelectedOption(
                                        id = it.id,
                                        name = it.name,
                                        valueName = it.inputField,
                                        isOutOfStock = false,
                                        isMap = true
                                    )
                                )
                            }

                            FieldsType.File.value -> {
                                selectedOptionsTemp.add(
                                    SelectedOption(
                                        id = it.id,
                                        name = it.name,
                                        valueName = WordsHelper.getWord(data, "attached_file") as String?,
                                        isOutOfStock = false,
                                        isFile = true
                                    )
                                )
                            }

                            FieldsType.Image.value -> {
                                selectedOptionsTemp.add(
                                    SelectedOption(
                                        id = it.id,
                                        name = it.name,
                                        valueName = WordsHelper.getWord(data, "attached_image") as String?,
                                        isOutOfStock = false,
                                        isPicture = true
                                    )
                                )
                            }

                        }
                    }

                    with(
                        adapter
                    ) {
                        // The whole list is replaced and redrawn on each bind, and the click
                        // callback is rebuilt with this holder and the current item, so taps act
                        // on the product now shown.
                        items.clear()
                        items.addAll(selectedOptionsTemp)
                        notifyDataSetChanged()
                        clickCallback = MultiCaseLambda(21, this@ProductOptionsViewHolder, item)
                    }

                    binding.tvMoreCount.apply {
                        // The count badge appears only when there are more than two chips and
                        // shows how many lie past the first two. For example, five chips show "+
                        // 3".
                        val isMore = selectedOptionsTemp.size > 2
                        visibility = if (isMore) View.VISIBLE else View.GONE
                        text = "+ ${selectedOptionsTemp.size - 2}"
                    }
                }

            }

        }
    }
}
