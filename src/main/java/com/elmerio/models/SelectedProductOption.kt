/*
 * Holds one product option as received in JSON, with Gson mapping each snake_case key to a
 * nullable property, and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the properties into a Parcel in a fixed order. The Parcel constructor, reached through
 * Creator and the CREATOR field, reads them back in that same order, so the two must always change
 * together. Nullable numbers, booleans and the nested price carry a leading 0/1 presence int,
 * strings rely on Parcel's own null handling, and the two lists are written as a count followed by
 * each item's own parcel data. equals, hashCode and toString cover every property.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter is a mutable var with a default, so Kotlin also emits a no-argument constructor,
 * which the Parcel constructor's this() call relies on before it overwrites each property.
 * baseCurrencyPrice defaults to an empty Price and the two lists default to empty lists, while
 * every other property defaults to null.
 */
data class SelectedProductOption (

    @SerializedName("id") var id: Long? = null,
@SerializedName("sku") var sku: String? = null,
@SerializedName("name") var name: String? = null,
@SerializedName("description") var description: String? = null,
@SerializedName("url") var url: String? = null,
@SerializedName("promotion_title") var promotionTitle: String? = null,
@SerializedName("subtitle") var subtitle: String? = null,
@SerializedName("type") var type: String? = null,
@SerializedName("status") var status: String? = null,
@SerializedName("price") var price: Double? = null,
@SerializedName("base_currency_price") var baseCurrencyPrice: Price? = Price(),
@SerializedName("sale_price") var salePrice: Int? = null,
@SerializedName("regular_price") var regularPrice: Double? = null,
@SerializedName("starting_price") var startingPrice: String? = null,
@SerializedName("quantity") var quantity: Int? = null,
@SerializedName("max_quantity") var maxQuantity: Int? = null,
@SerializedName("discount_ends") var discountEnds: String? = null,
@SerializedName("is_taxable") var isTaxable: Boolean? = null,
@SerializedName("has_read_more") var hasReadMore: Boolean? = null,
@SerializedName("can_add_note") var canAddNote: Boolean? = null,
@SerializedName("can_show_remained_quantity") var canShowRemainedQuantity: Boolean? = null,
@SerializedName("can_upload_file") var canUploadFile: Boolean? = null,
@SerializedName("has_custom_form") var hasCustomForm: Boolean? = null,
@SerializedName("has_metadata") var hasMetadata: Boolean? = null,
@SerializedName("is_on_sale") var isOnSale: Boolean? = null,
@SerializedName("is_hidden_quantity") var isHiddenQuantity: Boolean? = null,
@SerializedName("is_available") var isAvailable: Boolean? = null,
@SerializedName("is_out_of_stock") var isOutOfStock: Boolean? = null,
@SerializedName("is_require_shipping") var isRequireShipping: Boolean? = null,
@SerializedName("weight") var weight: String? = null,
@SerializedName("calories") var calories: String? = null,
@SerializedName("currency") var currency: String? = null,
@SerializedName("images") var images: ArrayList<ProductDetails.Image> = arrayListOf(),
@SerializedName("options") var options: ArrayList<ProductOption> = arrayListOf()

): Parcelable {


    // Rebuilds an instance by reading the Parcel in exactly the order writeToParcel wrote it,
    // because a single field read out of place shifts every later read. this() sets the defaults
    // first, and each property is then overwritten, including baseCurrencyPrice, which goes back
    // to null when its flag is 0 rather than keeping the default Price.
    protected constructor(`in`: Parcel) :
            this() {
        // A presence int precedes each nullable number: 0 means null and nothing more is read,
        // while any other value means the real value follows. For id = 42 the parcel holds 1 and
        // then the long 42, and for id = null it holds only 0.
        this.id = if (`in`.readInt() == 0) null else `in`.readLong()
        // Strings carry no separate flag because Parcel.writeString and readString encode null
        // themselves.
        this.sku = `in`.readString()
        this.name = `in`.readString()
        this.description = `in`.readString()
        this.url = `in`.readString()
        this.promotionTitle = `in`.readString()
        this.subtitle = `in`.readString()
        this.type = `in`.readString()
        this.status = `in`.readString()
        this.price = if (`in`.readInt() == 0) null else `in`.readDouble()
        // The nested Price is decoded by the CREATOR that parcelableCreator finds for Price. It
        // must consume exactly what Price.writeToParcel wrote, or every field after it is misread.
        this.baseCurrencyPrice =
            if (`in`.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(`in`)
        this.salePrice = if (`in`.readInt() == 0) null else `in`.readInt()
        this.regularPrice = if (`in`.readInt() == 0) null else `in`.readDouble()
        this.startingPrice = `in`.readString()
        this.quantity = if (`in`.readInt() == 0) null else `in`.readInt()
        this.maxQuantity = if (`in`.readInt() == 0) null else `in`.readInt()
        this.discountEnds = `in`.readString()
        // Booleans use two ints: the presence flag, then the value, where any nonzero int reads
        // back as true. A stored false is therefore 1, 0, which stays distinct from null, stored
        // as a single 0.
        this.isTaxable = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.hasReadMore = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.canAddNote = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.canShowRemainedQuantity = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.canUploadFile = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.hasCustomForm = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.hasMetadata = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.isOnSale = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.isHiddenQuantity = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.isAvailable = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.isOutOfStock = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.isRequireShipping = if (`in`.readInt() == 0) null else `in`.readInt() != 0
        this.weight = `in`.readString()
        this.calories = `in`.readString()
        this.currency = `in`.readString()
        // Lists are stored as a size followed by the items, without per-item markers
        val imagesSize = `in`.readInt()
        // The count serves both as the initial capacity and as the number of items to read. A
        // count of 0 yields an empty list rather than null.
        this.images = ArrayList(imagesSize)
        var imageIndex = 0
        while (imageIndex != imagesSize) {
            // Each image is decoded by the CREATOR of ProductDetails.Image, so the bytes read here
            // must match what that class's writeToParcel produced.
            this.images.add(parcelableCreator<ProductDetails.Image>().createFromParcel(`in`))
            imageIndex++
        }
        val optionsSize = `in`.readInt()
        this.options = ArrayList(optionsSize)
        var optionIndex = 0
        while (optionIndex != optionsSize) {
            // Options follow the images directly, so the images loop must consume exactly its own
            // items before this count is read.
            this.options.add(parcelableCreator<ProductOption>().createFromParcel(`in`))
            optionIndex++
        }
    }

    // Replaces the data class's generated equality with an explicit check of every property in
    // declaration order, returning false at the first mismatch. Nested prices and lists compare
    // through their own equals, so two instances whose image and option lists hold equal items in
    // the same order are equal.
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SelectedProductOption) return false
        if (id != o.id) return false
        if (sku != o.sku) return false
        if (name != o.name) return false
        if (description != o.description) return false
        if (url != o.url) return false
        if (promotionTitle != o.promotionTitle) return false
        if (subtitle != o.subtitle) return false
        if (type != o.type) return false
        if (status != o.status) return false
        if (price != o.price) return false
        if (baseCurrencyPrice != o.baseCurrencyPrice) return false
        if (salePrice != o.salePrice) return false
        if (regularPrice != o.regularPrice) return false
        if (startingPrice != o.startingPrice) return false
        if (quantity != o.quantity) return false
        if (maxQuantity != o.maxQuantity) return false
        if (discountEnds != o.discountEnds) return false
        if (isTaxable != o.isTaxable) return false
        if (hasReadMore != o.hasReadMore) return false
        if (canAddNote != o.canAddNote) return false
        if (canShowRemainedQuantity != o.canShowRemainedQuantity) return false
        if (canUploadFile != o.canUploadFile) return false
        if (hasCustomForm != o.hasCustomForm) return false
        if (hasMetadata != o.hasMetadata) return false
        if (isOnSale != o.isOnSale) return false
        if (isHiddenQuantity != o.isHiddenQuantity) return false
        if (isAvailable != o.isAvailable) return false
        if (isOutOfStock != o.isOutOfStock) return false
        if (isRequireShipping != o.isRequireShipping) return false
        if (weight != o.weight) return false
        if (calories != o.calories) return false
        if (currency != o.currency) return false
        if (images != o.images) return false
        if (options != o.options) return false
        return true
    }

    // Folds each property into the result by multiplying by 31 and adding its hash, with null
    // adding 0, so the result stays consistent with equals over the same properties. For id = 5
    // and sku = null, the first two steps give 5 and then 31 * 5 + 0 = 155. Int overflow wraps
    // around silently, which does not affect hashing.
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
        result = 31 * result + (hasMetadata?.hashCode() ?: 0)
        result = 31 * result + (isOnSale?.hashCode() ?: 0)
        result = 31 * result + (isHiddenQuantity?.hashCode() ?: 0)
        result = 31 * result + (isAvailable?.hashCode() ?: 0)
        result = 31 * result + (isOutOfStock?.hashCode() ?: 0)
        result = 31 * result + (isRequireShipping?.hashCode() ?: 0)
        result = 31 * result + (weight?.hashCode() ?: 0)
        result = 31 * result + (calories?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        // The lists are non-null, so their hashes are taken directly, and an ArrayList hash
        // depends on item order as well as content.
        result = 31 * result + images.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    // Prints every property by name, and the nested price, images and options appear through their
    // own toString. The output can grow long for options with many images.
    override fun toString(): String {
        return "SelectedProductOption(id=$id, sku=$sku, name=$name, description=$description, url=$url, promotionTitle=$promotionTitle, subtitle=$subtitle, type=$type, status=$status, price=$price, baseCurrencyPrice=$baseCurrencyPrice, salePrice=$salePrice, regularPrice=$regularPrice, startingPrice=$startingPrice, quantity=$quantity, maxQuantity=$maxQuantity, discountEnds=$discountEnds, isTaxable=$isTaxable, hasReadMore=$hasReadMore, canAddNote=$canAddNote, canShowRemainedQuantity=$canShowRemainedQuantity, canUploadFile=$canUploadFile, hasCustomForm=$hasCustomForm, hasMetadata=$hasMetadata, isOnSale=$isOnSale, isHiddenQuantity=$isHiddenQuantity, isAvailable=$isAvailable, isOutOfStock=$isOutOfStock, isRequireShipping=$isRequireShipping, weight=$weight, calories=$calories, currency=$currency, images=$images, options=$options)"
    }

    // Reports no special contents, such as file descriptors, for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the properties in the fixed order the Parcel constructor reads them, so any field
    // added, removed or reordered here must change there too. The flags value is passed unchanged
    // to the nested Price, images and options.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id = null writes a single 0; otherwise the method writes 1 and then the long. The !! is
        // needed because a mutable property cannot be smart-cast, and this branch runs only after
        // the null check.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        dest.writeString(sku)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(url)
        dest.writeString(promotionTitle)
        dest.writeString(subtitle)
        dest.writeString(type)
        dest.writeString(status)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price!!)
        }
        if (baseCurrencyPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Price writes its own fields right after the flag, and the reader hands the
            // Parcel to Price's CREATOR at the same point.
            baseCurrencyPrice!!.writeToParcel(dest, flags)
        }
        if (salePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(salePrice!!)
        }
        if (regularPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(regularPrice!!)
        }
        dest.writeString(startingPrice)
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity!!)
        }
        if (maxQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxQuantity!!)
        }
        dest.writeString(discountEnds)
        if (isTaxable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Inside this branch the value is already non-null, so the expression writes 1 for
            // true and 0 for false. The reader turns any nonzero int back into true.
            dest.writeInt(if (isTaxable != null && isTaxable == true) 1 else 0)
        }
        if (hasReadMore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasReadMore != null && hasReadMore == true) 1 else 0)
        }
        if (canAddNote == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canAddNote != null && canAddNote == true) 1 else 0)
        }
        if (canShowRemainedQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canShowRemainedQuantity != null && canShowRemainedQuantity == true) 1 else 0)
        }
        if (canUploadFile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canUploadFile != null && canUploadFile == true) 1 else 0)
        }
        if (hasCustomForm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasCustomForm != null && hasCustomForm == true) 1 else 0)
        }
        if (hasMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasMetadata != null && hasMetadata == true) 1 else 0)
        }
        if (isOnSale == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOnSale != null && isOnSale == true) 1 else 0)
        }
        if (isHiddenQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isHiddenQuantity != null && isHiddenQuantity == true) 1 else 0)
        }
        if (isAvailable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAvailable != null && isAvailable == true) 1 else 0)
        }
        if (isOutOfStock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOutOfStock != null && isOutOfStock == true) 1 else 0)
        }
        if (isRequireShipping == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRequireShipping != null && isRequireShipping == true) 1 else 0)
        }
        dest.writeString(weight)
        dest.writeString(calories)
        dest.writeString(currency)
        // Only the count precedes the items, so each list element must be non-null and must write
        // exactly what its CREATOR reads back. An empty list writes just 0.
        dest.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(dest, flags)
        }
        dest.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(dest, flags)
        }
    }

    // Turns a Parcel back into an instance through the protected constructor. newArray returns a
    // null-filled array of the requested size, as Parcelable arrays require.
    class Creator : Parcelable.Creator<SelectedProductOption> {
        override fun createFromParcel(`in`: Parcel): SelectedProductOption {
            return SelectedProductOption(`in`)
        }

        override fun newArray(size: Int): Array<SelectedProductOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedProductOption> = Creator()
    }
}
