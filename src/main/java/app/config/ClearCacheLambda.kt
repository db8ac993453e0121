/*
 * Removes from a mutable preferences set every entry except the current-language, first-time and
 * language-changed keys and any key whose name starts with liked_products_.
 */
package app.config

import androidx.datastore.preferences.core.MutablePreferences

class ClearCacheLambda() : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        val exclusionKeys =
            setOf(
                DataStoreManager.currentLangKey.name,
                DataStoreManager.isFirstTimeKey.name,
                DataStoreManager.isLangChangedKey.name,
            )
        val allKeys = preferences.asMap().keys
        // Keys are matched by name, so an excluded name is kept whatever its value type.
        val keysToRemove =
            allKeys.filter { key ->
                !exclusionKeys.contains(key.name) &&
                    !key.name.startsWith("liked_products_") // يحافظ على جميع مفاتيح liked_products
            }
        keysToRemove.forEach { key ->
            preferences.remove(key) // Remove Preferences.Key<T>
        }
    }
}
