/*
 * Shows a product's configurable options in a RecyclerView, keeping a working list of options
 * beside a full copy of the product's options. bindProduct fills both lists, copies the host's
 * callback lambdas into the adapter, and then either preselects values from the first in-stock SKU
 * or restores cached selections, before refreshing the list and reporting prices. The host sends
 * results back through the setOption*, updateOptionImage and clearOptionImages methods, which find
 * an option by id and refresh its row. selectedOptionsList turns the current inputs into
 * SelectedOption records, and notifyTotalCostChange recomputes the price texts.
 */
package com.elmerio.features.store.productOptions.views

import androidx.fragment.app.FragmentManager
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import productOptions.sheetHandlers.OptionSheetActions
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.options.adapter.ProductOptionsAdapter
import app.store.viewholders.BaseCustomView
import bindings.ViewOptionsBinding as OptionsViewBinding
import app.config.CurrencyRateManager
import app.decoration.SpacingItemDecoration
import app.util.StoreSettingsReader
import app.util.calculateSkuPrice
import app.util.calculateTotalPrice
import app.util.processItemsForAddition
import app.util.dpToPx
import app.util.processOptionsUpdate
import app.util.ElmerioUtils.isRtlLanguage
import app.util.processItemsForRemoval
import com.elmerio.models.FieldsType
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class OptionsView(context: Context, attrs: AttributeSet?) : Hilt_OptionsView(context, attrs) {

    @Inject
    lateinit var currencyDataStore: CurrencyRateManager

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Receives the regular price text, the sale price text and the SKU price text from
     * notifyTotalCostChange; bindProduct also hands it to the adapter as onPriceChanged.
     */
    internal var onTotalCostChange: ((regular: String?, sale: String?, skuPrice: String?) -> Unit)? = null
    internal var onUploadFileClick: ((id: Long?, selectedOption: ArrayList<ProductOption.OptionValue>?) -> Unit)? = null
    /**
     * bindProduct copies these callbacks into the adapter under other names, such as
     * onSelectionChanged for this one, so they must be set before bindProduct is called.
     */
    internal var availableQuantity: ((enable: Boolean?, optionID: Long?, inputQuantity: Int?) -> Unit)? = null
    internal var onSelectColorClick: ((optionID: Long?, selectedColor: String?) -> Unit)? = null
    internal var onSetLocationClick: ((id: Long?, address: String?, open: Boolean?) -> Unit)? = null
    internal var onUploadImageClick: ((optionID: Long?) -> Unit)? = null
    internal var onGetProductAvailability: ((stockControlActive: Boolean?) -> Unit)? = null


    /**
     * Holds the options the adapter shows and edits: at bind time only the options whose condition
     * is Always and whose name is not "splitter", later changed by processOptionsUpdate.
     */
    internal val productOptions = arrayListOf<ProductOption>()
    /**
     * Every option of the bound product, unfiltered; cached selections are matched against it by
     * id, and it is passed to processItemsForAddition as the source of conditional options.
     */
    private val originalOptions = arrayListOf<ProductOption>()
    /**
     * The same two list objects are cleared and refilled on each bind rather than replaced, so the
     * references given here stay the ones the view works on.
     */
    internal val adapter = ProductOptionsAdapter(productOptions, originalOptions, languageWords)
    /**
     * Chooses which price fields set the base price in bindProduct, and is passed on as
     * adapter.isEditable.
     */
    internal var fromProductDetails: Boolean = true

    init {
        // The layout is inflated straight into this view (attachToParent is true), so no separate
        // addView is needed.
        OptionsViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            recyclerView.adapter = adapter
            // 8dp converted to pixels and used for all four sides of each item's spacing.
            val defaultPadding = 8f.dpToPx()
            recyclerView.addItemDecoration(
                SpacingItemDecoration(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
            )
        }
    }

    /**
     * Must run before notifyTotalCostChange, the setOption* methods or userCurrencySymbol are
     * used, because it sets the lateinit product and fills the lists they read.
     */
    fun bindProduct(
        product: ProductDetails,
        showOptionTitle: Boolean,
        fromProductDetails: Boolean,
        useListStyle: Boolean
    ) {
        // Stored first, because the price choice below and adapter.isEditable both depend on it.
        this.fromProductDetails = fromProductDetails
        this.product = product
        // These are copies of the current lambda values, so reassigning a callback on the view
        // later does not reach the adapter until the next bindProduct.
        adapter.onSelectionChanged = availableQuantity
        adapter.onPriceChanged = onTotalCostChange
        adapter.onDataChanged = onUploadImageClick
        // These two point back at this view's own methods, so the adapter can rerun the country
        // condition handling and the SKU availability pass.
        adapter.onOptionsReady = ::applySelectedCondition
        adapter.onValueChanged = onSetLocationClick
        adapter.onItemBound = onUploadFileClick
        adapter.onLoadFinished = ::setOptionValueAvailableCountries
        adapter.onItemAction = onSelectColorClick
        adapter.hasSelection = settingsManager.isShowPriceAsDash()
        adapter.isEditable = this.fromProductDetails

        // originalOptions gets every option, including conditional ones, before productOptions is
        // filtered from it.
        val options = product.options
        originalOptions.apply {
            clear()
            addAll(options)
        }

        productOptions.apply {
            clear()
            // Only always-shown options stay. For example, options A (Always), B (OnCondition) and
            // a "splitter" (Always) leave just A in productOptions.
            addAll(product.copyOption(originalOptions).filter {
                it.hasCondition == ProductOption.HasConditionEnum.Always && it.name != "splitter"
            })
        }
        // Runs on the filtered list. It fills availableValues for digital-code options and then
        // marks them OnCondition, writing them back into originalOptions.
        setOptionValueAvailableCountries(product.skus)
        adapter.useListStyle = useListStyle
        adapter.selectedValues = product.skus

        adapter.product = product
        adapter.product.selectedProductQuantity = product.selectedProductQuantity
        // The first read of the lazy userCurrencySymbol, so the currency is taken from the product
        // assigned above.
        adapter.currencyCode = userCurrencySymbol

        // With fromProductDetails, the sale price is used if there is a special price, otherwise
        // the regular price. Otherwise the discount's special price comes before the regular
        // price. A missing amount gives 0.0. For example, with no special price, a discount
        // special price of 8.0 and a price of 10.0, the result is 8.0 when not from product
        // details, and 10.0 when from product details.
        val price = (if (fromProductDetails) {
            if (product.hasSpecialPrice == true) {
                product.salePrice?.amount
            } else product.price?.amount
        }else {
            if (product.hasSpecialPrice == true) {
                product.salePrice?.amount
            } else product.discountDetails?.specialPrice?.amount ?: product.price?.amount
        })?:0.0
        adapter.totalPrice = price

        val skus = product.skus
        // With no cached selections and at least one SKU, defaults come from
        // product.selectedOptions and the first in-stock SKU. In every other case, including no
        // SKUs and no cache, the cached-restore path runs; an empty cache changes no option there.
        if (product.cachedSelectedOptions.isEmpty() && !skus.isNullOrEmpty()) {
            applySelectedCondition(product, useCachedCondition = true)
            setSkusList(product.skus)
        }else {
            val tempCachedOptions = product.cachedSelectedOptions
            // With a US-locale DecimalFormat, a pattern of only '#' writes the number as a whole
            // number with no grouping or fraction, so a decoded 12.0 becomes "12" and then 12L to
            // match a value id. A value that is not a Number makes format throw.
            val numberFormatter = NumberFormat.getNumberInstance(Locale.US)
            val formatter = numberFormatter as DecimalFormat
            formatter.applyPattern("############")
            productOptions.apply {
                // Each cached selection is matched by id in originalOptions; a selection whose id
                // matches no option is dropped. The matched option is changed in place and
                // returned.
                val items = tempCachedOptions.mapNotNull { selectedOption ->
                    val productOption = originalOptions.find { it.id == selectedOption.id } ?: return@mapNotNull null

                    when (productOption.type) {
                        FieldsType.Radio.value -> {
                            if (productOption.displayType == ProductOption.DisplayType.DigitalCodeValue){
                                val optionValue = selectedOption.value
                                optionValue?.let {
                                    // The matching value is marked selected and added to
                                    // inputValues once. When inputValues is null, contains(...) ==
                                    // false is not true, so nothing is added.
                                    val optionItem = formatter.format(it).toLong()
                                    val optionValues = productOption.values?.find {
                                        it.id == optionItem
                                    }
                                    optionValues?.let { selected ->
                                        selected.isSelected = true
                                        if (productOption.inputValues?.contains(selected) == false)
                                            productOption.inputValues?.add(selected)
                                    }
                                }

                            }else {
                                val optionValue = selectedOption.value
                                optionValue?.let {
                                    val optionItem = formatter.format(it).toLong()
                                    val optionValues = productOption.values?.find {
                                        it.id == optionItem
                                    }
                                    optionValues?.let { selected ->
                                        selected.isSelected = true
                                        if (productOption.inputValues?.contains(selected) == false)
                                            productOption.inputValues?.add(selected)
                                    }
                                }
                            }
                        }

                        FieldsType.Checkbox.value -> {
                            // A checkbox value is expected to be a list of ids; any other type
                            // makes the safe cast null and the option gets no inputs. Ids that
                            // match no value are skipped.
                            val optionValue = selectedOption.value as? ArrayList<*>
                            optionValue?.forEach {
                                val optionItem = formatter.format(it).toLong()
                                val optionValues = productOption.values?.find {
                                    it.id == optionItem
                                }
                                optionValues ?: return@forEach
                                optionValues.isSelected = true

                                if (productOption.inputValues?.contains(optionValues) == false)
                                    productOption.inputValues?.add(optionValues)
                            }
                        }
                        FieldsType.Image.value -> {
                            // The whole stored value, turned into a string, becomes a single image
                            // URL.
                            productOption.imagesUrl?.add(ImageModel(url = "${selectedOption.value}"))
                        }
                        FieldsType.File.value -> {
                            productOption.imagesUrl?.add(ImageModel(url = "${selectedOption.value}"))
                            // The brackets of a list's string form are removed before the last
                            // path segment is taken; for example, "[/tmp/x/doc.pdf]" gives
                            // "doc.pdf".
                            productOption.inputField =
                                File("${selectedOption.value}".removePrefix("[").removeSuffix("]")).name
                        }
                        FieldsType.Map.value -> {
                            // This cast is not safe, so a value that is not a list throws. Each
                            // string becomes an OptionValue carrying only a displayValue.
                            val optionValue = (selectedOption.value as ArrayList<String>)
                            if (optionValue.isNotEmpty()) {
                                optionValue.forEach {
                                    val valueOption = ProductOption.OptionValue(displayValue = it)
                                    if (productOption.inputValues?.contains(valueOption) == false)
                                        productOption.inputValues?.add(valueOption)
                                }
                            }
                            productOption.inputField = selectedOption.valueName ?: "${selectedOption.value}"
                        }
                        FieldsType.ColorPicker.value -> {
                            // A non-String value throws here; an empty string leaves inputField
                            // unchanged.
                            val optionValue = (selectedOption.value as String)
                            if (optionValue.isNotEmpty()) {
                                productOption.inputField = "${selectedOption.value}"
                            }
                        }
                        // The plain input types just store the string form of the value.
                        FieldsType.Date.value, FieldsType.Datetime.value,FieldsType.Time.value,FieldsType.Text.value,FieldsType.Textarea.value,FieldsType.Number.value ->{
                            productOption.inputField = "${selectedOption.value}"
                        }
                    }
                    productOption
                }

                // Each restored option replaces the entry with the same id in productOptions.
                // Restored options that are not in productOptions are not inserted at this step.
                items.forEach { current ->
                    val index = indexOfFirst { item -> item.id == current.id }
                    if (index != -1 && index in productOptions.indices) {
                        productOptions[index] = current
                    }
                }
            }


            // Reads cachedSelectedOptions, the list this branch restored from, to set the
            // digital-code option's country condition.
            applySelectedCondition(product, useCachedCondition = false)

            // Runs after applySelectedCondition, so any change it made to the digital-code option
            // is already in productOptions when these helpers read it.
            val visibleOptions = processItemsForRemoval(productOptions)
            val conditionalOptions = processItemsForAddition(productOptions, originalOptions)
            adapter.processOptionsUpdate(visibleOptions, conditionalOptions, productOptions)
        }

        // showProductInfo also shifts every option row down by one in the row-refresh methods
        // below.
        adapter.showProductInfo = showOptionTitle

        adapter.notifyDataSetChanged()
        notifyTotalCostChange()
    }

    /**
     * Set only by bindProduct; notifyTotalCostChange and userCurrencySymbol read it, so using them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var product: ProductDetails

    /**
     * Reads the adapter's product, which setProductQuantity writes.
     */
    internal val quantity: Int
        get() = adapter.product.selectedProductQuantity

    /**
     * The sheet's add-to-cart button: the sheet confirms (OptionSheetActions kind 0: the cart
     * request with the selected options, or the edit handed back). The app marks no missing
     * required option itself: the server refuses the request, and its message shows.
     */
    fun validateAndMoveToNext() {
        OptionSheetActions(FragmentManager.findFragment<ProductOptionSheetFragment>(this), 0)()
    }

    fun setMaxQuantity(maxQuantity: Int?) {
        adapter.notifyItemChanged(0)
    }

    /**
     * The new quantity is stored before the prices are recomputed, so the reported totals use it.
     */
    fun setProductQuantity(inputQuantity: Int) {
        adapter.product.selectedProductQuantity = inputQuantity
        notifyTotalCostChange()
    }

    /**
     * calculateTotalPrice runs twice on the same inputs, once with showRegularPrice from the
     * price-as-dash setting and once with false, and calculateSkuPrice runs from the regular
     * price. Because of the safe call, none of these are computed when no listener is set.
     */
    fun notifyTotalCostChange() {

        onTotalCostChange?.invoke(
            calculateTotalPrice(
                productQuantity = product.customizedSkuQuantity,
                productMaxQuantity = product.availableQuantity,
                currencyCode = adapter.currencyCode,
                data = productOptions,
                skusList = adapter.selectedValues,
                selectedProductQuantity = adapter.product.selectedProductQuantity,
                totalPrice = adapter.totalPrice,
                showRegularPrice = settingsManager.isShowPriceAsDash(),
                unlimitedQuantity = product.unlimitedQunatity,
            ),
            calculateTotalPrice(
                productQuantity = product.customizedSkuQuantity,
                productMaxQuantity = product.availableQuantity,
                currencyCode = adapter.currencyCode,
                data = productOptions,
                skusList = adapter.selectedValues,
                selectedProductQuantity = adapter.product.selectedProductQuantity,
                totalPrice = adapter.totalPrice,
                showRegularPrice = false,
                unlimitedQuantity = product.unlimitedQunatity,
            ),
            calculateSkuPrice(
                adapter.currencyCode,
                productOptions,
                adapter.selectedValues,
                adapter.product.selectedProductQuantity,
                product.regularPrice
            )
        )
    }

    /**
     * The option's images are replaced by the one given image. When the header row is shown, the
     * row is the list index plus one; for example, index 2 refreshes row 3. An unknown id does
     * nothing.
     */
    fun updateOptionImage(imageModel: ImageModel,optionID: Long) {
        val index = productOptions.indexOfFirst { it.id == optionID }
        if (index != -1) {
            productOptions[index].imagesUrl?.clear()
            productOptions[index].imagesUrl?.add(imageModel)
            val adapterPosition = index + if (adapter.showProductInfo) 1 else 0
            adapter.notifyItemChanged(adapterPosition)
        }
    }

    /**
     * Clears both the images and the shown file or text, so selectedOptionsList no longer reports
     * a value for this option.
     */
    fun clearOptionImages(optionID: Long) {
        val index = productOptions.indexOfFirst { it.id == optionID }
        if (index != -1) {
            productOptions[index].imagesUrl?.clear()
            productOptions[index].inputField = ""

            val adapterPosition = index + if (adapter.showProductInfo) 1 else 0
            adapter.notifyItemChanged(adapterPosition)
        }
    }

    /**
     * true reads product.selectedOptions and false reads cachedSelectedOptions. Only the first
     * Country option and the first digital-code option in productOptions are used. The
     * digital-code option is forced to Always, and its visibilityConditionValue takes the country
     * selection's value: a Double is truncated (3.0 gives 3L), a Long is kept, and any other type
     * sets null. With no matching country selection, the value stays as it was.
     */
    fun applySelectedCondition(product: ProductDetails, useCachedCondition: Boolean) {
        val skuSelectedOptions = if (useCachedCondition) {
            product.selectedOptions
        } else product.cachedSelectedOptions
        if (skuSelectedOptions.isNotEmpty()) {
            val countryOption = productOptions.find { it.displayType == ProductOption.DisplayType.Country }
            val digitalCodeOption = productOptions.find { it.displayType == ProductOption.DisplayType.DigitalCodeValue }

            digitalCodeOption?.let {
                digitalCodeOption.hasCondition = ProductOption.HasConditionEnum.Always
                skuSelectedOptions.find { it.id == countryOption?.id }
                    ?.value?.let { condition ->
                        val result: Long? = when (condition) {
                            is Double -> condition.toLong()
                            is Long -> condition
                            else -> null
                        }
                        digitalCodeOption.visibilityConditionValue = result
                    }
            }
        }
    }

    /**
     * A file sets only the shown name, and an image replaces the option's images. Either may be
     * null, and the row is refreshed even when both are null.
     */
    fun setOptionFile(file: File?, imageModel: ImageModel?, optionID: Long) {
        val index = productOptions.indexOfFirst { it.id == optionID }
        if (index != -1) {
            file?.let { productOptions[index].inputField = it.name }
            imageModel?.let {
                productOptions[index].imagesUrl?.clear()
                productOptions[index].imagesUrl?.add(it)
            }

            val adapterPosition = index + if (adapter.showProductInfo) 1 else 0
            adapter.notifyItemChanged(adapterPosition)
        }
    }

    // For every digital code value, keeps the other option values that share an in-stock SKU with it.
    private fun setOptionValueAvailableCountries(listOfSkus: ArrayList<ProductDetails.Sku>?) {
        // A SKU counts as in stock only when stockQuantity is above 0, with null counted as 0. For
        // example, for value 5 and SKUs {5,7} with 2 in stock, {5,9} with 0 and {5,8} with 1,
        // availableValues becomes [7,8]. Repeated ids are kept.
        listOfSkus?.let { skus ->
            val dropDownList = productOptions.filter { it.displayType ==  ProductOption.DisplayType.DigitalCodeValue}
            dropDownList.forEach { option ->
                option.values?.forEach { optionValue ->
                    val availableSkus = skus.filter { item -> item.relatedOptions?.contains(optionValue.id) == true
                        && item.stockQuantity?:0 > 0 }
                    optionValue.availableValues = availableSkus.flatMap { sku ->
                         sku.relatedOptions?.filter { it != optionValue.id }.orEmpty() }
                            .toCollection(arrayListOf())
                }
                option.hasCondition = ProductOption.HasConditionEnum.OnCondition
                // Needs an option with the same id in originalOptions; an index of -1 here would
                // throw.
                originalOptions[originalOptions.indexOfFirst { it.id == option.id }] = option
            }
        }
    }

    /**
     * inputValues is replaced by two entries, the first and the last array element as strings. A
     * one-element array gives the same value twice, and an empty array throws. A null address
     * leaves inputField unchanged.
     */
    fun setOptionLocation(theLatLng: DoubleArray, address: String?, optionID: Long?) {
        val index = productOptions.indexOfFirst { it.id == optionID }

        if(index != -1){
            productOptions[index].inputValues?.clear()
            productOptions[index].inputValues?.add(ProductOption.OptionValue(displayValue = theLatLng.first().toString()))
            productOptions[index].inputValues?.add(ProductOption.OptionValue(displayValue = theLatLng.last().toString()))

            address?.let { productOptions[index].inputField = it }

            val adapterPosition = index + if (adapter.showProductInfo) 1 else 0
            adapter.notifyItemChanged(adapterPosition)
        }
    }

    fun setOptionColor(optionID: Long?, selectedColor: String?) {
        val index = productOptions.indexOfFirst { it.id == optionID }

        if(index != -1){

            // A null colour is stored as "#000000", so the option still reports a colour.
            productOptions[index].inputField = selectedColor ?:"#000000"
            val adapterPosition = index + if (adapter.showProductInfo) 1 else 0
            adapter.notifyItemChanged(adapterPosition)
        }
    }

    fun setOptionUploadProgress(progress: Int,optionID: Long) {
        val index = productOptions.indexOfFirst { it.id == optionID }
        if (index != -1){
            // Only the progress value changes; the row refresh lets the adapter show it.
            productOptions[index].uploadProgress = progress
            val adapterPosition = index + if (adapter.showProductInfo) 1 else 0
            adapter.notifyItemChanged(adapterPosition)
        }
    }


    /**
     * Built again on each read by folding productOptions, so it reflects the current inputs. Every
     * branch uses data.id!!, so an option without an id throws once it has a value to report.
     */
    internal val selectedOptionsList: ArrayList<SelectedOption>
        get() = productOptions.fold(arrayListOf()) { acc, data ->
            when(data.type) {
                FieldsType.Text.value, FieldsType.Textarea.value, FieldsType.Number.value,FieldsType.Date.value
                    ,FieldsType.Datetime.value, FieldsType.Time.value -> {
                    // Text-like inputs count only when inputField is non-empty.
                    val isValid = data.inputField.isNotEmpty()
                    if (isValid){
                        acc.add(
                            SelectedOption(
                                id = data.id!!,
                                value = data.inputField,
                                optionName = data.name,
                                outOfStock = false,
                            )
                        )
                    }
                }
                FieldsType.Image.value -> {
                    data.imagesUrl?.forEach {
                        if (it.url?.isNotEmpty() == true) {
                            val option = SelectedOption(
                                id = data.id!!,
                                value = it.url!!,
                                optionName = data.name,
                                outOfStock = false,
                                isFiles = false,
                                isImage = true
                            )
                            // A record equal to one already collected is not added again.
                            if (!acc.contains(option))
                                acc.add(option)
                        }
                    }
                }
                FieldsType.Checkbox.value -> {
                    val optionIDs = arrayListOf<Long>()
                    var values = ""
                    data.inputValues?.forEach {
                        optionIDs.add(it.id!!)
                        // The Arabic comma is used in right-to-left languages. For example, Red
                        // and Blue in a left-to-right language build " Red, Blue,", which the
                        // trailing-separator removal turns into " Red, Blue".
                        val separator = if (isRtlLanguage()) "\u060c" else ","
                        values += " ${it.name}" + separator
                    }

                    if (optionIDs.isNotEmpty()) {
                        acc.add(
                            SelectedOption(
                                id = data.id!!,
                                value = optionIDs,
                                optionName = data.name,
                                valueName = values.removeSuffix(if (isRtlLanguage()) "\u060c" else ","),
                                outOfStock = false,
                            )
                        )
                    }
                }
                FieldsType.Map.value -> {
                    val locations = arrayListOf<String>()
                    data.inputValues?.forEach {
                         // Every map input must have a displayValue, or the !! throws.
                         locations.add(it.displayValue!!)
                    }
                    if (locations.isNotEmpty()) {
                        acc.add(
                            SelectedOption(
                                id = data.id!!,
                                value = locations,
                                optionName = data.name,
                                valueName = data.inputField,
                                outOfStock = false,
                                isLocation = true,
                            )
                        )
                    }
                }
                FieldsType.File.value -> {
                    // One record per stored file; the name shown is the URL's last path segment,
                    // or empty for a null URL.
                    if (data.imagesUrl.isNullOrEmpty().not()){
                        data.imagesUrl?.forEach {
                            val option = SelectedOption(
                                id = data.id!!,
                                value = it.url,
                                optionName = data.name,
                                outOfStock = false,
                                isFiles = true,
                                valueName = File(it.url ?: "").name
                            )
                            if (!acc.contains(option))
                                acc.add(option)
                        }
                    }
                }
                FieldsType.ColorPicker.value -> {
                    val isValid = data.inputField.isNotEmpty()
                    if (isValid){
                        acc.add(
                            SelectedOption(
                                id = data.id!!,
                                value = data.inputField,
                                optionName = data.name,
                                outOfStock = false,
                                isColor = true,
                                valueName = data.inputField
                            )
                        )
                    }
                }
                else -> {
                    // For radio-like options, the first input creates the record and each later
                    // input overwrites the same record. The last input sets value and flags, while
                    // valueName joins all names so far; for example, inputs A and B give B's id
                    // and "AB", unless the display type is Color.
                    var values = ""
                    data.inputValues?.forEach { inputValue ->
                        values += inputValue.name
                        acc.find { it.id == data.id }?.apply {
                            value = inputValue.id!!
                            valueName = if (data.displayType == ProductOption.DisplayType.Color) inputValue.displayValue else values
                            outOfStock = inputValue.isOutOfStock ?: false
                            isRadioColor = data.displayType == ProductOption.DisplayType.Color
                            isImage = data.displayType == ProductOption.DisplayType.Image
                            displayName = when(data.displayType){
                                ProductOption.DisplayType.Color -> inputValue.name
                                ProductOption.DisplayType.Image -> inputValue.imageURL
                                else -> null
                            }
                        } ?: run {
                            acc.add(
                                SelectedOption(
                                    id = data.id!!,
                                    value = inputValue.id!!,
                                    optionName = data.name,
                                    valueName = if (data.displayType == ProductOption.DisplayType.Color) inputValue.displayValue else values,
                                    outOfStock = inputValue.isOutOfStock ?: false,
                                    isRadioColor = data.displayType == ProductOption.DisplayType.Color,
                                    isImage = data.displayType == ProductOption.DisplayType.Image,
                                    displayName = when(data.displayType){
                                        ProductOption.DisplayType.Color -> inputValue.name
                                        ProductOption.DisplayType.Image -> inputValue.imageURL
                                        else -> null
                                    }
                                )
                            )
                        }
                    }

                }
            }
            acc
        }

    // Preselects the option values that belong to the first SKU still in stock.
    private fun setSkusList(skus: ArrayList<ProductDetails.Sku>?) {
        if (skus != null) {
            // When no SKU is in stock, the method returns and nothing is preselected.
            val sku = skus.find { (it.stockQuantity ?: 1) > 0 } ?: return
            for (option in productOptions) {
                if (option.displayType == ProductOption.DisplayType.DigitalCodeValue){
                    // Digital-code values are chosen when their availableValues contain the
                    // option's condition value. Once inputValues is non-empty, no further value is
                    // added, so at most the first one is kept.
                    val optionValue = option.values?.filter { value ->
                        value.availableValues?.let { list ->
                            list.contains(option.visibilityConditionValue)
                        } == true
                    }
                    optionValue?.forEach { value ->
                        if (option.inputValues.isNullOrEmpty()) {
                            option.inputValues?.add(value)
                        }
                    }
                }else{
                    val matchingValue = option.values?.find { value ->
                        sku.relatedOptions?.contains(value.id ?: 0L) == true
                    }

                    // The first value tied to the SKU is added when the option has no input yet,
                    // or for any type other than "radio". Country values are added without being
                    // marked selected.
                    if (matchingValue != null &&
                        (option.inputValues.isNullOrEmpty() || option.type != "radio")) {
                        if (option.displayType != ProductOption.DisplayType.Country){
                            matchingValue.isSelected = true
                        }
                        option.inputValues?.add(matchingValue)
                    }
                }
            }
        }
    }

    /**
     * Resolved once, on its first read in bindProduct: the product's own currency if non-empty,
     * otherwise the manager's current currency. Later binds keep this first symbol.
     */
    private val userCurrencySymbol: String by  lazy {
        currencyDataStore.getCurrencySymbol(
            product.currency?.takeIf { it.isNotEmpty() } ?: run {
                CurrencyRateManager.currentDataStoreCurrency
            }
        )
    }

    /**
     * Read for isShowPriceAsDash, both when binding and when computing the regular price text.
     */
    @Inject
    lateinit var settingsManager: StoreSettingsReader

}
