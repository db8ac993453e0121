package com.elmerio.features.store.brandDetails

import android.os.Build
import android.os.Bundle
import com.elmerio.models.Brand

/** The "brand" argument of the brand screen; an empty Brand when it is absent. */
internal fun Bundle.brandOf(): Brand =
    (if (Build.VERSION.SDK_INT >= 33) getParcelable("brand", Brand::class.java)
    else @Suppress("DEPRECATION") getParcelable("brand")) ?: Brand()
