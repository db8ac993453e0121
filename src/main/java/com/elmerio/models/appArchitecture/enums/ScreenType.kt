package com.elmerio.models.appArchitecture.enums

/** The screen that a tab of the tab bar opens. */
enum class ScreenType {
    Home,
    Category,
    Explore,
    Offers,
    Cart,
    Wishlist,
    Orders,
    Notification,
    Blogs,
    Settings,
    Account,
}
