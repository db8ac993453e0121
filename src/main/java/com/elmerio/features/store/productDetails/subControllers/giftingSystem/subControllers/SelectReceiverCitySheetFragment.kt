/*
 * A bottom sheet that lists the gift receiver's possible cities and reports which one the user
 * picked. The city list and the preselected city name come from the fragment arguments. A tap on a
 * row stores the city in `city`, passes it to the `cityAdapter` callback and closes the sheet. The
 * reset button clears `city` and closes the sheet without calling the callback, and the close icon
 * leaves `city` unchanged.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers

import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.GiftModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentSelectReceiverCityBinding as CitySheetBinding
import app.decoration.SpacingItemDecoration
import utils.dp
import app.gift.CityAdapter
import app.gift.CityAdapter as CityListAdapter
import localization.get
import javax.inject.Inject

@AndroidEntryPoint
class SelectReceiverCitySheetFragment :
    Hilt_SelectReceiverCitySheetFragment<CitySheetBinding, EmptyViewModel>() {

    /**
     * Injected before the view exists, so it is ready when `createBinding` hands it to the layout.
     */
    @Inject lateinit var languageWords: LanguageWords

    /**
     * Null when the "cities" argument is missing or is not an `ArrayList`; the cast cannot check
     * the element type.
     */
    @Suppress("UNCHECKED_CAST")
    private val cities: ArrayList<GiftModel.City>? by lazy {
        arguments?.getSerializable("cities") as? ArrayList<GiftModel.City>
    }
    /**
     * Passed to the adapter, which receives the city name as a plain string.
     */
    private val selectedCity: String? by lazy { arguments?.getString("selected_city") }

    /**
     * Stays null until a row is tapped and is set back to null by the reset button.
     */
    var city: GiftModel.City? = null
    private val viewModel: EmptyViewModel by viewModels()

    /**
     * The callback for a tapped city; when it is null, a tap only sets `city` and dismisses.
     */
    internal var cityAdapter: ((GiftModel.City) -> Unit)? = null

    override fun createViewModel(): EmptyViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CitySheetBinding =
        CitySheetBinding.inflate(inflater, container, false).also {
            it.languageWords = languageWords
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setShowListenerWithFlags(this, true, 3)

        binding?.apply {
            //UI
            title.text = languageWords get "city_field"
            title.textSize = 16f
            closeIcon.setOnClickListener { dismiss() }
            // Reset does not call `cityAdapter`, so only code that reads `city` sees the cleared
            // value.
            resetCity.setOnClickListener {
                city = null
                dismiss()
            }
            binding?.citiesList?.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SpacingItemDecoration(bottomSpacing = 8f.dp))
                // A missing or unreadable argument gives an empty list rather than a crash.
                adapter = CityAdapter(cities ?: emptyList(), selectedCity) {
                    // The cast assumes the adapter hands back `GiftModel.City` items.
                    city = it as GiftModel.City
                    // The gifting sheet that opened this one takes the tapped city.
                    cityAdapter?.invoke(it)
                    dismiss()
                }
            }
        }
    }

}
