package app.splash.startup

/**
 * Where the app goes after the splash. SplashFragment routes by ordinal: 0 login, 1 home,
 * 2 account, 3 categories (the menu theme's first screen), 4 the intro; keep the order.
 */
enum class StartDestination {
    ForceLogin,
    StoreTheme,
    Account,
    MenuThem,
    Intro,
}
