package app.productdetails

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/** A state of the product screen's load that its view model submits; ERROR: the load failed. */
sealed class ProductDetailsEvent : UiAction() {
    @Parcelize
    object ERROR : ProductDetailsEvent()
}
