package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An advert of the store shown on some pages, and where a tap on it leads. */
@Parcelize
data class AdModel(
    val id: Long? = null,
    val type: AdType? = null,
    val pages: ArrayList<String>? = null,
    var currentPage: String? = null,
    /** The pages on which the customer closed the advert; it is not shown there again. */
    val closeIn: ArrayList<String?> = arrayListOf(),
) : Parcelable {

    /** Where the advert leads: its kind (name), an id or an address. */
    @Parcelize
    data class AdType(
        val name: String? = null,
        val id: Long? = null,
        val url: String? = null,
    ) : Parcelable
}
