package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A product as the details screen shows it, with what the extra requests add to it. The options
 * sheet reads it back from its arguments as a Serializable, the digital cards sheet as a Parcelable.
 */
@Parcelize
data class ProductDetails(
    var id: Long = 0,
    var productId: Long? = null,
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    val sku: String? = null,
    val url: String? = null,
    val image: String? = null,
    val thumbnail: String? = null,
    val currency: String? = null,
    val promotion: Product.Promotion? = null,
    val discountPercent: String? = null,
    var isAvailable: Boolean? = null,
    var isAvailableForProductDetails: Boolean? = null,
    var images: ArrayList<Image>? = null,
    val price: Price = Price(),
    val salePrice: Price? = null,
    val regularPrice: Price? = null,
    val startingPrice: Price? = null,
    var previousPrice: String? = null,
    var skuTotal: String? = null,
    val hasSpecialPrice: Boolean? = null,
    val hasOffer: Boolean? = null,
    val includedTax: Boolean? = null,
    val discountDetails: DiscountDetails? = null,
    val rating: Product.Rating? = null,
    val calories: Double? = null,
    val features: Product.Features? = null,
    var quantity: Int? = null,
    val availableQuantity: Int? = null,
    val unlimitedQunatity: Boolean? = null,
    var maxItemsPerUser: Int? = null,
    val customizedSkuQuantity: Int? = null,
    val soldQuantity: Int? = null,
    val hideQuantity: Boolean? = null,
    val weightLabel: String? = null,
    val hasSizeGuide: Boolean? = null,
    val notes: String? = null,
    val brand: Brand? = null,
    val tags: ArrayList<ProductDetailsTag>? = null,
    val skus: ArrayList<Sku>? = null,
    val options: ArrayList<ProductOption> = arrayListOf(),
    var selectedOptions: ArrayList<SelectedOption> = arrayListOf(),
    var cachedSelectedOptions: ArrayList<SelectedOption> = arrayListOf(),
    var selectedProductQuantity: Int = 1,
    val loyaltyPrize: LoyaltyPrize? = null,
    val uploadedFiles: ArrayList<ImageModel>? = null,
    val consistedProducts: ArrayList<Product>? = null,
    /** The products of a restaurant menu item (an empty list when it has none). */
    var products: ArrayList<Product>? = null,
    var relatedProducts: ArrayList<Product>? = null,
    var comments: ArrayList<Comment>? = null,
    var reviewSummary: RatingSummary? = null,
    var customFields: ArrayList<CustomField>? = null,
    var allOffers: ArrayList<OfferModel>? = null,
    var promotionOffers: ArrayList<OfferModel>? = null,
    var bankOffers: ArrayList<OfferModel>? = null,
    var productAvailabilityList: ArrayList<StoreScope> = arrayListOf(),
    var giftModel: GiftModel? = null,
) : Parcelable, Serializable {

    @Parcelize
    data class Image(
        val url: String? = null,
        val type: ImageType? = null,
        val videoUrl: String? = null,
        @Suppress("PropertyName") val threeDImage_url: String? = null,
        val isZoomed: Boolean = false,
    ) : Parcelable

    enum class ImageType {
        Image,
        Video,
        Image3D,
    }

    /** A ready gift message; id 9999 marks the customer's own text. */
    @Parcelize
    data class GiftIText(
        val id: Long? = null,
        val text: String? = null,
    ) : Parcelable

    /** One stock unit: a combination of option values with its own price and stock. */
    @Parcelize
    data class Sku(
        val id: Long? = null,
        val price: Price? = null,
        val regularPrice: Price? = null,
        val hasSpecialPrice: Boolean? = null,
        val stockQuantity: Int? = null,
        val relatedOptions: ArrayList<Long>? = null,
    ) : Parcelable

    @Parcelize
    data class SizeGuides(
        val name: String? = null,
        val description: String? = null,
    ) : Parcelable

    @Parcelize
    data class DiscountDetails(
        val specialPrice: Price? = null,
        val itemTotalPrice: Price? = null,
        val isFree: Boolean? = null,
    ) : Parcelable

    /** Copies of the given options, so that picking values does not change the originals. */
    fun copyOption(options: ArrayList<ProductOption>): ArrayList<ProductOption> =
        ArrayList(options.map { it.copy() })

    /** Copies of the given selections, so that editing them does not change the originals. */
    fun copySelectedOption(selectedOptions: ArrayList<SelectedOption>): ArrayList<SelectedOption> =
        ArrayList(selectedOptions.map { it.copy() })

    /** Whether the sold-quantity line is hidden: nothing sold yet, or no count at all. */
    fun hideSoldQuantityView(): Boolean = (soldQuantity ?: 0) <= 0

    /** Whether the remaining-quantity line is hidden: unlimited stock or a hidden quantity. */
    fun hideRemainingQuantity(): Boolean = unlimitedQunatity == true || hideQuantity == true

    /** Whether the rating row is hidden: no rating given yet. */
    fun hideRatingContainer(): Boolean = (rating?.rate ?: 0f) == 0f
}
