/*
 * Bundles several product-screen actions into one callable, with caseIndex fixed at construction
 * choosing the branch that invoke runs against the fragment. Some branches return a value: the
 * digital-cards flag, the activity's view-model store, creation extras and factory, or the
 * currency string. The rest act on the fragment and return Unit. Any index outside zero through
 * ten falls to the currency branch.
 */
package app.productdetails

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.ProductTagsBottomSheetFragment
import sheet.SheetType as CommentType
import app.core.MultiPurposeLambda
import app.databinding.ProductDetailsBinding3 as ProductActionBinding

class ProductDetailsActionLambda2(
    val fragment: ProductDetailsFragment,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when(caseIndex) {
            0 -> {
                // Yields false when there are no arguments or when the key is absent.
                fragment.arguments?.getBoolean("is_digital_cards") ?: false
            }
            // The safe calls make this do nothing when the binding, its header or its content view
            // is null.
            1 -> {
                (fragment.binding as ProductActionBinding?)
                    ?.header
                    ?.contentView
                    ?.setPadding(0, 0, 0, 0)
                Unit
            }
            2 -> {
                ProductDetailsFragment.handlePrimaryAction(fragment)
                Unit
            }
            3 -> {
                val commentsSheet = AllCommentsSheetFragment()
                commentsSheet.setArguments(
                    bundleOf(
                        "sheetType" to CommentType.Product,
                        "contentId" to fragment.product.id,
                        "product_details" to fragment.product,
                    ),
                )
                commentsSheet.hasCustomDismiss = true
                // Dismissing the sheet runs MultiPurposeLambda case 10 with this sheet and the
                // fragment.
                commentsSheet.onDismissCallback = { MultiPurposeLambda(10, commentsSheet, fragment)() }
                // Shown on the parent fragment manager, unlike the tags sheet, which uses the
                // child manager.
                commentsSheet.show(
                    fragment.parentFragmentManager,
                    "AllCommentsSheetFragment",
                )
                Unit
            }
            4 -> {
                fragment.findNavController()
                    .popBackStack()
                Unit
            }
            5 -> {
                ProductDetailsFragment.handleSecondaryAction(fragment)
                Unit
            }
            6 -> {
                fragment.loadData(
                    false,
                    false,
                )
                Unit
            }
            7 -> {
                val tags = fragment.product.tags
                // The sheet opens only if the product has at least one tag; null or empty tags do
                // nothing.
                if (tags != null && tags.isNotEmpty()) {
                    // Tag taps in the sheet are handled by ProductDetailsLambda case 17.
                    val onTagClick = ProductDetailsLambda(fragment, 17)
                    val tagsSheet = ProductTagsBottomSheetFragment()
                    tagsSheet.tags = tags
                    tagsSheet.tagsSheetCallback = onTagClick
                    tagsSheet.show(
                        fragment.childFragmentManager,
                        null,
                    )
                }
                Unit
            }
            8 -> {
                // Cases 8 to 10 hand back the activity's store, creation extras and factory, the
                // pieces needed to look up a view model scoped to the activity.
                fragment.requireActivity().viewModelStore
            }
            9 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
            10 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> {
                // Every other index lands here; the cast throws if the currency value is not a
                // String.
                fragment.currencyDataStore.state.currency.value as String
            }
        }
    }

}
