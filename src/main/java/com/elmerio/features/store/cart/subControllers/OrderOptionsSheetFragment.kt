/*
 * A bottom sheet where the user picks order options for cart items and saves them through
 * CartViewModel. Option definitions, earlier selections and the currency symbol come from the
 * fragment arguments. setupViews marks the values already chosen, seeds selectionsByCartItem from
 * them and fills ProductOptionsAdapter. Tapping a date option asks the view model for a booking
 * URL, and the OpenDateWebViewAction reply opens a date web sheet that is handed
 * dateSelectionCallback, which merges booked dates into the same map. Save sends the whole map,
 * and the disabled swipe-refresh view serves only as a busy indicator that handleAction clears.
 */
package com.elmerio.features.store.cart.subControllers

import app.action.UiAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.cart.CartCompositeLambda
import app.dispatch2.MultiCaseLambda
import cart.OpenDateWebViewAction
import cart.OrderOptionsCompletedAction
import cart.RefreshStoppedAction
import app.compat.ContextColors
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import app.config.CurrencyRateManager
import app.config.PreferencesRepository
import app.databinding.SheetFragmentCartOrderOptionsBinding as OrderOptionsHolder
import app.decoration.SpacingItemDecoration
import icons.IconFontType
import app.offers.ProductOptionsAdapter
import app.ui.uploadimages.OrderOptionSelectionUpdater
import app.binding.CompletionCallback
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ViewUtils
import app.util.primaryColor
import app.localization.getWord
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderOptionsSheetFragment :
    Hilt_OrderOptionsSheetFragment<OrderOptionsHolder, CartViewModel>() {

    /**
     * Set by whoever shows the sheet. It runs only after OrderOptionsCompletedAction; if it is
     * null, completion just stops the spinner.
     */
    var onCompleteCallback: MultiCaseLambda? = null

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var dataSource: CurrencyRateManager

    /**
     * setHasStableIds must be called before the adapter is attached to the recycler, which happens
     * later in setupViews.
     */
    private val optionsAdapter = ProductOptionsAdapter().apply {
        setHasStableIds(true)
    }
    /**
     * Keyed by cart item id, with a null id stored under 0. Each entry holds one selection per
     * option of that cart item.
     */
    val selectionsByCartItem = hashMapOf<Long, ArrayList<SelectedOption>>()

    /**
     * Scoped to this sheet, so the save, booking-URL and completion actions handled below come
     * from this instance.
     */
    private val cartViewModel: CartViewModel by viewModels()

    /**
     * The dates booked in the date sheet: the options they belong to take them as their cart
     * item's selection (sent on save), and the list shows them.
     */
    private val dateSelectionCallback = object : CompletionCallback {
        override fun onComplete(selectedOptions: ArrayList<SelectedOption>) {
            // Only options present in this sheet are updated; returned selections whose id matches
            // no option are ignored.
            productOptions?.forEach { option ->
                selectedOptions.firstOrNull { it.id == option.id }?.let { onSelectionChanged(option, it) }
            }
            // The redraw shows the new dates in the list.
            optionsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The lazy list is built once from arguments, and the adapter holds this same list.
     */
    fun getSelectedOptions() = selectedOptionsLazy.value

    /**
     * Null when the arguments or the key are missing; every use goes through ?., so the sheet then
     * shows no options.
     */
    val productOptions: ArrayList<ProductOption>? by lazy {
        arguments?.getParcelableArrayList("order_options")
    }

    private val selectedOptionsLazy: Lazy<ArrayList<SelectedOption>> = lazy {
        arguments?.getParcelableArrayList("selected_order_options") ?: arrayListOf()
    }

    private val currencySymbol: String by lazy {
        arguments?.getString("currency_symbol").orEmpty()
    }

    /**
     * Each of the three handled actions clears the busy indicator started by save or by
     * onOpenCalendar.
     */
    override fun handleAction(action: UiAction) {
        super.handleAction(action)
        when (action) {
            is OrderOptionsCompletedAction -> {
                binding?.swipeRefresh?.isRefreshing = false
                onCompleteCallback?.invoke()
            }

            is RefreshStoppedAction -> {
                binding?.swipeRefresh?.isRefreshing = false
            }

            is OpenDateWebViewAction -> {
                binding?.swipeRefresh?.isRefreshing = false
                // The date sheet gets the booking URL and title from the action, plus an updater
                // wrapping dateSelectionCallback so booked dates return here.
                val fragment = DateWebViewSheetFragment().apply {
                    arguments = bundleOf(
                        "booking_url" to action.bookingUrl,
                        "title" to action.title
                    )
                    dateWebHelper = OrderOptionSelectionUpdater(
                        this@OrderOptionsSheetFragment,
                        dateSelectionCallback
                    )
                }
                if (childFragmentManager.findFragmentByTag(tag) != null) return
                fragment.show(childFragmentManager, "DateWebViewSheetFragment")
            }
        }
    }

    override fun createViewModel(): CartViewModel = cartViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        OrderOptionsHolder.inflate(inflater, container, false)

    override fun setupViews() {
        setShowListenerWithOptions()

        // Marks the values that were already chosen and remembers the choice per cart item
        productOptions?.forEach { option ->
            if (getSelectedOptions().map { it.id }.contains(option.id)) {
                // A selection value is either a list of Doubles for multi-choice options or a
                // single Double; ids are compared as Doubles, so value id 5 matches 5.0.
                getSelectedOptions().firstOrNull { it.id == option.id }?.let { selectedOption ->
                    option.values?.forEach { optionsValue ->
                        if (selectedOption.value is ArrayList<*>) {
                            if ((selectedOption.value as ArrayList<Double>).contains(optionsValue.id?.toDouble())) {
                                optionsValue.isSelected = true
                            }
                        } else if (selectedOption.value is Double) {
                            if (optionsValue.id?.toDouble() == selectedOption.value as Double) {
                                optionsValue.isSelected = true
                            }
                        }
                    }
                }
                // A null cartItemId is stored under key 0. The contains check above guarantees a
                // match, so the empty SelectedOption fallback is not reached here.
                selectionsByCartItem.getOrPut(option.cartItemId ?: 0) { arrayListOf() }.add(getSelectedOptions().firstOrNull { it.id == option.id } ?: SelectedOption())
            }
        }

        binding?.run {
            // Pull-to-refresh gestures are off; the indicator is only switched on and off in code.
            swipeRefresh.isEnabled = false

            val languageWords = this@OrderOptionsSheetFragment.languageWords
            title.text = languageWords.pages.orders["order_options"]
            close.setOnClickListener { dismiss() }
            recycler.adapter = optionsAdapter
            recycler.addItemDecoration(SpacingItemDecoration(bottomSpacing = ViewUtils.dpToPx(16f)))
            saveButton.iconFontType = IconFontType.REMIX_ICONS
            saveButton.icon = "\ueb7b"
            saveButton.title = languageWords.getWord("save") as String?
            saveButton.setOnClickListener {
                swipeRefresh.isRefreshing = true
                // The whole map is sent, including selections seeded from earlier choices that the
                // user did not touch.
                cartViewModel.updateOrderOptions(selectionsByCartItem)
            }
            val cornerRadius8dp = ViewUtils.applyDimension(8f, DimensionUnit.DP)
            saveButton.titleColor = ContextColors.getColor(requireContext(), R.color.surface)
            saveButton.iconColor = ContextColors.getColor(requireContext(), R.color.surface)
            saveButton.background = DrawableFactory.createBackground(
                cornerRadius = cornerRadius8dp,
                fillColor = primaryColor()
            )

            // A copy, so the adapter's options list is separate from the productOptions list.
            val displayedOptions = productOptions?.let { ArrayList(it) } ?: ArrayList()
            optionsAdapter.apply {
                this.languageWords = languageWords
                userCurrencySymbol = currencySymbol
                selectedOptions = getSelectedOptions()
                options.clear()
                options.addAll(displayedOptions)
                notifyDataSetChanged()
                listener = CartCompositeLambda(this@OrderOptionsSheetFragment, 1)
                // The first displayed option with the tapped dateProductId opens the calendar
                // flow; if none matches, nothing happens.
                dateListener = { dateProductId, _ -> displayedOptions.firstOrNull { it.dateProductId == dateProductId }?.let { option ->
                    onOpenCalendar(option)
                } }
            }
        }
    }

    private fun OrderOptionsHolder.onOpenCalendar(option: ProductOption) {
        // The indicator stays on until handleAction gets the reply, such as OpenDateWebViewAction.
        swipeRefresh.isRefreshing = true
        cartViewModel.getBookingUrl(option)
    }

    /**
     * Replaces this option's selection in its cart item's list, so the latest change of each
     * option is sent on save.
     */
    private fun onSelectionChanged(option: ProductOption, selectedOption: SelectedOption) {
        // Two changes to option 7 of cart item 3 leave only the second one in entry 3.
        selectionsByCartItem.getOrPut(option.cartItemId ?: 0) { arrayListOf() }.apply { removeAll { it.id == option.id }; add(selectedOption) }
    }
}
