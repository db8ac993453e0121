package app.util

import app.options.adapter.ProductOptionsAdapter
import com.elmerio.models.FieldsType
import com.elmerio.models.Price
import com.elmerio.models.ProductDetails.Sku
import com.elmerio.models.ProductOption
import com.elmerio.models.ProductOption.ConditionType
import com.elmerio.models.ProductOption.DisplayType
import com.elmerio.models.ProductOption.HasConditionEnum
import com.elmerio.models.ProductOption.OptionValue
import com.elmerio.models.SelectedOption
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

// ---------------------------------------------------------------------------
// Predicate / visibility helpers
// ---------------------------------------------------------------------------

/**
 * Evaluates whether a conditional-option rule is satisfied.
 *
 * @param conditionType   The type of condition (equal / not-equal).
 * @param conditionValue  The reference value from the option's visibility condition.
 * @param selectedId      The ID of the currently selected value.
 * @return `true` if the condition is satisfied and the option should be visible.
 */
internal fun evaluateCondition(
    conditionType: ConditionType,
    conditionValue: Long,
    selectedId: Long,
): Boolean = when (conditionType) {
    ConditionType.Equal    -> conditionValue == selectedId
    ConditionType.NotEqual -> conditionValue != selectedId
}

// ---------------------------------------------------------------------------
// Core visibility / update logic
// ---------------------------------------------------------------------------

/**
 * Removes [itemsShouldRemoveIt] from [items] and inserts every option of [itemsShouldAddIt]
 * right after its parent option, notifying the adapter about each change.
 */
fun ProductOptionsAdapter.processOptionsUpdate(
    itemsShouldRemoveIt: ArrayList<ProductOption>,
    itemsShouldAddIt: ArrayList<ProductOption>,
    items: ArrayList<ProductOption>,
) {
    // Removals run before additions, so each parent index looked up below is taken from the list
    // after hidden options are gone.
    itemsShouldRemoveIt.forEachIndexed { _, optionToRemove ->
        val index = items.indexOfFirst { it.id == optionToRemove.id }
        // Options that are already absent from items are skipped, so passing every hidden option
        // here is harmless.
        if (index >= 0) {
            items.removeAt(index)
            // The adapter's positions are one ahead of items when a header row is shown, so the
            // notified position is shifted by one.
            notifyItemRemoved(if (hasHeader) index + 1 else index)
        }
    }

    itemsShouldAddIt.forEach { optionToAdd ->
        val parentIndex = items.indexOfFirst { it.id == optionToAdd.visibilityConditionOption }
        // contains relies on equals, while the else branch matches by id and then refreshes the
        // whole adapter.
        if (!items.contains(optionToAdd)) {
            // If the parent is not in items, parentIndex is -1 and the option is inserted at
            // position 0.
            items.add(parentIndex + 1, optionToAdd)
            notifyItemInserted(if (hasHeader) parentIndex + 2 else parentIndex + 1)
        } else {
            // Re-insert: replace the existing entry in place
            val existingIndex = items.indexOfFirst { it.id == optionToAdd.id }
            if (existingIndex != -1) {
                items[existingIndex] = optionToAdd
                notifyDataSetChanged()
            }
        }
    }
}

/**
 * Collects the conditional options of [rawOptions] whose condition is satisfied
 * by the values selected in [options] — these need to be (re-)added.
 */
fun processItemsForAddition(
    options: ArrayList<ProductOption>,
    rawOptions: ArrayList<ProductOption>,
): ArrayList<ProductOption> {
    val itemsShouldAddIt = ArrayList<ProductOption>()
    rawOptions.forEach { optionToAdd ->
        if (optionToAdd.hasCondition == HasConditionEnum.OnCondition) {
            options.forEach { parentOption ->
                if (optionToAdd.visibilityConditionOption == parentOption.id) {
                    for (selected in parentOption.inputValues ?: ArrayList()) {
                        if (evaluateCondition(
                                conditionType = optionToAdd.visibilityConditionType,
                                selectedId = selected.id!!,
                                conditionValue = optionToAdd.visibilityConditionValue ?: 0L,
                            )
                        ) {
                            optionToAdd.isVisibility = true
                            itemsShouldAddIt.add(optionToAdd)
                        } else if (optionToAdd.visibilityConditionType == ConditionType.NotEqual) {
                            optionToAdd.isVisibility = false
                            itemsShouldAddIt.remove(optionToAdd)
                            break
                        }
                    }
                }
            }
        }
    }
    // Each option is inserted directly after its parent, so adding them in reverse keeps server
    // order among siblings: with server order A, B under P, inserting B and then A gives P, A, B.
    return ArrayList(itemsShouldAddIt.asReversed())
}

/**
 * Re-evaluates the visibility of every conditional option, clears the selections
 * of the hidden ones and returns them as the items that should be pulled out of the adapter.
 */
fun processItemsForRemoval(
    options: ArrayList<ProductOption>,
): ArrayList<ProductOption> {
    // Mark invisible any conditional option whose condition is not met
    options.forEach { currentOption ->

        if (currentOption.hasCondition == HasConditionEnum.OnCondition) {
            // Every conditional option starts hidden; only a satisfied condition makes it visible
            // again.
            currentOption.isVisibility = false
            options.forEach { parentOption ->
                if (currentOption.visibilityConditionOption == parentOption.id) {
                    for (selected in parentOption.inputValues ?: ArrayList()) {
                        if (evaluateCondition(
                                currentOption.visibilityConditionType,
                                currentOption.visibilityConditionValue ?: 0L,
                                selected.id!!,
                            )
                        ) {
                            currentOption.isVisibility = true
                            if (currentOption.visibilityConditionType == ConditionType.Equal)
                                break
                        } else if (currentOption.visibilityConditionType == ConditionType.NotEqual) {
                            // Condition no longer met — hide and clear this option
                            currentOption.isVisibility = false

                            currentOption.inputValues?.forEach {

                                it.isSelected = false
                            }

                            currentOption.clearAllInputValues()
                            break
                        }
                    }
                }

            }

            // A hidden option always ends with no selected values.
            if (!currentOption.isVisibility) {

                currentOption.inputValues?.forEach { it.isSelected = false }

                currentOption.clearAllInputValues()
            }
        }
    }
    // Return only the hidden options to be removed from the adapter
    fun ArrayList<ProductOption>.toRemovableList(): ArrayList<ProductOption> =
        ArrayList(mapNotNull { option ->
            if (!option.isVisibility) {
                option.inputValues?.forEach { it.isSelected = false }
                option.values?.forEach { it.isSelected = false }
                option.clearAllInputValues()
                option
            } else null
        })
    // Returns every hidden conditional option, not only the ones hidden by this call.
    return options.toRemovableList()
}

// ---------------------------------------------------------------------------
// Public API
// ---------------------------------------------------------------------------

/**
 * Entry point for a value being added to or removed from a multi-select option.
 *
 * @param position          Position of the parent option in [items].
 * @param theOptionValue    The value the user just checked or unchecked.
 * @param items             Full in-memory option list (mutated in place).
 * @param itemsFromServer   Server-sourced list of options.
 * @param showProductInfo   `true` to add [theOptionValue], `false` to remove it.
 */
fun ProductOptionsAdapter.addOptionValue(
    position: Int,
    theOptionValue: OptionValue,
    items: ArrayList<ProductOption>,
    itemsFromServer: ArrayList<ProductOption>,
    showProductInfo: Boolean,
) {
    val currentOption = items[position]
    if (showProductInfo) {
        currentOption.inputValues?.add(theOptionValue)
    } else {
        // Removes every entry with the same id, including duplicates.
        currentOption.inputValues?.removeAll { it.id == theOptionValue.id }
    }

    processOptionsUpdate(
        processItemsForRemoval(items),
        processItemsForAddition(items, itemsFromServer),
        items,
    )
}

/**
 * Entry point for a value being *selected* (single-choice, e.g. Radio / Country).
 *
 * @param position          Position of the parent option in [items].
 * @param newItem           The newly selected value object.
 * @param items             Full in-memory option list (mutated in place).
 * @param itemsFromServer   Server-sourced list (its digital code entry is replaced when a
 *                          country is selected and a digital code option exists).
 * @param showProductInfo   `true` when the selection was made on the country option.
 */
fun ProductOptionsAdapter.selectOptionValue(
    position: Int,
    newItem: OptionValue,
    items: ArrayList<ProductOption>,
    itemsFromServer: ArrayList<ProductOption>,
    showProductInfo: Boolean,
) {
    val currentOption = items[position]

    // Single choice: the previous value is dropped before the new one is added.
    currentOption.clearAllInputValues()

    currentOption.inputValues?.add(newItem)

    // Update Digital Code visibility only  when a country changed
    if (showProductInfo) {
        val countryOption = items.find { it.displayType == DisplayType.Country }
        items.find { it.displayType == DisplayType.DigitalCodeValue }?.apply {
            values?.forEach { it.isSelected = false }
            hasCondition = HasConditionEnum.OnCondition
            // The condition value is the id of the country value matching newItem, or 0 when no
            // such value exists.
            visibilityConditionValue = countryOption?.values
                ?.find { it.id == newItem.id }
                ?.id ?: 0L

            // The server entry for this option is replaced, so the addition pass sees the
            // digital code option with its new condition.
            val serverIndex = itemsFromServer.indexOfFirst { it.id == id }
            if (serverIndex >= 0) itemsFromServer[serverIndex] = this

        }
    }


    processOptionsUpdate(
        processItemsForRemoval(items),
        processItemsForAddition(items, itemsFromServer),
        items,
    )

}

fun normalizeSelectedOptions(
    selectedOptions: ArrayList<SelectedOption>, rawItems: ArrayList<ProductOption>,
): ArrayList<SelectedOption> {

    // With a US locale and no grouping or fraction digits, 1234.0 formats as "1234", which toLong
    // can parse; fractions are rounded half-even, so 12.5 gives "12".
    val instance : DecimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    instance.applyPattern("############")
    // Only the list is new; option.value changes below also change the caller's SelectedOption
    // objects.
    val filteredList = ArrayList<SelectedOption>().apply { addAll(selectedOptions) }

    filteredList.forEach { option ->
        val attributeType = rawItems.find { it.id == option.id }
        val foundType = attributeType?.type
        if (foundType == FieldsType.Radio.value || foundType == FieldsType.Number.value) {
            option.value = if (option.value is Number)
                instance.format(option.value).toLong()
            else
                (option.value as? ArrayList<*>)?.get(0).toString()
        } else if (foundType == FieldsType.Checkbox.value) {
                @Suppress("UNCHECKED_CAST")
                val check = option.value as? ArrayList<Any> ?: ArrayList()
                for (i in 0 until check.size)
                    // Each checkbox entry must be a Number, otherwise format throws
                    // IllegalArgumentException.
                    check[i] = instance.format(check[i]).toLong()
                option.value = check
        } else if (foundType == FieldsType.Date.value
            || foundType == FieldsType.Datetime.value
            || foundType == FieldsType.Time.value
            || foundType == FieldsType.Text.value
            || foundType == FieldsType.Textarea.value) {
                option.value = (option.value as? ArrayList<*>)?.get(0).toString()
        } else if (foundType == FieldsType.File.value || foundType == FieldsType.ColorPicker.value) {
                option.value = (option.value as? ArrayList<*>)?.get(0).toString()

        }
    }

    return filteredList
}



fun calculateSkuPrice(
    userCurrencySymbol: String,
    items: ArrayList<ProductOption>,
    skuList: ArrayList<Sku>?,
    quantity: Int,
    price: Price?
): String {

    if (skuList != null) {

        // An advanced option with nothing selected contributes id 0, which a SKU must then list to
        // match.
        val relatedOptionIds = items.mapNotNull { if (it.advance == true) it.inputValues?.firstOrNull()?.id ?: 0L else null }

        // The first SKU whose related options include every id matches; extra ids on the SKU are
        // allowed.
        val skuForRelatedOptions = skuList.find { it.relatedOptions?.containsAll(relatedOptionIds) == true }

        if (skuForRelatedOptions != null) {
            // Only a SKU on special price yields a value, its regular price, for display beside
            // the special one; a matched SKU without it returns "" and never falls back to price.
            val actualPrice = (if (skuForRelatedOptions.hasSpecialPrice == true) skuForRelatedOptions.regularPrice?.amount else 0.0)
            return if (actualPrice != null && actualPrice != 0.0)
                Price(actualPrice * quantity, userCurrencySymbol).formatPrice(currencySymbol = userCurrencySymbol)
            else
                ""
        }
    }

    // The fallback price is not multiplied by quantity.
    return if (price != null && price.amount != 0.0)
        Price(price.amount, userCurrencySymbol).formatPrice(currencySymbol = userCurrencySymbol)
    else
        ""
}

fun calculateTotalPrice(
    isSKUQuantityActive: Boolean?,
    quantity: Int?,
    userCurrencySymbol: String,
    items: ArrayList<ProductOption>,
    skuList: ArrayList<Sku>?,
    quantityValue: Int,
    totalAmount: Double,
    isStorePreorder: Boolean?,
    isEmpty1Or2Or19TypeSelected: Boolean?,
    onChangeEvent: ((stockStatus: Boolean, Long?, Int) -> Unit)?
): String {

    // With no options, the SKU lookup is skipped and only the summed price is used.
    if (skuList != null && items.isNotEmpty()) {

        val relatedOptionIds =
            items.mapNotNull { if (it.advance == true) it.inputValues?.firstOrNull()?.id ?: 0L else null }

        val sku = skuList.find { it.relatedOptions?.containsAll(relatedOptionIds) == true }

        if (sku != null) {

            if (isSKUQuantityActive == true && sku.stockQuantity != null) {
                val stockQuantity = sku.stockQuantity!!
                onChangeEvent?.let {
                    // Reports whether the SKU stock covers the requested quantity.
                    it(stockQuantity >= quantityValue, sku.id, stockQuantity)
                }
            } else
                quantity?.let {
                    // Throws if the flag is null when this branch runs.
                    if (isEmpty1Or2Or19TypeSelected!!.not())
                        onChangeEvent?.let {
                            it(quantity >= quantityValue, sku.id, quantity)
                        }
                }

            // Special price uses sku.price; a zero regular price falls back to totalAmount;
            // otherwise the regular price.
            val actualPrice = if (sku.hasSpecialPrice == true) sku.price?.amount
            else if (sku.regularPrice?.amount == 0.0) totalAmount
            else sku.regularPrice?.amount
            // A preorder SKU priced 0 shows "-" only when hasSpecialPrice is false, not when it is
            // null.
            return if (isStorePreorder == true && actualPrice == 0.0 && sku.hasSpecialPrice == false) "-" else Price((actualPrice ?: 0.0) * quantityValue, userCurrencySymbol).formatPrice(currencySymbol = userCurrencySymbol)
        }
    }

    // Base amount plus every selected value's price across all options: 50 + 10 + 5 = 65, and with
    // quantity 2 the total is 130.
    val sumPricesForOptions = items.fold(totalAmount) { priceSum, option ->
        option.inputValues?.fold(priceSum) { sum, value -> sum + (value.price?.amount ?: 0.0) } ?: priceSum
    }
    val actualPrice = sumPricesForOptions * quantityValue

    return if(actualPrice == 0.0 && isStorePreorder == true) "-" else Price ( actualPrice, userCurrencySymbol).formatPrice(currencySymbol = userCurrencySymbol)
}

/**
 * The option helpers above as members, for the callers that pass the adapter as the second
 * argument (`ProductOptionUtils.addOptionValue(position, adapter, value, ...)`).
 */
object ProductOptionUtils {

    @JvmStatic
    fun addOptionValue(
        position: Int,
        adapter: ProductOptionsAdapter,
        theOptionValue: OptionValue,
        items: ArrayList<ProductOption>,
        itemsFromServer: ArrayList<ProductOption>,
        showProductInfo: Boolean,
    ) = adapter.addOptionValue(position, theOptionValue, items, itemsFromServer, showProductInfo)

    @JvmStatic
    fun selectOptionValue(
        position: Int,
        adapter: ProductOptionsAdapter,
        newItem: OptionValue,
        items: ArrayList<ProductOption>,
        itemsFromServer: ArrayList<ProductOption>,
        showProductInfo: Boolean,
    ) = adapter.selectOptionValue(position, newItem, items, itemsFromServer, showProductInfo)

    /** A null currency symbol counts as an empty one. */
    @JvmStatic
    fun calculateTotalPrice(
        isSKUQuantityActive: Boolean?,
        quantity: Int?,
        userCurrencySymbol: String?,
        items: ArrayList<ProductOption>,
        skuList: ArrayList<Sku>?,
        quantityValue: Int,
        totalAmount: Double,
        isStorePreorder: Boolean?,
        isEmpty1Or2Or19TypeSelected: Boolean?,
        onChangeEvent: ((stockStatus: Boolean, Long?, Int) -> Unit)?
    ): String = app.util.calculateTotalPrice(
        isSKUQuantityActive, quantity, userCurrencySymbol ?: "", items, skuList, quantityValue,
        totalAmount, isStorePreorder, isEmpty1Or2Or19TypeSelected, onChangeEvent
    )
}
