package app.product.options

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOptionBinding
import app.decoration.SpacingItemDecoration
import app.localization.getWord
import app.options.adapter.CheckableOptionAdapter
import app.productoptions.args.SelectOptionArgs
import app.util.LayoutSize
import app.util.ElmerioUtils
import app.util.ViewUtils
import app.util.appendRequiredMark
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption

/**
 * Single-select option holder.
 * Up to five values: inline radio list; tapping one selects it inside the option's values
 * and fires [onSelected].
 * More values: a label that opens `SelectOptionBottomSheetFragment`; the picked value is
 * selected, reported through [onSelected] and the sheet is dismissed.
 */
class SingleOptionViewHolder(val binding: ItemOptionBinding) : RecyclerView.ViewHolder(binding.root) {

    private val inlineAdapter = CheckableOptionAdapter()
    private var currencySymbol: String = ""
    /**
     * The option's selected value, set on bind and on each sheet pick; it is passed to the
     * sheet as the current selection.
     */
    private var selectedValue = ProductOption.OptionValue()

    /** Called after a value is selected. */
    var onSelected: ((ProductOption.OptionValue, ProductOption.OptionValue, Boolean) -> Unit)? = null

    init {
        binding.root.layoutParams = ViewUtils.recyclerLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.rvOptions.apply {
            adapter = inlineAdapter
            val spacing = ViewUtils.dpToPx(4f)
            addItemDecoration(SpacingItemDecoration(0, 0, spacing, spacing))
        }
    }

    fun bind(item: ProductOption, canUploadFile: Boolean, userCurrencySymbol: String, languageWords: LanguageWords) {
        this.currencySymbol = userCurrencySymbol
        binding.tvSelectOptionName.setText(getWord(languageWords, "select"))
        binding.tvSection.setText(item.name)
        binding.tvSectionSubtitle.isVisible = !item.description.isNullOrEmpty()

        val required = item.required ?: false
        if (required) binding.tvSection.appendRequiredMark()

        // Same threshold as the multi-select holder: six or more values open the sheet.
        val hasTooManyChoices = item.values?.size ?: 0 > 5
        binding.rvOptions.isVisible = !hasTooManyChoices
        binding.tvSelectOptionName.isVisible = hasTooManyChoices

        if (!hasTooManyChoices) {
            inlineAdapter.updateItems(
                values = item.values ?: arrayListOf(),
                canUploadFile = canUploadFile,
                isRadio = true,
                currencySymbol = currencySymbol
            )
            // Selection lives on the option's own value objects, so the redraw reads it from
            // there.
            inlineAdapter.callback = { newItem, oldItem ->
                val newMatched = item.values?.firstOrNull { it.id == newItem.id }
                // Single select: clear all, then select the tapped value
                item.values?.forEach { it.isSelected = false }
                if (newMatched != null) newMatched.isSelected = true
                inlineAdapter.notifyDataSetChanged()
                onSelected?.invoke(newItem, oldItem, true)
            }
        } else {
            // Show the currently selected value's name on the picker label
            val firstSelected = item.values?.firstOrNull { it.isSelected == true }
            selectedValue = firstSelected ?: ProductOption.OptionValue()
            // With nothing selected, the label keeps the localized "select" word set above.
            if (firstSelected != null) binding.tvSelectOptionName.setText(firstSelected.name)
            binding.tvSelectOptionName.isVisible = true
            binding.rvOptions.isVisible = false
            ElmerioUtils.setOnSafeClickListener(binding.tvSelectOptionName) {
                val fragment = SelectOptionBottomSheetFragment()
                // A sheet pick moves the selection from oldItem's id to newItem's id within the
                // option's values.
                fragment.dataSource = { newItem, oldItem ->
                    binding.tvSelectOptionName.text = newItem.name
                    val previousValue = selectedValue
                    selectedValue = newItem
                    // The sheet reports the tapped value as oldItem, so the previous pick is cleared
                    // by its own id before the new one is set.
                    item.values?.find { it.id == previousValue.id }?.isSelected = false
                    item.values?.find { it.id == newItem.id }?.isSelected = true
                    onSelected?.invoke(newItem, previousValue, true)
                    fragment.dismissAllowingStateLoss()
                }
                // Arguments are set before show so the sheet has the option and current value when
                // it starts.
                fragment.arguments = SelectOptionArgs.createArguments(item, selectedValue, canUploadFile, true)
                val activity = ViewUtils.findActivity(binding.root.context)
                // The sheet opens only when the context resolves to a MainActivity; otherwise the
                // tap does nothing.
                val fragmentManager = (activity as? MainActivity)?.supportFragmentManager
                if (fragmentManager != null) {
                    fragment.show(fragmentManager, "SelectOptionBottomSheetFragment")
                }
            }
        }
    }
}
