package app.compat

import android.os.Bundle
import android.os.Parcelable

/**
 * The products of a product group, read with the typed getter of API 33 and later (callers use
 * getParcelableArrayList("consisted_products") below that).
 */
fun Bundle.consistedProducts(): ArrayList<Parcelable>? =
    getParcelableArrayList("consisted_products", Parcelable::class.java)
