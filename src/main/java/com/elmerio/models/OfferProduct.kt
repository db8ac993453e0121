/*
 * Holds one offer item that Gson fills from JSON using the @SerializedName keys, and turns it into
 * a Product through toProduct. The class also moves itself across Android Parcel boundaries by
 * hand, so writeToParcel and CREATOR.createFromParcel must use exactly the same field order and
 * encodings. Most nullable numbers, booleans and nested objects go out as a 0/1 presence int
 * followed by the value. Strings are written directly, and the images list is written as its size
 * followed by each element. equals, hashCode and toString each cover the full set of constructor
 * properties.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class OfferProduct (
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("promotion_title")
    var promotionTitle: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("base_currency_price")
    var baseCurrencyPrice: Price? = Price(),
    @SerializedName("sale_price")
    var salePrice: Int? = null,
    @SerializedName("regular_price")
    var regularPrice: Double? = null,
    @SerializedName("starting_price")
    var startingPrice: String? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("max_quantity")
    var maxQuantity: Int? = null,
    @SerializedName("discount_ends")
    var discountEnds: String? = null,
    @SerializedName("is_taxable")
    var isTaxable: Boolean? = null,
    @SerializedName("has_read_more")
    var hasReadMore: Boolean? = null,
    @SerializedName("can_add_note")
    var canAddNote: Boolean? = null,
    @SerializedName("can_show_remained_quantity")
    var canShowRemainedQuantity: Boolean? = null,
    @SerializedName("can_upload_file")
    var canUploadFile: Boolean? = null,
    @SerializedName("has_custom_form")
    var hasCustomForm: Boolean? = null,
    @SerializedName("is_on_sale")
    var isOnSale: Boolean? = null,
    @SerializedName("is_hidden_quantity")
    var isHiddenQuantity: Boolean? = null,
    @SerializedName("is_available")
    var isAvailable: Boolean? = null,
    @SerializedName("is_out_of_stock")
    var isOutOfStock: Boolean? = null,
    @SerializedName("is_require_shipping")
    var isRequireShipping: Boolean? = null,
    @SerializedName("weight")
    var weight: String? = null,
    @SerializedName("calories")
    var calories: String? = null,
    @SerializedName("image")
    var image: ProductDetails.Image? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("rating")
    var rating: Product.Rating? = null,
    val features: Product.Features? = null,
    var images: ArrayList<ProductDetails.Image> = ArrayList(),
) : Parcelable {
    // Builds a Product by passing arguments by position, so their order must follow Product's
    // constructor. description, status, baseCurrencyPrice, discountEnds, weight and most of the
    // flags are not passed on. The call is not free of side effects, because the rating fallback
    // below writes into this object's own Rating.
    fun toProduct(): Product {
        // Fall back to the stars value when no rate is set
        if (rating?.rate == null) {
            // This assigns into the same Rating instance that stays on this OfferProduct and is
            // then handed to the Product. Both objects see the copied value afterwards. When
            // rating itself is null, nothing happens.
            rating?.rate = rating?.stars
        }
        // Use the main image when the gallery is empty
        val images = this.images.ifEmpty { arrayListOf(image ?: ProductDetails.Image()) }
        // Always creates a Promotion, even when promotionTitle and subtitle are both null.
        val promotion = Product.Promotion(promotionTitle, subtitle)
        // id null becomes 0, and the fourth argument is always null. A salePrice of 90 becomes
        // Price(90.0). startingPrice "12.5" parses to Price(12.5), while "abc" or null gives null,
        // and calories is parsed the same way into a Double. A null image gives an empty string
        // for the image URL.
        return Product(
            id ?: 0,
            type,
            promotion,
            null,
            isAvailable,
            sku,
            name,
            images,
            salePrice?.let { Price(it.toDouble()) },
            price?.let { Price(it) },
            rating,
            currency,
            url,
            image?.url.orEmpty(),
            isOnSale,
            regularPrice?.let { Price(it) },
            startingPrice?.toDoubleOrNull()?.let { Price(it) },
            calories?.toDoubleOrNull(),
            features,
            quantity = quantity,
            maxQuantity = maxQuantity
        )
    }

    // Compares the same properties in the same set as hashCode, which keeps the equals/hashCode
    // contract when fields are added. Nested Price, Image, Rating and Features values depend on
    // their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferProduct) return false

        if (id != other.id) return false
        if (sku != other.sku) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (url != other.url) return false
        if (promotionTitle != other.promotionTitle) return false
        if (subtitle != other.subtitle) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (price != other.price) return false
        if (baseCurrencyPrice != other.baseCurrencyPrice) return false
        if (salePrice != other.salePrice) return false
        if (regularPrice != other.regularPrice) return false
        if (startingPrice != other.startingPrice) return false
        if (quantity != other.quantity) return false
        if (maxQuantity != other.maxQuantity) return false
        if (discountEnds != other.discountEnds) return false
        if (isTaxable != other.isTaxable) return false
        if (hasReadMore != other.hasReadMore) return false
        if (canAddNote != other.canAddNote) return false
        if (canShowRemainedQuantity != other.canShowRemainedQuantity) return false
        if (canUploadFile != other.canUploadFile) return false
        if (hasCustomForm != other.hasCustomForm) return false
        if (isOnSale != other.isOnSale) return false
        if (isHiddenQuantity != other.isHiddenQuantity) return false
        if (isAvailable != other.isAvailable) return false
        if (isOutOfStock != other.isOutOfStock) return false
        if (isRequireShipping != other.isRequireShipping) return false
        if (weight != other.weight) return false
        if (calories != other.calories) return false
        if (image != other.image) return false
        if (currency != other.currency) return false
        if (rating != other.rating) return false
        if (features != other.features) return false
        // List equality compares element by element in order, so the same images in a different
        // order are not equal.
        if (images != other.images) return false

        return true
    }

    // Combines each property with the usual 31 multiplier, and a null property contributes 0. If
    // every property is null and images is empty, result stays 0 through each step. The final step
    // then adds the empty list's hash of 1, giving 1.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (promotionTitle?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (baseCurrencyPrice?.hashCode() ?: 0)
        result = 31 * result + (salePrice?.hashCode() ?: 0)
        result = 31 * result + (regularPrice?.hashCode() ?: 0)
        result = 31 * result + (startingPrice?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (maxQuantity?.hashCode() ?: 0)
        result = 31 * result + (discountEnds?.hashCode() ?: 0)
        result = 31 * result + (isTaxable?.hashCode() ?: 0)
        result = 31 * result + (hasReadMore?.hashCode() ?: 0)
        result = 31 * result + (canAddNote?.hashCode() ?: 0)
        result = 31 * result + (canShowRemainedQuantity?.hashCode() ?: 0)
        result = 31 * result + (canUploadFile?.hashCode() ?: 0)
        result = 31 * result + (hasCustomForm?.hashCode() ?: 0)
        result = 31 * result + (isOnSale?.hashCode() ?: 0)
        result = 31 * result + (isHiddenQuantity?.hashCode() ?: 0)
        result = 31 * result + (isAvailable?.hashCode() ?: 0)
        result = 31 * result + (isOutOfStock?.hashCode() ?: 0)
        result = 31 * result + (isRequireShipping?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (calories?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + images.hashCode()
        return result
    }

    // Prints every property, and nested objects appear through their own toString.
    override fun toString(): String {
        return "OfferProduct(id=$id, sku=$sku, name=$name, description=$description, url=$url, promotionTitle=$promotionTitle, subtitle=$subtitle, type=$type, status=$status, price=$price, baseCurrencyPrice=$baseCurrencyPrice, salePrice=$salePrice, regularPrice=$regularPrice, startingPrice=$startingPrice, quantity=$quantity, maxQuantity=$maxQuantity, discountEnds=$discountEnds, isTaxable=$isTaxable, hasReadMore=$hasReadMore, canAddNote=$canAddNote, canShowRemainedQuantity=$canShowRemainedQuantity, canUploadFile=$canUploadFile, hasCustomForm=$hasCustomForm, isOnSale=$isOnSale, isHiddenQuantity=$isHiddenQuantity, isAvailable=$isAvailable, isOutOfStock=$isOutOfStock, isRequireShipping=$isRequireShipping, weight=$weight, calories=$calories, image=$image, currency=$currency, rating=$rating, features=$features, images=$images)"
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is a contract with createFromParcel: any field added, removed or
    // reordered must change both places identically, or every later read shifts and gets the wrong
    // values.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // id is written as a flag int (0 for null, 1 for present), followed by the long only when
        // present, which is the pattern most nullable non-string fields follow.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id!!)
        }
        // Strings need no flag, because writeString records null itself and readString returns it
        // as null.
        out.writeString(sku)
        out.writeString(name)
        out.writeString(description)
        out.writeString(url)
        out.writeString(promotionTitle)
        out.writeString(subtitle)
        out.writeString(type)
        out.writeString(status)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(price!!)
        }

        // The nested Price writes its own fields here. The reader rebuilds it with Price's
        // generated creator, so Price's writeToParcel and its creator must agree as well.
        if (baseCurrencyPrice == null) out.writeInt(0)
        else {
            out.writeInt(1)
            baseCurrencyPrice!!.writeToParcel(out, flags)
        }
        // salePrice is an Int, unlike the Double prices around it, so it is written and read with
        // writeInt/readInt.
        if (salePrice == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(salePrice!!)
        }

        if (regularPrice == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(regularPrice!!)
        }

        // startingPrice stays as its raw string here; parsing into a number only happens in
        // toProduct.
        out.writeString(startingPrice)

        if (quantity == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(quantity!!)
        }

        if (maxQuantity == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(maxQuantity!!)
        }

        out.writeString(discountEnds)

        // Each nullable Boolean takes two ints: null writes 0; true writes 1 then 1; false writes
        // 1 then 0.
        if (isTaxable == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isTaxable != null && isTaxable!!) 1 else 0)
        }

        if (hasReadMore == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (hasReadMore != null && hasReadMore!!) 1 else 0)
        }

        if (canAddNote == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (canAddNote != null && canAddNote!!) 1 else 0)
        }

        if (canShowRemainedQuantity == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (canShowRemainedQuantity != null && canShowRemainedQuantity!!) 1 else 0)
        }

        if (canUploadFile == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (canUploadFile != null && canUploadFile!!) 1 else 0)
        }

        if (hasCustomForm == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (hasCustomForm != null && hasCustomForm!!) 1 else 0)
        }

        if (isOnSale == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isOnSale != null && isOnSale!!) 1 else 0)
        }

        if (isHiddenQuantity == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isHiddenQuantity != null && isHiddenQuantity!!) 1 else 0)
        }

        if (isAvailable == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isAvailable != null && isAvailable!!) 1 else 0)
        }

        if (isOutOfStock == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isOutOfStock != null && isOutOfStock!!) 1 else 0)
        }

        if (isRequireShipping == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (isRequireShipping != null && isRequireShipping!!) 1 else 0)
        }

        out.writeString(weight)
        out.writeString(calories)

        // The image is written with a presence flag, just like baseCurrencyPrice.
        if (image == null) out.writeInt(0)
        else {
            out.writeInt(1)
            image!!.writeToParcel(out, flags)
        }

        out.writeString(currency)

        // Rating and Features also serialise themselves after a presence flag, and each is read
        // back through its own creator.
        if (rating == null) out.writeInt(0)
        else {
            out.writeInt(1)
            rating!!.writeToParcel(out, flags)
        }

        if (features == null) out.writeInt(0)
        else {
            out.writeInt(1)
            features!!.writeToParcel(out, flags)
        }

        // The list is written as its size followed by each element with no per-element flag. For
        // example, two images write 2 and then the two Image bodies in order.
        out.writeInt(images.size)
        // The loop variable shadows the image property, so inside the loop image means the current
        // list element.
        for (image in images) {
            image.writeToParcel(out, flags)
        }
    }

    // Naming the companion object CREATOR gives the JVM class a static CREATOR field, which is
    // where Android looks for a Parcelable's creator.
    companion object CREATOR : Parcelable.Creator<OfferProduct> {
        /**
         * Reads the fields in the exact order writeToParcel wrote them, and each presence flag
         * decides whether the value that follows is read at all.
         */
        override fun createFromParcel(parcel: Parcel): OfferProduct {
            // For example, the ints 1 followed by the long 42 give id 42, while a leading 0 gives
            // null and reads nothing more for this field.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val sku = parcel.readString()
            val name = parcel.readString()
            val description = parcel.readString()
            val url = parcel.readString()
            val promotionTitle = parcel.readString()
            val subtitle = parcel.readString()
            val type = parcel.readString()
            val status = parcel.readString()
            val price = if (parcel.readInt() == 0) null else parcel.readDouble()
            // parcelableCreator comes from kotlinx.parcelize and returns the creator of the given
            // Parcelable type.
            val baseCurrencyPrice =
                if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel)
            val salePrice = if (parcel.readInt() == 0) null else parcel.readInt()
            val regularPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val startingPrice = parcel.readString()
            val quantity = if (parcel.readInt() == 0) null else parcel.readInt()
            val maxQuantity = if (parcel.readInt() == 0) null else parcel.readInt()
            val discountEnds = parcel.readString()
            // Reads the presence flag and then the value int, where any non-zero value means true.
            // The pair 1,0 therefore gives false and a lone 0 gives null.
            val isTaxable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hasReadMore = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val canAddNote = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val canShowRemainedQuantity =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val canUploadFile = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hasCustomForm = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isOnSale = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isHiddenQuantity = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isAvailable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isOutOfStock = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isRequireShipping = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val weight = parcel.readString()
            val calories = parcel.readString()
            val image =
                if (parcel.readInt() == 0) null else parcelableCreator<ProductDetails.Image>().createFromParcel(parcel)
            val currency = parcel.readString()
            val rating =
                if (parcel.readInt() == 0) null else parcelableCreator<Product.Rating>().createFromParcel(parcel)
            val features =
                if (parcel.readInt() == 0) null else parcelableCreator<Product.Features>().createFromParcel(
                    parcel
                )
            // The count is used both as the list's initial capacity and as the loop bound. A count
            // of 0 yields an empty list, which matches the non-null default for images.
            val imageSize = parcel.readInt()
            val imagesList = ArrayList<ProductDetails.Image>(imageSize)
            for (i in 0 until imageSize) {
                imagesList.add(parcelableCreator<ProductDetails.Image>().createFromParcel(parcel))
            }
            // Arguments are positional, so they must follow the constructor's declaration order.
            // imagesList lands in images.
            return OfferProduct(
                id,
                sku,
                name,
                description,
                url,
                promotionTitle,
                subtitle,
                type,
                status,
                price,
                baseCurrencyPrice,
                salePrice,
                regularPrice,
                startingPrice,
                quantity,
                maxQuantity,
                discountEnds,
                isTaxable,
                hasReadMore,
                canAddNote,
                canShowRemainedQuantity,
                canUploadFile,
                hasCustomForm,
                isOnSale,
                isHiddenQuantity,
                isAvailable,
                isOutOfStock,
                isRequireShipping,
                weight,
                calories,
                image,
                currency,
                rating,
                features,
                imagesList
            )
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<OfferProduct?> {
            return arrayOfNulls(size)
        }
    }


}
