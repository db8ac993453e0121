package com.elmerio.models.appArchitecture

import android.os.Parcelable
import com.elmerio.models.SupportedCurrency
import kotlinx.parcelize.Parcelize

/** The app's schema from the API: its setup, currencies and languages. */
@Parcelize
data class SchemaModel(
    val appData: AppData? = null,
    val currencies: ArrayList<SupportedCurrency>? = null,
    val languages: Languages? = null,
) : Parcelable {

    @Parcelize
    data class Languages(
        val default: String? = null,
        val supported: ArrayList<Supported>? = null,
    ) : Parcelable

    /** A language the store offers. */
    @Parcelize
    data class Supported(
        val name: String? = null,
        val isoCode: String? = null,
        val rtl: Boolean? = null,
    ) : Parcelable
}
