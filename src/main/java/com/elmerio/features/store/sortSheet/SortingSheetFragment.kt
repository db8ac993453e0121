/*
 * Shows a bottom sheet of sort options as a vertical group of radio buttons built in code, one for
 * each entry of sortOptions. Each button's id is its index in that list, which lets the group's
 * change listener turn the checked id straight back into a SortOption. A pick is passed to
 * onSortSelected and then closes the sheet, so the caller must set onSortSelected before the user
 * can choose.
 */
package com.elmerio.features.store.sortSheet

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import com.elmerio.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductsCategory
import com.elmerio.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RadioBaseBinding
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.LayoutSize
import app.util.SortOptionSelectedAction
import app.util.createLayoutParams
import app.util.dpToPx
import app.util.primaryColor
import app.util.resolveColor
import app.util.setFontTypeface as setFont
import app.util.setMargins
import app.util.toPx

@AndroidEntryPoint
class SortingSheetFragment : Hilt_SortingSheetFragment<RadioBaseBinding, EmptyViewModel>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RadioBaseBinding {
        return RadioBaseBinding.inflate(inflater, container, false)
    }
    private val viewModel: EmptyViewModel by viewModels()

    override fun provideViewModel(): EmptyViewModel {
        return viewModel
    }

    /**
     * requireArguments throws when the fragment has no arguments bundle. A missing key gives an
     * empty string, meaning no option was chosen before.
     */
    private val selectedId by lazy { requireArguments().getString(Constants.BundleKeys.CATEGORY_SORTING,"") }
    private val title by lazy { requireArguments().getString(Constants.BundleKeys.TITLE,"") }
    val sortOptions by lazy { arguments?.getParcelableArrayList<ProductsCategory.SortOption>(Constants.BundleKeys.CATEGORIES_SORTING) ?: arrayListOf() }
    lateinit var onSortSelected: SortOptionSelectedAction

    override fun initViews() {
        binding?.tvTitle?.text = title
        binding?.btnClose?.setOnClickListener { dismiss() }
        binding?.radioGroup?.orientation = LinearLayout.VERTICAL

        // A single state, enabled, mapped to the primary color and used as the tint of every radio
        // button.
        val colorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(
                primaryColor()))
        for ((i, option) in sortOptions.withIndex()) {
            val row = AppCompatRadioButton(context).apply {
                layoutParams = createLayoutParams(
                    LayoutSize.FILL,
                    LayoutSize.WRAP)
                id =  i
                setFont()
                val itemPadding = dpToPx(12f)
                setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
                background = DrawableFactory.createShape(
                    cornerRadius = toPx(8f, DimensionUnit.DP),
                    strokeColor = context.getColor(R.color.app_onSurfaceContainer)
                )
                setMargins(bottom = dpToPx(8f))

                // With no stored id, the first row is checked; otherwise the row whose option id
                // equals selectedId is checked. For example, selectedId "" checks row 0, while
                // with ids a, b, c and selectedId "b", row 1 is checked. If no id matches, no row
                // is checked.
                if(i == 0 && selectedId.isEmpty()){
                    isChecked = true
                }else if(selectedId.isNotEmpty() && selectedId == option.id){
                    isChecked = true
                }
                textSize = 14f
                setTextColor(resolveColor(R.color.app_OnSurfaceContainerVariant))
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                supportButtonTintList = colorStateList
                text = option.name ?: ""
            }
            binding?.radioGroup?.addView(row)
        }

        // The listener is attached only after all rows are added, so rows that were already
        // checked when added do not fire it. sortOptions[id] works because the ids run from 0 to
        // size minus one.
        binding?.radioGroup?.setOnCheckedChangeListener { _, id ->
            onSortSelected(sortOptions[id])
            dismiss()
        }
    }
}
