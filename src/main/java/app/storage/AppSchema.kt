package app.storage

/**
 * The kinds of server data kept in the preferences cache. Each kind stores its pages under keys that
 * start with [cacheKeyPrefix], keeps the time of its latest save under [cacheUpdateKeyName], and
 * counts as fresh for [expiryMinutes] after that save.
 */
enum class AppSchema(val expiryMinutes: Long) {
    Schema(60),
    Settings(60),
    Categories(60),
    CustomCategories(60),
    LanguageWords(60),
    LoyaltyPoints(60),
    ForceUpdate(60),
    UserProfile(60),
    Branches(60),
    MyAddress(60),
    CustomField(60),
    MaybeYouLikeProducts(60),
    ProductDetails(60),
    ProductOffers(60),
    Wallet(60);

    val cacheKeyPrefix: String
        get() = "cache_${name}_"

    val cacheUpdateKeyName: String
        get() = "cache_${name}_updated"
}
