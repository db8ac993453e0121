/*
 * Holds one product option as read from JSON through Gson's serialized names, together with the
 * buyer's input for it and the choices it offers. The visibility fields tie this option's display
 * to a value chosen in another option, compared by equality or inequality. Input state (typed
 * text, picked values, uploaded images, upload progress) sits in mutable constructor properties,
 * so it travels with the object when it is parcelled. The three body properties are not parcelled.
 */
package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ProductOption(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val type: String? = null,
    val required: Boolean? = null,
    @SerializedName("visibility_condition_value") var visibilityConditionValue: Long? = null,
    @SerializedName("visibility_condition_option") var visibilityConditionOption: Long? = null,
    @SerializedName("visibility_condition_type") val visibilityConditionType: ConditionType = ConditionType.Equal,
    val sort: @RawValue Any? = null,
    @SerializedName("formatted_price") val formattedPrice: String? = null,
    @SerializedName("formatted_price_without_tax") val formattedPriceWithoutTax: String? = null,
    @SerializedName("display_type") val displayType: DisplayType? = null,
    val advance: Boolean? = true,
    @SerializedName("visibility") var hasCondition: HasConditionEnum? = null,
    var values: ArrayList<OptionValue>? = null,
    @SerializedName("not_same_day_order") val notSameDayOrder: Boolean? = null,
    @SerializedName("from_date_time") val fromDateTime: String? = null,
    @SerializedName("to_date_time") val toDateTime: String? = null,
    @SerializedName("placeholder") val placeholder: String? = null,
    var isVisibility: Boolean = true,
    val inputValues: ArrayList<OptionValue>? = ArrayList(),
    val imagesUrl: ArrayList<ImageModel>? = ArrayList(),
    var inputField: String = "",
    var uploadProgress: Int = 0,
    var isBirthDate: Boolean = false,
    /** Set for a field shown without its option chrome (the profile's birthday). */
    val hide: Boolean = false
) : Parcelable {

    // Marked @IgnoredOnParcel, so this and the next two properties are not written to the Parcel
    // and come back null after a restore.
    @IgnoredOnParcel
    var datePrice: Double? = null
    @IgnoredOnParcel
    var cartItemId: Long? = null
    @IgnoredOnParcel
    var dateProductId: Long? = null

    // Empties both lists in place and resets the typed text; a null list is skipped.
    // uploadProgress and isBirthDate keep their values.
    internal fun clearAllInputValues() {
        inputValues?.clear()
        imagesUrl?.clear()
        inputField = ""
    }

    @Parcelize
    data class OptionValue(
        val id: Long? = null,
        val name: String? = null,
        val price: Price? = null,
        @SerializedName("display_value") val displayValue: String? = null,
        val quantity: Int? = null,
        @SerializedName("image_url") val imageURL: String? = null,
        @SerializedName("is_out_of_stock") val isOutOfStock: Boolean? = null,
        val type: ProductDetails.ImageType? = null,
        @SerializedName("country_code") val countryCode: String? = null,
        @SerializedName("option_id") val optionId: Long? = null,
        var availableValues: ArrayList<Long>? = null
    ) : Parcelable {
        /**
         * Not parcelled, so a restored value always reads as unselected.
         */
        @IgnoredOnParcel
        var isSelected: Boolean = false
    }

    enum class ConditionType {
        @SerializedName("=")
        Equal,

        @SerializedName("!=")
        NotEqual
    }

    // Always carries false and OnCondition carries true; this flag is separate from the option's
    // own mutable isVisibility.
    enum class HasConditionEnum(val isVisibility: Boolean) {
        @SerializedName("always") Always(false),
        @SerializedName("on_condition") OnCondition(true)
    }

    enum class DisplayType {
        @SerializedName("country")
        Country,
        @SerializedName("digital-code-value")
        DigitalCodeValue,
        @SerializedName("color")
        Color,
        @SerializedName("image")
        Image,
        /**
         * Has no serialized name, so Gson matches it only by the literal name "Other"; an unknown
         * string is read as null.
         */
        Other
    }
}
