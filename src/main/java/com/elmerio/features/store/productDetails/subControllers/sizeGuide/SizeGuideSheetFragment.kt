/*
 * A bottom sheet for a product's size guide that uses the product view model scoped to the
 * activity. It closes either through the close image or when that view model's
 * `sizeGuideNavigateTo` becomes true.
 */
package com.elmerio.features.store.productDetails.subControllers.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentSizeGuideBinding as SizeGuideSheetBinding
import javax.inject.Inject

@AndroidEntryPoint
class SizeGuideSheetFragment :
    Hilt_SizeGuideSheetFragment<SizeGuideSheetBinding, ProductDetailsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appData: AppData

    /**
     * Scoped to the activity, so the sheet and the product screen watch the same
     * `sizeGuideNavigateTo`.
     */
    private val viewModel: ProductDetailsViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SizeGuideSheetBinding {
        return SizeGuideSheetBinding.inflate(inflater, container, false).also {
            // The layout reads its labels from `languageWords`.
            it.languageWords = languageWords
        }
    }

    override fun createViewModel(): ProductDetailsViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDefaultShowListener()
        binding?.closeImg?.setOnClickListener { dismiss() }

        // Only an exact `true` closes the sheet; false and null are ignored. LiveData gives a new
        // observer its latest value, so a value that is already true when the view is created
        // closes the sheet at once.
        viewModel.sizeGuideNavigateTo.observe(viewLifecycleOwner) {
            if (it != true) return@observe
            dismiss()
        }
    }

    companion object {
        /** A new size-guide sheet; it reads the product from the shared product view model. */
        @JvmStatic
        fun newInstance(): SizeGuideSheetFragment = SizeGuideSheetFragment()
    }
}
