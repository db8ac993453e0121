package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a link that opened the app leads: the kind of screen and the id (or identifier) in it. */
@Parcelize
data class DeepLinking(
    val type: DeepLinkType? = null,
    val productId: Long = 0,
    val identifier: String = "",
    val idType: DeepLinkIdType = DeepLinkIdType.None,
    val isAdjust: Boolean = false,
    /** The id the link names: a ready id (a number, kept as the identifier) or else [productId]. */
    var id: Long = identifier.toLongOrNull() ?: productId,
    var decodeId: String = identifier,
    var checkoutUrl: String? = null,
    val deepLinkUrl: String? = null,
) : Parcelable {

    /** Whether the link came through the attribution service. */
    val isAdjustLink: Boolean
        get() = isAdjust

    enum class DeepLinkType {
        Category,
        ProductDetails,
        Brand,
        Offers,
        Cart,
        Checkout,
        Page,
        ExternalPage,
        Blogs,
        BlogArticles,
        RatingDetails,
        Tags,
        HOME,
        DEPENDENT_NATIVE_CATEGORY;

        // The store host's link handler (RalbeZaActionHandler.handleDeepLink) reads the types that
        // the link parsers give under these names; HOME and DEPENDENT_NATIVE_CATEGORY no parser gives.
        companion object {
            @JvmField val CATEGORY = Category
            @JvmField val PRODUCT = ProductDetails
            @JvmField val BRAND = Brand
            @JvmField val OFFERS = Offers
            @JvmField val ADD_TO_CART = Cart
            @JvmField val PAGE = Page
            @JvmField val BLOG = Blogs
            @JvmField val SINGLE_BLOG = BlogArticles
            @JvmField val RATING = RatingDetails
            @JvmField val TAG = Tags
        }
    }

    /** How the id in the link is written. */
    enum class DeepLinkIdType {
        None,
        ReadyId,
        HashedId,
        BeginLetter,
    }
}
