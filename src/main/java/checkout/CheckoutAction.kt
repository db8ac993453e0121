package checkout

/**
 * Opens the checkout page in the in-app web view (app/tasks/TaskRunner.kt kind 4): [data] holds its
 * address and whether the web view closes itself when the page is done.
 */
class CheckoutAction(val data: Data) {
    class Data(val checkoutUrl: String?, val shouldCloseWebview: Boolean)
}
