/*
 * Shows one multi-select product option inside a RecyclerView row. The bind method copies the
 * option's values into optionValues, fills the header texts and picks a mode by value count: five
 * or fewer values appear as an inline checkbox list in inlineAdapter, while more values show a
 * label listing the selected names, and tapping it goes to MultiClickListener. Selections are
 * written onto the shared OptionValue objects and reported through onSelectionChanged.
 * SheetSelectionApplier reads and updates the same list through getOptionValues, so bind must run
 * before it or before onClick.
 */
package app.product.options

import android.view.View
import android.widget.CheckBox
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOptionBinding
import app.decoration.SpacingItemDecoration
import app.localization.getWord
import app.options.adapter.CheckableOptionAdapter
import app.productoptions.listeners.MultiClickListener
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.appendRequiredMark
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption

/**
 * Multi-select option holder: up to five values are shown inline as checkboxes,
 * more are picked from a selection sheet opened from the selected-values label.
 */
class MultiOptionViewHolder(val binding: ItemOptionBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private val inlineAdapter = CheckableOptionAdapter()
    private val optionValues: ArrayList<ProductOption.OptionValue> = arrayListOf()
    private var currencySymbol: String = ""

    /** Called when a value is toggled, with the value and its selected state. */
    var onSelectionChanged: ((ProductOption.OptionValue, Boolean) -> Unit)? = null

    /** Called with the checked states returned by the selection sheet. */
    var onSheetApplied: ((ArrayList<CheckBoxOptionValue>) -> Unit)? = null

    init {
        binding.root.layoutParams = ViewUtils.recyclerLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.rvOptions.apply {
            adapter = inlineAdapter
            val spacing = ViewUtils.dpToPx(4f)
            addItemDecoration(SpacingItemDecoration(0, 0, spacing, spacing))
        }
    }

    /**
     * Returns the holder's own list, not a copy, so setting isSelected on an element also changes
     * what this holder later matches in onClick.
     */
    fun getOptionValues(): List<ProductOption.OptionValue> = optionValues

    fun bind(item: ProductOption, canUploadFile: Boolean, userCurrencySymbol: String, languageWords: LanguageWords) {
        this.currencySymbol = userCurrencySymbol
        binding.tvSelectOptionName.setText(getWord(languageWords, "select"))
        // The list is cleared before refilling so a recycled holder keeps no values from the
        // option it showed before.
        optionValues.clear()
        optionValues.addAll(item.values ?: arrayListOf())
        binding.tvSection.setText(item.name)
        binding.tvSectionSubtitle.setText(item.description)

        val required = item.required ?: false
        if (required) binding.tvSection.appendRequiredMark()

        // Elvis binds tighter than ">", so this reads (size ?: 0) > 5: for example, 5 values stay
        // inline, 6 switch to the label, and null values count as 0.
        val hasTooManyChoices = item.values?.size ?: 0 > 5
        binding.rvOptions.isVisible = !hasTooManyChoices
        binding.tvSelectOptionName.isVisible = hasTooManyChoices

        if (!hasTooManyChoices) {
            inlineAdapter.updateItems(
                values = item.values ?: arrayListOf(),
                canUploadFile = canUploadFile,
                isRadio = false,
                currencySymbol = currencySymbol
            )
            // A tapped value flips only if its id exists in the option. The reported state is read
            // from the matched value, so it is false when no id matches.
            inlineAdapter.callback = { newItem, oldItem ->
                val matched = item.values?.firstOrNull { it.id == newItem.id }
                if (matched != null) newItem.isSelected = !newItem.isSelected
                inlineAdapter.notifyDataSetChanged()
                onSelectionChanged?.invoke(newItem, matched?.isSelected ?: false)
            }
        } else {
            binding.tvSelectOptionName.setText(ElmerioUtils.getSelectedOptionsText(ArrayList(optionValues.filter { it.isSelected }), languageWords))
            binding.tvSelectOptionName.setOnClickListener(MultiClickListener(item, this, languageWords, 3))
        }
    }

    /**
     * Matches the tapped checkbox by its view id, converted to Long, against the value ids, then
     * copies the checkbox's checked state onto that value.
     */
    override fun onClick(view: View?) {
        val checkbox = view as? CheckBox
        val checkedId = checkbox?.id?.toLong()
        optionValues.firstOrNull { it.id == checkedId }?.let {
            it.isSelected = checkbox?.isChecked ?: false
            onSelectionChanged?.invoke(it, checkbox?.isChecked ?: false)
        }
    }
}
