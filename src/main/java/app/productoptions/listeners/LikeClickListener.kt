package app.productoptions.listeners

import com.elmerio.models.ProductDetails
import com.like.LikeButton
import com.like.OnLikeListener

/**
 * The like button of the product info row (new design): a like or unlike goes to the holder's
 * favourite callback (flag first, then the product id); wishlist analytics are sent only when
 * [canLike] (the user may like, i.e. is signed in).
 */
class LikeClickListener(
    private val holder: ProductViewHolder,
    private val product: ProductDetails,
    private val canLike: Boolean,
    private val likeButton: LikeButton,
    private val currencySymbol: String,
) : OnLikeListener {

    override fun liked(likeButton: LikeButton) {
        holder.optionSheet?.invoke(true, product.id)
        if (canLike) {
            holder.analytics?.addToWishlist(this.likeButton.context, product, currencySymbol)
        }
    }

    override fun unLiked(likeButton: LikeButton) {
        holder.optionSheet?.invoke(false, product.id)
        if (canLike) {
            holder.analytics?.removeFromWishlist(product, currencySymbol)
        }
    }
}
