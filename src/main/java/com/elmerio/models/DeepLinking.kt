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
    var id: Long = productId,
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
        CATEGORY,
        DEPENDENT_NATIVE_CATEGORY,
        PRODUCT,
        BRAND,
        OFFERS,
        ADD_TO_CART,
        PAGE,
        BLOG,
        SINGLE_BLOG,
        RATING,
        TAG,
    }

    /** How the id in the link is written. */
    enum class DeepLinkIdType {
        None,
        ReadyId,
        HashedId,
        BeginLetter,
    }
}
