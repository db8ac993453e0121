/*
 * Routes product details callbacks selected by type: like updates, booking or add-to-cart, the
 * colour picker sheet, and category navigation. Both arguments arrive untyped and are cast in each
 * branch, and their roles swap between branches, so a caller must pass the pair in the order its
 * type expects.
 */
package app.productdetails

import androidx.core.os.bundleOf
import app.dispatch.DispatchLambda
import app.ralbeZa.lambdas.BookingAction
import app.ralbeZa.lambdas.CartItemAction
import app.store.productscategory.CategoryParams
import com.elmerio.R
import com.elmerio.models.StoreCategory
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment

class ProductDetailsActions(private val fragment: ProductDetailsFragment, private val type: Int) : (Any?, Any?) -> Unit {

    override fun invoke(it: Any?, selectedName: Any?) {
        when (type) {
            0 -> {
                ProductDetailsFragment.updateLike(fragment, (it as Number).toLong(), selectedName as Boolean)
            }

            1 -> {
                val id = (it as Number).toLong()
                // This local type shadows the selector field; null or any value other than
                // "booking" sends a cart action.
                val type = selectedName as String?
                if (type == "booking")
                    fragment.sendActionToParent(BookingAction(id), false)
                else
                    fragment.sendActionToParent(CartItemAction(id, true), false)
            }

            2 -> {
                ProductDetailsFragment.updateLike(fragment, (selectedName as Number).toLong(), it as Boolean)
            }

            3 -> {
                // Needs a Long or null, not just any Number as the other branches accept; an Int
                // here fails the cast.
                val productId = it as Long?
                val colorName = selectedName as String?
                val colorHex = fragment.product.cachedSelectedOptions.find {
                    it.isColor
                }?.valueName
                val selectColorSheetFragment = SelectColorBottomSheetFragment().apply {
                    arguments = bundleOf(
                        "hex_color" to colorHex,
                        "name" to colorName
                    )
                    callback = DispatchLambda(fragment, productId, this, 2)::invoke
                }
                selectColorSheetFragment.show(fragment.parentFragmentManager, "SelectColorFragment")
            }

            4 -> {
                // Navigation is skipped when the fragment has no context or no list was passed;
                // otherwise the list is cast unchecked to StoreCategory elements.
                val categories = it as ArrayList<*>?
                if (fragment.context == null || categories == null)
                    return
                fragment.navigateToDestination(R.id.action_productDetailsFragment_to_categoryFragment,
                    CategoryParams.create(title = selectedName as String?,
                        wordsModel = fragment.languageWords, categories = categories as ArrayList<StoreCategory>))
            }

            else /* 5 */ -> {
                // Every type other than 0 to 4 lands here; like type 2, it reads the id from the
                // second argument and the liked flag from the first.
                ProductDetailsFragment.updateLike(fragment, (selectedName as Number).toLong(), it as Boolean)
            }
        }
    }
}
