package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The store's branches (scopes) to pick from. */
@Parcelize
data class StoreScopeModel(
    val scopes: ArrayList<StoreScope>? = null,
) : Parcelable
