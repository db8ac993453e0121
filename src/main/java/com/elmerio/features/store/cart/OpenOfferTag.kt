package com.elmerio.features.store.cart

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** A tag of an offer ([tagId]) was tapped in the special offers sheet: its products open. */
@Parcelize
data class OpenOfferTag(val tagId: Int) : UiAction()
