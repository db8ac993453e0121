package base

/** The product page's name for the page types (PageType.PRODUCT_DETAILS and DEFAULT). */
typealias ScreenType = app.action.PageType
