/*
 * Shows a digital card's product details in a bottom sheet by hosting a ProductDetailsFragment in
 * its fgContainer child slot. On first view it sets up the show listeners and title, then wires
 * the close button to pop the parent fragment manager. Next it reads the "product" parcelable from
 * its arguments. If that is present, the sheet marks it available and hands it, with its name and
 * the is_digital_cards flag, to the child fragment. Missing arguments or a missing product make it
 * pop the navigation back stack instead.
 */
package com.elmerio.features.store.productDetails

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SheetFragmentProductDetailsDigitalCardsBinding
import javax.inject.Inject

@AndroidEntryPoint
class ProductDetailsDigitalCardsSheetFragment : Hilt_ProductDetailsDigitalCardsSheetFragment<SheetFragmentProductDetailsDigitalCardsBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()
    @Inject
    lateinit var languageWords: LanguageWords

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        SheetFragmentProductDetailsDigitalCardsBinding.inflate(inflater, parent, false)

    override fun createViewModel(): EmptyViewModel = viewModel
    override fun onFirstViewCreated() {
        setShowListenerWithFlags()
        setDefaultShowListener(this)
        binding?.tvTitle?.text = languageWords.pages.products["detials"]
        binding?.ivClose?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        arguments?.run {
            // API 33 and later use the typed getParcelable, while older versions use the untyped
            // one; the cast then throws if the value is some other type.
            val product: ProductDetails? = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable("product", ProductDetails::class.java)
                else getParcelable<Parcelable>("product")
            ) as ProductDetails?
            if (product != null) {
                // Adding the child only when the container is empty keeps a recreated sheet, whose
                // restored child is already there, from getting a second one.
                if(childFragmentManager.findFragmentById(R.id.fgContainer) == null) {
                    childFragmentManager.commit(allowStateLoss = true) {
                        replace(
                            R.id.fgContainer,
                            ProductDetailsFragment().apply {
                                // These flags are set on the product object before it is bundled,
                                // so the child receives it already marked available.
                                product.isAvailable = true
                                product.isAvailableForProductDetails = true
                                arguments = bundleOf(
                                    "arg_title" to product.name,
                                    "product" to product,
                                    "is_digital_cards" to true
                                )
                            }
                        )
                    }
                }
            } else {
                // Without a product there is nothing to show, so the sheet leaves through the
                // navigation back stack.
                findNavController().popBackStack()
            }
        } ?: run {
            findNavController().popBackStack()
        }
    }
}
