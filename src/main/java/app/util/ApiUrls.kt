package app.util

/** The addresses the app's own Retrofit instances are built on. */
object ApiUrls {
    /** The store API's address, as the app is configured (AppConfigHolder.baseUrl). */
    val BASE_URL: String
        get() = AppConfigHolder.baseUrl
}
