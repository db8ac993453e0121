package com.elmerio.models

/** The store's branches (scopes) to pick from. */
data class StoreScopeModel(
    val scopes: ArrayList<StoreScope>? = null,
)
