package app.splash.startup

/**
 * Where the app goes after the splash. SplashFragment routes by ordinal, so the order is fixed:
 * login, store theme, menu theme, categories, intro.
 */
enum class StartDestination {
    ForceLogin,
    StoreTheme,
    MenuThem,
    Categories,
    Intro,
}
