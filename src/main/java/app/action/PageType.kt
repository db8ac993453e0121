package app.action

/**
 * The kind of page a child shows, so that its host can fit the toolbar to it.
 */
enum class PageType {
    NONE,
    PRODUCT,
    MENU,
    BRANCHES,
    ADD_NEW_ADDRESS;

    /** The names the product page gives its own page and the page left (base.ScreenType). */
    companion object {
        val PRODUCT_DETAILS get() = PRODUCT
        val DEFAULT get() = NONE
    }
}
