package app.options.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.InputTextBinding
import app.databinding.ItemOptionBinding
import app.databinding.SectionColorPickerBinding
import app.product.options.MultiOptionViewHolder
import app.product.options.SingleOptionViewHolder
import app.product.options.TextInputViewHolder
import app.util.calculateSkuPrice
import app.util.calculateTotalPrice
import androidx.core.widget.doAfterTextChanged
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util.ViewUtils
import app.util.appendRequiredMark
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption

/**
 * The options list of OptionsView. [options] holds the options shown (OptionsView fills it),
 * [serverOptions] every option of the product, conditional ones included; a choice made in a
 * holder goes through ProductOptionUtils, which shows or hides the conditional options. When
 * [showProductInfo] is set, a header row comes before the options, so an option's position is
 * its index plus one.
 */
class ProductOptionsAdapter(
    val options: ArrayList<ProductOption>,
    val serverOptions: ArrayList<ProductOption>,
    private val languageWords: LanguageWords,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onSelectionChanged: ((enable: Boolean?, optionID: Long?, inputQuantity: Int?) -> Unit)? = null
    var onPriceChanged: ((regular: String?, sale: String?, skuPrice: String?) -> Unit)? = null
    var onDataChanged: ((optionID: Long?) -> Unit)? = null
    var onOptionsReady: ((product: ProductDetails, useCachedCondition: Boolean) -> Unit)? = null
    var onValueChanged: ((id: Long?, address: String?, open: Boolean?) -> Unit)? = null
    var onItemBound: ((id: Long?, selectedOption: ArrayList<ProductOption.OptionValue>?) -> Unit)? = null
    var onLoadFinished: ((listOfSkus: ArrayList<ProductDetails.Sku>?) -> Unit)? = null
    var onItemAction: ((optionID: Long?, selectedColor: String?) -> Unit)? = null

    /** Shows a zero price as a dash (the store's setting). */
    var hasSelection = false
    var isEditable = true
    var useListStyle = false
    var showProductInfo = false
    var selectedValues: ArrayList<ProductDetails.Sku>? = null
    lateinit var product: ProductDetails
    var currencyCode: String = ""
    var totalPrice = 0.0

    /** The list the conditional options are inserted into. */
    val items: ArrayList<ProductOption>
        get() = options

    /** ProductOptionUtils shifts positions by one while the header row is shown. */
    val hasHeader: Boolean
        get() = showProductInfo

    /**
     * Marks [item] selected or not on the option that holds it (matched by id) and redraws that
     * option.
     */
    fun selectValue(item: ProductOption.OptionValue, selected: Boolean) {
        val index = options.indexOfFirst { option -> option.values?.any { it.id == item.id } == true }
        if (index < 0) return
        options[index].values?.filter { it.id == item.id }?.forEach { it.isSelected = selected }
        notifyItemChanged(if (hasHeader) index + 1 else index)
        updateSummary()
    }

    /**
     * Reports the prices for the current selection to onPriceChanged, as OptionsView does: the
     * total with the dash setting, the total without it, and the SKU price.
     */
    fun updateSummary() {
        val quantity = product.selectedProductQuantity
        onPriceChanged?.invoke(
            calculateTotalPrice(
                null, product.availableQuantity, currencyCode, options, selectedValues, quantity,
                totalPrice, hasSelection, product.unlimitedQunatity, null
            ),
            calculateTotalPrice(
                null, product.availableQuantity, currencyCode, options, selectedValues, quantity,
                totalPrice, false, product.unlimitedQunatity, null
            ),
            calculateSkuPrice(currencyCode, options, selectedValues, quantity, product.regularPrice)
        )
    }

    override fun getItemCount() = options.size + if (hasHeader) 1 else 0

    override fun getItemViewType(position: Int): Int {
        if (hasHeader && position == 0) return TYPE_HEADER
        val option = options[if (hasHeader) position - 1 else position]
        return when (option.type) {
            "radio" -> TYPE_SINGLE
            "checkbox" -> TYPE_MULTI
            "textarea" -> TYPE_TEXTAREA
            "number" -> TYPE_NUMBER
            "color_picker" -> TYPE_COLOR
            else -> TYPE_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> object : RecyclerView.ViewHolder(View(parent.context)) {}
            // A tap on the colour row asks for the colour sheet (onItemAction) for its option, under the option's name.
            TYPE_COLOR -> object : RecyclerView.ViewHolder(SectionColorPickerBinding.inflate(inflater, parent, false).root) {}.apply {
                itemView.setOnClickListener { options.getOrNull(bindingAdapterPosition - if (hasHeader) 1 else 0)?.let { InputFieldLambda(this@ProductOptionsAdapter, 3).invoke(it.id, it.name) } }
            }
            TYPE_SINGLE -> SingleOptionViewHolder(ItemOptionBinding.inflate(inflater, parent, false)).apply {
                onSelected = OptionRemoveIndexLambda(this@ProductOptionsAdapter)
            }
            TYPE_MULTI -> MultiOptionViewHolder(ItemOptionBinding.inflate(inflater, parent, false)).apply {
                onSelectionChanged = { value, checked -> OptionValueSelectedLambda(this@ProductOptionsAdapter).invoke(value, checked) }
                onSheetApplied = { values -> SelectedOptionsLambda(this@ProductOptionsAdapter).invoke(values) }
            }
            else -> TextInputViewHolder(
                InputTextBinding.inflate(inflater, parent, false),
                multiline = viewType == TYPE_TEXTAREA,
                numeric = viewType == TYPE_NUMBER
            ).apply {
                textWatcher = InputFieldLambda(this@ProductOptionsAdapter, 0)
                // The typed text goes to the option of the row it is typed in.
                binding.input.doAfterTextChanged { text -> textWatcher?.invoke(text.toString(), options.getOrNull(bindingAdapterPosition - if (hasHeader) 1 else 0)?.id) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (hasHeader && position == 0) return
        val option = options[if (hasHeader) position - 1 else position]
        when (holder) {
            is SingleOptionViewHolder -> holder.bind(option, isEditable, currencyCode, languageWords)
            is MultiOptionViewHolder -> holder.bind(option, isEditable, currencyCode, languageWords)
            // A text row: the option's name (required marked) and the text typed in it.
            is TextInputViewHolder -> holder.binding.run {
                labelText.text = option.name
                if (option.required == true) labelText.appendRequiredMark()
                input.setText(option.inputField)
            }
            // The colour row: the option's name (required marked, as the other rows' titles) and the colour picked in its sheet.
            else -> (DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as? SectionColorPickerBinding)?.run {
                tvName.text = option.name
                if (option.required == true) tvName.appendRequiredMark()
                swatch.isVisible = option.inputField.isNotEmpty()
                if (swatch.isVisible) swatch.setBackgroundColor(ViewUtils.parseColor(option.inputField))
            }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_SINGLE = 1
        const val TYPE_MULTI = 2
        const val TYPE_TEXT = 3
        const val TYPE_TEXTAREA = 4
        const val TYPE_NUMBER = 5
        const val TYPE_COLOR = 6
    }
}
