package app.storage

/**
 * The kinds of server data that the app keeps in its cache. Each kind stores its pages under keys
 * that start with [cacheKeyPrefix], keeps the time of its last save under [cacheUpdateKeyName],
 * and counts as fresh for [expiryMinutes] after that save.
 */
enum class AppSchema(
    val cacheKeyPrefix: String,
    val cacheUpdateKeyName: String,
    val expiryMinutes: Long,
) {
    Schema("schema_", "schema_updated_at", 60),
    Settings("settings_", "settings_updated_at", 60),
    LanguageWords("language_words_", "language_words_updated_at", 60),
    Categories("categories_", "categories_updated_at", 60),
    CustomCategories("custom_categories_", "custom_categories_updated_at", 60),
    LoyaltyPoints("loyalty_points_", "loyalty_points_updated_at", 60),
    UserProfile("user_profile_", "user_profile_updated_at", 60),
    MyAddress("my_address_", "my_address_updated_at", 60),
    Branches("branches_", "branches_updated_at", 60),
    CustomField("custom_field_", "custom_field_updated_at", 60),
    MaybeYouLikeProducts("maybe_you_like_products_", "maybe_you_like_products_updated_at", 60),
    ForceUpdate("force_update_", "force_update_updated_at", 60),
}
