package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** An option of a product with the value the customer chose, as a cart line or order line shows it. */
@Parcelize
data class SelectedOption(
    val id: Long? = null,
    var value: @RawValue Any? = null,
    val name: String? = null,
    var valueName: String? = null,
    val isOutOfStock: Boolean = false,
    val isColor: Boolean = false,
    var isRadioColor: Boolean = false,
    val isFile: Boolean = false,
    val isMap: Boolean = false,
    val image: String? = null,
    var isImage: Boolean = false,
    val isPicture: Boolean = false,
    val productOption: ProdOption? = null,
    val required: Boolean = false,
    /** The option's name, as the order's option rows read it: [name] unless given apart. */
    val optionName: String? = name,
    var displayName: String? = null,
    val mapDescription: String? = null,
    var outOfStock: Boolean = false,
    val isFiles: Boolean = false,
    val isLocation: Boolean = false,
) : Parcelable {

    /** The kind of option this value was chosen for. */
    @Parcelize
    data class ProdOption(
        val type: String? = null,
    ) : Parcelable
}
