package app.store.notifyme

/**
 * Implemented by the fragment that opens the notify-me sheet: called on submit with the product
 * id and the e-mail and phone typed (a hidden field still passes its input).
 */
interface NotifyMeListener {
    fun onNotifyMe(productId: Int, email: String?, phone: String?)
}
