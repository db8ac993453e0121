package details

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.productdetails.loadGiftInformation
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import kotlinx.coroutines.launch
import sheet.SheetType

/**
 * Merged zero-argument lambda of the product details screen: [kind] picks the body.
 * 0: whether the screen runs inside the host store (its nav host is a child of RalbeZaFragment).
 * 1: the header ad was closed, so the toolbar padding that made room for it is taken back.
 * 2 to 7: the details list's notify-me, write-review, custom-view, load-more-comments,
 * size-guide and gift rows.
 * 8, 9, 10: the view-model store, creation extras and factory of the fragment's own view model.
 * 11 (and any other): the currency that the product's prices are given in.
 */
class FragmentProvider(private val fragment: ProductDetailsFragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.parentFragment?.parentFragment is RalbeZaFragment
            1 -> {
                fragment.binding?.header?.toolbarContent?.setPadding(0, 0, 0, 0)
                Unit
            }
            2 -> {
                NotifyMeClickHandler.openNotifyMe(fragment)
                Unit
            }
            3 -> {
                // Reviews are written in the product's comments sheet.
                val sheet = AllCommentsSheetFragment()
                sheet.arguments = bundleOf(
                    "sheetType" to SheetType.Product,
                    "itemId" to fragment.product.id,
                    "product_details" to fragment.product,
                )
                sheet.show(fragment.childFragmentManager, "AllCommentsSheetFragment")
                Unit
            }
            4 -> {
                // A custom view row with nothing to show closes the open web-view sheet.
                fragment.customViewSheet?.dismissAllowingStateLoss()
                fragment.customViewSheet = null
                Unit
            }
            5 -> {
                ProductDetailsFragment.loadMore(fragment)
                Unit
            }
            6 -> {
                SizeGuideSheetFragment().show(fragment.childFragmentManager, "SizeGuideSheetFragment")
                Unit
            }
            7 -> {
                fragment.lifecycleScope.launch { fragment.loadGiftInformation() }
                Unit
            }
            8 -> fragment.viewModelStore as ViewModelStore
            9 -> fragment.defaultViewModelCreationExtras as CreationExtras
            10 -> fragment.defaultViewModelProviderFactory as ViewModelProvider.Factory
            else -> fragment.product.regularPrice?.currency ?: ""
        }
    }
}
