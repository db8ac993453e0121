package app.locale

/**
 * The language codes laid out right to left, and the locale codes the app switches to for a
 * right-to-left or a left-to-right language.
 */
object LocaleHolder {
    val rtlLanguages: Lazy<List<String>> = lazy { listOf("ar", "fa", "ur", "he") }
    val rtlLocale: Lazy<String> = lazy { "ar" }
    val ltrLocale: Lazy<String> = lazy { "en" }
}
