/*
 * Routes a string event to one of two nullable OrderProductView callbacks chosen by callbackCase:
 * 0 copies to the clipboard, and any other value downloads.
 */
package app.orders.ui

class OrderProductActionCallback(
    private val adapter: OrderProductView,
    private val callbackCase: Int
): (String) -> Unit {
    override fun invoke(value: String) {
        when(callbackCase){
            0 -> adapter.onCopyToClipboardClicked?.invoke(value)
            else -> adapter.onDownloadFileClicked?.invoke(value)
        }
    }
}
