/*
 * A section of extra product information: a named group of fields, each holding its value as text
 * and tagged with one of five kinds.
 */
package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A section of extra product information: named fields of several kinds. */
@Parcelize
data class CustomField(
    val id: String? = null,
    val name: String? = null,
    val fields: ArrayList<Field> = arrayListOf(),
    val urlDetailsLink: String? = null,
) : Parcelable {

    /**
     * value is a String whatever the type says; a null type leaves the kind unknown.
     */
    @Parcelize
    data class Field(
        val name: String? = null,
        val value: String? = null,
        val type: Type? = null,
    ) : Parcelable

    enum class Type {
        Text,
        Number,
        Date,
        Url,
        File,
    }
}
