/*
 * Dispatches product-row events for an options view holder by kind. Kinds 0 and 1 open note and
 * image bottom sheets, kinds 2 through 4 and the default hand the product or its parts to holder
 * callbacks, and kind 5 pushes the quantity view's count into a composite update. Each sheet is
 * shown only when the holder's context resolves to a FragmentActivity; otherwise nothing appears.
 */
package app.cart2

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.getActivity
import app.util.normalize
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.models.ProductDetails

class CartItemActionLambda(
    private val owner: ProductOptionsViewHolder,
    private val product: ProductDetails,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Takes the same values with the first two arguments swapped.
     */
    constructor(product: ProductDetails, owner: ProductOptionsViewHolder, kind: Int) : this(owner, product, kind)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> product.run {
                // Every kind except 5 requires a View argument; anything else throws
                // ClassCastException.
                p1 as View
                val writeNoteBottomSheet = WriteNoteSheetFragment()
                writeNoteBottomSheet.apply {
                    orderId = product.id
                    // A null quantity gives the note a maxLength of 1.
                    maxLength = quantity ?: 1
                    noteText = notes ?: ""
                    attachments = product.copySelectedOption(selectedOptions).normalize(options)
                    onNoteSaved = owner.compositeAction
                }
                (owner.binding.root.context.getActivity() as? FragmentActivity)?.supportFragmentManager?.let { writeNoteBottomSheet.show(it, "ProductOption") }
                Unit
            }
            1 -> product.run {
                p1 as View
                val uploadImageBottomSheet = UploadImagesSheetFragment()
                uploadImageBottomSheet.apply {
                    // Only the first uploaded file preloads the sheet; a null url adds an empty
                    // string.
                    product.uploadedFiles?.getOrNull(0)?.let { attachmentModel ->
                        images.add(attachmentModel.url.orEmpty())
                    }
                    selectedId = product.id
                    // Dismissing the sheet routes to fragmentAction and selecting routes to
                    // cartAction.
                    onDismiss = CartCallbackLambda(owner, 0)
                    onSelected = CartCallbackLambda(owner, 1)
                }
                (owner.binding.root.context.getActivity() as? FragmentActivity)?.supportFragmentManager?.let { uploadImageBottomSheet.show(it, "ProductOption") }
                Unit
            }
            2 -> product.run {
                p1 as View
                owner.productAction?.invoke(product)
                Unit
            }
            3 -> product.run {
                p1 as View
                owner.productAction?.invoke(product)
                Unit
            }
            4 -> product.run {
                p1 as View
                owner.consistedProductsAction?.invoke(product.consistedProducts)
                Unit
            }
            5 -> product.run {
                (p1 as Number).toInt()
                // Writes the quantity view's count into the product before reporting, so with 3 on
                // screen both product.quantity and the callback receive 3.
                quantity = owner.binding.quantityView.quantity
                owner.compositeAction?.invoke(id,
                    notes ?: "",
                    quantity ?: 1,
                    product.copySelectedOption(selectedOptions).normalize(options))
                Unit
            }
            else -> product.run {
                p1 as View
                owner.copyAction?.invoke(product)
                Unit
            }
        }
    }
}
