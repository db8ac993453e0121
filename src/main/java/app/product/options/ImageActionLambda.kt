package app.product.options

import com.elmerio.models.ProductOption

/**
 * Both callbacks receive the option id; a null callback makes the click a no-op.
 */
class ImageActionLambda(
    val view: ProductImageInput,
    val option: ProductOption,
    val actionType: Int
) : () -> Unit {

    // 0 reports an upload click, any other type a remove click
    override fun invoke() {
        when (actionType) {
            0 -> view.onUploadImageClick?.invoke(option.id)
            else -> view.onRemoveImageClick?.invoke(option.id)
        }
    }
}
