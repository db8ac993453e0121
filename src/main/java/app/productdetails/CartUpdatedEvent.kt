package app.productdetails

import app.action.UiAction
import kotlinx.parcelize.Parcelize

/**
 * Sent by the product screen's view model once the latest cart has been stored
 * (addToCartCoroutine), so that the screen reads the stored cart again. As an object it has no
 * fields to parcel.
 */
@Parcelize
object CartUpdatedEvent : UiAction()
