/*
 * Binds product options to list rows, choosing a row kind from each option's type string and
 * restoring earlier choices from selectedOptions. The type number doubles as an index into
 * OptionType.entries, both when holders are created and when they are bound. On each bind the
 * holder gets fresh callback objects built with the row's position. Those callbacks report back
 * through dispatchSelection, which wraps the choice in a SelectedOption and passes it to listener.
 * All checkbox rows share one id list, selectedValueIds.
 */
package app.offers

import app.cart.CartCompositeLambda
import purchase.DispatchLambda
import app.databinding.CheckoutFormBinding
import app.databinding.DateOptionBinding
import app.databinding.ItemOptionBinding
import app.product.options.MultiOptionViewHolder
import app.product.options.SingleOptionViewHolder
import app.store.productoptions.InputLinesRunnable
import app.store.productoptions.OptionClickAction
import app.store.productoptions.OptionGroupViewHolder
import app.store.productoptions.TextInputViewHolder
import app.util.ElmerioUtils
import app.util.formatCurrency
import app.util.appendRequiredMark
import app.util.setCustomIconText
import app.util.primaryColor as themeColor
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption

class ProductOptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives each choice as cart item id, option id, 1 and a list of zero or one SelectedOption;
     * while null, choices go nowhere.
     */
    var listener: CartCompositeLambda? = null
    /**
     * Handed to each date row on bind.
     */
    var dateListener: DispatchLambda? = null
    val options = arrayListOf<ProductOption>()
    /**
     * Earlier choices, matched to rows by option id to prefill text, checkbox ids and dates.
     */
    var selectedOptions = arrayListOf<SelectedOption>()
    var languageWords = LanguageWords()
    var userCurrencySymbol = ""
    /**
     * Checkbox value ids gathered from all checkbox rows; binding adds missing ids and
     * ToggleOptionValueAction edits the list in place.
     */
    val selectedValueIds = arrayListOf<Long>()
    /**
     * The option's id goes with its choice; an unselected choice sends an empty list. A null value
     * falls back to the text. The type is recomputed from position, so position must be valid in
     * options.
     */
    fun dispatchSelection(option: ProductOption?, position: Int, value: Any?, text: String?, selected: Boolean) {
        // The cart item id comes from the row at position, not from option, and falls back to 0.
        listener?.invoke(
            options[position].cartItemId ?: 0,
            option?.id,
            1,
            if (selected) arrayListOf(
                SelectedOption(
                    option?.id,
                    value ?: text, option?.name, text, false, productOption = SelectedOption.ProdOption(
                        OptionType.entries[getItemViewType(position)].type
                    ), required = option?.required ?: false
                )
            ) else arrayListOf()
        )
    }

    override fun getItemCount() = options.size
    /**
     * A null option id falls back to the row index, e.g. row 3 gets 3.
     */
    override fun getItemId(position: Int): Long = options[position].id ?: position.toLong()

    /**
     * The result must match the order of OptionType.entries, since callers index entries with it;
     * text and textarea share 0 and any other type string gets 5.
     */
    override fun getItemViewType(position: Int): Int {
        val option = options[position]
        return when {
            option.type == "text" || option.type == "textarea" -> 0
            option.type == "radio" -> 2
            option.type == "checkbox" -> 3
            option.type == "number" -> 4
            else -> 5
        }
    }

    /**
     * Inflates without a parent; text, textarea and number rows all use the same form holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (OptionType.entries[viewType]) {
            OptionType.SINGLE_ITEM -> SingleOptionViewHolder(
                ItemOptionBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )

            OptionType.TEXT, OptionType.TEXTAREA, OptionType.NUMBER -> TextInputViewHolder(
                CheckoutFormBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )

            OptionType.MULTI_ITEM -> MultiOptionViewHolder(
                ItemOptionBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )

            OptionType.DATE -> OptionGroupViewHolder(
                DateOptionBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
        }
    }

    /**
     * Callbacks are replaced on each bind, so a recycled holder reports the row it now shows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = options[position]
        when (OptionType.entries[getItemViewType(position)]) {
            OptionType.SINGLE_ITEM -> (holder as? SingleOptionViewHolder)?.let {
                it.onSelected= OptionValueUpdater(position, this, option)
                it.bind(option, false, userCurrencySymbol, languageWords)
            }

            OptionType.TEXT, OptionType.TEXTAREA, OptionType.NUMBER -> (holder as? TextInputViewHolder)?.let {
                // Stored values may be a list; its brackets are stripped for display
                val selectedOption = selectedOptions.firstOrNull { s -> s.id == option.id }
                // For example, a stored list holding Hi prints as [Hi] and shows as Hi; with no
                // match the field is empty.
                it.currentText = selectedOption?.value?.toString()?.removePrefix("[")?.removeSuffix("]") ?: ""
                val binding = it.binding
                // The watcher is detached while the stored text is set and attached again near the
                // end, so filling the field is not taken as typing.
                binding.input.removeTextChangedListener(it.watcher)
                binding.input.setText(it.currentText)
                binding.input.hint = languageWords.common.elements["text"]
                val isNumber = option.type == "number"
                // Number rows hide the length counter and the progress bar.
                binding.hintText.visibility = if (!isNumber) View.VISIBLE else View.GONE
                binding.progress.visibility = if (!isNumber) View.VISIBLE else View.GONE
                // For number rows maxLength keeps whatever the holder already held.
                if (option.type == "textarea") {
                    it.maxLength = 200
                    binding.input.post(InputLinesRunnable(it, 0))
                } else if (option.type == "text") {
                    it.maxLength = 80
                    binding.input.post(InputLinesRunnable(it, 1))
                }
                if (option.type == "number") {
                    binding.input.inputType = InputType.TYPE_NULL
                    binding.input.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    binding.input.inputType = if (option.type == "textarea")
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    else InputType.TYPE_CLASS_TEXT
                    binding.hintText.text = it.maxLength.toString()
                    it.updateCounter(it.maxLength)
                }
                // The bar fills with the text length, e.g. 50 characters in a textarea show 50 of
                // 200.
                binding.progress.max = it.maxLength
                binding.progress.progress = it.currentText.length
                binding.progress.setIndicatorColor(themeColor())
                binding.input.addTextChangedListener(it.watcher)
                binding.titleText.text = option.name
                if (option.required == true) binding.titleText.appendRequiredMark()
                it.onValueChanged = OptionValueSelector(position, this, option)
            }

            OptionType.MULTI_ITEM -> (holder as? MultiOptionViewHolder)?.let {
                // Checkbox selections hold their value ids as Doubles
                val allChecks = selectedOptions.filter { o -> o.productOption?.type == "checkbox" }
                // Each checkbox selection's value must be an ArrayList of Doubles or the casts
                // throw; 12.0 becomes 12, and ids already present are skipped, so repeated binds
                // add no duplicates.
                allChecks.forEach { check ->
                    (check.value as ArrayList<*>).forEach { id ->
                        if (!selectedValueIds.contains((id as Double).toLong()))
                            selectedValueIds.add((id as Double).toLong())
                    }
                }
                // The sheet callback sends its whole list, while the toggle action edits the
                // shared selectedValueIds.
                it.onSheetApplied = OptionsSelectionCallback(position, this, option)
                it.onSelectionChanged = ToggleOptionValueAction(position, this, option)
                it.bind(option, false, userCurrencySymbol, languageWords)
            }

            OptionType.DATE -> (holder as? OptionGroupViewHolder)?.let {
                // The stored value is cast unchecked to a list; no stored choice gives an empty
                // list.
                it.items =
                    (selectedOptions.firstOrNull { s -> s.id == option.id }?.value as ArrayList<Any>?)
                        ?: arrayListOf()
                // With no dates the prompt field gets an OptionClickAction with 0; otherwise the
                // list and edit icon show, and the icon gets one with 1.
                if (it.items.isNullOrEmpty()) {
                    it.binding.dateContainer.visibility = View.VISIBLE
                    it.binding.recyclerView.visibility = View.GONE
                    it.binding.ivEditDates.visibility = View.GONE
                    it.binding.tvDate.hint = languageWords.common.elements["date"]
                    ElmerioUtils.setClickHandler(it.binding.tvDate, OptionClickAction(it, option, 0))
                } else {
                    it.binding.dateContainer.visibility = View.GONE
                    it.binding.recyclerView.visibility = View.VISIBLE
                    it.binding.ivEditDates.visibility = View.VISIBLE
                    it.items?.let { dashboardItems ->
                        it.adapter.apply {
                            // The inner list is replaced wholesale and fully redrawn.
                            items.clear()
                            items.addAll(dashboardItems)
                            notifyDataSetChanged()
                        }
                    }
                    ElmerioUtils.setClickHandler(it.binding.ivEditDates, OptionClickAction(it, option, 1))
                }
                it.binding.tvSectionTitle.text = option.name
                if (option.required == true) it.binding.tvSectionTitle.appendRequiredMark()

                // Only an exact 0.0 hides the amount; e.g. 5.0 shows a plus sign and the price
                // formatted with userCurrencySymbol.
                if (option.datePrice == 0.0) it.binding.tvAmount.visibility = View.GONE
                else {
                    it.binding.tvAmount.text =
                        "\u202B+\u202C ${option.datePrice?.formatCurrency(userCurrencySymbol)}"
                    it.binding.tvAmount.setCustomIconText(it.binding.tvAmount.context)
                    it.binding.tvAmount.visibility = View.VISIBLE
                }

                it.onOptionSelected = dateListener
                val selectedDate = selectedOptions.firstOrNull { s -> s.id == option.id }
                // Every bind of a date row reports it as selected; with no stored value the null
                // value falls back to the empty text, so an empty string is sent.
                dispatchSelection(option, position, selectedDate?.value , "", true)
            }
        }
    }
}
