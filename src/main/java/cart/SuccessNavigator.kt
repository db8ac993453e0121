package cart

/**
 * What the special price success sheet does when its browse orders button is tapped (the cart
 * screen that shows the sheet sets it).
 */
fun interface SuccessNavigator {
    fun navigateToOrders()
}
