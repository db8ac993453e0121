/*
 * Shows a bottom sheet listing one product option's values, configured from its navigation
 * arguments. Each argument-backed property is lazy and parses the arguments bundle on first read,
 * falling back to a default option, no values or false when there are no arguments.
 * onFirstViewCreated sets the title, hands the values and flags to CheckableOptionAdapter and,
 * when multi-select is off, seeds items with the values already selected. The adapter callback and
 * the confirm and clear buttons delegate to handlers that receive this fragment itself, and the
 * state they can reach, such as items, selectedItems and oldItem, is internal.
 */
package com.elmerio.features.store.productOptions.subControllers

import app.options.adapter.CheckableOptionAdapter
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import app.config.CurrencyRateManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentSelectOptionBinding
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import app.product.options.SheetSelectionApplier
import app.product.options.CheckBoxOptionValue
import app.product.options.SingleOptionSheetSelectHandler
import app.productoptions.args.SelectOptionClickListener
import app.productoptions.args.SelectOptionValueHandler
import app.productoptions.args.SelectedOption
import app.util.ViewUtils

@AndroidEntryPoint
class SelectOptionBottomSheetFragment :
    Hilt_SelectOptionBottomSheetFragment<SheetFragmentSelectOptionBinding, EmptyViewModel>() {
    private val viewModel: EmptyViewModel by viewModels()
    @Inject
    lateinit var languageWords: LanguageWords


    @Inject
    lateinit var helper : CurrencyRateManager


    /**
     * Without arguments this yields a default ProductOption instead of null.
     */
    val option by lazy {
        arguments?.let {
            ProductOptionsSheetArgs.fromBundle(it).option
        } ?: ProductOption()
    }

    internal var valueItem: SelectedOption? = null
    internal val items = arrayListOf<SelectedOption>()
    internal val adapter = CheckableOptionAdapter()
    /**
     * Collects the argument values into a new ArrayList; it stays null without arguments, and both
     * the adapter call and the seeding below treat that as no values.
     */
    val optionValues by lazy {
        arguments?.let {
            ProductOptionsSheetArgs.fromBundle(it).optionValues
        }?.toCollection(arrayListOf())
    }
    internal val multiSelect: Boolean by lazy {
        arguments?.let { ProductOptionsSheetArgs.fromBundle(it).multiSelect } ?: false
    }
    private val singleSelect: Boolean by lazy {
        arguments?.let { ProductOptionsSheetArgs.fromBundle(it).singleSelect } ?: false
    }
    private val allowEmpty: Boolean by lazy {
        arguments?.let { ProductOptionsSheetArgs.fromBundle(it).allowEmpty } ?: false
    }
    private val placeholder: String? by lazy {
        arguments?.let { ProductOptionsSheetArgs.fromBundle(it).placeholder }
    }

    var dataSource: SingleOptionSheetSelectHandler? = null
    internal var listener: SheetSelectionApplier? = null

    internal val selectedItems = arrayListOf<CheckBoxOptionValue>()

    /**
     * Replaced in onFirstViewCreated by the value stored under arg_old_item, or by an empty
     * OptionValue when that key or the arguments are missing.
     */
    internal var oldItem: ProductOption.OptionValue = ProductOption.OptionValue()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return SheetFragmentSelectOptionBinding.inflate(
            inflater, container, false
        ).apply {
            languageWords = this@SelectOptionBottomSheetFragment.languageWords
        }
    }

    override fun createViewModel() = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // The handler receives this fragment, which gives it access to the internal selection
        // fields above.
        adapter.callback = SelectOptionValueHandler(this)
    }

    override fun onFirstViewCreated() {
        setShowListenerWithFlags()
        setDefaultShowListener()

        // The typed getParcelable overload is only available from API 33.
        oldItem = arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelable("arg_old_item", ProductOption.OptionValue::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<ProductOption.OptionValue>("arg_old_item")
            }
        } ?: ProductOption.OptionValue()


        binding?.let {
            val optionName = option.name
            it.titleView.text = optionName
            it.titleView.textSize = 16f
            it.confirmButton.setOnClickListener(SelectOptionClickListener(this, 0))
            it.clearButton.setOnClickListener(SelectOptionClickListener(this, 1))
            // A 4dp spacing, converted to pixels, is passed as the decoration's last two
            // arguments.
            binding?.recyclerView?.let { rv ->
                rv.adapter = adapter
                val space = ViewUtils.dpToPx(4f)
                rv.addItemDecoration(SpacingItemDecoration(0, 0, space, space))
            }

            // A null values list becomes an empty list and a null placeholder becomes an empty
            // string, so the adapter always gets non-null arguments.
            adapter.updateItems(
                optionValues ?: arrayListOf(),
                allowEmpty,
                multiSelect,
                placeholder.orEmpty()
            )

            // Only without multi-select is items pre-filled: each value already flagged isSelected
            // is appended as a checked SelectedOption. With multi-select on, items gets nothing
            // here, and nothing here clears it before appending.
            if (!multiSelect) {
                optionValues?.let { values ->
                    values.filter { item ->
                        item.isSelected
                    }
                }?.let { selectedValues ->
                    selectedValues.forEach { value ->
                        items.add(SelectedOption(newItem = value, isChecked = true))
                    }
                }
            }

        }
    }
}
