package com.elmerio.models

/** The custom fields of a product, as the API sends them: a list of sections. */
data class CustomFieldModel(
    val sections: ArrayList<CustomField>? = null,
)
